// Stand-in for the AdMob SDK's LoadAdError: the error a load answers with; here always "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /**
     * The SDK's constructor also takes a domain, cause and response info.
     */
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The answer of every load in this build: there is no ad server. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill: no ad server in this build.");
    }
}
