/* Stand-in for the StartApp SDK, which no registry here serves: it has no ad to show. */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd {
    public StartAppNativeAd(Context context) {
    }

    /**
     * Fails at once, unlike the SDK's later answer.
     */
    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        listener.onFailedToReceiveAd(new Ad("No ad to show"));
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return new ArrayList<>();
    }
}
