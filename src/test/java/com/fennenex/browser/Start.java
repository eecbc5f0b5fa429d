package com.fennenex.browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import localserver.LocalServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part of starting the app, as a home screen does: the manifest's Application, then the
 * launcher activity (MAIN/LAUNCHER, or VIEW with the URL in -Dstart.url; a path alone is taken on the
 * local stand-in servers), then each activity the app
 * starts in turn. It prints each activity shown with the texts its window shows and writes a PNG of
 * it under target/start/. -Dstart.accept=true presses the terms screen's accept button.
 * Run with: mvn test -Dtest=Start#nakedMobile (or Start#otherBrand for com.fennenex.browser's
 * Application).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {

    @Test
    public void nakedMobile() throws Exception {
        run();
    }

    @Test
    @Config(application = com.fennenex.browser.BrowserApplication.class)
    public void otherBrand() throws Exception {
        run();
    }

    private void run() throws Exception {
        LocalServers.start();
        try {
            String url = System.getProperty("start.url");
            if (url != null && url.startsWith("/")) {
                url = LocalServers.getBaseUrl() + url;
            }
            Intent intent = url == null || url.isEmpty()
                    ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
            Application application = RuntimeEnvironment.getApplication();
            intent.setPackage(application.getPackageName());
            ActivityInfo launcher = application.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo;
            intent.setComponent(new ComponentName(launcher.packageName, launcher.name));
            Activity shown = null;
            int step = 0;
            while (intent != null) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                settle();
                if (!activity.isFinishing()) {
                    shown = activity;
                    show(activity, ++step);
                    if (Boolean.getBoolean("start.accept")) {
                        View accept = activity.findViewById(R.id.termsAcceptButton);
                        if (accept != null) {
                            accept.performClick();
                            settle();
                        }
                    }
                }
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null && shown != null && shown != activity) {
                    intent = shadowOf(shown).getNextStartedActivity();
                }
            }
        } finally {
            LocalServers.stop();
        }
    }

    /** Lets the main looper and the app's worker threads run until the screen is quiet. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + Long.getLong("start.wait", 3000);
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void show(Activity activity, int step) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Activity shown: " + activity.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + step + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window picture: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
