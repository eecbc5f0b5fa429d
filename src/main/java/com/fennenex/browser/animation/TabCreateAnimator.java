/*
 * Slides a view in when it is created. It flies in from just past its right edge while fading from
 * 0.1 alpha to full, then slides up from half its height while growing back from 80% scale.
 * start() waits until the view has been measured, because every offset is taken from its measured
 * width and height. setup() then builds both animation sets and places the view in its starting
 * pose. Listeners added to this object get start and end events from the second (enlarge) phase
 * only, so they see a start only after the fly-in has finished.
 */
package com.fennenex.browser.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

public class TabCreateAnimator extends ValueAnimator{
    /**
     * Outer sequence: the fly-in and fade run together, then enlargeSet runs once they finish.
     * Each set gets a 300 ms duration, so the whole animation takes about 600 ms.
     */
    AnimatorSet animatorSet = new AnimatorSet();
    private AnimatorSet enlargeSet = new AnimatorSet();
    View view;
    public TabCreateAnimator(final View view) {
        this.view = view;
        enlargeSet.addListener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (TabCreateAnimator.this.getListeners() != null) {
                    for (AnimatorListener listener : TabCreateAnimator.this.getListeners()) {
                        listener.onAnimationStart(TabCreateAnimator.this);
                    }
                }
                // The view becomes visible only when the enlarge phase begins, after the listeners
                // have been told it started.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (TabCreateAnimator.this.getListeners() != null) {
                    for (AnimatorListener listener : TabCreateAnimator.this.getListeners()) {
                        listener.onAnimationEnd(TabCreateAnimator.this);
                    }
                }
                animatorSet.removeListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void setup() {
        enlargeSet.setInterpolator(new DecelerateInterpolator());
        enlargeSet.setDuration(300);
        // These scale animators read the view's scale now, before the lines below shrink it. For
        // an original scale of 1.0 they animate from 0.8 to 1.0; if the view were shrunk first,
        // they would animate from 0.64 to 0.8.
        enlargeSet.playTogether(generateSlideUpAnimator(view), generateScaleXAnimator(view), generateScaleYAnimator(view));

        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.setDuration(300);
        animatorSet.play(generateFlyInAnimator(view)).with(generateFadeInAnimator(view)).before(enlargeSet);


        // This starting pose matches the first value of each animator, so nothing jumps when a
        // phase starts. For example, a 400 px wide view starts at translationX 401.
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.setTranslationY(view.getMeasuredHeight() * 0.5f);
        view.setTranslationX(view.getMeasuredWidth()+1);
        view.setAlpha(0.1f);

    }

    @Override
    public void start() {
        // wait for the first layout pass so the view has a measured size
        if (view.getMeasuredWidth() <= 0) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed before start() is called again, so it runs once per
                    // layout wait. If the width is still zero, start() registers a new listener.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    start();
                }
            });
        } else {
            setup();
            animatorSet.start();
        }
    }

    private ObjectAnimator generateScaleXAnimator(View view) {
        return ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX() * 0.8f, view.getScaleX());
    }

    private ObjectAnimator generateScaleYAnimator(View view) {
        return ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY() * 0.8f, view.getScaleY());
    }

    private ObjectAnimator generateSlideUpAnimator(View view) {
        return ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight() * 0.5f, 0);
    }

    private ObjectAnimator generateFlyInAnimator(View view) {
        // Adding 1 to the width puts the view's left edge one pixel past its own right edge, so it
        // starts fully off screen.
        return ObjectAnimator.ofFloat(view, "translationX", view.getMeasuredWidth()+1, 0);
    }

    private ObjectAnimator generateFadeInAnimator(View view) {
        return ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1);
    }
}
