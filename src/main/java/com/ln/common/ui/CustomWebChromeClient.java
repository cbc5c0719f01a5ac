/*
 * WebChromeClient with default behavior that only keeps the Context passed at construction.
 */
package com.ln.common.ui;

import android.content.Context;
import android.webkit.WebChromeClient;

public class CustomWebChromeClient extends WebChromeClient {
    Context context;

    public CustomWebChromeClient(Context context) {
        this.context = context;
    }
}
