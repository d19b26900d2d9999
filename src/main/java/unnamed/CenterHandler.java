/*
 * Drags the crop window by its middle. moveEdges shifts all four CropEdge sides by the distance
 * from the window's centre to the touch, then pushes the window back inside the image.
 */
package unnamed;

import android.graphics.Rect;

/**
 * Moves the whole window without resizing it, so it owns no edge pair.
 */
class CenterHandler extends EdgeHandler {

    CenterHandler() {
        super(null, null);
    }

    /**
     * Overridden because the base version moves only the paired edges, and this pair is empty.
     */
    @Override
    void applyEdges(float x, float y, Rect imageRect, float snapRadius) {
        // moveEdges reads neither the 1.0f ratio nor snapRadius, so a moved window never snaps.
        moveEdges(x, y, 1.0f, imageRect, snapRadius);
    }

    /**
     * Puts the window's centre at x, y, then shifts it back by whatever passed the image's edge.
     * Every edge moves by the same amount on its axis, so the size and ratio are kept.
     */
    @Override
    void moveEdges(float x, float y, float targetAspectRatio, Rect imageRect, float snapRadius) {
        float dx = x - (CropEdge.LEFT.getValue() + CropEdge.RIGHT.getValue()) / 2.0f;
        float dy = y - (CropEdge.TOP.getValue() + CropEdge.BOTTOM.getValue()) / 2.0f;
        CropEdge.LEFT.shift(dx);
        CropEdge.RIGHT.shift(dx);
        CropEdge.TOP.shift(dy);
        CropEdge.BOTTOM.shift(dy);

        // Example with an image spanning 0..1000: a 100-wide window pushed to -30..70 has LEFT
        // pinned to 0 with overflow -30, so RIGHT moves to 100.
        CropEdge.RIGHT.shift(-CropEdge.LEFT.overflow(imageRect));
        CropEdge.LEFT.shift(-CropEdge.RIGHT.overflow(imageRect));
        CropEdge.BOTTOM.shift(-CropEdge.TOP.overflow(imageRect));
        CropEdge.TOP.shift(-CropEdge.BOTTOM.overflow(imageRect));
    }
}
