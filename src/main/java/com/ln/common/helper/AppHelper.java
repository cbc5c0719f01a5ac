package com.ln.common.helper;

import android.app.Application;

/**
 * Holds the running Application, so that code without a Context of its own can read resources.
 */
public class AppHelper {
    private static Application sApplication;

    public static void initApplicationInstance(Application application) {
        sApplication = application;
    }

    /**
     * Returns null until initApplicationInstance has been called.
     */
    public static Application getContext() {
        return sApplication;
    }
}
