package com.mivorio.dev230539.app273238;

import android.app.Activity;
import android.provider.Settings;

/**
 * Tells whether banners should slide, following the system's animator duration scale.
 */
final class AdAnimations {

    private AdAnimations() { }

    /**
     * False when the user turned animations off (scale 0), true otherwise.
     */
    static boolean shouldAnimate(Activity host) {
        return Settings.Global.getFloat(host.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }
}
