package com.fennenex.browser.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * Small animations shared by the views and fragments: caret rotation, list expand and collapse,
 * scaling popups and fades.
 */
public class AnimationFactory {

    private static final int DURATION_MS = 200;

    /**
     * Told once when an animation ends, with isCanceled true when it was cancelled first.
     */
    public interface AnimationCompleteListener {
        void onAnimationCompleted(View view, boolean isCanceled);
    }

    /**
     * Turns the caret half a turn; expanded is the state before the toggle, so an expanded list
     * turns the caret back to 0 and a collapsed one turns it to 180.
     */
    public static void rotateView(View view, boolean expanded) {
        ObjectAnimator rotation = expanded
                ? ObjectAnimator.ofFloat(view, "rotation", 180f, 0f)
                : ObjectAnimator.ofFloat(view, "rotation", 0f, 180f);
        rotation.setDuration(DURATION_MS);
        rotation.start();
    }

    /**
     * Animates the view's height between 0 and fullHeight; expand is the state after the toggle.
     */
    public static void animateListView(final View view, int fullHeight, boolean expand) {
        ValueAnimator heightAnimator = expand ? ValueAnimator.ofInt(0, fullHeight) : ValueAnimator.ofInt(fullHeight, 0);
        heightAnimator.setDuration(DURATION_MS);
        heightAnimator.setInterpolator(new DecelerateInterpolator());
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        heightAnimator.start();
    }

    public static void scale(View view, float from, float to, int durationMs, boolean appearing) {
        scale(view, from, to, durationMs, appearing, null);
    }

    /**
     * Scales the view from one size to another while fading it in when appearing, or out when
     * not; the listener, when given, gets the animation's events.
     */
    public static void scale(View view, float from, float to, int durationMs, boolean appearing, Animator.AnimatorListener listener) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", from, to),
                ObjectAnimator.ofFloat(view, "scaleY", from, to),
                ObjectAnimator.ofFloat(view, "alpha", appearing ? 0f : 1f, appearing ? 1f : 0f));
        set.setDuration(durationMs);
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
    }

    /**
     * Returns the fade without starting it, so the caller can add listeners first; it starts from
     * whatever alpha the view has when it is started, which matters for queued fades.
     */
    public static Animator createFadeOutAnimator(View view) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0f);
        fade.setDuration(DURATION_MS);
        return fade;
    }

    public static Animator createFadeInAnimator(View view) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 1f);
        fade.setDuration(DURATION_MS);
        return fade;
    }
}
