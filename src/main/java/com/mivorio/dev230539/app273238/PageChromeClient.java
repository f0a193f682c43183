/*
 * WebChromeClient for Custompage106937 that grants more database storage when a page runs out and
 * answers geolocation prompts according to the page's geolocationEnabled flag.
 */
package com.mivorio.dev230539.app273238;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**
 * Implements additional features that require browser-level code,
 * such as geolocation and database quota handling.
 *
 */
final class PageChromeClient extends WebChromeClient {

    final Custompage106937 customPage;

    PageChromeClient(Custompage106937 customPage) {
        this.customPage = customPage;
    }

    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier,
            long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater
            quotaUpdater) {
        // The new quota is twice the estimated size; for example, an estimate of 5 MB yields a 10
        // MB quota.
        quotaUpdater.updateQuota(2L * estimatedSize);
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String whichWebsite, GeolocationPermissions.Callback callback) {
        // When enabled, the origin is granted without retaining the decision; when disabled, the
        // callback is not invoked.
        if(customPage.geolocationEnabled) callback.invoke(whichWebsite, true, false);
    }
}
