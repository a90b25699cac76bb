// Stand-in for what the Audience Network SDK's InterstitialAd and NativeAd share: no ad server here, so a load answers onError with no fill and nothing is ever loaded.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NoFillAd<L extends AdListener> implements Ad {

    private final String placementId;

    NoFillAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public LoadConfigBuilder<L> buildLoadAdConfig() {
        return new LoadConfigBuilder<>();
    }

    /** Answers onError (no fill) on the main thread after the caller returns. */
    public void loadAd(LoadConfig<L> config) {
        final L listener = config.listener;
        // Every load, first or repeated, ends in onError; the SDK would fetch an ad and could
        // answer onAdLoaded.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NoFillAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public static class LoadConfigBuilder<L> {

        private L listener;

        public LoadConfigBuilder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return new LoadConfig<>(listener);
        }
    }

    public static class LoadConfig<L> {

        private final L listener;

        private LoadConfig(L listener) {
            this.listener = listener;
        }
    }
}
