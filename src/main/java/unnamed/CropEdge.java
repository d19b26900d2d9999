/*
 * Holds the crop window as four mutable coordinates, one per constant, shared by every handler and
 * the overlay. A handler moves the grabbed side with moveEdge, derives a partner side with
 * fitToRatio, tests sides with isOutside or canMove, and pulls the window back with overflow. Each
 * of these compares against the image Rect passed in, and uses inward and bound so that one
 * formula serves every side.
 */
package unnamed;

import android.graphics.Rect;

/**
 * The four sides of the crop window, each holding one coordinate. Enum constants are app-wide, so
 * there is a single window and every handler reads and writes it here.
 */
public enum CropEdge {
    LEFT, TOP, RIGHT, BOTTOM;

    /**
     * Least width and height of the window in pixels, so a drag can never fold it up.
     */
    private static final float MIN_SIZE = 40.0f;

    private float value;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void shift(float distance) {
        value += distance;
    }

    /**
     * LEFT and RIGHT follow x, TOP and BOTTOM follow y. The edge snaps to the image's edge within
     * snapRadius and never passes it. The handlers derive the other dimension from this one by
     * the ratio, so the span is kept large enough for both dimensions to reach MIN_SIZE and small
     * enough for the derived one to fit the image. The least size wins if both cannot hold.
     */
    public void moveEdge(float x, float y, Rect imageRect, float snapRadius, float ratio) {
        boolean horizontal = this == LEFT || this == RIGHT;
        float target = horizontal ? x : y;
        float bound = bound(imageRect);
        // inward() * (target - bound) is the distance inside the image. For LEFT at bound 0 with
        // snapRadius 6, a target of 4 and a target of -20 both become 0, so the edge also stops at
        // the image's side.
        if (inward() * (target - bound) < snapRadius) {
            target = bound;
        }

        float minSpan;
        float maxSpan;
        if (horizontal) {
            minSpan = Math.max(MIN_SIZE, CropMath.calculateWidth(0, MIN_SIZE, ratio));
            maxSpan = CropMath.calculateWidth(imageRect.top, imageRect.bottom, ratio);
        } else {
            minSpan = Math.max(MIN_SIZE, CropMath.calculateHeight(0, MIN_SIZE, ratio));
            maxSpan = CropMath.calculateHeight(imageRect.left, imageRect.right, ratio);
        }
        float opposite = opposite().value;
        float span = inward() * (opposite - target);
        // If maxSpan is below minSpan, the outer max lets minSpan win. Example: opposite RIGHT at
        // 500, minSpan 40, maxSpan 300: a target of 480 ends at 460, and a target of 100 ends at
        // 200.
        span = Math.max(Math.min(span, maxSpan), minSpan);
        // Placing the edge from its opposite keeps the window from turning inside out. It can also
        // leave the edge short of a snapped bound when maxSpan cuts in.
        value = opposite - inward() * span;
    }

    /**
     * Sets this edge from the other three so that width / height equals ratio.
     */
    public void fitToRatio(float ratio) {
        float left = LEFT.value;
        float top = TOP.value;
        float right = RIGHT.value;
        float bottom = BOTTOM.value;
        switch (this) {
            case LEFT:
                value = CropMath.calculateLeft(top, right, bottom, ratio);
                break;
            case TOP:
                value = CropMath.calculateTop(left, right, bottom, ratio);
                break;
            case RIGHT:
                value = CropMath.calculateRight(left, top, bottom, ratio);
                break;
            default:
                value = CropMath.calculateBottom(left, top, right, ratio);
                break;
        }
    }

    /**
     * True when the edge lies beyond the image's edge on its own side. snapRadius is not used:
     * only the dragged edge snaps (in moveEdge), since snapping an edge derived by the ratio
     * would break the ratio.
     */
    public boolean isOutside(Rect imageRect, float snapRadius) {
        return inward() * (value - bound(imageRect)) < 0;
    }

    /**
     * Pins the edge to the image's edge if it is beyond it, and returns the old value minus the
     * new one: negative past the left or top, positive past the right or bottom. Shifting the
     * opposite edge by minus this keeps the window's size.
     */
    public float overflow(Rect imageRect) {
        float old = value;
        // Example: RIGHT at 1030, with the image's right at 1000, is pinned to 1000 and returns
        // 30; shifting LEFT by -30 keeps the width.
        if (isOutside(imageRect, 0)) {
            value = bound(imageRect);
        }
        return old - value;
    }

    /**
     * Whether this dragged edge may stay where it moved as far as other is concerned: false once
     * other, derived from it, lies beyond the image, and the caller then shifts the window back.
     * moveEdge already keeps the derived span within the image, so that shift always brings the
     * window inside, and ratio is not needed here.
     */
    public boolean canMove(CropEdge other, Rect imageRect, float ratio) {
        return !other.isOutside(imageRect, 0);
    }

    /**
     * 1 for LEFT and TOP, whose inside lies at larger values, -1 for RIGHT and BOTTOM.
     */
    private float inward() {
        // With this sign, inward() * (value - bound) is positive inside the image and negative
        // outside, on every side.
        return (this == LEFT || this == TOP) ? 1.0f : -1.0f;
    }

    private float bound(Rect imageRect) {
        switch (this) {
            case LEFT:
                return imageRect.left;
            case TOP:
                return imageRect.top;
            case RIGHT:
                return imageRect.right;
            default:
                return imageRect.bottom;
        }
    }

    /**
     * The constants are declared so that opposite sides are two apart.
     */
    private CropEdge opposite() {
        // LEFT (0) gives RIGHT (2), TOP (1) gives BOTTOM (3), and RIGHT gives (2 + 2) % 4 = 0,
        // which is LEFT. Reordering the constants breaks this.
        return values()[(ordinal() + 2) % 4];
    }
}
