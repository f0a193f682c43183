package com.mivorio.dev230539.app273238;

import android.view.View;

/**
 * Stand-in for the MobPartner ad service, whose SDK is not part of this build. It reports itself
 * disabled, so it never shows a banner and the static ad takes its place.
 */
final class MobPartnerNetwork extends AdBanner {

    final String id;

    MobPartnerNetwork(String id) {
        this.id = id;
    }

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
