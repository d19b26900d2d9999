/*
 * Checks CropHandle's resize and drag rules and CropHitTester.findHandle against a fixed 300x400
 * image. The window lives in CropEdge's static values, so each case first sets all four edges with
 * window(), then calls a handle, then reads the edges back with assertWindow. SNAP is passed
 * unchanged to every call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The crop window's rules, in a 300x400 image with handles reaching 24 px at Robolectric's
 * density. The cutter keeps the window at 8:16 (width / height 0.5).
 */
@RunWith(RobolectricTestRunner.class)
public class CropRulesTest {
    private static final float RATIO = 0.5f;
    private static final float SNAP = 3;
    private final Rect image = new Rect(0, 0, 300, 400);

    @Test
    public void aCornerDragKeepsTheRatioWhicheverEdgeLeads() {
        /** Pulled wider than 8:16, the right edge follows the pointer and the bottom is set by it. */
        window(100, 100, 200, 300);
        // From a 100x200 window at (100,100), pointer x 220 gives width 120, so height 240 and
        // bottom 340.
        CropHandle.BOTTOM_RIGHT.applyResize(220, 250, RATIO, image, SNAP);
        assertWindow(100, 100, 220, 340);

        /** Pulled taller, the bottom follows and the right edge is set by it. */
        window(100, 100, 200, 300);
        // Pointer y 360 gives height 260, so width 130 and right 230.
        CropHandle.BOTTOM_RIGHT.applyResize(210, 360, RATIO, image, SNAP);
        assertWindow(100, 100, 230, 360);
    }

    /** The top-left corner, which no fixed-ratio drag here moves: that would reset its shared edge pair. */
    @Test
    public void withoutAFixedRatioACornerDragMovesBothItsEdgesToThePointer() {
        window(100, 100, 200, 300);
        CropHandle.TOP_LEFT.applyDrag(50, 40, image, SNAP);
        assertWindow(50, 40, 200, 300);
    }

    @Test
    public void theWindowStaysInsideTheImageAtItsRatio() {
        /** A corner dragged far out stops where the window's other side meets the image. */
        window(100, 100, 200, 300);
        // Height is capped at 300, from top 100 down to the image bottom at 400, which gives width
        // 150 and right 250.
        CropHandle.BOTTOM_RIGHT.applyResize(1000, 1000, RATIO, image, SNAP);
        assertWindow(100, 100, 250, 400);

        /** A side grows the window about its middle; where that passes the image, it grows the other way. */
        window(100, 0, 200, 200);
        // The right edge clamps at 300, so width 200 needs height 400; growing about the middle y
        // of 100 would pass top 0, so the window ends at 0..400.
        CropHandle.RIGHT.applyResize(1000, 100, RATIO, image, SNAP);
        assertWindow(100, 0, 300, 400);

        /** The middle dragged far out moves the window to the image's edge, its size kept. */
        window(100, 100, 200, 300);
        // The 100x200 window moves as a whole until its left edge meets 0 and its bottom meets
        // 400.
        CropHandle.CENTER.applyResize(-1000, 1000, RATIO, image, SNAP);
        assertWindow(0, 200, 100, 400);
    }

    @Test
    public void theHitTestTriesCornersFirstAndTheMiddleBeforeTheSidesOnlyInASmallWindow() {
        /** 10 px in from the left, 5 px from the top: within both the corner's and the top side's reach. */
        window(100, 100, 200, 300);
        assertEquals(CropHandle.TOP_LEFT, hit(110, 105));

        /** A large window: the sides come first, so a touch 10 px in from the left takes the left side. */
        assertEquals(CropHandle.LEFT, hit(110, 200));
        // (150,200) is the window's middle; (250,200) is 50 px outside the right edge, beyond the
        // 24 px reach.
        assertEquals(CropHandle.CENTER, hit(150, 200));
        assertNull(hit(250, 200));

        /** A window under three handle radii (72 px) across: a touch 10 px in from the left moves it. */
        window(100, 100, 160, 220);
        // The window is only 60 px wide, under 72, so the middle wins over the left side.
        assertEquals(CropHandle.CENTER, hit(110, 160));
    }

    private static void window(float left, float top, float right, float bottom) {
        CropEdge.LEFT.setValue(left);
        CropEdge.TOP.setValue(top);
        CropEdge.RIGHT.setValue(right);
        CropEdge.BOTTOM.setValue(bottom);
    }

    private static CropHandle hit(float x, float y) {
        // The handle radius comes from the application's display density, which gives 24 px here.
        return CropHitTester.findHandle(x, y, CropEdge.LEFT.getValue(), CropEdge.TOP.getValue(),
                CropEdge.RIGHT.getValue(), CropEdge.BOTTOM.getValue(),
                CropHitTester.getHandleRadius(RuntimeEnvironment.getApplication()));
    }

    private static void assertWindow(float left, float top, float right, float bottom) {
        // A tolerance of 0.01 px absorbs float rounding in the ratio arithmetic.
        assertEquals(left, CropEdge.LEFT.getValue(), 0.01);
        assertEquals(top, CropEdge.TOP.getValue(), 0.01);
        assertEquals(right, CropEdge.RIGHT.getValue(), 0.01);
        assertEquals(bottom, CropEdge.BOTTOM.getValue(), 0.01);
    }
}
