/*
 * Handles Firebase Cloud Messaging callbacks. On a new token it records the token on the cached
 * user and in Firestore. On a message it builds a NotificationData from the data payload and posts
 * a system notification whose tap opens the matching screen. The companion's userData and
 * propertyDataList are shared, mutable values that are read here but not assigned in this class.
 * When userData is null, the token is not saved and visitor taps go through SplashScreen. Each
 * notification takes its request code and id from the current time, so earlier notifications stay
 * in place.
 */
package com.lanratra.jagaronda.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.NotificationData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import com.lanratra.jagaronda.ui.visitorarrival.VisitorArrivalActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Null here skips the token upload and sends visitor notifications through SplashScreen.
         */
        var userData: UserData? = null
        var propertyDataList: ArrayList<PropertyData>? = null
        /**
         * The same id is used to create the channel and to build each notification. From Android 8
         * a notification is only shown on an existing channel, so the two must match.
         */
        private const val CHANNEL_ID = "jagaronda"
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Without a cached user there is no id to update, so the token is dropped. The empty
        // callback ignores the outcome of the Firestore update.
        userData?.let {
            it.token = token
            FirestoreManager(FirebaseFirestore.getInstance()).updateFirebaseToken(it.id, token) {}
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        // Each field is looked up by key in the data map, so a missing key gives null instead of
        // failing.
        val notificationData = NotificationData(
            id = data["id"],
            propertyId = data["property_id"],
            propertyName = data["property_name"],
            propertyImage = data["property_image"],
            unitId = data["unit_id"],
            unitTitle = data["unit_title"],
            visitorId = data["visitor_id"],
            visitorName = data["visitor_name"],
            vehicleNumber = data["vehicle_number"],
            registeredBy = data["registered_by"],
            emergencyType = data["emergency_type"],
            emergencyId = data["emergency_id"],
            noticeId = data["notice_id"],
            noticeTitle = data["notice_title"],
            type = data["type"]
        )
        // A visitor notification opens the visitor screen: straight away while MainActivity holds
        // the user's data, else through SplashScreen, which hands NOTIFICATION_DATA to MainActivity.
        val intent = if (notificationData.type != "VISITOR") {
            Intent(this, SplashScreen::class.java)
        } else if (userData != null) {
            Intent(this, VisitorArrivalActivity::class.java).apply {
                putExtra("USER_DATA", userData)
                // find returns null when the list is null or no property matches, and in that case
                // the extra is stored as null.
                putExtra("PROPERTY_DATA", propertyDataList?.find { it.propertyId == notificationData.propertyId })
                putExtra("NOTIFICATION_DATA", notificationData)
            }
        } else {
            Intent(this, SplashScreen::class.java).putExtra("NOTIFICATION_DATA", notificationData)
        }
        // Required because the activity is started from a Service context, which has no task of
        // its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // toInt keeps the low 32 bits of the millisecond clock, giving each PendingIntent its own
        // request code, so one message's extras do not replace another's. FLAG_ONE_SHOT lets the
        // intent fire once.
        val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26. Creating a channel with an existing id
        // again does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH))
        }
        // Title and body come from the notification payload first and fall back to the title and
        // body data keys. Either can still end up null.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(remoteMessage.notification?.title ?: data["title"])
            .setContentText(remoteMessage.notification?.body ?: data["body"])
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // A time-based id makes each message a separate notification instead of an update to the
        // previous one.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
