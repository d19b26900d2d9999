/*
 * Reads three ad settings from resources into a static RemoteConfig, starts the home screen and
 * finishes itself, so Back from the home screen does not return here.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;

/**
 * The app's start: it sets the ad settings that the other screens read, opens the home screen
 * and closes.
 */
public class LauncherActivity extends Activity {
    /**
     * Null until this onCreate has run in the current process; each run replaces it.
     */
    public static RemoteConfig remoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No remote-config service is reached: the values are the app's defaults from res/values.
        Resources res = getResources();
        remoteConfig = new RemoteConfig(res.getInteger(R.integer.is_admob_enable),
                res.getString(R.string.fb_inter), res.getString(R.string.admob_inter));
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * The constructor sets the values once and there are no setters. The constructor is
     * package-private, so only this package can build one.
     */
    public static class RemoteConfig {
        private int isAdmobEnable;
        private String fbInter;
        private String adMobInter;

        RemoteConfig(int isAdmobEnable, String fbInter, String adMobInter) {
            this.isAdmobEnable = isAdmobEnable;
            this.fbInter = fbInter;
            this.adMobInter = adMobInter;
        }

        /**
         * 1 picks AdMob for interstitials, anything else Facebook.
         */
        public int getIsAdmobEnable() {
            return isAdmobEnable;
        }

        public String getFbInter() {
            return fbInter;
        }

        public String getAdMobInter() {
            return adMobInter;
        }
    }
}
