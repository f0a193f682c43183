package com.mivorio.dev230539.app273238;

/**
 * Listener for pinch/zoom gestures.
 * 
 */
public interface ScaleListener {
    /**
     * Receives the detector so its span, focus and factor fields can be read.
     */
    boolean onScale(TwoFingerGestureDetector detector);
}
