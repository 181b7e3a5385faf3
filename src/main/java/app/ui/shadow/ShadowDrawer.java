/*
 * Holds the reusable path, paints and gradient tables for drawing shadows. The instance
 * initializer sets each new drawer's tint paint to the ambient shadow color, its erase paint to
 * transparent, and both fill paints to dithered FILL. The color and position arrays are static, so
 * all drawers share them.
 */
package app.ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowDrawer {

    public final Path path = new Path();
    public final Paint erasePaint = new Paint();
    public final Paint tintPaint = new Paint();

    // 渐变颜色配置
    public static final int[] ambientColors = new int[3];
    public static final int[] spotColors = new int[4];
    // 对应渐变颜色的位置
    public static final float[] ambientPositions = { 0.0f, 0.5f, 1.0f };
    /**
     * Two stops at 0 give the first spot color no blend before the second.
     */
    public static final float[] spotPositions = { 0.0f, 0F, 0.5f, 1.0f };

    //默认阴影透明色
    public int ambientAlpha =  ColorUtils.setAlphaComponent(Color.BLACK, 0X44);
    public int spotAlpha = ColorUtils.setAlphaComponent(Color.BLACK, 0X14);
    /**
     * Alpha 0 makes this fully transparent black.
     */
    public int innerAlpha = ColorUtils.setAlphaComponent(Color.BLACK, 0);

    public final Paint fillPaint;
    public final Paint blurPaint;

    {
        tintPaint.setColor(ambientAlpha);
        erasePaint.setColor(Color.TRANSPARENT);
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // Copies fillPaint's current flags and style; later changes to either paint stay separate.
        blurPaint = new Paint(fillPaint);
    }
}
