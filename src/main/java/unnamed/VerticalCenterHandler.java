/*
 * Handles a drag of the left or right handle at a fixed ratio. The dragged edge moves, then top
 * and bottom change equally, so the window stays centred vertically and matches the ratio. If
 * either lands outside the image and the dragged edge can't make room, the opposite edge shifts by
 * minus what overflow returns, and the dragged edge is refitted.
 */
package unnamed;

import android.graphics.Rect;

class VerticalCenterHandler extends EdgeHandler {

    private CropEdge edge;

    VerticalCenterHandler(CropEdge edge) {
        // As the second edge, it is the only edge that applyEdges moves.
        super(null, edge);
        this.edge = edge;
    }

    @Override
    void moveEdges(float x, float y, float ratio, Rect imageRect, float snapRadius) {
        edge.moveEdge(x, y, imageRect, snapRadius, ratio);

        float newLeft = CropEdge.LEFT.getValue();
        float newTop = CropEdge.TOP.getValue();
        float newRight = CropEdge.RIGHT.getValue();
        float newBottom = CropEdge.BOTTOM.getValue();

        // Height that matches the ratio, which is width divided by ratio. For example, width 300 at
        // 1.5 gives 200.
        float targetHeight = CropMath.calculateHeight(newLeft, newRight, ratio);
        float newHeight = newBottom - newTop;

        // Example: a target of 200 with top 100 and bottom 280 moves each edge by 10, giving 90 to
        // 290.
        float excessHeight = (targetHeight - newHeight) / 2.0f;
        CropEdge.TOP.setValue(newTop - excessHeight);
        CropEdge.BOTTOM.setValue(newBottom + excessHeight);

        if (CropEdge.TOP.isOutside(imageRect, snapRadius)) {
            if (!edge.canMove(CropEdge.TOP, imageRect, ratio)) {
                CropEdge.BOTTOM.shift(-CropEdge.TOP.overflow(imageRect));
                edge.fitToRatio(ratio);
            }
        }

        if (CropEdge.BOTTOM.isOutside(imageRect, snapRadius)) {
            if (!edge.canMove(CropEdge.BOTTOM, imageRect, ratio)) {
                CropEdge.TOP.shift(-CropEdge.BOTTOM.overflow(imageRect));
                edge.fitToRatio(ratio);
            }
        }
    }
}
