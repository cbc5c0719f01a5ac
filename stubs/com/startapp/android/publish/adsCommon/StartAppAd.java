/* Stand-in for the StartApp SDK, which no registry here serves: it has no ad to show. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Every show answers adNotDisplayed and every load onFailedToReceiveAd.
 */
public class StartAppAd {
    static final String NO_AD = "No ad to show";

    public enum AdMode {
        VIDEO
    }

    public StartAppAd(Context context) {
    }

    public static void enableAutoInterstitial() {
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
    }

    public static void onBackPressed(Context context) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void setVideoListener(VideoListener listener) {
    }

    /**
     * Fails before returning, unlike the StartApp SDK, which answers later.
     */
    public void loadAd(AdMode mode, AdEventListener listener) {
        listener.onFailedToReceiveAd(new Ad(NO_AD));
    }

    public boolean showAd() {
        return false;
    }

    public boolean showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(new Ad(NO_AD));
        return false;
    }

    public void close() {
    }
}
