/*
 * Plays video on the shared LibVLC instance and keeps an overlay of controls in step with it.
 * start stores the source list and position in static fields, then launches the activity with the
 * location. The first onResume loads the location and later ones just resume it; each onPause
 * saves the time and pauses. While resumed, a 500 ms Handler loop mirrors time and length into the
 * overlay. Previous and next walk the static list for the nearest video, a sleep broadcast
 * finishes the activity, and touch and pinch callbacks toggle the overlay and scale the surface.
 */
package zenneren.wasab.repelis.gui.video;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import org.videolan.libvlc.LibVLC;

import java.util.Map;

import zenneren.wasab.repelis.MediaDatabase;
import zenneren.wasab.repelis.MediaGroup;
import zenneren.wasab.repelis.MediaLibrary;
import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.VLCApplication;
import zenneren.wasab.repelis.audio.AudioServiceController;
import zenneren.wasab.repelis.util.Strings;
import zenneren.wasab.repelis.util.VLCInstance;

/**
 * The video player: plays a location through LibVLC from the time MediaDatabase keeps for it (or
 * from the start), stores the time when left, moves to the previous or next video of the list it
 * was opened from, and hosts the advanced options (sleep timer, jump, equalizer).
 */
public class VideoPlayerActivity extends ActionBarActivity implements TouchInterface, ZoomInterface {
    public final static String TAG = "VLC/VideoPlayerActivity";
    public static final String PLAY_EXTRA_ITEM_LOCATION = "itemLocation";
    public static final String PLAY_EXTRA_FROM_START = "fromStart";
    /** screen_orientation_value: follow the sensor, keep the orientation at start, or lock one. */
    private static final String ORIENTATION_SENSOR = "99";
    private static final String ORIENTATION_LOCKED = "100";
    private static final String ORIENTATION_LANDSCAPE = "101";
    private static final String ORIENTATION_PORTRAIT = "102";

    /** The list the player was opened from and the video's place in it, for previous and next. */
    private static VideoListAdapter sAdapter;
    /**
     * Static so they are set by start before the activity exists; skip updates sPosition as it
     * moves.
     */
    private static int sPosition;

    private final Handler mHandler = new Handler();
    private LibVLC mLibVLC;
    private String mLocation;
    private boolean mFromStart;
    /**
     * False until the first load, so the first onResume plays the location and later ones only
     * resume it.
     */
    private boolean mStarted = false;
    private View mOverlay;
    private ZoomSurfaceView mSurface;
    private TextView mTitle;
    private TextView mTime;
    private TextView mLength;
    private SeekBar mSeekbar;
    private Button mPlayPause;
    /**
     * Where the current touch went down, compared on release to tell a tap from a drag.
     */
    private float mDownX, mDownY;

    /**
     * Reposts itself every 500 ms. onResume starts it and onPause removes it, so it does not run
     * while paused.
     */
    private final Runnable mProgressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Fired by the sleep alarm set in AdvOptionsDialog.setSleep; finishing passes through onPause,
     * which saves the time.
     */
    private final BroadcastReceiver mSleepReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public static void start(Context context, String location, boolean fromStart, VideoListAdapter adapter, int position) {
        sAdapter = adapter;
        sPosition = position;
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(PLAY_EXTRA_ITEM_LOCATION, location);
        intent.putExtra(PLAY_EXTRA_FROM_START, fromStart);
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);
        mOverlay = findViewById(R.id.player_overlay);
        mSurface = (ZoomSurfaceView) findViewById(R.id.player_surface);
        mTitle = (TextView) findViewById(R.id.player_overlay_title);
        mTime = (TextView) findViewById(R.id.player_overlay_time);
        mLength = (TextView) findViewById(R.id.player_overlay_length);
        mSeekbar = (SeekBar) findViewById(R.id.player_overlay_seekbar);
        mPlayPause = (Button) findViewById(R.id.player_overlay_play);
        mLocation = getIntent().getStringExtra(PLAY_EXTRA_ITEM_LOCATION);
        // A missing extra means resume from the stored time.
        mFromStart = getIntent().getBooleanExtra(PLAY_EXTRA_FROM_START, false);
        mLibVLC = VLCInstance.get();

        mPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLibVLC.isPlaying())
                    mLibVLC.pause();
                else
                    mLibVLC.play();
                // Refreshes the button label and times at once instead of waiting for the next
                // tick.
                updateProgress();
            }
        });
        findViewById(R.id.player_overlay_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(-1);
            }
        });
        findViewById(R.id.player_overlay_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(1);
            }
        });
        findViewById(R.id.player_overlay_adv_function).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdvOptionsDialog().show(getSupportFragmentManager(), "fragment_adv_options");
            }
        });
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Changes made by updateProgress arrive with fromUser false
                // and are ignored, which avoids a seek on every tick.
                if (fromUser)
                    mLibVLC.setTime(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Unregistered only in onDestroy, so the sleep alarm can close the player even while it is
        // stopped in the background.
        registerReceiver(mSleepReceiver, new IntentFilter(VLCApplication.SLEEP_INTENT));
        applyOrientation();
    }

    private void applyOrientation() {
        String orientation = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("screen_orientation_value", ORIENTATION_SENSOR);
        if (ORIENTATION_LANDSCAPE.equals(orientation))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        else if (ORIENTATION_PORTRAIT.equals(orientation))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        else if (ORIENTATION_LOCKED.equals(orientation))
            setRequestedOrientation(getResources().getConfiguration().orientation
                    == android.content.res.Configuration.ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Music from the audio service is paused so it does not play over the video.
        AudioServiceController.getInstance().pause();
        if (!mStarted)
            load();
        else
            mLibVLC.play();
        mHandler.post(mProgressUpdater);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mProgressUpdater);
        saveTime();
        mLibVLC.pause();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mSleepReceiver);
        // Stops only when the activity is really closing and LibVLC is still on this location. A
        // rotation, or media that something else started, is left alone.
        if (isFinishing() && mLocation.equals(mLibVLC.getPlayingMrl()))
            mLibVLC.stop();
        super.onDestroy();
    }

    /** Plays mLocation, from the stored time unless it is to start over. */
    private void load() {
        // Set first so a later onResume resumes instead of reloading.
        mStarted = true;
        mLibVLC.playMRL(mLocation);
        if (!mFromStart) {
            // A stored time that is 0 or missing plays from the start. The seek is issued right
            // after playMRL.
            Long time = MediaDatabase.getInstance().getVideoTimes(this).get(mLocation);
            if (time != null && time > 0)
                mLibVLC.setTime(time);
        }
        MediaWrapper media = MediaLibrary.getInstance().getMediaItem(mLocation);
        mTitle.setText(media != null ? media.getTitle() : Uri.decode(Uri.parse(mLocation).getLastPathSegment() + ""));
        updateProgress();
    }

    /** Stores where playback is, so the library shows it and the next start resumes there; the end counts as 0. */
    private void saveTime() {
        long time = mLibVLC.getTime();
        long length = mLibVLC.getLength();
        // For example, length 90000 with time 90000 stores 0. A length of 0 stores the time as it
        // is.
        if (length > 0 && time >= length)
            time = 0;
        MediaDatabase.getInstance().setMediaTime(mLocation, time);
        MediaWrapper media = MediaLibrary.getInstance().getMediaItem(mLocation);
        if (media != null)
            media.setTime(time);
    }

    /** Moves by step through the list the player was opened from, passing over folder tiles. */
    private void skip(int step) {
        if (sAdapter == null)
            return;
        // Walks from the neighbouring index in the step's direction until the list ends; e.g.
        // sPosition 3 with step -1 tries 2, 1, 0. Nothing happens if none of them fits.
        for (int i = sPosition + step; i >= 0 && i < sAdapter.getCount(); i += step) {
            MediaWrapper media = sAdapter.getItem(i);
            if (media instanceof MediaGroup || media.getType() != MediaWrapper.TYPE_VIDEO)
                continue;
            // The old video's time is saved before mLocation changes.
            saveTime();
            sPosition = i;
            mLocation = media.getLocation();
            // The next video resumes at its own stored time.
            mFromStart = false;
            load();
            return;
        }
    }

    private void updateProgress() {
        long time = mLibVLC.getTime();
        long length = mLibVLC.getLength();
        // Times are in milliseconds and cast to int for the SeekBar. Max is set before progress so
        // progress is not clamped to the old max.
        mSeekbar.setMax((int) length);
        mSeekbar.setProgress((int) time);
        mTime.setText(Strings.millisToText(time));
        mLength.setText(Strings.millisToText(length));
        mPlayPause.setText(mLibVLC.isPlaying() ? "Pause" : "Play");
    }

    /** A tap (a touch that hardly moves) shows or hides the controls. */
    @Override
    public void getTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Touch slop in pixels for this screen. Moving less than it on both axes counts as
                // a tap.
                int slop = ViewConfiguration.get(this).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) < slop && Math.abs(event.getY() - mDownY) < slop)
                    mOverlay.setVisibility(mOverlay.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /** A pinch scales the picture. */
    @Override
    public void getZoom(float zoom) {
        // Applies the factor to both axes as given; e.g. 2 doubles the surface's width and height.
        mSurface.setScaleX(zoom);
        mSurface.setScaleY(zoom);
    }

    /** Shows the video equalizer over the picture, or takes it away. */
    void toggleEqualizer() {
        // The equalizer lives in the player_equalizer container, and whether it is there decides
        // between remove and add.
        android.support.v4.app.Fragment eq = getSupportFragmentManager().findFragmentById(R.id.player_equalizer);
        if (eq != null)
            getSupportFragmentManager().beginTransaction().remove(eq).commit();
        else
            getSupportFragmentManager().beginTransaction().add(R.id.player_equalizer, new VideoEqualizerFragment()).commit();
    }
}
