/*
 * Drives the theme preview screen, opening it with the exact intent a tap in the theme list
 * produces, or a hand-built one for a file path. Tests read the VideoView's shadow for the URI and
 * play state, call its completion and error listeners directly, and send raw touch events to the
 * active icon to apply a theme. Applying writes SELECTED_THEME and SELECTED_THEME_PATH into the
 * JNP_pref preferences and shows a toast, and every exit starts the caller screen's MainActivity.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.MainActivity;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.LauncherActivity;

/**
 * The theme preview: the theme video looping behind a mock call, and a rightward swipe on the
 * active icon that applies it.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorPhonePreviewActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The preferences file the preview writes the applied theme into; Robolectric gives each test
     * an empty one, which the no-swipe test relies on.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("JNP_pref", Context.MODE_PRIVATE);

    @Before
    public void startApp() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
    }

    /** The intent that tapping the card of the theme at this position in the theme list starts. */
    private static Intent tapTheme(int position) {
        // The list is built and tapped for real, so the preview receives the extras the list sends
        // rather than ones written here.
        ColorPhoneActivity list = Robolectric.buildActivity(ColorPhoneActivity.class).setup().get();
        RecyclerView themes = list.findViewById(R.id.rv_theme);
        themes.getLayoutManager().findViewByPosition(position).findViewById(R.id.iv_theme).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private static ColorPhonePreviewActivity openTheme(int position) {
        return Robolectric.buildActivity(ColorPhonePreviewActivity.class, tapTheme(position)).setup().get();
    }

    /** A fast swipe of dx pixels across the active icon, sent as real touch events. */
    private static void swipe(Activity activity, float dx) {
        View icon = activity.findViewById(R.id.iv_active);
        long down = SystemClock.uptimeMillis();
        float x = 200;
        icon.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 20, 0));
        for (int step = 1; step <= 4; step++) {
            // Starting from x 200, four moves 10 ms apart each cover a quarter of dx, and the up
            // event lands at 200 + dx after 40 ms; dx 300 ends at 500, dx -300 at -100.
            icon.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 4, 20, 0));
        }
        icon.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, x + dx, 20, 0));
    }

    private static ShadowVideoView video(Activity activity) {
        return shadowOf((VideoView) activity.findViewById(R.id.vv_bg));
    }

    @Test
    public void loopsTheThemeVideoFullScreenBehindAMockCallUntilTheAdAnswers() {
        // Only create runs, so the waiting dialog can be seen open before idling the main looper
        // runs the queued work that closes it.
        ActivityController<ColorPhonePreviewActivity> controller = Robolectric.buildActivity(ColorPhonePreviewActivity.class, tapTheme(1)).create();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The rest of the lifecycle then runs on the same controller, bringing the screen to the
        // resumed, visible state the video checks need.
        ColorPhonePreviewActivity preview = controller.start().postCreate(null).resume().visible().get();

        assertTrue((preview.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        VideoView videoView = preview.findViewById(R.id.vv_bg);
        assertEquals(View.VISIBLE, videoView.getVisibility());
        // Position 1 from the tap becomes the resource URI of raw/v1 inside this package.
        assertEquals("android.resource://" + context.getPackageName() + "/raw/v1", video(preview).getVideoURIString());
        assertEquals(ShadowVideoView.START, video(preview).getCurrentVideoState());
        for (int id : new int[] {R.id.iv_profile, R.id.tv_name, R.id.tv_number, R.id.iv_accept, R.id.iv_reject, R.id.iv_active}) {
            assertEquals(View.VISIBLE, preview.findViewById(id).getVisibility());
        }

        /** the video has played to its end: it starts again, at volume 50 (level 1 - ln 50 / ln 100) */
        videoView.pause();
        // The completion listener sets the volume on the player it is handed, so a player made
        // here lets the test read that volume back from its shadow.
        MediaPlayer player = new MediaPlayer();
        video(preview).getOnCompletionListener().onCompletion(player);
        assertEquals(ShadowVideoView.START, video(preview).getCurrentVideoState());
        // ln 50 is about 3.912 and ln 100 about 4.605, so the expected level is 1 - 0.8495, about
        // 0.1505, checked to within 0.001.
        assertEquals(1 - Math.log(50) / Math.log(100), shadowOf(player).getLeftVolume(), 0.001);
    }

    @Test
    public void aRightSwipeOfMoreThan100PxAppliesTheTheme() {
        ColorPhonePreviewActivity preview = openTheme(2);

        swipe(preview, 300);

        // A 300 px swipe to the right passes the 100 px threshold, so position 2 is saved together
        // with the URI the preview played.
        assertEquals(2, prefs.getInt("SELECTED_THEME", 0));
        assertEquals("android.resource://" + context.getPackageName() + "/raw/v2", prefs.getString("SELECTED_THEME_PATH", null));
        assertEquals(context.getString(R.string.activte), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoFromTheCutterIsAppliedByItsPath() {
        String path = new File(context.getFilesDir(), "cut.mp4").getPath();
        Intent intent = new Intent(context, ColorPhonePreviewActivity.class);
        intent.putExtra("from", "path");
        intent.putExtra("path", path);
        ColorPhonePreviewActivity preview = Robolectric.buildActivity(ColorPhonePreviewActivity.class, intent).setup().get();
        // With from set to path, the path string itself is handed to the VideoView as its URI.
        assertEquals(path, video(preview).getVideoURIString());

        swipe(preview, 300);

        // A file path has no theme position, so -1 is stored beside the path.
        assertEquals(-1, prefs.getInt("SELECTED_THEME", 0));
        assertEquals(path, prefs.getString("SELECTED_THEME_PATH", null));
    }

    @Test
    public void aShortOrLeftwardSwipeAppliesNothing() {
        ColorPhonePreviewActivity preview = openTheme(2);

        // Exactly 100 px is not more than 100, so this swipe sits on the boundary and applies
        // nothing; the next goes 300 px the wrong way.
        swipe(preview, 100);
        swipe(preview, -300);

        assertFalse(prefs.contains("SELECTED_THEME"));
        assertFalse(prefs.contains("SELECTED_THEME_PATH"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backAcceptAndRejectReturnToTheCallerScreen() {
        ColorPhonePreviewActivity preview = openTheme(0);

        preview.findViewById(R.id.iv_back).performClick();
        preview.findViewById(R.id.iv_accept).performClick();
        preview.findViewById(R.id.iv_reject).performClick();
        preview.onBackPressed();

        // getNextStartedActivity returns started intents in order, so each of the four exits must
        // have started the caller screen with exactly these two flags, which clear the existing
        // task.
        for (int i = 0; i < 4; i++) {
            Intent next = shadowOf(preview).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        }
    }

    /** Turned or closed while the ad still loads: the waiting dialog goes with the screen. */
    @Test
    public void destroyedWhileTheAdLoadsTakesItsDialogAlong() {
        // Destroying straight after create, before the looper is idled, keeps the dialog open at
        // the moment the screen goes away.
        ActivityController<ColorPhonePreviewActivity> controller = Robolectric.buildActivity(ColorPhonePreviewActivity.class, tapTheme(0)).create();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        controller.destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aVideoThatCannotPlayHidesTheActiveIcon() {
        ColorPhonePreviewActivity preview = openTheme(0);

        // Returning true tells MediaPlayer the error was handled, so the completion listener is
        // not called and the video is not looped again.
        assertTrue(video(preview).getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));

        assertEquals(View.GONE, preview.findViewById(R.id.iv_active).getVisibility());
        assertEquals("Can't play this video", ShadowToast.getTextOfLatestToast());
    }
}
