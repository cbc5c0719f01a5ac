/* Stand-in for the StartApp SDK, which no registry here serves: it has no ad to show. */
package com.startapp.android.publish.adsCommon;

public class AutoInterstitialPreferences {
    public AutoInterstitialPreferences setSecondsBetweenAds(int seconds) {
        return this;
    }

    public AutoInterstitialPreferences setActivitiesBetweenAds(int activities) {
        return this;
    }
}
