/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a custom-layout notification
 * that opens the app through a view intent. onMessageReceived takes one of two paths. When
 * AppUtils.isHK() is true, it reads the message's private bundle by reflection and takes the
 * title, body, image and click fields from it. Otherwise it reads the data map and acts only when
 * that map is non-empty. Both paths end in sendNotification, which builds the intent, optionally
 * downloads an image, posts notification id 0 and then posts a String event on the default
 * EventBus. A token refresh only reaches a logging method.
 */
package com.dorritor.ja.catalogue.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews

import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.AppUtils

import velronia.ConnectionUtils

import java.lang.reflect.Field
import java.net.URL
import java.net.URLConnection

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

//推送服务
class AppFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Each log call is guarded by treeCount, so the message string is not built when no Timber
        // tree is planted.
        if (Timber.treeCount() > 0) {
            Timber.d(null as Throwable?, "From: " + remoteMessage.from)
        }

        if (Timber.treeCount() > 0) {
            // For a missing key, data[...] returns null, and toString turns that into the text
            // "null", so absent fields still produce a log line.
            Timber.d(null as Throwable?, "Message data payload: push_id" + "---" + remoteMessage.data["push_id"].toString())
        }

        if (Timber.treeCount() > 0) {
            Timber.d(null as Throwable?, "Message data payload: click_type" + "---" + remoteMessage.data["click_type"].toString())
        }

        if (Timber.treeCount() > 0) {
            Timber.d(null as Throwable?, "Message data payload: click_event" + "---" + remoteMessage.data["click_event"].toString())
        }

        if (Timber.treeCount() > 0) {
            Timber.d(null as Throwable?, "Message data payload: click_utm" + "---" + remoteMessage.data["click_utm"].toString())
        }

        if (AppUtils.isHK()) {
            val map = ArrayMap<String, String>()
            // Reflection reads RemoteMessage's private field named bundle, so that every raw key
            // can be reached, including the gcm.notification.* entries used below.
            val bundleField: Field = RemoteMessage::class.java.getDeclaredField("bundle")
            bundleField.isAccessible = true
            // getDeclaredField throws NoSuchFieldException if no field has that name, and the cast
            // throws if the value is null or not a Bundle; neither exception is caught in this
            // method.
            val bundle = bundleField.get(remoteMessage) as Bundle

            // Each value is copied into map as text only for the per-key log line; map is not read
            // anywhere else.
            for (key in bundle.keySet()) {
                val value: Any? = bundle.get(key)
                map[key] = value.toString()
                if (Timber.treeCount() > 0) {
                    Timber.d(null as Throwable?, "Message data payload: " + key + "---" + map[key])
                }
            }

            // url is passed as null because sendNotification builds a fixed scheme URI on this
            // path. push_id and click_utm come from the data map, and the other fields come from
            // the bundle. Each cast to String? throws if the stored value has another type.
            sendNotification(bundle.get("gcm.notification.body") as String?,null,
                bundle.get("gcm.notification.title") as String?,
                remoteMessage.data["push_id"], bundle.get("click_type") as String?, bundle.get("click_event")as String?,
                bundle.get("gcm.notification.image") as String?,remoteMessage.data["click_utm"])
        } else {
            // Check if message contains a data payload.
            if (remoteMessage.data.isNotEmpty()) {
                if (Timber.treeCount() > 0) {
                    Timber.d(null as Throwable?, "Message data payload: " + remoteMessage.data)
                }

                // A missing message or title becomes the text "null" through toString. A missing
                // url stays null, so uri also stays null.
                val body = remoteMessage.data["message"].toString()
                val url = remoteMessage.data["url"]
                var uri: Uri? = null
                url?.let {
                    uri = Uri.parse(it)
                }
                val title = remoteMessage.data["title"].toString()
                val pushID = remoteMessage.data["push_id"].toString()
                //you can you image_url for payload to send image path to load image from network.
                sendNotification(body, uri,title, pushID, "", "",remoteMessage.data["image_url"] ?: "","")
                // Runs only after a notification has been posted on the data-map path, and it only
                // logs.
                handleNow()
            }
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            if (Timber.treeCount() > 0) {
                Timber.d(null as Throwable?, "Message Notification Body: ${it.body}")
            }
        }
    }

    /**
     * Called when a new registration token is generated.
     */
    override fun onNewToken(token: String) {

        if (Timber.treeCount() > 0) {
            Timber.d(null as Throwable?, "Refreshed token received")
        }

        sendRegistrationToServer(token)
    }

    /**
     * Only logs the call; the token is not sent anywhere.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        if (Timber.treeCount() > 0) {
            Timber.d(null as Throwable?, "sendRegistrationTokenToServer()")
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(
        messageBody: String?,
        url: Uri?,
        title: String?,
        pushId: String?,
        clickType: String?,
        clickEvent: String?,
        image: String?,
        utmInfo:String?
    ) {
        // On the isHK path the launch URI is a bare scheme chosen by AppUtils.isGu(), so every
        // push there opens the same app entry point. Otherwise the payload's url is used.
        val clientURL = if (AppUtils.isHK()) {
            val scheme = if (AppUtils.isGu()) "gu://" else "uniqlo://"
            Uri.parse(scheme)
        } else {
            // String templating a null Uri yields "null", so a payload without a url ends up as
            // Uri.parse("null").
            Uri.parse("$url")
        }

        // CLEAR_TOP brings an existing instance of the target activity forward and removes the
        // activities above it. The four extras let the opened screen read the push fields; a null
        // argument is stored as a null extra.
        val intent = Intent(Intent.ACTION_VIEW, clientURL).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("push_id", pushId)
            putExtra("click_type", clickType)
            putExtra("click_event", clickEvent)
            putExtra("click_utm", utmInfo)
        }

        // The request code is always 0 and FLAG_UPDATE_CURRENT is set, so each new push replaces the
        // pending intent of the last one and its extras.
        val pendingIntent = PendingIntent.getActivity(
            /* context = */ this,
            /* requestCode = */ 0, /* Request code */
            /* intent = */ intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The same channel id is used for the builder here and for the channel created below, so
        // the notification lands in that channel.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(
                if (DefaultAppConfig.shared.targetApp.contains("gu")) {
                    R.mipmap.ic_launcher_gu
                } else {
                    R.mipmap.ic_launcher_uq
                }
            )
        val contentView = RemoteViews(packageName, R.layout.notification_small)
        contentView.setTextViewText(R.id.notification_title, title)
        contentView.setTextViewText(R.id.notification_content, messageBody)
        val bigContentView = RemoteViews(packageName, R.layout.notification_large)
        bigContentView.setTextViewText(R.id.notification_title, title)
        bigContentView.setTextViewText(R.id.notification_content, messageBody)

        // Skips the download for null, empty or the literal text "null"; for example, an image
        // value of "null" leaves the icon views unset.
        if (!image.isNullOrEmpty()&&image!="null") {
            try {
                // The image is fetched on the calling thread through a ConnectionUtils connection
                // wrapped by Firebase Performance instrumentation. decodeStream returns null for
                // data it cannot decode, and that null is then passed as the bitmap.
                val bitmap: Bitmap? = BitmapFactory.decodeStream(
                    (FirebasePerfUrlConnection.instrument(ConnectionUtils.openConnection(URL(image))) as URLConnection).getInputStream()
                )
                contentView.setImageViewBitmap(R.id.notification_icon, bitmap)
                bigContentView.setImageViewBitmap(R.id.notification_icon, bitmap)
            } catch (e: Exception) {
                // Any failure, such as a malformed URL or a network error, is only logged, and the
                // notification is still shown without the image.
                if (Timber.treeCount() > 0) {
                    Timber.e(e, "Failed to load notification image: $image")
                }
            }
        }
        // DecoratedCustomViewStyle places the custom views inside the system notification frame,
        // and auto-cancel dismisses the notification when it is tapped.
        notificationBuilder.setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(contentView)
            .setCustomBigContentView(bigContentView)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        val channel = NotificationChannel(
            channelId,
            "Channel human readable title",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Creating a channel whose id already exists does not change the importance the user set,
        // so repeating this on every push only re-applies the name.
        notificationManager.createNotificationChannel(channel)

        // Every push uses the fixed id 0, so each new notification replaces the previous one
        // instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())

        // Subscribers to String events receive the push id on the isHK path, and only when it is
        // non-empty. On the other path they always receive an empty string.
        if (AppUtils.isHK()) {
            if (!pushId.isNullOrEmpty()){
                EventBus.getDefault().post(pushId)
            }
        } else {
            EventBus.getDefault().post("")
        }

    }

    /**
     * Logs that the short-lived task is done.
     */
    private fun handleNow() {
        if (Timber.treeCount() > 0) {
            Timber.d(null as Throwable?, "Short lived task is done.")
        }
    }

}
