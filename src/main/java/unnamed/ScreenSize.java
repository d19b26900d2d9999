/*
 * Reports the current display's width and height in pixels, read from the context's resource
 * display metrics.
 */
package unnamed;

import android.content.Context;

public class ScreenSize {
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
