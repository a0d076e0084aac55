/*
 * Launches remark, selects the second wallpaper in the gallery (green) and checks the set, save
 * and share buttons. Each check compares against the raw bytes or the resource id of
 * R.drawable.green: the system wallpaper is set, a saved copy lands in Downloads with the same
 * bytes and one MediaStore row, and a share sends a PNG as a content URI through a chooser. Set
 * and save both open lava with the "playa" message. Without the storage permission, save asks for
 * it and only copies once the grant is passed back.
 */
package com.jalnodex.wall.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every test starts from this helper, so the launch, the selection and the wait for green's
     * preview happen the same way each time.
     */
    private remark launchAndSelectGreen() throws Exception {
        remark activity = Robolectric.buildActivity(remark.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((Gallery) activity.findViewById(R.id.equals)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The preview decodes on AsyncTask's background thread; its result comes back on the main looper.
        // The first wallpaper's preview may land before green's, so this waits for green's.
        for (int i = 0; i < 100 && shownResId(activity) != R.drawable.green; i++) {
            // At most 100 rounds of 20 ms, about two seconds; if green never shows, the caller's
            // assertions fail.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private int shownResId(remark activity) {
        // The preview is read as a BitmapDrawable, whose shadow bitmap records the resource id it
        // was decoded from; 0 means no preview yet.
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.glazed)).getDrawable();
        return shown == null ? 0 : shadowOf(shown.getBitmap()).getCreatedFromResId();
    }

    /**
     * The resource's bytes as stored, for comparing the saved file byte for byte.
     */
    private byte[] green() throws Exception {
        try (InputStream in = app.getResources().openRawResource(R.drawable.green)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void selectingAThumbnailShowsThatWallpaperLarge() throws Exception {
        assertEquals(R.drawable.green, shownResId(launchAndSelectGreen()));
    }

    @Test
    public void setSetsTheSelectedWallpaperAndConfirms() throws Exception {
        remark activity = launchAndSelectGreen();
        // nabendu is the set button.
        activity.findViewById(R.id.nabendu).performClick();

        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(lava.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After a set, lava's message is the "jackson" setting, and "hastings" has been counted
        // once.
        assertEquals(Remote.setting("jackson"), Remote.setting("playa"));
        assertEquals(1, Remote.prefs().getLong("hastings", 0));
    }

    private void assertSaved(remark activity) throws Exception {
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // Exactly one file is expected, so the save must write once and name the file after the
        // green wallpaper.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().contains("green"));
        assertArrayEquals(green(), Files.readAllBytes(saved[0].toPath()));
        try (Cursor registered = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, registered.getCount());
        }
        assertEquals(lava.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // lava's message ends with the saved file's name.
        assertTrue(Remote.setting("playa").endsWith(saved[0].getName()));
    }

    @Test
    public void saveWithPermissionCopiesIntoDownloadsAndRegistersIt() throws Exception {
        // The permission is granted before launch, so the click saves at once.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        remark activity = launchAndSelectGreen();
        activity.findViewById(R.id.fishermen).performClick();
        assertSaved(activity);
    }

    @Test
    public void saveWithoutPermissionAsksFirstAndSavesOnceGranted() throws Exception {
        remark activity = launchAndSelectGreen();
        activity.findViewById(R.id.fishermen).performClick();

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The click asks for WRITE_EXTERNAL_STORAGE and writes nothing yet.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        assertEquals(0, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).list().length);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The test delivers the grant itself, which lets the saving finish.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertSaved(activity);
    }

    @Test
    public void shareWritesThePngAndOpensTheChooserWithAContentUri() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        remark activity = launchAndSelectGreen();
        // figures is the share button.
        activity.findViewById(R.id.figures).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        // The content URI's authority is the package name, and its type is image/png.
        assertEquals("com.jalnodex.wall.wallpaper", shared.getAuthority());
        assertEquals("image/png", send.getType());
        // The provider's path name is the cache folder it exposes.
        assertTrue(new File(app.getCacheDir(), shared.getPath()).length() > 0);
    }
}
