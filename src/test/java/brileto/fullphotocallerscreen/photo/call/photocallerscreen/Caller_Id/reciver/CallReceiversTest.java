/*
 * Sends the phone's broadcasts to the app's manifest receivers and checks what follows. A
 * PHONE_STATE broadcast makes a receiver register a call-state listener, after which states set on
 * the TelephonyManager shadow start or stop ColorPhoneScreenService, and SMS_RECEIVED makes
 * FlashController blink the torch. Flags such as IS_CALLER and IS_FLASH_NOTIFICATION, written
 * through AppSettings, switch each reaction off. Torch blinks are counted with helpers from
 * ColorPhoneScreenServiceTest.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.reciver;

import static android.os.Looper.getMainLooper;
import static brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.service.ColorPhoneScreenServiceTest.torchLit;
import static brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.service.ColorPhoneScreenServiceTest.torchOnsWithin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.time.Duration;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.service.ColorPhoneScreenService;
import unnamed.AppSettings;
import unnamed.FlashController;

/**
 * The broadcasts the phone sends the app's receivers: a call's state, which starts and stops the
 * caller screen, and an incoming message, which blinks the flash.
 */
@RunWith(RobolectricTestRunner.class)
public class CallReceiversTest {
    private Application app;
    private ShadowApplication shadowApp;
    private AppSettings prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        prefs = new AppSettings(app);
        // FlashController keeps its torch state and camera in static fields, which outlive a test,
        // so a torch left on or a camera left held would leak into the next one.
        FlashController.torchOn = false;
        FlashController.camera = null;
        FlashController.cameraParameters = null;
    }

    @Test
    public void ringingStartsTheCallerScreenWithTheNumberAndAnyOtherStateStopsIt() {
        ShadowTelephonyManager phone = phoneStateBroadcast();
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "5550001");
        Intent started = shadowApp.getNextStartedService();
        assertEquals(ColorPhoneScreenService.class.getName(), started.getComponent().getClassName());
        assertEquals("5550001", started.getStringExtra("incomingNumber"));
        // Resolving the intent proves the service is declared in the manifest, so a device could
        // start it.
        assertNotNull(app.getPackageManager().resolveService(started, 0));

        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
        // OFFHOOK, an answered call, stops the screen like any state other than ringing.
        assertEquals(ColorPhoneScreenService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void withTheCallerScreenOffACallShowsNothing() {
        prefs.putBoolean("IS_CALLER", false);
        ShadowTelephonyManager phone = phoneStateBroadcast();
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "5550001");
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        // With IS_CALLER false, neither the ringing nor the idle state reaches the service:
        // nothing starts and nothing stops.
        assertNull(shadowApp.getNextStartedService());
        assertNull(shadowApp.getNextStoppedService());
    }

    @Test
    public void eachIncomingMessageBlinksTheFlashThreeTimes() {
        // The device is made to report a camera flash; the flag test below declares it the same
        // way, so only IS_FLASH_NOTIFICATION differs between them.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED"));
        assertEquals(3, torchOnsWithin(Duration.ofSeconds(3)));
        app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED"));
        // A second message blinks three times again, so nothing left from the first run holds back
        // the next.
        assertEquals(3, torchOnsWithin(Duration.ofSeconds(3)));
    }

    @Test
    public void withFlashOnMessagesOffAMessageLeavesTheFlashOff() {
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        prefs.putBoolean("IS_FLASH_NOTIFICATION", false);
        app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED"));
        assertEquals(0, torchOnsWithin(Duration.ofSeconds(3)));
    }

    /** A camera that was let go while lit is off, so the next turn-on lights it again. */
    @Test
    public void aCameraReleasedWhileLitLightsOnTheNextTurnOn() {
        FlashController.turnOnFlash();
        FlashController.releaseCamera();
        assertFalse(FlashController.isFlashOn());
        FlashController.turnOnFlash();
        assertTrue(torchLit());
    }

    /** A camera held by another app can't be opened: the flash stays off, and nothing throws. */
    @Test
    @Config(shadows = BusyCamera.class)
    public void aCameraThatCannotBeOpenedLeavesTheFlashOff() {
        FlashController.turnOnFlash();
        assertFalse(FlashController.isFlashOn());
    }

    @Implements(Camera.class)
    public static class BusyCamera {
        @Implementation
        protected static Camera open() {
            // Camera.open throws as it does when another process holds the camera; turnOnFlash
            // must catch it for the test to pass.
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    /**
     * Delivers PHONE_STATE to the manifest's receiver, which registers its call-state listener;
     * registering reports the idle state, whose stop is cleared here.
     */
    private ShadowTelephonyManager phoneStateBroadcast() {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before the
        // queues are read.
        shadowOf(getMainLooper()).idle();
        while (shadowApp.getNextStoppedService() != null) ;
        // The registered listener reacts to states set on this shadow, so tests drive the call
        // through it.
        return shadowOf(app.getSystemService(TelephonyManager.class));
    }
}
