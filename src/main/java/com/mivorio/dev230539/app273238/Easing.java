/*
 * Cubic ease-out curve that starts at 0 and reaches the full distance when time equals duration.
 */
package com.mivorio.dev230539.app273238;

/**
 * Defines certain easing functions.
 * 
 */
public final class Easing {
    public static float easeOutCubic(float time, float distance, float duration) {
        // With distance 1 and duration 1, time 0 gives (-1)^3+1 = 0, and time 0.5 gives -0.125+1 =
        // 0.875.
        return distance * ((time = time / duration - 1) * time * time + 1);
    }
}
