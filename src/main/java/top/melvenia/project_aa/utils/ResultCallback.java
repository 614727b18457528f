/*
 * Single-method callback that receives result rows as a list of string-keyed maps.
 */
package top.melvenia.project_aa.utils;

import java.util.List;
import java.util.Map;

public interface ResultCallback {
    void onResult(List<Map<String,Object>> resultData);
}
