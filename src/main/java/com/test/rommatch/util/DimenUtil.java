/*
 * Converts dp to whole pixels using the system display density, rounding to the nearest integer.
 */
package com.test.rommatch.util;

import android.content.res.Resources;

public class DimenUtil {

    /** dp 转 px，按屏幕密度 */
    public static int dpToPx(float dp) {
        // For example, at density 2.0, 10.3 dp becomes 20.6 and then 21 pixels.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
