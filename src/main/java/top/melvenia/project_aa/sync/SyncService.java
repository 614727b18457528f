package top.melvenia.project_aa.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hands the system the binder of this app's sync adapter.
 */
public final class SyncService extends Service {
    private SyncAdapter syncAdapter;

    @Override
    public void onCreate() {
        syncAdapter = new SyncAdapter(getApplicationContext(), true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }
}
