package com.mivorio.dev230539.app273238;

/**
 * Marker object used for {@code SentinelHolder}
 */
public final class Sentinel {

    private Sentinel() { }

    /**
     * Package-private route to the private constructor; the byte argument is ignored.
     */
    Sentinel(byte unused) {
        this();
    }

}
