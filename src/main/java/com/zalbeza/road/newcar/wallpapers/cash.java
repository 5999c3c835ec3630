/*
 * Shows a gallery of bundled wallpaper thumbnails and decodes the selected full image on a
 * background task into a preview. Three buttons set that image as the wallpaper, save it to the
 * public Downloads folder, or share it. onCreate builds the id lists and writes a default
 * configuration and session counters into SharedPreferences, then asks Firebase once for a remote
 * configuration that overwrites them. AdManager loads and shows ads only when those preference
 * values allow it and its daily count is below 3; the adapter checks every "hriman" item views.
 * After a set or a download, counters are updated and the aged activity is started.
 */
package com.zalbeza.road.newcar.wallpapers;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * The activity is itself the gallery's selection listener and the click listener for the three
 * buttons wired in onCreate.
 */
public class cash extends Activity
        implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private Gallery gallery;
    private ImageView preview;
    /**
     * Set true once an ad is shown in showAdIfDue and cleared in onResume; while true,
     * onItemSelected starts no preview decode and showAdIfDue shows no further ad.
     */
    boolean loadPaused;
    /**
     * Bitmap shown in the preview; the next successful load recycles it before replacing it.
     */
    private Bitmap currentBitmap;
    /**
     * Filled by loadResourceIds and used by the adapter for its item count, while gallery
     * positions index wallpaperIds, so both arrays must resolve to the same drawables in the same
     * order.
     */
    private ArrayList<Integer> thumbnailIds;
    private ArrayList<Integer> wallpaperIds;
    /**
     * Defaults read from string resources in onCreate; uploaded to Firebase when no remote value
     * exists yet.
     */
    AdConfig config;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    String statusText;
    FirebaseDatabase database;
    /**
     * Most recent preview task; cleared by the task itself on success, or cancelled in onDestroy.
     */
    private WallpaperLoader loader;

    long randomValue;
    boolean resumed;
    /**
     * Number of adapter getView calls since the last ad check, compared with "hriman".
     */
    int viewCount=0;
    /**
     * Set by downloadWallpaper and read by onWallpaperDownloaded to build the saved-file message.
     */
    String wallpaperName;




    @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id lists must exist before the adapter is attached below, because getCount reads
        // thumbnailIds.
        initLists();
        setContentView(R.layout.undp);

        try {
            getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        gallery = findViewById(R.id.paraguay);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // Selection callbacks arrive only when a fling settles, so a fling does not start a decode
        // for every item it passes.
        gallery.setCallbackDuringFling(false);

        findViewById(R.id.affirmed).setOnClickListener(this);
        findViewById(R.id.brokers).setOnClickListener(this);
        findViewById(R.id.edition).setOnClickListener(this);

        preview = findViewById(R.id.similar);

        viewCount=0;
        // open my prefs
        prefs = getSharedPreferences(getString(R.string.mill), Context.MODE_PRIVATE);
        // default configuration from the bundled resources
        config = new AdConfig();
        config.name=getString(R.string.ideally);
        config.key=getString(R.string.nigerian);
        // These resources must hold decimal numbers, or parseLong throws and onCreate fails.
        config.priority=Long.parseLong(getString(R.string.nursing));
        config.count=Long.parseLong(getString(R.string.movement));
        config.interval=Long.parseLong(getString(R.string.poses));
        config.limit=Long.parseLong(getString(R.string.botanical));
        config.expiry=Long.parseLong(getString(R.string.developer));
        config.category=getString(R.string.hackers);
        config.description=getString(R.string.ward);
        config.url=getString(R.string.currently);
        config.token=getString(R.string.corning);


        // store the default configuration and reset the session counters
            editor = prefs.edit();
            // "lodged" becomes one more than the stored "effect", which only the Firebase callback
            // increments.
            editor.putLong("lodged", (prefs.getLong("effect", 0)+1));
            // These session counters restart at zero on every launch, so per-session limits such
            // as vending < fakhry count from this launch only.
            editor.putLong("vending", 0);
            editor.putLong("dismissed",0);
            editor.putLong("damned",0);
            editor.putLong("quiz",0);
            editor.putLong("whilst", 0);


            editor.putString("chronic", config.name);
            editor.putString("folder", config.key);
            editor.putLong("fresh", config.priority);
            editor.putLong("fakhry", config.count);
            editor.putLong("hriman", config.interval);
            editor.putLong("bucks", config.limit);
            editor.putLong("xeon", config.expiry);
            editor.putString("burlington", config.category);
            editor.putString("rathin", config.description);
            editor.putString("voyager", config.url);
            editor.putString("kimberly", config.token);

            AdManager.resetCount();
            // Drawn once per launch in 1..100 and kept in a field so the remote callback reuses
            // the same draw. The priority works as a percent threshold: with priority 30, draws
            // 31..100 zero "fakhry", so 70 of the 100 possible values turn that limit off.
            randomValue=new Random().nextInt(100)+1;
            if(randomValue > config.priority) {
                editor.putLong("fakhry" ,0);
            }
            // apply writes to disk later, but the in-memory preferences change at once, so the
            // reads just below already see these values.
            editor.apply();

        // "folder" was just written from config.key, so an empty key turns ad loading off;
        // "dismissed" is 0 at this point, so only a nonzero "fakhry" lets the load proceed.
        if(AdManager.getDailyCount(this) < 3 && !prefs.getString("folder", null).equals("")) {
            if(prefs.getLong("fakhry", 0) !=0 || prefs.getLong("dismissed", 0) !=0){
                AdManager.setAdType(prefs.getString("chronic", null));
                AdManager.loadAd(prefs.getString("folder", null), this);
            }
        }
        // fetch different configurations remotely
        try {
            // The remote fetch is attempted only when Play Services reports SUCCESS.
            if (isPlayServicesAvailable(this)) {
                database=FirebaseDatabase.getInstance();
                DatabaseReference myRef = database.getReference("VC"+getString(R.string.mill));
                // A single-value listener fires once with the current data and is then removed.
                myRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(final DataSnapshot dataSnapshot) {
                        Log.e("ContentValues", "configuration is fetched");
                        // This local config shadows the field; it is null when nothing is stored
                        // at the reference.
                        AdConfig config = dataSnapshot.getValue(AdConfig.class);
                        if (config != null) {
                            editor = prefs.edit();
                            editor.putLong("effect", (prefs.getLong("effect", 0)+1));
                            // Only "vending" and "dismissed" are reset here; the set and download
                            // counters from onCreate keep their values.
                            editor.putLong("vending", 0);
                            editor.putLong("dismissed",0);

                            editor.putString("chronic", config.name);
                            editor.putString("folder", config.key);
                            editor.putLong("fresh", config.priority);
                            editor.putLong("fakhry", config.count);
                            editor.putLong("hriman", config.interval);
                            editor.putLong("bucks", config.limit);
                            editor.putLong("xeon", config.expiry);
                            editor.putString("burlington", config.category);
                            editor.putString("rathin", config.description);
                            editor.putString("voyager", config.url);
                            editor.putString("kimberly", config.token);



                            // The launch's single draw is compared again, now with the remote
                            // priority. For example, draw 50 with remote priority 60 keeps the
                            // limits, while priority 40 zeroes both "fakhry" and "bucks".
                            if (randomValue > config.priority) {
                                editor.putLong("fakhry", 0);
                                editor.putLong("bucks", 0);
                            }
                            editor.apply();

                            // The load gate is repeated with the remote values, so an ad can be
                            // requested after the network reply even if the defaults had blocked
                            // it.
                            if (AdManager.getDailyCount(cash.this) < 3 && !prefs.getString("folder", null).equals("")) {
                                if (prefs.getLong("fakhry", 0) != 0) {
                                    AdManager.setAdType(prefs.getString("chronic", null));
                                    AdManager.loadAd(prefs.getString("folder", null), cash.this);
                                }
                            }

                        } else {
                            // no remote configuration yet: upload the bundled defaults
                            database.getReference("VC"+getString(R.string.mill)).setValue(cash.this.config);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Log.e("ContentValues", "Failed to read app title value.", databaseError.toException());
                    }
                });
            }
        }
        catch (Exception e){
            System.out.println("Exception occurred");
        }
    }

    /**
     * The request code comes back in onRequestPermissionsResult, where it selects share (102) or
     * download (101).
     */
    private void requestStoragePermission(int requestCode){

        ActivityCompat.requestPermissions
                (this, new String[]
                        {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, requestCode);

    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked; read access is assumed to come with it.
     */
    public boolean hasStoragePermission(){
        int result = ContextCompat.checkSelfPermission (this, WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED){
            return true;
        } else {
            return false;
        }
    }




    /**
     * Static setters let WallpaperLoader update the activity's fields through its stored
     * reference.
     */
    static void setCurrentBitmap(cash activity, Bitmap bitmap) {
        activity.currentBitmap = bitmap;
    }

    static void setLoader(cash activity, WallpaperLoader loader) {
        activity.loader = loader;
    }


    /**
     * try-with-resources closes the raw stream; setResult and onWallpaperSet run only if
     * setWallpaper did not throw.
     */
    private void setWallpaperAt(int position) {
        try (InputStream wallpaper = getResources().openRawResource(wallpaperIds.get(position))) {
            setWallpaper(wallpaper);
            setResult(RESULT_OK);
            onWallpaperSet();

        } catch (IOException e) {
            Log.e("dorset System", "convenient to set wallpaper: " + e);
        }
    }




    /**
     * Shows at most "fakhry" ads per launch, because "vending" is reset in onCreate; with fakhry
     * 2, the third call is skipped. A nonzero "dismissed" bypasses that limit.
     */
    private void showAdIfDue() {
        // is ad to be shown in current session ?
        if((prefs.getLong("vending", 0)<prefs.getLong("fakhry", 0) || prefs.getLong("dismissed", 0)!=0)) {
            // stop once the rating dialog has been shown
            if(prefs.getLong("unfair", 0) < 1) {
                if(AdManager.isAdLoaded() && AdManager.getDailyCount(cash.this) < 3 && !loadPaused){
                    // The first comma-separated part of "kimberly" must be a decimal number, or
                    // parseLong throws.
                    AdManager.showAd(Long.parseLong(prefs.getString("kimberly", "").split(",")[0]));
                    // count shown ads
                    editor = prefs.edit();
                    editor.putLong("vending", (prefs.getLong("vending", 0)+1));
                    editor.putLong("suggests", (prefs.getLong("fileplanet", 0)+1));
                    editor.apply();

                    // Blocks further ads and preview loads until onResume clears it.
                    loadPaused = true;
                }
            }
        }
    }

    /**
     * Converts resource names from the two string arrays into drawable ids. Names that resolve to
     * 0 are skipped, which shifts later positions relative to the array.
     */
    private void loadResourceIds(Resources resources, String packageName, int wallsResId, int thumbsResId) {
        final String[] walls = resources.getStringArray(wallsResId);
        for (String wall : walls) {
            final int wallResId =
                    resources.getIdentifier(wall, "drawable", packageName);
            if (wallResId != 0) {
                wallpaperIds.add(wallResId);
            }
        }

        final String[] thumbs = resources.getStringArray(thumbsResId);
        for (String thumb : thumbs) {
            final int thumbResId =
                    resources.getIdentifier(thumb, "drawable", packageName);
            if (thumbResId != 0) {
                thumbnailIds.add(thumbResId);
            }
        }
    }

    private void initLists() {
        thumbnailIds = new ArrayList<>(24);
        wallpaperIds = new ArrayList<>(24);
        loadResourceIds(getResources(), getApplication().getPackageName(), R.array.snatch, R.array.cookies);
    }

    /**
     * Stores the success message under "napster" and bumps the set counters before starting aged.
     */
    public void onWallpaperSet() {

            editor = prefs.edit();
            editor.putString("napster", "Your wallpaper is set successfully.");
            editor.putLong("damned", prefs.getLong("damned", 0) + 1); //incrementing number of set wallpapers
            editor.putLong("religions", prefs.getLong("religions", 0) + 1); //incrementing number of total wallpapers
            editor.apply();
            startActivity(new Intent(this, aged.class));
    }

    /**
     * The message path repeats the naming used in downloadWallpaper, so the two must change
     * together.
     */
    public void onWallpaperDownloaded() {

        editor = prefs.edit();
        editor.putString("napster", "Your wallpaper is downloaded as Download/"+getString(R.string.minh)+"_"+wallpaperName+".jpg");
        editor.putLong("quiz", prefs.getLong("quiz", 0) + 1); //incrementing number of downloaded wallpapers
        editor.putLong("necklace", prefs.getLong("necklace", 0) + 1); //incrementing number of total wallpapers
        editor.apply();
        startActivity(new Intent(this, aged.class));

    }


    @Override
    public void onClick(View v) {
        // All three buttons act on the gallery's current selection.
        final int selectedIndex = gallery.getSelectedItemPosition();
        switch (v.getId()) {
            case R.id.affirmed:
                setWallpaperAt(selectedIndex);
                break;
            case R.id.brokers:
                if(hasStoragePermission()){
                    // The counters and the next screen follow only when the copy returned true.
                    if(downloadWallpaper(selectedIndex)) {
                        onWallpaperDownloaded();
                    }
                }
                else{
                    // Without permission the action is deferred; onRequestPermissionsResult
                    // repeats the download if access is granted.
                    requestStoragePermission(101);
                }
                break;
            case R.id.edition:
                if(hasStoragePermission()){
                    shareWallpaper(selectedIndex);
                }
                else{
                    requestStoragePermission(102);
                }
        }
    }

    private void shareWallpaper(int position) {

        // Decodes the full wallpaper, inserts it into MediaStore with insertImage, and shares the
        // returned content URI through a chooser.
        final InputStream is = getResources().openRawResource(wallpaperIds.get(position));
        Bitmap bmp = BitmapFactory.decodeStream(is);
        try {
            is.close();
        } catch (IOException ignored) {
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "Title", null);
        Uri imageUri = Uri.parse(path);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(Intent.createChooser(shareIntent, "Share image via...."));

    }

    @Override
    protected void onDestroy() {
        // The ad is destroyed first, then an unfinished preview task is cancelled with
        // interruption.
        AdManager.destroyAd();
        super.onDestroy();

        if (loader != null && loader.getStatus() != AsyncTask.Status.FINISHED) {
            loader.cancel(true);
            loader = null;
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // The previous decode is aborted through the loader's own cancel(), which also stops
        // BitmapFactory, so only the latest selection reaches the preview.
        if (loader != null && loader.getStatus() != AsyncTask.Status.FINISHED) {
            loader.cancel();
        }
        // Ignore this if ad is loaded
        if (!loadPaused) {
            loader = (WallpaperLoader)
                    new WallpaperLoader(this).execute(position);
        }
    }

    public void onNothingSelected(AdapterView parent) {
    }

    /**
     * Decodes one wallpaper at ARGB_8888 without decode-time dithering, off the UI thread, and
     * installs it in the preview on the UI thread.
     */
    class WallpaperLoader extends AsyncTask<Integer, Void, Bitmap> {
        BitmapFactory.Options options;
        cash activity;

        WallpaperLoader(cash activity) {
            this.activity = activity;
            options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * requestCancelDecode asks an in-progress BitmapFactory decode to stop early; cancel(true)
         * marks the task cancelled and interrupts its thread.
         */
        void cancel() {
            options.requestCancelDecode();
            super.cancel(true);
        }

        protected Bitmap doInBackground(Integer... params) {
            // A task cancelled before it starts skips the costly decode.
            if (isCancelled()) return null;
            try {
                return BitmapFactory.decodeResource(activity.getResources(),
                        activity.wallpaperIds.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if (b == null) return;

            // Both flags are checked because a cancel can arrive after the decode has finished; in
            // that case the new bitmap is dropped and recycled.
            if (!isCancelled() && !options.mCancel) {
                // Help the GC
                if (activity.currentBitmap != null) activity.currentBitmap.recycle();

                final ImageView view = activity.preview;
                view.setImageBitmap(b);

                setCurrentBitmap(activity, b);

                // Filtering and dithering are enabled on the displayed drawable, since the decode
                // itself used inDither false.
                final Drawable drawable = view.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                view.postInvalidate();

                // Clearing the loader tells onItemSelected and onDestroy that no task is pending.
                setLoader(activity, null);
            } else {
                b.recycle();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing loadPaused lets previews load again and allows a new ad. onResume also follows
        // onCreate at launch, so this gate runs then too, with the values just written.
        resumed = false;
        loadPaused = false;
        if(AdManager.getDailyCount(this) < 3 && !prefs.getString("folder", null).equals("")) {
            if(prefs.getLong("fakhry", 0) !=0 || prefs.getLong("dismissed", 0) !=0){
                AdManager.setAdType(prefs.getString("chronic", null));
                AdManager.loadAd(prefs.getString("folder", null), this);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE in the order
        // requested. The request code tells whether share (102) or download asked.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            // Request code 102 shares; any other code, including 101, downloads and then records
            // the download.
            if(requestCode == 102) {
                shareWallpaper(gallery.getSelectedItemPosition());
            }
            else if(downloadWallpaper(gallery.getSelectedItemPosition())) {
                onWallpaperDownloaded();
            }
        }


    }

    /**
     * Items are identified by position alone: getItem and getItemId both return it.
     */
    private class ImageAdapter extends BaseAdapter {
        cash activity;
        private LayoutInflater inflater;

        ImageAdapter(cash activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }

        public int getCount() {
            return activity.thumbnailIds.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // This increments the outer activity's field, the same one read through
            // activity.viewCount. With "hriman" 5, the fifth getView call checks for an ad and
            // restarts the count. A value of 0 never matches, because the count is at least 1
            // here.
            viewCount++;
            // every configured number of item views may trigger an ad
            if(activity.viewCount==prefs.getLong("hriman" ,0)){
                activity.showAdIfDue();
                activity.viewCount=0;
            }
            ImageView image;

            // A recycled view is reused as it is, so only its image resource changes.
            if (convertView == null) {
                image = (ImageView) inflater.inflate(R.layout.thief, parent, false);
            } else {
                image = (ImageView) convertView;
            }
            final int thumbRes = activity.thumbnailIds.get(position);

            image.setImageResource(thumbRes);
            Drawable thumbDrawable = image.getDrawable();
            if (thumbDrawable != null) {
                thumbDrawable.setDither(true);
            } else {
                // A null drawable means the thumbnail could not be loaded; the item is still
                // returned, without an image.
                Log.e("dorset System", String.format(
                        "ordination decoding thumbnail resId=%d for wallpaper #%d", thumbRes, position));
            }
            return image;
        }
    }

    /**
     * Copies the raw resource bytes, not a re-encoded bitmap, to Download/<minh
     * string>_<name>.jpg. The name comes from the "snatch" array at the same position, which
     * assumes every entry resolved to a drawable. Returns false only when the copy throws
     * IOException.
     */
    private boolean downloadWallpaper(int position) {
        final InputStream is = getResources().openRawResource(wallpaperIds.get(position));
        Bitmap bmp = BitmapFactory.decodeStream(is);
        try {
            is.close();
        } catch (IOException ignored) {
        }
        wallpaperName = getResources().getStringArray(R.array.snatch)[position];

        /* Get the external storage directory path */
        File externalPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String fullPath = externalPath.getAbsolutePath() + "/"+getString(R.string.minh);

// Save the image to this directory
        String destinationPath = fullPath + "_" + wallpaperName +".jpg";
        File image = new File(destinationPath);

        // The drawable is looked up again by name, so the bytes come from the same resource that
        // wallpaperIds holds for that entry.
        InputStream inputStream = getResources().openRawResource(getResources().getIdentifier(wallpaperName, "drawable", getPackageName()));
        try {
            copyStream(inputStream, image);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Creates missing parent folders, copies in 1024-byte chunks until read returns no bytes,
     * closes both streams even on failure, then adds the file to MediaStore. An existing file is
     * truncated by FileOutputStream.
     */
    public void copyStream(InputStream input, File file) throws IOException {
        // Save the decoded image using file outputstream
        file.getParentFile().mkdirs();
        file.createNewFile();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        int read = 0;
        byte[] bytes = new byte[1024];

        try {
            while ( (read = input.read(bytes)) > 0) {
                fileOutputStream.write(bytes, 0, read);
            }
        } finally {
            // Close streams
            input.close();
            fileOutputStream.close();
        }
        registerImage(file);
    }

    /**
     * Inserts a MediaStore row with the path, the JPEG type and the current time, so gallery apps
     * can list the saved file.
     */
    private void registerImage(File file) {
        ContentValues image = new ContentValues();

        image.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        image.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        ContentResolver cr = getContentResolver();
        cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
    }

    /**
     * Returns true when the folder already exists or mkdirs creates it, and false after logging
     * when creation fails.
     */
    public static boolean createDirectory(String directoryName) {
        File folder = new File(directoryName);
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                Log.e("elegant :: ", "thee creating Image folder");
                return false; // Some error occurs
            }
        }
        return true;//folder exists
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed to AdManager.onAdActivityResult, whatever its request code.
        AdManager.onAdActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reports true only for ConnectionResult.SUCCESS; any other status, such as missing or
     * outdated services, returns false.
     */
    public boolean isPlayServicesAvailable(Context context) {
        final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        final int statusCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        return statusCode == ConnectionResult.SUCCESS;
    }



}
