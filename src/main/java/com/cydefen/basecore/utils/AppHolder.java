/*
 * A process-wide holder filled by init; the getters return null until init has run.
 */
package com.cydefen.basecore.utils;

import android.app.Application;
import android.content.Context;

import com.cydefen.phoenix.di.components.AppComponent;

/**
 * The running application and its Dagger component, set once by the application class.
 */
public class AppHolder {
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final AppHolder INSTANCE = new AppHolder();

    private Application app;
    private AppComponent appComponent;

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public static AppComponent getAppComponent() {
        return INSTANCE.appComponent;
    }

    /**
     * Overwrites both fields each time it is called.
     */
    public static void init(Application app, AppComponent appComponent) {
        INSTANCE.app = app;
        INSTANCE.appComponent = appComponent;
    }

    public Application getApp() {
        return app;
    }

    /**
     * Returns the Application itself, so this context lasts as long as the process.
     */
    public Context getContext() {
        return app;
    }
}
