// Stand-in for the Audience Network SDK's AdError: a code and a message; loads here always answer NO_FILL.
package com.facebook.ads;

public class AdError {

    public static final int NO_FILL_ERROR_CODE = 1001;

    /** The answer of every load in this build: there is no ad server. */
    public static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE, "No fill: no ad server in this build.");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
