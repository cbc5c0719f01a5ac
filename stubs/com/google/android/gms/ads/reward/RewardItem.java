/* Stand-in for Google Mobile Ads, which no registry here serves: no ad is ever served. */
package com.google.android.gms.ads.reward;

/**
 * No getType or getAmount here, unlike the SDK.
 */
public interface RewardItem {
}
