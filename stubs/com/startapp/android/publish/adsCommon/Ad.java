/* Stand-in for the StartApp SDK, which no registry here serves: it has no ad to show. */
package com.startapp.android.publish.adsCommon;

public class Ad {
    private final String errorMessage;

    public Ad(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
