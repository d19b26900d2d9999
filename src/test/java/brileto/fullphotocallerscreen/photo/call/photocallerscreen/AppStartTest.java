/*
 * Walks startup by following real intents: each activity is built from the intent its predecessor
 * queued, so the component and extras match what the app sends. Native graphics mode makes view
 * drawing produce real pixels, which save captures by drawing the laid-out decor view into a
 * bitmap.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.LauncherActivity;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.MainActivity;


/**
 * The app's start, run on its host: the launcher opens the home screen, whose control opens the
 * caller-screen main screen. Each screen is saved as a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void launcherOpensHomeWhoseControlOpensTheCallerScreen() throws IOException {
        // ColorApplication has put the Roboto asset in place of the system's default font.
        assertNotSame(Typeface.defaultFromStyle(Typeface.NORMAL), Typeface.DEFAULT);
        // setup drives the launcher through create, start, resume and becoming visible, so any
        // work it does on start has run before the checks.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNotNull(LauncherActivity.remoteConfig);
        // The launcher closes itself after handing off, so it is not left under the home screen.
        assertTrue(launcher.isFinishing());

        // getNextStartedActivity removes the intent it returns, so each started screen is checked
        // once.
        Intent homeIntent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), homeIntent.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(MainActivity.class, homeIntent).setup().get();
        save(home, "home");

        home.findViewById(R.id.btn_caller_screen).performClick();
        Intent callerIntent = shadowOf(home).getNextStartedActivity();
        // Fully qualified because this package and Caller_Id both have a class named MainActivity.
        assertEquals(brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.MainActivity.class.getName(), callerIntent.getComponent().getClassName());
        save(Robolectric.buildActivity(brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.MainActivity.class, callerIntent).setup().get(), "caller_screen");
    }

    private static void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Relies on setup having laid the view out; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // A false result from mkdirs, as when the folder already exists, is ignored.
        dir.mkdirs();
        // Try-with-resources closes the file even if compress throws; PNG is lossless, so the
        // quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
