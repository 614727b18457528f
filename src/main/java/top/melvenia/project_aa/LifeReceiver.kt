/*
 * Records each screen-on and screen-off broadcast as a timestamped row in a screenStatus SQLite
 * table. On screen-on it first counts today's earlier screen-on rows and posts a reminder
 * notification on every fifth pick-up. Each onReceive opens the database through
 * StatusDatabaseHelper, makes sure the table exists, reads or writes, then closes the helper, so
 * no connection outlives one broadcast. buildNotification registers the high-importance channel on
 * Android O and later before building a notification whose tap opens MainActivity.
 */
package top.melvenia.project_aa

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.format.DateUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import top.melvenia.project_aa.activity.MainActivity

class LifeReceiver: BroadcastReceiver() {

    /**
     * Assigned anew on every onReceive and closed at its end, so it carries nothing from one
     * broadcast to the next.
     */
    private lateinit var dbHelper: StatusDatabaseHelper

    private fun buildNotification(context: Context, title: String, content: String): Notification {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; registering the same channel id again does not add a
        // second channel, so calling this on each notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("notification_channel_id_status",
                "手机健康使用提醒", NotificationManager.IMPORTANCE_HIGH)
            channel.description = "提示用户减少使用手机频率"
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }
        val notificationBuilder = NotificationCompat.Builder(
            context, "notification_channel_id_status"
        )
        notificationBuilder.setSmallIcon(R.drawable.app_icon)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(content)
        notificationBuilder.setWhen(System.currentTimeMillis())
        val resultIntent = Intent(context, MainActivity::class.java)
        val resultPendingIntent = PendingIntent.getActivity(context, 1, resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.setContentIntent(resultPendingIntent)
        return notificationBuilder.build()
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("LifeReceiver", "onReceive: " + intent.toUri(0))
        dbHelper = StatusDatabaseHelper(context)
        val sqLiteDatabase = dbHelper.writableDatabase
        // Creating the table here covers the first broadcast; the column order _id, actionType,
        // date matters because the loop below reads date by index 2.
        sqLiteDatabase.execSQL("create table if not exists screenStatus(_id integer primary key autoincrement,actionType integer,date text)")
        when (intent.action) {
            Intent.ACTION_SCREEN_ON -> {
                // Starting at 1 counts the current pick-up, which is inserted only after the loop;
                // for example, 4 screen-on rows dated today give count 5.
                var count = 1
                val cursor = sqLiteDatabase.query("screenStatus", null,
                    "actionType=?", arrayOf("1"), null, null, null)
                var datetime:String?
                while (cursor.moveToNext()) {
                    datetime = if (cursor.isNull(2)) {
                        null
                    } else {
                        cursor.getString(2)
                    }
                    // date holds epoch milliseconds from System.currentTimeMillis(), so rows from
                    // earlier days fail isToday and the count starts over each day.
                    if(datetime!=null && DateUtils.isToday(java.lang.Long.parseLong(datetime))) {
                        count++
                    }
                }
                cursor.close()
                // Fires at 5, 10, 15 and so on; notification id 0 makes each reminder replace the
                // previous one.
                if(count%5==0) {
                    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.notify(0, buildNotification(context, "🤳拿起次数", "今天已拿起手机 ${count} 次"))
                }
                val values = ContentValues()
                values.put("date", System.currentTimeMillis())
                values.put("actionType", 1)
                sqLiteDatabase.insert("screenStatus", null, values)
            }
            // Screen-off rows use actionType 0 and are stored but never counted by the screen-on
            // branch.
            Intent.ACTION_SCREEN_OFF -> {
                val values = ContentValues()
                values.put("date", System.currentTimeMillis())
                values.put("actionType", 0)
                sqLiteDatabase.insert("screenStatus", null, values)
            }
        }
        dbHelper.close()
    }
}
