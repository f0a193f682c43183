/*
 * Caches the title, subtitle and thumbnail views of one dashboard row as the row's tag, so
 * rebinding needs no view lookups.
 */
package com.mivorio.dev230539.app273238;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder {
	TextView titleView = null;
	TextView subtitleView = null;
	ImageView thumbnailView = null;
	@SuppressWarnings("unused")
	int position = 0;
}
