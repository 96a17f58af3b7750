/*
 * Robolectric tests for a folder's video list and the video player. Videos are seeded into the
 * media store, the list screen is opened with a bucket id and name, and the player is opened with
 * a position and a serialized list of VideoItem whose files all point at one sample clip. The
 * player tests click its controls, call its slide methods directly or replay touch events, then
 * read the player's public fields, its views, its dialog, the saved preferences and the receivers
 * registered on the application. Speed, brightness and repeat mode are kept in preferences, so a
 * later player built in the same test picks up what an earlier one saved.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Activity.VideoListActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Activity.VideoPlayerActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Model.VideoItem;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Utils.PreferenceUtil;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.SplashThirdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubs.MediaStoreProvider;

/** A folder's video list and the player. */
public class VideoTest extends AppTest {

    /** The media store stand-in, keeping each cursor that it hands out. */
    public static class KeptCursors extends MediaStoreProvider {
        /**
         * The list is static and grows with every query, so the test clears it after registering
         * the provider and before building any screen.
         */
        static final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor is kept and returned as is, so the screens close the same objects the
            // test later checks.
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    private VideoListActivity list(String id, String name) {
        // The list screen reads its bucket as a String extra "id" and its title from "name".
        Intent intent = new Intent(app, VideoListActivity.class).putExtra("id", id).putExtra("name", name);
        return Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
    }

    private VideoPlayerActivity player(int position, String... names) {
        return playing(position, names).get();
    }

    private ActivityController<VideoPlayerActivity> playing(int position, String... names) {
        ArrayList<VideoItem> videos = new ArrayList<>();
        for (String name : names) {
            VideoItem video = new VideoItem();
            video.setDISPLAY_NAME(name);
            // Every item plays the same local sample clip, so only the display names tell the
            // items apart.
            video.setDATA(new File("stubs/data/rooms/room1.mp4").getAbsolutePath());
            videos.add(video);
        }
        // The playlist travels as a serializable ArrayList extra alongside the start position.
        Intent intent = new Intent(app, VideoPlayerActivity.class).putExtra("position", position).putExtra("list", videos);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
    }

    /** How many players hold the application: each registers one volume receiver until released. */
    private int players() {
        // Counts registered receivers, so it goes back to zero only once every player built in the
        // test has been released.
        return shadowOf((Application) app).getReceiversForIntent(new Intent("android.media.VOLUME_CHANGED_ACTION")).size();
    }

    private static int image(ImageButton button) {
        // Reads which drawable resource the button's image was created from, letting tests tell
        // the icons apart.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private static String title(VideoPlayerActivity player) {
        return ((TextView) player.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void folderListsItsVideosNewestFirstAndATapPlaysFromThere() {
        // Sizes, dates and durations are chosen to hit each format: 1,572,864 bytes is 1.5 × 1024
        // × 1024 and shows "1.5 MB"; 1,023 bytes is about 0.999 KB and must show "0.99 KB", not
        // "1.00 KB"; 3,725,000 ms is 1 h 2 min 5 s, "01:02:05"; 125,000 ms drops the hour and
        // reads "02:05".
        addVideo(7, "Camera", "old.mp4", 1_572_864, 1_000_000_000, 125_000);
        addVideo(7, "Camera", "new.mp4", 1_023, 1_700_000_000, 3_725_000);
        // A video in another bucket must not appear in the list for bucket 7.
        addVideo(9, "Movies", "other.mp4", 1_000, 1_800_000_000, 1_000);
        VideoListActivity activity = list("7", "Camera");
        assertEquals("Camera", ((TextView) activity.findViewById(R.id.tv_album_name)).getText().toString());
        RecyclerView videos = activity.findViewById(R.id.recycleVideoList);
        // new.mp4 was added later (1,700,000,000 against 1,000,000,000), so it sorts first.
        assertEquals(2, videos.getAdapter().getItemCount());
        View newest = row(videos, 0);
        assertEquals("new.mp4", text(newest, R.id.txt_name));
        assertEquals("0.99 KB", text(newest, R.id.txt_size));
        assertEquals("01:02:05", text(newest, R.id.txt_duration));
        // The date added is seeded in seconds and shown in milliseconds times 1000, formatted in
        // the default zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1_700_000_000_000L)), text(newest, R.id.txt_date));
        assertEquals("1.5 MB", text(row(videos, 1), R.id.txt_size));
        assertEquals("02:05", text(row(videos, 1), R.id.txt_duration));

        // Tapping the second row starts the player at position 1 with the whole folder list, so
        // next and prev can move through it.
        row(videos, 1).performClick();
        Intent play = next(VideoPlayerActivity.class);
        assertEquals(1, play.getIntExtra("position", -1));
        List<?> playlist = (List<?>) play.getSerializableExtra("list");
        assertEquals("old.mp4", ((VideoItem) playlist.get(1)).getDISPLAY_NAME());

        // A tap elsewhere must not close the screen; only the back icon does, after the looper
        // runs.
        activity.getWindow().getDecorView().performClick();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.ib_icon_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void folderAndVideoQueriesCloseTheirCursors() {
        Robolectric.setupContentProvider(KeptCursors.class, MediaStore.AUTHORITY);
        KeptCursors.cursors.clear();
        addVideo(7, "Camera", "a.mp4", 1_000, 1_000, 1_000);
        addVideo(9, "Movies", "b.mp4", 1_000, 1_000, 1_000);
        Robolectric.buildActivity(SplashThirdActivity.class).setup();
        list("7", "Camera");
        // Exactly four cursors across home and the list screen; an added or dropped query changes
        // the count, and each one must be closed.
        assertEquals(4, KeptCursors.cursors.size());
        for (Cursor cursor : KeptCursors.cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void aMissingZeroOrNullFolderNameShowsInternalMemory() {
        // A null extra, "0" and the literal "null" all count as no folder name.
        for (String name : new String[]{null, "0", "null"}) {
            assertEquals("Internal Memory", ((TextView) list("7", name).findViewById(R.id.tv_album_name)).getText().toString());
        }
    }

    @Test
    public void playerShowsTheTitleAndStepsThroughTheList() {
        VideoPlayerActivity player = player(1, "a.mp4", "b.mp4", "c.mp4");
        assertEquals("b.mp4", title(player));
        // Until the user slides, the window brightness stays -1, which leaves the system level in
        // force.
        assertEquals(-1f, player.getWindow().getAttributes().screenBrightness, 0f);
        // A seek within the same item must not change the title.
        player.fullhdvideoplayer_player.seekTo(0);
        assertEquals("b.mp4", title(player));
        player.findViewById(R.id.next).performClick();
        assertEquals("c.mp4", title(player));
        // Next on the last item finishes the player instead of wrapping to the first.
        player.findViewById(R.id.next).performClick();
        assertTrue(player.isFinishing());

        VideoPlayerActivity first = player(0, "a.mp4", "b.mp4");
        // Prev on the first item stays at position 0 and keeps the screen open.
        first.findViewById(R.id.prev).performClick();
        assertEquals(0, first.fullhdvideoplayer_position);
        assertEquals("a.mp4", title(first));
        assertFalse(first.isFinishing());
    }

    @Test
    public void playerPausesWithTheScreenAndReleasesEachPlayerItLeaves() {
        ActivityController<VideoPlayerActivity> controller = playing(1, "a.mp4", "b.mp4", "c.mp4");
        VideoPlayerActivity player = controller.get();
        // Pausing the activity pauses playback and resuming restarts it, but only if it was
        // playing when paused: after a manual pause it stays paused across pause and resume.
        controller.pause();
        assertFalse(player.fullhdvideoplayer_player.getPlayWhenReady());
        controller.resume();
        assertTrue(player.fullhdvideoplayer_player.getPlayWhenReady());
        player.fullhdvideoplayer_player.setPlayWhenReady(false);
        controller.pause().resume();
        assertFalse(player.fullhdvideoplayer_player.getPlayWhenReady());

        // Stepping away and back builds new players; the receiver count of 1 shows each one left
        // behind was released, and destroy releases the last.
        player.findViewById(R.id.next).performClick();
        player.findViewById(R.id.prev).performClick();
        assertEquals(1, players());
        controller.pause().stop().destroy();
        assertEquals(0, players());
    }

    @Test
    public void turningToLandscapeWidensTheTitleToTheLongSide() {
        ActivityController<VideoPlayerActivity> controller = playing(0, "a.mp4");
        VideoPlayerActivity player = controller.get();
        int portraitWidth = player.fullhdvideoplayer_width;
        // Switching the qualifiers to landscape and sending the change makes the player recompute
        // its width from the now longer side and set it on the title.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(new Configuration(app.getResources().getConfiguration()));
        assertTrue(player.fullhdvideoplayer_width > portraitWidth);
        assertEquals(player.fullhdvideoplayer_width, player.findViewById(R.id.title).getLayoutParams().width);
    }

    @Test
    public void lockHidesTheControlsAndBlocksBackUntilUnlocked() {
        VideoPlayerActivity player = player(0, "a.mp4");
        // Lock hides both control bars and shows only the unlock button; while locked, back is
        // ignored.
        player.findViewById(R.id.lock).performClick();
        assertEquals(View.INVISIBLE, player.findViewById(R.id.top_control).getVisibility());
        assertEquals(View.INVISIBLE, player.findViewById(R.id.bottom_control).getVisibility());
        assertEquals(View.VISIBLE, player.fullhdvideoplayer_unlock.getVisibility());
        player.onBackPressed();
        assertFalse(player.isFinishing());

        // Unlocking restores the controls and lets back finish the player.
        player.fullhdvideoplayer_unlock.performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.top_control).getVisibility());
        assertEquals(View.INVISIBLE, player.fullhdvideoplayer_unlock.getVisibility());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void speedDialogStepsWithinItsLimitsAndTheSpeedIsSaved() {
        VideoPlayerActivity player = player(0, "a.mp4");
        TextView label = player.findViewById(R.id.pspeed);
        assertEquals("1.0X", label.getText().toString());
        label.performClick();
        TextView dialogSpeed = ShadowDialog.getLatestDialog().findViewById(R.id.dspeed);
        View down = ShadowDialog.getLatestDialog().findViewById(R.id.sdown);
        View up = ShadowDialog.getLatestDialog().findViewById(R.id.sup);
        // The dialog shows the speed as a percentage, 100 for 1.0X; each step updates the label
        // and the player at once.
        assertEquals("100", dialogSpeed.getText().toString());
        down.performClick();
        assertEquals("95", dialogSpeed.getText().toString());
        assertEquals("0.95X", label.getText().toString());
        assertEquals(0.95f, player.fullhdvideoplayer_player.getPlaybackParameters().speed, 0.001f);
        // Steps are 5 below 100: from 95 it takes 14 steps to reach 25, and the remaining 6 stay
        // there, so 25 is the floor.
        for (int i = 0; i < 20; i++) {
            down.performClick();
        }
        assertEquals("25", dialogSpeed.getText().toString());
        for (int i = 0; i < 15; i++) {
            up.performClick();
        }
        assertEquals("100", dialogSpeed.getText().toString());
        // From 100 the step upward is 10, giving 110 rather than 105.
        up.performClick();
        assertEquals("110", dialogSpeed.getText().toString());
        // From 110, 29 steps of 10 reach 400 and the rest stay there, so 400 is the ceiling, saved
        // as 4.0.
        for (int i = 0; i < 40; i++) {
            up.performClick();
        }
        assertEquals("400", dialogSpeed.getText().toString());
        assertEquals(4.0f, PreferenceUtil.getInstance(app).getLastSpeed(), 0.001f);

        // A new player reads the saved speed on start, and moving to the next item keeps it.
        VideoPlayerActivity again = player(0, "a.mp4", "b.mp4");
        assertEquals("4.0X", ((TextView) again.findViewById(R.id.pspeed)).getText().toString());
        assertEquals(4.0f, again.fullhdvideoplayer_player.getPlaybackParameters().speed, 0.001f);
        again.findViewById(R.id.next).performClick();
        assertEquals(4.0f, again.fullhdvideoplayer_player.getPlaybackParameters().speed, 0.001f);

        // The dialog starts from the saved value, 210, and goes down 11 steps of 10 to 100, then
        // 15 of 5 to 25, in 26 of the 30 clicks.
        PreferenceUtil.getInstance(app).saveLastSpeed(2.1f);
        again.findViewById(R.id.pspeed).performClick();
        dialogSpeed = ShadowDialog.getLatestDialog().findViewById(R.id.dspeed);
        assertEquals("210", dialogSpeed.getText().toString());
        for (int i = 0; i < 30; i++) {
            ShadowDialog.getLatestDialog().findViewById(R.id.sdown).performClick();
        }
        assertEquals("25", dialogSpeed.getText().toString());
    }

    @Test
    public void repeatOneGreysNextAndPrevAndIsSaved() {
        VideoPlayerActivity player = player(0, "a.mp4", "b.mp4");
        ImageButton next = player.findViewById(R.id.next);
        ImageButton prev = player.findViewById(R.id.prev);
        // getStart holds the repeat-one state and must be false before the first tap.
        assertFalse(PreferenceUtil.getStart(app));
        // Repeat-one greys next and prev with the "1" icons and makes them unclickable, and stores
        // the state.
        player.findViewById(R.id.repeat).performClick();
        assertEquals(Player.REPEAT_MODE_ONE, player.fullhdvideoplayer_player.getRepeatMode());
        assertEquals(R.drawable.repeatone, image(player.findViewById(R.id.repeat)));
        assertEquals(R.drawable.next1, image(next));
        assertEquals(R.drawable.previous1, image(prev));
        assertFalse(next.isClickable());
        assertFalse(prev.isClickable());
        assertTrue(PreferenceUtil.getStart(app));

        // A new player restores repeat-one and the greyed, unclickable buttons from the stored
        // state.
        VideoPlayerActivity again = player(0, "a.mp4", "b.mp4");
        next = again.findViewById(R.id.next);
        assertEquals(Player.REPEAT_MODE_ONE, again.fullhdvideoplayer_player.getRepeatMode());
        assertEquals(R.drawable.repeatone, image(again.findViewById(R.id.repeat)));
        assertEquals(R.drawable.next1, image(next));
        assertFalse(next.isClickable());
        assertFalse(again.findViewById(R.id.prev).isClickable());

        // Tapping again turns repeat off, restores the buttons and clears the stored state.
        again.findViewById(R.id.repeat).performClick();
        assertEquals(Player.REPEAT_MODE_OFF, again.fullhdvideoplayer_player.getRepeatMode());
        assertEquals(R.drawable.next, image(next));
        assertTrue(next.isClickable());
        assertFalse(PreferenceUtil.getStart(app));
    }

    /** A horizontal swipe on the player, sent as a down, several moves and an up. */
    private static void swipe(VideoPlayerActivity player, float... fractions) {
        View view = player.findViewById(R.id.player_view);
        View.OnTouchListener touch = shadowOf(view).getOnTouchListener();
        // Events share one down time, each move 10 ms later, at a fixed y of 100, starting from
        // the centre x.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        touch.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        for (float fraction : fractions) {
            // Each fraction is an offset from the start point measured in view widths, so the
            // moves build up gradually rather than jumping.
            touch.onTouch(view, MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x + fraction * view.getWidth(), 100, 0));
        }
        // The up lands where the last move did, so it adds no further distance.
        touch.onTouch(view, MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x + fractions[fractions.length - 1] * view.getWidth(), 100, 0));
    }

    @Test
    public void seekSlideMovesFromWhereTheSwipeBegan() throws Exception {
        VideoPlayerActivity player = player(0, "a.mp4");
        // The duration is known only after the clip is prepared, so the test waits for it.
        waitFor(() -> player.fullhdvideoplayer_player.getDuration() > 0);
        long duration = player.fullhdvideoplayer_player.getDuration();
        // The swipe ends half a width right of its start, and a full width maps to the whole clip,
        // so the position must land at half the duration, within 50 ms.
        swipe(player, 1 / 12f, 2 / 12f, 3 / 12f, 4 / 12f, 5 / 12f, 6 / 12f);
        assertEquals(duration / 2, player.fullhdvideoplayer_player.getCurrentPosition(), 50);

        // A swipe back by a full width overshoots the start and is clamped at 0.
        swipe(player, -1 / 3f, -2 / 3f, -1f);
        assertEquals(0, player.fullhdvideoplayer_player.getCurrentPosition(), 50);
    }

    @Test
    public void slidesSetBrightnessAndVolumeWithinTheirLimits() {
        VideoPlayerActivity player = player(0, "a.mp4");
        // 0.2 added to a starting level of 0.5 gives 0.7, which is set on the window, shown as
        // "70%" and saved; a slide of 2 is clamped at 1.
        player.onBrightnessSlide(0.2f);
        assertEquals(0.7f, player.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals("70%", ((TextView) player.findViewById(R.id.app_video_brightness)).getText().toString());
        assertEquals(0.7f, PreferenceUtil.getInstance(app).getLastBrightness(), 0.001f);
        player.onBrightnessSlide(2f);
        assertEquals(1f, player.getWindow().getAttributes().screenBrightness, 0.001f);

        AudioManager audio = app.getSystemService(AudioManager.class);
        // From volume 0 a negative slide stays at 0 and shows "off"; a large positive one clamps
        // at the stream maximum and shows "100%".
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        player.onVolumeSlide(-1f);
        assertEquals("off", ((TextView) player.findViewById(R.id.app_video_volume)).getText().toString());
        player.onVolumeSlide(5f);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("100%", ((TextView) player.findViewById(R.id.app_video_volume)).getText().toString());

        // Ending the gesture hides both the volume box and the brightness box.
        player.endGesture();
        assertEquals(View.GONE, player.findViewById(R.id.app_video_volume_box).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.app_video_brightness_box).getVisibility());
    }

    @Test
    public void cropCyclesFillZoomAndFit() {
        VideoPlayerActivity player = player(0, "a.mp4");
        ImageButton crop = player.findViewById(R.id.exo_crop);
        PlayerView view = player.findViewById(R.id.player_view);
        // Each tap moves to the next resize mode and shows its icon; the fourth row repeats the
        // first to show the cycle wraps after fit.
        int[][] cycle = {
                {AspectRatioFrameLayout.RESIZE_MODE_FILL, R.drawable.fit},
                {AspectRatioFrameLayout.RESIZE_MODE_ZOOM, R.drawable.zoom},
                {AspectRatioFrameLayout.RESIZE_MODE_FIT, R.drawable.full},
                {AspectRatioFrameLayout.RESIZE_MODE_FILL, R.drawable.fit}};
        for (int[] step : cycle) {
            crop.performClick();
            assertEquals(step[0], view.getResizeMode());
            assertEquals(step[1], image(crop));
        }
    }
}
