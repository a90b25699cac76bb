// Stand-in for the Audience Network SDK's InterstitialAd: no ad server here, so a load answers onError with no fill and nothing is ever loaded.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends NoFillAd<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Nothing is ever loaded, so nothing is shown. */
    public boolean show() {
        return false;
    }
}
