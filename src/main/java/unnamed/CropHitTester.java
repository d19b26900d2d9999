/*
 * Decides which part of a crop window a touch grabs and how far the touch is from it. findHandle
 * checks zones in a fixed priority with the corners first, and it returns null when the touch
 * misses the window. getHandleOffset then measures from the touch to the grabbed handle. Whether
 * the interior beats the side bands depends on CropOverlayView.edgesFirst.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.TypedValue;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.VideoCutter.cropper.cropwindow.CropOverlayView;

public class CropHitTester {

    /**
     * 24 dp in pixels for this screen's density.
     */
    public static float getHandleRadius(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, context.getResources().getDisplayMetrics());
    }

    /**
     * Example with a window from 100 to 300 and radius 24: a touch at (110, 110) gives TOP_LEFT,
     * and one at (200, 105) is inside and within the top band, giving CENTER when center is
     * allowed and TOP otherwise.
     */
    public static CropHandle findHandle(float x, float y, float left, float top, float right, float bottom, float radius) {
        if (isNear(x, y, left, top, radius)) {
            return CropHandle.TOP_LEFT;
        }
        if (isNear(x, y, right, top, radius)) {
            return CropHandle.TOP_RIGHT;
        }
        if (isNear(x, y, left, bottom, radius)) {
            return CropHandle.BOTTOM_LEFT;
        }
        if (isNear(x, y, right, bottom, radius)) {
            return CropHandle.BOTTOM_RIGHT;
        }
        // The interior is tried before the sides when edgesFirst is false, so a touch inside the
        // window but near a side moves the whole window.
        if (isInside(x, y, left, top, right, bottom) && isCenterAllowed()) {
            return CropHandle.CENTER;
        }
        if (isOnHorizontalEdge(x, y, left, right, top, radius)) {
            return CropHandle.TOP;
        }
        if (isOnHorizontalEdge(x, y, left, right, bottom, radius)) {
            return CropHandle.BOTTOM;
        }
        if (isOnVerticalEdge(x, y, left, top, bottom, radius)) {
            return CropHandle.LEFT;
        }
        if (isOnVerticalEdge(x, y, right, top, bottom, radius)) {
            return CropHandle.RIGHT;
        }
        // In edges-first mode the interior wins only after no side band matched.
        if (isInside(x, y, left, top, right, bottom) && !isCenterAllowed()) {
            return CropHandle.CENTER;
        }
        // The touch is outside every corner square, every band and the interior.
        return null;
    }

    public static Pair<Float, Float> getHandleOffset(CropHandle handle, float x, float y, float leftEdge, float topEdge, float rightEdge, float bottomEdge) {
        if (handle == null) {
            return null;
        }

        // The first value is the x offset and the second the y offset. A corner has both, a side
        // only the one across it, and CENTER the distance to the window's middle on both axes.
        float offsetX = 0;
        float offsetY = 0;

        switch (handle) {
            case TOP_LEFT:
                offsetX = leftEdge - x;
                offsetY = topEdge - y;
                break;
            case TOP_RIGHT:
                offsetX = rightEdge - x;
                offsetY = topEdge - y;
                break;
            case BOTTOM_LEFT:
                offsetX = leftEdge - x;
                offsetY = bottomEdge - y;
                break;
            case BOTTOM_RIGHT:
                offsetX = rightEdge - x;
                offsetY = bottomEdge - y;
                break;
            case LEFT:
                offsetX = leftEdge - x;
                break;
            case TOP:
                offsetY = topEdge - y;
                break;
            case RIGHT:
                offsetX = rightEdge - x;
                break;
            case BOTTOM:
                offsetY = bottomEdge - y;
                break;
            case CENTER:
                // For example, top 100, bottom 300 and y 150 give a y offset of 50.
                offsetX = (leftEdge + rightEdge) / 2 - x;
                offsetY = (topEdge + bottomEdge) / 2 - y;
                break;
        }

        return new Pair<>(offsetX, offsetY);
    }

    private static boolean isNear(float fX, float fY, float handleX, float handleY, float targetRadius) {
        // The test is a square twice the radius wide around the handle point, with inclusive
        // bounds.
        return (Math.abs(fX - handleX) <= targetRadius && Math.abs(fY - handleY) <= targetRadius);
    }

    private static boolean isOnHorizontalEdge(float fX, float fY, float handleX0, float handleX1, float handleY, float targetRadius) {
        // The strict x bounds keep the band between the corners, and the y test is a strip of the
        // radius on either side of the edge line.
        return (fX > handleX0 && fX < handleX1 && Math.abs(fY - handleY) <= targetRadius);
    }

    private static boolean isOnVerticalEdge(float fX, float fY, float handleX, float handleY0, float handleY1, float targetRadius) {
        return (Math.abs(fX - handleX) <= targetRadius && fY > handleY0 && fY < handleY1);
    }

    private static boolean isCenterAllowed() {
        return !CropOverlayView.edgesFirst();
    }

    private static boolean isInside(float fX, float fY, float left, float top, float right, float bottom) {
        // Bounds are strict, so a point exactly on an edge line is not inside.
        return (fX > left && fX < right && fY > top && fY < bottom);
    }
}
