/* Stand-in for the StartApp SDK, which no registry here serves: it has no ad to show. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class StartAppSDK {
    /** The consent last given for each consent type, as the SDK keeps it for its ad requests. */
    static final Map<String, Boolean> CONSENTS = new HashMap<>();

    /**
     * Does nothing here, unlike the StartApp SDK's setup.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        CONSENTS.put(consentType, enabled);
    }
}
