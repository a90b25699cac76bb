// Stand-in for the Audience Network SDK's banner AdView: no ad server here, so a load answers no fill and the view stays empty and GONE.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
        setVisibility(View.GONE);
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    /** Answers no fill on the main thread after the caller returns; the banner shows nothing. */
    public void loadAd() {
        // Only logs and hides the view; the SDK's banner would fetch an ad and report to its
        // listener.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d("AdView", "banner " + placementId + " (" + adSize + "): " + AdError.NO_FILL.getErrorMessage());
                setVisibility(View.GONE);
            }
        });
    }
}
