/*
 * Each test sets preferences and the flash feature first, then ring() starts the service with the
 * number as the incomingNumber extra. ring() drains the paused AsyncTask executor and the main
 * looper, so the contact lookup has filled in the overlay before any assertion. Assertions read
 * the single view held by the shadow window manager and the shadows of the service, VideoView and
 * camera. FlashController keeps the camera and torch state in static fields, so setUp clears them
 * before each test. The test Contacts provider is registered under the contacts authority, so the
 * service's lookups and photo loads come from it.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.session.MediaController;
import android.media.session.ISessionController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.os.Process;
import android.provider.ContactsContract;
import android.service.notification.NotificationListenerService;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;
import unnamed.AppSettings;
import unnamed.FlashController;

/**
 * The overlay that ColorPhoneScreenService puts over an incoming call, its buttons and the flash
 * blinks, against a contacts provider that knows 5550001 as Alice (with a photo) and 5550002 with
 * no name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorPhoneScreenServiceTest {
    private Application app;
    private AppSettings prefs;
    /**
     * Holds AsyncTask work until ring() calls runAll, so the lookup finishes at a fixed point and
     * never on a thread of its own.
     */
    private PausedExecutorService background;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = new AppSettings(app);
        // Registered under ContactsContract.AUTHORITY, this provider answers every contacts query
        // the service makes during the test.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        background = new PausedExecutorService();
        // Sends the app's AsyncTasks to the paused executor, so background.runAll() in ring() is
        // what runs them.
        ShadowPausedAsyncTask.overrideExecutor(background);
        // The static flash state outlives a single test, so a camera left open by an earlier test
        // would otherwise make torchLit() true here.
        FlashController.torchOn = false;
        FlashController.camera = null;
        FlashController.cameraParameters = null;
    }

    @Test
    public void ringingShowsTheThemeVideoLoopingBehindTheContactsNameAndPhoto() throws Exception {
        ColorPhoneScreenService service = ring("5550001").get();
        View overlay = overlay();
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) overlay.getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, window.type);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.width);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.height);
        assertEquals("5550001", text(overlay, R.id.tv_number));
        assertEquals("Alice", text(overlay, R.id.tv_name));
        // Pixel (1,1) lies inside the 3x3 all-red PNG the provider returns for contact 7, which is
        // Alice's id.
        assertEquals(Color.RED, photo(overlay).getPixel(1, 1));

        VideoView video = overlay.findViewById(R.id.vv_bg);
        String bundled = "android.resource://" + app.getPackageName() + "/raw/video_0";
        assertEquals(bundled, shadowOf(video).getVideoURIString());
        // Opening the stream shows that raw/video_0 really exists as a resource, not just that the
        // URI string matches.
        assertNotNull(app.getContentResolver().openInputStream(Uri.parse(bundled)));
        // Pausing first and then firing completion proves the completion listener starts playback
        // again, since the state ends as START.
        video.pause();
        shadowOf(video).getOnCompletionListener().onCompletion(new MediaPlayer());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void aNumberThatIsNoContactShowsUnknownAndTheDialThumb() {
        ring("5550999");
        View overlay = overlay();
        assertEquals("UNKNOWN", text(overlay, R.id.tv_name));
        assertTrue(photo(overlay).sameAs(BitmapFactory.decodeResource(app.getResources(), R.drawable.thumb_dial)));
    }

    @Test
    public void aSavedThemePlaysInsteadOfTheBundledVideo() {
        prefs.putString("SELECTED_THEME_PATH", "/storage/emulated/0/theme.mp4");
        ring("5550001");
        assertEquals("/storage/emulated/0/theme.mp4", shadowOf((VideoView) overlay().findViewById(R.id.vv_bg)).getVideoURIString());
    }

    /** A saved theme whose file is gone gives way to the bundled video, and the flash keeps its one rhythm. */
    @Test
    public void aSavedThemeThatCannotPlayGivesWayToTheBundledVideo() {
        // The package manager reports a camera flash, so the blinking is exercised.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        prefs.putString("SELECTED_THEME_PATH", "/storage/emulated/0/gone.mp4");
        ring("5550001");
        VideoView video = overlay().findViewById(R.id.vv_bg);

        // Returning true tells MediaPlayer that the error was handled there, and the listener has
        // already switched to the bundled video and started it.
        assertTrue(shadowOf(video).getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        assertEquals("android.resource://" + app.getPackageName() + "/raw/video_0", shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        // As in the flash test, 3.4 s plus the frames run during layout stays just short of the
        // 3.5 s start; then exactly ten torch-ons show that the error path added no second
        // blinker.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3400));
        assertEquals(10, torchOnsWithin(Duration.ofMillis(4500)));
    }

    /** The system restarts the sticky service with no intent after killing the app: no call, so no overlay. */
    @Test
    public void aRestartWithNoCallClosesTheOverlay() {
        ColorPhoneScreenService service = Robolectric.buildService(ColorPhoneScreenService.class).create().get();
        // A null intent is what the system passes on a sticky restart; START_NOT_STICKY keeps it
        // from restarting the service again.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, Service.START_FLAG_RETRY, 2));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void nameLookupGivesUnknownForNoMatchAndTheNumberForAContactWithNoName() {
        // No row at all gives UNKNOWN, but a row whose name is null (5550002, id 8) gives back the
        // number itself.
        assertEquals("UNKNOWN", ColorPhoneScreenService.queryContactName("5550999", app));
        assertEquals("5550002", ColorPhoneScreenService.queryContactName("5550002", app));
    }

    @Test
    public void acceptSendsTheHeadsetHookToTheTelecomSessionAndClosesTheOverlay() {
        // MediaSessionManager shows other apps' sessions only to an enabled notification listener,
        // so the manifest must declare NotificationService with the bind permission.
        ServiceInfo listener = app.getPackageManager().resolveService(new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0).serviceInfo;
        assertEquals(NotificationService.class.getName(), listener.name);
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, listener.permission);

        List<KeyEvent> music = new ArrayList<>();
        List<KeyEvent> telecom = new ArrayList<>();
        MediaSessionManager sessions = app.getSystemService(MediaSessionManager.class);
        // The music session is added first, so a key sent to the first listed session would land
        // there and fail the isEmpty check.
        shadowOf(sessions).addController(session("com.example.music", music));
        shadowOf(sessions).addController(session("com.android.server.telecom", telecom));

        ServiceController<ColorPhoneScreenService> call = ring("5550001");
        overlay().findViewById(R.id.iv_accept).performClick();
        assertTrue(music.isEmpty());
        assertEquals(KeyEvent.KEYCODE_HEADSETHOOK, telecom.get(0).getKeyCode());
        assertClosed(call);
    }

    @Test
    public void rejectClosesTheOverlayEvenWhenTheTelephonyServiceCannotBeReached() {
        ServiceController<ColorPhoneScreenService> call = ring("5550001");
        overlay().findViewById(R.id.iv_reject).performClick();
        // The failed reject is logged as an error under the service's tag before the overlay still
        // closes.
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("JNP__ColorPhoneService").get(0).type);
        assertClosed(call);
    }

    /** Laying out the overlay runs the clock for a few frames, so 3.5 s is checked to 0.1 s. */
    @Test
    public void flashBlinksFromThreeAndAHalfSecondsUntilTheOverlayCloses() {
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        ServiceController<ColorPhoneScreenService> call = ring("5550001");
        // Layout runs about 0.1 s of frames, so after 3.4 s more the clock sits just under 3.5 s
        // and no camera is open yet; the next 4.5 s hold ten torch-ons.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3400));
        assertNull(FlashController.camera);
        assertEquals(10, torchOnsWithin(Duration.ofMillis(4500)));

        // Kept before destroy, because shutting down the service clears FlashController.camera, as
        // the last assertion shows.
        Camera camera = FlashController.camera;
        call.destroy();
        assertTrue(shadowOf(camera).isReleased());
        // Zero torch-ons over ten seconds proves no blink is still scheduled on the looper once
        // the service is gone.
        assertEquals(0, torchOnsWithin(Duration.ofSeconds(10)));
        assertNull(FlashController.camera);
    }

    @Test
    public void flashStaysOffWhenFlashOnCallsIsOff() {
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        prefs.putBoolean("IS_FLASH_CALL", false);
        ring("5550001");
        // Ten seconds is well past the 3.5 s at which the flash would start.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(FlashController.camera);
    }

    /** Starts the service as the receiver does, and lets the contact lookup finish. */
    private ServiceController<ColorPhoneScreenService> ring(String number) {
        // Flags 0 and start id 1, as for a first start delivered with an intent.
        ServiceController<ColorPhoneScreenService> call = Robolectric.buildService(ColorPhoneScreenService.class,
                new Intent(app, ColorPhoneScreenService.class).putExtra("incomingNumber", number)).create().startCommand(0, 1);
        // The lookup runs on the paused executor and posts its result to the main looper, so both
        // must be drained, in this order.
        background.runAll();
        shadowOf(getMainLooper()).idle();
        return call;
    }

    /** Runs the clock in 10 ms steps, counting each time the camera's torch comes on. */
    public static int torchOnsWithin(Duration time) {
        int ons = 0;
        // Only rising edges are counted: a torch that stays lit over several steps counts once,
        // and one already lit at the start does not count.
        boolean wasLit = torchLit();
        for (long ms = 0; ms < time.toMillis(); ms += 10) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            if (torchLit() && !wasLit) ons++;
            wasLit = torchLit();
        }
        return ons;
    }

    public static boolean torchLit() {
        // A null camera counts as unlit, which is also the state after the flash is released.
        return FlashController.camera != null && "torch".equals(FlashController.camera.getParameters().getFlashMode());
    }

    private List<View> windowViews() {
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        return windows.getViews();
    }

    private View overlay() {
        // Exactly one window is required, so a second overlay added by a repeated start would fail
        // here.
        assertEquals(1, windowViews().size());
        return windowViews().get(0);
    }

    /** The service asks to stop itself, and once the system destroys it the overlay is gone. */
    private void assertClosed(ServiceController<ColorPhoneScreenService> call) {
        assertTrue(shadowOf(call.get()).isStoppedBySelf());
        // Stopping itself only asks the system; destroy() is what makes the service remove its
        // window.
        call.destroy();
        assertTrue(windowViews().isEmpty());
    }

    private static String text(View overlay, int id) {
        return ((TextView) overlay.findViewById(id)).getText().toString();
    }

    private static Bitmap photo(View overlay) {
        return ((BitmapDrawable) ((ImageView) overlay.findViewById(R.id.iv_profile)).getDrawable()).getBitmap();
    }

    /**
     * The controller of a media session of the given package, which records the keys sent to it
     * (its other calls, such as hashCode, go to the package name).
     */
    private MediaController session(String packageName, List<KeyEvent> keys) {
        // Only sendMediaButton is recorded, taking args[1] as the KeyEvent; every other method is
        // invoked reflectively on the package name string.
        ISessionController binder = (ISessionController) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ISessionController.class},
                (proxy, method, args) -> method.getName().equals("sendMediaButton") ? keys.add((KeyEvent) args[1]) : method.invoke(packageName, args));
        MediaController controller = new MediaController(app, new MediaSession.Token(Process.myUid(), binder));
        // The controller's package name is set on the shadow, because the proxied binder does not
        // answer it.
        shadowOf(controller).setPackageName(packageName);
        return controller;
    }

    /** The contacts provider's phone lookup and contact photos. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A photo URI has the form contacts/<id>/photo, so path segment 1 is the contact id;
            // any other last segment is treated as a phone-lookup number.
            String last = uri.getLastPathSegment();
            if (last.equals(ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)) {
                // Only contact 7 has a photo; the one-value row fills a one-column projection for
                // the photo data.
                if (uri.getPathSegments().get(1).equals("7")) cursor.addRow(new Object[]{redPng()});
            } else if (last.equals("5550001")) {
                cursor.addRow(row(projection, "Alice", 7));
            } else if (last.equals("5550002")) {
                cursor.addRow(row(projection, null, 8));
            }
            return cursor;
        }

        private static Object[] row(String[] projection, String name, long id) {
            Object[] row = new Object[projection.length];
            // Every column except _id gets the name, so whichever name column the service asks for
            // reads back Alice, or null for 5550002.
            for (int i = 0; i < projection.length; i++) row[i] = projection[i].equals("_id") ? id : name;
            return row;
        }

        private static byte[] redPng() {
            // PNG is lossless, so the quality of 100 does not matter and the decoded photo is pure
            // red.
            Bitmap bitmap = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            return png.toByteArray();
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Only query is used by the service; the write methods report that nothing changed.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
