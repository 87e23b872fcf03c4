package com.garsarel.util;

import android.view.animation.Animation;

/**
 * An Animation.AnimationListener whose methods do nothing, so a listener overrides only the one
 * it needs.
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
