/*
 * Registers a method-channel handler when attached to a Flutter engine and clears it on detach;
 * the channel field links the two, so detach relies on attach having run first. Each
 * getInstalledApps call runs launchableApps, which turns every icon into a bitmap with toBitmap
 * before encoding it.
 */
package top.melvenia.project_aa.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.AppExecutors;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

/**
 * Answers getInstalledApps with one row per launchable app: package name, label and icon as a
 * base64 PNG. The rows are gathered on the background executor and the reply goes back on the
 * main thread.
 */
public final class ChannelPlugin implements FlutterPlugin {
    /**
     * One executor per plugin object; onDetachedFromEngine shuts it down.
     */
    private final BackgroundExecutor backgroundExecutor = new BackgroundExecutor();
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        Context context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "top.geek-cloud.project_aa/apps");
        channel.setMethodCallHandler((call, result) -> {
            // Any other method name is answered with notImplemented and no scan starts.
            if (!call.method.equals("getInstalledApps")) {
                result.notImplemented();
                return;
            }
            // result.success is called only inside the runnable posted to the main handler, never
            // on the executor's thread.
            ResultCallback callback = rows -> AppExecutors.getMainHandler().post(() -> result.success(rows));
            backgroundExecutor.execute(() -> callback.onResult(launchableApps(context)));
        });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Clearing the handler first stops new calls reaching the executor before it is shut down.
        channel.setMethodCallHandler(null);
        backgroundExecutor.shutdown();
    }

    private static List<Map<String, Object>> launchableApps(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<Map<String, Object>> rows = new ArrayList<>();
        // One row per resolved activity, not per package: an app with two launcher activities
        // gives two rows with the same packageName.
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            Map<String, Object> row = new HashMap<>();
            row.put("packageName", info.activityInfo.packageName);
            row.put("label", info.loadLabel(packageManager).toString());
            row.put("icon", BitmapEncoder.encodeToBase64(toBitmap(info.loadIcon(packageManager)),
                    Bitmap.CompressFormat.PNG, 100));
            rows.add(row);
        }
        return rows;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        // A drawable without an intrinsic size reports -1, and createBitmap rejects a width or
        // height below 1, so such icons become 1 by 1 bitmaps; a 48-wide icon keeps 48.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1),
                Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable draws into its default empty rectangle; stretching it over
        // the whole canvas fills the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
