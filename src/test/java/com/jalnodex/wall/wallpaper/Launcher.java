package com.jalnodex.wall.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app in its host: mvn -q test -Dtest=Launcher (see README).
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        remark activity = Robolectric.buildActivity(remark.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Gallery gallery = activity.findViewById(R.id.equals);
        System.out.println("Wallpapers in the gallery: " + gallery.getAdapter().getCount());
    }
}
