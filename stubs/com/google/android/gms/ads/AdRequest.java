// Stand-in for the AdMob SDK's AdRequest: an empty request; there is no ad server to send it to.
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /**
     * This Builder has no setters, unlike the SDK's, which adds keywords and extras.
     */
    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
