/*
 * Swaps a font from the app's assets into one of Typeface's static fields by reflection, so code
 * that later reads that field gets the asset's font.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

public class FontHelper {
    /**
     * Replaces the Typeface static field named field, such as DEFAULT, with the font in the given
     * asset. A field that Typeface does not have is logged and skipped.
     */
    public static void overrideFont(Context context, String field, String asset) {
        try {
            Field typefaceField = Typeface.class.getDeclaredField(field);
            typefaceField.setAccessible(true);
            // Only the reflection exceptions are caught; an error from createFromAsset reaches the
            // caller.
            typefaceField.set(null, Typeface.createFromAsset(context.getAssets(), asset));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("FontHelper", "Can't set Typeface." + field, e);
        }
    }
}
