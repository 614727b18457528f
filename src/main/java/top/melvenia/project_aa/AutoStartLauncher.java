package top.melvenia.project_aa;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the phone's auto-start settings screen (the setting behind app op 10008) where the phone
 * has one, else this app's details screen in Settings.
 */
public final class AutoStartLauncher {
    private AutoStartLauncher() {
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        context.startActivity(intent);
    }
}
