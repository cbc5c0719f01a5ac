/* Stand-in for the StartApp SDK, which no registry here serves: it has no ad to show. */
package com.startapp.android.publish.ads.nativead;

import android.graphics.Bitmap;

public interface NativeAdDetails {
    Bitmap getImageBitmap();

    String getTitle();

    String getDescription();

    float getRating();

    String getImageUrl();

    String getSecondaryImageUrl();
}
