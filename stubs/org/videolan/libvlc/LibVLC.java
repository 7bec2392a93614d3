/*
 * Stand-in for LibVLC (org.videolan.libvlc), the native media engine that can't be had here. It is a
 * renderer, so it decodes nothing: it keeps each value set on it and hands it back, holds the
 * equalizer bands and presets that the engine offers, and keeps the playing media's position and
 * state (the position moves on with the clock while playing).
 */
package org.videolan.libvlc;

import android.content.Context;

public class LibVLC {

    public interface OnNativeCrashListener {
        void onNativeCrash();
    }

    private static final float[] BANDS = {60f, 170f, 310f, 600f, 1000f, 3000f, 6000f, 12000f, 14000f, 16000f};
    private static final String[] PRESET_NAMES = {"Flat", "Classical", "Club", "Dance", "Full bass", "Rock", "Pop"};
    /** Preamp first, then one gain in dB per band. */
    private static final float[][] PRESETS = {
            {12f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f},
            {12f, 0f, 0f, 0f, 0f, 0f, 0f, -7.2f, -7.2f, -7.2f, -9.6f},
            {6f, 0f, 0f, 8f, 5.6f, 5.6f, 5.6f, 3.2f, 0f, 0f, 0f},
            {5f, 9.6f, 7.2f, 2.4f, 0f, 0f, -5.6f, -7.2f, -7.2f, 0f, 0f},
            {5f, -8f, 9.6f, 9.6f, 5.6f, 1.6f, -4f, -8f, -10.4f, -11.2f, -11.2f},
            {5f, 8f, 4.8f, -5.6f, -8f, -3.2f, 4f, 8.8f, 11.2f, 11.2f, 11.2f},
            {6f, -1.6f, 4.8f, 7.2f, 8f, 5.6f, 0f, -2.4f, -2.4f, -1.6f, -1.6f},
    };

    static OnNativeCrashListener sOnNativeCrashListener;

    private boolean mInitialized = false;
    private String mSubtitlesEncoding = "";
    private boolean mTimeStretching = false;
    private boolean mFrameSkip = false;
    private String mChroma = "";
    private boolean mVerboseMode = false;
    private float[] mEqualizer = null;
    private int mAout = -1;
    private int mVout = -1;
    private int mDeblocking = -1;
    private int mNetworkCaching = 0;
    private int mHardwareAcceleration = -1;
    private int mDevHardwareDecoder = -1;
    private boolean mHdmiAudioEnabled = false;
    private long mTime = 0;
    private String mMrl = null;
    private long mLength = 0;
    private boolean mPlaying = false;
    /** When playback last (re)started, for the position that the clock moves on. */
    private long mStartedAt = 0;

    public void init(Context context) throws LibVlcException {
        if (!LibVlcUtil.hasCompatibleCPU(context))
            throw new LibVlcException(LibVlcUtil.getErrorMsg());
        mInitialized = true;
    }

    public void destroy() {
        mInitialized = false;
    }

    public static void setOnNativeCrashListener(OnNativeCrashListener l) {
        sOnNativeCrashListener = l;
    }

    public String getSubtitlesEncoding() { return mSubtitlesEncoding; }
    public void setSubtitlesEncoding(String encoding) { mSubtitlesEncoding = encoding; }
    public boolean timeStretchingEnabled() { return mTimeStretching; }
    public void setTimeStretching(boolean enabled) { mTimeStretching = enabled; }
    public boolean frameSkipEnabled() { return mFrameSkip; }
    public void setFrameSkip(boolean enabled) { mFrameSkip = enabled; }
    public String getChroma() { return mChroma; }
    public void setChroma(String chroma) { mChroma = chroma; }
    public boolean isVerboseMode() { return mVerboseMode; }
    public void setVerboseMode(boolean verbose) { mVerboseMode = verbose; }
    public int getAout() { return mAout; }
    public void setAout(int aout) { mAout = aout; }
    public int getVout() { return mVout; }
    public void setVout(int vout) { mVout = vout; }
    public int getDeblocking() { return mDeblocking; }
    public void setDeblocking(int deblocking) { mDeblocking = deblocking; }
    public int getNetworkCaching() { return mNetworkCaching; }
    public void setNetworkCaching(int networkCaching) { mNetworkCaching = networkCaching; }
    public int getHardwareAcceleration() { return mHardwareAcceleration; }
    public void setHardwareAcceleration(int hardwareAcceleration) { mHardwareAcceleration = hardwareAcceleration; }
    public int getDevHardwareDecoder() { return mDevHardwareDecoder; }
    public void setDevHardwareDecoder(int devHardwareDecoder) { mDevHardwareDecoder = devHardwareDecoder; }
    public boolean isHdmiAudioEnabled() { return mHdmiAudioEnabled; }
    public void setHdmiAudioEnabled(boolean enabled) { mHdmiAudioEnabled = enabled; }

    public float[] getBands() {
        return BANDS.clone();
    }

    public String[] getPresets() {
        return PRESET_NAMES.clone();
    }

    public float[] getPreset(int index) {
        return PRESETS[index].clone();
    }

    public float[] getEqualizer() {
        return mEqualizer;
    }

    /** null turns the equalizer off. */
    public void setEqualizer(float[] bands) {
        mEqualizer = bands == null ? null : bands.clone();
    }

    /** Starts the media at mrl from its beginning. */
    public synchronized void playMRL(String mrl) {
        Media media = new Media(this, mrl);
        media.parse();
        mMrl = mrl;
        mLength = media.getLength();
        mTime = 0;
        mPlaying = true;
        mStartedAt = System.currentTimeMillis();
    }

    public synchronized String getPlayingMrl() {
        return mMrl;
    }

    public synchronized void play() {
        if (mMrl != null && !mPlaying) {
            mPlaying = true;
            mStartedAt = System.currentTimeMillis();
        }
    }

    public synchronized void pause() {
        mTime = getTime();
        mPlaying = false;
    }

    public synchronized void stop() {
        mPlaying = false;
        mMrl = null;
        mTime = 0;
        mLength = 0;
    }

    public synchronized boolean isPlaying() {
        return mPlaying;
    }

    /** The length that parsing found, 0 when unknown. */
    public synchronized long getLength() {
        return mLength;
    }

    /** The position: it moves on with the clock while playing, up to the length when known. */
    public synchronized long getTime() {
        if (!mPlaying)
            return mTime;
        long time = mTime + System.currentTimeMillis() - mStartedAt;
        return mLength > 0 ? Math.min(time, mLength) : time;
    }

    public synchronized void setTime(long time) {
        mTime = time;
        mStartedAt = System.currentTimeMillis();
    }
}
