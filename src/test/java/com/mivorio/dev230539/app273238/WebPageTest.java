/*
 * Checks that Custompage106937 loads its bundled HTML page with JavaScript on and a
 * PageChromeClient installed. It then calls that client directly to test the storage quota it
 * grants and its answers to geolocation prompts, clearing the screen's geolocationEnabled field
 * between two prompts.
 */
package com.mivorio.dev230539.app273238;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /** The web page screen loads its asset page with PageChromeClient installed. */
    @Test
    public void webPageLoads() {
        Custompage106937 screen = Screens.start(Custompage106937.class);
        WebView page = (WebView) screen.findViewById(R.id.webview);
        assertEquals("file:///android_asset/Custompage106937/index.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getWebChromeClient() instanceof PageChromeClient);
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertEquals(8, screen.getSupportActionBar().getSelectedNavigationIndex());
    }

    /** PageChromeClient grants twice the estimate, and answers the prompt only while geolocation is enabled. */
    @Test
    public void chromeClientRules() {
        Custompage106937 screen = Screens.start(Custompage106937.class);
        WebChromeClient client = shadowOf((WebView) screen.findViewById(R.id.webview)).getWebChromeClient();
        // A one-element array lets the lambda store the granted quota, since captured locals must
        // be effectively final.
        long[] quota = {0};
        // The 5000 is the estimated database size argument, and twice that is the 10000 asserted
        // below.
        client.onExceededDatabaseQuota("file:///", "db", 0, 5000, 0, newQuota -> quota[0] = newQuota);
        assertEquals(10000, quota[0]);
        List<String> answered = new ArrayList<>();
        // Each answer is recorded as origin plus the allow flag, so "a" allowed becomes "atrue".
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answered.add(origin + allow);
        client.onGeolocationPermissionsShowPrompt("a", callback);
        screen.geolocationEnabled = false;
        // With geolocationEnabled cleared, the prompt for "b" gets no callback, so exactly one
        // entry remains.
        client.onGeolocationPermissionsShowPrompt("b", callback);
        assertEquals(List.of("atrue"), answered);
    }
}
