package top.melvenia.project_aa.activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;

import top.melvenia.project_aa.R;
import top.melvenia.project_aa.AppDatabaseHelper;

/**
 * Takes shared text, stores the first web URL in it as a row of the linnks table, shows a toast
 * and finishes.
 */
public final class LinnkSaverActivity extends AppCompatActivity {
    private SQLiteDatabase database;

    /**
     * An intent without the text extra is ignored, and the activity stays open.
     */
    private void handleSharedIntent(Intent intent) {
        if (intent != null) {
            if (intent.hasExtra(Intent.EXTRA_TEXT)) {
                Bundle extras = intent.getExtras();
                String text = extras != null ? Objects.toString(extras.getCharSequence(Intent.EXTRA_TEXT), null) : null;
                String subject = extras != null ? Objects.toString(extras.getCharSequence(Intent.EXTRA_SUBJECT), null) : null;
                // find() takes the first URL-like span inside the text, so any words around it are
                // not stored.
                Matcher matcher = Patterns.WEB_URL.matcher(text);
                Log.d("SharedActivity", "processData: " + text);
                Log.d("SharedActivity", "processData: " + subject);
                // The not-found message is the default; it is replaced only once a URL has been
                // matched.
                String message = "未找到合法链接, " + text;
                if (matcher.find()) {
                    Log.d("SharedActivity", "processData: " + matcher.group());
                    // The pattern has two spaces between date and time; both timestamps use this
                    // same format.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", UUID.randomUUID().toString());
                    contentValues.put("createTime", simpleDateFormat.format(System.currentTimeMillis()));
                    contentValues.put("lastModifyTime", simpleDateFormat.format(System.currentTimeMillis()));
                    contentValues.put("url", matcher.group());
                    // Marker for rows saved from a share; it is also the title when the share has
                    // no subject.
                    contentValues.put("description", "__FROM_SHARED__");
                    contentValues.put("title", subject == null ? "__FROM_SHARED__" : subject);
                    if (this.database != null) {
                        // The insert is skipped when the database is not open; nullColumnHack is
                        // null because the row always has values.
                        this.database.insert("linnks", null, contentValues);
                    }
                    message = "已保存到稍后阅读, " + text;
                }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linnk_saver);
        // Opened before the intent is handled, because handleSharedIntent writes through this
        // field.
        this.database = new AppDatabaseHelper(this).getWritableDatabase();
        handleSharedIntent(getIntent());
    }

    protected void onDestroy() {
        if (this.database != null) {
            // The field is cleared after closing, so later code sees null rather than a closed
            // handle.
            this.database.close();
        }
        this.database = null;
        super.onDestroy();
    }
}
