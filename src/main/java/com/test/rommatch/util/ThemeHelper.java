/*
 * Provides one eagerly created shared instance that hands out a fixed colour string. The string is
 * set at construction and cannot change afterwards.
 */
package com.test.rommatch.util;

public class ThemeHelper {

    private static final ThemeHelper INSTANCE = new ThemeHelper();

    private final String themeColor = "#FF1E88E5";

    public static ThemeHelper getInstance() {
        return INSTANCE;
    }

    /** 引导页的高亮色 */
    public String getThemeColor() {
        return themeColor;
    }
}
