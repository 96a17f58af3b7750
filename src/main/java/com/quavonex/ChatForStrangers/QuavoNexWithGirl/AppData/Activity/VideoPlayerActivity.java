/*
 * Plays a list of videos handed over in the starting intent with ExoPlayer, one item at a time,
 * starting at the given position. Taps show or hide the controls, and drags seek, change volume or
 * change brightness. The next and previous buttons throw the player away and build a new one for
 * the new index. Speed, brightness, lock and repeat-one state are written to PreferenceUtil, and
 * speed and brightness are read back from it at start. Shared fields carry the current index, the
 * lock flag and per-gesture baselines that endGesture resets when the finger lifts.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Full_ads_Adverstiment;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Model.VideoItem;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.StoreValuesManage;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Utils.PreferenceUtil;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.R;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.SplashScreenActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public class VideoPlayerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code for the overlay-permission settings screen opened by openSettings, matched
     * again in onActivityResult.
     */
    private static final int APP_PERMISSION = 2084;
    TextView fastForwardTargetText, fastForwardAllText, fastForwardText, volumeText, brightnessText;
    LinearLayout fastForwardBox, volumeBox, brightnessBox;
    ImageView volumeIcon, brightnessIcon;

    public SimpleExoPlayer fullhdvideoplayer_player;
    PlayerView playerView;
    public ImageButton fullhdvideoplayer_unlock;
    public TextView fullhdvideoplayer_title;

    /**
     * Index into the playlist of the item now loaded. The next and previous buttons move it first,
     * and playNext or playPrevious then bound it.
     */
    public int fullhdvideoplayer_position;

    private ImageButton back, next, prev, lock, crop, rotate, repeat;
    TextView text;
    private TextView playSpeedText;

    List<VideoItem> playlist;
    public List<VideoItem> fullhdvideoplayer_list;
    /**
     * Holds the speed dialog's value in hundredths, so its button lambdas can read and change it
     * in place.
     */
    AtomicInteger speedHundredths;

    private TextView dialogSpeedText;

    DisplayMetrics realDisplayMetrics;
    /**
     * Width used to split a drag between brightness on the left half and volume on the right half.
     * It is set from the display metrics captured once in init.
     */
    public int fullhdvideoplayer_width;
    /**
     * Playback speed read from preferences in init. It is only shown in the speed label. The
     * player gets its speed from playbackParameters.
     */
    private float speed;
    private float brightness;
    public AudioManager fullhdvideoplayer_audioManager;
    private int maxVolume;

    public WindowManager.LayoutParams fullhdvideoplayer_attributes;
    /**
     * A value of -1 means no brightness baseline has been taken yet for the current drag.
     */
    private float savedBrightness = -1;

    /**
     * Kept as a field so that each player rebuilt by playNext or playPrevious gets the speed last
     * chosen in the dialog.
     */
    private PlaybackParameters playbackParameters;
    public boolean fullhdvideoplayer_isPaused = false;
    /**
     * Toggled by both lock and unlock rather than set. It stays in step only while those two calls
     * alternate.
     */
    public Boolean fullhdvideoplayer_lockstatus = false;
    public int fullhdvideoplayer_time = 0;
    private Timer timer;
    /**
     * Mirrors the view's resize mode so the crop button knows which mode comes next. FIT matches
     * the view's starting mode.
     */
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    /**
     * Taken once from the list when the activity starts. playNext compares the index against it.
     */
    int listSize;
    /**
     * A value of -1 means the drag has not yet read the stream volume.
     */
    private int volume = -1;
    /**
     * A value of -1 means the drag has not yet read the player position.
     */
    private long seekPosition = -1;
    /**
     * Whether playback should go on after a pause, as saved by onPause.
     */
    private boolean playOnResume;

    /**
     * Order matters in onCreate. init loads brightness, speed and the display metrics that
     * setPlayer and setdata read. setPlayer creates the player before the event listener is
     * attached to it. The list comes from the "list" extra and the start index from "position",
     * which defaults to 0. A portrait start is switched to sensor landscape.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video_player);
        playerView = findViewById(R.id.player_view);
        fullhdvideoplayer_title = findViewById(R.id.title);
        rotate = findViewById(R.id.rotate);
        lock = findViewById(R.id.lock);
        fullhdvideoplayer_unlock = findViewById(R.id.unlock);
        crop = findViewById(R.id.exo_crop);
        back = findViewById(R.id.back);
        text = findViewById(R.id.text);
        playSpeedText = findViewById(R.id.pspeed);
        repeat = findViewById(R.id.repeat);
        next = findViewById(R.id.next);
        prev = findViewById(R.id.prev);
        volumeIcon = findViewById(R.id.app_video_volume_icon);
        brightnessIcon = findViewById(R.id.app_video_brightness_icon);
        brightnessText = findViewById(R.id.app_video_brightness);
        fastForwardText = findViewById(R.id.app_video_fastForward);
        fastForwardAllText = findViewById(R.id.app_video_fastForward_all);
        fastForwardTargetText = findViewById(R.id.app_video_fastForward_target);
        volumeText = findViewById(R.id.app_video_volume);
        brightnessBox = findViewById(R.id.app_video_brightness_box);
        fastForwardBox = findViewById(R.id.app_video_fastForward_box);
        volumeBox = findViewById(R.id.app_video_volume_box);
        fullhdvideoplayer_position = getIntent().getIntExtra("position", 0);
        fullhdvideoplayer_list = (List<VideoItem>) getIntent().getSerializableExtra("list");
        playlist = fullhdvideoplayer_list;
        // The size is fixed here. Later changes to the list are not seen by playNext.
        listSize = playlist.size();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        init();
        setPlayer();
        setListner();
        setdata();
        fullhdvideoplayer_player.addListener(new Player.EventListener() {
            public void onTimelineChanged(Timeline timeline, int reason) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            // While playback is wanted, the paused flag is cleared even if the player is still
            // buffering. It becomes true only when playWhenReady is false.
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    fullhdvideoplayer_isPaused = false;
                } else {
                    fullhdvideoplayer_isPaused = !playWhenReady;
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onSeekProcessed() {
            }

            public void onPositionDiscontinuity(int reason) {
                // Each player holds only the item at the tracked position, so its window index counts
                // from there. The title is only rewritten when the index differs from that position.
                int latestWindowIndex = fullhdvideoplayer_position + fullhdvideoplayer_player.getCurrentWindowIndex();
                if (latestWindowIndex != fullhdvideoplayer_position) {
                    fullhdvideoplayer_position = latestWindowIndex;
                    fullhdvideoplayer_title.setText(fullhdvideoplayer_list.get(latestWindowIndex).DISPLAY_NAME);
                }
            }

            // On a playback error the player is stopped and the activity stays open, showing the
            // same title.
            public void onPlayerError(ExoPlaybackException playbackException) {
                fullhdvideoplayer_player.stop();
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            }
        });
        // The gesture detector gets each touch first. Any event it does not consume is checked for
        // ACTION_UP so the overlays and baselines can be reset when the finger lifts.
        GestureDetector gestureDetector = new GestureDetector(this, new PlayerGestureListener());
        playerView.setClickable(true);
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector.onTouchEvent(event)) {
                    return true;
                }

                int action = event.getAction() & MotionEvent.ACTION_MASK;
                if (action == MotionEvent.ACTION_UP) {
                    endGesture();
                }
                return false;
            }
        });

        // Started last, after the player and all listeners are in place.
        startTimer();
    }

    // Counts elapsed minutes, up to 2
    private void startTimer() {

        // The first tick comes one minute after start and then once a minute on the Timer's own
        // thread. After two ticks the count stops changing.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
                                      @Override
                                      public void run() {
                                          if (fullhdvideoplayer_time < 2)
                                              fullhdvideoplayer_time++;

                                      }
                                  },
                60 * 1000,
                60 * 1000);

    }


    /**
     * The timer is cancelled and cleared here as well as in onDestroy. Clearing it lets onDestroy
     * skip the second cancel.
     */
    @Override
    public void finish() {
        super.finish();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Releases whichever player instance the field holds at the time, which may be one rebuilt
        // by next or previous.
        fullhdvideoplayer_player.release();
    }

    /**
     * Turns touches into control toggling and drag actions. The first scroll event of each touch
     * fixes the axis and side, and later events reuse them until the next onDown.
     */
    private class PlayerGestureListener implements GestureDetector.OnGestureListener {
        /**
         * Set on each onDown so the next scroll re-decides whether the drag seeks and which half
         * of the screen it started on.
         */
        private boolean firstTouch;
        private boolean toSeek;
        private boolean volumeControl;

        /**
         * Returning true is needed so the detector goes on to report scrolls for this touch.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            firstTouch = true;
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                if (playerView.isActivated()) {
                    playerView.hideController();
                } else {
                    playerView.showController();
                }
            }
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        /**
         * The three control groups are toggled only while the unlock button is hidden, that is,
         * while the screen is not locked. Returning false lets the touch listener see ACTION_UP
         * and call endGesture.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (fullhdvideoplayer_unlock.getVisibility() == View.INVISIBLE) {
                if (findViewById(R.id.bottom_control).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.bottom_control).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.bottom_control).setVisibility(View.VISIBLE);
                }
                if (findViewById(R.id.top_control).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.top_control).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.top_control).setVisibility(View.VISIBLE);
                }
                if (findViewById(R.id.center_right_control).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.center_right_control).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.center_right_control).setVisibility(View.VISIBLE);
                }
            }
            return false;
        }

        /**
         * Both deltas are measured from where the touch began, not from the last event. A drag up
         * of 270 px on a 1080 px tall view gives a percent of 0.25. A drag right gives a positive
         * seek fraction, because x is start minus current and is negated. While locked, no slide
         * is applied.
         */
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float mOldX = e1.getX();
            float y = e1.getY() - e2.getY();
            float x = mOldX - e2.getX();
            if (firstTouch) {
                // A first move at least as wide as it is tall makes the whole drag a seek.
                // Otherwise it is a vertical volume or brightness drag.
                toSeek = Math.abs(distanceX) >= Math.abs(distanceY);
                volumeControl = mOldX > fullhdvideoplayer_width * 0.5f;
                firstTouch = false;
            }
            if (!toSeek) {
                float percent = y / playerView.getHeight();
                if (!fullhdvideoplayer_lockstatus) {
                    if (volumeControl) {
                        onVolumeSlide(percent);
                    } else {
                        onBrightnessSlide(percent);

                    }
                }
            } else {
                if (!fullhdvideoplayer_lockstatus) {
                    onProgressSlide(-x / playerView.getWidth());
                }
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }
    }

    /**
     * Called on every ACTION_UP that the detector does not consume. It hides all three feedback
     * boxes.
     */
    public void endGesture() {
        // Resetting to -1 makes the next volume, brightness or seek slide read the current level
        // as its new baseline, instead of adding to the value from the previous gesture.
        volume = -1;
        seekPosition = -1;
        savedBrightness = -1;
        brightnessBox.setVisibility(View.GONE);
        volumeBox.setVisibility(View.GONE);
        fastForwardBox.setVisibility(View.GONE);
    }

    /**
     * Shows the speed as a float, so 1.25 appears as "1.25X". If a list is present, the title
     * comes from the list item at the current index. Otherwise it comes from the intent's data
     * URI.
     */
    private void setdata() {

        playSpeedText.setText(String.format("%sX", speed));
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            fullhdvideoplayer_width = realDisplayMetrics.widthPixels;
            setTitlePortrait();
        } else {
            fullhdvideoplayer_width = realDisplayMetrics.heightPixels;
            setTitleLandscape();
        }
        if (fullhdvideoplayer_list != null) {
            fullhdvideoplayer_title.setText(fullhdvideoplayer_list.get(fullhdvideoplayer_position).DISPLAY_NAME);
        } else {
            fullhdvideoplayer_title.setText(fileNameFromUri());

        }
    }

    /**
     * For file URIs, the name is the last path segment. For content URIs, it is the
     * "_display_name" column of the first row. Any other scheme, or a query that returns no row,
     * gives an empty string.
     */
    private String fileNameFromUri() {
        String fileName = "";
        String scheme = getIntent().getData().getScheme();
        if (scheme.equals("file")) {
            fileName = getIntent().getData().getLastPathSegment();
        } else if (scheme.equals("content")) {
            Cursor returnCursor = getContentResolver().query(getIntent().getData(), null, null, null, null);
            if (returnCursor != null && returnCursor.moveToFirst()) {
                int columnIndex = returnCursor.getColumnIndex("_display_name");
                fileName = returnCursor.getString(columnIndex);
            }
        }
        return fileName;
    }

    private void setTitlePortrait() {
        ViewGroup.LayoutParams params = fullhdvideoplayer_title.getLayoutParams();
        // In portrait the title gets a seventh of the width, for example 154 px out of 1080.
        params.width = fullhdvideoplayer_width / 7;
        fullhdvideoplayer_title.setLayoutParams(params);
    }

    /*LandScape*/
    private void setTitleLandscape() {
        ViewGroup.LayoutParams params = fullhdvideoplayer_title.getLayoutParams();
        params.width = fullhdvideoplayer_width;
        fullhdvideoplayer_title.setLayoutParams(params);
    }

    private void setListner() {
        back.setOnClickListener(this);
        lock.setOnClickListener(this);
        fullhdvideoplayer_unlock.setOnClickListener(this);
        crop.setOnClickListener(this);
        playSpeedText.setOnClickListener(this);
        repeat.setOnClickListener(this);
        rotate.setOnClickListener(this);
        next.setOnClickListener(this);
        prev.setOnClickListener(this);
    }


    /**
     * The window takes the brightness saved last time before any video loads. The new player is
     * given the saved speed and the media source for the item at the current index, and it starts
     * as soon as it is ready.
     */
    private void setPlayer() {
        fullhdvideoplayer_attributes = getWindow().getAttributes();
        fullhdvideoplayer_attributes.screenBrightness = brightness;
        getWindow().setAttributes(fullhdvideoplayer_attributes);
        fullhdvideoplayer_player = ExoPlayerFactory.newSimpleInstance(VideoPlayerActivity.this, new DefaultTrackSelector(), new DefaultLoadControl());
        fullhdvideoplayer_player.setPlaybackParameters(playbackParameters);
        ExtractorMediaSource.Factory mediaSourceFactory = new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(getBaseContext(), Util.getUserAgent(getBaseContext(), getBaseContext().getString(R.string.app_name)))).setExtractorsFactory(new DefaultExtractorsFactory());
        fullhdvideoplayer_player.prepare(mediaSourceFactory.createMediaSource(Uri.parse(fullhdvideoplayer_list.get(fullhdvideoplayer_position).getDATA())));
        playerView.setPlayer(fullhdvideoplayer_player);
        fullhdvideoplayer_player.setPlayWhenReady(true);
        fullhdvideoplayer_player.seekTo(fullhdvideoplayer_position);
    }

    private void init() {
        // Brightness and speed come from the last saved values, which onBrightnessSlide and
        // setSpeed write.
        brightness = PreferenceUtil.getInstance(VideoPlayerActivity.this).getLastBrightness();
        fullhdvideoplayer_audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        speed = PreferenceUtil.getInstance(VideoPlayerActivity.this).getLastSpeed();
        playbackParameters = new PlaybackParameters(speed, 1f);
        realDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(realDisplayMetrics);
        // The stream's maximum step count is the scale onVolumeSlide maps a full-height drag onto.
        maxVolume = fullhdvideoplayer_audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onClick(View v) {
        // In all three branches, back only releases the player and finishes when the screen is not
        // locked. In the first branch this happens inside the callback passed to
        // Full_ads_Adverstiment, with an id stored under "INTERSTITIAL_VIDEOBACK".
        if (v == back) {

            if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true"))
            {
                String ads_id = StoreValuesManage.getString(VideoPlayerActivity.this,"INTERSTITIAL_VIDEOBACK","");

                Full_ads_Adverstiment.getInstance().Intertialads_Preloading(VideoPlayerActivity.this, ads_id, new Full_ads_Adverstiment.MyCallback() {
                    @Override
                    public void callbackCall() {
                        if (!fullhdvideoplayer_lockstatus) {
                            fullhdvideoplayer_player.release();
                            finish();
                        }
                    }
                });
            }
            else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true"))
            {
                if (!fullhdvideoplayer_lockstatus) {
                    fullhdvideoplayer_player.release();
                    finish();
                }
            }
            else { if (!fullhdvideoplayer_lockstatus) {
                fullhdvideoplayer_player.release();
                finish();
            }
        }
        }                else if (v == lock) {
            lock();
        } else if (v == next) {
            // The index is moved before playNext or playPrevious runs, and those methods then
            // handle the out-of-range case.
            fullhdvideoplayer_position++;
            playNext();
        } else if (v == prev) {
            fullhdvideoplayer_position--;
            playPrevious();
        } else if (v == fullhdvideoplayer_unlock) {
            unlock();
        } else if (v == crop) {
            // The player starts in FIT, so the button cycles FILL, ZOOM, FIT and repeats.
            if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIT) {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL;
                crop.setImageResource(R.drawable.fit);
            } else if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FILL) {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                crop.setImageResource(R.drawable.zoom);
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
            } else if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                crop.setImageResource(R.drawable.full);
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
            }
        } else if (v == playSpeedText) {
            handlePsSpeed();
        } else if (v == repeat) {


            // The stored start flag doubles as the repeat-one state. When it is on, a press
            // restores repeat off and re-enables next and previous. When it is off, a press calls
            // repeatOne. The flag is stored so that onResume can reapply it.
            if (PreferenceUtil.getStart(getApplicationContext())) {
                repeat.setImageResource(R.drawable.repeat);
                fullhdvideoplayer_player.setRepeatMode(Player.REPEAT_MODE_OFF);
                next.setImageResource(R.drawable.next);
                prev.setImageResource(R.drawable.previous);
                next.setClickable(true);
                prev.setClickable(true);
                PreferenceUtil.setStart(getApplicationContext(), false);
            } else {
                repeatOne();
                PreferenceUtil.setStart(getApplicationContext(), true);
            }
        } else if (v == rotate) {
            handleRotate();
        }
    }

    /**
     * Repeat-one loops the current item and greys out and disables next and previous, so the index
     * cannot move while looping.
     */
    private void repeatOne() {
        repeat.setImageResource(R.drawable.repeatone);
        fullhdvideoplayer_player.setRepeatMode(Player.REPEAT_MODE_ONE);
        next.setImageResource(R.drawable.next1);
        prev.setImageResource(R.drawable.previous1);
        prev.setClickable(false);
        next.setClickable(false);
    }

    /**
     * An index below zero is pinned to 0 and the first item is loaded again. Any other index loads
     * that item into a freshly built player that carries the current speed.
     */
    private void playPrevious() {
        if (fullhdvideoplayer_position < 0) {
            fullhdvideoplayer_player.release();
            fullhdvideoplayer_position = 0;
            // Each track change releases the player and builds a new one in the field. The event
            // listener from onCreate stays on the instance built in setPlayer.
            fullhdvideoplayer_player = ExoPlayerFactory.newSimpleInstance(VideoPlayerActivity.this, new DefaultTrackSelector(), new DefaultLoadControl());
            fullhdvideoplayer_player.setPlaybackParameters(playbackParameters);
            ExtractorMediaSource.Factory mediaSourceFactory = new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(getBaseContext(), Util.getUserAgent(getBaseContext(), getBaseContext().getString(R.string.app_name)))).setExtractorsFactory(new DefaultExtractorsFactory());
            fullhdvideoplayer_player.prepare(mediaSourceFactory.createMediaSource(Uri.parse(playlist.get(0).getDATA())));
            playerView.setPlayer(fullhdvideoplayer_player);
            fullhdvideoplayer_player.setPlayWhenReady(true);
            fullhdvideoplayer_player.seekTo(fullhdvideoplayer_position);
            fullhdvideoplayer_title.setText(playlist.get(0).DISPLAY_NAME);
        } else {
            fullhdvideoplayer_player.release();
            fullhdvideoplayer_player = ExoPlayerFactory.newSimpleInstance(VideoPlayerActivity.this, new DefaultTrackSelector(), new DefaultLoadControl());
            fullhdvideoplayer_player.setPlaybackParameters(playbackParameters);
            ExtractorMediaSource.Factory mediaSourceFactory = new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(getBaseContext(), Util.getUserAgent(getBaseContext(), getBaseContext().getString(R.string.app_name)))).setExtractorsFactory(new DefaultExtractorsFactory());
            fullhdvideoplayer_player.prepare(mediaSourceFactory.createMediaSource(Uri.parse(playlist.get(fullhdvideoplayer_position).getDATA())));
            playerView.setPlayer(fullhdvideoplayer_player);
            fullhdvideoplayer_player.setPlayWhenReady(true);
            fullhdvideoplayer_title.setText(playlist.get(fullhdvideoplayer_position).DISPLAY_NAME);
            fullhdvideoplayer_player.seekTo(fullhdvideoplayer_position);
        }
    }

    /**
     * With 3 items, pressing next at index 2 makes the index 3, which is not below 3, so playback
     * stops and the activity finishes. Any smaller index rebuilds the player on that item.
     */
    private void playNext() {
        if (fullhdvideoplayer_position < listSize) {
            fullhdvideoplayer_player.release();
            fullhdvideoplayer_player = ExoPlayerFactory.newSimpleInstance(VideoPlayerActivity.this, new DefaultTrackSelector(), new DefaultLoadControl());
            fullhdvideoplayer_player.setPlaybackParameters(playbackParameters);
            ExtractorMediaSource.Factory mediaSourceFactory = new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(getBaseContext(), Util.getUserAgent(getBaseContext(), getBaseContext().getString(R.string.app_name)))).setExtractorsFactory(new DefaultExtractorsFactory());
            fullhdvideoplayer_player.prepare(mediaSourceFactory.createMediaSource(Uri.parse(playlist.get(fullhdvideoplayer_position).getDATA())));
            playerView.setPlayer(fullhdvideoplayer_player);
            fullhdvideoplayer_player.setPlayWhenReady(true);
            fullhdvideoplayer_title.setText(playlist.get(fullhdvideoplayer_position).DISPLAY_NAME);
            fullhdvideoplayer_player.seekTo(fullhdvideoplayer_position);
        } else {
            fullhdvideoplayer_player.stop();
            finish();
        }
    }

    /**
     * Portrait switches to sensor landscape. Any other orientation is forced to fixed portrait.
     */
    private void handleRotate() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Opens a dialog that starts from the saved speed, not from the live player, and applies each
     * step at once through setSpeed.
     */
    private void handlePsSpeed() {
        Dialog dialogPlaySpeed = new Dialog(VideoPlayerActivity.this);
        dialogPlaySpeed.setContentView(R.layout.playback_dialog);
        dialogPlaySpeed.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogPlaySpeed.getWindow().setGravity(Gravity.CENTER);
        dialogPlaySpeed.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogSpeedText = dialogPlaySpeed.findViewById(R.id.dspeed);
        // The dialog works in hundredths of the saved speed, rounded, so a saved 2.1 becomes 210.
        speedHundredths = new AtomicInteger(Math.round(PreferenceUtil.getInstance(VideoPlayerActivity.this).getLastSpeed() * 100));
        dialogSpeedText.setText(Integer.toString(speedHundredths.get()));
        // Steps down by 10 above 1.00x and by 5 at or below it. A step that would go under 24 is
        // undone, so from 25 a press gives 20, which is put back to 25.
        dialogPlaySpeed.findViewById(R.id.sdown).setOnClickListener(view -> {
            if (speedHundredths.get() > 100) {
                speedHundredths.set(speedHundredths.get() - 10);
            } else {
                speedHundredths.set(speedHundredths.get() - 5);
                if (speedHundredths.get() < 24) {
                    speedHundredths.set(speedHundredths.get() + 5);
                }
            }
            setSpeed(speedHundredths.get());
        });
        // Steps up by 5 below 1.00x and by 10 from it. A step past 401 is undone, so from 400 a
        // press gives 410, which is put back to 400.
        dialogPlaySpeed.findViewById(R.id.sup).setOnClickListener(view -> {
            if (speedHundredths.get() < 100) {
                speedHundredths.set(speedHundredths.get() + 5);
            } else {
                speedHundredths.set(speedHundredths.get() + 10);
                if (speedHundredths.get() > 401) {
                    speedHundredths.set(speedHundredths.get() - 10);
                }
            }
            setSpeed(speedHundredths.get());
        });
        dialogPlaySpeed.show();
    }

    /**
     * Divides by 100, so 125 becomes 1.25x. The speed is shown in both the dialog and the label,
     * applied to the player, kept in playbackParameters for the next rebuild, and saved for later
     * launches.
     */
    private void setSpeed(int hundredths) {
        dialogSpeedText.setText(Integer.toString(hundredths));
        float playbackSpeed = (float) hundredths / 100;
        playSpeedText.setText(String.format("%sX", playbackSpeed));
        playbackParameters = new PlaybackParameters(playbackSpeed, 1f);
        fullhdvideoplayer_player.setPlaybackParameters(playbackParameters);
        PreferenceUtil.getInstance(VideoPlayerActivity.this.getApplicationContext()).saveLastSpeed(playbackSpeed);
    }

    /**
     * Shows all four control groups again and hides the unlock button. That hidden button is what
     * lets single taps toggle the controls once more.
     */
    private void unlock() {
        fullhdvideoplayer_lockstatus = !fullhdvideoplayer_lockstatus;
        findViewById(R.id.bottom_control).setVisibility(View.VISIBLE);
        findViewById(R.id.center_left_control).setVisibility(View.VISIBLE);
        findViewById(R.id.top_control).setVisibility(View.VISIBLE);
        findViewById(R.id.center_right_control).setVisibility(View.VISIBLE);
        fullhdvideoplayer_unlock.setVisibility(View.INVISIBLE);
        PreferenceUtil.getInstance(getApplicationContext()).setLock(false);

    }

    /**
     * Hides all four control groups and shows only the unlock button. Scroll slides and the back
     * actions check the flag and do nothing while it is set.
     */
    private void lock() {
        fullhdvideoplayer_lockstatus = !fullhdvideoplayer_lockstatus;
        findViewById(R.id.bottom_control).setVisibility(View.INVISIBLE);
        findViewById(R.id.center_left_control).setVisibility(View.INVISIBLE);
        findViewById(R.id.top_control).setVisibility(View.INVISIBLE);
        findViewById(R.id.center_right_control).setVisibility(View.INVISIBLE);
        fullhdvideoplayer_unlock.setVisibility(View.VISIBLE);
        PreferenceUtil.getInstance(getApplicationContext()).setLock(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The orientation is read from resources after super has applied the new configuration, so
        // the stored width and the title layout match the new orientation, as setdata sets them.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullhdvideoplayer_width = realDisplayMetrics.heightPixels;
            setTitleLandscape();
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            fullhdvideoplayer_width = realDisplayMetrics.widthPixels;
            setTitlePortrait();
        }
    }

    @Override
    public void onPause() {
        // A locked screen is unlocked on pause, so the controls are visible again when the user
        // returns. Playback pauses with the screen and goes on in onResume if it was playing.
        if(fullhdvideoplayer_lockstatus)
            unlock();
        // Records whether playback was wanted before pausing it, so onResume only restarts what
        // was playing.
        playOnResume = fullhdvideoplayer_player.getPlayWhenReady();
        fullhdvideoplayer_player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onBackPressed() {

        // Mirrors the back button handling. super is not called, so the back key closes the
        // activity only through these branches, and only when the screen is unlocked.
        if(SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true"))
        {
            String ads_id = StoreValuesManage.getString(VideoPlayerActivity.this,"INTERSTITIAL_VIDEOBACK","");

            Full_ads_Adverstiment.getInstance().Intertialads_Preloading(VideoPlayerActivity.this, ads_id, new Full_ads_Adverstiment.MyCallback() {
                @Override
                public void callbackCall() {
                    if (!fullhdvideoplayer_lockstatus) {
                        fullhdvideoplayer_player.release();
                        finish();
                    }
                }
            });
        }
        else if(SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true"))
        {
            if (!fullhdvideoplayer_lockstatus) {
                fullhdvideoplayer_player.release();
                finish();
            }
        }
        else { if (!fullhdvideoplayer_lockstatus) {
            fullhdvideoplayer_player.release();
            finish();
        }
    }
    }

    /**
     * Explains the need for a permission. The positive button closes the dialog and opens the
     * system settings screen.
     */
    private void checkSetPer() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GO TO SETTINGS", (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * On API 23 and up, the intent targets this package's overlay-permission page, and the result
     * returns under APP_PERMISSION.
     */
    private void openSettings() {
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        }
        startActivityForResult(intent, APP_PERMISSION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Coming back from that settings screen shows the permission dialog again and finishes
            // the activity, whatever the result code.
            case APP_PERMISSION:
                checkSetPer();
                finish();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onProgressSlide(float percent) {
        // percent is the total since the finger went down, so the position is read once per
        // gesture, as the brightness and volume slides read their level.
        if (seekPosition == -1)
            seekPosition = fullhdvideoplayer_player.getCurrentPosition();
        long position = seekPosition;
        long duration = fullhdvideoplayer_player.getDuration();
        // The full-width range is capped at 100 s or at the time left, whichever is less. At 60 s
        // into a 600 s video, a drag across half the width gives 50 s, so the target is 110 s,
        // shown as "+50s", "01:50/" and "10:00". A target at or before zero becomes 0, and the
        // shown delta becomes minus the start position.
        long deltaMax = Math.min(100 * 1000, duration - position);
        long delta = (long) (deltaMax * percent);
        long newPosition = delta + position;
        if (newPosition > duration) {
            newPosition = duration;
        } else if (newPosition <= 0) {
            newPosition = 0;
            delta = -position;
        }
        // The player only seeks once the drag amounts to at least one whole second, so small moves
        // change nothing.
        int showDelta = (int) delta / 1000;
        if (showDelta != 0) {
            fastForwardBox.setVisibility(View.VISIBLE);
            String text = showDelta > 0 ? ("+" + showDelta) : "" + showDelta;
            fastForwardText.setText(text + "s");
            fastForwardTargetText.setText(generateTime(newPosition) + "/");
            fastForwardAllText.setText(generateTime(duration));
            fullhdvideoplayer_player.seekTo(newPosition);
        }
    }

    /**
     * Hours appear only when non-zero. 3725000 ms gives "01:02:05", and 125000 ms gives "02:05".
     */
    private String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    public void onBrightnessSlide(float percent) {
        // The baseline is read once per drag. A non-positive window value, such as the negative
        // value meaning no override, is treated as 0.50.
        if (savedBrightness < 0) {
            savedBrightness = getWindow().getAttributes().screenBrightness;
            if (savedBrightness <= 0)
                savedBrightness = 0.50f;
            else if (savedBrightness < 0.01f)
                savedBrightness = 0.01f;
        }
        brightnessBox.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams lpa = getWindow().getAttributes();
        // From a 0.50 baseline, a 0.25 drag gives 0.75, shown as "75%". The result is kept between
        // 0.01 and 1.0 and saved as the last brightness.
        lpa.screenBrightness = savedBrightness + percent;
        if (lpa.screenBrightness > 1.0f)
            lpa.screenBrightness = 1.0f;
        else if (lpa.screenBrightness < 0.01f)
            lpa.screenBrightness = 0.01f;
        brightnessText.setText(((int) (lpa.screenBrightness * 100)) + "%");
        getWindow().setAttributes(lpa);
        PreferenceUtil.getInstance(getApplicationContext()).saveLastBrightness(lpa.screenBrightness);
    }

    public void onVolumeSlide(float percent) {
        if (volume == -1) {
            volume = fullhdvideoplayer_audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (volume < 0)
                volume = 0;
        }
        // With a maximum of 15 and a current level of 5, a 0.25 drag adds 3 (3.75 truncated),
        // giving 8. That is shown as 53%, and the result is clamped between 0 and the maximum.
        int index = (int) (percent * maxVolume) + volume;
        if (index > maxVolume)
            index = maxVolume;
        else if (index < 0)
            index = 0;

        fullhdvideoplayer_audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        int lastVolume = (int) (index * 1.0 / maxVolume * 100);
        String s = lastVolume + "%";
        // A level of zero shows "off" and the muted icon instead of "0%".
        if (lastVolume == 0)
            s = "off";
        volumeIcon.setImageResource(lastVolume == 0 ? R.drawable.ic_volume_off_white_36dp : R.drawable.ic_volume_up_white_36dp);

        // The brightness box is hidden here in case both boxes were showing.
        brightnessBox.setVisibility(View.GONE);
        volumeBox.setVisibility(View.VISIBLE);
        volumeText.setVisibility(View.VISIBLE);
        volumeText.setText(s);
    }

    /**
     * Playback resumes only if onPause found it wanted.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (playOnResume)
            fullhdvideoplayer_player.setPlayWhenReady(true);
        // A stored repeat-one flag shows and plays as the repeat button's "on" branch does.
        if (PreferenceUtil.getStart(getApplicationContext()))
            repeatOne();
    }
}
