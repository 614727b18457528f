/*
 * Checks that the apps channel lists launchable apps with their package name, label and a Base64
 * PNG icon. It also checks that the channel stops answering once the activity owning the engine is
 * destroyed.
 */
package top.melvenia.project_aa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Base64;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import top.melvenia.project_aa.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ChannelPluginTest {
    @Test
    public void launchableAppsAreAnsweredWithPngIconsUntilTheEngineGoes() {
        Application app = RuntimeEnvironment.getApplication();
        Phone.install(app, "com.example.notes", "Notes");
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        FlutterEngine engine = activity.get().getFlutterEngine();

        List<?> rows = (List<?>) Dart.call(engine, Dart.APPS, "getInstalledApps", null, 5000).value;
        // Two launchable rows are expected after installing one app; their order is not fixed, so
        // the next line picks the notes row by package name.
        assertEquals(2, rows.size());
        Map<?, ?> row = (Map<?, ?>) rows.get(((Map<?, ?>) rows.get(0)).get("packageName").equals("com.example.notes") ? 0 : 1);
        assertEquals("com.example.notes", row.get("packageName"));
        assertEquals("Notes", row.get("label"));
        byte[] png = Base64.decode((String) row.get("icon"), Base64.DEFAULT);
        // Every PNG starts with 0x89 followed by P, N and G, so these four bytes show that the
        // icon was encoded as PNG.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));

        activity.destroy();
        // Once the activity is destroyed the handler is gone, and the call is answered as not
        // implemented.
        assertEquals("not implemented", Dart.call(engine, Dart.APPS, "getInstalledApps", null, 0).kind);
    }
}
