/*
 * Wraps one Baidu LocationClient and republishes every non-null fix to a hot stream. The listener
 * is registered once, at construction. start and stop only switch delivery on and off, while
 * destroy stops the client and unregisters the listener.
 */
package com.cydefen.phoenix.common.map

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/** The device's location (Baidu SDK) as a stream of fixes between start() and stop(). */
class MyLocationClient @Inject constructor(context: Context) {

    private val client = LocationClient(context)
    /**
     * A PublishSubject keeps no history, so a subscriber sees only fixes that arrive after it
     * subscribes. The stream never completes, so subscribers have to dispose themselves.
     */
    private val locations = PublishSubject.create<BDLocation>()
    private val listener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            // Null fixes from the SDK are dropped rather than passed on.
            location?.let { locations.onNext(it) }
        }
    }

    init {
        client.registerLocationListener(listener)
    }

    fun observeLocation(): Observable<BDLocation> = locations

    fun start() = client.start()

    fun stop() = client.stop()

    /**
     * After this no fix reaches the stream even if start is called again, because the listener is
     * gone.
     */
    fun destroy() {
        client.stop()
        client.unRegisterLocationListener(listener)
    }
}
