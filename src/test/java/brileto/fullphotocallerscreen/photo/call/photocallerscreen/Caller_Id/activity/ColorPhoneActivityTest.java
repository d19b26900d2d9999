/*
 * Checks the theme list screen: each test starts the launcher, then builds the list activity so
 * its grid is laid out and cards can be fetched by position. The saved theme index comes from the
 * JNP_pref preferences under SELECTED_THEME and defaults to the first card when unset. A tap on a
 * card hands its position to the preview screen, and the grid tests read the spacing the item
 * decoration gave each card.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.LauncherActivity;

/**
 * The theme list: one card per bundled theme, the saved one marked active, a tap opening its preview.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorPhoneActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startApp() {
        // The launcher runs its full lifecycle before every test, so the screen under test opens
        // after whatever the launcher does at start.
        Robolectric.buildActivity(LauncherActivity.class).setup();
    }

    private ColorPhoneActivity open() {
        // setup runs create through visible, so the RecyclerView has measured and laid out its
        // cards before a test reads them.
        return Robolectric.buildActivity(ColorPhoneActivity.class, new Intent(context, ColorPhoneActivity.class)).setup().get();
    }

    private static RecyclerView themeList(ColorPhoneActivity activity) {
        return activity.findViewById(R.id.rv_theme);
    }

    @Test
    public void listsTheBundledThemesMarksTheSavedOneAndATapOpensItsPreview() throws Exception {
        // commit writes synchronously, so the value is stored before the activity reads it while
        // being created; saving 1 marks the second card.
        context.getSharedPreferences("JNP_pref", Context.MODE_PRIVATE).edit().putInt("SELECTED_THEME", 1).commit();
        ColorPhoneActivity activity = open();
        RecyclerView list = themeList(activity);

        String[] themes = context.getAssets().list("themes");
        assertEquals(themes.length, list.getAdapter().getItemCount());
        // A child count equal to the theme count means every card is laid out at once, which the
        // findViewByPosition calls below rely on, since it returns null for cards not laid out.
        assertEquals(themes.length, list.getChildCount());
        for (int position = 0; position < themes.length; position++) {
            /** the preview plays res/raw/v<position>, so each listed theme needs its video */
            assertNotEquals(0, context.getResources().getIdentifier("v" + position, "raw", context.getPackageName()));
        }
        View saved = list.getLayoutManager().findViewByPosition(1);
        assertEquals(View.VISIBLE, saved.findViewById(R.id.linear_active).getVisibility());
        View savedPicture = saved.findViewById(R.id.iv_theme);
        assertEquals(10, savedPicture.getPaddingLeft());
        assertEquals(context.getColor(R.color.highlight), ((ColorDrawable) savedPicture.getBackground()).getColor());
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.linear_active).getVisibility());

        list.getLayoutManager().findViewByPosition(2).findViewById(R.id.iv_theme).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColorPhonePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview uses from to choose a bundled raw video over a file path, and position to
        // pick which one.
        assertEquals("raw", preview.getStringExtra("from"));
        assertEquals(2, preview.getIntExtra("position", -1));
    }

    @Test
    public void withNoSavedThemeTheFirstIsActive() {
        // Robolectric gives each test fresh preferences, so SELECTED_THEME is absent here and the
        // list falls back to position 0.
        RecyclerView list = themeList(open());

        assertEquals(View.VISIBLE, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.linear_active).getVisibility());
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(1).findViewById(R.id.linear_active).getVisibility());
    }

    /** Spacing 15 over 2 columns with edges: 15 | 7 + 8 | 15 across, 15 above the first row only. */
    @Test
    public void gridSpacesBothColumnsEvenly() {
        RecyclerView list = themeList(open());
        RecyclerView.LayoutManager grid = list.getLayoutManager();
        View first = grid.findViewByPosition(0);
        View second = grid.findViewByPosition(1);
        View third = grid.findViewByPosition(2);

        assertEquals(15, grid.getLeftDecorationWidth(first));
        // 15 does not split evenly over two columns: the first column's right share is the integer
        // half 7, the second's left share the remaining 8, so the gap between them still totals
        // 15.
        assertEquals(7, grid.getRightDecorationWidth(first));
        assertEquals(8, grid.getLeftDecorationWidth(second));
        assertEquals(15, grid.getRightDecorationWidth(second));
        assertEquals(15, grid.getTopDecorationHeight(first));
        assertEquals(15, grid.getTopDecorationHeight(second));
        assertEquals(15, grid.getBottomDecorationHeight(second));
        assertEquals(15, grid.getLeftDecorationWidth(third));
        // Position 2 starts the second row: it takes the outer left edge of 15 like position 0,
        // but no top space.
        assertEquals(0, grid.getTopDecorationHeight(third));
    }
}
