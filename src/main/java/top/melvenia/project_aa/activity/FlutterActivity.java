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
    private void initFlutter(String entrypoint) {
        this.flutterEngine = new FlutterEngine(this);
        FlutterView flutterView = new FlutterView(this, new FlutterTextureView(this));
        DartExecutor.DartEntrypoint dartEntrypoint = new DartExecutor.DartEntrypoint(FlutterMain.findAppBundlePath(), entrypoint);
        this.flutterEngine.getDartExecutor().executeDartEntrypoint(dartEntrypoint);
        flutterView.attachToFlutterEngine(this.flutterEngine);
        addContentView(flutterView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    protected void onCreate(Bundle savedInstanceState) {
        String entrypoint;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        String action = getIntent().getAction();
        String mode = getIntent().getStringExtra("mode");
        Log.d("TAG", "onCreate: " + action);
        // No mode or any other mode passes an empty entrypoint name.
        if (!"event".equals(mode)) {
            entrypoint = "";
        } else {
            String eventId = getIntent().getStringExtra("eventId");
            if (eventId == null || StringsKt.isBlank(eventId)) {
                finish();
                return;
            }
            // The Flutter shared_preferences plugin reads this file with the "flutter." key
            // prefix, so Dart can read the event id once the engine starts below.
            SharedPreferences.Editor edit = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE).edit();
            edit.putString("flutter.TEMP_NOTIFICATION_EVENT_ID", eventId);
            edit.apply();
            entrypoint = "eventViewerEntrypoint";
        }
        initFlutter(entrypoint);
    }

    protected void onResume() {
        // Tells Dart the app is resumed; this relies on onCreate having built the engine.
        this.flutterEngine.getLifecycleChannel().appIsResumed();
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
