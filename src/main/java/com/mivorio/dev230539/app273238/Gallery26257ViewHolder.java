/*
 * Caches the thumbnail ImageView of one inflated grid entry and is stored as that view's tag.
 */
package com.mivorio.dev230539.app273238;

import android.widget.ImageView;

final class Gallery26257ViewHolder {
    ImageView thumbnail;

    Gallery26257ViewHolder() {
        thumbnail = null;
    }
}
