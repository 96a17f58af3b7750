/*
 * Stores itself as a static instance when the process starts. It tags each request and adds it to
 * one Volley queue, which is created on the first request.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.AppClass;

/**
 * The application. It keeps one Volley queue for the whole process.
 */
public class SetApplication extends AppClass {

    /**
     * Base address of the admin host that serves videochat_girlslist.json. It ends in "/".
     */
    public static String App_Admin = "http://localhost:8080/";

    private static SetApplication mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in onCreate, so getInstance returns null until the application has started.
        mInstance = this;
    }

    public static synchronized SetApplication getInstance() {
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(tag);
        // Built on first use from the application context, so the queue lasts as long as the
        // process and holds no activity.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        mRequestQueue.add(req);
    }
}
