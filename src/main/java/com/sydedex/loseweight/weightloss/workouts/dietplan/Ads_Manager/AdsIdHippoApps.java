/*
 * Holds the ad unit and placement ID strings as package-visible static fields, which
 * AdsManagerHippoApps reads when it creates banner, interstitial and native ads for each network.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager;

public class AdsIdHippoApps {


    static String Test_AdmobInterstitial_ID    = "ca-app-pub-3940256099942544/1033173712";
    static String Test_AdmobBanner_ID          = "ca-app-pub-3940256099942544/6300978111";
    static String Test_AdmobNative_ID          = "ca-app-pub-3940256099942544/1044960115";

    ///////////////////////// Testing Facebook Ads ID
    static String TESTING_FACEBOOK_BANNER_ID        = "IMG_16_9_APP_INSTALL#YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    static String TESTING_FACEBOOK_INTERSTITIAL_ID  = "IMG_16_9_APP_INSTALL#YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    static String TESTING_FACEBOOK_NATIVE_ID = "IMG_16_9_APP_INSTALL#YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";


    //---------------Ads ID-------------------//
    static String AdmobInterstitial_ID    = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    /**
     * The AdmobBanner_ID, AdmobInterstitial_ID and AdmobNative_ID values here, not the Test_ ones,
     * are what the manager passes to the AdMob loaders.
     */
    static String AdmobBanner_ID          = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    static String AdmobNative_ID          = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";

    ///////////////////////// Facebook Ads ID
    static String FACEBOOK_BANNER_ID        = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    /**
     * Likewise the manager builds its Facebook banner, interstitial and native ads from
     * FACEBOOK_BANNER_ID and these two fields, not the TESTING_ ones.
     */
    static String FACEBOOK_INTERSTITIAL_ID  = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    static String FACEBOOK_NATIVE_ID        = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";

}
