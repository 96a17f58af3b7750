/*
 * Robolectric tests that drive the opening screens: the timed splash, the folder home, the promo
 * start and exit grids fed from a local server, the terms screen and the thank-you screen. Each
 * test builds an activity, clicks its views, and reads the intents queued on the application
 * shadow through the inherited next and viewed helpers. Settings, videos and promo JSON are seeded
 * first, because the screens read them while they set up. Two statics, LOCAL_BASE_URL and
 * SplashScreenActivity.LocalDisplay, are changed in place and steer every activity built after the
 * change.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Activity.TermsAndConditionActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Activity.VideoListActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.UserManageClient;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.GuideMainActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.Activity_ThankYou;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.ExitLocalActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.FirstLocalActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.SplashScreenActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.SplashThirdActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.GlobDetail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The splash, home, promo start, terms, exit promo and exit confirmation. */
public class SplashFlowTest extends AppTest {

    /**
     * The JSON is keyed by this app's package name with two entries whose icons point back at the
     * test server; the empty-grid test uses a different key to show that a payload for another
     * package fills nothing.
     */
    private void servePromo() throws Exception {
        serve("promo.json", "{\"" + app.getPackageName() + "\":["
                + "{\"app_name\":\"Quick Notes\",\"app_icon\":\"" + server.baseUrl() + "n.png\",\"app_link\":\"https://store.example/notes\"},"
                + "{\"app_name\":\"Sky Weather\",\"app_icon\":\"" + server.baseUrl() + "w.png\",\"app_link\":\"https://store.example/weather\"}]}");
    }

    /** Runs the splash through its 5 s wait. */
    private void splash() {
        // After 4 s nothing may have started and after 5 s the next screen must have, so the wait
        // is pinned between those two marks.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idleFor(4_000);
        assertNull(shadowOf((Application) app).getNextStartedActivity());
        idleFor(1_000);
    }

    /**
     * The accepted-terms flag lives in preferences named after the package, so tests read that
     * file to check what the terms screen stored.
     */
    private SharedPreferences terms() {
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    @Test
    public void splashWithNoSettingsReachesHome() {
        // One video in one folder is enough to show that home fills its list from the media store
        // once the splash has gone there.
        addVideo(1, "Camera", "a.mp4", 1000, 100, 1000);
        splash();
        SplashThirdActivity home = Robolectric.buildActivity(SplashThirdActivity.class, next(SplashThirdActivity.class)).setup().get();
        assertEquals("Camera", text(row(home.findViewById(R.id.folderList), 0), R.id.txt_folder_name));
    }

    @Test
    public void splashWithLocalDisplayOpensThePromoStart() {
        setting("LOCAL_ADS_DISPLAY", "true");
        splash();
        next(FirstLocalActivity.class);
    }

    @Test
    public void splashWithAdMobStillNavigatesAfterNoFill() {
        // In the test environment no ad can load, so this checks that a failed load still moves on
        // to home instead of leaving the splash stuck.
        setting("ADMOB_ADS_ON", "true");
        splash();
        next(SplashThirdActivity.class);
    }

    @Test
    public void splashWithQurekaShowsTheDialogWhoseCloseStartsTheTarget() {
        setting("QUREKA_ADS_ON", "true");
        setting("LOCAL_ADS_DISPLAY", "true");
        setting("QUREKA_LINK_DYNAMIC", "https://quiz.example/play");
        splash();
        // With the dialog setting on, the splash shows the dialog and starts nothing until it is
        // closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf((Application) app).getNextStartedActivity());

        // Tapping the art opens the configured link pinned to one browser package, while the
        // dialog stays open.
        dialog.findViewById(R.id.qureka_art).performClick();
        assertEquals("com.android.chrome", viewed("https://quiz.example/play").getPackage());

        // Closing goes to the promo start rather than home because LOCAL_ADS_DISPLAY is also on.
        dialog.findViewById(R.id.qureka_close).performClick();
        assertFalse(dialog.isShowing());
        next(FirstLocalActivity.class);
    }

    @Test
    public void homeListsEachFolderOnceAndOpensItsTargets() {
        // Three videos in two buckets, two of them in bucket 7, so the home list must merge by
        // bucket and count each folder's videos.
        addVideo(7, "Camera", "a.mp4", 1000, 100, 1000);
        addVideo(9, "Movies", "b.mp4", 1000, 300, 1000);
        addVideo(7, "Camera", "c.mp4", 1000, 200, 1000);
        SplashThirdActivity home = Robolectric.buildActivity(SplashThirdActivity.class).setup().get();
        RecyclerView folders = home.findViewById(R.id.folderList);
        assertEquals(2, folders.getAdapter().getItemCount());
        assertEquals("Camera", text(row(folders, 0), R.id.txt_folder_name));
        // The label never switches to a singular, so one video still reads "1 Videos".
        assertEquals("2 Videos", text(row(folders, 0), R.id.txt_video_count));
        assertEquals("1 Videos", text(row(folders, 1), R.id.txt_video_count));

        row(folders, 0).performClick();
        Intent list = next(VideoListActivity.class);
        // The bucket id reaches the list screen as a String, "7", not as an int.
        assertEquals("7", list.getStringExtra("id"));
        assertEquals("Camera", list.getStringExtra("name"));

        home.findViewById(R.id.guide).performClick();
        next(GuideMainActivity.class);
        home.findViewById(R.id.more_apps).performClick();
        viewed(GlobDetail.acc_link);
        home.findViewById(R.id.privacy_policy).performClick();
        viewed(GlobDetail.acc_policy);
        home.findViewById(R.id.our_team).performClick();
        viewed(GlobDetail.uer_team_ss);
        // Back on home goes to the thank-you screen instead of finishing straight away.
        home.onBackPressed();
        next(Activity_ThankYou.class);
    }

    @Test
    public void promoStartFillsItsGridAndOpensTheLinks() throws Exception {
        servePromo();
        FirstLocalActivity first = Robolectric.buildActivity(FirstLocalActivity.class).setup().get();
        RecyclerView grid = first.findViewById(R.id.grid_recyclerview);
        // The grid's adapter is set only once the promo download finishes, so the test waits for
        // it before counting rows.
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Sky Weather", text(row(grid, 1), R.id.txt_name));

        row(grid, 1).performClick();
        // Promo links start with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue((viewed("https://store.example/weather").getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        first.findViewById(R.id.qureka).performClick();
        assertEquals("com.android.chrome", viewed("https://267.win.qureka.com/").getPackage());
        // Both buttons open the same fixed link; only the first is checked for the pinned browser
        // package.
        first.findViewById(R.id.gamezope).performClick();
        viewed("https://267.win.qureka.com/");
        // Back leads on to the exit promo but leaves this screen running underneath it.
        first.onBackPressed();
        next(ExitLocalActivity.class);
        assertFalse(first.isFinishing());
    }

    @Test
    public void promoGridStaysEmptyOnSuccessZeroOrAnHttpError() throws Exception {
        serve("promo.json", "{\"some.other.app\":[]}");
        FirstLocalActivity first = Robolectric.buildActivity(FirstLocalActivity.class).setup().get();
        // From here on promo requests hit a path the server does not serve, so the exit screen
        // meets an HTTP error while the start screen has already received a payload with no entry
        // for this package; neither may set an adapter.
        UserManageClient.LOCAL_BASE_URL = server.baseUrl() + "missing/";
        ExitLocalActivity exit = Robolectric.buildActivity(ExitLocalActivity.class).setup().get();
        settle();
        assertNull(((RecyclerView) first.findViewById(R.id.grid_recyclerview)).getAdapter());
        assertNull(((RecyclerView) exit.findViewById(R.id.grid_recyclerview)).getAdapter());
    }

    @Test
    public void startOpensTheTermsUntilTheyAreAcceptedThenHome() {
        FirstLocalActivity first = Robolectric.buildActivity(FirstLocalActivity.class).setup().get();
        // With no accepted flag stored, start opens the terms screen and not home.
        first.findViewById(R.id.iv_start).performClick();
        Intent termsIntent = next(TermsAndConditionActivity.class);

        TermsAndConditionActivity terms = Robolectric.buildActivity(TermsAndConditionActivity.class, termsIntent).setup().get();
        assertEquals("file:///android_asset/rules.html", shadowOf((WebView) terms.findViewById(R.id.termsweb)).getLastLoadedUrl());
        ((CheckBox) terms.findViewById(R.id.first_check)).setChecked(true);
        ((CheckBox) terms.findViewById(R.id.second_check)).setChecked(true);
        // Both boxes are ticked, so accepting stores the flag, finishes the terms screen and opens
        // home.
        terms.findViewById(R.id.acceptBtn).performClick();
        assertTrue(terms().getBoolean("termaccepted", false));
        assertTrue(terms.isFinishing());
        next(SplashThirdActivity.class);

        // A second tap finds the stored flag and skips the terms.
        first.findViewById(R.id.iv_start).performClick();
        next(SplashThirdActivity.class);
    }

    @Test
    public void termsWithOneBoxTickedShowTheToastAndStoreNothing() throws Exception {
        TermsAndConditionActivity terms = Robolectric.buildActivity(TermsAndConditionActivity.class).setup().get();
        // Confirms the rules.html asset the WebView loads exists and is not empty.
        assertTrue(app.getAssets().open("rules.html").read() > 0);
        ((CheckBox) terms.findViewById(R.id.second_check)).setChecked(true);
        terms.findViewById(R.id.acceptBtn).performClick();
        // With only one of the two boxes ticked, accepting shows the toast, writes nothing and
        // starts nothing.
        assertEquals("Select Above Options to Continue", ShadowToast.getTextOfLatestToast());
        assertFalse(terms().contains("termaccepted"));
        assertNull(shadowOf((Application) app).getNextStartedActivity());
    }

    @Test
    public void exitPromoListsAppsLeadsOnAndIgnoresBack() throws Exception {
        servePromo();
        ExitLocalActivity exit = Robolectric.buildActivity(ExitLocalActivity.class).setup().get();
        RecyclerView grid = exit.findViewById(R.id.grid_recyclerview);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals("Quick Notes", text(row(grid, 0), R.id.txt_name));

        // Back on the exit promo is swallowed: the screen keeps running and nothing starts.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        assertNull(shadowOf((Application) app).getNextStartedActivity());
        exit.findViewById(R.id.yes).performClick();
        next(Activity_ThankYou.class);
        exit.findViewById(R.id.no).performClick();
        next(FirstLocalActivity.class);
    }

    @Test
    public void thankYouYesClosesThePromoStartAndNoGoesBack() {
        ActivityController<FirstLocalActivity> first = Robolectric.buildActivity(FirstLocalActivity.class).setup();
        Activity_ThankYou thankYou = Robolectric.buildActivity(Activity_ThankYou.class).setup().get();
        // With LocalDisplay not yet "true", "no" returns to the splash; after it is set, the same
        // button opens the exit promo instead.
        thankYou.findViewById(R.id.img_no).performClick();
        next(SplashScreenActivity.class);
        SplashScreenActivity.LocalDisplay = "true";
        thankYou.findViewById(R.id.img_no).performClick();
        next(ExitLocalActivity.class);

        // "Yes" finishes both the thank-you screen and the promo start built before it; idleFor(0)
        // runs the posted work that does so.
        thankYou.findViewById(R.id.img_yes).performClick();
        idleFor(0);
        assertTrue(thankYou.isFinishing());
        assertTrue(first.get().isFinishing());
    }
}
