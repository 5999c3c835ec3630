/*
 * Shows a screen that offers either a store rating link or a next button that may display an
 * interstitial ad, choosing between them from counters and settings kept in shared preferences.
 * onCreate loads the AdConfig fields and usage counters, picks the rating image and button layout,
 * and starts an ad load through AdManager when the stored key, limit and category allow it. The
 * three inner click listeners read the same counters and write updated ones back through the
 * shared editor field before closing the screen. onResume counts resumes so the activity finishes
 * when the user comes back, allowing one extra return after an ad was shown with a delay.
 */
package com.zalbeza.road.newcar.wallpapers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class aged extends Activity {

    private InterstitialAd interstitialAd;
    /**
     * Filled once in onCreate from preferences; the click listeners compare its fields against the
     * counters below.
     */
    AdConfig config;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Copies of stored counters read once in onCreate and bumped in memory alongside their
     * preference values; resumeCount and adDelay are never persisted and live only for this
     * instance.
     */
    long resumeCount, galleryAdsShown, resultAdsShown, adDelay, filePlanetCount, totalResultAdsShown, wallpapersSet, wallpapersDownloaded, totalWallpapersSet, totalWallpapersDownloaded, remoteSettingsFetched, ratePageOpens, rateAloneShows;
    public Activity activity;
    Button rateButton ,nextButton;
    String temporalText, unusedText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set resume count to zero
        resumeCount = 0;
        //get configuratioan information
        config = new AdConfig();
        // Every value below comes from this one private preferences file named by the
        // R.string.mill resource; missing keys give null or 0.
        prefs = getSharedPreferences(getString(R.string.mill), Context.MODE_PRIVATE);
        // Each config field maps to one preference key and is read only here, so later writes are
        // not seen through config; NextClickListener reads bucks and fakhry from prefs again
        // instead.
        config.name = prefs.getString("chronic", null);
        config.key = prefs.getString("folder", null);
        config.priority = prefs.getLong("fresh", 0);
        config.count = prefs.getLong("fakhry", 0);
        config.interval = prefs.getLong("hriman", 0);
        config.limit = prefs.getLong("bucks", 0);
        config.expiry = prefs.getLong("xeon", 0);
        config.category = prefs.getString("burlington", null);
        config.description = prefs.getString("rathin", null);
        config.url = prefs.getString("voyager", null);
        //get preferences information
        galleryAdsShown = prefs.getLong("vending", 0);
        resultAdsShown = prefs.getLong("dismissed", 0);
        filePlanetCount = prefs.getLong("fileplanet", 0);
        totalResultAdsShown = prefs.getLong("guitars", 0);
        wallpapersSet = prefs.getLong("damned", 0);
        wallpapersDownloaded = prefs.getLong("quiz", 0);
        totalWallpapersSet = prefs.getLong("religions", 0);
        totalWallpapersDownloaded = prefs.getLong("necklace", 0);
        remoteSettingsFetched = prefs.getLong("effect", 0);
        ratePageOpens = prefs.getLong("unfair", 0);
        rateAloneShows = prefs.getLong("whilst", 0);
        // Views are looked up only after the filtration layout is set, since findViewById searches
        // the content view.
        setContentView(R.layout.filtration);


        rateButton = findViewById (R.id.governor);
        nextButton = findViewById (R.id.trunk);
        rateButton.setOnClickListener(new RateClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));

        ImageView rateImage = findViewById (R.id.rate_5star_img);

        Button closeButton = findViewById (R.id.keyword);
        // The close button starts hidden and is revealed only by the rate-only branch below.
        closeButton.setVisibility(View.GONE);

        closeButton.setOnClickListener(new CloseClickListener(this));

        // The rating image is used only while no gallery or result ad has been counted, the store
        // page was never opened and the rate-only layout was shown fewer than three times.
        if(((galleryAdsShown + resultAdsShown) == 0) && (ratePageOpens < 1) && (rateAloneShows < 3)) {
            rateImage.setImageResource(R.drawable.clerical);//ratings
            // Because && binds tighter than ||, the rate-only layout is chosen either when count
            // is 0 or key is empty and wallpapersSet exceeds expiry with category RATE, or on its
            // own when lifetime sets plus downloads exceed 10 and current sets plus downloads
            // exceed 1; for example lifetime 8 + 3 = 11 and current 1 + 1 = 2 qualify without any
            // config check.
            if(((config.count == 0) || (config.key.equals(""))) && ((wallpapersSet > config.expiry) && (config.category.equals("RATE"))) || ((totalWallpapersSet + totalWallpapersDownloaded > 10) && (wallpapersSet + wallpapersDownloaded > 1))) {
                nextButton.setVisibility(View.GONE);
                // With the next button gone, the rate button moves from the right edge to the
                // center; passing 0 to addRule clears ALIGN_PARENT_RIGHT.
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rateButton.getLayoutParams();
                param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

                // Setting the params back is what applies the changed rules to the button.
                rateButton.setLayoutParams(param);


                closeButton.setVisibility(View.VISIBLE);
                //update value for the times when rate button become sole stage
                editor = prefs.edit();
                // The stored whilst value is incremented from preferences, not from the field, and
                // the field is bumped too so the ad check further down sees rateAloneShows above 0
                // in this same call.
                editor.putLong("whilst", prefs.getLong("whilst", 0) + 1);
                editor.apply();
                rateAloneShows++;

            }

        } else {
            // Any earlier ad or store visit, or three rate-only shows, switches to the christy
            // image and keeps both buttons.
            rateImage.setImageResource(R.drawable.christy);
        }

        TextView messageText = findViewById(R.id.chamber);
        // The message text is the stored napster string.
        messageText.setText(prefs.getString("napster", null));
        //load the ad only when it is configured and allowed
        if((!config.key.equals("") && (config.limit != 0)) && (((config.count == 0) && (wallpapersSet > config.expiry) && (config.category.equals("AD"))) || (config.count > 0) || (rateAloneShows > 0))) {
            // The ad type is set before the loadAd call that uses it.
            AdManager.setAdType(config.name);
            // The ad is requested with the stored key and this activity; NextClickListener later
            // shows it only if AdManager reports it loaded.
            AdManager.loadAd(config.key, this);

        }
    }
    @Override
    protected void onDestroy() {
        // Releases the ad through AdManager before the activity itself is torn down.
        AdManager.destroyAd();
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows onCreate, so a count above 1 means the user came back from the
        // store, another screen or an ad; with adDelay 0 the second resume finishes, with adDelay
        // 42 the third does.
        resumeCount++;
        if((adDelay == 0) && (resumeCount > 1)) {
            finish();
        } else if((adDelay != 0) && (resumeCount > 2)) {
            finish();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All activity results are handed to AdManager, which started the ad flow.
        AdManager.onAdActivityResult(requestCode, resultCode, data);

    }

    /**
     * Opens the store listing while the rating conditions still hold, otherwise a developer page
     * or the xavier activity, and finishes the screen in every branch.
     */
    class RateClickListener implements View.OnClickListener {
        final aged host;

        RateClickListener(aged host) {
            this.host = host;

        }
        public void onClick(View arg0) {
            // The onCreate condition is checked again with current fields, so once ratePageOpens
            // reaches 1 later taps take the other branches.
            if(((galleryAdsShown + resultAdsShown) == 0) && (ratePageOpens < 1) && (rateAloneShows < 3)) {
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // The flags launch the store in its own task and keep it out of the history stack.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                try {
                    startActivity(goToMarket);
                    //count the times the rate page was opened
                    editor = prefs.edit();
                    // The open is counted only after startActivity returns; the stored unfair
                    // value later blocks ads in NextClickListener.
                    editor.putLong("unfair", prefs.getLong("unfair", 0) + 1);
                    editor.apply();
                    ratePageOpens++;
                } catch (ActivityNotFoundException e) {


                    // With no app to open the link nothing is counted and the screen closes.
                    finish();
                }
            } else if((((wallpapersSet + wallpapersDownloaded)%2 == 0) && (config.description.toLowerCase().equals("both"))) || (config.description.toLowerCase().equals("publisher"))) {

                //go to publisher developer
                String devUrl = "https://play.google.com/store/apps/developer?id=" + prefs.getString("voyager", null);
                // Reached when description is publisher, or when it is both and sets plus
                // downloads is even, e.g. 3 + 1 = 4; an odd total such as 3 + 2 falls to the
                // xavier branch. The developer id comes from the voyager preference, which
                // config.url also holds.
                Uri uri = Uri.parse(devUrl);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                   finish();
				}


            } else {
                //go to my apps
               Intent goToApps = new Intent(aged.this, xavier.class);
                // xavier is started without the store flags, and this activity still finishes
                // right after.
                startActivity(goToApps);
            }
            finish();
        }
    }


    class NextClickListener implements View.OnClickListener {
        final aged host;

        NextClickListener(aged host) {
            this.host = host;

        }
        public void onClick(View arg0) {
            // An ad is requested only while fewer ads were dismissed than bucks allows, fewer than
            // three are counted by getDailyCount, and the store page was never opened.
            if(((prefs.getLong("bucks", 0) > prefs.getLong("dismissed",0)) && (((config.count == 0) && (wallpapersSet > config.expiry) && (config.category.equals("AD"))) || (prefs.getLong("fakhry", 0) > 0) || (rateAloneShows > 0))) && (AdManager.getDailyCount(host) < 3) && (prefs.getLong("unfair", 0) < 1)) {
                // The getDailyCount limit is checked again together with isAdLoaded, and the screen closes
                // if either fails.
                if(AdManager.isAdLoaded() && (AdManager.getDailyCount(host) < 3)) {

                    editor = prefs.edit();
                    // Both dismissed, the value compared with bucks, and the running guitars total
                    // grow before the ad is shown, with the in-memory copies kept in step.
                    editor.putLong("dismissed", prefs.getLong("dismissed", 0) + 1);
                    editor.putLong("guitars", prefs.getLong("guitars", 0) + 1);
                    editor.apply();
                    resultAdsShown++;
                    totalResultAdsShown++;
                    // kimberly must hold at least two comma-separated fields with a number in the
                    // second. For example, "x,42" gives adDelay 42.
                    String [] delays = prefs.getString("kimberly", "").split(",");
                    // A nonzero adDelay lets onResume skip one extra resume while the ad is on
                    // screen.
                    adDelay = Long.parseLong(delays[1]);
                    // Unlike every other path in this listener, the activity is not finished here,
                    // so it stays behind the ad and onResume decides when to close.
                    AdManager.showAd(adDelay);

                } else {
                    finish();
                }
            } else {
                // Failing any part of the outer check closes the screen with no counters changed.
                finish();
            }
        }

    }

    /**
     * Closes the screen; its button is visible only in the rate-only layout.
     */
    class CloseClickListener implements View.OnClickListener {
        final aged host;

        CloseClickListener(aged host) {
            this.host = host;

        }
        public void onClick(View arg0) {
           finish();
            }
        }
}
