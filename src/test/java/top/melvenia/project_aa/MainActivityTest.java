package top.melvenia.project_aa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import io.flutter.embedding.engine.FlutterEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import top.melvenia.project_aa.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private FlutterEngine engine;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = activity.getFlutterEngine();
    }

    @Test
    public void launchAnswersMainAndUsageChannelsAndStartsLifeService() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MyApplication.class, app.getClass());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LifeService.class.getName(), service.getComponent().getClassName());

        Dart.value(engine, Dart.MAIN, "showToast", "hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        assertEquals(false, Dart.value(engine, Dart.USAGE, "hasPermission", null));
    }
}
