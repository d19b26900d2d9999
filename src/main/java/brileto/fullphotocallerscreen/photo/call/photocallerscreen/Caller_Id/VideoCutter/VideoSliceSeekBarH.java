/*
 * Lets the user pick a range between 0 and maxValue with two thumbs, and can mark a playback
 * position on the bar. A down touch selects the nearer thumb, each move drives it through the same
 * setters that code calls, and up or cancel releases it. Every setter clamps its value, redraws
 * and reports both values to the single listener. toX and toValue convert between values and
 * pixels on a track inset by thumbRadius. The clamps read maxValue and the other thumb, so set the
 * maximum before the thumbs.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.VideoCutter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A trim bar with two thumbs over 0..max and an optional playback marker. It is drawn with Paint
 * alone, so it needs no image resources.
 */
public class VideoSliceSeekBarH extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint keptPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playbackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In pixels; it also sets the touch reach (2 radii), the measured height (3 radii) and the bar
     * thickness (a fifth of a radius).
     */
    private final float thumbRadius;

    private int maxValue = 100;
    private int leftProgress = 0;
    private int rightProgress = 100;
    /**
     * The clamps apply this gap only on the next set; changing it does not move thumbs already
     * placed.
     */
    private int progressMinDiff = 0;
    // 1 while the left thumb is dragged, 2 for the right one, else 0.
    private int selectedThumb = 0;
    /**
     * While true, touches cannot grab or move a thumb, but the setters still change the values.
     */
    private boolean sliceBlocked;
    // Where playback is, or -1 while the marker is hidden.
    private int playbackProgress = -1;
    private SeekBarChangeListener listener;

    public VideoSliceSeekBarH(Context context) {
        this(context, null);
    }

    public VideoSliceSeekBarH(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        barPaint.setColor(0xFF9E9E9E);
        keptPaint.setColor(0xFFFFFFFF);
        playbackPaint.setColor(0xFFFF4081);
        playbackPaint.setStrokeWidth(2 * density);
    }

    public interface SeekBarChangeListener {
        void onSeekBarValueChanged(int leftThumb, int rightThumb);
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setMaxValue(int max) {
        // At least 1, so a missing duration (-1) cannot make the bar divide by zero.
        maxValue = Math.max(1, max);
        // Shrinking the maximum pulls the thumbs in: going from 100 to 50 with thumbs at 20 and
        // 100 leaves 20 and 50. The listener is called even when neither thumb moved, and the min
        // gap is not rechecked here.
        leftProgress = Math.min(leftProgress, maxValue);
        rightProgress = Math.min(rightProgress, maxValue);
        notifyChange();
    }

    public void setLeftProgress(int progress) {
        // The clamp uses the current right thumb. To move a range from 10..20 to 30..50 with no
        // min gap, set the right thumb to 50 first; setting the left first would stop it at 20.
        leftProgress = clampLeft(progress);
        notifyChange();
    }

    public void setRightProgress(int progress) {
        rightProgress = clampRight(progress);
        notifyChange();
    }

    public int getLeftProgress() {
        return leftProgress;
    }

    public int getRightProgress() {
        return rightProgress;
    }

    public void setProgressMinDiff(int minDiff) {
        progressMinDiff = minDiff;
    }

    /**
     * While a drag runs, the listener can call this to learn which thumb moved (1 or 2); outside a
     * drag it returns 0.
     */
    public int getSelectedThumb() {
        return selectedThumb;
    }

    public void setSliceBlocked(boolean blocked) {
        sliceBlocked = blocked;
    }

    public void setPlaybackProgress(int progress) {
        playbackProgress = progress;
        invalidate();
    }

    public void hidePlaybackProgress() {
        setPlaybackProgress(-1);
    }

    private int clampLeft(int value) {
        // Example: right 80, min gap 10 and value 95 give 70. If right is below the gap, the lower
        // bound 0 wins and the gap is not kept.
        return Math.max(0, Math.min(value, rightProgress - progressMinDiff));
    }

    private int clampRight(int value) {
        // The maximum wins over the gap: left 95, gap 10 and max 100 give 100.
        return Math.min(maxValue, Math.max(value, leftProgress + progressMinDiff));
    }

    private void notifyChange() {
        invalidate();
        if (listener != null) {
            listener.onSeekBarValueChanged(leftProgress, rightProgress);
        }
    }

    private float toX(int value) {
        // The bar is inset by a thumb radius at both ends, so a thumb at 0 or max is drawn whole.
        return thumbRadius + (getWidth() - 2 * thumbRadius) * value / maxValue;
    }

    private int toValue(float x) {
        // Inverse of toX, rounded: x 120 on the same bar gives 25. A touch beyond the inset gives
        // a value below 0 or above max, which the clamps pull back.
        return Math.round((x - thumbRadius) * maxValue / (getWidth() - 2 * thumbRadius));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gets room for the thumbs rather than the whole parent.
        int height = (int) Math.ceil(3 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2.0f;
        float left = toX(leftProgress);
        float right = toX(rightProgress);
        // The kept part is drawn twice as thick as the bar around it.
        float half = thumbRadius / 5;
        canvas.drawRect(toX(0), cy - half, toX(maxValue), cy + half, barPaint);
        canvas.drawRect(left, cy - 2 * half, right, cy + 2 * half, keptPaint);
        if (playbackProgress >= 0) {
            float x = toX(playbackProgress);
            canvas.drawLine(x, cy - thumbRadius, x, cy + thumbRadius, playbackPaint);
        }
        canvas.drawCircle(left, cy, thumbRadius, keptPaint);
        canvas.drawCircle(right, cy, thumbRadius, keptPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(x - toX(leftProgress));
                float toRight = Math.abs(x - toX(rightProgress));
                // Only the x distance counts. At radius 20, a down more than 40px from both thumbs
                // returns false, and the view then gets no more events from that gesture.
                if (sliceBlocked || Math.min(toLeft, toRight) > 2 * thumbRadius) {
                    return false;
                }
                // When the thumbs overlap, the side of the touch decides, so they can be pulled apart.
                boolean left = toLeft < toRight || (toLeft == toRight && x < toX(leftProgress));
                // With both thumbs at x 120, a down at 110 selects the left thumb and a down at
                // 130 selects the right.
                selectedThumb = left ? 1 : 2;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only real changes are reported, since the activity seeks the video on each one.
                int value = toValue(x);
                if (selectedThumb == 1 && !sliceBlocked && clampLeft(value) != leftProgress) {
                    setLeftProgress(value);
                } else if (selectedThumb == 2 && !sliceBlocked && clampRight(value) != rightProgress) {
                    setRightProgress(value);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selectedThumb = 0;
                return true;
        }
        // Moves return true while a thumb is held, so the drag keeps receiving events even when
        // nothing changed.
        return selectedThumb != 0;
    }
}
