/*
 * Draws a toggle as a pill-shaped track with a round thumb, and has no touch handling of its own.
 * Callers change its state with setChecked and its four colours with setColors. Both methods only
 * store values and call invalidate. onDraw then reads those values to pick the track and thumb
 * colours and the side the thumb sits on.
 */
package com.test.rommatch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 引导页的开关：画出轨道和滑块，颜色随开关状态变化
 */
public class Switch extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private int trackOnColor = Color.parseColor("#FF43A047");
    private int trackOffColor = Color.parseColor("#FFBDBDBD");
    private int thumbOnColor = Color.WHITE;
    private int thumbOffColor = Color.parseColor("#FFF5F5F5");

    /**
     * Layout inflation calls this two-argument constructor for views declared in XML.
     */
    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setColors(int trackOnColor, int trackOffColor, int thumbOnColor, int thumbOffColor) {
        this.trackOnColor = trackOnColor;
        this.trackOffColor = trackOffColor;
        this.thumbOnColor = thumbOnColor;
        this.thumbOffColor = thumbOffColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height is both the track's corner radius and the thumb centre's distance from
        // the edge, so both ends are fully round.
        float radius = getHeight() / 2f;
        // The single paint object is shared by both shapes, so its colour must be set before each
        // one is drawn.
        paint.setColor(checked ? trackOnColor : trackOffColor);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(checked ? thumbOnColor : thumbOffColor);
        // The thumb radius is 80% of half the height. For a 100 by 40 view it is 16, centred at x
        // 80 when checked and x 20 when not.
        canvas.drawCircle(checked ? getWidth() - radius : radius, radius, radius * 0.8f, paint);
    }
}
