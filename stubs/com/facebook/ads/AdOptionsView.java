// Stand-in for the Audience Network SDK's AdOptionsView (the AdChoices badge): an empty view, as no ad is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Both ad arguments are ignored, while the SDK's view shows the AdChoices icon for that
        // ad.
        super(context);
    }
}
