package com.mivorio.dev230539.app273238;

/**
 * Directions of a swipe, mapped to switch indices by {@code DirectionSwitchMap}.
 */
public enum SwipeDirection {
    DOWN, UP, NONE
}
