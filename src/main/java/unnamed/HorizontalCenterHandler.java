/*
 * Handles a drag of the top or bottom handle at a fixed ratio. The dragged edge moves, then left
 * and right change by the same amount, so the window stays centred horizontally and matches the
 * ratio. If a side lands outside the image and the dragged edge can't make room, the other side
 * shifts by minus what overflow returns, and the dragged edge is refitted.
 */
package unnamed;

import android.graphics.Rect;

class HorizontalCenterHandler extends EdgeHandler {

    private CropEdge edge;

    HorizontalCenterHandler(CropEdge edge) {
        // As the first edge, it is the only edge that applyEdges moves.
        super(edge, null);
        this.edge = edge;
    }

    @Override
    void moveEdges(float x, float y, float ratio, Rect imageRect, float snapRadius) {
        edge.moveEdge(x, y, imageRect, snapRadius, ratio);

        float newLeft = CropEdge.LEFT.getValue();
        float newTop = CropEdge.TOP.getValue();
        float newRight = CropEdge.RIGHT.getValue();
        float newBottom = CropEdge.BOTTOM.getValue();

        float targetWidth = CropMath.calculateWidth(newTop, newBottom, ratio);

        // Example: top 0 and bottom 200 at ratio 1.5 want width 300, so a window from 0 to 260
        // gains 20 on each side and spans -20 to 280.
        float excessWidth = (targetWidth - (newRight - newLeft)) / 2.0f;
        CropEdge.LEFT.setValue(newLeft - excessWidth);
        CropEdge.RIGHT.setValue(newRight + excessWidth);

        if (CropEdge.LEFT.isOutside(imageRect, snapRadius)) {
            if (!edge.canMove(CropEdge.LEFT, imageRect, ratio)) {
                CropEdge.RIGHT.shift(-CropEdge.LEFT.overflow(imageRect));
                edge.fitToRatio(ratio);
            }
        }

        if (CropEdge.RIGHT.isOutside(imageRect, snapRadius)) {
            if (!edge.canMove(CropEdge.RIGHT, imageRect, ratio)) {
                CropEdge.LEFT.shift(-CropEdge.RIGHT.overflow(imageRect));
                edge.fitToRatio(ratio);
            }
        }
    }
}
