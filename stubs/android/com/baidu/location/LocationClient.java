// Stand-in for the Baidu location SDK's LocationClient (not served): a device that reports its fix to
// the listeners on the main thread once started. It has no fix unless a test sets one with setFix.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static BDLocation sFix;
    private static final List<LocationClient> sStarted = new ArrayList<>();

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    /**
     * Test hook: the fix the device reports from now on to every started client; null: none, and
     * the device forgets its clients.
     */
    public static void setFix(BDLocation fix) {
        sFix = fix;
        if (fix == null) sStarted.clear();
        for (LocationClient client : new ArrayList<>(sStarted)) client.report();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (sStarted.contains(this)) return;
        sStarted.add(this);
        report();
    }

    public void stop() {
        sStarted.remove(this);
    }

    private void report() {
        final BDLocation fix = sFix;
        if (fix == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!sStarted.contains(this)) return;
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(fix);
        });
    }
}
