/*
 * Checks through reflection whether an app-ops operation, given by its int code, is allowed for
 * the calling uid and this package. It returns false below KitKat and when the reflective call
 * throws.
 */
package top.melvenia.project_aa.appops

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build

fun isOpAllowed(context: Context, op: Int): Boolean {
    var result = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            val method = appOpsManager.javaClass.getDeclaredMethod("checkOp", Int::class.java, Int::class.java, String::class.java)
            method.isAccessible = true
            // checkOp returns a mode integer; only MODE_ALLOWED yields true, so ignored, errored
            // or default modes all give false.
            result = method.invoke(appOpsManager, op, Binder.getCallingUid(), context.packageName) as Int == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return result
}
