package com.mivorio.dev230539.app273238;

/**
 * Holder class for marker object.
 */
final class SentinelHolder {

    /**
     * The one shared marker instance, meant to be compared by identity.
     */
    public static final Sentinel marker = new Sentinel();
}
