/*
 * Runs as a sticky foreground service whose job is to keep one LifeReceiver registered at runtime
 * for screen-on, screen-off and boot-completed broadcasts; screen on/off broadcasts reach only
 * receivers registered this way. onCreate first promotes the service to the foreground with a
 * low-importance notification, then registers the receiver; onDestroy removes the notification and
 * unregisters that same receiver. The notification opens MainActivity when tapped and carries an
 * action that opens DialogActivity with a title and text on how to switch the notification off.
 */
package top.melvenia.project_aa

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import top.melvenia.project_aa.activity.DialogActivity
import top.melvenia.project_aa.activity.MainActivity

class LifeService : Service() {

    /**
     * The same instance must be passed to unregisterReceiver in onDestroy, which is why it is kept
     * as a field.
     */
    private val receiver = LifeReceiver()

    private fun buildForegroundNotification(): Notification {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Android O and later require the channel before the notification can be shown;
        // IMPORTANCE_LOW keeps it silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("notification_channel_id_foreground",
                "Foreground Service Notification", NotificationManager.IMPORTANCE_LOW)
            channel.description = "前台通知，防止app被意外结束，人生各项功能均依赖前台服务，请勿关闭。"
            channel.setShowBadge(false)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }
        val notificationBuilder = NotificationCompat.Builder(this, "notification_channel_id_foreground")
        notificationBuilder.setSmallIcon(R.drawable.app_icon)
        notificationBuilder.setColor(Color.parseColor("#FF4081"))
        notificationBuilder.setContentTitle("前台通知")
        val resultIntent = Intent(this, MainActivity::class.java)
        val resultPendingIntent = PendingIntent.getActivity(this, 1, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.setContentIntent(resultPendingIntent)
        val configIntent = Intent(this, DialogActivity::class.java)
        configIntent.putExtra("title", "关闭人生前台通知")
        configIntent.putExtra("content", "下拉通知栏，找到人生前台通知，" +
            "长按该通知，选择关闭通知，关闭 Foreground Service Notification, 然后点击应用。")
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent, so the
        // title and content extras set above are the ones delivered.
        val configPendingIntent = PendingIntent.getActivity(this, 3, configIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.addAction(NotificationCompat.Action(null, "如何关闭这个通知", configPendingIntent))
        return notificationBuilder.build()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        // startForeground needs a non-zero id; id 1 is the notification stopForeground(true) later
        // removes.
        startForeground(1, buildForegroundNotification())
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BOOT_COMPLETED)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        // LifeReceiver has no branch for ACTION_BOOT_COMPLETED, so that action only logs and
        // ensures the table exists.
        registerReceiver(receiver, intentFilter)
        super.onCreate()
    }

    override fun onDestroy() {
        stopForeground(true)
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not read, so a null intent on restart needs no handling.
        return START_STICKY
    }
}
