/*
 * Gives an image view a solid coloured frame by padding it and filling its background with the
 * app's highlight colour.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;

public class ThemeHighlighter {
    /**
     * Frames the picture with a border of the given width in pixels, in the highlight colour.
     */
    public static void highlight(Context context, ImageView view, int width) {
        // Equal padding on all sides lets the background show as an even ring around the picture.
        view.setPadding(width, width, width, width);
        view.setBackgroundColor(context.getResources().getColor(R.color.highlight));
    }
}
