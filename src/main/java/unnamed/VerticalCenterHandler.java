package unnamed;

import android.graphics.Rect;

class VerticalCenterHandler extends EdgeHandler {

    private CropEdge edge;

    VerticalCenterHandler(CropEdge edge) {
        super(null, edge);
        this.edge = edge;
    }

    @Override
    void moveEdges(float moveX, float moveY, float ratio, Rect bounds, float minDim) {
        edge.moveEdge(moveX, moveY, bounds, minDim, ratio);

        float newLeft = CropEdge.LEFT.getValue();
        float newTop = CropEdge.TOP.getValue();
        float newRight = CropEdge.RIGHT.getValue();
        float newBottom = CropEdge.BOTTOM.getValue();

        // newWidth holds a height here, which is width divided by ratio. For example, width 300 at
        // 1.5 gives 200.
        float newWidth = CropMath.normalizedSpan(newLeft, newRight, ratio);
        float newHeight = newBottom - newTop;

        // Half the difference goes above and half below so the box stays centred vertically.
        float excessHeight = (newWidth - newHeight) / 2.0f;
        CropEdge.TOP.setValue(newTop - excessHeight);
        CropEdge.BOTTOM.setValue(newBottom + excessHeight);

        // If a grown side leaves the image and the dragged edge cannot give way, the opposite side
        // shifts back by the overflow.
        if (CropEdge.TOP.isOutside(bounds, minDim)) {
            if (!edge.canMove(CropEdge.TOP, bounds, ratio)) {
                CropEdge.BOTTOM.shift(-CropEdge.TOP.overflow(bounds));
                edge.clamp(ratio);
            }
        }

        if (CropEdge.BOTTOM.isOutside(bounds, minDim)) {
            if (!edge.canMove(CropEdge.BOTTOM, bounds, ratio)) {
                CropEdge.TOP.shift(-CropEdge.BOTTOM.overflow(bounds));
                edge.clamp(ratio);
            }
        }
    }
}
