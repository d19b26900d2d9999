/*
 * Puts an activity into a title-less, full-screen window by requesting the no-title feature and
 * setting the fullscreen window flag.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {
    /**
     * A full-screen window with no title; must run before setContentView.
     */
    public static void setupWindow(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing the same value as flag and mask turns only the fullscreen bit on and leaves the
        // other window flags as they were.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
