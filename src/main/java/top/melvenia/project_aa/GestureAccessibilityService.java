package top.melvenia.project_aa;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.melvenia.project_aa.event.BillData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class GestureAccessibilityService extends AccessibilityService {
    /**
     * Static handle, null until assigned; callers of currentInstance must allow for null.
     */
    private static GestureAccessibilityService instance;
    private final LinkedList<BillData> eventHistory = new LinkedList<>();
    private List<Function1<BillData, Unit>> callbacks = new ArrayList<>();
    private final List<Function1<BillData, Unit>> clickListeners = new ArrayList<>();
    // Capture starts paused; the overlay's start button resumes it.
    private boolean paused = true;

    public static final GestureAccessibilityService currentInstance() {
        return instance;
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    /**
     * While running, a click becomes a bill of the event time and its text items (title, type,
     * amount, time); a bill already captured is not added again.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (!isRunning() || event.getEventType() != AccessibilityEvent.TYPE_VIEW_CLICKED) {
            return;
        }
        List<CharSequence> texts = event.getText();
        String[] fields = {"None", "None", "None", "None"};
        for (int i = 0; i < fields.length && i < texts.size(); i++) {
            fields[i] = String.valueOf(texts.get(i));
        }
        BillData bill = new BillData(event.getEventTime(), fields[0], fields[1], fields[2], fields[3]);
        if (eventHistory.contains(bill)) {
            return;
        }
        eventHistory.add(bill);
        if (callbacks != null) {
            for (Function1<BillData, Unit> callback : callbacks) {
                callback.invoke(bill);
            }
        }
        for (Function1<BillData, Unit> listener : clickListeners) {
            listener.invoke(bill);
        }
    }

    @Override
    public void onInterrupt() {
    }

    public final void clearListeners() {
        clickListeners.clear();
        eventHistory.clear();
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final List<Function1<BillData, Unit>> getCallbacks() {
        return callbacks;
    }

    public final void setCallbacks(List<Function1<BillData, Unit>> callbacks) {
        this.callbacks = callbacks;
    }

    public final boolean isRunning() {
        return !paused;
    }

    public final List<Function1<BillData, Unit>> getClickListeners() {
        return clickListeners;
    }

    public final LinkedList<BillData> getEventHistory() {
        return eventHistory;
    }
}
