/*
 * Turns a colour string into an ARGB int through Color.parseColor, which throws
 * IllegalArgumentException on text it cannot parse.
 */
package unnamed;

import android.graphics.Color;

public class ColorUtil {

    /** 颜色字符串（如 #RRGGBB）转颜色值 */
    public static int toColor(String color) {
        return Color.parseColor(color);
    }
}
