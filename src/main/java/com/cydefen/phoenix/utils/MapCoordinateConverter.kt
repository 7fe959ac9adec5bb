/*
 * Converts one GCJ-02 point to BD-09 with a closed formula; the arguments, like the result, are
 * latitude first.
 */
package com.cydefen.phoenix.utils

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapCoordinateConverter {

    private const val X_PI = Math.PI * 3000.0 / 180.0

    /** Converts a GCJ-02 point to BD-09, the system Baidu Maps reads; returns latitude, longitude. */
    fun convert(lat: Double, lon: Double): DoubleArray {
        // With longitude as x and latitude as y, z is the distance from the origin and theta the
        // angle, each shifted by a small trig term before fixed offsets are added.
        val z = sqrt(lon * lon + lat * lat) + 0.00002 * sin(lat * X_PI)
        val theta = atan2(lat, lon) + 0.000003 * cos(lon * X_PI)
        return doubleArrayOf(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }
}
