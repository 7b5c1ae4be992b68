/*
 * Stateless helpers for map geometry, theme and text formatting, and symmetric string encryption;
 * each function works only on its arguments. The two Triple DES functions form a pair: encrypt
 * returns whitespace-free Base64, which decrypt accepts back with the same key.
 */
package com.lanratra.jagaronda.utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.TypedValue
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.lanratra.jagaronda.R
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

// Haversine distance in miles, converted to metres
fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val radLat = Math.toRadians(lat2 - lat1)
    val radLng = Math.toRadians(lng2 - lng1)
    val a =
        (sin(radLat / 2) * sin(radLat / 2)
                + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2))
                * sin(radLng / 2) * sin(radLng / 2))
    // Worked example: two points one degree of latitude apart give c ≈ 0.017453 rad, which is
    // 69.09 miles and about 111,170 m after the 1609 factor.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    val distance = 3958.75 * c
    return distance * 1609
}

fun toBounds(center: LatLng, radiusInMeters: Double): LatLngBounds {
    // The corners sit radius·√2 away, so the box's half-side equals the radius. For 1000 m, the
    // corners are about 1414 m out at headings 225° (south-west) and 45° (north-east).
    val distanceFromCenterToCorner: Double = radiusInMeters * sqrt(2.0)
    val southWestCorner: LatLng = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0)
    val northEastCorner: LatLng = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0)
    return LatLngBounds(southWestCorner, northEastCorner)
}

fun getThemePrimaryColor(context: Context): Int {
    val value = TypedValue()
    // Passing resolveRefs=true follows references through to the final color. If nothing resolves,
    // data keeps TypedValue's default of 0.
    context.theme.resolveAttribute(R.attr.colorPrimary, value, true)
    return value.data
}

fun round(value: Double, places: Int): Double {
    var value = value
    if (places < 0) throw IllegalArgumentException()
    // Example with places = 2: 3.14159 × 100 = 314.159, which rounds to 314 and returns 3.14.
    // Math.round rounds halves up, so -2.5 becomes -2 at places = 0.
    val factor = 10.0.pow(places.toDouble()).toLong()
    value *= factor
    val tmp = Math.round(value)
    return tmp.toDouble() / factor
}

fun String.fromHtml(): Spanned {
    // API 24 and later take FROM_HTML_MODE_LEGACY; older versions only offer the single-argument
    // form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

@Throws(Exception::class)
fun encryptThreeDESECB(src: String, key: String): String {
    val keyBytes = key.toByteArray(Charsets.UTF_8)
    // DESedeKeySpec needs at least 24 key bytes and uses only the first 24, so a shorter UTF-8 key
    // makes this throw.
    val deSedeKeySpec = DESedeKeySpec(keyBytes)
    val keyFactory = SecretKeyFactory.getInstance("DESede")
    val secretKey = keyFactory.generateSecret(deSedeKeySpec)
    val cipher = Cipher.getInstance("DESede/ECB/PKCS7Padding")
    cipher.init(Cipher.ENCRYPT_MODE, secretKey)
    val value = src.toByteArray(Charsets.UTF_8)
    val value64 = Base64.encodeToString(cipher.doFinal(value), Base64.DEFAULT)
    // Base64.DEFAULT wraps long output into lines, so all whitespace is stripped to return one
    // unbroken string.
    return value64.replace("\\s".toRegex(), "")
}

@Throws(Exception::class)
fun decryptThreeDESECB(src: String, key: String): String {
    val srcBytes = Base64.decode(src, Base64.DEFAULT)
    val keyBytes = key.toByteArray(Charsets.UTF_8)
    val deSedeKeySpec = DESedeKeySpec(keyBytes)
    val keyFactory = SecretKeyFactory.getInstance("DESede")
    val secretKey = keyFactory.generateSecret(deSedeKeySpec)
    val cipher = Cipher.getInstance("DESede/ECB/PKCS7Padding")
    cipher.init(Cipher.DECRYPT_MODE, secretKey)
    // doFinal strips the PKCS7 padding; a wrong key or damaged input usually fails that check and
    // throws.
    val decryptedBytes = cipher.doFinal(srcBytes)
    return String(decryptedBytes, Charsets.UTF_8)
}
