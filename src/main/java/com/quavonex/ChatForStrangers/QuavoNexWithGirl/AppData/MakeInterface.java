/*
 * Declares two GET calls on the promo API that differ only in path. Both send the package name as
 * the package query parameter and are parsed into LocalAdsData.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The promo API: the apps shown on the first screen and on the exit screen, asked for by package
 * name.
 */
public interface MakeInterface {

    @GET("firstpage")
    Call<LocalAdsData> firstpageData(@Query("package") String packageName);

    @GET("lastpage")
    Call<LocalAdsData> lastPageData(@Query("package") String packageName);
}
