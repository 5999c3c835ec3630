/*
 * Robolectric tests of the gallery screen, started through Start.launch. They cover thumbnails and
 * the preview, the set (affirmed), download (brokers) and share (edition) buttons, and the storage
 * permission flow. Images are compared by their top-left pixel, taken either from the decoded
 * resource or from what an ImageView or the wallpaper manager holds. A download is compared byte
 * for byte. Native graphics mode gives decoded bitmaps real pixels to compare.
 */
package com.zalbeza.road.newcar.wallpapers;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

/** The gallery: browse, set, download and share, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * The expected download of the first wallpaper in the public Downloads folder. The napster
     * message names the same relative path.
     */
    private final File download = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS), "car_wallpaper_wallpaper_1.jpg");

    @Test
    public void galleryShowsThumbnailsAndPreviewsTheSelectedWallpaper() throws Exception {
        cash app = (cash) Start.launch().get();
        Gallery gallery = app.findViewById(R.id.paraguay);
        ImageView preview = app.findViewById(R.id.similar);
        // There are three wallpapers. Position 2's thumbnail comes from thumb_3, and the preview
        // starts on wallpaper_1.
        assertEquals(3, gallery.getAdapter().getCount());
        ImageView thumb = (ImageView) gallery.getAdapter().getView(2, null, gallery);
        assertEquals(R.drawable.thumb_3, shadowOf(thumb.getDrawable()).getCreatedFromResId());
        assertEquals(pixel(R.drawable.wallpaper_1), pixel(preview));

        gallery.setSelection(2);
        // The preview changes after a selection only once background work ends, so the looper is
        // idled until the pixel matches.
        Start.idleUntil(() -> pixel(preview) == pixel(R.drawable.wallpaper_3));
        assertEquals(pixel(R.drawable.wallpaper_3), pixel(preview));
    }

    @Test
    public void setMakesTheSelectedWallpaperTheSystemOne() throws Exception {
        cash app = (cash) Start.launch().get();
        // affirmed sets the selected wallpaper. The system wallpaper's first pixel then matches
        // wallpaper_1, damned and religions each reach 1, and the aged result screen is started
        // with its success message.
        app.findViewById(R.id.affirmed).performClick();

        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        assertEquals(pixel(R.drawable.wallpaper_1),
                shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
        assertEquals(1, app.prefs.getLong("damned", 0));
        assertEquals(1, app.prefs.getLong("religions", 0));
        aged result = Robolectric.buildActivity(aged.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Your wallpaper is set successfully.",
                ((TextView) result.findViewById(R.id.chamber)).getText().toString());
    }

    @Test
    public void downloadCopiesTheWallpaperToDownloadsAndRegistersIt() throws Exception {
        // The permission is granted and the fake MediaStore removed before launch, so brokers
        // writes the file and its insert is recorded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        withoutFakeMediaStore();
        cash app = (cash) Start.launch().get();
        app.findViewById(R.id.brokers).performClick();
        assertDownloaded(app);
    }

    @Test
    public void withoutStoragePermissionDownloadAndShareAskForItAndAGrantCarriesOnTheAskingJob() throws Exception {
        cash app = (cash) Start.launch().get();
        // Without the permission, edition asks for it. Robolectric records the request as a
        // started ACTION_REQUEST_PERMISSIONS intent.
        app.findViewById(R.id.edition).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(app).getLastRequestedPermission();
        assertEquals(WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        // A grant carries on with sharing, the job that asked, so the chooser starts and no file
        // is downloaded.
        app.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(download.exists());

        withoutFakeMediaStore();
        app = (cash) Start.launch().get();
        app.findViewById(R.id.brokers).performClick();
        // brokers asks again, and nothing else starts until the answer arrives.
        asked = shadowOf(app).getLastRequestedPermission();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
        // A denial writes nothing, and a later grant for the same request downloads the file.
        app.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(download.exists());
        app.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertDownloaded(app);
    }

    @Test
    public void shareSendsTheWallpaperAsJpegThroughAChooser() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        cash app = (cash) Start.launch().get();
        app.findViewById(R.id.edition).performClick();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND of type image/jpeg. Its stream URI opens through the
        // content resolver to wallpaper_1's pixels.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream image = app.getContentResolver().openInputStream(shared)) {
            assertEquals(pixel(R.drawable.wallpaper_1), BitmapFactory.decodeStream(image).getPixel(0, 0));
        }
    }

    /**
     * Robolectric's fake MediaStore refuses the _data column, as Android 10 did; later versions
     * take it again. Without the fake, the registration is recorded by the content resolver.
     */
    private static void withoutFakeMediaStore() {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
    }

    private void assertDownloaded(cash app) throws Exception {
        // The file must equal the raw resource byte for byte, so the test expects a copy without
        // re-encoding.
        try (InputStream wallpaper = app.getResources().openRawResource(R.drawable.wallpaper_1)) {
            assertArrayEquals(wallpaper.readAllBytes(), Files.readAllBytes(download.toPath()));
        }
        // Only the last insert is checked: its _data must be the download's absolute path and its
        // type image/jpeg.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
        ContentValues registered = inserts.get(inserts.size() - 1).getContentValues();
        assertEquals(download.getAbsolutePath(), registered.getAsString(MediaStore.Images.Media.DATA));
        assertEquals("image/jpeg", registered.getAsString(MediaStore.Images.Media.MIME_TYPE));
        // The download then starts aged, and napster holds the download message.
        assertEquals(aged.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Your wallpaper is downloaded as Download/car_wallpaper_wallpaper_1.jpg",
                app.prefs.getString("napster", null));
    }

    /**
     * Decodes the resource anew on each call and returns the pixel at (0, 0).
     */
    private static int pixel(int drawable) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(0, 0);
    }

    /**
     * Assumes the view holds a BitmapDrawable; any other drawable type throws ClassCastException.
     */
    private static int pixel(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }
}
