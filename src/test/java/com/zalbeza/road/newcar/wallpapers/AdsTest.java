/*
 * Robolectric tests that launch the app through Start.launch and check its ad handling from
 * outside. They read settings from app.prefs and the settings node in Firebase, and they count
 * shown ads as AdStandIn log lines written by the interstitial classes. Each test clears the node
 * first; store writes remote settings there before a launch, and remote reads back what the app
 * uploaded. Gallery views come from calls to the adapter's getView, and the waiting screen is
 * answered by hand with an OK result, as viewUntilAdIsDue does.
 */
package com.zalbeza.road.newcar.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Gallery;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Ad settings, gallery ads, the ad manager and the waiting screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private String node;

    @Before
    public void emptyRemoteNode() {
        // Built from the mill string, so the clearing step, store and remote all address one node.
        node = "VC" + RuntimeEnvironment.getApplication().getString(R.string.mill);
        // With the node cleared, remote returns null unless this test's launch or store wrote to
        // it.
        FirebaseDatabase.getInstance().getReference(node).setValue(null);
    }

    @Test
    public void bundledSettingsAreStoredAtStartAndNoRemoteIsReadWithoutPlayServices() throws Exception {
        // Without the PlayServicesPresent shadow, Robolectric reports no Play services. The
        // bundled values still land in prefs, but nothing is uploaded.
        cash app = (cash) Start.launch().get();
        assertEquals("ironsource", app.prefs.getString("chronic", null));
        assertEquals("car-wallpapers-app-key", app.prefs.getString("folder", null));
        assertEquals(2, app.prefs.getLong("fakhry", 0));
        assertEquals(8, app.prefs.getLong("hriman", 0));
        assertEquals("3000,2000", app.prefs.getString("kimberly", null));
        assertNull(remote());
    }

    @Test
    @Config(shadows = PlayServicesPresent.class)
    public void anEmptyRemoteNodeGetsTheBundledSettings() throws Exception {
        // With Play services present and an empty node, the launch uploads the bundled settings:
        // priority 100 and a token that holds both delays.
        Start.launch();
        AdConfig uploaded = remote();
        assertEquals("ironsource", uploaded.name);
        assertEquals("car-wallpapers-app-key", uploaded.key);
        assertEquals(100, uploaded.priority);
        assertEquals("3000,2000", uploaded.token);
    }

    @Test
    @Config(shadows = PlayServicesPresent.class)
    public void storedRemoteSettingsReplaceTheBundledOnesAndTheirNetworkShowsTheAd() throws Exception {
        // Priority 100 makes the stored facebook settings win. Their count 4 and limit 3 come back
        // as fakhry and bucks, and effect reads 1 here and 2 after the next launch.
        store("facebook", "fb-placement", 100);
        cash app = (cash) Start.launch().get();
        assertEquals("facebook", app.prefs.getString("chronic", null));
        assertEquals("fb-placement", app.prefs.getString("folder", null));
        assertEquals(4, app.prefs.getLong("fakhry", 0));
        assertEquals(3, app.prefs.getLong("bucks", 0));
        assertEquals(1, app.prefs.getLong("effect", 0));
        viewUntilAdIsDue(app);
        assertEquals(List.of("facebook interstitial shown: fb-placement"), shownAds());

        // A different stored network replaces the first on the next launch, and its ad is the
        // second log line.
        store("admob", "admob-unit", 100);
        app = (cash) Start.launch().get();
        assertEquals(2, app.prefs.getLong("effect", 0));
        viewUntilAdIsDue(app);
        assertEquals("admob interstitial shown: admob-unit", shownAds().get(1));
    }

    @Test
    @Config(shadows = PlayServicesPresent.class)
    public void drawsAbovePriorityAndEmptyUnitsLoadNoRemoteAd() throws Exception {
        // Priority 0 leaves fakhry and bucks at 0. An empty unit at priority 100 instead falls
        // back to the bundled ironsource ad.
        store("facebook", "fb-placement", 0);
        cash app = (cash) Start.launch().get();
        assertEquals(0, app.prefs.getLong("fakhry", 0));
        assertEquals(0, app.prefs.getLong("bucks", 0));

        store("facebook", "", 100);
        app = (cash) Start.launch().get();
        viewUntilAdIsDue(app);
        assertEquals(List.of("ironsource interstitial shown: car-wallpapers-app-key"), shownAds());
    }

    @Test
    public void galleryAdWaitsTheFirstDelayOnTheWaitingScreenThenShows() throws Exception {
        cash app = (cash) Start.launch().get();
        // Views stop one short of the hriman interval. For example, with hriman 8 and viewCount 2
        // that is five views, and no waiting screen starts yet.
        viewItems(app, (int) app.prefs.getLong("hriman", 0) - app.viewCount - 1);
        assertNull(shadowOf(app).getNextStartedActivityForResult());
        viewItems(app, 1);
        ShadowActivity.IntentForResult waiting = shadowOf(app).getNextStartedActivityForResult();
        // The due view starts the waiting screen for a result with request code 789. Its metrics
        // extra is the first kimberly delay, 3000, and vending counts the start.
        assertEquals(789, waiting.requestCode);
        assertEquals(3000, waiting.intent.getLongExtra("metrics", 0));
        assertEquals(1, app.prefs.getLong("vending", 0));

        began screen = Robolectric.buildActivity(began.class, waiting.intent).setup().get();
        // The screen is still open at 2900 ms and finishes with RESULT_OK at 3000 ms, the metrics
        // value. No ad is shown before the gallery receives that result.
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(screen.isFinishing());
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shownAds().isEmpty());

        // Handing the waiting screen's result back to the gallery is what shows the ad.
        shadowOf(app).receiveResult(waiting.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(List.of("ironsource interstitial shown: car-wallpapers-app-key"), shownAds());
    }

    @Test
    public void waitingScreenWithoutExtrasReturnsAtOnce() {
        // Without a metrics extra, the waiting screen finishes on the first idle.
        began screen = Robolectric.buildActivity(began.class).setup().get();
        shadowOf(screen.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void onlyAnOkResultForRequest789ShowsTheAd() throws Exception {
        cash app = (cash) Start.launch().get();
        // A different request code or a canceled result shows nothing; only 789 with RESULT_OK
        // does.
        app.onActivityResult(788, Activity.RESULT_OK, new Intent());
        app.onActivityResult(789, Activity.RESULT_CANCELED, null);
        assertTrue(shownAds().isEmpty());
        app.onActivityResult(789, Activity.RESULT_OK, new Intent());
        assertEquals(1, shownAds().size());
    }

    @Test
    public void galleryAdsStopAtTheSessionCapTheDailyClickCapAndOnceRated() throws Exception {
        ActivityController<? extends Activity> controller = Start.launch();
        cash app = (cash) controller.get();
        // Two due views each show an ad, with a pause and resume between them. The third due view,
        // after the second pause and resume, shows none.
        assertTrue(viewUntilAdIsDue(app));
        controller.pause().resume();
        assertTrue(viewUntilAdIsDue(app));
        controller.pause().resume();
        assertFalse(viewUntilAdIsDue(app));

        // Today's counter key is painters plus the date as yyyy-mm-dd with the dashes removed,
        // kept in the bullshit preferences file.
        String today = "painters" + new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "");
        // A count of 3 for today blocks the ad on a fresh launch.
        app.getSharedPreferences("bullshit", 0).edit().putLong(today, 3).commit();
        assertFalse(viewUntilAdIsDue((cash) Start.launch().get()));

        // A count of 2 is lowered from the blocking value, yet unfair set to 1 still blocks the
        // ad.
        app.getSharedPreferences("bullshit", 0).edit().putLong(today, 2).commit();
        app.prefs.edit().putLong("unfair", 1).commit();
        assertFalse(viewUntilAdIsDue((cash) Start.launch().get()));
    }

    /** Views gallery items up to the one that is due for an ad, waits it out; true when it showed. */
    private static boolean viewUntilAdIsDue(cash app) {
        // Sizes the log before viewing, so ads shown earlier in the test do not count.
        int shown = shownAds().size();
        // Views exactly up to hriman, so the last view is the due one. When viewCount already
        // stands at hriman or above, nothing is viewed.
        viewItems(app, (int) app.prefs.getLong("hriman", 0) - app.viewCount);
        ShadowActivity.IntentForResult waiting = shadowOf(app).getNextStartedActivityForResult();
        // No waiting screen means the ad was not due or was blocked, and the helper returns false
        // without answering anything.
        if (waiting != null) {
            shadowOf(app).receiveResult(waiting.intent, Activity.RESULT_OK, new Intent());
        }
        return shownAds().size() > shown;
    }

    private static void viewItems(cash app, int count) {
        Gallery gallery = app.findViewById(R.id.paraguay);
        for (int i = 0; i < count; i++) {
            // Position 0 every time, so the selection and preview stay put while each call counts
            // as one viewed item.
            gallery.getAdapter().getView(0, null, gallery);
        }
    }

    private static List<String> shownAds() {
        List<String> shown = new ArrayList<>();
        // Each message reads the network, then "interstitial shown:", then the unit, as the ad
        // classes log it.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdStandIn")) {
            shown.add(item.msg);
        }
        return shown;
    }

    private void store(String network, String unit, long priority) {
        // Every field is filled. The tests read count 4 and limit 3 back as fakhry and bucks.
        AdConfig config = new AdConfig();
        config.name = network;
        config.key = unit;
        config.priority = priority;
        config.count = 4;
        config.interval = 8;
        config.limit = 3;
        config.category = "AD";
        config.description = "both";
        config.url = "Car+Wallpapers+Studio";
        config.token = "0,0";
        FirebaseDatabase.getInstance().getReference(node).setValue(config);
    }

    private AdConfig remote() {
        AdConfig[] value = new AdConfig[1];
        // value[0] is read as soon as the listener is added, so remote gives null unless the
        // callback has run by then.
        FirebaseDatabase.getInstance().getReference(node).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value[0] = dataSnapshot.getValue(AdConfig.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        return value[0];
    }
}
