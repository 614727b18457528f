package top.melvenia.project_aa;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import top.melvenia.project_aa.event.BillData;

import java.util.LinkedList;
import java.util.List;

public final class GestureAccessibilityService extends AccessibilityService {
    /**
     * Static handle, null until assigned; callers of currentInstance or Companion.getInstance must
     * allow for null.
     */
    private static GestureAccessibilityService instance;
    public static final Companion Companion = new Companion(null);

    public static final GestureAccessibilityService currentInstance() {
        return instance;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    public final void clearListeners() {
        throw null;
    }

    public final void setPaused(boolean paused) {
        throw null;
    }

    public final List<Function1<BillData, Unit>> getCallbacks() {
        throw null;
    }

    public final boolean isRunning() {
        throw null;
    }

    public final List<Function1<BillData, Unit>> getClickListeners() {
        throw null;
    }

    public final LinkedList<BillData> getEventHistory() {
        throw null;
    }

    /**
     * Forwards to the static accessor, so Companion.getInstance() and currentInstance() always
     * return the same object.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final GestureAccessibilityService getInstance() {
            return GestureAccessibilityService.currentInstance();
        }
    }
}
