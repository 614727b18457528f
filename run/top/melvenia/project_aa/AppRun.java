/*
 * Drives the app inside Robolectric from a text script: it sets the clock, creates the content
 * providers and launches MainActivity, then feeds each script line to step, whose first word picks
 * the action. report is the shared observer called after the launch and after every step. It idles
 * the main looper, then prints only what is new since its last call, using counters and maps kept
 * in the fields. Service start requests it sees are queued for a later start-service step, and
 * stop requests destroy what that step started. Every dart step talks to the launcher activity's
 * engine kept in engine.
 */
package top.melvenia.project_aa;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.PeriodicSync;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.PowerManager;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import top.melvenia.project_aa.activity.MainActivity;

/**
 * The start: plays the phone (Robolectric) and Dart for the app. It launches MainActivity as the
 * launcher would, then runs the script named by -Dscript, one step a line, and prints after each
 * step what the app did. Not a test: surefire runs it only when named with -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    private static final String PKG = Phone.PKG;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every activity passed through launch, in order. Index 0 is the launcher activity, which
     * report treats as the owner of engine.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Activities already reported as finishing, so each "finished" line prints once.
     */
    private final List<Activity> finished = new ArrayList<>();
    /**
     * Service start intents seen by report, oldest first. start-service takes from the front; with
     * an empty queue remove(0) throws, and run prints that as a failed step.
     */
    private final List<Intent> askedServices = new ArrayList<>();
    /**
     * Services started by start-service, keyed by class name, so that a stop seen in report can
     * destroy the matching controller. Starting the same class again replaces the earlier entry.
     */
    private final Map<String, ServiceController<?>> services = new HashMap<>();
    /**
     * Last Notification object printed for each id. report compares by reference, so an id is
     * printed again only when a different object is posted under it.
     */
    private final Map<Integer, Notification> notifications = new HashMap<>();
    /**
     * Per executor, slot 0 counts printed messages to Dart and slot 1 counts printed entrypoints.
     * An identity map keeps two executors apart even if they compare equal.
     */
    private final Map<DartExecutor, int[]> dartSeen = new IdentityHashMap<>();
    /**
     * toasts is the shown-toast count already reported; dialogs is the index of the next shown
     * dialog to print.
     */
    private int toasts;
    private int dialogs;
    /**
     * Engine of the launcher MainActivity; the target of every dart step.
     */
    private FlutterEngine engine;

    /**
     * The clock and the providers are set up before the launch, so the activity's onCreate runs
     * against them. The initial report prints what the launch produced before the first script
     * line runs.
     */
    @Test
    public void run() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app, MainActivity.class));
        Phone.setClock();
        Phone.createProviders(app);
        System.out.println("> launch");
        engine = ((MainActivity) launch(launcher)).getFlutterEngine();
        System.out.println();
        report();
        // Blank lines and lines starting with # are skipped, and each remaining line is echoed
        // with "> " before it runs.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // The limit of 4 keeps the fourth word whole, spaces included: "dart ch m {"a": 1}"
            // gives w[3] = {"a": 1}.
            String[] words = line.split("\\s+", 4);
            try {
                step(line, words);
            } catch (Exception e) {
                System.out.println("  step failed: " + e);
            }
            report();
        }
    }

    /**
     * Dispatches on the first word. line is passed as well because some steps split it again with
     * their own limit: start into 5 parts, install into 3, sync into 2, and grant into every word.
     */
    private void step(String line, String[] w) throws Exception {
        switch (w[0]) {
            case "dart": {
                // An optional fourth word is parsed as JSON and turned by json into maps and
                // lists; without it the call has null arguments. The reply is awaited for up to
                // 1000 ms. In the printed reply, only a run of at least 80 base64 characters (24
                // kept plus 56 more) is shortened to its first 24 followed by "...".
                Object args = w.length > 3 ? json(new JSONTokener(w[3]).nextValue()) : null;
                // Long base64 (an icon) is cut to its start.
                System.out.println("  reply: " + String.valueOf(Dart.call(engine, w[1], w[2], args, 1000))
                        .replaceAll("([A-Za-z0-9+/]{24})[A-Za-z0-9+/]{56,}=*", "$1..."));
                break;
            }
            case "start": {
                // Form "start <Class> [action] [uri] [extras JSON]", with the class name taken
                // relative to PKG. A "-" skips the action or the data, and each extra is put as a
                // String.
                String[] s = line.split("\\s+", 5);
                Intent intent = new Intent().setClassName(app, PKG + "." + s[1]);
                if (s.length > 2 && !s[2].equals("-")) intent.setAction(s[2]);
                if (s.length > 3 && !s[3].equals("-")) intent.setData(Uri.parse(s[3]));
                if (s.length > 4) {
                    JSONObject extras = new JSONObject(s[4]);
                    for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        intent.putExtra(key, extras.getString(key));
                    }
                }
                launch(intent);
                break;
            }
            case "tap": {
                // Form "tap <notification id> [action index]". Without an index the content intent
                // is followed, and with one that action's intent. The saved intent is always
                // printed but launched only when it names a component in this package. An unknown
                // id leaves n null, and the step fails.
                Notification n = shadowOf(notificationManager()).getNotification(Integer.parseInt(w[1]));
                PendingIntent pending = w.length > 2 ? n.actions[Integer.parseInt(w[2])].actionIntent : n.contentIntent;
                Intent intent = shadowOf(pending).getSavedIntent();
                System.out.println("  opens " + intent + (intent.getData() != null ? " data " + intent.getData() : ""));
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(PKG)) {
                    launch(intent);
                }
                break;
            }
            case "broadcast":
                // Sends the bare action, with no extras or data.
                app.sendBroadcast(new Intent(w[1]));
                break;
            case "start-service": {
                // Starts the oldest queued request by building, creating and starting the service
                // with flags 0 and startId 1.
                Intent intent = askedServices.remove(0);
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                services.put(type.getName(), Robolectric.buildService(type, intent).create().startCommand(0, 1));
                System.out.println("  " + type.getSimpleName() + " running");
                break;
            }
            case "grant":
                // grant gets all the words, because "usage" takes any number of pairs.
                grant(line.split("\\s+"));
                break;
            case "press":
                // The view id is looked up by resource name in this package. The step fails when
                // no overlay is shown.
                overlay().findViewById(app.getResources().getIdentifier(w[1], "id", PKG)).performClick();
                break;
            case "drag": {
                // Form "drag <dx> <dy>": a down event at (100,100), four moves at quarter steps,
                // then an up event at (100+dx,100+dy), all with one timestamp. For dx=40 the moves
                // are at x=110, 120, 130 and 140. The printed x,y is the overlay window's layout
                // position after the events.
                View root = overlay();
                int dx = Integer.parseInt(w[1]);
                int dy = Integer.parseInt(w[2]);
                long t = SystemClock.uptimeMillis();
                root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
                for (int i = 1; i <= 4; i++) {
                    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100 + dx * i / 4f, 100 + dy * i / 4f, 0));
                }
                root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                System.out.println("  overlay at " + params.x + "," + params.y);
                break;
            }
            case "click": {
                // Form "click <package> <event time> <JSON array of texts>". A view-clicked event
                // is handed straight to the running service instance, which exists only after
                // "grant accessibility".
                GestureAccessibilityService service = GestureAccessibilityService.currentInstance();
                if (service == null) {
                    System.out.println("  accessibility service not enabled: the click reaches no one");
                    break;
                }
                AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
                event.setPackageName(w[1]);
                event.setEventTime(Long.parseLong(w[2]));
                JSONArray texts = new JSONArray(w[3]);
                for (int i = 0; i < texts.length(); i++) {
                    event.getText().add(texts.getString(i));
                }
                service.onAccessibilityEvent(event);
                break;
            }
            case "install":
                // Form "install <pkg> [label]". The label is the rest of the line, so it may
                // contain spaces; without one the package name is used.
                Phone.install(app, w[1], w.length > 2 ? line.split("\\s+", 3)[2] : w[1]);
                break;
            case "signed":
                // The certificate that the phone installed the app with, as hex.
                shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(PKG).signatures =
                        new Signature[] {new Signature(w[1])};
                break;
            case "db": {
                // What the app keeps: the rows of a table of one of its databases.
                try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(w[1]).getPath(), null, SQLiteDatabase.OPEN_READONLY);
                     Cursor rows = db.query(w[2], null, null, null, null, null, null)) {
                    // The table w[2] of database file w[1] in the app's database directory is read
                    // only. Each row prints every column as name=value, read through getString.
                    while (rows.moveToNext()) {
                        StringBuilder row = new StringBuilder("  row");
                        for (int i = 0; i < rows.getColumnCount(); i++) {
                            row.append(' ').append(rows.getColumnName(i)).append('=').append(rows.getString(i));
                        }
                        System.out.println(row);
                    }
                }
                break;
            }
            case "accounts":
                // Each account prints its syncability and auto-sync setting for Phone.AUTHORITY,
                // then each periodic sync with its period in seconds and its extras.
                for (Account account : AccountManager.get(app).getAccounts()) {
                                        System.out.println("  account " + account.name + " (" + account.type + ") syncable="
                            + ContentResolver.getIsSyncable(account, Phone.AUTHORITY) + " auto=" + ContentResolver.getSyncAutomatically(account, Phone.AUTHORITY));
                    for (PeriodicSync sync : ContentResolver.getPeriodicSyncs(account, Phone.AUTHORITY)) {
                        System.out.println("    periodic sync every " + sync.period + "s " + sync.extras);
                    }
                }
                break;
            case "add-account": {
                // The intent the authenticator answers is printed, then launched as an activity.
                Intent intent = Phone.addAccountFromSettings(app);
                System.out.println("  authenticator answers " + intent);
                launch(intent);
                break;
            }
            case "sync":
                // The account name is the rest of the line and may contain spaces. The result is
                // null if the sync does not finish within Phone.sync's wait of 500 polls of 10 ms.
                System.out.println("  sync finished: " + Phone.sync(app, line.split("\\s+", 2)[1]));
                break;
            default:
                // An unknown step word only prints a note; it throws nothing.
                System.out.println("  unknown step");
        }
    }

    /**
     * Grants one permission-like state to the app by name. "usage" takes pairs after it: "grant
     * usage a.b 60000 c.d 120000" records two packages, and a trailing unpaired word is skipped
     * because of i + 1 < w.length.
     */
    private void grant(String[] w) {
        switch (w[1]) {
            case "overlay":
                ShadowSettings.setCanDrawOverlays(true);
                break;
            case "install":
                shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
                break;
            case "battery":
                // Exempts PKG from battery optimizations.
                shadowOf((PowerManager) app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(PKG, true);
                break;
            case "usage":
                for (int i = 2; i + 1 < w.length; i += 2) {
                    Phone.recordUsage(app, w[i], Long.parseLong(w[i + 1]));
                }
                break;
            case "accessibility":
                Phone.enableAccessibility(app);
                System.out.println("  GestureAccessibilityService connected");
                break;
            default:
                System.out.println("  unknown grant");
        }
    }

    /**
     * The activity class comes from the intent's component, so the intent must name one. The
     * activity is recorded even when Phone.launch destroyed it in onCreate, so report still prints
     * its finish.
     */
    private Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Phone.launch(type, intent);
        activities.add(controller.get());
        return controller.get();
    }

    /**
     * Turns an absent overlay into a step failure that says so, instead of a null pointer further
     * on.
     */
    private View overlay() {
        View overlay = Phone.overlay(app);
        if (overlay == null) {
            throw new IllegalStateException("no overlay is shown");
        }
        return overlay;
    }

    private NotificationManager notificationManager() {
        return app.getSystemService(NotificationManager.class);
    }

    private void report() {
        // Queued main-thread work runs first, so effects a step posted are visible to the checks
        // below.
        shadowOf(getMainLooper()).idle();
        // Only the latest toast's text is printed, even if several appeared since the last report.
        // The count still jumps to the total.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Each shown dialog is printed once, in order. The title comes from the appcompat
        // alertTitle view and the message from the framework message view, with "-" where either
        // is absent.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (; dialogs < shown.size(); dialogs++) {
            Dialog dialog = shown.get(dialogs);
            System.out.println("  dialog: " + text(dialog.findViewById(androidx.appcompat.R.id.alertTitle))
                    + " / " + text(dialog.findViewById(android.R.id.message)));
        }
        // Remote views are inflated against the application context only to gather their visible
        // texts. Actions are listed with the index that a tap step expects.
        for (StatusBarNotification posted : shadowOf(notificationManager()).getActiveNotifications()) {
            Notification n = posted.getNotification();
            if (notifications.put(posted.getId(), n) != n) {
                System.out.println("  notification " + posted.getId() + ": " + n.extras.get(Notification.EXTRA_TITLE)
                        + " / " + n.extras.get(Notification.EXTRA_TEXT)
                        + (n.extras.get(Notification.EXTRA_BIG_TEXT) != null ? " / " + n.extras.get(Notification.EXTRA_BIG_TEXT) : "")
                        + (n.contentView != null ? " / view: " + texts(n.contentView.apply(app, null)) : "")
                        + (n.bigContentView != null ? " / big view: " + texts(n.bigContentView.apply(app, null)) : ""));
                for (int i = 0; n.actions != null && i < n.actions.length; i++) {
                    System.out.println("    action " + i + ": " + n.actions[i].title);
                }
            }
        }
        // These queues hold intents the app asked to start. They are drained and printed, not run;
        // only started services are kept for start-service.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("  started activity: " + i + (i.getData() != null ? " data " + i.getData() : "") + extras(i));
        }
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            System.out.println("  started service: " + i);
            askedServices.add(i);
        }
        // A stop destroys the controller only when start-service had started that class.
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
            System.out.println("  stopped service: " + i);
            ServiceController<?> running = services.remove(i.getComponent().getClassName());
            if (running != null) {
                running.destroy();
            }
        }
        // For each launched activity, a finish is reported once. Dart traffic comes from the
        // launcher's engine for the first activity and from any FlutterView found under the
        // others' content views.
        for (Activity activity : activities) {
            if (activity.isFinishing() && !finished.contains(activity)) {
                finished.add(activity);
                System.out.println("  " + activity.getClass().getSimpleName() + " finished");
            }
            View content = activity.findViewById(android.R.id.content);
            FlutterEngine flutter = activity == activities.get(0) ? engine : flutterEngine(content);
            if (flutter != null) {
                reportDart(flutter.getDartExecutor());
            }
        }
    }

    /**
     * Prints only the entries past the saved counts, then leaves each count equal to its list's
     * size, so the next call starts where this one stopped.
     */
    private void reportDart(DartExecutor dart) {
        int[] seen = dartSeen.computeIfAbsent(dart, d -> new int[2]);
        for (; seen[0] < dart.sentToDart.size(); seen[0]++) {
            System.out.println("  to Dart: " + dart.sentToDart.get(seen[0]));
        }
        for (; seen[1] < dart.entrypoints.size(); seen[1]++) {
            System.out.println("  Dart entrypoint: " + dart.entrypoints.get(seen[1]).dartEntrypointFunctionName);
        }
    }

    /**
     * A depth-first search in child order: the first FlutterView found wins, and null means none.
     */
    private static FlutterEngine flutterEngine(View view) {
        if (view instanceof FlutterView) {
            return ((FlutterView) view).getAttachedFlutterEngine();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                FlutterEngine found = flutterEngine(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown texts of a view tree. */
    private static String texts(View view) {
        // A view that is not VISIBLE hides its whole subtree, and each TextView adds its text in
        // brackets. A layout with a shown "Bill" and a hidden "Total" gives "[Bill]".
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * "-" when the view is missing or is not a TextView.
     */
    private static String text(View view) {
        return view instanceof TextView ? String.valueOf(((TextView) view).getText()) : "-";
    }

    private static String extras(Intent intent) {
        // Empty when there are no extras, otherwise a space and the bundle's string form.
        return intent.getExtras() == null ? "" : " " + intent.getExtras();
    }

    /** JSON as the standard codec hands it to Java: maps, lists, strings, Integer or Long, Double. */
    private static Object json(Object value) throws Exception {
        // Converts recursively: objects become HashMaps, arrays become ArrayLists, and
        // JSONObject.NULL becomes null. Other values pass through as JSONTokener made them, so
        // {"a":[1,null]} becomes a map from a to the list [1, null].
        if (value instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json(((JSONObject) value).get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(json(((JSONArray) value).get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
