/*
 * Tracks a two-finger pinch from raw MotionEvents. A second pointer going down starts a gesture.
 * On each move, updateState measures the span between the first two pointers in the stored
 * previous event and in the current one, the ratio of their lengths becomes scaleFactor, and the
 * listener is told. The previous event is a pooled copy that is replaced only when the listener
 * returns true, so unhandled moves are measured against an older baseline. Any pointer leaving, or
 * a cancel, calls reset, which recycles both stored copies.
 */
package com.mivorio.dev230539.app273238;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Detects pinch/zoom gestures. 
 *
 */
public final class TwoFingerGestureDetector {

    float scaleAngle;
    private float prevSpanX;
    private float prevSpanY;
    float spanSlope;
    float focusX;
    private float currSpanX;
    private float currSpanY;
    float focusY;
    private float prevSpanLength;
    private float currSpanLength;
    long timeDelta;
    float pressureSum;
    float prevPressureSum;
    float scaleFactor;
    /**
     * Edge slop from ViewConfiguration, in pixels scaled for the screen density.
     */
    float edgeSlop;
    boolean handled;
    boolean inProgress;
    MotionEvent prevEvent;
    private MotionEvent currEvent;
    ScaleListener listener;
    Context context;

    public TwoFingerGestureDetector(Context context, ScaleListener scaleListener) {
		ViewConfiguration viewconfiguration = ViewConfiguration.get(context);
		this.context = context;
		listener = scaleListener;
		edgeSlop = viewconfiguration.getScaledEdgeSlop();
    }
    
    /**
     * Adds the first pointer's local-minus-raw x offset to the second pointer's x; for example,
     * local 100, raw 300 and second pointer 250 give 50.
     */
    static float getFocusX(MotionEvent me) {
       return (me.getX() - me.getRawX()) + me.getX(1);
    }

    static float getFocusY(MotionEvent me) {
       return (me.getY() - me.getRawY()) + me.getY(1);
    }
    
    /**
     * Feeds a touch event of the watched view. A second pointer starts the gesture, each move
     * reports the new scale factor to the listener, and a pointer leaving ends it.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Any further pointer going down restarts the gesture, dropping earlier state, and
            // copies the event as the new baseline.
            case MotionEvent.ACTION_POINTER_DOWN:
                reset();
                prevEvent = MotionEvent.obtain(event);
                inProgress = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress) {
                    updateState(event);
                    // Ratio of span lengths; for example, a previous span of 100 and a current
                    // span of 150 give 1.5.
                    scaleFactor = getCurrentSpan() / getPreviousSpan();
                    handled = listener.onScale(this);
                    // The previous event is kept until the listener takes the change.
                    if (handled) {
                        // The old copy is returned to the pool before it is replaced, since obtain
                        // hands out pooled instances.
                        prevEvent.recycle();
                        prevEvent = MotionEvent.obtain(event);
                    }
                }
                break;
            // Lifting any one pointer ends the gesture, even when more than two were down.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
            default:
                break;
        }
        // Always reports the event as consumed.
        return true;
    }

    final void reset() {
    	if (prevEvent != null) {
    		prevEvent.recycle();
			prevEvent = null;
    	}
    	
		if (currEvent != null) {
			currEvent.recycle();
			currEvent = null;
	    }
    	
		handled = false;
	    inProgress = false;
    }

    public final float getCurrentSpan() {
        // The length is computed on first request after updateState sets it to -1; for example,
        // spans of 30 and 40 give 50.
        if(currSpanLength == -1F) {
            float spanX = currSpanX;
            float spanY = currSpanY;
            currSpanLength = (float)Math.sqrt(spanX * spanX + spanY * spanY);
        }
        return currSpanLength;
    }

    public final float getPreviousSpan() {
        if(prevSpanLength == -1F) {
            float spanX = prevSpanX;
            float spanY = prevSpanY;
            prevSpanLength = (float)Math.sqrt(spanX * spanX + spanY * spanY);
        }
        return prevSpanLength;
    }
  
    final void updateState(MotionEvent event) {
        if(currEvent != null) {
            currEvent.recycle();
        }
        currEvent = MotionEvent.obtain(event);
        // The value -1 marks the cached lengths and slope as not yet computed.
        float unset = -1;
        prevSpanLength = unset;
        currSpanLength = unset;
        spanSlope = unset;
        
        MotionEvent prev = prevEvent;
        // Reads pointers 0 and 1 of the stored event, which is captured only at a pointer-down or
        // a handled move while two pointers are present.
        float prevX0 = prev.getX(0);
        float prevY0 = prev.getY(0);
        float prevX1 = prev.getX(1);
        float prevY1 = prev.getY(1);
        float currX0 = event.getX(0);
        float currY0 = event.getY(0);
        float currX1 = event.getX(1);
        float currY1 = event.getY(1);
        float spanX = currX1 - currX0;
        float spanY = currY1 - currY0;
        prevSpanX = prevX1 - prevX0 ;
        prevSpanY = prevY1 - prevY0;
        currSpanX = spanX;
        currSpanY = spanY;
        // The focus is the midpoint of the two pointers; for example, x0 = 100 and a span of 60
        // give 130.
        focusX = currX0 + spanX * 0.5F ;
        focusY = currY0 + spanY * 0.5F;
        // Milliseconds between the current event and the stored baseline.
        timeDelta = event.getEventTime() - prev.getEventTime();
        pressureSum = event.getPressure(0) + event.getPressure(1);
        prevPressureSum = prev.getPressure(0) + prev.getPressure(1);
    }
}
