/*
 * Exercises the app's entry points outside the main screen: the screen-state receiver in
 * LifeService, the dialog, link-viewing and link-saving activities, and the Flutter activity's
 * event mode. Each test drives Android through Robolectric. It then checks what the user would
 * see, such as a notification, dialog text or a toast, and what was written to the app's databases
 * or shared preferences.
 */
package top.melvenia.project_aa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.text.SpannableString;
import android.widget.TextView;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import top.melvenia.project_aa.activity.DialogActivity;
import top.melvenia.project_aa.activity.FlutterActivity;
import top.melvenia.project_aa.activity.InterfaceActivity;
import top.melvenia.project_aa.activity.LinnkSaverActivity;

@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads a view's text from the most recently shown dialog; tests pass alertTitle for the title
     * and the platform message id for the body.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper after each broadcast makes the receiver handle it before the next one
     * is sent, so counts build up in order.
     */
    private void broadcast(String action, int times) {
        for (int i = 0; i < times; i++) {
            app.sendBroadcast(new Intent(action));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void everyFifthScreenOnOfTheDayPostsTheReminderAndEachScreenChangeIsStored() {
        // Phone.setClock is called before the service is created, so the per-day count starts
        // under the clock it sets.
        Phone.setClock();
        Robolectric.buildService(LifeService.class).create();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Four screen-on events stay below the reminder, and a screen-off between them does not
        // add to the count; the next screen-on posts notification 0 with the count 5.
        broadcast(Intent.ACTION_SCREEN_ON, 4);
        broadcast(Intent.ACTION_SCREEN_OFF, 1);
        assertNull(shadowOf(notifications).getNotification(0));
        broadcast(Intent.ACTION_SCREEN_ON, 1);
        assertEquals("今天已拿起手机 5 次", shadowOf(notifications).getNotification(0).extras.getString(Notification.EXTRA_TEXT));
        // Screen changes are stored in the screenStatus table, where actionType "0" marks
        // screen-off rows, and exactly one screen-off was sent.
        try (Cursor off = new StatusDatabaseHelper(app).getReadableDatabase().query("screenStatus", null, "actionType=?", new String[] {"0"}, null, null, null)) {
            assertEquals(1, off.getCount());
        }
    }

    @Test
    public void dialogActivityShowsItsExtrasAndFinishesOnCancelOrWithoutThem() {
        Intent intent = new Intent(app, DialogActivity.class).putExtra("title", "T").putExtra("content", "C");
        Activity activity = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
        assertEquals("T", dialogText(androidx.appcompat.R.id.alertTitle));
        assertEquals("C", dialogText(android.R.id.message));
        // Cancelling the dialog finishes the activity once the looper runs the pending messages.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Without title and content extras the activity finishes straight away.
        assertTrue(Robolectric.buildActivity(DialogActivity.class).setup().get().isFinishing());
    }

    @Test
    public void interfaceActivityShowsTheLinksSchemeAndUri() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("projectaa://event/42"));
        Robolectric.buildActivity(InterfaceActivity.class, link).setup();
        assertEquals("projectaa", dialogText(androidx.appcompat.R.id.alertTitle));
        // The message holds the intent in its URI form, which starts with the link itself followed
        // by the intent fields.
        assertTrue(dialogText(android.R.id.message).startsWith("projectaa://event/42#Intent;"));
    }

    @Test
    public void sharedTextKeepsItsFirstUrlAndTextWithoutOneIsRefused() {
        // The text holds two URLs; only the first is saved, and the subject becomes its title.
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "see https://example.com/a and https://example.com/b")
                .putExtra(Intent.EXTRA_SUBJECT, "Post");
        assertTrue(Robolectric.buildActivity(LinnkSaverActivity.class, share).setup().get().isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已保存到稍后阅读"));
        Intent noUrl = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "nothing here");
        // Text without any URL is refused with a toast that puts the shared text after the notice.
        Robolectric.buildActivity(LinnkSaverActivity.class, noUrl).setup();
        assertEquals("未找到合法链接, nothing here", ShadowToast.getTextOfLatestToast());
        // A SpannableString extra is still read as text, so its URL is saved as a second row.
        Intent styled = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, new SpannableString("https://example.com/c"));
        Robolectric.buildActivity(LinnkSaverActivity.class, styled).setup();
        try (Cursor rows = new AppDatabaseHelper(app).getReadableDatabase().query("linnks", new String[] {"url", "title"}, null, null, null, null, null)) {
            // There are two rows, one from the first share and one from the styled share, because
            // the refused text added none.
            assertEquals(2, rows.getCount());
            rows.moveToFirst();
            assertEquals("https://example.com/a", rows.getString(0));
            assertEquals("Post", rows.getString(1));
        }
    }

    @Test
    public void eventViewerStoresTheEventIdAndRunsItsEntrypointButABlankIdFinishes() {
        Intent event = new Intent(app, FlutterActivity.class).putExtra("mode", "event").putExtra("eventId", "e1");
        ActivityController<FlutterActivity> controller = Phone.launch(FlutterActivity.class, event);
        assertFalse(controller.get().isFinishing());
        // Event mode writes the event id into the Flutter shared preferences under the
        // flutter-prefixed key.
        assertEquals("e1", app.getSharedPreferences("FlutterSharedPreferences", 0).getString("flutter.TEMP_NOTIFICATION_EVENT_ID", null));
        android.view.ViewGroup content = controller.get().findViewById(android.R.id.content);
        // The activity's FlutterView is the last child of the content view, and its attached
        // engine is the one that ran the event entrypoint.
        FlutterEngine engine = ((FlutterView) content.getChildAt(content.getChildCount() - 1)).getAttachedFlutterEngine();
        assertEquals("eventViewerEntrypoint", engine.getDartExecutor().entrypoints.get(0).dartEntrypointFunctionName);
        // The engine goes with its activity.
        boolean[] detached = {false};
        engine.getPlugins().add(new FlutterPlugin() {
            @Override
            public void onAttachedToEngine(FlutterPluginBinding binding) {
            }

            @Override
            public void onDetachedFromEngine(FlutterPluginBinding binding) {
                detached[0] = true;
            }
        });
        // Pausing, stopping and destroying the activity detaches the plugins from the engine,
        // which sets the flag.
        controller.pause().stop().destroy();
        assertTrue(detached[0]);

        // A blank id finishes before anything is stored or run; an intent without a mode opens the viewer.
        assertTrue(Phone.launch(FlutterActivity.class, event.putExtra("eventId", " ")).get().isFinishing());
        // The stored id is still e1, which shows that the blank launch wrote nothing.
        assertEquals("e1", app.getSharedPreferences("FlutterSharedPreferences", 0).getString("flutter.TEMP_NOTIFICATION_EVENT_ID", null));
        assertFalse(Phone.launch(FlutterActivity.class, new Intent(app, FlutterActivity.class)).get().isFinishing());
    }
}
