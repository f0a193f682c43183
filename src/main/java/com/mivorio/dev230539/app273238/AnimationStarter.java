package com.mivorio.dev230539.app273238;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Simple class that can be posted to the looper to start an animation at the 
 * proper time.
 */
final class AnimationStarter implements Runnable {

    /**
     * Weak reference to the View to animate.
     */
    private final WeakReference<View> viewRef;

    /**
     * The animation to perform on the desired view.
     */
    private final Animation animation;

    /**
     * Public constructor for this class. The animation and viewToAnimate parameters can be null, but no
     * animation will be performed at that point. 
     *  
     * @param viewToAnimate the View to animate.
     * @param animation the animation we're intending to use.
     */
    public AnimationStarter(View viewToAnimate, Animation animation) {
        // The view is held weakly so a pending post does not keep it alive. Once it is collected,
        // run does nothing.
        this.viewRef = new WeakReference<View>(viewToAnimate);
        this.animation = animation;
    }

    @Override
    public final void run() {
        final View viewToAnimate = viewRef.get();
        final Animation anim = animation;
        if (viewToAnimate == null || anim == null) {
            return;
        }

        // Views that are GONE are not animated; INVISIBLE views still are.
        if (viewToAnimate.getVisibility() != View.GONE) {
            viewToAnimate.startAnimation(anim);
        }
    }
}
