package com.mivorio.dev230539.app273238;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page screen showing the page shipped in the assets. Links open inside the page's view.
 */
public final class Custompage106937 extends MivorioActivity {

    /**
     * Read by PageChromeClient on each geolocation prompt.
     */
    boolean geolocationEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen(R.layout.custom_page);
        WebView page = (WebView) findViewById(R.id.webview);
        WebSettings settings = page.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        page.setWebChromeClient(new PageChromeClient(this));
        page.setWebViewClient(new WebViewClient());
        page.loadUrl("file:///android_asset/Custompage106937/index.html");
    }
}
