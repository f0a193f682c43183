package com.mivorio.dev230539.app273238;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A banner page shown in a WebView. When the page loads, the fallback sequence starts over; when
 * it fails, the next fallback banner is bound instead.
 */
final class AdZerkNetwork extends AdBanner {

    final String pageUrl;

    AdZerkNetwork(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adzerk_banner;
    }

    @Override
    protected boolean isEnabled() {
        return true;
    }

    @Override
    protected boolean bindView(final View root) {
        final WebView page = (WebView) root;
        page.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                manager.resetFallbackIndex();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.setVisibility(View.GONE);
                manager.showNextFallbackAd(view.getRootView());
            }
        });
        page.loadUrl(pageUrl);
        return true;
    }
}
