package unnamed;

import android.graphics.Rect;

public class CropMath {
    public static float aspectRatio(Rect rect) {
        // Float division, so a zero height gives Infinity or NaN rather than an exception.
        return (float) rect.width() / rect.height();
    }

    public static float normalizedSpan(float start, float end, float factor) {
        return (end - start) / factor;
    }

    public static float spanRatio(float left, float top, float right, float bottom) {
        // Width over height. For example, 0, 0, 300, 200 gives 1.5.
        return (right - left) / (bottom - top);
    }

    /**
     * Span times the multiplier. For example, span 200 and 1.5 give 300.
     */
    public static float scaledSpan(float start, float end, float width) {
        return width * (end - start);
    }

    public static float offsetByRatio(float center, float scale, float offset, float ratio) {
        return (offset - center) / ratio + scale;
    }

    public static float insetByRatio(float edge, float center, float value, float ratio) {
        return center - ratio * (value - edge);
    }

    public static float extendByRatio(float base, float center, float value, float ratio) {
        return base + ratio * (value - center);
    }

    public static float reverseRatio(float scale, float target, float value, float ratio) {
        return value - (target - scale) / ratio;
    }

}
