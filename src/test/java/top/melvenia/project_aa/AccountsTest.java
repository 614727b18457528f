/*
 * Robolectric tests for the app's account sync. Accounts added over the main method channel must
 * show up as provider rows, as system accounts and as periodic syncs. Removing an account must
 * drop it, and a sync must reach the account's row. Each test that adds accounts builds
 * MainActivity first so that its engine answers the channel calls.
 */
package top.melvenia.project_aa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowDialog;

import top.melvenia.project_aa.activity.MainActivity;
import top.melvenia.project_aa.sync.AccountLoginActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * Authority and account type come from Phone, so the assertions check the same values the app
     * registers with the system.
     */
    private static final String AUTHORITY = Phone.AUTHORITY;
    private static final String TYPE = Phone.ACCOUNT_TYPE;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends the two arguments the addAccount handler reads, the account name and its uid; later
     * assertions on that account depend on both keys being present.
     */
    private void addAccount(FlutterEngine engine, String name, String uid) {
        Map<String, Object> args = new HashMap<>();
        args.put("account", name);
        args.put("uid", uid);
        Dart.value(engine, Dart.MAIN, "addAccount", args);
    }

    /**
     * Queries the account table behind the provider's content URI, filtered by username; callers
     * close the cursor with try-with-resources.
     */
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
            // A fresh cursor sits before the first row, so moveToFirst is needed before any column
            // can be read.
            alice.moveToFirst();
            assertEquals("uid-a", alice.getString(alice.getColumnIndexOrThrow("uid")));
        }
        Account bob = new Account("bob", TYPE);
        // Both added accounts are registered with the account manager, so the count is 2 before
        // removal.
        assertEquals(2, AccountManager.get(app).getAccountsByType(TYPE).length);
        assertEquals(1, ContentResolver.getIsSyncable(bob, AUTHORITY));
        // The uid passed at add time is carried in the periodic sync's extras for that account and
        // authority.
        assertEquals("uid-b", ContentResolver.getPeriodicSyncs(bob, AUTHORITY).get(0).extras.getString("uid"));

        Map<String, Object> args = new HashMap<>();
        args.put("account", "bob");
        Dart.value(engine, Dart.MAIN, "removeAccount", args);
        // After bob is removed, alice is the only account left, so index 0 is alice and the length
        // drops from 2 to 1.
        assertEquals("alice", AccountManager.get(app).getAccountsByType(TYPE)[0].name);
        assertEquals(1, AccountManager.get(app).getAccountsByType(TYPE).length);
    }

    @Test
    public void addingTheAccountTypeFromSettingsShowsTheLoginNotice() throws Exception {
        // Phone.addAccountFromSettings gives the intent used when this account type is picked in
        // the system settings, and it must target the login activity.
        Intent intent = Phone.addAccountFromSettings(app);
        assertEquals(AccountLoginActivity.class.getName(), intent.getComponent().getClassName());

        Robolectric.buildActivity(AccountLoginActivity.class, intent).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请在app内登录账号", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void syncOfAnAccountReachesItsRowThroughTheProvider() throws Exception {
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        addAccount(engine, "alice", "uid-a");
        // Runs a sync for the named account; it must record neither a database error nor any other
        // error, and exactly one row must remain for it.
        SyncResult result = Phone.sync(app, "alice");
        assertFalse(result.databaseError);
        assertFalse(result.hasError());
        try (Cursor alice = row("alice")) {
            assertEquals(1, alice.getCount());
        }
    }
}
