/*
 * Shows fullscreen video by putting the video view at the bottom of the window's decor view and
 * switching the window to fullscreen, adding immersive system UI flags on KitKat and later. The
 * view stored on entry is removed on exit, so calls pair as enter then exit.
 */
package com.fennenex.browser.tab;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.chromium.content.browser.ContentVideoViewClient;

public class NtentContentVideoViewClient implements ContentVideoViewClient {

    private Window window;
    /**
     * Holds the view added on entry so exit can remove it; null outside fullscreen.
     */
    private View view;

    public NtentContentVideoViewClient(Window window) {
        this.window = window;
    }

    /**
     * Index 0 places the video beneath the decor view's existing children; the cast requires the
     * decor view to be a FrameLayout.
     */
    @Override
    public void enterFullscreenVideo(View view) {
        ((FrameLayout) window.getDecorView()).addView(view, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setSystemUiVisibility(true);

        this.view = view;
    }

    @Override
    public void exitFullscreenVideo() {
        ((FrameLayout) window.getDecorView()).removeView(view);
        setSystemUiVisibility(false);

        // Dropped so the removed view is not held after fullscreen ends.
        view = null;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // No loading indicator is supplied.
        return null;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void setSystemUiVisibility(boolean enterFullscreen) {
        View decorView = window.getDecorView();
        if(enterFullscreen) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Below KitKat only FLAG_FULLSCREEN is toggled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Starting from the current flags keeps bits unrelated to fullscreen.
            int flag = decorView.getSystemUiVisibility();
            if (enterFullscreen) {
                flag = flag | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                decorView.setSystemUiVisibility(flag);
            } else {
                // Clears only the five bits set on entry; any other flag set before entry stays.
                flag = flag & ~(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
                decorView.setSystemUiVisibility(flag);
            }
        }
    }
}
