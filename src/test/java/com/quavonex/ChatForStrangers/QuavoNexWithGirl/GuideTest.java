/*
 * Drives the video-chat guide from start to end. Every guide page button is pressed and must start
 * its coded target. Room lists are served as JSON from the data folder and checked in the list.
 * VideoCallActivity is run both with and without a front camera. The room list in GlobDetail is
 * shared static state: tests either fill it through the server or seed it with room() before
 * building the call screen. Server answers are awaited with waitFor in real time, while the call's
 * reject timer is driven by idleFor in fake looper time.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.media.AudioManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Model.Videochat;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.AdviceActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.AdviceInformationActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.AdviceOneActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.AdviceThreeActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.AdviceTwoActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.DetailsActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.DetailsOneActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.DetailsTwoActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.GuideMainActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.InformationActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.InformationOneActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.RoomActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide.VideoCallActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.GlobDetail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The guide pages, the rooms and the staged call. */
public class GuideTest extends AppTest {

    /**
     * Builds the body for videochat_girlslist.json. Names ("A", "B") give
     * {"videochat":[{"videourl":"<base>rooms/0.mp4","videoname":"A"},{"videourl":"<base>rooms/1.mp4","videoname":"B"}]},
     * with each index as the file name and a comma before every entry except the first.
     */
    private String rooms(String... names) {
        StringBuilder json = new StringBuilder("{\"videochat\":[");
        for (int i = 0; i < names.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"videourl\":\"").append(server.baseUrl()).append("rooms/").append(i)
                    .append(".mp4\",\"videoname\":\"").append(names[i]).append("\"}");
        }
        return json.append("]}").toString();
    }

    /**
     * Adds a room to the shared list directly, without the server, for tests that only need rooms
     * to be present.
     */
    private static void room(String name, String url) {
        Videochat room = new Videochat();
        room.setVideoname(name);
        room.setVideourl(url);
        GlobDetail.videocall_App.add(room);
    }

    /**
     * Reads back which drawable resource an ImageView was last given, so icon toggles can be
     * compared by resource id.
     */
    private static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void guidePagesReachTheirCodedTargets() {
        // Each row is a page, a view id and the activity that view must start. Routes for the same
        // page are listed together, but they need not be, since each page is built once and
        // reused.
        Object[][] routes = {
                {GuideMainActivity.class, R.id.imgBannerOne, AdviceActivity.class},
                {GuideMainActivity.class, R.id.imgBannerTwo, AdviceInformationActivity.class},
                {GuideMainActivity.class, R.id.imgBannerThree, InformationActivity.class},
                {GuideMainActivity.class, R.id.imgBannerFour, DetailsActivity.class},
                {GuideMainActivity.class, R.id.call, RoomActivity.class},
                {GuideMainActivity.class, R.id.call1, RoomActivity.class},
                {AdviceActivity.class, R.id.imgBannerFive, AdviceOneActivity.class},
                {AdviceActivity.class, R.id.imgBannerSix, AdviceTwoActivity.class},
                {AdviceActivity.class, R.id.imgBannerEight, AdviceThreeActivity.class},
                {AdviceActivity.class, R.id.call1, RoomActivity.class},
                {AdviceOneActivity.class, R.id.imgBannerSix, AdviceTwoActivity.class},
                {AdviceOneActivity.class, R.id.call1, RoomActivity.class},
                {AdviceTwoActivity.class, R.id.imgBannerEight, DetailsTwoActivity.class},
                {AdviceTwoActivity.class, R.id.call1, RoomActivity.class},
                {AdviceThreeActivity.class, R.id.call1, RoomActivity.class},
                {AdviceInformationActivity.class, R.id.imgBannerEight, DetailsOneActivity.class},
                {AdviceInformationActivity.class, R.id.call1, RoomActivity.class},
                {InformationActivity.class, R.id.imgBannerSix, InformationOneActivity.class},
                {InformationActivity.class, R.id.call1, RoomActivity.class},
                {InformationOneActivity.class, R.id.imgBannerEight, DetailsOneActivity.class},
                {InformationOneActivity.class, R.id.call1, RoomActivity.class},
                {DetailsActivity.class, R.id.imgBannerFour, InformationOneActivity.class},
                {DetailsActivity.class, R.id.imgBannerTwo, DetailsOneActivity.class},
                {DetailsActivity.class, R.id.imgBannerEight, DetailsTwoActivity.class},
                {DetailsActivity.class, R.id.call1, RoomActivity.class},
                {DetailsOneActivity.class, R.id.imgBannerFour, AdviceOneActivity.class},
                {DetailsOneActivity.class, R.id.imgBannerEight, AdviceThreeActivity.class},
                {DetailsOneActivity.class, R.id.call1, RoomActivity.class},
                {DetailsTwoActivity.class, R.id.imgBannerFour, AdviceOneActivity.class},
                {DetailsTwoActivity.class, R.id.imgBannerTwo, RoomActivity.class},
                {DetailsTwoActivity.class, R.id.call1, RoomActivity.class}};
        Map<Class<?>, Activity> pages = new HashMap<>();
        for (Object[] route : routes) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> page = (Class<? extends Activity>) route[0];
            // computeIfAbsent builds each page at most once, so all of a page's buttons are
            // pressed on the same instance.
            pages.computeIfAbsent(page, c -> Robolectric.buildActivity(page).setup().get())
                    .findViewById((Integer) route[1]).performClick();
            // next takes this click's intent off the queue, so each route checks only its own
            // start and a missing start fails right there.
            next((Class<? extends Activity>) route[2]);
        }
        // Each page built above must be finishing after its back image is pressed; the page's
        // class name labels any failure.
        for (Activity page : pages.values()) {
            page.findViewById(R.id.img_back).performClick();
            assertTrue(page.getClass().getSimpleName(), page.isFinishing());
        }
    }

    @Test
    public void roomsLoadFromTheServerWithOnlineCounts() throws Exception {
        serve("videochat_girlslist.json", rooms("Music Lovers", "Travel Talk"));
        RoomActivity activity = Robolectric.buildActivity(RoomActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.roomList);
        // The list fills after the server answers on another thread, so the test waits on the
        // adapter count rather than a fixed delay.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertEquals("Music Lovers", text(first, R.id.txt_room_number));
        assertEquals("Travel Talk", text(row(list, 1), R.id.txt_room_number));
        // The online count is not fixed, so only the pattern and the 5000 to 10000 range are
        // checked, as in "7312 Girls Online".
        Matcher online = Pattern.compile("(\\d+) Girls Online").matcher(text(first, R.id.txt_online_number));
        assertTrue(online.matches());
        int count = Integer.parseInt(online.group(1));
        assertTrue(count >= 5000 && count <= 10000);

        // Starting a chat from a row opens the call screen, and the back icon then finishes the
        // room list.
        first.findViewById(R.id.start_chat).performClick();
        next(VideoCallActivity.class);
        activity.findViewById(R.id.ic_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBrokenAnswerShowsItsMessageAndKeepsTheList() throws Exception {
        // A room seeded before the load, which must survive an answer that has no videochat array.
        room("Kept", "http://localhost/kept.mp4");
        // Valid JSON without the videochat key, so the load fails on that key and not on the JSON
        // syntax.
        serve("videochat_girlslist.json", "{\"rooms\":[]}");
        Robolectric.buildActivity(RoomActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast must name the missing key, and the list must still hold only the seeded room.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("videochat"));
        assertEquals(1, GlobDetail.videocall_App.size());
        assertEquals("Kept", GlobDetail.videocall_App.get(0).getVideoname());
    }

    @Test
    public void openingTheRoomsTwiceKeepsOneCopyOfEachRoom() throws Exception {
        serve("videochat_girlslist.json", rooms("Music Lovers", "Travel Talk"));
        Robolectric.buildActivity(RoomActivity.class).setup();
        // Waits for the first answer to fill the list with its two rooms, then takes a copy to
        // compare against later.
        waitFor(() -> GlobDetail.videocall_App.size() == 2);
        List<Videochat> firstLoad = new ArrayList<>(GlobDetail.videocall_App);
        Robolectric.buildActivity(RoomActivity.class).setup();
        // Waits until the list holds something the first snapshot does not, which marks the
        // arrival of the second load.
        waitFor(() -> !firstLoad.containsAll(GlobDetail.videocall_App));
        // Two rooms, not four, shows that the second load replaced the list instead of adding to
        // it.
        assertEquals(2, GlobDetail.videocall_App.size());
    }

    private ActivityController<VideoCallActivity> call() {
        // Registers camera 0 as front facing, so the call screen has a front camera to find and
        // open.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        return callWithoutCamera();
    }

    private ActivityController<VideoCallActivity> callWithoutCamera() {
        // Two rooms are seeded because the call plays a video from the shared list. The assertion
        // below accepts either URL.
        room("Music Lovers", "http://localhost/0.mp4");
        room("Travel Talk", "http://localhost/1.mp4");
        return Robolectric.buildActivity(VideoCallActivity.class).setup();
    }

    private static ShadowSurfaceView.FakeSurfaceHolder surface(VideoCallActivity call) {
        return shadowOf((SurfaceView) call.findViewById(R.id.surfaceView1)).getFakeSurfaceHolder();
    }

    @Test
    public void callPlaysARoomVideoOverTheFrontCameraAndItsButtonsWork() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        // Volume 5 is the starting level, which the call must restore once it is destroyed.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        ActivityController<VideoCallActivity> controller = call();
        VideoCallActivity call = controller.get();
        List<String> urls = Arrays.asList("http://localhost/0.mp4", "http://localhost/1.mp4");
        assertTrue(urls.contains(shadowOf((VideoView) call.findViewById(R.id.video)).getVideoURIString()));
        ShadowSurfaceView.FakeSurfaceHolder holder = surface(call);
        // The fake holder never calls back on its own, so the test fires surfaceCreated itself
        // before checking that camera 0 was opened.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        View mute = call.findViewById(R.id.mute_btn);
        mute.performClick();
        // Each press of mute swaps the microphone icon, first to off and then back to on.
        assertEquals(R.drawable.ic_mike_off, image(mute));
        mute.performClick();
        assertEquals(R.drawable.ic_mike_on, image(mute));

        // The call has already muted the music stream on entry, so 5 has become 0.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        View speaker = call.findViewById(R.id.voice_btn);
        speaker.performClick();
        assertEquals(R.drawable.speaker_on, image(speaker));
        // Speaker on raises the stream to its maximum. Speaker off sets it back to 0, not to the
        // starting 5.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        speaker.performClick();
        assertEquals(R.drawable.speaker_off, image(speaker));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        call.findViewById(R.id.end).performClick();
        // The end button finishes the call screen but does not by itself restore the volume.
        assertTrue(call.isFinishing());
        controller.destroy();
        // Only destroying the activity brings the stream back to the starting 5.
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aCallWithoutAFrontCameraStillPlaysAndLeaves() {
        // No camera is registered, so the call screen runs without a front camera.
        VideoCallActivity call = callWithoutCamera().get();
        ShadowSurfaceView.FakeSurfaceHolder holder = surface(call);
        // All three surface callbacks are fired in turn, so none of them may fail when there is no
        // camera to open.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            // 320 by 480 is an arbitrary size, used only to drive surfaceChanged.
            callback.surfaceChanged(holder, 0, 320, 480);
            callback.surfaceDestroyed(holder);
        }
        call.findViewById(R.id.end).performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void theTimerShowsTheRejectPanelWhoseButtonLeaves() {
        VideoCallActivity call = call().get();
        View panel = call.findViewById(R.id.dialog_call_reject);
        assertEquals(View.GONE, panel.getVisibility());
        // Forty-five seconds of fake looper time is enough for the timer to show the reject panel,
        // which stays GONE before that.
        idleFor(45_000);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The panel's reject button finishes the call in the same way the end button does.
        call.findViewById(R.id.call_reject).performClick();
        assertTrue(call.isFinishing());
    }
}
