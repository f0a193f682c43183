package com.mivorio.dev230539.app273238;

import android.view.View;

/**
 * Stand-in for the LeadBolt ad service, whose SDK is not part of this build. It reports itself
 * disabled, so it never shows a banner.
 */
final class LeadBoltNetwork extends AdBanner {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean isEnabled() {
        return false;
    }

    @Override
    protected boolean bindView(View root) {
        return false;
    }
}
