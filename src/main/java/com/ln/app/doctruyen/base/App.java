/*
 * Registers the Application with AppHelper at startup, so getContext can return it from anywhere
 * in the process.
 */
package com.ln.app.doctruyen.base;

import android.app.Application;

import com.ln.common.helper.AppHelper;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppHelper.initApplicationInstance(this);
    }

    public static Application getContext(){
        return AppHelper.getContext();
    }
}
