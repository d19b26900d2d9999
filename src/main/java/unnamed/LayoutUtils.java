/*
 * Converts reference-screen sizes to this screen's pixels with integer math through ScreenSize.
 * The results go into the view's existing layout params, which are then set back so the view is
 * laid out again.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes and margins are given for a 1080x1920 reference screen: widths and left/right margins
 * scale by screen width / 1080, heights and top/bottom margins by screen height / 1920.
 */
public class LayoutUtils {
    private static int scaleX(Context context, int value) {
        // Multiplies before dividing, so precision is lost only once: 100 on a 720-wide screen
        // gives 72000 / 1080 = 66, rounded down.
        return (value * ScreenSize.getWidth(context)) / 1080;
    }

    private static int scaleY(Context context, int value) {
        return (value * ScreenSize.getHeight(context)) / 1920;
    }

    public static void setHeight(Context context, View view, int height) {
        // The view must already have layout params; only the given fields are changed.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = scaleY(context, height);
        view.setLayoutParams(params);
    }

    public static void setSize(Context context, View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = scaleX(context, width);
        params.height = scaleY(context, height);
        view.setLayoutParams(params);
    }

    public static void setTopMargin(Context context, View view, int top) {
        // The margin setters cast to MarginLayoutParams, so the view's params must be of that
        // kind, or a ClassCastException follows.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = scaleY(context, top);
        view.setLayoutParams(params);
    }

    public static void setBottomMargin(Context context, View view, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = scaleY(context, bottom);
        view.setLayoutParams(params);
    }

    public static void setMargins(Context context, View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(scaleX(context, left), scaleY(context, top), scaleX(context, right), scaleY(context, bottom));
        view.setLayoutParams(params);
    }
}
