/*
 * Builds a new Retrofit instance on every call from the current LOCAL_BASE_URL, so a change to
 * that field applies to the next client built, not to clients already built. The executor is a
 * main-looper Handler's post, which is how responses are handed back to the main thread.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the promo API. Its callbacks come on the main thread, where the screens touch
 * their views.
 */
public class UserManageClient {

    /**
     * Base address of the promo API. It ends in "/".
     */
    public static String LOCAL_BASE_URL = "http://localhost:8080/";

    public static Retrofit getLocalClient() {
        return new Retrofit.Builder()
                .baseUrl(LOCAL_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
