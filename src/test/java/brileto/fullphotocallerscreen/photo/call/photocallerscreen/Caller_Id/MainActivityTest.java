/*
 * Builds the caller-screen MainActivity as the app does, launcher then home screen then its
 * button, and checks what it starts: permission requests, settings screens, the service, the
 * cutter and the home screen. Robolectric's queues of started activities and services pop as they
 * are read, so helpers drain them before the step under test to keep older starts out of the
 * assertions. Media answers MediaStore queries under the media authority, letting URI resolution
 * be checked against a temporary file.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id;

import static org.hamcrest.CoreMatchers.hasItems;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.VideoCutter.VideoCutterActivity;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.activity.ColorPhoneActivity;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.activity.MainSettingsActivity;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.service.FakeColorService;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.service.NotificationService;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.LauncherActivity;
import unnamed.UriPathResolver;

/**
 * The caller-screen main screen, opened from the home screen as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Order matters: assertArrayEquals compares position by position, and the colour test drops
     * the last entry, RECEIVE_SMS, with Arrays.copyOf.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECEIVE_SMS};
    /**
     * Registered with the package manager in the tests that set the manufacturer, so an intent for
     * it can resolve.
     */
    private static final ComponentName AUTO_START = new ComponentName("com.miui.securitycenter",
            "com.miui.permcenter.autostart.AutoStartManagementActivity");

    /**
     * A fresh folder per test, deleted afterwards, holds the video files whose paths the screen
     * must pass on.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private Intent homeIntent;

    @Before
    public void startApp() {
        // Each test first runs the launcher, as a real start does, and keeps the intent it queued
        // for the home screen.
        homeIntent = shadowOf(Robolectric.buildActivity(LauncherActivity.class).setup().get()).getNextStartedActivity();
    }

    /** A new user on a Xiaomi phone: nothing granted or enabled yet. */
    @Test
    public void firstOpenAsksForEverythingThatIsOff() {
        ShadowBuild.setManufacturer("Xiaomi");
        // addActivityIfNotPresent leaves an existing entry alone, so repeated calls add no
        // duplicate.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(AUTO_START);

        MainActivity screen = open();

        // The request is recorded on the screen's shadow; 111 is the request code the screen is
        // expected to use.
        assertEquals(111, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertArrayEquals(PERMISSIONS, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // hasItems ignores order and extra starts; names turns the action-only intents into their
        // action strings.
        assertThat(names(started(screen)), hasItems(AUTO_START.getClassName(),
                "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        // A default of true means the check fails if the screen never wrote IS_FIRST.
        assertFalse(prefs().getBoolean("IS_FIRST", true));
        assertEquals(FakeColorService.class.getName(), shadowOf(screen).getNextStartedService().getComponent().getClassName());
    }

    /** The same user opens the screen again once everything is on and the service runs. */
    @Test
    public void laterOpenWithEverythingOnAsksNothing() {
        ShadowBuild.setManufacturer("Xiaomi");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(AUTO_START);
        // Draining the first open's activity starts and clearing its services leaves only the
        // second open's starts for the final checks.
        started(open());
        shadowOf(app).clearStartedServices();

        shadowOf(app).grantPermissions(PERMISSIONS);
        // The secure setting holds flattened component names of enabled listeners, so this marks
        // NotificationService as enabled.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationService.class).flattenToString());
        ShadowSettings.setCanDrawOverlays(true);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, FakeColorService.class);
        // With the service listed as running, the screen is expected not to start it again.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        MainActivity screen = open();

        // Empty means no settings or auto-start screen was opened on this second open.
        assertTrue(started(screen).isEmpty());
        assertNull(shadowOf(screen).getNextStartedService());
    }

    @Test
    public void callTogglesTheCallerScreenAndItsIcon() {
        MainActivity screen = open();
        ImageView call = screen.findViewById(R.id.iv_call);
        // getCreatedFromResId tells which drawable resource the image was loaded from.
        assertEquals(R.drawable.new_on, shadowOf(call.getDrawable()).getCreatedFromResId());

        call.performClick();
        // The default of true makes this pass only if false was stored; the toggle back checks the
        // opposite default.
        assertFalse(prefs().getBoolean("IS_CALLER", true));
        assertEquals(R.drawable.new_off, shadowOf(call.getDrawable()).getCreatedFromResId());

        call.performClick();
        assertTrue(prefs().getBoolean("IS_CALLER", false));
        assertEquals(R.drawable.new_on, shadowOf(call.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void colorOpensThemesOnlyWhenEveryPermissionIsGranted() {
        MainActivity screen = open();
        // Grants every permission but RECEIVE_SMS, the last entry; started then drains the open's
        // starts so the null below concerns the click alone.
        shadowOf(app).grantPermissions(Arrays.copyOf(PERMISSIONS, PERMISSIONS.length - 1));
        started(screen);

        screen.findViewById(R.id.iv_color).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Instead of opening themes, the click asks again with the same request code as the first
        // open.
        assertEquals(111, shadowOf(screen).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS);
        screen.findViewById(R.id.iv_color).performClick();
        assertEquals(ColorPhoneActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsShowsLoadingThenOpensSettingsWhenNoAdIsServed() {
        MainActivity screen = open();
        started(screen);

        screen.findViewById(R.id.iv_settings).performClick();
        // The loading dialog shows at once and nothing is started until the main looper runs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Idling runs the tasks the click queued; with no ad served they dismiss the dialog and
        // open the settings screen.
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(MainSettingsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** One gallery pick opens one cutter screen, not two. */
    @Test
    public void localPickOpensTheCutterOnceWithTheVideoPath() throws IOException {
        File video = tmp.newFile("pick.mp4");
        // setupContentProvider registers Media under the media authority, which MediaStore URIs
        // use, and returns the instance whose path is set.
        Robolectric.setupContentProvider(Media.class, "media").path = video.getPath();
        MainActivity screen = open();
        started(screen);

        screen.findViewById(R.id.iv_local).performClick();
        // The pick is started for a result; it is popped here and the remaining starts drained, so
        // the cutter count covers only the result.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        assertEquals(11, pick.requestCode);
        started(screen);

        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "42")));
        assertCutterOpened(screen, video);
    }

    @Test
    public void cameraRecordingOpensTheCutterWithItsPath() throws IOException {
        File video = tmp.newFile("capture.mp4");
        MainActivity screen = open();
        started(screen);

        screen.findViewById(R.id.iv_camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        assertEquals(2000, capture.requestCode);
        started(screen);

        // A file URI, which Media does not answer, so the cutter's path must come from the URI
        // itself.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertCutterOpened(screen, video);
    }

    @Test
    public void aVideoWhoseFileIsGoneOnlyShowsAToast() {
        MainActivity screen = open();
        started(screen);
        screen.findViewById(R.id.iv_camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        started(screen);

        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(tmp.getRoot(), "gone.mp4"))));
        assertEquals("File not exist", ShadowToast.getTextOfLatestToast());
        // Empty proves no cutter was opened for the missing file.
        assertTrue(started(screen).isEmpty());
    }

    @Test
    public void backOpensTheHomeScreen() {
        MainActivity screen = open();
        started(screen);

        screen.onBackPressed();
        // Fully qualified because the home screen's class is also named MainActivity.
        assertEquals(brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Media-documents URIs (the documents picker) resolve through the MediaStore table of their type. */
    @Test
    public void mediaDocumentsResolveThroughTheTableOfTheirType() throws IOException {
        File video = tmp.newFile("doc.mp4");
        Robolectric.setupContentProvider(Media.class, "media").path = video.getPath();

        assertEquals(video.getPath(), UriPathResolver.getPathFromUri(app,
                Uri.parse("content://com.android.providers.media.documents/document/video%3A42")));
        assertEquals(video.getPath(), UriPathResolver.getPathFromUri(app,
                Uri.parse("content://com.android.providers.media.documents/document/audio%3A42")));
    }

    private MainActivity open() {
        Activity home = Robolectric.buildActivity(
                brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.MainActivity.class, homeIntent).setup().get();
        home.findViewById(R.id.btn_caller_screen).performClick();
        // The intent the home screen queued on the click is used as is, so the screen sees the
        // extras home sends.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The screens started since the last call, in the order they were started; later calls see only newer ones. */
    private static List<Intent> started(Activity screen) {
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity pops the newest start first, so prepending restores start order:
        // starts A then B pop as B, A and end as [A, B].
        for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null; ) started.add(0, intent);
        return started;
    }

    private static List<String> names(List<Intent> intents) {
        List<String> names = new ArrayList<>();
        for (Intent intent : intents)
            names.add(intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction());
        return names;
    }

    private void assertCutterOpened(Activity screen, File video) {
        List<Intent> opened = started(screen);
        // Exactly one start catches a result handled twice.
        assertEquals(1, opened.size());
        Intent cutter = opened.get(0);
        assertEquals(VideoCutterActivity.class.getName(), cutter.getComponent().getClassName());
        // The path must travel in VideoPath, with type set to local.
        assertEquals(video.getPath(), cutter.getStringExtra("VideoPath"));
        assertEquals("local", cutter.getStringExtra("type"));
    }

    private android.content.SharedPreferences prefs() {
        // JNP_pref is the preferences file whose IS_FIRST and IS_CALLER keys the tests read.
        return app.getSharedPreferences("JNP_pref", Context.MODE_PRIVATE);
    }

    /** The media store: item 42 of the video and of the audio table lies at path; any other row is unknown. */
    public static class Media extends ContentProvider {
        /**
         * Set by each test after registration; until then a matching query returns a row holding
         * null.
         */
        String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            // Example: a query on the audio table with selection _id=? and argument 42 gives one
            // row with path; another id or table gives an empty cursor, not null.
            boolean byId = "_id=?".equals(selection) && "42".equals(selectionArgs[0])
                    && (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) || uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI));
            // The appended-id form is answered only for video, not for audio.
            boolean direct = uri.equals(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "42"));
            if (byId || direct) cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * Returning true reports the provider as loaded; the write methods below change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }
}
