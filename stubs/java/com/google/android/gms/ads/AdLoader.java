// Stand-in for the AdMob SDK (an ad service, not reachable here): only the members that
// AppData.Full_ads_Adverstiment calls. Every load ends in "no fill", reported on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    /** No fill: the native ad listener is never called. */
    public void loadAd(AdRequest request) {
    }

    public static class Builder {

        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is dropped, whereas AdMob's builder keeps it to report loaded native ads.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
