package android.app.wallpaper;

/**
 * Host stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which the
 * SDK 35 jar lacks. An empty class lets WallpaperManager load under the tests.
 */
public final class WallpaperDescription {
}
