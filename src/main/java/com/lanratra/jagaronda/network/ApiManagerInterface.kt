/*
 * Declares the HTTP calls the app makes through Retrofit. Each returns an RxJava Observable that
 * emits the raw Gson JsonElement, so callers parse the JSON themselves. Every @POST value is an
 * absolute URL built from the companion constants, and Retrofit uses such URLs as-is instead of
 * the client's base URL. That lets one interface reach the app's cloud functions, the Boost wallet
 * API, Google geocoding and FCM.
 */
package com.lanratra.jagaronda.network

import com.google.gson.JsonElement
import com.lanratra.jagaronda.model.BoostAuthentication
import com.lanratra.jagaronda.model.BoostBodyRequest
import com.lanratra.jagaronda.model.PushNotificationData
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiManagerInterface {


    /**
     * All four identifiers go in the URL query string even though this is a POST, and Retrofit
     * omits any parameter passed as null.
     */
    @POST(VERIFY_ONBOARD_USER)
    fun verifyOnBoardUser(@Query("onBoardId") onBoardId: String?, @Query("propertyId") propertyId: String?, @Query("userId") userId: String?, @Query("action") action: String?): Observable<JsonElement>

    @POST(CHECK_AVAILABLE_RENEW)
    fun checkAvailableForRenew(@Query("unitId") unitId: String?): Observable<JsonElement>

    @POST(GENERATE_VOUCHER)
    fun generateVoucherCode(@Body jsonData: HashMap<String?, Any?>?): Observable<JsonElement>

    @POST(BOOST_AUTHENTICATION_URL)
    fun getBoostTokenKey(@Body boostAuthentication: BoostAuthentication?): Observable<JsonElement>

    @POST(GET_BOOST_INVOICE_NO)
    fun getInvoiceNumber(@Body jsonData: HashMap<String?, Any?>?): Observable<JsonElement>

    /**
     * Headers are supplied as a map on each call, so the caller builds them every time.
     */
    @POST(BOOST_PAYMENT_REQUEST)
    fun boostPaymentRequest(@HeaderMap requestHeaderParam: Map<String?, String?>, @Body postReqParam: BoostBodyRequest?): Observable<JsonElement>

    @POST(PAYMENT_CALLBACK)
    fun paymentCallback(@Body jsonData: HashMap<String?, Any?>?): Observable<JsonElement>

    @POST(GEOCODE_URL)
    fun getAddress(@Query("latlng") tempLatLng: String?, @Query("key") geocodeKey: String?, @Query("language") language: String?): Observable<JsonElement>

    @POST(FCM_NOTIFICATION)
    fun sendNotification(@HeaderMap fcmKey: Map<String?, String?>, @Body jsonData: PushNotificationData?): Observable<JsonElement>

    companion object {

        const val BASE_URL = "https://cloud-functions.example"
        const val FCM_NOTIFICATION = "https://fcm.googleapis.com/fcm/send"
        const val BOOST_BASE_URL = "https://wallet.boost-my.com"
        // The payment path extends BOOST_API_URL, which extends BOOST_BASE_URL, so changing the
        // host moves every Boost endpoint. Authentication sits outside the api/v1.0 path.
        const val BOOST_API_URL = "$BOOST_BASE_URL/api/v1.0"
        const val BOOST_PAYMENT_REQUEST = "$BOOST_API_URL/online/transaction/payment/qrcode"
        const val BOOST_AUTHENTICATION_URL = "$BOOST_BASE_URL/online/authentication/"
        const val GET_BOOST_INVOICE_NO = "$BASE_URL/createInvoiceRef"
        const val PAYMENT_CALLBACK = "$BASE_URL/paymentCallback"
        const val GENERATE_VOUCHER = "$BASE_URL/createVoucherCode"
        const val CHECK_AVAILABLE_RENEW = "$BASE_URL/checkAvailableForRenewStatus"
        const val VERIFY_ONBOARD_USER = "$BASE_URL/jagaRondaVerifyOnBoardUser"
        const val GEOCODE_URL = "https://maps.googleapis.com/maps/api/geocode/json"
        const val STORAGE_URL = "gs://app-storage.example"
    }
}
