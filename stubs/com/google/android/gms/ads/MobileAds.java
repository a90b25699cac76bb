// Stand-in for the AdMob SDK's MobileAds: initialisation does nothing but log, as there is no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.d("MobileAds", "initialize: stand-in SDK, every load answers no fill");
    }
}
