/*
 * Sync adapter the framework runs on a background thread. Each sync prints the account, authority,
 * extras and thread name. It then queries the provider's account table for rows whose username
 * equals the account name, moves to the first row when there is at least one, and closes the
 * cursor; no row data is read or written. A RemoteException from the provider is rethrown
 * unchecked through sneakyThrow.
 */
package top.melvenia.project_aa.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

public final class SyncAdapter extends AbstractThreadedSyncAdapter {
    
    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }
    
    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        try {
            Cursor cursor = null;
            System.out.println((account != null ? account.name : null) + "===" + (account != null ? account.type : null));
            System.out.println(authority);
            System.out.println(extras);
            System.out.println(Thread.currentThread().getName());
            Uri uri = Uri.parse("content://" + authority + "/account");
            String[] projection = {"username", "uid"};
            Cursor query;
            if (provider != null) {
                // With a null account the selection argument is null.
                query = provider.query(uri, projection, "username=?", new String[]{account != null ? account.name : null}, null);
            } else {
                query = null;
            }
            if (query != null && query.getCount() > 0) {
                cursor = query;
            }
            if (cursor != null) {
                cursor.moveToFirst();
            }
            if (query != null) {
                query.close();
            }
            System.out.println("===========================================");
        } catch (RemoteException e) {
            // sneakyThrow's return type lets this be written as a throw statement, though the
            // method always throws before it can return.
            throw SyncAdapter.<RuntimeException>sneakyThrow(e);
        }
    }

    // rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
