/*
 * Lets the user trim a video to a time range and crop it to a fixed-ratio rectangle, then runs a
 * bundled command-line binary to write the result and opens ColorPhonePreviewActivity with the new
 * file. onCreate copies the binary out of assets if it is missing and marks it executable. It then
 * binds views, reads the video's size and rotation to size the crop overlay, and wires the
 * listeners. The seek bar writes the selected range into TrimState, which also survives
 * configuration changes; on create, computeCropRect turns the overlay's edges into video pixels
 * before CropTask builds the arguments and runs the process off the main thread. PlaybackHandler
 * polls playback every 50 ms to move the progress marker and stop at the right thumb, while
 * interstitials from two ad networks are loaded, reloaded after closing, and their load events
 * logged to Firebase Analytics.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.VideoCutter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.VideoCutter.cropper.CropImageView;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.activity.ColorPhonePreviewActivity;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.LauncherActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AdBannerLoader;
import unnamed.AssetExtractor;
import unnamed.ImageLoader;

public class VideoCutterActivity extends Activity {
    ///// ad
    private FirebaseAnalytics mFirebaseAnalytics;
    private InterstitialAd interstitialAdMob;

    private com.facebook.ads.InterstitialAd interstitialAd;

    /**
     * Single-element array whose first entry is both the asset name read in onCreate and the file
     * name under the app's data directory that buildCommand runs.
     */
    String[] ffmpegName = {"ffmpeg"};

    private TextView leftPointer, rightPointer;
    private ProgressBar progressBar1;

    private RelativeLayout controlsLayout;

    private RelativeLayout layoutToolbar;

    private RelativeLayout rl_container;

    private CropImageView cropperView;

    private Context context;

    private String videoPath;

    private TextView tv_videoName;

    private String videoName;

    private CropTask cropTask;
    private VideoSliceSeekBarH seekBar;

    private View playButton;

    /**
     * Degrees read from the video's metadata; 90 and 270 make setupVideo and computeCropRect swap
     * the roles of width and height.
     */
    private int rotation;

    /**
     * cropLeft, cropRight, cropTop and cropBottom are video-pixel edges that computeCropRect sets
     * on the main thread just before CropTask reads them in the background.
     */
    private int cropLeft;

    private int cropRight;
    /**
     * Holds the selected start and end in milliseconds and the playback position; setupVideo
     * replaces it with the retained instance after a configuration change.
     */
    private TrimState trimState = new TrimState();

    /**
     * Device width in pixels, used for both sides of the square container and as the long side
     * when sizing the crop overlay.
     */
    private int screenWidth;
    private TextView iv_crop;
    private ImageView btn_createvideo;
    private ImageView ivScreen;
    private ImageView btn_back;

    private VideoView videoView;

    /**
     * Built during activity construction on the main thread, so its messages run there and may
     * touch the views.
     */
    private PlaybackHandler playbackHandler = new PlaybackHandler();

    private int videoHeight;
    private int videoWidth;

    private int cropBottom;

    private int cropTop;

    private FrameLayout frame_create;

    private FrameLayout frame_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_cutter);
        context = VideoCutterActivity.this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //ad...
        initAds();
        FrameLayout frameLayout = findViewById(R.id.adMobView);
        AdBannerLoader.loadBanner(VideoCutterActivity.this, frameLayout);
        //ffmpeg
        // The binary is copied out of assets only when it is not already present, so later
        // launches reuse the existing copy.
        File file = new File("/data/data/brileto.fullphotocallerscreen.photo.call.photocallerscreen/ffmpeg");
        if (!file.exists()) {
            InputStream ins = null;
            try {
                ins = context.getAssets().open(ffmpegName[0]);
                AssetExtractor assetExtractor = new AssetExtractor(ins, "/data/data/brileto.fullphotocallerscreen.photo.call.photocallerscreen/" + ffmpegName[0]);
                assetExtractor.extract();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // chmod runs on every launch, including when the file already existed, and waitFor blocks
        // until the mode is set so the binary can be executed before any crop.
        try {
            String[] complexCommand = {"/system/bin/chmod", "755", "/data/data/brileto.fullphotocallerscreen.photo.call.photocallerscreen/ffmpeg"};
            Process process = new ProcessBuilder().command(complexCommand).start();
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            process.destroy();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // bindViews must come first because setupVideo writes to the bound views and reads
        // screenWidth, and setupListeners attaches to the buttons and seek bar.
        bindViews();
        setupVideo();
        setupListeners();
        // An AsyncTask instance executes at most once, so the create listener checks its status
        // before calling execute.
        cropTask = new CropTask();
    }

    private void initAds() {
        createFbInterstitial();
        loadFbInterstitial();
        initAdMobInterstitial(this);
        loadAdMobInterstitial();
    }

    /**
     * Keeps an ad that is already loaded; otherwise it builds a new one with the unit id from
     * LauncherActivity.remoteConfig and a listener that reloads after dismissal and logs each
     * successful load.
     */
    private void createFbInterstitial() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            return;
        }

        String ourAdId = LauncherActivity.remoteConfig.getFbInter();
        interstitialAd = new com.facebook.ads.InterstitialAd(this, ourAdId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Reloading on dismissal gets a fresh ad ready for the next showing.
                loadFbInterstitial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Bundle bundle = new Bundle();
                String adid = LauncherActivity.remoteConfig.getFbInter();
                bundle.putString("adid", adid + "");
                mFirebaseAnalytics.logEvent("FbInterLoaded", bundle);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
    }

    /**
     * Loads only when an ad object exists and is not yet loaded, and logs a loading event with the
     * unit id first.
     */
    private void loadFbInterstitial() {
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            Bundle bundle = new Bundle();
            String adid = LauncherActivity.remoteConfig.getFbInter();
            bundle.putString("adid", adid + "");
            mFirebaseAnalytics.logEvent("FBInterLoading", bundle);
            interstitialAd.loadAd();
        }
    }

    /**
     * Unlike createFbInterstitial, this always replaces the AdMob object; its listener reloads on
     * close and logs each load.
     */
    private void initAdMobInterstitial(Context context) {
        interstitialAdMob = new InterstitialAd(context);
        interstitialAdMob.setAdUnitId(LauncherActivity.remoteConfig.getAdMobInter());
        interstitialAdMob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAdMobInterstitial();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                Bundle bundle = new Bundle();
                String adid = LauncherActivity.remoteConfig.getAdMobInter();
                bundle.putString("adid", adid + "");
                mFirebaseAnalytics.logEvent("AdMobInterLoaded", bundle);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
    }

    private void loadAdMobInterstitial() {
        if (interstitialAdMob != null && !interstitialAdMob.isLoaded()) {
            Bundle bundle = new Bundle();
            String adid = LauncherActivity.remoteConfig.getAdMobInter();
            bundle.putString("adid", adid + "");
            mFirebaseAnalytics.logEvent("AdMobInterLoading", bundle);
            interstitialAdMob.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Binds the views, makes the container a screenWidth-sided square, and locks the crop overlay
     * to an 8:16 aspect ratio.
     */
    private void bindViews() {
        iv_crop = findViewById(R.id.iv_crop);
        layoutToolbar = findViewById(R.id.layoutToolbar);
        controlsLayout = findViewById(R.id.relative_controls);
        frame_create = findViewById(R.id.frame_create);
        frame_back = findViewById(R.id.frame_back);

        rl_container = findViewById(R.id.rl_container);
        // The cast requires the container's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_container.getLayoutParams();
        screenWidth = getScreenWidth();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        rl_container.setLayoutParams(layoutParams);

        cropperView = findViewById(R.id.cropperView);
        tv_videoName = findViewById(R.id.tv_videoName);
        tv_videoName.setText(videoName);

        btn_back = findViewById(R.id.btn_back);
        leftPointer = findViewById(R.id.left_pointer);
        rightPointer = findViewById(R.id.right_pointer);
        seekBar = findViewById(R.id.seek_bar);

        btn_createvideo = findViewById(R.id.btn_createvideo);

        ivScreen = findViewById(R.id.ivScreen);
        playButton = findViewById(R.id.buttonply);
        videoView = findViewById(R.id.videoview);
        progressBar1 = findViewById(R.id.progress_bar);
        cropperView.setFixedAspectRatio(true);
        cropperView.setAspectRatio(8, 16);
    }

    /**
     * Reads the path and name from the launching intent, restores or seeds TrimState, and sizes
     * the crop overlay so the video's longer on-screen side equals screenWidth and the other side
     * keeps the video's ratio.
     */
    private void setupVideo() {
        videoPath = getIntent().getStringExtra("VideoPath");
        videoName = getIntent().getStringExtra("VideoName");
        tv_videoName.setText(videoName);

        // Non-null only after a configuration change, when onRetainNonConfigurationInstance
        // returned the earlier TrimState, so the range and position carry over.
        Object previousState = getLastNonConfigurationInstance();
        if (previousState != null) {
            trimState = (TrimState) previousState;
        } else {
            trimState.setPath(videoPath);
        }

        videoView.setVideoPath(videoPath);
        // Must run before the sizing below, which reads videoWidth, videoHeight and rotation.
        readVideoSize();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cropperView.getLayoutParams();

        // At 90 or 270 degrees the stored frame is shown turned, so the stored width becomes the
        // on-screen height.
        if (rotation == 90 || rotation == 270) {
            if (videoWidth >= videoHeight) {
                float aspectRatio = (float) videoWidth / videoHeight;
                if (videoWidth >= screenWidth) {
                    params.height = screenWidth;
                    params.width = (int) (screenWidth / aspectRatio);
                } else {
                    // Multiplying the short side by screenWidth / videoWidth equals dividing
                    // screenWidth by the ratio, so both branches give the same size up to
                    // rounding.
                    float scale = (float) screenWidth / videoWidth;
                    params.height = screenWidth;
                    params.width = (int) (videoHeight * scale);
                }
            } else {
                float aspectRatio = (float) videoHeight / videoWidth;
                if (videoHeight >= screenWidth) {
                    params.width = screenWidth;
                    params.height = (int) (screenWidth / aspectRatio);
                } else {
                    float scale = (float) screenWidth / videoHeight;
                    params.height = (int) (videoWidth * scale);
                    params.width = screenWidth;
                }
            }
        } else {
            // Example: 1920x1080 at rotation 0 on a 1080-pixel screen gives aspectRatio 1.777...,
            // width 1080 and height (int)(1080 / 1.777...) = 607; a 640x360 video scales by 1.6875
            // to the same 1080x607.
            if (videoWidth >= videoHeight) {
                float aspectRatio = (float) videoWidth / videoHeight;
                if (videoWidth >= screenWidth) {
                    params.width = screenWidth;
                    params.height = (int) (screenWidth / aspectRatio);
                } else {
                    float scale = (float) screenWidth / videoWidth;
                    params.width = screenWidth;
                    params.height = (int) (videoHeight * scale);
                }
            } else {
                float aspectRatio = (float) videoHeight / videoWidth;
                if (videoHeight >= screenWidth) {
                    params.width = (int) (screenWidth / aspectRatio);
                    params.height = screenWidth;
                } else {
                    float scale = (float) screenWidth / videoHeight;
                    params.width = (int) (videoWidth * scale);
                    params.height = screenWidth;
                }
            }
        }
        cropperView.setLayoutParams(params);
        ImageLoader.with(context).load(videoPath).into(ivScreen);

        // The duration is known only once the player is prepared, so the seek bar then spans 0 to
        // the full length with both thumbs at the ends and no minimum gap.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                seekBar.setMaxValue(mp.getDuration());
                seekBar.setLeftProgress(0);
                seekBar.setRightProgress(mp.getDuration());
                seekBar.setProgressMinDiff(0);
            }
        });

        // Restores the play icon when playback reaches the end of the file.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playButton.setBackgroundResource(R.drawable.crop_play);
            }
        });
    }

    /**
     * Reads the video's size and rotation, which the overlay sizing and computeCropRect use.
     */
    private void readVideoSize() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The retriever is released in finally, so it is freed even when a metadata value
            // fails to parse.
            retriever.setDataSource(context, Uri.parse(videoPath));
            videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            rotation = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void setupListeners() {
        frame_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Pauses playback, converts the overlay edges into video pixels, then starts the crop
        // unless it is already running.
        frame_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView != null && videoView.isPlaying()) {
                    videoView.pause();
                }
                // This must run on the main thread before execute, because it reads the overlay's
                // current size and edges, and CropTask only reads the resulting fields.
                computeCropRect();
                if (cropTask.getStatus() == AsyncTask.Status.RUNNING) {
                    Toast.makeText(context, "Cropping is already in progress..", Toast.LENGTH_SHORT).show();
                } else {
                    cropTask.execute();
                }
            }
        });
        // The icon and still frame are set from the state before togglePlayback flips it: stopping
        // shows the frame and the play icon, starting hides the frame and shows pause.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView != null && videoView.isPlaying()) {
                    ivScreen.setVisibility(View.VISIBLE);
                    playButton.setBackgroundResource(R.drawable.crop_play);
                } else {
                    playButton.setBackgroundResource(R.drawable.crop_pause);
                    ivScreen.setVisibility(View.GONE);
                }
                togglePlayback();
            }
        });
        // The video jumps to the left value only while getSelectedThumb returns 1; the labels and
        // TrimState update on every change.
        seekBar.setSeekBarChangeListener(new VideoSliceSeekBarH.SeekBarChangeListener() {
            @Override
            public void onSeekBarValueChanged(int leftThumbIndex, int rightThumbIndex) {
                if (seekBar.getSelectedThumb() == 1) {
                    videoView.seekTo(seekBar.getLeftProgress());
                }

                // Example: 75000 ms shows as 01:15.
                leftPointer.setText(formatTime(leftThumbIndex, true));
                rightPointer.setText(formatTime(rightThumbIndex, true));

                trimState.setStartMs(leftThumbIndex);
                trimState.setEndMs(rightThumbIndex);
            }
        });
    }

    /**
     * Hands TrimState to the recreated activity across a configuration change, where setupVideo
     * picks it up.
     */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return trimState;
    }


    /**
     * Holds the trim range and playback position; the length is endMs - startMs, which is negative
     * if end is below start.
     */
    public static class TrimState {
        private String path;

        private int position = 0;
        private int startMs = 0;
        private int endMs = 0;

        public void setPath(String path) {
            this.path = path;
        }

        public int getStartMs() {
            return startMs;
        }

        public void setStartMs(int startMs) {
            this.startMs = startMs;
        }

        public void setEndMs(int endMs) {
            this.endMs = endMs;
        }

        /**
         * Example: start 12500 and end 30000 give 17500 ms, which CropTask turns into "17".
         */
        public int getDurationMs() {
            return endMs - startMs;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Set in onPause and read in onResume to seek back to the same point.
         */
        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Shows the progress bar, builds the argument array from the crop fields and TrimState in the
     * background, waits for the process to exit, then opens the preview with the new file.
     */
    @SuppressLint("NewApi")
    class CropTask extends AsyncTask<Void, Void, Void> {
        private String outputPath;
        String[] command;

        private CropTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar1.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Example: cropLeft 100 and cropRight 640 give width 540, which the strings below turn
            // into a width of 539 at x 101.
            int width = cropRight - cropLeft;
            int height = cropBottom - cropTop;

            // Integer division truncates to whole seconds, so 12500 ms becomes "12". The length of
            // the selection (endMs - startMs) is passed, not its end point.
            String startSeconds = String.valueOf(trimState.getStartMs() / 1000);
            String durationSeconds = String.valueOf(trimState.getDurationMs() / 1000);
            String cropedWidth = (width - 1) + "";
            String cropedHeight = (height - 1) + "";
            String offsetX = (cropLeft + 1) + "";
            String offsetY = (cropTop - 1) + "";

            // Each call builds a new timestamped name, so outputs from different milliseconds get
            // different files.
            outputPath = createOutputPath(context);
            try {
                command = buildCommand(startSeconds, durationSeconds, videoPath, outputPath, cropedWidth, cropedHeight, offsetX, offsetY);
                try {
                    // exec with an array passes each element as one argument, so paths containing
                    // spaces stay whole.
                    Process process = Runtime.getRuntime().exec(command);
                    // busy-wait until the process has exited
                    while (!isProcessDone(process)) ;
                    destroyProcess(process);
                } catch (Throwable th) {
                    destroyProcess(null);
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                }
                return null;

            } catch (Exception e) {
                return null;
            }

        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread, so finishCrop may touch the progress bar and start the next
            // activity.
            finishCrop(result);
        }

        /**
         * Hides the progress bar, passes the cropped outputPath to the preview screen as the "path"
         * extra, and closes this screen.
         */
        protected void finishCrop(Void result) {
            progressBar1.setVisibility(View.GONE);
            Intent intent = new Intent(context, ColorPhonePreviewActivity.class);
            intent.putExtra("from", "path");
            intent.putExtra("path", outputPath);
            context.startActivity(intent);
            finish();
        }

        public void destroyProcess(Process process) {
            if (process != null) {
                process.destroy();
            }
        }

        /**
         * exitValue throws IllegalThreadStateException while the process still runs, so a normal
         * return means it has ended; a null process counts as done.
         */
        public boolean isProcessDone(Process process) {
            if (process == null) {
                return true;
            }
            try {
                process.exitValue();
                return true;
            } catch (IllegalThreadStateException e) {
                return false;
            }
        }

        /**
         * The binary and the input options, which seek to startSeconds before inputFile, fill
         * indices 0 to 10, up to the -vf option; the crop filter and output options follow from
         * index 11 on. The fixed settings are 15 fps, a 128k audio bitrate, an mpeg4 video stream
         * at 2500k, the audio stream copied, and s16 samples. -ss is fixed at 0 and -t takes the
         * length string passed as durationSeconds.
         */
        public String[] buildCommand(String startSeconds, String durationSeconds, String inputFile, String outputFile, String width, String height, String x, String y) {
            // 29 slots, each filled once from 0 to 28; the output file is the final argument.
            String[] args = new String[29];
            args[0] = "/data/data/brileto.fullphotocallerscreen.photo.call.photocallerscreen/" + ffmpegName[0];
            args[1] = "-y";
            args[2] = "-ss";
            args[3] = startSeconds;
            args[4] = "-accurate_seek";
            args[5] = "-i";
            args[6] = inputFile;
            args[7] = "-strict";
            args[8] = "experimental";
            args[9] = "-sn";
            args[10] = "-vf";
            // Example: width 539, height 1079, x 101 and y 39 give crop=w=539:h=1079:x=101:y=39.
            args[11] = "crop=w=" + width + ":h=" + height + ":x=" + x + ":y=" + y;
            args[12] = "-r";
            args[13] = "15";
            args[14] = "-ab";
            args[15] = "128k";
            args[16] = "-vcodec";
            args[17] = "mpeg4";
            args[18] = "-acodec";
            args[19] = "copy";
            args[20] = "-b:v";
            args[21] = "2500k";
            args[22] = "-sample_fmt";
            args[23] = "s16";
            args[24] = "-ss";
            args[25] = 0 + "";
            args[26] = "-t";
            args[27] = durationSeconds;
            args[28] = outputFile;
            return args;
        }
    }


    /**
     * Public with a single View parameter, the signature a layout onClick attribute requires; it
     * skips cropping and passes the original videoPath to the preview.
     */
    public void continue_crop(View view) {
        Intent intent = new Intent(context, ColorPhonePreviewActivity.class);
        intent.putExtra("from", "path");
        intent.putExtra("path", videoPath);
        context.startActivity(intent);
        finish();

    }

    @Override
    protected void onResume() {
        // Seeks to the position saved in onPause, or to 0 on a fresh start.
        videoView.seekTo(trimState.getPosition());
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved here so onResume, and through onRetainNonConfigurationInstance a recreated
        // activity, resume at the same point.
        trimState.setPosition(videoView.getCurrentPosition());
    }

    /**
     * Scales each overlay edge from overlay pixels to video pixels by the video side over the
     * overlay side, using the stored height as the width at 90 or 270 degrees; the edges are
     * static fields on CropImageView. Example: unrotated 1920x1080 in a 1080x607 overlay with
     * edgeLeft 100 gives cropLeft (int)(100 * 1920 / 1080) = 177.
     */
    private void computeCropRect() {
        if (rotation == 90 || rotation == 270) {
            float width = videoHeight;
            float height = videoWidth;
            float cropperViewWidth = cropperView.getWidth();
            float cropperViewHeight = cropperView.getHeight();
            cropLeft = (int) ((CropImageView.edgeLeft * width) / cropperViewWidth);
            cropRight = (int) ((width * CropImageView.edgeRight) / cropperViewWidth);
            cropTop = (int) ((CropImageView.edgeTop * height) / cropperViewHeight);
            cropBottom = (int) ((height * CropImageView.edgeBottom) / cropperViewHeight);
            return;
        }
        float width = videoWidth;
        float height = videoHeight;
        float cropperViewWidth = cropperView.getWidth();
        float cropperViewHeight = cropperView.getHeight();
        cropLeft = (int) ((CropImageView.edgeLeft * width) / cropperViewWidth);
        cropRight = (int) ((width * CropImageView.edgeRight) / cropperViewWidth);
        cropTop = (int) ((CropImageView.edgeTop * height) / cropperViewHeight);
        cropBottom = (int) ((height * CropImageView.edgeBottom) / cropperViewHeight);

    }

    /**
     * Creates a folder named after app_name at the external storage root if it is missing (mkdir
     * makes one level only), and returns a new .mp4 path inside it built from the app name, _temp
     * and the current time in milliseconds.
     */
    public static String createOutputPath(Context context) {
        String folderName = context.getResources().getString(R.string.app_name);
        File outputVideoPath = new File(Environment.getExternalStorageDirectory() + File.separator + folderName);
        if (!outputVideoPath.exists()) {
            outputVideoPath.mkdir();
        }
        return Environment.getExternalStorageDirectory() + File.separator + folderName + File.separator + folderName + "_temp" + System.currentTimeMillis() + ".mp4";
    }

    /**
     * Splits milliseconds into whole minutes and seconds, dropping the remainder, and pads minutes
     * under 10 when zeroMinutes is set. Example: 125400 ms gives 2 minutes and 5 s, so "02:05";
     * minutes % 60 wraps at an hour, so 3600000 ms gives "0:00".
     */
    public String formatTime(int milliseconds, boolean zeroMinutes) {
        int remainingMs = milliseconds;
        int minutes = remainingMs / (1000 * 60);
        remainingMs = remainingMs - minutes * 60 * 1000;
        int secs = remainingMs / 1000;

        String minutesStr = zeroMinutes && minutes < 10 ? "0" : "";
        minutesStr += minutes % 60 + ":";
        String secsStr = secs < 10 ? "0" + secs : secs + "";
        return minutesStr + secsStr;
    }

    /**
     * Pausing unblocks the slice and hides the marker; playing always restarts from the left thumb
     * rather than the paused position, then starts the polling loop.
     */
    private void togglePlayback() {
        if (videoView.isPlaying()) {
            videoView.pause();
            seekBar.setSliceBlocked(false);
            seekBar.hidePlaybackProgress();
        } else {
            videoView.seekTo(seekBar.getLeftProgress());
            videoView.start();
            seekBar.setPlaybackProgress(seekBar.getLeftProgress());
            playbackHandler.scheduleUpdate();
        }

    }

    /**
     * The scheduled flag lets scheduleUpdate queue at most one update message at a time, so
     * repeated play taps do not start parallel polling loops.
     */
    class PlaybackHandler extends Handler {
        private boolean scheduled = false;
        private Runnable updateTask = new Runnable() {
            @Override
            public void run() {
                scheduleUpdate();
            }
        };

        private PlaybackHandler() {
        }

        private void scheduleUpdate() {
            if (!scheduled) {
                scheduled = true;
                sendEmptyMessage(0);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            scheduled = false;

            seekBar.setPlaybackProgress(videoView.getCurrentPosition());
            // Polling continues every 50 ms while the video plays and is before the right thumb;
            // otherwise playback stops there, the play icon and still frame return, and the marker
            // is hidden.
            if (videoView.isPlaying() && videoView.getCurrentPosition() < seekBar.getRightProgress()) {
                // re-schedule update
                postDelayed(updateTask, 50);
            } else {
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playButton.setBackgroundResource(R.drawable.crop_play);
                    ivScreen.setVisibility(View.VISIBLE);
                }
                seekBar.setSliceBlocked(false);
                seekBar.hidePlaybackProgress();
            }
        }
    }

    /**
     * Resources.getSystem reports the whole display's width in pixels, not this window's.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
