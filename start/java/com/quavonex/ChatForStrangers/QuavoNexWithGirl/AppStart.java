/*
 * Drives one launch and prints what the first screen after the splash lists. The settings, the
 * server's address and the media provider are all in place before SplashScreenActivity is built,
 * so the app sees them from its first callback. The server's address goes into
 * UserManageClient.LOCAL_BASE_URL and SetApplication.App_Admin. The intent that the splash starts
 * picks the second activity, and texts turns each row of that activity's list into one printed
 * line.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.SetApplication;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.UserManageClient;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.MediaStoreProvider;
import stubs.StubServer;

/**
 * Starts the app in its host, Robolectric: the stubs/ server on stubs/data (port -Dport, 8080 by
 * default), the media store stand-in with a few videos, then SplashScreenActivity with the settings
 * given as -Dpref.KEY=value. Once the 5 s splash has passed it opens the screen that the splash
 * routes to and prints its name and what it lists.
 * Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor settings = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("pref.")) {
                // Only properties that start with "pref." count: -Dpref.QUREKA_ADS_ON=true is
                // stored as the key QUREKA_ADS_ON with the String "true", since every value is
                // stored as a String.
                settings.putString(name.substring("pref.".length()), System.getProperty(name));
            }
        }
        // commit writes synchronously, so the values are on disk before any activity reads them.
        settings.commit();

        // A missing or non-numeric -Dport gives 8080, and the data path is relative to the working
        // directory.
        StubServer server = new StubServer(Paths.get("stubs", "data"), Integer.getInteger("port", 8080));
        UserManageClient.LOCAL_BASE_URL = server.baseUrl();
        SetApplication.App_Admin = server.baseUrl();

        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        AppTest.addVideo(1, "Camera", "beach.mp4", 5_242_880, 1_700_000_000, 95_000);
        AppTest.addVideo(1, "Camera", "party.mp4", 12_582_912, 1_710_000_000, 240_000);
        AppTest.addVideo(2, "Movies", "trailer.mp4", 31_457_280, 1_690_000_000, 150_000);

        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Advances the paused main looper by 5 s of simulated time and runs every task due in that
        // span, including the no-fill callbacks that the ad stubs post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Takes the next started intent off the queue; null means the splash has started nothing
        // yet.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            // With QUREKA_ADS_ON the splash shows the Qureka dialog first: close it.
            ShadowDialog.getLatestDialog().findViewById(R.id.qureka_close).performClick();
            intent = shadowOf(app).getNextStartedActivity();
        }
        Class<? extends Activity> screenClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Building with the splash's intent lets the screen read its extras through getIntent.
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        System.out.println("Screen: " + screenClass.getSimpleName());

        RecyclerView list = screen.findViewById(R.id.folderList);
        if (list == null) {
            list = screen.findViewById(R.id.grid_recyclerview);
        }
        long end = System.currentTimeMillis() + 5_000;
        // Polls for up to 5 s of wall-clock time, since the adapter may be set by work on another
        // thread that only lands once the main looper is idled; after the timeout the run goes on
        // without an adapter.
        while (list.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // RecyclerView creates views only for rows inside its bounds, so this size caps what is
        // printed: rows 200 px tall give at most 40 lines.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + String.join(" | ", texts(list.getChildAt(i), new ArrayList<>())));
        }
        server.stop();
    }

    /**
     * Collects text depth-first in layout order with no visibility check, so hidden TextViews are
     * included too, and so are Buttons, which are TextView subclasses.
     */
    private static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
