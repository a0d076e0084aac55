// Host gap, not part of the app: Robolectric 4.18.1's wallpaper shadow names this API 36 class,
// which the SDK 35 jar lacks. An empty class lets setWallpaper run under SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
