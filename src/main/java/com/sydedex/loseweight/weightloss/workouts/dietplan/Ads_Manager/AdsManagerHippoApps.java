/*
 * Loads and displays AdMob and Facebook Audience Network ads (adaptive and fixed banners,
 * interstitials and native ads) in activities and frames that callers supply, through one shared
 * instance from getInstance. Interstitials follow a load-then-show order: a load caches the ad in
 * a field, and a show uses it or releases the caller at once through onAdClosed. After an AdMob or
 * Facebook interstitial is dismissed, the next one is loaded. Each native show call inflates a
 * cached ad into the frame, starts a load that inflates on completion, or in some cases does
 * nothing. Static flags record that a native load has succeeded, and the list adapter reads the
 * Facebook one to decide whether to insert ad rows.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces.LoadIntertialCallBacksHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces.ShowIntertialCallBacksHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.ArrayList;
import java.util.List;

public class AdsManagerHippoApps {

    /**
     * Created eagerly when the class loads, so every caller of getInstance shares this one object
     * and its cached ads.
     */
    private static AdsManagerHippoApps ourInstance = new AdsManagerHippoApps();
    private static String TAG_Admob = "Admob Ad";
    private static String TAG_FACEBOOK = "Facebook Ad";

    /**
     * Latest AdMob native ad; a newer load destroys the previous one before replacing it, and
     * inflateAdmobNativeAd reads this field.
     */
    public NativeAd mAdmobNative;
    public com.facebook.ads.NativeAd nativeAd_facebook;
    /**
     * Loader from the most recent loadAdmobNative call; showAdmobNative checks whether it is still
     * loading to choose between reusing mAdmobNative and starting a new load.
     */
    public AdLoader admobNativeadLoader;

    /**
     * Both flags start false, are set true by a successful native load and are not reset anywhere
     * in this class, so they record that a load once succeeded, not that an ad is ready now.
     */
    public static boolean isAdmobLoaded = false;
    public static boolean isFbNativeLoaded = false;


    /**
     * Facebook interstitial from the last loadFacebookInterstitial call; null until that method
     * first runs.
     */
    private InterstitialAd interstitialAd;
    /**
     * AdMob interstitial ready to show, or null when none has loaded, the last load failed, or the
     * previous one was dismissed.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;


    public static AdsManagerHippoApps getInstance() {
        if (ourInstance != null) {
            return ourInstance;
        } else {
            ourInstance = new AdsManagerHippoApps();
            return ourInstance;
        }
    }

    /**
     * Starts both the Audience Network and Google Mobile Ads SDKs with the given context, ahead of
     * any ad request.
     */
    public void initializationAdmobMediation(Context context) {
        AudienceNetworkAds.initialize(context);
        MobileAds.initialize(context);

    }

    ////////////////////////////// Admob Ad Banner //////////////////////////////////

    public void showAdmobBanner(Activity activity, FrameLayout adContainerView) {
        // Each call makes a new adaptive AdView sized to the screen width and appends it to the
        // container without removing earlier views.
        AdView adView = new AdView(activity);
        AdSize adSize = getAdSize(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(AdsIdHippoApps.AdmobBanner_ID);
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd and only logs the loaded event.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e(TAG_Admob, "onAdLoaded");
                super.onAdLoaded();
            }
        });
    }

    /**
     * Converts the display width from pixels to density-independent units for the anchored
     * adaptive size; for example, 1080 px at density 2.625 gives 411.4, truncated to 411.
     */
    private AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    ////////////////////////////// Admob Ad Interstitial //////////////////////////////////

    public void loadAdmobInterstitial(Context mContext, final LoadIntertialCallBacksHippoApps loadIntertialCallBacks) {

        // The callback's onAdLoaded runs on both success and failure, so callers waiting on it
        // continue either way; on failure mInterstitialAd is left null.
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(mContext, AdsIdHippoApps.AdmobInterstitial_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // Storing the ad here is what lets showAdmobInterstitial find it later.
                        mInterstitialAd = interstitialAd;
                        loadIntertialCallBacks.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        mInterstitialAd = null;
                        loadIntertialCallBacks.onAdLoaded();
                    }
                });
    }


    /**
     * Each path ends in the caller's onAdClosed: after dismissal, after a failure to show, or at
     * once when no ad is ready, so the caller can resume its flow from that one callback.
     */
    public void showAdmobInterstitial(Activity activity, ShowIntertialCallBacksHippoApps intertialCallBacks) {


        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    super.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    super.onAdDismissedFullScreenContent();
                    // A shown interstitial cannot be shown again, so the field is cleared and a
                    // fresh load starts with an empty callback, refilling mInterstitialAd for the
                    // next show.
                    mInterstitialAd = null;
                    loadAdmobInterstitial(activity, new LoadIntertialCallBacksHippoApps() {
                        @Override
                        public void onAdLoaded() {
                        }
                    });
                    intertialCallBacks.onAdClosed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    super.onAdFailedToShowFullScreenContent(adError);
                    // On a failed show the field is kept and no reload starts; the caller is
                    // released all the same.
                    intertialCallBacks.onAdClosed();
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    super.onAdShowedFullScreenContent();
                }
            });

            // The callback is set before show so that dismissal and failure events reach it.
            mInterstitialAd.show(activity);

        } else {
            // No ad is loaded, so the caller is released immediately.
            intertialCallBacks.onAdClosed();
        }
    }

    /**
     * Requests one AdMob native ad for the given frame and layout. The native-ad listener stores
     * the ad in mAdmobNative, and the AdListener's onAdLoaded inflates whatever mAdmobNative holds
     * into the frame. The loader is kept in admobNativeadLoader so showAdmobNative can tell when
     * this request has finished.
     */
    public void loadAdmobNative(Context context, final FrameLayout frameLayout, int layout) {

        AdLoader.Builder builder;

        builder = new AdLoader.Builder(context, AdsIdHippoApps.AdmobNative_ID);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Destroying the previous ad before overwriting the only reference to it releases
                // its resources.
                if (mAdmobNative != null) {
                    mAdmobNative.destroy();
                }
                mAdmobNative = nativeAd;
                isAdmobLoaded = true;

            }

        });

        // Video assets in the native ad begin muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        admobNativeadLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("AdmobNativeLoaded", "onAdLoaded: " );
                inflateAdmobNativeAd(context, frameLayout, layout);

            }
        }).build();


        admobNativeadLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Builds a NativeAdView from the given layout and fills it from mAdmobNative, which must not
     * be null; the layout's root must be a NativeAdView containing the ad_* views looked up below.
     * Each missing optional asset hides its view: INVISIBLE keeps the view's space in the layout,
     * while the icon uses GONE so its space collapses.
     */
    private void inflateAdmobNativeAd(Context context, FrameLayout view, int layout) {

        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layout, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(mAdmobNative.getHeadline());

        if (mAdmobNative.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(mAdmobNative.getBody());
        }

        if (mAdmobNative.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(mAdmobNative.getCallToAction());
        }

        if (mAdmobNative.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(mAdmobNative.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (mAdmobNative.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(mAdmobNative.getPrice());
        }

        if (mAdmobNative.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(mAdmobNative.getStore());
        }

        if (mAdmobNative.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(mAdmobNative.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (mAdmobNative.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(mAdmobNative.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes after all asset views are assigned, so the ad is bound to the complete
        // view.
        adView.setNativeAd(mAdmobNative);

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        // Clearing the frame first makes a repeated show replace the previous ad view rather than
        // stack beside it.
        view.removeAllViews();
        view.addView(adView);
        view.setVisibility(View.VISIBLE);

    }


    /**
     * Three cases apply. With no loader yet, or one still loading, a new load starts and fills the
     * frame when it finishes. With an idle loader and a cached ad, the cached ad is inflated at
     * once. With an idle loader and no ad, as after a failed load, nothing happens and no new load
     * starts.
     */
    public void showAdmobNative(Context context, FrameLayout frameLayout, int layout) {

        if (admobNativeadLoader != null && !admobNativeadLoader.isLoading()) {
            if (mAdmobNative != null) {
                inflateAdmobNativeAd(context, frameLayout, layout);
            }

        } else {
            loadAdmobNative(context, frameLayout, layout);
        }
    }

    ////////////////////////////// Facebook Ad Banner //////////////////////////////////

    public void showFacebookSmartBanner(Context context, FrameLayout adContainer) {
        // A new height-50 Facebook banner is created on each call and appended to the container;
        // loadAd starts the request with no listener.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, AdsIdHippoApps.FACEBOOK_BANNER_ID, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        adView.loadAd();

    }

    ////////////////////////////// Facebook Ad Interstitial //////////////////////////////////

    public void loadFacebookInterstitial(final Context context) {

        // Each call replaces the previous Facebook interstitial object; the listener reloads on
        // dismissal, so after each display the next ad is requested with the same context.
        interstitialAd = new InterstitialAd(context, AdsIdHippoApps.FACEBOOK_INTERSTITIAL_ID);
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d(TAG_FACEBOOK, "Facebook Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d(TAG_FACEBOOK, "Facebook Interstitial ad dismissed.");
                loadFacebookInterstitial(context);
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Load errors are only logged; interstitialAd stays set but not loaded, so
                // showFacebookInterstitial releases callers at once.
                Log.d(TAG_FACEBOOK, "Facebook Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG_FACEBOOK, "Facebook Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG_FACEBOOK, "Facebook Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG_FACEBOOK, "Facebook Interstitial ad impression logged!");
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * When an ad is loaded, it is shown and onAdClosed is posted on the main thread 2000 ms later,
     * regardless of when the user dismisses it; with no ad object, or one not yet loaded,
     * onAdClosed runs at once.
     */
    public void showFacebookInterstitial(Context mContext, ShowIntertialCallBacksHippoApps callBacks) {
        try {
            if (interstitialAd != null) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callBacks.onAdClosed();
                        }
                    }, 2000);
                } else {
                    callBacks.onAdClosed();
                }
            } else {
                callBacks.onAdClosed();
            }

        } catch (Exception e) {

        }
    }


    ////////////////////////////// Facebook Ad Native //////////////////////////////////


    public void showFacebookNativeAd(Context context, FrameLayout view, int layout) {
        // A loaded, still-valid ad is inflated into the container. A loaded but invalidated ad
        // leaves the container as it is and starts no reload. With no ad, or one not yet loaded, a
        // new ad object replaces the field and loads, inflating when ready.
        if (nativeAd_facebook != null && nativeAd_facebook.isAdLoaded()) {
            if (nativeAd_facebook.isAdInvalidated()) {
                // An invalidated ad is not shown
            } else {
                inflateFacebookNative(context, view, layout);
            }

        } else {
            loadFacebookNative(context, view, layout);

        }
    }

    /**
     * Releases the ad's earlier view bindings, puts a fresh copy of the given layout into the
     * container, fills its text views from nativeAd_facebook, and registers the new views. The
     * layout must contain the ad_choices_container and native_ad_* ids used below.
     */
    private void inflateFacebookNative(Context context, FrameLayout view, int adLayoutId) {
        nativeAd_facebook.unregisterView();
        // This NativeAdLayout is only handed to the AdOptionsView constructor and is not added to
        // the view tree.
        NativeAdLayout adLayout = new NativeAdLayout(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating against the container without attaching gives the view its layout params; it
        // is attached explicitly after the old views are removed.
        View adView = inflater.inflate(adLayoutId, view, false);
        view.removeAllViews();
        view.addView(adView);
        view.setVisibility(View.VISIBLE);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd_facebook, adLayout);
        adChoicesContainer.removeAllViews();
        // Any previous AdChoices view is removed so that only one options view appears.
        adChoicesContainer.addView(adOptionsView, 0);

        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd_facebook.getAdvertiserName());
        nativeAdBody.setText(nativeAd_facebook.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd_facebook.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd_facebook.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd_facebook.getAdCallToAction());
        sponsoredLabel.setText(nativeAd_facebook.getSponsoredTranslation());

        // Only the title and call-to-action button are passed as clickable views; the media and
        // icon views go in their own arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd_facebook.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    public void loadFacebookNative(final Context context, final FrameLayout adContainer, int adLayout) {
        // The field is replaced before loading, so it no longer refers to any ad from an earlier
        // load.
        nativeAd_facebook = new com.facebook.ads.NativeAd(context, AdsIdHippoApps.FACEBOOK_NATIVE_ID);
        // Set a listener to get notified on changes or when the user interact with the ad.
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.d(TAG_FACEBOOK, "Facebook Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Load failures are only logged and leave the container and isFbNativeLoaded
                // unchanged.
                Log.d(TAG_FACEBOOK, "Facebook Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Once any Facebook native ad has loaded, the adapter starts reserving two ad
                // rows.
                isFbNativeLoaded = true;
                // The ad that loaded is bound, even when a later load has replaced the field.
                nativeAd_facebook = (com.facebook.ads.NativeAd) ad;
                inflateFacebookNative(context, adContainer, adLayout);
                Log.d(TAG_FACEBOOK, "Facebook Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG_FACEBOOK, "Facebook Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG_FACEBOOK, "Facebook Native ad impression logged!");
            }
        };

        nativeAd_facebook.loadAd(
                nativeAd_facebook.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }



}
