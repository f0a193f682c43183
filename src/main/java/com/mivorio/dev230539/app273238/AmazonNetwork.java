package com.mivorio.dev230539.app273238;

/**
 * Stand-in for the Amazon ad service, whose SDK is not part of this build. AdManager only names
 * this type and never creates one.
 */
abstract class AmazonNetwork extends AdBanner {
}
