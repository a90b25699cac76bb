// Stand-in for the Audience Network SDK's AudienceNetworkAds: initialisation does nothing but log, as there is no ad server.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        Log.d("AudienceNetworkAds", "initialize: stand-in SDK, every load answers no fill");
    }
}
