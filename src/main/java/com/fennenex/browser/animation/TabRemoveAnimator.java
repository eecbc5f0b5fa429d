/*
 * Plays the reverse of the creation animation on a view. It first drops the view by half its
 * measured height while shrinking it to 80%. Then it slides the view right past its width while
 * fading it to 0.1 alpha. start() and addListener() both pass through to the inner set.
 */
package com.fennenex.browser.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class TabRemoveAnimator extends ValueAnimator {
    private AnimatorSet animatorSet = new AnimatorSet();

    public TabRemoveAnimator(View view) {
        animatorSet.setInterpolator(new DecelerateInterpolator());
        // Every start value is read from the view when this constructor runs, so the view should
        // still be in that state when start() is called.
        animatorSet.play(generateDropAnimator(view)).with(generateScaleXAnimator(view)).with(generateScaleYAnimator(view)).before(makeSecondAnimation(view));
    }

    private AnimatorSet makeSecondAnimation(View view) {
        AnimatorSet secondAnimatorSet = new AnimatorSet();
        secondAnimatorSet.setInterpolator(new LinearInterpolator());
        secondAnimatorSet.playTogether(generateDiscardAnimator(view), generateFadeOutAnimator(view));
        return secondAnimatorSet;
    }

    @Override
    public void start() {
        animatorSet.start();
    }

    @Override
    public void addListener(Animator.AnimatorListener listener) {
        // Listeners go to the inner set, so their end event fires only after the discard and fade
        // phase has finished.
        animatorSet.addListener(listener);
    }

    private ObjectAnimator generateScaleXAnimator(View view) {
        return ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), view.getScaleX() * 0.8f);
    }

    private ObjectAnimator generateScaleYAnimator(View view) {
        return ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), view.getScaleY() * 0.8f);
    }

    private ObjectAnimator generateDropAnimator(View view) {
        return ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), view.getMeasuredHeight() * 0.5f);
    }

    private ObjectAnimator generateDiscardAnimator(View view) {
        return ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), view.getMeasuredWidth()+1);
    }

    private ObjectAnimator generateFadeOutAnimator(View view) {
        return ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 0.1f);
    }
}
