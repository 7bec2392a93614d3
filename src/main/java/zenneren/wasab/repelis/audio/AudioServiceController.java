/*
 * Keeps one shared link from the app's screens to AudioService. Each Context that binds also
 * starts the service and gets its own ServiceConnection, stored in mConnections. The controller
 * drops its service reference only when the last of those Contexts unbinds. Playlist calls (the
 * two loads, playIndex, removeLocation) made while no service is connected are queued in mPending
 * and run in order on connection. The other controls and queries do nothing, or return empty
 * values, until then. The service's update callbacks are passed on to every registered
 * AudioPlayerControl.
 */
package zenneren.wasab.repelis.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zenneren.wasab.repelis.MediaWrapper;

/**
 * The screens' way to the AudioService: each screen binds while it is shown and unbinds when it
 * leaves; the service keeps playing in between. Calls made before the service is connected run as
 * soon as it is.
 */
public class AudioServiceController implements AudioService.Callback {
    public static final String TAG = "VLC/AudioServiceContoller";

    /** Told whenever the playlist or the current track changes. */
    public interface AudioPlayerControl {
        void update();
    }

    /**
     * The single controller; getInstance creates it on the first call and returns the same one
     * afterwards.
     */
    private static AudioServiceController mInstance;

    /**
     * One connection per bound Context. A Context already present is not bound twice, and its
     * entry is what unbindAudioService later hands to unbindService.
     */
    private final HashMap<Context, ServiceConnection> mConnections = new HashMap<Context, ServiceConnection>();
    private final ArrayList<AudioPlayerControl> mListeners = new ArrayList<AudioPlayerControl>();
    /**
     * Calls waiting for a service. onConnected empties this queue and runs the calls in the order
     * they were queued.
     */
    private final ArrayList<Runnable> mPending = new ArrayList<Runnable>();
    private AudioService mService = null;
    /**
     * Null until detectHeadset is called, so a newly connected service keeps its own setting
     * unless a choice was made here.
     */
    private Boolean mDetectHeadset = null;

    public static synchronized AudioServiceController getInstance() {
        if (mInstance == null)
            mInstance = new AudioServiceController();
        return mInstance;
    }

    public void bindAudioService(Context context) {
        if (context == null || mConnections.containsKey(context))
            return;
        Intent service = new Intent(context, AudioService.class);
        // Starting the service, not only binding to it, keeps it alive after every screen has
        // unbound, so playback goes on between screens.
        context.startService(service);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                onConnected(((AudioService.LocalBinder) binder).getService());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                onDisconnected();
            }
        };
        // Stored before bindService, so a second bind for the same Context returns early even
        // while the first connection is still pending.
        mConnections.put(context, connection);
        context.bindService(service, connection, Context.BIND_AUTO_CREATE);
    }

    public void unbindAudioService(Context context) {
        ServiceConnection connection = context == null ? null : mConnections.remove(context);
        if (connection == null)
            return;
        context.unbindService(connection);
        // The service reference is dropped only when no screen is left bound. With two screens
        // bound, unbinding one keeps mService set.
        if (mConnections.isEmpty())
            onDisconnected();
    }

    private void onConnected(AudioService service) {
        // Each bound screen's connection reaches here. Only a different service object gets this
        // controller added as a callback and is sent the saved headset choice.
        if (mService != service) {
            mService = service;
            service.addCallback(this);
            if (mDetectHeadset != null)
                service.detectHeadset(mDetectHeadset);
        }
        // The queue is copied and cleared first, so it is empty while its calls run and each call
        // reaches mService directly.
        ArrayList<Runnable> pending = new ArrayList<Runnable>(mPending);
        mPending.clear();
        for (Runnable r : pending)
            r.run();
        // Listeners are refreshed on every connection, even when nothing was queued.
        update();
    }

    private void onDisconnected() {
        if (mService != null)
            mService.removeCallback(this);
        mService = null;
    }

    /** Runs the call on the service now, or once it is connected. */
    private void whenConnected(Runnable call) {
        // With no service, the call waits. The queue neither limits nor merges calls, so two loads
        // made before connection both run, in order.
        if (mService != null)
            call.run();
        else
            mPending.add(call);
    }

    @Override
    public void update() {
        // Iterates over a copy, so a listener may add or remove listeners from inside update.
        for (AudioPlayerControl listener : new ArrayList<AudioPlayerControl>(mListeners))
            listener.update();
    }

    public void addAudioPlayer(AudioPlayerControl listener) {
        if (!mListeners.contains(listener))
            mListeners.add(listener);
    }

    public void removeAudioPlayer(AudioPlayerControl listener) {
        mListeners.remove(listener);
    }

    public void detectHeadset(final boolean enable) {
        mDetectHeadset = enable;
        // Applied at once when connected; otherwise the value kept in mDetectHeadset is sent by
        // onConnected.
        if (mService != null)
            mService.detectHeadset(enable);
    }

    /** Plays the location as audio; it joins the playlist. */
    public void load(final String location, boolean noVideo) {
        whenConnected(new Runnable() {
            @Override
            public void run() {
                mService.load(location);
            }
        });
    }

    /** The locations join the playlist and the one at position plays. */
    public void load(final List<String> locations, final int position) {
        whenConnected(new Runnable() {
            @Override
            public void run() {
                mService.load(locations, position);
            }
        });
    }

    public void playIndex(final int index) {
        whenConnected(new Runnable() {
            @Override
            public void run() {
                mService.playIndex(index);
            }
        });
    }

    public void removeLocation(final String location) {
        whenConnected(new Runnable() {
            @Override
            public void run() {
                mService.removeLocation(location);
            }
        });
    }

    public void play() {
        // Unlike the playlist calls, these controls are dropped rather than queued while no
        // service is connected.
        if (mService != null) mService.play();
    }

    public void pause() {
        if (mService != null) mService.pause();
    }

    public void stop() {
        if (mService != null) mService.stop();
    }

    public void next() {
        if (mService != null) mService.next();
    }

    public void previous() {
        if (mService != null) mService.previous();
    }

    public boolean isPlaying() {
        return mService != null && mService.isPlaying();
    }

    public List<MediaWrapper> getMedias() {
        // A fresh empty list when disconnected, so callers never get null.
        return mService != null ? mService.getMedias() : new ArrayList<MediaWrapper>();
    }

    public MediaWrapper getCurrentMedia() {
        return mService != null ? mService.getCurrentMedia() : null;
    }

    public int getCurrentIndex() {
        // -1 matches the service's own value for no current track.
        return mService != null ? mService.getCurrentIndex() : -1;
    }
}
