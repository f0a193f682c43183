/*
 * Gives each SwipeDirection a switch case number, indexed by ordinal; any direction not listed
 * stays at 0.
 */
package com.mivorio.dev230539.app273238;

/**
 * Maps directions to switch case indices.
 */
final class DirectionSwitchMap {
    /**
     * Each assignment is guarded, so a missing enum constant leaves its slot at 0 instead of
     * failing class initialisation.
     */
    static final int[] SWITCH_MAP = new int[SwipeDirection.values().length];

    static {
        try {
            SWITCH_MAP[SwipeDirection.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[SwipeDirection.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[SwipeDirection.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
