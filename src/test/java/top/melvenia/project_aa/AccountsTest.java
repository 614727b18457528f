package top.melvenia.project_aa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowDialog;

import top.melvenia.project_aa.activity.MainActivity;
import top.melvenia.project_aa.sync.AccountLoginActivity;
import top.melvenia.project_aa.sync.AuthenticatorService;
import top.melvenia.project_aa.sync.SyncService;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private static final String AUTHORITY = "top.melvenia.project_aa.account_provider";
    private static final String TYPE = "project.life.account";
    private final Application app = RuntimeEnvironment.getApplication();

    private void addAccount(FlutterEngine engine, String name, String uid) {
        Map<String, Object> args = new HashMap<>();
        args.put("account", name);
        args.put("uid", uid);
        Dart.value(engine, Dart.MAIN, "addAccount", args);
    }

    private Cursor row(String name) {
        return app.getContentResolver().query(Uri.parse("content://" + AUTHORITY + "/account"), null,
                "username=?", new String[] {name}, null);
    }

    @Test
    public void addAccountStoresTheRowAndThePeriodicSyncAndRemoveAccountDropsIt() {
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        addAccount(engine, "alice", "uid-a");
        addAccount(engine, "bob", "uid-b");
        try (Cursor alice = row("alice")) {
            alice.moveToFirst();
            assertEquals("uid-a", alice.getString(alice.getColumnIndexOrThrow("uid")));
        }
        Account bob = new Account("bob", TYPE);
        assertEquals(2, AccountManager.get(app).getAccountsByType(TYPE).length);
        assertEquals(1, ContentResolver.getIsSyncable(bob, AUTHORITY));
        assertEquals("uid-b", ContentResolver.getPeriodicSyncs(bob, AUTHORITY).get(0).extras.getString("uid"));

        Map<String, Object> args = new HashMap<>();
        args.put("account", "bob");
        Dart.value(engine, Dart.MAIN, "removeAccount", args);
        assertEquals("alice", AccountManager.get(app).getAccountsByType(TYPE)[0].name);
        assertEquals(1, AccountManager.get(app).getAccountsByType(TYPE).length);
    }

    @Test
    public void addingTheAccountTypeFromSettingsShowsTheLoginNotice() throws Exception {
        shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER");
        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(
                Robolectric.buildService(AuthenticatorService.class).create().get().onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)));
        Bundle[] answer = new Bundle[1];
        authenticator.addAccount(new IAccountAuthenticatorResponse.Stub() {
            @Override
            public void onResult(Bundle value) {
                answer[0] = value;
            }

            @Override
            public void onRequestContinued() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        }, TYPE, null, null, new Bundle());
        Intent intent = answer[0].getParcelable(AccountManager.KEY_INTENT, Intent.class);
        assertEquals(AccountLoginActivity.class.getName(), intent.getComponent().getClassName());

        Robolectric.buildActivity(AccountLoginActivity.class, intent).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请在app内登录账号", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void syncOfAnAccountReachesItsRowThroughTheProvider() throws Exception {
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        addAccount(engine, "alice", "uid-a");
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(
                Robolectric.buildService(SyncService.class).create().get().onBind(new Intent("android.content.SyncAdapter")));
        SyncResult[] result = new SyncResult[1];
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        adapter.startSync(new ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {
            }

            @Override
            public void onFinished(SyncResult value) {
                result[0] = value;
            }
        }, AUTHORITY, new Account("alice", TYPE), new Bundle());
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
        }
        assertFalse(result[0].databaseError);
        assertFalse(result[0].hasError());
        try (Cursor alice = row("alice")) {
            assertEquals(1, alice.getCount());
        }
    }
}
