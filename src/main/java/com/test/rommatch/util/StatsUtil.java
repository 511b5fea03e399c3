/*
 * Sends a named event through the shared SensorsDataAPI instance, with no extra properties
 * attached.
 */
package com.test.rommatch.util;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class StatsUtil {

    /** 上报事件到神策 SDK */
    public static void trackEvent(String event) {
        SensorsDataAPI.sharedInstance().track(event);
    }
}
