/*
 * Shows a draggable overlay window with buttons that resume, pause or clear the bill-capture
 * listeners of GestureAccessibilityService, plus two close controls that hide the window and call
 * onWindowClosed. show attaches only when overlay permission is granted and calls hide first, so
 * the view is never added twice; the attached flag pairs each addView with one removeView. The
 * touch listener moves the window by changing layoutParams.x and y once the finger has travelled
 * at least 5 px from where it went down. Its return value tells the view whether the touch was
 * taken as a drag.
 */
package top.melvenia.project_aa.floatwindow

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import top.melvenia.project_aa.GestureAccessibilityService
import top.melvenia.project_aa.R
import kotlin.math.abs

class FloatingWindow(private val context: Context, onWindowClosed: () -> Unit) {

    private val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        // FLAG_NOT_FOCUSABLE leaves key input and focus with the window underneath while the
        // overlay still receives touches.
        format = PixelFormat.TRANSLUCENT
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // Android O and later accept only TYPE_APPLICATION_OVERLAY for app overlays; earlier
        // versions use TYPE_TOAST.
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_TOAST
        }
        // With CENTER gravity, x and y are offsets from the screen centre, which is what the drag
        // code adds to.
        gravity = Gravity.CENTER
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    private val view: View = LayoutInflater.from(context).inflate(R.layout.layout_floating_window, null)

    private var windowManager: WindowManager? = null

    /**
     * removeView throws for a view that is not attached, so hide checks this flag before removing.
     */
    private var attached = false

    private fun getWindowManager(): WindowManager? {
        if (windowManager == null) {
            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        return windowManager
    }

    fun hide() {
        if (attached) {
            getWindowManager()?.removeView(view)
            attached = false
        }
    }

    fun show() {
        // Without overlay permission show does nothing and gives no feedback.
        if (Settings.canDrawOverlays(context)) {
            hide()
            attached = true
            getWindowManager()?.addView(view, layoutParams)
        }
    }

    private var lastRawX = 0
    private var lastRawY = 0
    private var downX = 0
    private var downY = 0
    private var dragging = false
    
    /**
     * diffX and diffY use the position from before this event, so the threshold lags one event;
     * for example, down at 100 then moves to 103, 106 and 109 give diffs 0, 3 and 6, so only the
     * move to 109 shifts the window, by 3.
     */
    private val touchListener = View.OnTouchListener { v, event ->
        val diffX = lastRawX - downX
        val diffY = lastRawY - downY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                downX = lastRawX
                downY = lastRawY
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.rawX.toInt() - lastRawX
                val deltaY = event.rawY.toInt() - lastRawY
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                // The single-pointer check keeps a multi-finger touch from moving the window.
                if ((abs(diffX) >= 5 || abs(diffY) >= 5) && event.pointerCount == 1) {
                    layoutParams.x += deltaX
                    layoutParams.y += deltaY
                    dragging = true
                    getWindowManager()?.updateViewLayout(view, layoutParams)
                } else {
                    dragging = false
                }
            }
            MotionEvent.ACTION_UP -> {
                // performClick keeps the view's click handling and accessibility click events
                // working while this listener handles touches.
                v.performClick()
            }
        }
        // Returning true consumes the event, so a drag is not also handled as a touch on the view.
        dragging
    }

    private class StartBillClickListener(private val view: View): View.OnClickListener {
        override fun onClick(v: View?) {
            // currentInstance is null when the accessibility service is not enabled, so the user gets
            // a toast instead.
            if (GestureAccessibilityService.currentInstance() == null) {
                Toast.makeText(view.context, "辅助功能未开启！", Toast.LENGTH_SHORT).show()
                return
            }
            // Clearing the pause lets the accessibility service resume collecting bills.
            GestureAccessibilityService.currentInstance()!!.setPaused(false)
        }
    }

    private class StopBillClickListener(private val view: View): View.OnClickListener {

        override fun onClick(v: View?) {
            if (GestureAccessibilityService.currentInstance() == null) {
                Toast.makeText(view.context, "辅助功能未开启！", Toast.LENGTH_SHORT).show()
                return
            }
            GestureAccessibilityService.currentInstance()?.setPaused(true)
        }
    }

    /**
     * Declared as an object because it holds no view, so one shared listener serves the clear
     * button.
     */
    private object ClearBillClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
            // Unlike start and stop, clearing quietly does nothing when the service is not
            // running.
            val service = GestureAccessibilityService.currentInstance() ?: return
            service.clearListeners()
        }
    }

    init {
        view.setOnTouchListener(touchListener)
        // 绑定控件
        view.findViewById<AppCompatImageButton>(R.id.closeImageButton).setOnClickListener {
            hide()
            onWindowClosed()
        }
        view.findViewById<AppCompatTextView>(R.id.textView).run {
            text = "I'm a float view!"
        }
        view.findViewById<AppCompatButton>(R.id.startGetBill).setOnClickListener(
            StartBillClickListener(view))
        view.findViewById<AppCompatButton>(R.id.stopGetBill).setOnClickListener(
            StopBillClickListener(view))
        // Does the same as the close icon above, with an extra log line.
        view.findViewById<AppCompatButton>(R.id.closeWindow).setOnClickListener {
            hide()
            Log.d("TAG", "showFloatingWindow: STOP SERVICE")
            onWindowClosed()
        }
        view.findViewById<AppCompatButton>(R.id.clearBill)
            .setOnClickListener(ClearBillClickListener)
    }
}
