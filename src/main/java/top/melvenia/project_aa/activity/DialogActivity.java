package top.melvenia.project_aa.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a dialog built from the "title" and "content" extras and finishes when the dialog is
 * cancelled.
 */
public final class DialogActivity extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        // Only both extras missing counts as empty; if only one is missing, that part of the
        // dialog stays blank.
        if (title == null && content == null) {
            finish();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setCancelable(true);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public final void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
        builder.show();
    }

}
