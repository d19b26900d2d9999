/*
 * Base for the handlers behind each crop handle, holding the edges that a handle moves. applyEdges
 * moves each present edge freely. Subclasses implement moveEdges to keep a ratio, and they use
 * assignEdges to choose which of two edges follows the pointer.
 */
package unnamed;

import android.graphics.Rect;

abstract class EdgeHandler {

    /**
     * One EdgePair is reused across calls, and assignEdges reorders it in place.
     */
    private EdgePair pair;

    private CropEdge secondEdge;

    private CropEdge firstEdge;

    EdgeHandler(CropEdge edge0, CropEdge edge1) {
        this.firstEdge = edge0;
        this.secondEdge = edge1;
        pair = new EdgePair(firstEdge, secondEdge);
    }

    void applyEdges(float x, float y, Rect imageRect, float snapRadius) {
        EdgePair edges = getPair();

        CropEdge e0 = edges.first;
        CropEdge e1 = edges.second;

        if (e0 != null) {
            e0.moveEdge(x, y, imageRect, snapRadius, 1.0f);
        }
        if (e1 != null) {
            e1.moveEdge(x, y, imageRect, snapRadius, 1.0f);
        }
    }

    abstract void moveEdges(float x, float y, float targetAspectRatio, Rect imageRect, float snapRadius);

    EdgePair getPair() {
        return pair;
    }

    EdgePair assignEdges(float x, float y, float targetAspectRatio) {
        float ratio = computeAspectRatio(x, y);
        // The pointer is taken as the corner. Example for TOP and LEFT: width 300 over height 100
        // gives 3, which is above a target of 1.5, so LEFT leads and TOP is fitted after it.
        if (ratio > targetAspectRatio) {
            pair.first = secondEdge;
            pair.second = firstEdge;
        } else {
            pair.first = firstEdge;
            pair.second = secondEdge;
        }
        return pair;
    }

    private float computeAspectRatio(float x, float y) {
        float left = (secondEdge == CropEdge.LEFT ? x : CropEdge.LEFT.getValue());
        float top = (firstEdge == CropEdge.TOP ? y : CropEdge.TOP.getValue());
        float right = (secondEdge == CropEdge.RIGHT ? x : CropEdge.RIGHT.getValue());
        float bottom = (firstEdge == CropEdge.BOTTOM ? y : CropEdge.BOTTOM.getValue());
        return CropMath.aspectRatio(left, top, right, bottom);
    }
}
