package com.mivorio.dev230539.app273238;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The house banner, shipped with the app. A click opens its url in the browser.
 */
final class StaticAdNetwork extends AdBanner {

    final String url;

    StaticAdNetwork(String url) {
        this.url = url;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.static_ad_banner;
    }

    @Override
    protected boolean isEnabled() {
        return true;
    }

    /**
     * Also binds the hidden copy that every screen's ad area includes, and shows it.
     */
    @Override
    protected boolean bindView(final View root) {
        root.setVisibility(View.VISIBLE);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        return true;
    }
}
