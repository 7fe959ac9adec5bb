/*
 * Stores the application context of the context that init is given.
 */
package com.cydefen.basecore.utils;

import android.content.Context;

public class Utils {
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }
}
