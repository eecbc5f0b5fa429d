package com.fennenex.browser.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Moves a view from its current translation to the given translation; the target is absolute, so
 * callers that want a relative move add the current translation themselves.
 */
public class FlyToLocationAnimation {

    private static final int DURATION_MS = 300;

    private final View view;
    private final AnimatorSet animatorSet = new AnimatorSet();

    /**
     * @param toTranslationY the translationY the view ends at
     * @param toTranslationX the translationX the view ends at
     * @param decelerate     true slows the view down as it arrives, false moves it at a steady speed
     */
    public FlyToLocationAnimation(View view, float toTranslationY, float toTranslationX, boolean decelerate) {
        this.view = view;
        animatorSet.setDuration(DURATION_MS);
        animatorSet.setInterpolator(decelerate ? new DecelerateInterpolator() : new LinearInterpolator());
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), toTranslationY),
                ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), toTranslationX));
    }

    public void start() {
        animatorSet.start();
    }

    /**
     * The listener is told once, when the move ends or is cancelled.
     */
    public void start(final AnimationFactory.AnimationCompleteListener listener) {
        animatorSet.addListener(new Animator.AnimatorListener() {
            private boolean isCanceled;

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // End also follows a cancel, so the listener is called here only.
                listener.onAnimationCompleted(view, isCanceled);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isCanceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        start();
    }
}
