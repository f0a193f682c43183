package com.mivorio.dev230539.app273238;

/**
 * Direction in which a shown banner slides away.
 */
public enum AdSlideDirection {
    UP, DOWN
}
