/*
 * Lets the host app replace the built-in warning toast; showWarning calls onHijackDetected instead
 * whenever a callback is set.
 */
package com.netease.antihijack.safe;

public interface IHijackCallback {
    void onHijackDetected();
}
