/*
 * Computes where an image sits when it is shrunk to fit inside a box, keeping its aspect ratio and
 * centring it; it never enlarges. Both public methods pass sizes to computeFitRect, the first
 * reading them from a Bitmap and a View.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

public class AspectFit {

    public static Rect fitBitmapToView(Bitmap bitmap, View view) {
        return computeFitRect(bitmap.getWidth(), bitmap.getHeight(), view.getWidth(), view.getHeight());
    }

    public static Rect fitRect(int width, int height, int maxWidth, int maxHeight) {
        return computeFitRect(width, height, maxWidth, maxHeight);
    }

    private static Rect computeFitRect(int width, int height, int maxWidth, int maxHeight) {
        // A scale is computed only for an axis that must shrink; infinity marks an axis that
        // already fits, so the smaller scale picks the limiting side.
        double scaleX = (maxWidth < width) ? ((double) maxWidth / width) : Double.POSITIVE_INFINITY;
        double scaleY = (maxHeight < height) ? ((double) maxHeight / height) : Double.POSITIVE_INFINITY;

        double scaledWidth;
        double scaledHeight;
        if (scaleX == Double.POSITIVE_INFINITY && scaleY == Double.POSITIVE_INFINITY) {
            scaledHeight = height;
            scaledWidth = width;
        } else if (scaleX <= scaleY) {
            scaledWidth = maxWidth;
            scaledHeight = height * scaledWidth / width;
        } else {
            scaledHeight = maxHeight;
            scaledWidth = width * scaledHeight / height;
        }

        int left;
        int top;
        if (scaledWidth == maxWidth) {
            left = 0;
            top = (int) Math.round((maxHeight - scaledHeight) / 2.0);
        } else if (scaledHeight == maxHeight) {
            left = (int) Math.round((maxWidth - scaledWidth) / 2.0);
            top = 0;
        } else {
            left = (int) Math.round((maxWidth - scaledWidth) / 2.0);
            top = (int) Math.round((maxHeight - scaledHeight) / 2.0);
        }

        return new Rect(left, top,
                left + (int) Math.ceil(scaledWidth),
                top + (int) Math.ceil(scaledHeight));
    }
}
