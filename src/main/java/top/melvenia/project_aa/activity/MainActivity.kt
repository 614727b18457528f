/*
 * Hosts the Flutter UI and links it to native Android features through three method channels: the
 * main one for the overlay window, permission and settings screens, the background service, app
 * launches, sync accounts, accessibility data and pinned notifications; one for app usage stats;
 * and one for image labeling. configureFlutterEngine builds the channels and their handlers,
 * stores them in the companion object so other classes can reach the main channel through
 * `channel`, starts LifeService, and only then calls super. The overlay and service state live in
 * two in-memory flags that the handlers set and report back. The overlay window is created lazily
 * by getOverlayManager, and its close callback and the hideOverlay call both reset the flag and
 * send "fresh" to Dart.
 */
package top.melvenia.project_aa.activity

import android.accessibilityservice.AccessibilityServiceInfo
import android.accounts.Account
import android.accounts.AccountManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.RemoteViews
import android.widget.Toast

import androidx.annotation.NonNull
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

import java.io.File
import java.util.LinkedList

import top.melvenia.project_aa.AutoStartLauncher
import top.melvenia.project_aa.GestureAccessibilityService
import top.melvenia.project_aa.LifeService
import top.melvenia.project_aa.R
import top.melvenia.project_aa.SignatureUtils
import top.melvenia.project_aa.appops.isOpAllowed
import top.melvenia.project_aa.floatwindow.FloatingWindow
import top.melvenia.project_aa.image_tools.LabelDetector
import top.melvenia.project_aa.utils.ChannelPlugin
import top.melvenia.project_aa.sync.AccountRegistrar
import top.melvenia.project_aa.usage.UsageStatsHelper

class MainActivity : FlutterFragmentActivity() {

    /**
     * Holds what this activity last did to the overlay, not what the window reports: showOverlay
     * sets it, while hideOverlay, onDestroy and the FloatingWindow callback clear it.
     */
    private var overlayShowing = false
    /**
     * Set right after a start or stop request, so isServiceAlive reports the last request, not
     * whether LifeService is still running.
     */
    private var serviceRunning = false
    /**
     * Created on first use by getOverlayManager and then reused for the life of this activity.
     */
    private var overlayManager: FloatingWindow? = null

    /**
     * Lists only the enabled services of FEEDBACK_GENERIC type and matches by substring, so any id
     * containing serviceName counts; an empty list gives false.
     */
    private fun hasAccessibilityService(context: Context, serviceName: String): Boolean {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val services = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC)

        val isRunning = services.any {
            val service = it.id
            if (service.contains("geek")) Log.d("TAG", "isStartAccessibilityService: $service")
            service.contains(serviceName)
        }
        return isRunning
    }


    @RequiresApi(Build.VERSION_CODES.M)
    private fun isIgnoringBatteryOptimization(): Boolean {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    /**
     * From API 26 a background start must go through startForegroundService, and the service must
     * then call startForeground soon or the system stops it.
     */
    private fun startLifeService() {
        val lifeIntent = Intent(this, LifeService::class.java)
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> startForegroundService(lifeIntent)
            else -> startService(lifeIntent)
        }
        // The flag is set as soon as the request is sent; a failed start is not detected here.
        serviceRunning = true
    }

    private fun stopLifeService() {
        stopService(Intent(this, LifeService::class.java))
        serviceRunning = false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun requestOverlayPermission() {
        // The package URI opens this app's own overlay page. The outcome is not returned, so Dart
        // must ask canDrawOverlay again afterwards.
        val overlayIntent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName"))
        startActivityForResult(overlayIntent, 0)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun requestBatteryOptimizationExemption() {
        // If a device has no handler for this screen, startActivity throws; the stack trace is
        // printed and the caller still gets no error.
        try {
            val batteryIntent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:$packageName"))
            startActivity(batteryIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun configureFlutterEngine(@NonNull flutterEngine: FlutterEngine) {
        // The plugin is added before any channel is set up, so it is registered on the same
        // engine.
        flutterEngine.plugins.add(ChannelPlugin())
        // Each engine configuration replaces the stored channels, and the static `channel` getter
        // then points at the newest engine's main channel.
        mainChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL)
        usageChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, USAGE_CHANNEL)
        mlChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, MACHINELEARNING_CHANNEL)

        mainChannel?.setMethodCallHandler { call, result ->
            when (call.method) {
                "requestDrawOverlay" -> {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                            requestOverlayPermission()
                    }
                    result?.success(null)
                }
                "canDrawOverlay" -> when {
                    // Below API 23 the overlay permission is granted at install, so true is
                    // returned.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                        result?.success(Settings.canDrawOverlays(this))
                    else -> result?.success(true)
                }
                "showOverlay" -> {
                    // A repeated show request is answered without touching the window.
                    if (overlayShowing) {
                        result?.success(null)
                        return@setMethodCallHandler
                    }
                    when {
                        // Without permission the flag stays false and the user is sent to
                        // settings, but the caller still gets null and must re-check.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> when {
                            Settings.canDrawOverlays(this) -> {
                                overlayShowing = true
                                getOverlayManager()?.show()
                            }
                            else -> requestOverlayPermission()
                        }
                        else -> {
                            overlayShowing = true
                            getOverlayManager()?.show()
                        }
                    }
                    result?.success(null)
                }
                "hideOverlay" -> {
                    // Sends the same "fresh" call as the window's close callback, so the Dart side
                    // refreshes no matter which way the overlay was hidden.
                    overlayShowing = false
                    getOverlayManager()?.hide()
                    channel?.invokeMethod("fresh", "")
                    result?.success(null)
                }
                "isShowing" -> result?.success(overlayShowing)

                "requestInstallPermission" -> {
                    //判断是否8.0
                    when {
                        // Below API 26 installs from unknown sources are one device-wide setting,
                        // not a per-app grant, so true is returned.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                            //判断有没有未知应用来源安装
                            when {
                                // When the grant is missing, settings open and false is returned
                                // now; the user's later choice reaches Dart only through
                                // canInstall.
                                !packageManager.canRequestPackageInstalls() -> {
                                    val uri = Uri.parse("package:$packageName")
                                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
                                    startActivityForResult(intent, 0)
                                    result?.success(false)
                                }
                                else -> result?.success(true)
                            }

                        }
                        else -> result?.success(true)
                    }
                }
                "canInstall" -> {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                            result?.success(packageManager.canRequestPackageInstalls())
                        else -> result?.success(true)
                    }
                }

                "OptBattery" -> when {
                    // Opens the exemption dialog and answers null; below API 23 there is no
                    // battery optimization to exempt from, so true is returned.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                        requestBatteryOptimizationExemption()
                        result?.success(null)
                    }
                    else -> result?.success(true)
                }

                "isOptBattery" -> when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                        result?.success(isIgnoringBatteryOptimization())
                    else -> result?.success(true)
                }

                "startService" -> {
                    // Returns true, because startLifeService sets the flag before this read.
                    startLifeService()
                    result?.success(serviceRunning)
                }

                "stopService" -> {
                    // Returns false for the same reason after stopLifeService.
                    stopLifeService()
                    result?.success(serviceRunning)
                }
                "isServiceAlive" -> result?.success(serviceRunning)

                "checkAutoStart" -> result?.success(isOpAllowed(this, 10008))
                "showToast" -> {
                    // Null arguments print as the text "null", since Kotlin's toString on a null
                    // value gives that text.
                    Toast.makeText(this, call.arguments.toString(), Toast.LENGTH_LONG).show()
                    result?.success(null)
                }
                "autoStart" -> {
                    AutoStartLauncher.start(this)
                    result?.success(null)
                }
                "gotoApp" -> {
                    // 启动一个App。。。
                    try {
                        // For a package that is not installed, the lookup gives null,
                        // startActivity(null) throws, and the catch shows the toast.
                        val intent = packageManager.getLaunchIntentForPackage(call.arguments.toString())
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(this, "未安装淘宝!", Toast.LENGTH_SHORT).show()
                    }
                    result?.success(null)
                }
                "gotoTaoBao" -> {
                    val applicationId = "com.taobao.taobao"
                    // 启动一个App。。。
                    try {
                        // The same pattern with a fixed package name: a missing app ends in the
                        // catch.
                        val intent = packageManager.getLaunchIntentForPackage(applicationId)
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(this, "未安装淘宝!", Toast.LENGTH_SHORT).show()
                    }
                    result?.success(null)
                }
                "gotoAliPayBillList" -> {
                    val applicationId = "com.eg.android.AlipayGphone"
                    // 启动一个App。。。
                    // Here the lookup sits outside the try, and only the launch is guarded.
                    val intent = packageManager.getLaunchIntentForPackage(applicationId)
                    try {
                        // A null intent from the lookup still reaches this call, so a missing app
                        // is logged and shown as a toast instead of escaping the handler.
                        startActivity(intent)
                    } catch (e: Exception) {
                        Log.e("gotoAliPayBillList", e.toString())
                        Toast.makeText(this, "打开失败!", Toast.LENGTH_SHORT).show()
                    }
                    result?.success(null)
                }
                "pluginDebug" -> {
                    val applicationId = "top.geek_cloud.lifeplugin"
                    // 启动一个App。。。
                    try {
                        val intent = packageManager.getLaunchIntentForPackage(applicationId)
                        // Replaces the launch action with a custom one; if the intent is null, the
                        // `?.` skips this line and startActivity then throws into the catch.
                        intent?.action = "top.geek_cloud.lifeplugin.LOCK_NOW"
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(this, "未安装插件!", Toast.LENGTH_SHORT).show()
                    }
                    result?.success(null)
                }
                "addAccount" -> {
                    val am: AccountManager = getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
                    // The `!!` calls throw before result is answered if Dart leaves out "account"
                    // or "uid".
                    AccountRegistrar.createSyncAccount(am,
                            contentResolver,
                            call.argument<String>("account")!!,
                            call.argument<String>("uid")!!)
                    result?.success(null)
                }
                "removeAccount" -> {
                    val am = this.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
                    // Removes only the account whose name and type both match; the Boolean from
                    // removeAccountExplicitly is ignored.
                    val acc = Account(call.argument<String>("account"),
                            "project.life.account")
                    am.removeAccountExplicitly(acc)
                    result?.success(null)
                }
                "checkAccessibility" -> {
                    // Matches the class's simple name as a substring of the enabled service ids;
                    // see hasAccessibilityService.
                    val isStartAcc = hasAccessibilityService(this, "GestureAccessibilityService")
                    result?.success(isStartAcc)
                }
                "gotoNotificationSettings" -> {
                    // Below API 26 nothing opens, yet the caller still gets null.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                        startActivity(intent)
                    }
                    result?.success(null)
                }
                "openAccessibility" -> {
                    try {
                        // If the accessibility settings screen cannot be opened, the general
                        // settings screen opens instead.
                        startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                    } catch (e: Exception) {
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    }
                    result?.success(null)
                }
                "getSHA1" -> result?.success(SignatureUtils.getSHA1(this))
                "backHome" -> {
                    // A MAIN intent with the HOME category opens the launcher, which works like
                    // pressing the Home key and puts this app in the background.
                    val intent = Intent()
                    intent.action = "android.intent.action.MAIN"
                    intent.addCategory("android.intent.category.HOME")
                    startActivity(intent)
                    result?.success(null)
                }

                "getBillData" -> {
                    // Reads eventHistory from the running accessibility service instance; when
                    // that service is not running, an empty list is returned.
                    val service: GestureAccessibilityService? = GestureAccessibilityService.currentInstance()
                    val data = if (service != null) {
                        service.eventHistory
                    } else {
                        LinkedList()
                    }
                    val res = ArrayList<Any>()
                    // Each entry becomes a map so the channel codec can encode it.
                    data.forEach { res.add(it.toMap()) }
                    result?.success(res)
                }

                "pinOnNotification" -> {
                    val eventId = call.argument<String>("id")
                    val type = call.argument<String>("type")
                    // The id's hash is both the notification id and the PendingIntent request
                    // code, so pinning the same id again replaces its notification; for example,
                    // pinning "abc" twice leaves one notification. A missing id throws here.
                    val notificationId = eventId!!.hashCode()
                    val channelID = "notification_channel_id_pin_data"
                    val nf = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        // Creating a channel that already exists with this id does not add a
                        // second one, so it is fine to do this on every call.
                        nf.createNotificationChannel(NotificationChannel(
                                channelID, "人生数据固定通知", NotificationManager.IMPORTANCE_HIGH).apply {
                            this.description = "用于将数据固定到通知栏。"
                        })
                    }

                    // The type-specific setup runs inside this apply block, and notify is called
                    // last. An unknown type still posts a notification with only the icon, color
                    // and time.
                    NotificationCompat.Builder(this, channelID).apply {
                        setSmallIcon(R.drawable.app_icon)
                        color = Color.parseColor("#FF4081")
                        setWhen(System.currentTimeMillis())
                        //系统收到通知的时间
                        when (type) {
                            "todo" -> {
                                val todoTitle = call.argument<String>("todoTitle")!!
                                val subTitle = call.argument<String>("subTitle")
                                val description = call.argument<String>("description")
                                // background is an ARGB color int from Dart; `!!` throws if it is
                                // missing.
                                val background = call.argument<Int>("background")!!

                                // The expanded style is used only when a description has non-blank
                                // text; otherwise the notification shows just the title and
                                // subtitle.
                                if (!description.isNullOrBlank()) {
                                    val bigStyle = NotificationCompat.BigTextStyle()
                                    bigStyle.bigText(description)
                                    bigStyle.setBigContentTitle("待办事项")
                                    setStyle(bigStyle)
                                }
                                setContentTitle(todoTitle)
                                setContentText(subTitle ?: "")
                                setColor(background)
                            }
                            "linnk" -> {
                                val linkTitle = call.argument<String>("title")!!
                                setContentTitle(linkTitle)
                                val url = call.argument<String?>("url")
                                val description = call.argument<String?>("description")
                                setContentText(description)

                                val bigStyle = NotificationCompat.BigTextStyle()
                                bigStyle.setBigContentTitle("稍后阅读")
                                // The literal "None" counts as no URL. With a URL, tapping opens
                                // it through ACTION_VIEW, and the expanded text shows the URL
                                // above the description.
                                if (url != null && url != "None") {
                                    bigStyle.bigText("$url\n$description")
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    setContentIntent(PendingIntent.getActivity(this@MainActivity, notificationId, intent, 0))
                                } else {
                                    bigStyle.bigText(description);
                                }
                                setStyle(bigStyle)
                            }
                            "event" -> {
                                val background = call.argument<Int>("background")!!
                                val eventName = call.argument<String>("eventName")!!
                                val fromTo = call.argument<String>("fromTo")!!
                                val duration = call.argument<String>("duration")!!
                                val location = call.argument<String?>("location")
                                val notes = call.argument<String?>("notes")

                                // Builds a custom card with RemoteViews; the background color is
                                // applied by calling setBackgroundColor on the layout's root view.
                                val remoteView = RemoteViews(packageName, R.layout.remote_event_card_layout)
                                remoteView.setInt(R.id.remoteEventBackground, "setBackgroundColor", background)
                                remoteView.setTextViewText(R.id.remoteEventTitle, eventName)
                                remoteView.setTextViewText(R.id.remoteEventDate, fromTo)
                                remoteView.setTextViewText(R.id.remoteEventDuration, duration)
                                // A null or empty location hides that row instead of showing a
                                // blank line.
                                if (location != null && location.isNotEmpty()) {
                                    remoteView.setTextViewText(R.id.remoteEventLocation, location)
                                } else {
                                    remoteView.setViewVisibility(R.id.remoteEventLocation, View.GONE)
                                }

                                // The clone is taken after title, date, duration and location are
                                // set, so both views share them; the clone hides the notes, so the
                                // collapsed card never shows them.
                                val collapsedView = remoteView.clone()
                                collapsedView.setViewVisibility(R.id.remoteEventNotes, View.GONE)
                                // The expanded view is set only when notes exist; otherwise only
                                // the collapsed card is used.
                                if (notes != null && notes.isNotEmpty()) {
                                    remoteView.setTextViewText(R.id.remoteEventNotes, notes)
                                    setCustomContentView(collapsedView)
                                    setCustomBigContentView(remoteView)
                                } else {
                                    remoteView.setViewVisibility(R.id.remoteEventNotes, View.GONE)
                                    setCustomContentView(collapsedView)
                                }
                                setColor(background)

                                // Tapping the card opens FlutterActivity with mode "event" and the
                                // event id. FLAG_UPDATE_CURRENT lets a re-pin with the same id
                                // update the extras of the existing PendingIntent.
                                val contentIntent = Intent(this@MainActivity, FlutterActivity::class.java)
                                contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                contentIntent.putExtra("mode", "event")
                                contentIntent.putExtra("eventId", call.argument<String?>("id"))
                                setContentIntent(PendingIntent.getActivity(this@MainActivity, notificationId, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                            }
                        }
                        // build runs last, so it sees every setting made above.
                        nf.notify(notificationId, this.build())
                    }
                    result?.success(null)
                }
                else -> result?.notImplemented()
            }
        }

        usageChannel?.setMethodCallHandler { call, result ->
            when (call.method) {
                "request" -> {
                    when {
                        UsageStatsHelper.hasUsageStats(this@MainActivity) ->
                            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                    }
                    result?.success(null)
                }
                "hasPermission" -> result?.success(UsageStatsHelper.hasUsageStats(this@MainActivity).not())
                "getUsage" -> when {
                    // Without usage access the caller is sent to settings, and gets an error
                    // instead of stats.
                    UsageStatsHelper.hasUsageStats(this@MainActivity) -> {
                        startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                        result.error("NO_USAGE_ACCESS", "usage access is not granted", null)
                    }
                    else -> {
                        // Both bounds are required; a missing one throws before a result is sent,
                        // and both go unchanged to UsageStatsHelper.getForegroundTimes.
                        val start = call.argument<Long>("start")!!.toLong()
                        val end = call.argument<Long>("end")!!.toLong()
                        val stats = UsageStatsHelper.getForegroundTimes(
                                this@MainActivity, start, end)
                        result.success(stats)
                    }
                }
                else -> result.notImplemented()
            }
        }

        mlChannel?.setMethodCallHandler { call, result ->
            when (call.method) {
                "labelImage" -> {
                    Log.d("TAG", "configureFlutterEngine: ******************** did!")
                    Log.d("TAG", "file: ${call.arguments}")
                    // The argument must be a plain file path String; anything else fails this
                    // cast.
                    val file: String = call.arguments as String
                    // The result object is passed on, so LabelDetector.detectLabels is responsible
                    // for answering it.
                    LabelDetector.detectLabels(this, Uri.fromFile(File(file)), result)
                }
                else -> result.notImplemented()
            }
        }

        // print adds no newline, so the markers and the value from SignatureUtils.getSHA1 appear
        // on one stdout line each time the engine is configured.
        System.out.print("===========SHA1=================")
        System.out.print(SignatureUtils.getSHA1(this@MainActivity))
        System.out.print("===========SHA1=================")

        // LifeService is started on every engine configuration, and super is called only after all
        // handlers are in place.
        startLifeService()
        super.configureFlutterEngine(flutterEngine)
    }

    override fun onDestroy() {
        // Hides the window so it does not outlive this activity, and clears the flag to match.
        getOverlayManager()?.hide()
        overlayShowing = false
        // Clears the service's callbacks so the running accessibility service stops calling into
        // this activity.
        GestureAccessibilityService.currentInstance()?.callbacks = null
        super.onDestroy()
    }

    companion object {
        /**
         * A read-only view of the main channel for other classes; it stays null until
         * configureFlutterEngine has run.
         */
        val channel: MethodChannel?
            get() = mainChannel

        private var mainChannel: MethodChannel? = null
        private var usageChannel: MethodChannel? = null
        private var mlChannel: MethodChannel? = null

    }

    private fun getOverlayManager(): FloatingWindow? {
        if (overlayManager == null)
            // Uses the application context so the window is not tied to this activity's context.
            // The lambda clears the flag and sends "fresh", the same steps hideOverlay takes.
            overlayManager = FloatingWindow(applicationContext) {
                overlayShowing = false
                channel?.invokeMethod("fresh", "")
            }
        return overlayManager
    }

    /**
     * These names must match the channel names on the Dart side exactly, or calls on the channel
     * will find no handler.
     */
    private val CHANNEL: String = "top.geek-cloud.project_aa/aa"
    private val MACHINELEARNING_CHANNEL = "top.geek-cloud.project_aa/ml"
    private val USAGE_CHANNEL: String = "app_usage.methodChannel"

}
