/*
 * Maps each crop handle to a handler that knows which window edges it moves: two edges for a
 * corner, one for a side, and its own handler for CENTER. applyDrag moves the edges freely, while
 * applyResize keeps a given aspect ratio.
 */
package unnamed;

import android.graphics.Rect;

public enum CropHandle {
    TOP_LEFT(new CornerHandler(CropEdge.TOP, CropEdge.LEFT)),
    TOP_RIGHT(new CornerHandler(CropEdge.TOP, CropEdge.RIGHT)),
    BOTTOM_LEFT(new CornerHandler(CropEdge.BOTTOM, CropEdge.LEFT)),
    BOTTOM_RIGHT(new CornerHandler(CropEdge.BOTTOM, CropEdge.RIGHT)),
    LEFT(new VerticalCenterHandler(CropEdge.LEFT)),
    TOP(new HorizontalCenterHandler(CropEdge.TOP)),
    RIGHT(new VerticalCenterHandler(CropEdge.RIGHT)),
    BOTTOM(new HorizontalCenterHandler(CropEdge.BOTTOM)),
    CENTER(new CenterHandler());

    /**
     * One handler per constant, shared by every use of that handle.
     */
    private EdgeHandler handler;

    CropHandle(EdgeHandler handler) {
        this.handler = handler;
    }

    public void applyDrag(float x, float y, Rect imageRect, float snapRadius) {
        handler.applyEdges(x, y, imageRect, snapRadius);
    }

    public void applyResize(float x, float y, float ratio, Rect imageRect, float snapRadius) {
        handler.moveEdges(x, y, ratio, imageRect, snapRadius);
    }
}
