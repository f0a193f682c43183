package com.mivorio.dev230539.app273238;

import android.content.res.Resources;
import android.view.View;

/**
 * Finds a banner's view under a root. Banner layouts give their root view an id named like the
 * layout itself, e.g. layout static_ad_banner has the view id static_ad_banner.
 */
final class AdViewFinder {

    private AdViewFinder() { }

    /**
     * Returns null when the root holds no view inflated from that layout.
     */
    static View find(View root, int layoutId) {
        Resources res = root.getResources();
        int viewId = res.getIdentifier(res.getResourceEntryName(layoutId), "id", root.getContext().getPackageName());
        return viewId == 0 ? null : root.findViewById(viewId);
    }
}
