/*
 * Robolectric tests of aged, the screen that afterSet opens by setting a wallpaper from the
 * gallery, and of the xavier list that its rate button can lead to. The tests preset unfair and
 * religions in app.prefs. Those values and the number of sets decide which buttons and prompt
 * image appear and where governor leads. Ads are counted as AdStandIn log lines, and the waiting
 * screen is answered by hand.
 */
package com.zalbeza.road.newcar.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The result screen after a wallpaper is set, and the apps list it leads to. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {

    /**
     * The flags that the store and apps-list intents are expected to carry, the same set that
     * xavier adds.
     */
    private static final int STORE_FLAGS = Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY;

    @Test
    public void showsTheMessageAndTheRatePromptWhoseButtonOpensTheStorePage() throws Exception {
        cash app = (cash) Start.launch().get();
        aged screen = afterSet(app).get();
        assertEquals("Your wallpaper is set successfully.",
                ((TextView) screen.findViewById(R.id.chamber)).getText().toString());
        // Before any rating, the prompt image is clerical.
        assertEquals(R.drawable.clerical, image(screen));

        screen.findViewById(R.id.governor).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        // This details link uses http and this app's package. After the click, unfair becomes 1
        // and the screen is finishing.
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        assertEquals(STORE_FLAGS, store.getFlags());
        assertEquals(1, app.prefs.getLong("unfair", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onceRatedTheRateButtonOpensThePublisherPageOnEvenCounts() throws Exception {
        cash app = (cash) Start.launch().get();
        app.prefs.edit().putLong("unfair", 1).commit();
        // Two sets with unfair at 1 give the christy image, and governor opens the developer page
        // for Car+Wallpapers+Studio.
        afterSet(app);
        aged screen = afterSet(app).get();
        assertEquals(R.drawable.christy, image(screen));

        screen.findViewById(R.id.governor).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Car+Wallpapers+Studio",
                shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void onOddCountsTheRateButtonOpensTheAppsListWhoseRowsOpenTheirStorePage() throws Exception {
        cash app = (cash) Start.launch().get();
        app.prefs.edit().putLong("unfair", 1).commit();
        // One set with unfair at 1 makes governor start xavier instead.
        aged screen = afterSet(app).get();
        screen.findViewById(R.id.governor).performClick();

        Intent apps = shadowOf(screen).getNextStartedActivity();
        assertEquals(xavier.class.getName(), apps.getComponent().getClassName());
        xavier list = Robolectric.buildActivity(xavier.class, apps).setup().get();
        // xavier's ListView is its whole content view, so it is the first child of
        // android.R.id.content.
        ListView rows = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        // The first row is this app's own package, and tapping it opens the https details page
        // with STORE_FLAGS.
        assertEquals(app.getPackageName(), rows.getAdapter().getItem(0));
        rows.performItemClick(null, 0, 0);
        Intent store = shadowOf(list).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        assertEquals(STORE_FLAGS, store.getFlags());
    }

    @Test
    public void secondButtonShowsAnAdAfterTheSecondDelayWhileAllowedElseCloses() throws Exception {
        cash app = (cash) Start.launch().get();
        ActivityController<aged> controller = afterSet(app);
        aged screen = controller.get();
        // trunk starts the waiting screen with request code 789 and the second kimberly delay,
        // 2000 ms, and dismissed counts the start.
        screen.findViewById(R.id.trunk).performClick();
        ShadowActivity.IntentForResult waiting = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(789, waiting.requestCode);
        assertEquals(2000, waiting.intent.getLongExtra("metrics", 0));
        assertEquals(1, app.prefs.getLong("dismissed", 0));
        // An OK result from the waiting screen shows exactly one ad.
        shadowOf(screen).receiveResult(waiting.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, ShadowLog.getLogsForTag("AdStandIn").size());

        // the ad's own resume does not close the screen, the one after it does
        controller.pause().resume();
        assertFalse(screen.isFinishing());
        controller.pause().resume();
        assertTrue(screen.isFinishing());

        // Once unfair is 1, trunk shows no ad, leaves dismissed at 1 and closes the screen.
        app.prefs.edit().putLong("unfair", 1).commit();
        aged later = afterSet(app).get();
        later.findViewById(R.id.trunk).performClick();
        assertEquals(1, app.prefs.getLong("dismissed", 0));
        assertTrue(later.isFinishing());
    }

    @Test
    public void soleRatePromptHidesTheSecondButtonAndShowsAClosingOne() throws Exception {
        cash app = (cash) Start.launch().get();
        // With religions preset to 9, the second set's screen hides trunk, moves governor from the
        // right edge to the centre and sets whilst to 1.
        app.prefs.edit().putLong("religions", 9).commit();
        afterSet(app);
        aged screen = afterSet(app).get();
        assertEquals(View.GONE, screen.findViewById(R.id.trunk).getVisibility());
        RelativeLayout.LayoutParams rate =
                (RelativeLayout.LayoutParams) screen.findViewById(R.id.governor).getLayoutParams();
        assertEquals(0, rate.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, rate.getRules()[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(1, app.prefs.getLong("whilst", 0));

        // keyword is the closing button in this layout, and a click on it finishes the screen.
        View close = screen.findViewById(R.id.keyword);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLaterResumeClosesTheScreen() throws Exception {
        // The resume that setup performs leaves the screen open; the next pause and resume
        // finishes it.
        ActivityController<aged> controller = afterSet((cash) Start.launch().get());
        assertFalse(controller.get().isFinishing());
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }

    /** Sets the selected wallpaper and opens the result screen that the gallery starts. */
    private static ActivityController<aged> afterSet(cash app) {
        // The aged intent is the gallery's next started activity, so it carries whatever the set
        // step put into it.
        app.findViewById(R.id.affirmed).performClick();
        return Robolectric.buildActivity(aged.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static int image(aged screen) {
        // Compares the resource id that the prompt image was created from, not its pixels.
        return shadowOf(((ImageView) screen.findViewById(R.id.rate_5star_img)).getDrawable()).getCreatedFromResId();
    }
}
