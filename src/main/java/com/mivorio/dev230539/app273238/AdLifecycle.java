package com.mivorio.dev230539.app273238;

import android.view.View;

/**
 * What a banner may ask of the manager that picked it.
 */
public interface AdLifecycle {

    /**
     * Restarts the fallback sequence, e.g. once a banner has loaded.
     */
    void resetFallbackIndex();

    /**
     * Binds the next fallback banner found under the root view.
     */
    void showNextFallbackAd(View root);
}
