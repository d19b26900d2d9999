/*
 * Home screen of the caller-screen feature: it toggles the caller flag, opens the color, settings
 * and video-cutter screens, and runs the startup permission and service checks. onCreate must
 * assign analytics before loadAds, and preferences and views before updateCallToggleIcon, because
 * the ad callbacks and the icon code read those fields. Two interstitials, one Facebook and one
 * AdMob, are preloaded and reloaded after each close. After a video is picked or recorded, remote
 * config chooses which of them to show. A third Facebook interstitial is built on each settings
 * tap and gates the opening of settings, with the progress dialog covering the wait.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.VideoCutter.VideoCutterActivity;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.activity.ColorPhoneActivity;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.activity.MainSettingsActivity;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.service.FakeColorService;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.LauncherActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import unnamed.AdBannerLoader;
import unnamed.AppSettings;
import unnamed.AutoStartPermission;
import unnamed.PermissionHelper;
import unnamed.ServiceUtils;
import unnamed.UriPathResolver;

public class MainActivity extends Activity {
    private String logTag = "JNP__MainActivity";
    private Context context;
    private ImageView settingsView;
    private ImageView colorView;
    private ImageView callToggleView;
    private ImageView localView;
    private ImageView cameraView;
    private ImageView backgroundView;

    /**
     * Persistent flags are read and written here by key: IS_CALLER drives the toggle icon and
     * IS_FIRST gates the one-time auto-start prompt.
     */
    private AppSettings preferences;
    /**
     * Holds the last URI returned by the gallery pick (request code 11); it is set only in the
     * fallback branch of onActivityResult.
     */
    Uri selectedVideoUri;
    private FirebaseAnalytics analytics;
    /**
     * Settings-tap ad, kept apart from fbInterstitial so that showing it does not use up the
     * preloaded ad meant for video picks.
     */
    private InterstitialAd settingsInterstitial;
    /**
     * Preloaded in onCreate and reloaded after each dismissal; it is shown only through
     * showInterstitial, when remote config does not select AdMob.
     */
    private InterstitialAd fbInterstitial;
    /**
     * AdMob counterpart of fbInterstitial, shown only when the remote config flag equals 1.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    private ProgressDialog progressDialog;

    /**
     * Target held for the settings ad callbacks, which start it on dismissal or load error; it
     * stays null until the first settings tap.
     */
    private Intent pendingSettingsIntent;

    /**
     * All seven must be granted before the color screen opens; missing ones are requested with
     * code 111, both at startup and on the color tap.
     */
    private String[] requiredPermissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECEIVE_SMS
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews and the banner lookup, since findViewById
        // searches the content view.
        setContentView(R.layout.incomingcall_activity_main);

        // Shown on the settings tap and dismissed by the settings interstitial callbacks on load,
        // dismiss or error, or with the screen in onDestroy.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading Please Wait....");

        // Assigned before loadAds because the load methods log events through analytics right
        // away.
        analytics = FirebaseAnalytics.getInstance(this);

        loadAds();

        AdBannerLoader.loadBanner(this, findViewById(R.id.fb_native_ad));

        initHelpers();
        initViews();
        setClickListeners();
        // Runs after initHelpers and initViews because it reads preferences and sets the image on
        // callToggleView; in the other order both fields would still be null.
        updateCallToggleIcon();
        checkPermissionsAndStartService();
    }
    /**
     * Both networks are requested up front, whatever the remote config says, so whichever one
     * showInterstitial picks may already be ready.
     */
    private void loadAds() {
        createFbInterstitial();
        loadFbInterstitial();

        createAdMobInterstitial(this);
        loadAdMobInterstitial();
    }

    /**
     * A getIsAdmobEnable value of exactly 1 picks AdMob; 0 or any other value picks Facebook. The
     * chosen ad shows only if it has already loaded, with no fallback to the other network.
     */
    private void showInterstitial() {
        if (LauncherActivity.remoteConfig.getIsAdmobEnable() == 1)
            showAdMobInterstitial();
        else
            showFbInterstitial();
    }

    private void createFbInterstitial() {
        // An existing ad that has finished loading is kept instead of replaced; otherwise a new ad
        // is built with the remote-config placement id.
        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) return;

        fbInterstitial = new InterstitialAd(this, LauncherActivity.remoteConfig.getFbInter());
        fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Bundle bundle = new Bundle();
                // The empty-string concatenation turns the id into text, so a null id is logged as
                // the word null rather than failing.
                bundle.putString("adid", "" + LauncherActivity.remoteConfig.getFbInter());
                analytics.logEvent("FbInterLoaded", bundle);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads right after each close so the next showInterstitial call can find a
                // loaded ad.
                loadFbInterstitial();
            }
        });
    }

    private void loadFbInterstitial() {
        // Skips when the ad is missing or already loaded, so repeated calls issue no second load
        // request for an ad that is ready.
        if (fbInterstitial != null && !fbInterstitial.isAdLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.remoteConfig.getFbInter());
            analytics.logEvent("FBInterLoading", bundle);
            fbInterstitial.loadAd();
        }
    }

    private void showFbInterstitial() {
        // Does nothing if the ad has not loaded yet; the show event is logged only when show is
        // actually called.
        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.remoteConfig.getFbInter());
            analytics.logEvent("FBInterShow", bundle);
            fbInterstitial.show();
        }
    }

    private void createAdMobInterstitial(Context context) {
        // Unlike the Facebook builder, this always creates a fresh AdMob ad, and the unit id is
        // read from remote config at creation time.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        adMobInterstitial.setAdUnitId(LauncherActivity.remoteConfig.getAdMobInter());
        adMobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
                analytics.logEvent("AdMobInterLoaded", bundle);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // Same reload-on-close cycle as the Facebook ad, keeping one AdMob ad ready
                // between displays.
                loadAdMobInterstitial();
            }
        });
    }

    private void loadAdMobInterstitial() {
        // Loads only when the ad exists and is not already loaded; each request uses a default
        // AdRequest.
        if (adMobInterstitial != null && !adMobInterstitial.isLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
            analytics.logEvent("AdMobInterLoading", bundle);
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    private void showAdMobInterstitial() {
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
            analytics.logEvent("AdMobInterShow", bundle);
            adMobInterstitial.show();
        }
    }


    protected void initHelpers() {
        // context is this activity, used inside the click listeners, where this would refer to the
        // anonymous listener instead.
        this.context = this;
        this.preferences = new AppSettings(context);
    }

    protected void initViews() {
        settingsView     = findViewById(R.id.iv_settings);
        callToggleView   = findViewById(R.id.iv_call);
        colorView        = findViewById(R.id.iv_color);
        localView        = findViewById(R.id.iv_local);
        cameraView       = findViewById(R.id.iv_camera);
        backgroundView   = findViewById(R.id.iv_bg);


        callToggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    protected void setClickListeners() {
        callToggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the flag and writes its negation, then redraws the icon; for example,
                // false becomes true and the icon switches to new_on.
                preferences.putBoolean(
                        "IS_CALLER",
                        !preferences.getBoolean(
                                "IS_CALLER"));
                updateCallToggleIcon();
            }
        });

        colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the color screen only when every permission is already granted; otherwise
                // this tap only requests them with code 111.
                if (PermissionHelper.hasPermissions(context, requiredPermissions)) {
                    startActivity(new Intent(context, ColorPhoneActivity.class));
                } else {
                    PermissionHelper.requestPermissions(context, requiredPermissions, 111);
                }
            }
        });

        settingsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown and the target stored before the ad is built, because the ad
                // callbacks dismiss the dialog and start pendingSettingsIntent.
                progressDialog.show();
                pendingSettingsIntent = new Intent(context, MainSettingsActivity.class);
                showSettingsInterstitial();
            }
        });
        localView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                intent.setType("video/*");
                // Request code 11 marks a gallery pick; onActivityResult also has a fallback for
                // it that forwards the raw URI.
                startActivityForResult(intent, 11);
            }
        });

        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty VM policy replaces whatever VM policy was active, so no StrictMode VM
                // checks remain for the rest of the process.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                Intent intent = new Intent();
                intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
                // Request code 2000 marks a camera recording; its result is handled only by the
                // RESULT_OK branch of onActivityResult, never by the code 11 fallback.
                startActivityForResult(intent, 2000);
            }
        });
    }

    public void updateCallToggleIcon() {
        // The icon reflects the stored IS_CALLER flag, so this must be called after every write to
        // that key.
        callToggleView.setImageResource(
                preferences.getBoolean("IS_CALLER") ?
                        R.drawable.new_on :
                        R.drawable.new_off);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for any request code that comes back RESULT_OK with data. Camera captures (2000)
        // and gallery picks (11) both reach this branch, and only a path that exists on disk is
        // forwarded, tagged "local"; one pick opens one cutter screen.
        if (resultCode == RESULT_OK && data != null){
            // The returned content URI is turned into a filesystem path so that its existence can
            // be checked with File.
            String path = UriPathResolver.getPathFromUri(context, data.getData());

            boolean fileExists = new File(path).exists();

            if (fileExists){
                Intent intent = new Intent(MainActivity.this, VideoCutterActivity.class);
                intent.putExtra("VideoPath", path);
                // VideoName receives the same full path as VideoPath, not just the file name.
                intent.putExtra("VideoName", path);
                intent.putExtra("type", "local");
                startActivity(intent);
                // The interstitial is requested right after the cutter screen is started, and it
                // shows only if one is already loaded.
                showInterstitial();
                return;
            } else {
                // Reached when the resolved path has no file; the code 11 fallback below may still
                // open the cutter with the raw URI.
                Toast.makeText(context, "File not exist", Toast.LENGTH_SHORT).show();
            }
        }

        // Reached only when the branch above opened nothing, and without looking at resultCode. A
        // pick whose content URI text contains "video" forwards the URI string itself, not a
        // resolved file path, and sets no "type" extra.
        if (requestCode == 11 && data != null) {
            selectedVideoUri = data.getData();
            // This is a plain text check: for example, a URI string containing video/media passes,
            // while one without the word video is ignored with no message.
            if (selectedVideoUri.toString().contains("video")) {
                String selectedPath = data.getData().toString();
                Intent intent = new Intent(MainActivity.this, VideoCutterActivity.class);
                intent.putExtra("VideoPath", selectedPath);
                intent.putExtra("VideoName", selectedPath);
                startActivity(intent);
                showInterstitial();
            }
        }
    }

    /**
     * Each check starts its own prompt without waiting for the one before, so several dialogs or
     * settings screens may open one after another on launch; request codes 111, 20 and 21 tell
     * them apart.
     */
    private void checkPermissionsAndStartService() {
        if (preferences.getBoolean("IS_FIRST")) {
            // When IS_FIRST reads true, the auto-start settings open and the flag is cleared, so
            // later launches skip this step.
            AutoStartPermission.openAutoStartSettings(context);
            preferences.putBoolean("IS_FIRST", false);
        }

        if (!PermissionHelper.hasPermissions(context, requiredPermissions)) {
            PermissionHelper.requestPermissions(context, requiredPermissions, 111);
        }

        if (!PermissionHelper.isNotificationListenerEnabled(context)) {
            PermissionHelper.openNotificationSettings(context, 20);
        }

        if (!PermissionHelper.canDrawOverlays(context)) {
            PermissionHelper.openOverlaySettings(context, 21);
        }

        // The service is started only when ServiceUtils reports that it is not running, so
        // reopening this screen sends no second start request while it runs.
        if (!ServiceUtils.isServiceRunning(context, FakeColorService.class)) {
            Intent service = new Intent(context, FakeColorService.class);
            startService(service);
        }
    }

    /** The ads and the dialog that waits for the settings ad go with the screen. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (settingsInterstitial != null) settingsInterstitial.destroy();
        if (fbInterstitial != null) fbInterstitial.destroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so this activity is not finished; instead it opens the
        // MainActivity of the other package, and this screen stays on the back stack below it.
        startActivity(new Intent(this,
                brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.MainActivity.class));
    }

    /**
     * Builds a new Facebook interstitial on every settings tap, in place of the one before, which
     * is destroyed, and shows it as soon as it loads. Settings open only from the dismiss or error
     * callback, so pendingSettingsIntent must be set before this is called.
     */
    private void showSettingsInterstitial() {
        if (settingsInterstitial != null) settingsInterstitial.destroy();
        settingsInterstitial = new InterstitialAd(this, LauncherActivity.remoteConfig.getFbInter());
        settingsInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("hello", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                if (progressDialog.isShowing()) {
                    // Dismissal and load error both close the dialog and open settings, so the
                    // settings screen opens whether or not the ad was seen.
                    progressDialog.dismiss();
                }
                startActivity(pendingSettingsIntent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                startActivity(pendingSettingsIntent);
                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + LauncherActivity.remoteConfig.getFbInter());
                analytics.logEvent("FbInterError", bundle);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                // The dialog is dismissed before show so it does not sit over the ad; settings
                // then wait for onInterstitialDismissed.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                settingsInterstitial.show();

                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + LauncherActivity.remoteConfig.getFbInter());
                analytics.logEvent("FbInterLoaded", bundle);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("hello", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("hello", "Interstitial ad impression logged!");
            }
        });

        // Loading is asynchronous: the callbacks above run later, after this method has returned
        // and logged the loading event.
        settingsInterstitial.loadAd();
        Bundle bundle = new Bundle();
        bundle.putString("adid", "" + LauncherActivity.remoteConfig.getFbInter());
        analytics.logEvent("FbInterLoading", bundle);
    }
}
