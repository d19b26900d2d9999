/*
 * Previews a video call screen theme looping behind mock caller views, and saves it as the
 * selected theme when the user flings right on the activate icon. The intent's "from" extra
 * chooses the source. "raw" takes a "position" and builds an android.resource URI from it;
 * anything else reads a ready "path" extra. onResume (re)starts playback with quieter, looping
 * audio. Opening the screen also starts a Facebook interstitial load behind a progress dialog, and
 * logs Firebase events for loading, loaded and failed. Back, accept and reject all lead to
 * MainActivity in a fresh task.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.MainActivity;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.LauncherActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.AppSettings;
import unnamed.LayoutUtils;
import unnamed.WindowUtils;

public class ColorPhonePreviewActivity extends Activity {

    private Context context;
    private AppSettings preferences;
    private String from = null;
    private int themePosition;

    // Views
    private ImageView backButton, activeIcon, acceptButton, rejectButton, bgImage;
    private CircleImageView profileImage;
    private TextView nameText, numberText;
    private LinearLayout topLayout;
    private VideoView videoView;

    private String themePath = null;

    private GestureDetector gestureDetector;
    /**
     * Defaults to true and is overwritten in onCreate. It decides whether onFling stores the
     * position or -1.
     */
    private boolean fromRaw = true;
    private ProgressDialog loadingDialog;
    private FirebaseAnalytics analytics;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setupWindow(ColorPhonePreviewActivity.this);
        setContentView(R.layout.activity_preview);
        // The dialog stays up until the interstitial loads, fails or is dismissed, or the screen
        // is destroyed; each of those closes it.
        loadingDialog=new ProgressDialog(ColorPhonePreviewActivity.this);
        loadingDialog.setMessage("Ads Loading Please Wait....");
        analytics=FirebaseAnalytics.getInstance(ColorPhonePreviewActivity.this);
        loadingDialog.show();
        /*************FB INTER**************/
        loadInterstitialAd();
        // Initialize
        context = this;

        preferences = new AppSettings(context);

        // Get Source from intent
        from = getIntent().getStringExtra("from");

        // Choose from source what to load
        if (from.equals("raw")) {

            fromRaw = true;
            themePosition = getIntent().getIntExtra("position", 0);
            themePath = buildThemeUri(themePosition);

        } else {

            themePath = getIntent().getStringExtra("path");
            fromRaw = false;

        }

        gestureDetector = new GestureDetector(context, new PreviewGestureListener());

        // Initialize Views here
        initViews();

        // Layout Views Here
        layoutViews();

        // Click Listeners
        setBackClickListener();

        // The activate icon passes every touch to the gesture detector, so the swipe to activate
        // only works on that icon.
        activeIcon.setOnTouchListener(touchListener);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The video is shown and the background image hidden on each resume, before playback
        // starts again.
        videoView.setVisibility(View.VISIBLE);
        bgImage.setVisibility(View.GONE);
        playVideo();
    }

    private void setBackClickListener() {
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    // Initialize All Views here
    private void initViews() {

        bgImage = findViewById(R.id.iv_bg);

        backButton = findViewById(R.id.iv_back);

        profileImage = findViewById(R.id.iv_profile);

        nameText = findViewById(R.id.tv_name);

        numberText = findViewById(R.id.tv_number);

        videoView = findViewById(R.id.vv_bg);

        rejectButton = findViewById(R.id.iv_reject);
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        acceptButton = findViewById(R.id.iv_accept);

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        activeIcon = findViewById(R.id.iv_active);

        topLayout = findViewById(R.id.linear_top);

    }

    // Layout Views Here
    private void layoutViews() {

        LayoutUtils.setTopMargin(context, topLayout, 220);

        LayoutUtils.setSize(context, profileImage, 275, 275);

        LayoutUtils.setSize(context, activeIcon, 706, 126);

        LayoutUtils.setBottomMargin(context, activeIcon, 90);

        LayoutUtils.setSize(context, acceptButton, 200, 200);
        LayoutUtils.setMargins(context, acceptButton, 0, 0, 110, 300);

        LayoutUtils.setSize(context, rejectButton, 200, 200);
        LayoutUtils.setMargins(context, rejectButton, 110, 0, 0, 300);

    }

    public String buildThemeUri(int position) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + getPackageName() + "/raw/v" + position;
    }

    @Override
    public void onBackPressed() {
        // Does not call super. The NEW_TASK plus CLEAR_TASK flags clear the current task, which
        // ends this screen and leaves MainActivity as the only activity.
        Intent intent = new Intent(ColorPhonePreviewActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void playVideo() {

        // Listeners are set again on every call, so repeated resumes replace them rather than
        // stacking them.
        videoView.setVideoURI(Uri.parse(themePath));

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                setVolume(mp, 50);
            }
        });

        // On Video Preview Complete replay video
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The volume is set again before restarting, so each loop plays at the same
                // reduced level.
                setVolume(mp, 50);
                videoView.start();
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                activeIcon.setVisibility(View.GONE);
                Toast.makeText(context, "Can't play this video", Toast.LENGTH_SHORT).show();
                // Returning true marks the error as handled. MediaPlayer then skips its own
                // default handling and does not call the completion listener, so the video does
                // not restart after a failure.
                return true;
            }
        });

        videoView.start();
    }

    private void setVolume(MediaPlayer mediaPlayer, int volume) {

        final int max = 100;
        // Maps a 0–100 volume onto a logarithmic gain: level = 1 − ln(100 − volume)/ln(100). At 50
        // this is 1 − 3.912/4.605 ≈ 0.15. At 100 the numerator is forced to 0, avoiding ln(0) and
        // giving full gain 1. At 0 the gain is 0.
        final double numerator = max - volume > 0 ? Math.log(max - volume) : 0;

        float level = (float) (1 - numerator / Math.log(max));

        mediaPlayer.setVolume(level, level);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad goes with the screen, so no ad callback reaches it afterwards, and so does the
        // dialog that waits for the ad.
        interstitialAd.destroy();
        if(loadingDialog.isShowing())
        {loadingDialog.dismiss();}
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }
    }

    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The detector's result is returned so the view consumes the whole touch stream. That
            // is needed for the fling to be recognised.
            return gestureDetector.onTouchEvent(event);
        }
    };

    class PreviewGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down keeps later events of the gesture flowing to the detector.
            // Without it, onFling would never fire.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // Only a rightward fling of more than 100 pixels activates the theme. Leftward, short
            // or vertical flings are consumed and do nothing.
            if (e2.getX() - e1.getX() <= 100)
                return true;

           Toast.makeText(context, R.string.activte, Toast.LENGTH_SHORT).show();

            if (fromRaw) {
                // A raw theme stores its resource index; a path-based theme stores −1. In both
                // cases the path or URI is saved as well, so either key can be used to play the
                // chosen theme later.
                preferences.putInt("SELECTED_THEME", themePosition);
            }else {
                preferences.putInt("SELECTED_THEME", -1);
            }
            preferences.putString("SELECTED_THEME_PATH", themePath);

            return true;
        }
    }


    /************FB INTER AD**************/
    private void loadInterstitialAd() {
        // The placement ID comes from the static remote config held by LauncherActivity, and is
        // read again for each analytics event.
        interstitialAd = new InterstitialAd(this, LauncherActivity.remoteConfig.getFbInter());
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("hello", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if(loadingDialog.isShowing())
                {loadingDialog.dismiss();}
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
                if(loadingDialog.isShowing())
                {loadingDialog.dismiss();}
                Bundle bundle=new Bundle();
                // The ID is turned into a string with + "", so the bundle always gets a string
                // value.
                bundle.putString("adid",LauncherActivity.remoteConfig.getFbInter()+"");
                analytics.logEvent("FbInterError",bundle);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                // The dialog is closed before show() so it does not sit over the ad. The ad is
                // shown as soon as it loads, with no further check.
                if(loadingDialog.isShowing())
                {loadingDialog.dismiss();}
                interstitialAd.show();
                Bundle bundle=new Bundle();
                bundle.putString("adid",LauncherActivity.remoteConfig.getFbInter()+"");
                analytics.logEvent("FbInterLoaded",bundle);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("hello", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("hello", "Interstitial ad impression logged!");
            }


        };

        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
        Bundle bundle=new Bundle();
        bundle.putString("adid",LauncherActivity.remoteConfig.getFbInter()+"");
        // The "FbInterLoading" event is logged right after loadAd is requested, not when it
        // finishes. Success and failure are reported separately by the listener.
        analytics.logEvent("FbInterLoading",bundle);
    }
}
