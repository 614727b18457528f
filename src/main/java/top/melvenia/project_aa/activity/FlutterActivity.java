package top.melvenia.project_aa.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import io.flutter.embedding.android.FlutterTextureView;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.view.FlutterMain;

import kotlin.text.StringsKt;

import top.melvenia.project_aa.R;

public final class FlutterActivity extends AppCompatActivity {
    //Flutter引擎执行类
    private FlutterEngine flutterEngine;

    /**
     * Each activity gets its own engine, which runs the named Dart entrypoint from the app bundle
     * and draws into a texture-backed view.
     */
    private final void initFlutter(String str) {
        this.flutterEngine = new FlutterEngine(this);
        FlutterView flutterView = new FlutterView(this, new FlutterTextureView(this));
        DartExecutor.DartEntrypoint dartEntrypoint = new DartExecutor.DartEntrypoint(FlutterMain.findAppBundlePath(), str);
        FlutterEngine flutterEngine2 = this.flutterEngine;
        flutterEngine2.getDartExecutor().executeDartEntrypoint(dartEntrypoint);
        FlutterEngine flutterEngine3 = this.flutterEngine;
        flutterView.attachToFlutterEngine(flutterEngine3);
        // -1 is MATCH_PARENT for width and height, so the Flutter view fills the window.
        addContentView(flutterView, new FrameLayout.LayoutParams(-1, -1));
    }

    protected void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        setContentView(R.layout.activity_demo);
        String action = getIntent().getAction();
        String stringExtra = getIntent().getStringExtra("mode");
        Log.d("TAG", "onCreate: " + action);
        // The hash test only short-circuits and equals decides; no mode or any other mode passes an
        // empty entrypoint name.
        if (stringExtra == null || stringExtra.hashCode() != 96891546 || !stringExtra.equals("event")) {
            str = "";
        } else {
            String stringExtra2 = getIntent().getStringExtra("eventId");
            if (stringExtra2 == null || StringsKt.isBlank((CharSequence) stringExtra2)) {
                finish();
                return;
            }
            // The Flutter shared_preferences plugin reads this file with the "flutter." key
            // prefix, so Dart can read the event id once the engine starts below.
            SharedPreferences.Editor edit = getSharedPreferences("FlutterSharedPreferences", 0).edit();
            edit.putString("flutter.TEMP_NOTIFICATION_EVENT_ID", stringExtra2);
            edit.apply();
            str = "eventViewerEntrypoint";
        }
        initFlutter(str);
    }

    protected void onResume() {
        FlutterEngine flutterEngine2 = this.flutterEngine;
        // Tells Dart the app is resumed; this relies on onCreate having built the engine.
        flutterEngine2.getLifecycleChannel().appIsResumed();
        super.onResume();
    }

    protected void onDestroy() {
        // The engine is null when onCreate finished early.
        if (this.flutterEngine != null) {
            this.flutterEngine.destroy();
        }
        super.onDestroy();
    }

}
