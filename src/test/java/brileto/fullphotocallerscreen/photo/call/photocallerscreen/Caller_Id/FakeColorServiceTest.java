/*
 * Drives FakeColorService and its starters through Robolectric: the service is created directly,
 * the receivers are reached by broadcasts, and each test reads the started-service queue on the
 * application's shadow. Broadcasts are delivered on the main looper, so every test idles it before
 * looking at that queue.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.reciver.FakeCallReceiver;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.service.FakeColorService;

/**
 * The background service that keeps the app ready for calls, and the receivers that start it.
 */
@RunWith(RobolectricTestRunner.class)
public class FakeColorServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void runsInTheForegroundOnItsChannelAndIsSticky() {
        // create runs only onCreate, so the foreground notification must already be posted there,
        // before any start command.
        ServiceController<FakeColorService> controller = Robolectric.buildService(FakeColorService.class).create();

        String channel = shadowOf(controller.get()).getLastForegroundNotification().getChannelId();
        assertEquals("Fake Service", channel);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must be registered with the notification manager under this display name,
        // not only named in the notification.
        assertEquals("My Background Fake Service", notifications.getNotificationChannel(channel).getName());
        // Calls onStartCommand directly with flags 0 and start id 1; START_STICKY asks the system
        // to recreate the service after it is killed.
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(new Intent(app, FakeColorService.class), 0, 1));
    }

    @Test
    public void destroyedServiceIsStartedAgainThroughFakeCallReceiver() {
        // Only destroy follows create, so the single start asserted afterwards must come from what
        // onDestroy sets off.
        Robolectric.buildService(FakeColorService.class).create().destroy();
        ShadowLooper.idleMainLooper();

        assertStarted();
    }

    @Test
    public void bootStartsTheService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();

        assertStarted();
    }

    /** Neither receiver sends another start while the service runs. */
    @Test
    public void receiversLeaveARunningServiceAlone() {
        // A faked running-service entry that the activity manager then reports for
        // FakeColorService.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, FakeColorService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        // An explicit intent reaches FakeCallReceiver directly; the boot broadcast reaches
        // whichever receivers listen for it.
        app.sendBroadcast(new Intent(app, FakeCallReceiver.class));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();

        assertNull(shadowOf(app).getNextStartedService());
    }

    private void assertStarted() {
        // The first queued start must be the service and the second lookup must find nothing, so a
        // duplicate start fails.
        assertEquals(FakeColorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
