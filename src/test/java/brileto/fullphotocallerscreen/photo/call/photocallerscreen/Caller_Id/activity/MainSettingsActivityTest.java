/*
 * Exercises the caller screen's settings activity after reaching it the way a user does, so it
 * gets the same intent the app sends. The two flash switches each toggle one boolean in the
 * JNP_pref preferences, default on, and swap their icon between new_on and new_off. Share writes a
 * PNG to the external cache and offers it through the app's FileProvider; rate views the store
 * page or shows a toast when nothing can open it; the policy row opens PolicyActivity; back
 * finishes the screen.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.LauncherActivity;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.MainActivity;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.PolicyActivity;

/**
 * The settings screen, opened as the app opens it: launcher, home, caller screen, its settings icon.
 */
@RunWith(RobolectricTestRunner.class)
public class MainSettingsActivityTest {
    /**
     * The text share sends and the page rate must view; both tests compare against it exactly.
     */
    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=brileto.fullphotocallerscreen.photo.call.photocallerscreen";

    /**
     * Kept so a test can rebuild the settings screen from the same intent, as the flash test does
     * to check the stored flags.
     */
    private Intent settingsIntent;
    private MainSettingsActivity settings;

    @Before
    public void openSettings() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher's next started intent opens home; two MainActivity classes exist, home here
        // and the caller screen below, which is why that one is written out in full.
        Activity home = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.btn_caller_screen).performClick();
        Activity caller = Robolectric.buildActivity(
                brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.MainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        caller.findViewById(R.id.iv_settings).performClick();
        // Idling the main looper runs any start the click posted rather than made at once, so the
        // settings intent is queued before started() drains the queue.
        shadowOf(Looper.getMainLooper()).idle();
        settingsIntent = started(caller, MainSettingsActivity.class);
        settings = Robolectric.buildActivity(MainSettingsActivity.class, settingsIntent).setup().get();
    }

    @Test
    public void flashSwitchesTurnTheirOwnFlagOffAndOnAndKeepIt() {
        assertIcon(R.drawable.new_on, R.id.iv_flash_call);
        assertIcon(R.drawable.new_on, R.id.iv_flash_notification);

        settings.findViewById(R.id.iv_flash_call).performClick();
        assertIcon(R.drawable.new_off, R.id.iv_flash_call);
        assertIcon(R.drawable.new_on, R.id.iv_flash_notification);
        assertFalse(prefs().getBoolean("IS_FLASH_CALL", true));
        // Turning the call flash off writes only its own key; the notification key is still
        // absent, so it reads as on by default.
        assertFalse(prefs().contains("IS_FLASH_NOTIFICATION"));

        settings.findViewById(R.id.iv_flash_notification).performClick();
        assertIcon(R.drawable.new_off, R.id.iv_flash_notification);
        assertFalse(prefs().getBoolean("IS_FLASH_NOTIFICATION", true));

        /* Reopened, the screen shows the stored flags; a second tap turns each back on. */
        settings = Robolectric.buildActivity(MainSettingsActivity.class, settingsIntent).setup().get();
        assertIcon(R.drawable.new_off, R.id.iv_flash_call);
        assertIcon(R.drawable.new_off, R.id.iv_flash_notification);
        settings.findViewById(R.id.iv_flash_call).performClick();
        settings.findViewById(R.id.iv_flash_notification).performClick();
        assertIcon(R.drawable.new_on, R.id.iv_flash_call);
        assertIcon(R.drawable.new_on, R.id.iv_flash_notification);
        assertTrue(prefs().getBoolean("IS_FLASH_CALL", false));
        assertTrue(prefs().getBoolean("IS_FLASH_NOTIFICATION", false));
    }

    @Test
    public void shareWritesTheIconAndSharesItsContentUriWithTheStoreLink() {
        settings.findViewById(R.id.tv_share).performClick();

        File file = new File(settings.getExternalCacheDir(), "image.png");
        // A non-null decode shows the file holds a readable image, not just that it exists.
        assertNotNull(BitmapFactory.decodeFile(file.getPath()));

        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name plus .provider, and external_cache is the path name
        // the provider maps to the external cache directory.
        assertEquals("content://brileto.fullphotocallerscreen.photo.call.photocallerscreen.provider/external_cache/image.png",
                stream.toString());
        /* The app's FileProvider resolves the URI to the file written. */
        try (Cursor cursor = settings.getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            // FileProvider answers queries with the file's display name and size, so a matching
            // size ties the shared URI to the file just written.
            assertEquals("image.png", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void rateOpensTheStorePage() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents no
        // activity resolves, as a device does.
        shadowOf(settings.getApplication()).checkActivities(true);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        shadowOf(settings.getPackageManager()).addActivityIfNotPresent(store);
        // A store activity accepting VIEW intents for https data makes the page resolvable, so the
        // rate tap can start it.
        shadowOf(settings.getPackageManager()).addIntentFilterForActivity(store, filter);

        settings.findViewById(R.id.tv_rate).performClick();

        Intent view = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(STORE_LINK), view.getData());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void rateWithoutAStoreSaysSo() {
        shadowOf(settings.getApplication()).checkActivities(true);

        settings.findViewById(R.id.tv_rate).performClick();

        // The view intent resolved nowhere and was not recorded; the screen caught the failure and
        // showed a toast instead of crashing.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyOpensThePolicyScreen() {
        settings.findViewById(R.id.tv_pp).performClick();

        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), intent.getComponent().getClassName());
        Activity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        // The policy layout's content root holds a ScrollView whose first child is the TextView
        // showing the policy string.
        ScrollView scroll = (ScrollView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void backClosesTheScreen() {
        settings.findViewById(R.id.frame_back).performClick();

        assertTrue(settings.isFinishing());
    }

    private void assertIcon(int drawable, int view) {
        // Robolectric records which resource a drawable was created from, so the icon shown is
        // identified by its resource id.
        assertEquals(drawable, shadowOf(((ImageView) settings.findViewById(view)).getDrawable()).getCreatedFromResId());
    }

    private android.content.SharedPreferences prefs() {
        return settings.getSharedPreferences("JNP_pref", Context.MODE_PRIVATE);
    }

    /** Takes every started intent off the queue and returns the one that opens the screen. */
    private static Intent started(Activity from, Class<?> screen) {
        Intent found = null;
        Intent intent;
        // The whole queue is drained, so earlier starts are consumed and the last matching intent
        // wins; intents without a component are skipped.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                found = intent;
            }
        }
        assertNotNull(screen.getSimpleName() + " was not started", found);
        return found;
    }
}
