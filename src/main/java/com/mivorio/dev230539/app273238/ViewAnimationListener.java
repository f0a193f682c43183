/*
 * Animation listener for the banner's slide-away: the start and repeat callbacks do nothing, and
 * the end callback sets the held view to GONE, which also frees its layout space.
 */
package com.mivorio.dev230539.app273238;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner once its slide-away animation ends.
 */
final class ViewAnimationListener implements Animation.AnimationListener {

    final View view;

    ViewAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
    }
}
