/*
 * Base fragment that inflates its layout from the class's @ContentView annotation and then, in
 * onViewCreated, runs a fixed startup sequence: injection, the onViewReady hook, either state
 * restore or adding embedded fragments, onPostEmbedFragments, and bus registration for subclasses
 * that implement EventReceiver. onDestroyView undoes that registration, so each view lifetime
 * registers and unregisters once. The remaining methods wrap single fragment transactions to hide,
 * show, add, remove, attach or detach this fragment, using the subclass's show and hide animation
 * resources where animations are set.
 */
package com.fennenex.browser.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennenex.browser.bus.EventReceiver;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.Injector;

import java.security.InvalidParameterException;

public abstract class AbstractFragment extends Fragment {

    /**
     * Root view, set when it is inflated and again in onViewCreated; getView and hideNavigation
     * read this field, so hideNavigation needs the view to exist first.
     */
    private View view;

    /**
     * Bound to the main looper so posted work runs on the UI thread whatever thread creates the
     * fragment.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without the annotation getLayoutResource would return -1, which inflate cannot resolve,
        // so failing early gives a clearer error.
        if (getClass().getAnnotation(ContentView.class) == null) {
            throw new InvalidParameterException("All AbstractFragments must be annotated with @ContentView in order to produce a view");
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(getLayoutResource(), container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Mirrors the registration at the end of onViewCreated, so a receiver stops getting bus
        // events once its view is torn down.
        if (this instanceof EventReceiver) {
            OttoBus.getInstance().unregister((EventReceiver) this);
        }
        super.onDestroyView();
    }

    protected void hideNavigation() {
        // Sticky immersive mode: a swipe shows the bars only briefly, and they hide again without
        // the app resetting these flags.
        view.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        // Runs before onViewReady so injected view fields are already filled when subclasses touch
        // them.
        Injector.inject(this);
        onViewReady();
        // Embedded fragments are added only on a fresh start; after recreation the fragment
        // manager brings back its own fragments, so adding them again would duplicate them.
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        } else {
            addEmbeddedFragments(getFragmentManager());
        }
        onPostEmbedFragments();
        // Registered last, so no event arrives before injection, onViewReady and embedded
        // fragments are done.
        if (this instanceof EventReceiver) {
            OttoBus.getInstance().register((EventReceiver) this);
        }
    }

    protected abstract void onViewReady();

    public void hide() {
        // Skips the transaction when the fragment isn't added, since getFragmentManager has no
        // manager to use then.
        if (isDetached() || !isAdded()) {
            return;
        }
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // Argument order is enter, exit, popEnter, popExit, so the show animation plays on enter
        // and on pop-enter; a value of 0 means no animation.
        ft.setCustomAnimations(
                getShowAnimationResource(),
                getHideAnimationResource(),
                getShowAnimationResource(),
                getHideAnimationResource());
        ft.hide(this);
        ft.commit();
    }

    public void remove(FragmentManager fragmentManager) {
        if (isDetached() || !isAdded()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(this);
        ft.commit();
    }

    public void detach(FragmentManager fragmentManager) {
        if (isDetached() || !isAdded()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(
                getShowAnimationResource(),
                getHideAnimationResource(),
                getShowAnimationResource(),
                getHideAnimationResource());
        ft.detach(this);
        ft.commit();
    }

    /**
     * Tagged with the fully qualified class name, so it can be found by that tag; unlike hide
     * there is no added check, and adding a second instance of the same class gives two fragments
     * with one tag.
     */
    public void add(FragmentManager fragmentManager, int resId) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(resId, this, getClass().getName());
        ft.commit();
    }

    public void attach(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.attach(this);
        ft.commit();
    }

    /**
     * Unlike hide, no isAdded check is made here, so the caller must ensure the fragment has a
     * manager.
     */
    public void show() {
        final FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                getShowAnimationResource(),
                getHideAnimationResource(),
                getShowAnimationResource(),
                getHideAnimationResource());
        ft.show(this);
        ft.commit();
    }

    /**
     * Called only when there is saved state; in that case addEmbeddedFragments is skipped.
     */
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    protected void clearHandlerCallbacks() {
        // With a null token, removeCallbacksAndMessages drops every pending runnable and message
        // on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    protected void addEmbeddedFragments(FragmentManager fragmentManager) {
    }

    protected void onPostEmbedFragments() {
    }

    @NonNull
    @Override
    public View getView() {
        return view;
    }

    private int getLayoutResource() {
        // Reflection lookup of the annotation's layout name; -1 when absent, which onCreateView
        // already rejects.
        return getClass().isAnnotationPresent(ContentView.class) ? Injector.convertStringToLayoutResource(getActivity(), getClass().getAnnotation(ContentView.class).value()) : -1;
    }

    /**
     * Both animation getters return 0 by default, which setCustomAnimations treats as no
     * animation.
     */
    public int getShowAnimationResource() {
        return 0;
    }

    public int getHideAnimationResource() {
        return 0;
    }

    public boolean onBackPressed() {
        return false;
    }
}
