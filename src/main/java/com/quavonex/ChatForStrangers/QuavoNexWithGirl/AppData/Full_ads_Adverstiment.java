/*
 * Places Google Mobile Ads content in three ways. An interstitial is loaded and shown in one step
 * and then reports back through MyCallback. A standard banner is put into a RelativeLayout. A
 * native ad is drawn as a single TextView inside a FrameLayout. Every call builds a fresh
 * AdRequest and nothing is cached between calls. A slot is cleared only when a new ad arrives, so
 * whatever it already holds stays in place after a failed load.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * AdMob interstitials, banners and native ads. An interstitial's callback always comes: after the
 * ad is closed, or at once when none loads. Banner and native slots stay empty until an ad loads.
 */
public class Full_ads_Adverstiment {

    /**
     * Created on the first getInstance call and reused after that. The class has no fields, so
     * every caller gets the same behaviour from it.
     */
    private static Full_ads_Adverstiment instance;

    /**
     * Receives the single go-ahead from an interstitial request, however it ends: dismissed,
     * failed to show, or failed to load.
     */
    public interface MyCallback {
        void callbackCall();
    }

    public static Full_ads_Adverstiment getInstance() {
        if (instance == null) {
            instance = new Full_ads_Adverstiment();
        }
        return instance;
    }

    /**
     * Loading and showing happen together: the ad appears as soon as it loads, so the moment of
     * this call decides when the user sees it. The caller's next step belongs in callback, which
     * runs on every outcome.
     */
    public void Intertialads_Preloading(final Activity activity, String adUnitId, final MyCallback callback) {
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The content callback is set before show, so a dismissal or a show failure is
                // always caught and passed on to the caller.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        callback.callbackCall();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        callback.callbackCall();
                    }
                });
                // Shown over the same activity that asked for it, and only after the load has
                // succeeded.
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A no-fill or a network error still lets the caller move on, at once and without
                // any ad.
                callback.callbackCall();
            }
        });
    }

    /**
     * The AdView is added only from onAdLoaded, after the layout is cleared, so a failed load
     * leaves the layout's earlier content as it was.
     */
    public static void Banner_Admob_Preloaded(Activity activity, final RelativeLayout layout, String adUnitId) {
        final AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Cleared first so that repeated loads into the same layout replace the banner
                // instead of stacking banners.
                layout.removeAllViews();
                layout.addView(adView);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void Admob_Native(Activity activity, FrameLayout frameLayout, String adUnitId) {
        loadNative(activity, frameLayout, adUnitId, true);
    }

    /**
     * The small native ad shows the headline alone.
     */
    public static void Small_Admob_Native(Activity activity, FrameLayout frameLayout, String adUnitId) {
        loadNative(activity, frameLayout, adUnitId, false);
    }

    /**
     * withBody true shows the headline and body on two lines, for example headline "A" and body
     * "B" read "A\nB". False shows the headline only. The text view is registered as the headline
     * view before setNativeAd, so the SDK links taps on it to the ad.
     */
    private static void loadNative(final Activity activity, final FrameLayout frameLayout, String adUnitId, final boolean withBody) {
        new AdLoader.Builder(activity, adUnitId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeAdView adView = new NativeAdView(activity);
                TextView headline = new TextView(activity);
                headline.setText(withBody ? nativeAd.getHeadline() + "\n" + nativeAd.getBody() : nativeAd.getHeadline());
                adView.addView(headline);
                adView.setHeadlineView(headline);
                adView.setNativeAd(nativeAd);
                // Old content is removed just before the new view goes in, so the frame never
                // holds two ads.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
