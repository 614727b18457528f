/*
 * Registers a signed-in user with Android's sync framework. It first inserts username and uid into
 * the app's account content provider. It then adds a system account of type "project.life.account"
 * with no password and the same two values as user data, and marks that account syncable with
 * automatic and periodic sync for the provider's authority.
 */
package top.melvenia.project_aa.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;

public final class AccountRegistrar {
    
    public static final void createSyncAccount(AccountManager accountManager, ContentResolver contentResolver, String name, String uid) {
        Account account = new Account(name, "project.life.account");
        Bundle bundle = new Bundle();
        bundle.putString("account", name);
        bundle.putString("uid", uid);
        Uri uri = Uri.parse("content://top.melvenia.project_aa.account_provider/account");
        ContentValues values = new ContentValues();
        values.put("username", name);
        values.put("uid", uid);
        contentResolver.insert(uri, values);
        accountManager.addAccountExplicitly(account, null, bundle);
        ContentResolver.setIsSyncable(account, "top.melvenia.project_aa.account_provider", 1);
        ContentResolver.setSyncAutomatically(account, "top.melvenia.project_aa.account_provider", true);
        // The poll period is in seconds, and the same bundle becomes the sync extras, so
        // onPerformSync receives account and uid.
        ContentResolver.addPeriodicSync(account, "top.melvenia.project_aa.account_provider", bundle, 30L);
    }
}
