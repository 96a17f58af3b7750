// Stand-in for the AdMob SDK (an ad service, not reachable here): only the members that
// AppData.Full_ads_Adverstiment calls. Every load ends in "no fill", reported on the main thread.
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
