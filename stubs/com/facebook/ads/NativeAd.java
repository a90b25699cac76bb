// Stand-in for the Audience Network SDK's NativeAd: no ad server here, so a load answers onError with no fill and the asset getters have nothing (null).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NoFillAd<NativeAdListener> {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    /**
     * Does nothing, where the SDK ties clicks and impression logging to the given views.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView,
                                           List<View> clickableViews) {
    }

    public void unregisterView() {
    }
}
