/*
 * Moves a map coordinate along the great circle between two points. Spherical turns both ends into
 * vectors on a unit sphere and blends them with spherical linear interpolation weighted by
 * fraction. It then turns the blended vector back into latitude and longitude in degrees.
 */
package com.lanratra.jagaronda.animation

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

interface LatLngInterpolator {
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

    class Spherical : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            val fromLat = Math.toRadians(a.latitude)
            val fromLng = Math.toRadians(a.longitude)
            val toLat = Math.toRadians(b.latitude)
            val toLng = Math.toRadians(b.longitude)
            val cosFromLat = cos(fromLat)
            val cosToLat = cos(toLat)
            // Central angle in radians, computed by the haversine formula in computeAngleBetween.
            val angle = computeAngleBetween(fromLat, fromLng, toLat, toLng)
            val sinAngle = sin(angle)
            // Near 0 or π the sine is close to zero and would blow up p and q, so the start point
            // is returned unchanged.
            if (sinAngle < 1E-6) return a
            // At fraction 0, p is 1 and q is 0, which gives point a; at fraction 1 the weights
            // swap, which gives b.
            val p = sin((1 - fraction) * angle) / sinAngle
            val q = sin(fraction * angle) / sinAngle
            val x = p * cosFromLat * cos(fromLng) + q * cosToLat * cos(toLng)
            val y = p * cosFromLat * sin(fromLng) + q * cosToLat * sin(toLng)
            val z = p * sin(fromLat) + q * sin(toLat)
            val lat = atan2(z, sqrt(x * x + y * y))
            val lng = atan2(y, x)
            return LatLng(Math.toDegrees(lat), Math.toDegrees(lng))
        }

        private fun computeAngleBetween(fromLat: Double, fromLng: Double, toLat: Double, toLng: Double): Double {
            val dLat = fromLat - toLat
            val dLng = fromLng - toLng
            return 2 * asin(sqrt(sin(dLat / 2).pow(2) + cos(fromLat) * cos(toLat) * sin(dLng / 2).pow(2)))
        }
    }
}
