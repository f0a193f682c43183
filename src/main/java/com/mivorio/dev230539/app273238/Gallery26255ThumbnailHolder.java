/*
 * Holds one grid cell's thumbnail ImageView, stored as the cell view's tag.
 */
package com.mivorio.dev230539.app273238;

import android.widget.ImageView;

final class Gallery26255ThumbnailHolder {
    ImageView thumbnail = null;
}
