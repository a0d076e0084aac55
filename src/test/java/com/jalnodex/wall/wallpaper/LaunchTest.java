/*
 * Starts remark from the package's launcher intent, the way the app starts, then checks that the
 * gallery's adapter holds three wallpapers and that all three are laid out as child views. The
 * count is printed as well, so a run from the command line shows it.
 */
package com.jalnodex.wall.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Also the app's start in its host: mvn -q test -Dtest=LaunchTest (see README).
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherShowsEveryWallpaperThumbnail() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalnodex.wall.wallpaper");
        remark activity = Robolectric.buildActivity(remark.class, launch).setup().get();
        // Runs the work remark posted to the main looper before the gallery is read.
        shadowOf(Looper.getMainLooper()).idle();

        Gallery gallery = activity.findViewById(R.id.equals);
        System.out.println("Wallpapers in the gallery: " + gallery.getAdapter().getCount());
        assertEquals(3, gallery.getAdapter().getCount());
        assertEquals(3, gallery.getChildCount());
    }
}
