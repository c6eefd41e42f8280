// Stand-in for the host: an empty android.app.wallpaper.WallpaperDescription, a class of Android SDK 36 that
// Robolectric 4.18.1's ShadowWallpaperManager names and SDK 35's android-all lacks. Without it no wallpaper
// can be set under Robolectric. Test class path only; the app does not use it.
package android.app.wallpaper;

/**
 * Empty here, while the Android class describes a wallpaper through getters and a builder.
 */
public class WallpaperDescription {
}
