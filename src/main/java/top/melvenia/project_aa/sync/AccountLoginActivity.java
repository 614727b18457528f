/*
 * Activity opened by the authenticator when an account is added outside the app. It adds no
 * account: it shows a long toast and a cancelable dialog with fixed messages, then closes.
 */
package top.melvenia.project_aa.sync;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * @description : 账户登陆活动
 */
public final class AccountLoginActivity extends AppCompatActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "\u8bf7\u6253\u5f00app\u767b\u5f55\u8d26\u6237", Toast.LENGTH_LONG).show();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\u8bf7\u5728app\u5185\u767b\u5f55\u8d26\u53f7");
        builder.setMessage("\u8bf7\u6253\u5f00app\u5728\u6211\u7684\u9875\u9762\u767b\u5f55\u8d26\u53f7\uff0c\u800c\u975e\u5728\u6b64\u6dfb\u52a0\u8d26\u53f7\u3002");
        builder.setCancelable(true);
        // Only cancelling finishes the activity; the dialog has no buttons, so the back key or
        // another cancel is how the user leaves.
        builder.setOnCancelListener(dialog -> finish());
        builder.show();
    }
}
