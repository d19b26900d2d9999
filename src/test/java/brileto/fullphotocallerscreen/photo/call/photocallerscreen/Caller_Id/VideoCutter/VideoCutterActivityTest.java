/*
 * Builds VideoCutterActivity from the intent the caller-screen main screen sends, with video
 * metadata, frames and durations supplied through Robolectric's media shadows, then drives it by
 * touch events and clicks. Window edges are read from CropImageView's static fields, trim
 * positions come from the bar's thumbs mapped to milliseconds, and the crop's output is checked by
 * running ffmpeg and ffprobe on the produced file. The clip is built once per class and shared by
 * every test.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.VideoCutter;

import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.regex.Pattern;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.VideoCutter.cropper.CropImageView;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.activity.ColorPhonePreviewActivity;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.LauncherActivity;

/**
 * The video cutter, opened as the caller-screen main screen opens it, on a 640x512, 4 s clip
 * made with the machine's ffmpeg: black for its first half second, then white. Robolectric's screen is 320 px wide, so the clip is shown at
 * 320x256, half its size.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCutterActivityTest {
    /**
     * Class-wide, so the clip survives between tests and is deleted only after the last one.
     */
    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();
    private static File clip;

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void makeClip() throws Exception {
        // The ffv1 codec below is lossless, so the clip's black and white stay exact, and it is
        // written into a Matroska file. At 10 frames per second for 4 s the clip has 40 frames, of
        // which the first 5, before 0.5 s, are black.
        clip = new File(folder.getRoot(), "clip.mkv");
        // 4:4:4 chroma, so ffmpeg crops odd sizes as asked rather than rounding them to even.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=white:size=640x512:rate=10:duration=4",
                "-vf", "drawbox=color=black:thickness=fill:enable='lt(t,0.5)'",
                "-c:v", "ffv1", "-pix_fmt", "yuv444p", clip.getPath());
    }

    @Before
    public void setUp() {
        // The launcher runs first so the app is initialised as on a real start.
        Robolectric.buildActivity(LauncherActivity.class).setup();
    }

    @Test
    public void opensWithTheNameTheFirstFrameAndAnEightBySixteenWindowOverTheVideo() {
        Bitmap firstFrame = Bitmap.createBitmap(640, 512, Bitmap.Config.ARGB_8888);
        // Red appears nowhere in the clip, so a match proves the shown still came from the
        // retriever's frame at time 0.
        firstFrame.eraseColor(Color.RED);
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(context, Uri.fromFile(clip)), 0, firstFrame);
        VideoCutterActivity cutter = open(clip.getPath(), 640, 512, 0);

        assertEquals(clip.getPath(), ((TextView) cutter.findViewById(R.id.tv_videoName)).getText().toString());
        assertTrue(firstFrame.sameAs(((BitmapDrawable) ((ImageView) cutter.findViewById(R.id.ivScreen)).getDrawable()).getBitmap()));
        // At 320x256 the tallest 8:16 window is 256 high and 128 wide, so centring puts it at (320
        // - 128) / 2 = 96 to 224.
        assertSize(320, 256, cutter.findViewById(R.id.cropperView));
        /** The tallest 8:16 window, centred. */
        assertWindow(96, 0, 224, 256);
    }

    /** Each case: the stored width, height and rotation, and the shown shape. */
    @Test
    public void theWindowsFrameTakesTheShapeTheVideoIsShownIn() {
        // Rows with rotation 90 are shown with width and height swapped: 640x512 at 90 becomes a
        // 512x640 picture, so the frame is 256x320.
        int[][] cases = {
                {512, 640, 0, 256, 320}, {128, 160, 0, 256, 320}, {160, 128, 0, 320, 256},
                {640, 512, 90, 256, 320}, {160, 128, 90, 256, 320},
                {512, 640, 90, 320, 256}, {128, 160, 90, 320, 256},
        };
        for (int[] c : cases) {
            VideoCutterActivity cutter = open("/sdcard/DCIM/video.mp4", c[0], c[1], c[2]);
            View frame = cutter.findViewById(R.id.cropperView);
            // The row itself is the failure message, so a failing case names its inputs.
            assertEquals(Arrays.toString(c), c[3] + "x" + c[4], frame.getWidth() + "x" + frame.getHeight());
        }
    }

    @Test
    public void draggingTheWindowResizesOrMovesItInsideTheVideoAtEightBySixteen() {
        // The cropper's first child is the overlay that takes the window's touches.
        View overlay = ((ViewGroup) openClip().findViewById(R.id.cropperView)).getChildAt(0);

        /** The bottom-right corner, dragged in and up: the right edge leads, the bottom follows at 8:16. */
        drag(overlay, 224, 256, 200, 160);
        // Worked: the right edge moves to 200, so the width is 200 - 96 = 104 and the height at
        // 8:16 is 208.
        assertWindow(96, 0, 200, 208);
        /** Grabbed off its centre, the window moves by the drag. */
        drag(overlay, 160, 60, 190, 80);
        // Moved by 30 right and 20 down, the 104x208 window keeps its size.
        assertWindow(126, 20, 230, 228);
        /** Dragged past the video's corner, it stops there, its size kept. */
        drag(overlay, 178, 124, 1000, 1000);
        // Clamped to the right and bottom edges: 320 - 104 = 216 and 256 - 208 = 48.
        assertWindow(216, 48, 320, 256);
    }

    @Test
    public void theTrimBarsThumbsSetTheLabelsAndTheLeftOneSeeksTheVideo() {
        VideoCutterActivity cutter = openClip();
        VideoView video = cutter.findViewById(R.id.videoview);
        // The end label starts at the clip's full 4 s.
        assertEquals("00:04", text(cutter, R.id.right_pointer));

        dragThumb(cutter, 0, 1000);
        assertEquals("00:01", text(cutter, R.id.left_pointer));
        // Dragging the start thumb to 1 s seeks the video there.
        assertEquals(1000, video.getCurrentPosition());

        dragThumb(cutter, 4000, 3000);
        assertEquals("00:03", text(cutter, R.id.right_pointer));
        // Moving the end thumb leaves the position where the start thumb put it.
        assertEquals(1000, video.getCurrentPosition());
    }

    @Test
    public void playPlaysTheKeptPartFromTheStartThumbUntilTheEndThumbAndPauseStopsIt() {
        VideoCutterActivity cutter = openClip();
        VideoView video = cutter.findViewById(R.id.videoview);
        View play = cutter.findViewById(R.id.buttonply);
        View still = cutter.findViewById(R.id.ivScreen);
        keepOneToThreeSeconds(cutter);
        /** As if an earlier play had stopped at 2 s. */
        video.seekTo(2000);

        play.performClick();
        assertTrue(video.isPlaying());
        // Play restarts from the start thumb, not from the 2 s left by the earlier seek.
        assertEquals(1000, video.getCurrentPosition());
        assertIcon(R.drawable.crop_pause, play);
        assertEquals(View.GONE, still.getVisibility());

        /** Playback reaches the end thumb: the next 50 ms check stops it. */
        video.seekTo(3000);
        // Idling 50 ms on the main looper runs the check that sees the position at the end thumb.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertFalse(video.isPlaying());
        assertIcon(R.drawable.crop_play, play);
        assertEquals(View.VISIBLE, still.getVisibility());

        // A second click pauses, so after play then pause the video is stopped with the play icon
        // back.
        play.performClick();
        play.performClick();
        assertFalse(video.isPlaying());
        assertIcon(R.drawable.crop_play, play);
    }

    @Test
    public void createCropsAndTrimsWithFfmpegAndOpensThePreviewWithTheOutput() throws Exception {
        VideoCutterActivity cutter = openClip();
        keepOneToThreeSeconds(cutter);

        cutter.findViewById(R.id.frame_create).performClick();
        // The second click lands while the first crop runs and only shows the toast.
        cutter.findViewById(R.id.frame_create).performClick();
        assertEquals("Cropping is already in progress..", ShadowToast.getTextOfLatestToast());

        Intent preview = awaitStartedActivity(cutter);
        assertEquals(ColorPhonePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("path", preview.getStringExtra("from"));
        String output = preview.getStringExtra("path");
        String folder = Environment.getExternalStorageDirectory() + "/Video Caller Screen/";
        // The output name carries a number, matched by \d+, inside the external-storage folder.
        assertTrue(output, output.matches(Pattern.quote(folder) + "Video Caller Screen_temp\\d+\\.mp4"));
        /** The window 96..224 x 0..256 is 192..448 x 0..512 in the video, less a pixel each way. */
        assertEquals("255x511", run("ffprobe", "-v", "error", "-select_streams", "v:0",
                "-show_entries", "stream=width,height", "-of", "csv=s=x:p=0", output));
        // Trimming 1 s to 3 s leaves 2 s, accepted within 0.2 s.
        assertEquals(2.0, Double.parseDouble(run("ffprobe", "-v", "error",
                "-show_entries", "format=duration", "-of", "csv=p=0", output)), 0.2);
        // Black ends at 0.5 s, so a start at 1 s must be white; 10 grey levels of slack are
        // allowed.
        assertEquals("the kept part starts at 1 s, in the white", 255, firstFrameGrey(output), 10);
        assertTrue(cutter.isFinishing());
    }

    @Test
    public void useWholeVideoOpensThePreviewWithTheVideoAsItIs() {
        VideoCutterActivity cutter = openClip();

        // The button is found by its label text, searched through the whole decor view.
        findButton(cutter.getWindow().getDecorView(), context.getString(R.string.use_whole_video)).performClick();

        Intent preview = shadowOf(cutter).getNextStartedActivity();
        assertEquals(ColorPhonePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("path", preview.getStringExtra("from"));
        // The preview receives the clip's original path.
        assertEquals(clip.getPath(), preview.getStringExtra("path"));
        assertTrue(cutter.isFinishing());
    }

    /** The clip, opened, its video prepared at 4 s. */
    private VideoCutterActivity openClip() {
        VideoCutterActivity cutter = open(clip.getPath(), 640, 512, 0);
        Uri uri = Uri.fromFile(clip);
        // Duration 4000 ms with no preparation delay, registered for the clip's data source before
        // the player is created.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(4000, 0));
        VideoView video = cutter.findViewById(R.id.videoview);
        // The activity's prepared listener is called directly with a player for the clip, as
        // VideoView would once preparation finished.
        shadowOf(video).getOnPreparedListener().onPrepared(MediaPlayer.create(context, uri));
        return cutter;
    }

    /** Opens the cutter as the caller-screen main screen does for a picked video of this metadata. */
    private VideoCutterActivity open(String path, int width, int height, int rotation) {
        DataSource source = DataSource.toDataSource(context, Uri.parse(path));
        // The retriever shadow returns metadata as strings keyed by this data source, so width,
        // height and rotation are stored as text.
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_VIDEO_WIDTH, "" + width);
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_VIDEO_HEIGHT, "" + height);
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_VIDEO_ROTATION, "" + rotation);
        Intent intent = new Intent(context, VideoCutterActivity.class);
        intent.putExtra("VideoPath", path);
        // VideoName is also the path, which is why the name shown on open equals the path.
        intent.putExtra("VideoName", path);
        intent.putExtra("type", "local");
        return Robolectric.buildActivity(VideoCutterActivity.class, intent).setup().get();
    }

    private static void keepOneToThreeSeconds(VideoCutterActivity cutter) {
        dragThumb(cutter, 0, 1000);
        // The end thumb starts at 4000 ms, the clip's full length.
        dragThumb(cutter, 4000, 3000);
    }

    /** Drags a thumb of the 4 s trim bar, whose ends sit a thumb's radius (10 dp) in. */
    private static void dragThumb(VideoCutterActivity cutter, int fromMs, int toMs) {
        View bar = cutter.findViewById(R.id.seek_bar);
        float radius = 10 * bar.getResources().getDisplayMetrics().density;
        // Worked: a bar W px wide with radius r maps 0 ms to x = r and 4000 ms to x = W - r, since
        // the span W - 2r covers 4000 ms.
        float msToPx = (bar.getWidth() - 2 * radius) / 4000;
        // Touches along the bar's vertical middle.
        float y = bar.getHeight() / 2f;
        drag(bar, radius + fromMs * msToPx, y, radius + toMs * msToPx, y);
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // One down, one move straight to the target, one up, at times 0, 10 and 20 ms; no
        // intermediate positions are sent.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static void assertWindow(float left, float top, float right, float bottom) {
        // The edges are static on CropImageView, so they hold whatever the latest cutter set,
        // compared within 0.01 px.
        assertEquals(left, CropImageView.edgeLeft, 0.01);
        assertEquals(top, CropImageView.edgeTop, 0.01);
        assertEquals(right, CropImageView.edgeRight, 0.01);
        assertEquals(bottom, CropImageView.edgeBottom, 0.01);
    }

    private static void assertSize(int width, int height, View view) {
        assertEquals(width + "x" + height, view.getWidth() + "x" + view.getHeight());
    }

    private static void assertIcon(int drawable, View view) {
        // The play button's icon is its background drawable, compared by the resource it was
        // created from.
        assertEquals(drawable, shadowOf(view.getBackground()).getCreatedFromResId());
    }

    private static String text(VideoCutterActivity cutter, int id) {
        return ((TextView) cutter.findViewById(id)).getText().toString();
    }

    private static Button findButton(View view, String text) {
        // contentEquals because getText returns a CharSequence that need not be a String.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        // Depth-first in child order; the first match wins and null means no button has that text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = findButton(((ViewGroup) view).getChildAt(i), text);
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }

    /** The crop runs on a background thread and reports back on the main looper, which closes the cutter. */
    private static Intent awaitStartedActivity(VideoCutterActivity cutter) throws InterruptedException {
        // Up to 300 rounds of 50 ms, 15 s in all, each running the main looper so the posted
        // result gets handled.
        for (int i = 0; i < 300 && !cutter.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the crop did not finish within 15 s", cutter.isFinishing());
        // The preview intent queued when the crop finished.
        return shadowOf(cutter).getNextStartedActivity();
    }

    /** The first frame, shrunk to one grey pixel: 0 for black, 255 for white. */
    private static int firstFrameGrey(String video) throws IOException {
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video, "-frames:v", "1",
                "-vf", "scale=1:1", "-f", "rawvideo", "-pix_fmt", "gray", "-").start();
        // read returns that single byte as 0 to 255, or -1 if ffmpeg wrote nothing.
        return process.getInputStream().read();
    }

    private static String run(String... command) throws IOException, InterruptedException {
        // Errors are merged into the output, which becomes the failure message if the exit code is
        // not zero.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Reading all output before waitFor keeps a full pipe from stalling the process; trim
        // drops the trailing newline so results like 255x511 compare exactly.
        String output = new String(process.getInputStream().readAllBytes()).trim();
        assertEquals(output, 0, process.waitFor());
        return output;
    }
}
