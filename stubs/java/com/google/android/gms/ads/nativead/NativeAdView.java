// Stand-in for the AdMob SDK (an ad service, not reachable here): only the members that
// AppData.Full_ads_Adverstiment calls. Every load ends in "no fill", reported on the main thread.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
    }

    /**
     * Does nothing here, whereas AdMob's view registers the ad to track impressions and clicks.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
