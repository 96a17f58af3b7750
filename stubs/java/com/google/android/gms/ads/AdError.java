// Stand-in for the AdMob SDK (an ad service, not reachable here): only the members that
// AppData.Full_ads_Adverstiment calls. Every load ends in "no fill", reported on the main thread.
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
