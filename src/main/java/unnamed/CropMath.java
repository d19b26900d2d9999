/*
 * Aspect-ratio helpers for the crop window, where ratio means width over height; each calculate
 * method solves one coordinate or size so a box matches a ratio.
 */
package unnamed;

import android.graphics.Rect;

public class CropMath {
    public static float aspectRatio(Rect rect) {
        // The float cast makes this a real division, so a zero height gives infinity or NaN
        // instead of an exception.
        return (float) rect.width() / rect.height();
    }

    public static float calculateHeight(float left, float right, float ratio) {
        return (right - left) / ratio;
    }

    public static float aspectRatio(float left, float top, float right, float bottom) {
        return (right - left) / (bottom - top);
    }

    /**
     * Height times the ratio. For example, height 200 and 1.5 give 300.
     */
    public static float calculateWidth(float top, float bottom, float ratio) {
        return ratio * (bottom - top);
    }

    public static float calculateBottom(float left, float top, float right, float ratio) {
        // Example: left 0, right 300, top 50 and ratio 1.5 give a height of 200, so the bottom is
        // 250.
        return (right - left) / ratio + top;
    }

    public static float calculateLeft(float top, float right, float bottom, float ratio) {
        return right - ratio * (bottom - top);
    }

    public static float calculateRight(float left, float top, float bottom, float ratio) {
        return left + ratio * (bottom - top);
    }

    public static float calculateTop(float left, float right, float bottom, float ratio) {
        return bottom - (right - left) / ratio;
    }

}
