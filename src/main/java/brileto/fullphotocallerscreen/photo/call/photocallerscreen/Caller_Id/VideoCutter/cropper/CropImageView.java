/*
 * Puts a full-size CropOverlayView inside a frame and passes ratio settings on to it. The overlay
 * in turn writes the window into the static edge fields, which every instance shares, so the last
 * write wins.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.VideoCutter.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.VideoCutter.cropper.cropwindow.CropOverlayView;

/**
 * Holds the crop window over the video. The activity sizes this view to the video's shape, and
 * the overlay fills it, so the overlay's pixels are this view's pixels.
 */
public class CropImageView extends FrameLayout {

    /**
     * The window's edges in this view's pixels. Static so the activity can read them when it
     * crops; the overlay writes them whenever the window changes.
     */
    public static float edgeLeft, edgeTop, edgeRight, edgeBottom;

    private CropOverlayView overlay;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created here, so the setters below can reach the overlay as soon as the view exists.
        overlay = new CropOverlayView(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setFixedAspectRatio(boolean fixed) {
        overlay.setFixedAspectRatio(fixed);
    }

    /**
     * The overlay divides x by y and rebuilds the centred window, which drops any changes the user
     * has made.
     */
    public void setAspectRatio(int x, int y) {
        overlay.setAspectRatio(x, y);
    }
}
