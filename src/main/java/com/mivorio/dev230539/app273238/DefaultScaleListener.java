/*
 * Scale listener that accepts every change, so the detector moves its baseline on each move.
 */
package com.mivorio.dev230539.app273238;

public class DefaultScaleListener implements ScaleListener {

	@Override
	public boolean onScale(TwoFingerGestureDetector detector) {
		return true;
	}

}
