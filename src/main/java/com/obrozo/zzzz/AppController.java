package com.obrozo.zzzz;

import android.app.Application;
import android.content.Context;

/**
 * The application. Its context is kept for classes that have none of their own, such as
 * PremiumPreferences.
 */
public class AppController extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
