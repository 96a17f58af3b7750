/*
 * Shows a call-style screen that plays one randomly chosen video from GlobDetail.videocall_App
 * while the front camera preview runs in a SurfaceView drawn on top. onCreate wires the views and
 * listeners, sets the video URI and starts a randomised countdown. SurfaceCallback opens the front
 * camera once the surface exists, restarts the preview on each surface change and releases the
 * camera when the surface goes away. When the countdown ends, playback stops and the reject dialog
 * appears. The reject button, the end image, playback completion or an error each finish the
 * activity, and onDestroy cancels the timer and restores the media volume.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.VideoChatGuide;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.R;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.GlobDetail;

import java.util.Collections;
import java.util.Random;

public class VideoCallActivity extends AppCompatActivity {

    /**
     * Owns the camera field between surfaceCreated and surfaceDestroyed, so the camera lives
     * exactly as long as the preview surface.
     */
    private final class SurfaceCallback implements  SurfaceHolder.Callback {

        /**
         * Runs after surfaceCreated and again on every size or format change. A running preview is
         * stopped first so the holder can be attached again before the restart. Any exception is
         * swallowed, including the one thrown when no camera could be opened, and previewStarted
         * then stays false.
         */
        public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height)
        {
            if (previewStarted)
            {
                camera.stopPreview();
                previewStarted = false;
            }
            try
            {

                camera.setPreviewDisplay(surfaceholder);
                camera.startPreview();
                previewStarted = true;
                // Uses the cameraId that openFrontCamera recorded, so the rotation is computed for
                // the camera that was actually opened.
                setCameraDisplayOrientation(VideoCallActivity.this, cameraId, camera);
                return;
            }

            catch (Exception e) { return; }
        }

        public void surfaceCreated(SurfaceHolder surfaceholder)
        {
            camera = openFrontCamera();
            // Without a front camera, or when opening it throws, there is no preview to set up.
            if (camera != null)
                camera.getParameters().getSupportedFocusModes().contains("auto");
        }

        /**
         * Clearing camera and previewStarted here keeps a later surfaceChanged from calling
         * stopPreview on a camera that has already been released.
         */
        public void surfaceDestroyed(SurfaceHolder surfaceholder)
        {
            if (camera == null)
                return;
            camera.stopPreview();
            camera.release();
            camera = null;
            previewStarted = false;
        }
    }


    private Button call_reject;
    SurfaceView surfaceView;
    SurfaceHolder surfaceHolder;
    /**
     * True only between a successful startPreview and the next stopPreview or release.
     */
    boolean previewStarted;
    AudioManager audioManager;
    /**
     * Index of the opened camera; it stays 0 until openFrontCamera finds a front-facing one.
     */
    int cameraId = 0;
    VideoView videoView;
    MediaController mediaController;
    String videoUrl;
    ImageView imageView;
    /**
     * Public and static, so it is visible outside this class: it starts true, turns false on each
     * countdown tick and turns true again when the countdown finishes.
     */
    public static boolean isAdShow = true;
    /**
     * Holds 0 or 1 and flips with the mute button, which picks that button's icon from it.
     */
    int micMuted = 0;
    /**
     * Holds 0 or 1 and chooses whether the speaker button sets media volume to index 100 or to 0.
     */
    int speakerOn = 0;
    int savedVolume;
    CountDownTimer adTimer;
    Camera camera;
    public static int[] counter = new int[1];
    public RelativeLayout dialogCallReject;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        // Setup runs inside one try, so any exception (for example get(0) on an empty
        // videocall_App) skips the remaining setup. startAdTimer below still runs.
        try {

            getIntent().getStringExtra("fake");

            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Media volume starts at zero; only the speaker toggle raises it. The volume it had is
            // put back in onDestroy.
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

            surfaceView = findViewById(R.id.surfaceView1);
            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(new SurfaceCallback());
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            // Places the camera surface above the window's other content, including the VideoView.
            surfaceView.setZOrderOnTop(true);

            videoView = findViewById(R.id.video);
            imageView = findViewById(R.id.end);
            call_reject = findViewById(R.id.call_reject);
            dialogCallReject =findViewById(R.id.dialog_call_reject);

            // A null controller means VideoView shows no playback controls.
            mediaController = null;
            // The end image stays hidden until onPrepared shows it together with the start of
            // playback.
            imageView.setVisibility(View.GONE);

            // Shuffling the shared static list in place and taking index 0 picks a random video.
            // The new order is left in the list for anything else that reads it.
            Collections.shuffle(GlobDetail.videocall_App);
            videoUrl = GlobDetail.videocall_App.get(0).getVideourl();

            call_reject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        videoView.stopPlayback();
                    }
                    finish();
                }
            });

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    imageView.setVisibility(View.VISIBLE);
                    videoView.start();
                }
            });

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onBackPressed();
                }
            });

            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    finish();
                    return false;
                }
            });

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        videoView.stopPlayback();
                    }
                    onBackPressed();
                }
            });

            // This local shadows the imageView field and is final so the listener can swap its own
            // icon.
            final ImageView imageView = findViewById(R.id.mute_btn);

            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (micMuted == 0) {
                        micMuted = 1;
                        imageView.setImageResource(R.drawable.ic_mike_off);
                    } else {
                        micMuted = 0;
                        imageView.setImageResource(R.drawable.ic_mike_on);
                    }
                }
            });

            final ImageView imageView2 = findViewById(R.id.voice_btn);
            imageView2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (speakerOn == 0) {
                        speakerOn = 1;
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
                        imageView2.setImageResource(R.drawable.speaker_on);
                    } else {
                        speakerOn = 0;
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                        imageView2.setImageResource(R.drawable.speaker_off);
                    }
                }
            });

            // Setting the URI starts preparation asynchronously, and playback begins later in
            // onPrepared.
            videoView.setVideoURI(Uri.parse(videoUrl));
            videoView.setMediaController(mediaController);
            videoView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sits outside the try, so the countdown starts even when setup failed.
        startAdTimer();
    }


    // Rotates the camera preview to match the current display rotation.
    public static void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera)
    {
        int degrees = 0;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        // Maps the Surface rotation constant to degrees, and any other value leaves degrees at 0.
        switch (activity.getWindowManager().getDefaultDisplay().getRotation())
        {
            default:
                break;

            case Surface.ROTATION_0:
                degrees = 0;
                break;

            case Surface.ROTATION_90:
                degrees = 90;
                break;

            case Surface.ROTATION_180:
                degrees = 180;
                break;

            case Surface.ROTATION_270:
                degrees = 270;
                break;

        }

        int result;
        // The front camera's image is mirrored, so the sum is inverted. For
        // example, orientation 270 at display 90 gives (360 - 0) % 360 = 0.
        if(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
        {
            result = (360 - (degrees + cameraInfo.orientation) % 360) % 360;
        } else
        {
            // For the back camera, orientation 90 at display 0 gives (360 + 90) % 360 = 90.
            result = (360 + (cameraInfo.orientation - degrees)) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    /**
     * Lasts 25 to 45 seconds, because nextInt(20001) adds 0 to 20000 ms, and ticks once a second.
     * isAdShow stays false while it runs, and the static counter grows across every instance. It is
     * cancelled in onDestroy.
     */
    public void startAdTimer() {
        adTimer = new CountDownTimer(25000 + (new Random().nextInt(20001)), 1000) {
            public void onTick(long millisUntilFinished) {
                isAdShow = false;
                counter[0]++;
            }

            public void onFinish() {
                isAdShow = true;
                // The isPlaying guard skips pause and stopPlayback when the video already ended or
                // never started.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    videoView.stopPlayback();
                }
                // Instead of finishing, the activity stays open and shows the reject dialog over
                // the call.
                dialogCallReject.setVisibility(View.VISIBLE);
            }
        }.start();
    }
    /**
     * Also reached from playback completion and from the end image. It stops playback and finishes
     * without calling super.
     */
    @Override
    public void onBackPressed() {
        if (videoView.isPlaying()) {
            videoView.pause();
            videoView.stopPlayback();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from touching views after the activity is gone.
        adTimer.cancel();
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
    }

    /**
     * Scans every camera id. cameraId ends at the last front-facing one; each front camera opened
     * before it is released. Returns null when there is none or when opening throws.
     */
    public Camera openFrontCamera()
    {
        Camera camera_temp = null;
        int i;
        try
        {
            Camera.CameraInfo camerainfo = new Camera.CameraInfo();
            int numberOfCameras = Camera.getNumberOfCameras();
            for (i = 0;  i < numberOfCameras; i++)
            {
                Camera.getCameraInfo(i, camerainfo);
                if (camerainfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                {
                    // The new camera is opened before the previous one is released. If this open
                    // throws, the loop ends and any front camera already held is returned.
                    Camera opened = Camera.open(i);
                    if (camera_temp != null)
                        camera_temp.release();
                    cameraId = i;
                    camera_temp = opened;
                }
            }

        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return camera_temp;
    }
}
