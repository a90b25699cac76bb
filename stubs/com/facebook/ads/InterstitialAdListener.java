// Stand-in for the Audience Network SDK's InterstitialAdListener: adds the shown / dismissed callbacks.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
