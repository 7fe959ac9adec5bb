/*
 * Holds the last warning toast from showWarning so onActivityStopped can cancel it.
 */
package com.netease.antihijack.safe;

import android.widget.Toast;

public class ToastHolder {
    public static Toast lastToast = null;
}
