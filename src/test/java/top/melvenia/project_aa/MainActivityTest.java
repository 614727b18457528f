/*
 * Covers the method calls MainActivity answers on the main and usage channels. These include
 * toasts, the floating overlay, permission checks that open system settings, starting and stopping
 * LifeService, opening other apps and settings pages, the signing certificate digest, pinned
 * notifications and app usage. A fresh activity and engine are set up before each test. Requests
 * that open a screen are checked through the next activity Robolectric recorded as started.
 */
package top.melvenia.project_aa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import io.flutter.embedding.engine.FlutterEngine;

import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import top.melvenia.project_aa.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FlutterEngine engine;

    @Before
    public void launch() {
        engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
    }

    /**
     * Returns only the reply's value; tests that must tell an error or a not-implemented reply
     * apart use Dart.call and read its kind.
     */
    private Object call(String method, Object arguments) {
        return Dart.value(engine, Dart.MAIN, method, arguments);
    }

    private Intent nextActivity() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Arguments alternate key and value, so an even count is expected, and every key must be a
     * String.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void launchAnswersMainAndUsageChannelsAndStartsLifeService() {
        // The application class is MyApplication, and launching the activity starts LifeService.
        assertEquals(MyApplication.class, app.getClass());
        assertEquals(LifeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("value", Dart.call(engine, Dart.MAIN, "showToast", "hi", 0).kind);
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        // An unknown method is answered as not implemented rather than as an error.
        assertEquals("not implemented", Dart.call(engine, Dart.MAIN, "noSuchMethod", null, 0).kind);
        assertEquals(false, Dart.value(engine, Dart.USAGE, "hasPermission", null));
    }

    @Test
    public void overlayAsksPermissionThenShowsOnceDragsAndClosesTellingDart() {
        call("showOverlay", null);
        // Without overlay permission the first request only opens the overlay permission settings
        // screen.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(true, call("canDrawOverlay", null));
        call("showOverlay", null);
        // The second request is answered too, though the overlay is already up.
        assertEquals("value", Dart.call(engine, Dart.MAIN, "showOverlay", null, 0).kind);
        assertEquals(true, call("isShowing", null));

        View overlay = Phone.overlay(app);
        // Action 0 is a down event at y 100, and the loop then sends action 2 moves at y 110, 120
        // and 130, after which the window's y is 20.
        overlay.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 100, 100, 0));
        for (int y = 110; y <= 130; y += 10) {
            overlay.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 2, 100, y, 0));
        }
        assertEquals(20, ((WindowManager.LayoutParams) overlay.getLayoutParams()).y);

        // Closing removes the window and sends Dart a single fresh call, as the recorded list
        // shows.
        overlay.findViewById(R.id.closeWindow).performClick();
        // Shown once: no second window is left behind.
        assertNull(Phone.overlay(app));
        assertEquals(false, call("isShowing", null));
        assertEquals("[top.geek-cloud.project_aa/aa: fresh()]", engine.getDartExecutor().sentToDart.toString());
    }

    @Test
    public void installAndBatteryPermissionsAreAskedThenReported() {
        // While permission is missing, the request answers false and opens the unknown-sources
        // settings page.
        assertEquals(false, call("requestInstallPermission", null));
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, nextActivity().getAction());
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(true, call("canInstall", null));

        assertEquals(false, call("isOptBattery", null));
        // Asks the system to exempt the app from battery optimisation, which opens the request
        // screen.
        call("OptBattery", null);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, nextActivity().getAction());
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        assertEquals(true, call("isOptBattery", null));
    }

    @Test
    public void lifeServiceStopsAndStartsOnRequest() {
        // stopService answers false here, and a stop of LifeService is recorded.
        assertEquals(false, call("stopService", null));
        assertEquals(LifeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(false, call("isServiceAlive", null));
        assertEquals(true, call("startService", null));
        assertEquals(true, call("isServiceAlive", null));
    }

    @Test
    public void autoStartChecksAppOp10008AndOpensTheAppSettings() {
        // Robolectric's app ops service allows every op.
        assertEquals(true, call("checkAutoStart", null));
        // With no vendor auto-start screen installed, autoStart falls back to the app's details
        // settings page, addressed by a package URI.
        call("autoStart", null);
        Intent settings = nextActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:top.melvenia.project_aa", settings.getDataString());

        ComponentName autoStart = new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity");
        // Once that vendor activity is registered, autoStart targets it instead.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(autoStart);
        call("autoStart", null);
        assertEquals(autoStart, nextActivity().getComponent());
    }

    @Test
    public void gotoAppLaunchesAnInstalledAppElseToasts() {
        // While the package is not installed, the call only shows a toast.
        call("gotoApp", "com.example.notes");
        assertEquals("未安装淘宝!", ShadowToast.getTextOfLatestToast());
        Phone.install(app, "com.example.notes", "Notes");
        call("gotoApp", "com.example.notes");
        assertEquals("com.example.notes", nextActivity().getComponent().getPackageName());
    }

    @Test
    public void accessibilityIsReportedOnceGestureServiceIsEnabled() {
        assertEquals(false, call("checkAccessibility", null));
        // After Phone.enableAccessibility has run, the check reports true even though the service
        // was then destroyed.
        Phone.enableAccessibility(app).destroy();
        assertEquals(true, call("checkAccessibility", null));
        call("openAccessibility", null);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextActivity().getAction());
    }

    @Test
    public void settingsAndHomeAreOpened() {
        call("gotoNotificationSettings", null);
        Intent settings = nextActivity();
        // The notification settings page is opened for this app, whose package is passed in
        // EXTRA_APP_PACKAGE.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        call("backHome", null);
        // backHome starts an intent in the home category.
        assertTrue(nextActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void sha1IsTheSigningCertificatesDigestOrNullWhenUnsigned() throws Exception {
        // With no signature on the package info, the answer is null.
        assertNull(call("getSHA1", null));
        Signature certificate = new Signature("3082010a0203");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {certificate};
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(certificate.toByteArray());
        String sha1 = (String) call("getSHA1", null);
        // A SHA-1 digest is 20 bytes, written as two hex digits each with one separator between
        // bytes: 40 + 19 = 59 characters. The last two characters are byte 19 in upper case.
        assertEquals(59, sha1.length());
        assertEquals(String.format("%02X", digest[19]), sha1.substring(57));
    }

    @Test
    public void eachPinTypeGetsItsOwnNotificationAndAMissingArgumentFails() {
        call("pinOnNotification", args("id", "t1", "type", "todo", "todoTitle", "Buy milk", "subTitle", "today",
                "description", "two litres", "background", 0xFF0000FF));
        call("pinOnNotification", args("id", "l1", "type", "linnk", "title", "Article",
                "url", "https://example.com/a", "description", "read later"));
        call("pinOnNotification", args("id", "e1", "type", "event", "background", 0xFFFF0000, "eventName", "Meeting",
                "fromTo", "10:00-11:00", "duration", "1h"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Each pin uses the hash code of its string id as the notification id, so t1, l1 and e1
        // can each be looked up.
        Notification todo = shadowOf(manager).getNotification("t1".hashCode());
        assertEquals("Buy milk", todo.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("two litres", todo.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        Notification link = shadowOf(manager).getNotification("l1".hashCode());
        // Tapping a link pin fires a view intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(link.contentIntent).getSavedIntent().getAction());
        Notification event = shadowOf(manager).getNotification("e1".hashCode());
        // An event pin uses the custom card layout and has no expanded view.
        assertEquals(R.layout.remote_event_card_layout, event.contentView.getLayoutId());
        assertNull(event.bigContentView);

        Dart reply = Dart.call(engine, Dart.MAIN, "pinOnNotification", args("id", "t2", "type", "todo", "todoTitle", "x"), 0);
        assertEquals("error", reply.kind);
        assertNull(shadowOf(manager).getNotification("t2".hashCode()));
    }

    @Test
    public void usageIsAskedForWithoutAccessAndGivenInWholeSecondsWithIt() {
        // Without usage access the request fails and opens the usage access settings.
        assertEquals("error", Dart.call(engine, Dart.USAGE, "getUsage", args("start", 0L, "end", Long.MAX_VALUE), 0).kind);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, nextActivity().getAction());
        Phone.recordUsage(app, "com.example.notes", 2999);
        assertEquals(true, Dart.value(engine, Dart.USAGE, "hasPermission", null));
        // Usage recorded as 2999 ms comes back as 2.0 seconds, so partial seconds are dropped.
        assertEquals(Collections.singletonMap("com.example.notes", 2.0),
                Dart.value(engine, Dart.USAGE, "getUsage", args("start", 0L, "end", Long.MAX_VALUE)));
    }
}
