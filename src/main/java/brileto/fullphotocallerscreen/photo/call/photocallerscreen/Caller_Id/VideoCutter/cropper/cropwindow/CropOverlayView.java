/*
 * Draws a dimmed surround, a border and corner marks around the crop window stored in the CropEdge
 * constants, and moves that window by touch. On a down, CropHitTester finds the handle under the
 * finger and its offset. Each move passes the offset point to that handle, which resizes the
 * window keeping the ratio when one is fixed, and drags freely otherwise. After every change,
 * publishEdges copies the edges into CropImageView's static fields and redraws. A size change or a
 * ratio setting rebuilds the window centred.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.VideoCutter.cropper.cropwindow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.VideoCutter.cropper.CropImageView;

import unnamed.CropEdge;
import unnamed.CropHandle;
import unnamed.CropHitTester;
import unnamed.CropMath;

/**
 * Draws the crop window and moves it by touch. The window itself lives in CropEdge. The image is
 * the whole view, because the activity sizes the cropper to the video's own shape.
 */
public class CropOverlayView extends View {

    /**
     * Three handle radii (24 dp each), so a strip in the middle stays out of both sides' reach.
     */
    private static final float EDGES_FIRST_SIZE = 3 * TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics());

    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    /**
     * An edge dragged to within this distance of the image's side jumps onto it.
     */
    private final float snapRadius;
    private final float cornerLength;

    private boolean fixedAspectRatio;
    private int aspectX = 1;
    private int aspectY = 1;
    /**
     * Null until the first onSizeChanged; resetWindow waits for it, and the move branch relies on
     * it.
     */
    private Rect imageRect;
    /**
     * The handle grabbed by the current touch; null when the down missed anything, and after up.
     */
    private CropHandle handle;
    private Pair<Float, Float> offset;

    public CropOverlayView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        handleRadius = CropHitTester.getHandleRadius(context);
        snapRadius = 3 * density;
        cornerLength = 16 * density;
        dimPaint.setColor(0xAA000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(0xCCFFFFFF);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(3 * density);
        cornerPaint.setColor(0xFFFFFFFF);
    }

    /**
     * While true, CropHitTester tries the sides before the middle. A small window is moved from
     * the middle instead, since its sides' reach would cover all of it.
     */
    public static boolean edgesFirst() {
        // Reads the shared window. At density 2 the limit is 144px, so a 200x100 window is moved
        // from the middle first.
        return CropEdge.RIGHT.getValue() - CropEdge.LEFT.getValue() >= EDGES_FIRST_SIZE
                && CropEdge.BOTTOM.getValue() - CropEdge.TOP.getValue() >= EDGES_FIRST_SIZE;
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        // Rebuilds the window at once, so the user's changes are lost; before layout it only
        // records the flag.
        resetWindow();
    }

    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        resetWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The image rect starts at 0,0 and matches the view, so CropEdge values are in this view's
        // pixels.
        imageRect = new Rect(0, 0, w, h);
        resetWindow();
    }

    /**
     * The largest centred window of the ratio, or the whole image without a fixed ratio. Does
     * nothing before the first layout, which calls it again.
     */
    private void resetWindow() {
        if (imageRect == null) {
            return;
        }
        float width = imageRect.width();
        float height = imageRect.height();
        if (fixedAspectRatio) {
            // For a 1000x500 view at 1:1, the first branch keeps height 500 and cuts width to 500.
            // A 500x1000 view keeps width 500 and cuts height to 500.
            if (CropMath.aspectRatio(imageRect) > ratio()) {
                width = height * ratio();
            } else {
                height = width / ratio();
            }
        }
        // LEFT and TOP are set first because RIGHT and BOTTOM are built from them. The 1000x500
        // case gives 250..750 across and 0..500 down.
        CropEdge.LEFT.setValue((imageRect.width() - width) / 2);
        CropEdge.TOP.setValue((imageRect.height() - height) / 2);
        CropEdge.RIGHT.setValue(CropEdge.LEFT.getValue() + width);
        CropEdge.BOTTOM.setValue(CropEdge.TOP.getValue() + height);
        publishEdges();
    }

    private float ratio() {
        return (float) aspectX / aspectY;
    }

    private void publishEdges() {
        // Every change to CropEdge must pass through here, or the static copies read by the
        // cropping code and the drawn window fall behind.
        CropImageView.edgeLeft = CropEdge.LEFT.getValue();
        CropImageView.edgeTop = CropEdge.TOP.getValue();
        CropImageView.edgeRight = CropEdge.RIGHT.getValue();
        CropImageView.edgeBottom = CropEdge.BOTTOM.getValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float l = CropEdge.LEFT.getValue();
        float t = CropEdge.TOP.getValue();
        float r = CropEdge.RIGHT.getValue();
        float b = CropEdge.BOTTOM.getValue();
        // The top and bottom strips span the full width and the side strips only t..b, so no area
        // is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), t, dimPaint);
        canvas.drawRect(0, b, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, t, l, b, dimPaint);
        canvas.drawRect(r, t, getWidth(), b, dimPaint);
        canvas.drawRect(l, t, r, b, borderPaint);
        drawCorner(canvas, l, t, cornerLength, cornerLength);
        drawCorner(canvas, r, t, -cornerLength, cornerLength);
        drawCorner(canvas, l, b, cornerLength, -cornerLength);
        drawCorner(canvas, r, b, -cornerLength, -cornerLength);
    }

    private void drawCorner(Canvas canvas, float x, float y, float dx, float dy) {
        // dx and dy point along the window's sides, away from the corner.
        canvas.drawLine(x, y, x + dx, y, cornerPaint);
        canvas.drawLine(x, y, x, y + dy, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float l = CropEdge.LEFT.getValue();
                float t = CropEdge.TOP.getValue();
                float r = CropEdge.RIGHT.getValue();
                float b = CropEdge.BOTTOM.getValue();
                // The hit test uses the four edges as they stand at the down.
                handle = CropHitTester.findHandle(x, y, l, t, r, b, handleRadius);
                offset = CropHitTester.getHandleOffset(handle, x, y, l, t, r, b);
                // Returns false when no handle was hit, so the later events of the gesture are not
                // sent here.
                return handle != null;
            case MotionEvent.ACTION_MOVE:
                if (handle == null) {
                    return false;
                }
                // The offset keeps the grabbed point where it was on the handle, so it does not jump.
                x += offset.first;
                y += offset.second;
                if (fixedAspectRatio) {
                    // Both branches write straight into CropEdge, which is why publishEdges must
                    // follow.
                    handle.applyResize(x, y, ratio(), imageRect, snapRadius);
                } else {
                    handle.applyDrag(x, y, imageRect, snapRadius);
                }
                publishEdges();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared so that a move without a new down does nothing.
                handle = null;
                return true;
        }
        return handle != null;
    }
}
