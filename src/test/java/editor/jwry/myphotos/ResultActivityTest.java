/*
 * Tests ResultActivity through its views and lifecycle under Robolectric. It covers showing the
 * photo, the share and rate buttons, back and home navigation with their slide animations, and the
 * banner and full-screen ads. Each case builds a fresh screen with start(), which passes the photo
 * address as the "imageUri" extra. handle() makes an intent resolvable when a case needs some app
 * to answer it. The ad checks read the log lines written by the AdView and InterstitialAd stubs,
 * so they depend on those stubs.
 */
package editor.jwry.myphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jwry.myphotos.R;

import editor.jwry.myphotos.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The result screen, started as the app starts it, with the "imageUri" extra. */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    /**
     * A file Uri that is never opened; the share, rate and navigation cases need some address, not
     * a readable image.
     */
    private static final String PHOTO = "file:///sdcard/DCIM/photo.jpg";
    /**
     * Application context, shared by the intents and the package-manager and connectivity shadows.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume, so the screen is resumed when a case begins.
     */
    private ActivityController<ResultActivity> start(String imageUri) {
        return Robolectric.buildActivity(ResultActivity.class,
                new Intent(app, ResultActivity.class).putExtra("imageUri", imageUri)).setup();
    }

    /**
     * Registers an app called other.app as able to answer this intent, so lookups for a matching
     * activity find one; without it the intent resolves to nothing.
     */
    private void handle(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * Closing means finish() was called and this pair of animations was passed to
     * overridePendingTransition.
     */
    private static void assertClosedWith(ResultActivity activity, int enter, int exit) {
        assertTrue(activity.isFinishing());
        assertEquals(enter, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(exit, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void showsThePhotoAndLeavesThePreviewBlankWithoutOne() {
        // A resource Uri to one of the app's drawables, which Robolectric can load, so a drawable
        // appears; an empty extra and a missing extra must both leave the ImageView empty without
        // failing.
        ResultActivity shown = start("android.resource://com.jwry.myphotos/" + R.drawable.ic_home).get();
        assertNotNull(((ImageView) shown.findViewById(R.id.iv_dis)).getDrawable());
        assertNull(((ImageView) start("").get().findViewById(R.id.iv_dis)).getDrawable());
        assertNull(((ImageView) Robolectric.buildActivity(ResultActivity.class).setup().get()
                .findViewById(R.id.iv_dis)).getDrawable());
    }

    /**
     * Sharing goes through a chooser; the intent actually sent travels inside it as EXTRA_INTENT.
     */
    private static Intent shared(ResultActivity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareSendsThePhotoOrSaysNoAppTakesIt() {
        ResultActivity activity = start(PHOTO).get();
        // First tap while nothing can handle an image send: a toast appears and no activity
        // starts.
        activity.findViewById(R.id.iv_shae).performClick();
        assertEquals("There is no app availalbe for this task", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once an app takes image sends, the share carries the photo as EXTRA_STREAM, the store
        // link as text, and read permission for the Uri.
        handle(new Intent(Intent.ACTION_SEND).setType("image/*"));
        activity.findViewById(R.id.iv_shae).performClick();
        Intent sent = shared(activity);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(Uri.parse(PHOTO), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("https://play.google.com/store/apps/details?id=com.jwry.myphotos",
                sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // With no photo extra, the share becomes a text/plain send with no stream, so a text
        // handler is registered first.
        handle(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        ResultActivity noPhoto = Robolectric.buildActivity(ResultActivity.class).setup().get();
        noPhoto.findViewById(R.id.iv_shae).performClick();
        sent = shared(noPhoto);
        assertEquals("text/plain", sent.getType());
        assertNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        ResultActivity activity = start(PHOTO).get();
        // The rate button, id iv_edit, first tries the market: scheme; by default Robolectric
        // accepts any started intent, so that attempt succeeds.
        activity.findViewById(R.id.iv_edit).performClick();
        assertEquals("market://details?id=com.jwry.myphotos",
                shadowOf(activity).getNextStartedActivity().getDataString());

        Uri page = Uri.parse("http://play.google.com/store/apps/details?id=com.jwry.myphotos");
        // checkActivities(true) makes starting an unresolved intent throw. Only the web page is
        // made resolvable, so the market attempt fails and the screen must fall back to the http
        // store page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handle(new Intent(Intent.ACTION_VIEW, page));
        activity.findViewById(R.id.iv_edit).performClick();
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backButtonAndBackKeyCloseTheScreenSlidingRight() {
        ResultActivity tapped = start(PHOTO).get();
        // The on-screen back button and the system back key must both close the screen sliding
        // right.
        tapped.findViewById(R.id.imageBack).performClick();
        assertClosedWith(tapped, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
        ResultActivity pressed = start(PHOTO).get();
        pressed.onBackPressed();
        assertClosedWith(pressed, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    @Test
    public void homeOpensMainActivityOverTheStackAndSlidesLeft() {
        ResultActivity activity = start(PHOTO).get();
        activity.findViewById(R.id.imageHome).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Exactly CLEAR_TOP and no other flag, so an existing MainActivity comes back with the
        // screens above it closed.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertClosedWith(activity, R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    @Test
    public void onlineOneBannerFollowsTheScreenAndOfflineNone() {
        ActivityController<ResultActivity> controller = start(PHOTO);
        LinearLayout ads = controller.get().findViewById(R.id.linearAds);
        // Even on a screen that has already started, the container must end up with exactly one
        // banner.
        controller.get().addBannerAds();
        assertEquals(1, ads.getChildCount());
        AdView banner = (AdView) ads.getChildAt(0);
        assertEquals(AdSize.LARGE_BANNER, banner.getAdSize());
        assertEquals(Constant.ADS_ADMOB_BANNER_ID, banner.getAdUnitId());
        // The first "resumed" in the log comes from setup's resume; the other four match pause,
        // resume, pause and destroy, and stop adds nothing.
        controller.pause().resume().pause().stop().destroy();
        StringBuilder lifecycle = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView")) {
            lifecycle.append(item.msg).append(' ');
        }
        assertEquals("resumed paused resumed paused destroyed ", lifecycle.toString());

        // The active network is removed before the next screen is built, and that screen must then
        // add no banner.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(0, ((LinearLayout) start(PHOTO).get().findViewById(R.id.linearAds)).getChildCount());
    }

    @Test
    public void interstitialShowsOnlyWhenItLoadsWhileTheScreenIsResumed() throws Exception {
        ActivityController<ResultActivity> controller = start(PHOTO);
        // The stub's load completes one second later on the main looper; idling that long while
        // resumed lets the screen show the ad, which logs once.
        controller.get().loadFullScreenAds();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        // A second load, then a pause before it completes: the count stays at one, so an ad that
        // loads after pause is not shown.
        controller.get().loadFullScreenAds();
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
