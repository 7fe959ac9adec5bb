/*
 * One static timer is shared by all callers, so starting a countdown on another view stops the one
 * already running.
 */
package com.cydefen.basecore.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60-second wait after a verification code is sent: the view is disabled and counts down,
 * then gets its text back.
 */
public class LoadingUtils {
    private static CountDownTimer timer;

    public static void startCountDown(final TextView view) {
        // Cancels any running countdown first, so only one timer is ever active.
        cancelCountDown();
        // Saved so that onFinish can put it back.
        final CharSequence text = view.getText();
        view.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59001 ms left shows 60s, and 1000 ms shows 1s.
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setText(text);
                view.setEnabled(true);
                timer = null;
            }
        }.start();
    }

    public static void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
