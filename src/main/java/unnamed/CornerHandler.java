package unnamed;

import android.graphics.Rect;

class CornerHandler extends EdgeHandler {

    CornerHandler(CropEdge edge0, CropEdge edge1) {
        super(edge0, edge1);
    }

    @Override
    void moveEdges(float x, float y, float targetAspectRatio, Rect imageRect, float snapRadius) {
        EdgePair activeEdges = assignEdges(x, y, targetAspectRatio);
        CropEdge primaryEdge = activeEdges.first;
        CropEdge secondaryEdge = activeEdges.second;

        // The edge picked by assignEdges follows the pointer, and the other one is then fitted so
        // the target aspect ratio holds.
        primaryEdge.moveEdge(x, y, imageRect, snapRadius, targetAspectRatio);
        secondaryEdge.fitToRatio(targetAspectRatio);
        if (secondaryEdge.isOutside(imageRect, snapRadius)) {
            // Pinning the second edge to the image breaks the ratio, so the first edge is fitted
            // again.
            secondaryEdge.overflow(imageRect);
            primaryEdge.fitToRatio(targetAspectRatio);
        }
    }
}
