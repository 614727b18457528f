/*
 * Reads per-app usage figures through UsageStatsManager, which returns data only once the user has
 * granted usage access to the app.
 */
package top.melvenia.project_aa.usage;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.util.Log;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UsageStatsHelper {
    private static final String TAG = "a";

    public static HashMap<String, Double> getForegroundTimes(Context context, long startTime, long endTime) {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);

        // Stats are merged per package name over the interval, so each package appears once as a
        // key.
        Map<String, UsageStats> usageStatsMap = usm.queryAndAggregateUsageStats(startTime, endTime);

        HashMap<String, Double> foregroundTimes = new HashMap<>();

        Set<String> keys = usageStatsMap.keySet();
        for (String key : keys) {
            UsageStats value = usageStatsMap.get(key);
            try {
                // Milliseconds are divided as longs before the cast, so the fraction is lost: 2999
                // ms becomes 2.0 seconds, not 2.999. A failing entry is logged and left out of the
                // map.
                foregroundTimes.put(key, (double) (value.getTotalTimeInForeground() / 1000));
            } catch (Exception e) {
                Log.d(TAG, "Getting timeInForeground resulted in an exception");
            }
        }

        return foregroundTimes;
    }

    public static boolean hasUsageStats(Context context) {
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);

        List<UsageStats> queryUsageStats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, 0, Calendar.getInstance().getTimeInMillis());
        // The result is true when the daily query from epoch to now returns no entries, which is
        // what happens without usage access.
        return queryUsageStats.isEmpty();
    }
}
