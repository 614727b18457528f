package top.melvenia.project_aa;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.PeriodicSync;
import android.content.SyncResult;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import top.melvenia.project_aa.sync.AuthenticatorService;
import top.melvenia.project_aa.sync.SyncService;

/** What the phone does that Robolectric leaves to its host; the start (AppRun) and the tests share it. */
final class Phone {
    static final String PKG = "top.melvenia.project_aa";
    static final String ACCOUNT_TYPE = "project.life.account";
    static final String AUTHORITY = PKG + ".account_provider";

    private Phone() {
    }

    /** One clock for the app and the framework: Robolectric's own starts in 1970. */
    static void setClock() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - ShadowSystem.currentTimeMillis()));
    }

    /** Starts an activity as the phone does: one that finishes in onCreate is destroyed, never started or resumed. */
    static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        return controller.get().isFinishing() ? controller.destroy() : controller.start().postCreate(null).resume().visible();
    }

    /** As the app's process starts, its content providers are created; Robolectric waits for a first use. */
    static void createProviders(Application app) throws Exception {
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(PKG, PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    /** Another app, with a launcher activity. */
    static void install(Application app, String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        info.applicationInfo.nonLocalizedLabel = label;
        ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /**
     * The phone's usage record of a package, which the app sees once usage access is granted. It
     * stands under the daily interval and under the best one that aggregated queries ask for.
     */
    static void recordUsage(Application app, String pkg, long foregroundMillis) {
        long now = System.currentTimeMillis();
        for (int interval : new int[] {UsageStatsManager.INTERVAL_DAILY, UsageStatsManager.INTERVAL_BEST}) {
            shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(interval,
                    ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                            .setFirstTimeStamp(now - 3_600_000).setLastTimeStamp(now)
                            .setTotalTimeInForeground(foregroundMillis).build());
        }
    }

    /** The shown overlay (the window holding the bill buttons), or null. */
    static View overlay(Application app) {
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        for (View view : windows.getViews()) {
            if (view.findViewById(R.id.startGetBill) != null) {
                return view;
            }
        }
        return null;
    }

    /** The user enables GestureAccessibilityService, and the system connects it. */
    static ServiceController<GestureAccessibilityService> enableAccessibility(Application app) {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.setComponentName(new ComponentName(app, GestureAccessibilityService.class));
        shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabledAccessibilityServiceList(Collections.singletonList(info));
        ServiceController<GestureAccessibilityService> service = Robolectric.buildService(GestureAccessibilityService.class).create();
        service.get().onServiceConnected();
        return service;
    }

    /** Settings adds this app's account type: the activity that the authenticator hands back. */
    static Intent addAccountFromSettings(Application app) throws Exception {
        shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER");
        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(
                Robolectric.buildService(AuthenticatorService.class).create().get()
                        .onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)));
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
                answer[0] = new Bundle();
            }
        }, ACCOUNT_TYPE, null, null, new Bundle());
        return answer[0].getParcelable(AccountManager.KEY_INTENT, Intent.class);
    }

    /** The sync manager runs a sync of the account, with its periodic sync's extras. */
    static SyncResult sync(Application app, String name) throws Exception {
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(Robolectric.buildService(SyncService.class).create().get()
                .onBind(new Intent("android.content.SyncAdapter")));
        Account account = new Account(name, ACCOUNT_TYPE);
        List<PeriodicSync> periodic = ContentResolver.getPeriodicSyncs(account, AUTHORITY);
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
        }, AUTHORITY, account, periodic.isEmpty() ? new Bundle() : periodic.get(0).extras);
        ShadowBinder.reset();
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
        }
        return result[0];
    }
}
