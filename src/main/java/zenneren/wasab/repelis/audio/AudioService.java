package zenneren.wasab.repelis.audio;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zenneren.wasab.repelis.MediaLibrary;
import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.VLCApplication;
import zenneren.wasab.repelis.util.VLCInstance;

/**
 * Plays the audio playlist through LibVLC: the list of locations, the current index and the repeat
 * mode. It pauses when a headset is unplugged (pref "enable_headset_detection"), answers the media
 * buttons first when "enable_steal_remote_control" is on, stops on the sleep timer and pauses for
 * a call.
 */
public class AudioService extends Service {
    public final static String TAG = "VLC/AudioService";
    /** How often the end of the current track is looked for while playing. */
    private static final int POLL_MS = 1000;

    public interface Callback {
        void update();
    }

    public class LocalBinder extends Binder {
        public AudioService getService() {
            return AudioService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();
    private final ArrayList<String> mLocations = new ArrayList<String>();
    private final ArrayList<Callback> mCallbacks = new ArrayList<Callback>();
    /** What the engine read of the playlist's entries that are not in the library. */
    private final HashMap<String, MediaWrapper> mParsed = new HashMap<String, MediaWrapper>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCurrentIndex = -1;
    private RepeatType mRepeating = RepeatType.None;
    private boolean mDetectHeadset = true;
    private boolean mStealRemoteControl = false;
    private boolean mPausedByCall = false;
    private LibVLC mLibVLC;

    private final Runnable mEndWatcher = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                long length = mLibVLC.getLength();
                if (length > 0 && mLibVLC.getTime() >= length)
                    next();
                mHandler.postDelayed(this, POLL_MS);
            }
        }
    };

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)
                    || (Intent.ACTION_HEADSET_PLUG.equals(action) && intent.getIntExtra("state", 1) == 0)) {
                if (mDetectHeadset && PreferenceManager.getDefaultSharedPreferences(context)
                        .getBoolean("enable_headset_detection", true))
                    pause();
            } else if (VLCApplication.SLEEP_INTENT.equals(action)) {
                stop();
            } else if (VLCApplication.INCOMING_CALL_INTENT.equals(action)) {
                if (isPlaying()) {
                    mPausedByCall = true;
                    pause();
                }
            } else if (VLCApplication.CALL_ENDED_INTENT.equals(action)) {
                if (mPausedByCall) {
                    mPausedByCall = false;
                    play();
                }
            } else if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {
                KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if (event == null || event.getAction() != KeyEvent.ACTION_DOWN || mCurrentIndex < 0)
                    return;
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        if (isPlaying()) pause(); else play();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        next();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        previous();
                        break;
                    default:
                        return;
                }
                if (isOrderedBroadcast())
                    abortBroadcast();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mLibVLC = VLCInstance.get();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        mStealRemoteControl = pref.getBoolean("enable_steal_remote_control", false);
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(VLCApplication.SLEEP_INTENT);
        filter.addAction(VLCApplication.INCOMING_CALL_INTENT);
        filter.addAction(VLCApplication.CALL_ENDED_INTENT);
        if (mStealRemoteControl) {
            // ahead of the other players, which register at the default priority
            filter.addAction(Intent.ACTION_MEDIA_BUTTON);
            filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY - 1);
        }
        registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mReceiver);
        mHandler.removeCallbacks(mEndWatcher);
        if (mCurrentIndex >= 0)
            mLibVLC.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void addCallback(Callback cb) {
        if (!mCallbacks.contains(cb))
            mCallbacks.add(cb);
    }

    public void removeCallback(Callback cb) {
        mCallbacks.remove(cb);
    }

    private void notifyUpdate() {
        for (Callback cb : new ArrayList<Callback>(mCallbacks))
            cb.update();
    }

    public void detectHeadset(boolean enable) {
        mDetectHeadset = enable;
    }

    /** Plays the location, adding it to the end of the playlist when it is not there yet. */
    public void load(String location) {
        playIndex(add(location));
    }

    /** Adds the locations that are not in the playlist yet, then plays the one at position. */
    public void load(List<String> locations, int position) {
        int index = -1;
        for (int i = 0; i < locations.size(); i++) {
            int added = add(locations.get(i));
            if (i == position)
                index = added;
        }
        playIndex(index);
    }

    private int add(String location) {
        int index = mLocations.indexOf(location);
        if (index < 0) {
            mLocations.add(location);
            index = mLocations.size() - 1;
        }
        return index;
    }

    public void playIndex(int index) {
        if (index < 0 || index >= mLocations.size())
            return;
        mCurrentIndex = index;
        mLibVLC.playMRL(mLocations.get(index));
        watchForEnd();
        notifyUpdate();
    }

    /** Takes the location out of the playlist; the current track stops when it is the one removed. */
    public void removeLocation(String location) {
        int index = mLocations.indexOf(location);
        if (index < 0)
            return;
        mLocations.remove(index);
        mParsed.remove(location);
        if (index < mCurrentIndex) {
            mCurrentIndex--;
        } else if (index == mCurrentIndex) {
            mLibVLC.stop();
            mCurrentIndex = -1;
        }
        notifyUpdate();
    }

    /** Resumes the current track, or starts it again when the engine no longer holds it. */
    public void play() {
        if (mCurrentIndex < 0)
            return;
        if (!holdsCurrent()) {
            playIndex(mCurrentIndex);
            return;
        }
        mLibVLC.play();
        watchForEnd();
        notifyUpdate();
    }

    /** (Re)starts looking for the end of the current track. */
    private void watchForEnd() {
        mHandler.removeCallbacks(mEndWatcher);
        mHandler.postDelayed(mEndWatcher, POLL_MS);
    }

    public void pause() {
        if (mCurrentIndex < 0)
            return;
        mLibVLC.pause();
        notifyUpdate();
    }

    public void stop() {
        if (mCurrentIndex >= 0)
            mLibVLC.stop();
        mCurrentIndex = -1;
        mHandler.removeCallbacks(mEndWatcher);
        notifyUpdate();
    }

    /** The next track by the repeat mode: the same one again (Once), round to the first (All), or the end (None). */
    public void next() {
        if (mCurrentIndex < 0)
            return;
        if (mRepeating == RepeatType.Once)
            playIndex(mCurrentIndex);
        else if (mCurrentIndex + 1 < mLocations.size())
            playIndex(mCurrentIndex + 1);
        else if (mRepeating == RepeatType.All && !mLocations.isEmpty())
            playIndex(0);
        else
            stop();
    }

    public void previous() {
        if (mCurrentIndex > 0)
            playIndex(mCurrentIndex - 1);
        else if (mCurrentIndex == 0 && mRepeating == RepeatType.All)
            playIndex(mLocations.size() - 1);
    }

    public boolean isPlaying() {
        return mCurrentIndex >= 0 && mLibVLC.isPlaying() && holdsCurrent();
    }

    /** Whether the engine holds the current track (a video may have replaced or stopped it). */
    private boolean holdsCurrent() {
        return mLocations.get(mCurrentIndex).equals(mLibVLC.getPlayingMrl());
    }

    public RepeatType getRepeatType() {
        return mRepeating;
    }

    public void setRepeatType(RepeatType type) {
        mRepeating = type;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public List<String> getLocations() {
        return new ArrayList<String>(mLocations);
    }

    /** The playlist's media: the library's entry for a location, else what the engine reads of it. */
    public List<MediaWrapper> getMedias() {
        ArrayList<MediaWrapper> medias = new ArrayList<MediaWrapper>();
        for (String location : mLocations)
            medias.add(getMedia(location));
        return medias;
    }

    public MediaWrapper getCurrentMedia() {
        return mCurrentIndex < 0 ? null : getMedia(mLocations.get(mCurrentIndex));
    }

    private MediaWrapper getMedia(String location) {
        MediaWrapper media = MediaLibrary.getInstance().getMediaItem(location);
        if (media != null)
            return media;
        media = mParsed.get(location);
        if (media == null) {
            media = new MediaWrapper(new Media(mLibVLC, location));
            mParsed.put(location, media);
        }
        return media;
    }
}
