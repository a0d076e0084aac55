/*
 * Drives remark through Remote.launch with a launch or gallery ad setting in the database node and
 * counts what each network showed. The AdMob and Facebook interstitial classes log one "shown"
 * line per show under their network's tag, so shown turns the log into a show count. The app's own
 * show and click counters are read through strike, using keys that come from the bundled settings
 * in the preferences. A timer length above 0 puts a cuba screen before the ad, and the test has to
 * pass its result back to remark by hand.
 */
package com.jalnodex.wall.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Gallery;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    // The database outlives a test; other tests launch without a node in it.
    @After
    public void dropTheNode() {
        Remote.node().setValue(null);
    }

    private static int shown(String network) {
        return ShadowLog.getLogsForTag(network).size();
    }

    @Test
    public void launchAdOnAdMobWithATimerShowsWhenTheTimerReturnsOk() {
        // Launch ad on AdMob with show and click caps of 5, start 0, cycle 1, limit 1000 and a
        // 1-minute timer, so the timer screen comes first.
        remark activity = Remote.launch(7, Remote.config("admob,launch-unit,5,5,0,1,1000,1", "")).get();

        ShadowActivity.IntentForResult timer = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(cuba.class.getName(), timer.intent.getComponent().getClassName());
        // The show is already counted when the timer opens, while the AdMob log is still empty.
        assertEquals(1, strike.showsToday(activity, Remote.setting("gyms")));
        assertEquals(0, shown("AdMob"));

        cuba timerScreen = Robolectric.buildActivity(cuba.class, timer.intent).setup().get();
        // One minute of looper time runs the 60000 ms countdown down to onFinish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(timerScreen.isFinishing());
        // receiveResult calls remark's onActivityResult with the code cuba set, which is RESULT_OK
        // here.
        shadowOf(activity).receiveResult(timer.intent, shadowOf(timerScreen).getResultCode(), null);

        assertEquals(1, shown("AdMob"));
        assertEquals(Remote.setting("worldwide"), Remote.setting("assistance"));
    }

    @Test
    public void launchAdOnFacebookShowsOnceLoaded() {
        // With a timer length of 0 no cuba screen opens; the load callback is posted, runs in
        // launch's idle, and the ad shows straight away.
        Remote.launch(7, Remote.config("facebook,launch-placement,5,5,0,1,1000,0", ""));
        assertEquals(1, shown("Facebook"));
    }

    @Test
    public void launchAdOnUnityShowsAndItsCompletedFinishCountsAsAClick() {
        remark activity = Remote.launch(7, Remote.config("unity,game#video,5,5,0,1,1000,0", "")).get();

        assertEquals(1, shown("Unity"));
        // The completed Unity ad adds one click under both the "gyms" and the "homeowners" keys.
        assertEquals(1, strike.clicksToday(activity, Remote.setting("gyms")));
        assertEquals(1, strike.clicksToday(activity, Remote.setting("homeowners")));

        // The next launch finds the placement ready already.
        Remote.launch(7, Remote.config("unity,game#video,5,5,0,1,1000,0", ""));
        assertEquals(2, shown("Unity"));
    }

    @Test
    public void galleryAdIsShownAfterTheConfiguredNumberOfViews() {
        // The launch setting is empty, so only the gallery placement can show an ad.
        paid config = Remote.config("", "facebook,gallery-placement,5,5,0,1,1000,0");
        config.requires = 0;
        remark activity = Remote.launch(7, config).get();
        assertEquals(0, shown("Facebook"));

        Gallery gallery = activity.findViewById(R.id.equals);
        // Calling getView six times, over positions 0, 1, 2 and again, counts as six views without
        // scrolling the gallery.
        for (int i = 0; i < 6; i++) {
            gallery.getAdapter().getView(i % 3, null, gallery);
        }
        assertEquals(1, shown("Facebook"));
        assertEquals(1, strike.showsToday(activity, Remote.setting("jakarta")));
    }

    @Test
    public void dailyShowCapHoldsBackTheLaunchAd() {
        // Show cap 1: the second launch finds today's count at the cap and shows nothing.
        paid config = Remote.config("admob,launch-unit,1,5,0,1,1000,0", "");
        Remote.launch(7, config);
        remark activity = Remote.launch(7, config).get();

        assertEquals(1, shown("AdMob"));
        assertEquals(1, strike.showsToday(activity, Remote.setting("gyms")));
        assertEquals(1, strike.showsToday(activity, Remote.setting("homeowners")));
    }

    @Test
    public void debugModeLoadsNoAdAndToastsLoadErrors() {
        // Fills the preferences first, because Remote.setting("song") on the next lines reads from
        // them.
        Remote.launch(0, null);
        // The gallery setting has an empty ad id, so its AdMob load fails with
        // ERROR_CODE_INVALID_REQUEST.
        paid config = Remote.config("admob,launch-unit,5,5,0,1,1000,0", "admob,,5,5,0,1,1000,0");
        config.paste = Remote.setting("song");
        ActivityController<remark> controller = Remote.launch(7, config);

        // A paste value equal to the "song" setting leaves "treasurer" set to true.
        assertTrue(Remote.prefs().getBoolean("treasurer", false));
        assertEquals(0, shown("AdMob"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Pausing and resuming gives remark another start, after which the failed load's toast
        // appears, ending with the "notion" setting.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(Remote.setting("notion")));
    }

    @Test
    public void destroyingRemarkDropsThePreloadedAd() {
        ActivityController<remark> controller = Remote.launch(7, Remote.config("", "facebook,gallery-placement,5,5,0,1,1000,0"));
        // A gallery placement is loaded ahead of use on launch; destroying remark has to release
        // it.
        assertTrue(strike.isPreloaded(controller.get()));

        controller.destroy();
        assertFalse(strike.isPreloaded(controller.get()));
    }
}
