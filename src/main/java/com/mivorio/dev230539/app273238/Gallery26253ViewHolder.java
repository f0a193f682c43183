/*
 * Caches the thumbnail ImageView of one grid cell, stored as the cell's tag.
 */
package com.mivorio.dev230539.app273238;

import android.widget.ImageView;

final class Gallery26253ViewHolder {
	ImageView thumbnail = null;
}
