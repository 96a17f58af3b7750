/*
 * Gives each test a fresh application wired to local data. A content provider is registered at the
 * MediaStore authority. A temporary folder is served over HTTP by StubServer, and both base
 * addresses point at that server. Static flags in SplashScreenActivity and the shared room list in
 * GlobDetail are reset before each test, because statics survive from one test to the next in the
 * same process. The helpers let a subclass seed settings, files and videos, run the main looper,
 * and read back the activities the app started.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.SetApplication;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.UserManageClient;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.SplashScreenActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.GlobDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.MediaStoreProvider;
import stubs.StubServer;

/** The app under Robolectric, with the media store stand-in and a stubs/ server on its own data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * A new folder for each test, which JUnit deletes afterwards, so served files never carry over
     * from one test to the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected Context app;
    protected Path data;
    protected StubServer server;

    @Before
    public void startApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Video rows that addVideo inserts go to this provider, so MediaStore queries in the app
        // read only what the test put there.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        data = folder.newFolder("data").toPath();
        // Serves the files under data. Its baseUrl then becomes the base address for both promo
        // and room requests.
        server = new StubServer(data, 0);
        UserManageClient.LOCAL_BASE_URL = server.baseUrl();
        SetApplication.App_Admin = server.baseUrl();
        // Cleared so every test starts with the same flags and turns on only the paths it needs.
        SplashScreenActivity.LocalDisplay = "";
        SplashScreenActivity.admob_ads_on = "";
        SplashScreenActivity.quereka_ads_on = "";
        SplashScreenActivity.Qureka_string_link = "https://quiz.example/";
        // The room list is static and would otherwise keep rooms from an earlier test.
        GlobDetail.videocall_App.clear();
    }

    @After
    public void stopServer() {
        // Stopped after each test, so the next test's server starts fresh on its own folder.
        server.stop();
    }

    /**
     * commit writes synchronously, so the value is stored before the test goes on to start an
     * activity that reads it.
     */
    protected void setting(String key, String value) {
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * Writes a file under data as UTF-8, for the server to return when that name is requested.
     */
    protected void serve(String file, String text) throws Exception {
        Files.write(data.resolve(file), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Inserts one video row through the content resolver. For example addVideo(1, "Camera",
     * "a.mp4", ...) stores the path /sdcard/Camera/a.mp4 in bucket 1.
     */
    protected static void addVideo(long bucketId, String bucket, String name, long size, long modified, long duration) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.BUCKET_ID, bucketId);
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, bucket);
        values.put(MediaStore.Video.Media.DATA, "/sdcard/" + bucket + "/" + name);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.SIZE, size);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, modified);
        values.put(MediaStore.Video.Media.DURATION, duration);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Runs the main looper until done holds, while the app's network threads answer. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Ten seconds of real time, because network answers come on other threads and advancing
        // fake looper time alone would not make them arrive.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Runs whatever the network threads have posted, then sleeps briefly so those threads
            // can make progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Runs the main looper for a second of real time, long enough for a loopback answer. */
    protected static void settle() throws InterruptedException {
        // A fixed second, for cases where nothing the test can observe marks the end.
        long end = System.currentTimeMillis() + 1_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Advances fake looper time and fires the delayed tasks that fall due within millis. A value
     * of 0 runs only what is already due.
     */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity that the app started. */
    protected Intent started() {
        // Each call takes one started intent off the queue, so calls in a row see successive
        // activities.
        Intent intent = shadowOf((Application) app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** The next activity that the app started, checked to be of the given class. */
    protected Intent next(Class<? extends Activity> expected) {
        Intent intent = started();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The next activity that the app started, checked to view the given address. */
    protected Intent viewed(String address) {
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
        return intent;
    }

    /** Row i of a list, once the list is laid out. */
    protected static View row(RecyclerView list, int i) {
        // Measured and laid out at a fixed 1080 by 8000 pixels, so rows exist as views that the
        // layout manager can return. A row below that height comes back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.getLayoutManager().findViewByPosition(i);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
