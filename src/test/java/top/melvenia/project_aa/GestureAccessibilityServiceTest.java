/*
 * Tests how GestureAccessibilityService captures bills from click events and how the buttons on
 * the floating overlay control it. Before each test the overlay is shown through the main channel,
 * with overlay permission granted. A test connects the service only when it needs it, and the
 * After method destroys the service if it is still connected. Captured bills are read back through
 * the main channel's getBillData call.
 */
package top.melvenia.project_aa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import top.melvenia.project_aa.activity.MainActivity;
import top.melvenia.project_aa.event.BillData;

@RunWith(RobolectricTestRunner.class)
public class GestureAccessibilityServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> activity;
    private FlutterEngine engine;
    private View overlay;
    private ServiceController<GestureAccessibilityService> controller;

    @Before
    public void showOverlay() {
        // Without overlay permission, showOverlay would open the permission settings instead of
        // adding the window.
        ShadowSettings.setCanDrawOverlays(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        engine = activity.get().getFlutterEngine();
        Dart.value(engine, Dart.MAIN, "showOverlay", null);
        overlay = Phone.overlay(app);
    }

    private GestureAccessibilityService connect() {
        controller = Phone.enableAccessibility(app);
        return controller.get();
    }

    @After
    public void disconnect() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Builds a view-clicked event whose text list holds the given strings in order, with the given
     * event time.
     */
    private static void click(GestureAccessibilityService service, long time, String... texts) {
        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
        event.setEventTime(time);
        event.getText().addAll(Arrays.asList(texts));
        service.onAccessibilityEvent(event);
    }

    private List<?> bills() {
        return (List<?>) Dart.value(engine, Dart.MAIN, "getBillData", null);
    }

    @Test
    public void overlayButtonsStartStopAndClearCapture() {
        // Pressing start before the service is connected only shows a toast.
        press(R.id.startGetBill);
        assertEquals("辅助功能未开启！", ShadowToast.getTextOfLatestToast());

        GestureAccessibilityService service = connect();
        // The service starts paused, so this click captures nothing.
        click(service, 1, "Coffee", "food", "12.00", "09:30");
        assertTrue(bills().isEmpty());
        press(R.id.startGetBill);
        click(service, 2, "Coffee", "food", "12.00", "09:30");
        // Repeating the same click with the same time and texts is not stored twice, so these
        // three clicks yield two bills.
        click(service, 2, "Coffee", "food", "12.00", "09:30");
        click(service, 3, "Bus", "travel", "2.00", "10:00");
        assertEquals(2, bills().size());
        press(R.id.stopGetBill);
        // After stop, clicks are ignored and the count stays at two.
        click(service, 4, "Tea", "food", "8.00", "11:00");
        assertEquals(2, bills().size());
        press(R.id.clearBill);
        assertTrue(bills().isEmpty());
    }

    private void press(int id) {
        overlay.findViewById(id).performClick();
    }

    @Test
    public void billDataAnswersCapturedBillsAsMapsWithNoneForMissingTexts() {
        assertTrue(bills().isEmpty());
        GestureAccessibilityService service = connect();
        // setPaused(false) starts capture directly, without pressing the overlay button.
        service.setPaused(false);
        click(service, 7, "Lunch", "food");
        Map<?, ?> bill = (Map<?, ?>) bills().get(0);
        assertEquals("Lunch", bill.get("title"));
        assertEquals("food", bill.get("type"));
        // Texts missing from the click are reported as the string None rather than as null.
        assertEquals("None", bill.get("amount"));
        assertEquals("None", bill.get("time"));
    }

    @Test
    public void newBillsReachCallbacksAndListenersUntilTheActivityAndServiceGo() {
        GestureAccessibilityService service = connect();
        service.setPaused(false);
        List<BillData> seen = new ArrayList<>();
        service.getCallbacks().add(bill -> {
            seen.add(bill);
            return null;
        });
        service.getClickListeners().add(bill -> {
            seen.add(bill);
            return null;
        });
        click(service, 1, "Coffee");
        // One click reaches both the callback and the click listener, which gives two entries.
        assertEquals(2, seen.size());
        activity.destroy();
        // Destroying the activity sets the callback list to null, while click listeners still
        // receive the next bill and add the third entry.
        assertNull(service.getCallbacks());
        click(service, 2, "Tea");
        assertEquals(3, seen.size());
        controller.destroy();
        // Clearing the field keeps the After method from destroying the service a second time.
        controller = null;
        assertNull(GestureAccessibilityService.currentInstance());
    }
}
