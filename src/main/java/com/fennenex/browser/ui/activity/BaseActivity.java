/*
 * Base activity that does shared setup in onCreate. Outside developer builds it starts crash
 * reporting. It then sets the layout named by @ContentView, runs the Injector and fills
 * @InjectFragment fields. A subclass that is an EventReceiver is registered with the bus, and
 * saved state and non-empty intent extras are passed to overridable hooks. Resume and pause are
 * reported to analytics, and onDestroy unregisters from the bus.
 */
package com.fennenex.browser.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.bus.EventReceiver;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectFragment;
import com.fennenex.browser.inject.Injector;
import com.fennenex.browser.utils.VersionUtils;

import io.fabric.sdk.android.Fabric;

import java.lang.reflect.Field;

public class BaseActivity extends FragmentActivity {
    private long startTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!VersionUtils.isDeveloperBuild()) {
            Fabric.with(this, new Crashlytics());
        }
        startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // The layout is set first, so fragments declared in it exist when injectFragments looks
        // them up by id.
        loadContentView();
        Injector.inject(this);

        try {
            injectFragments(this.getClass());
        } catch (IllegalAccessException e) {
            // A reflection failure is only printed; creation goes on, and the remaining fields may
            // stay unset.
            e.printStackTrace();
        }

        if (this instanceof EventReceiver) {
            OttoBus.getInstance().register((EventReceiver) this);
        }

        if (savedInstanceState != null) {
            handleSavedInstanceState(savedInstanceState);
        }

        Bundle extras = getIntent().getExtras();
        // The hook is called only for a non-null, non-empty extras bundle.
        if (extras != null && extras.size() > 0) {
            handleIntentExtras(extras);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.getInstance(getBaseContext()).onActivityResume(this);
        checkForCrashes();
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsManager.getInstance(getBaseContext()).onActivityPause();
    }

    protected void handleIntentExtras(Bundle extras) {}

    protected void handleSavedInstanceState(Bundle savedInstanceState) {}

    protected void checkForCrashes() {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this instanceof EventReceiver) {
            OttoBus.getInstance().unregister((EventReceiver) this);
        }
    }

    protected void checkForUpdates() {}

    public ViewGroup getContentView() {
        return (ViewGroup) findViewById(android.R.id.content);
    }

    /**
     * Walks up the class hierarchy to find the layout named by a @ContentView annotation.
     */
    private void loadContentView() {
        Class<?> clazz = this.getClass();
        // The search starts at the runtime class, so a subclass's annotation takes precedence over
        // a parent's. If no class below Activity has the annotation, no layout is set.
        while (!clazz.isAnnotationPresent(ContentView.class)) {
            clazz = clazz.getSuperclass();
            if (clazz == Activity.class) {
                return;
            }
        }
        setContentView(Injector.convertStringToLayoutResource(this, clazz.getAnnotation(ContentView.class).value()));
    }

    @SuppressLint("unchecked")
    private void injectFragments(Class<?> clazz) throws IllegalAccessException {
        // Scans the declared fields of each class from the runtime class up through BaseActivity.
        // A field is set even if it is private, and it gets null when no fragment has that id.
        do {
            for (Field f : clazz.getDeclaredFields()) {
                if (f.isAnnotationPresent(InjectFragment.class)) {
                    Class<?> fragmentClazz = f.getType();
                    InjectFragment ef = f.getAnnotation(InjectFragment.class);
                    Fragment fragment = getSupportFragmentManager().findFragmentById(Injector.convertStringToIdResource(this, ef.value()));

                    f.setAccessible(true);
                    f.set(this, fragmentClazz.cast(fragment));
                }
            }
            clazz = clazz.getSuperclass();
        } while (clazz != null && BaseActivity.class.isAssignableFrom(clazz));
    }
}
