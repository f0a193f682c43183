package com.mivorio.dev230539.app273238;

/**
 * Marker object used for {@code SentinelHolder}
 */
public final class Sentinel {

    Sentinel() { }

}
