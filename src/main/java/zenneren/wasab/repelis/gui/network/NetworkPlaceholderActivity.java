/*
 * An Activity that, while it is being constructed, sets its seventeen fields to fixed numbers and
 * strings through initSessionState. No lifecycle method is overridden, so beyond these assignments
 * an instance behaves as a plain Activity.
 */
package zenneren.wasab.repelis.gui.network;

import android.app.Activity;

public class NetworkPlaceholderActivity extends Activity {
    private int mPortNumber;
    private String mHostText;
    private double mVolumeLevel;
    private int mRequestCode;
    private String mTokenKey;
    private double mLoadFactor;
    private double mDensity;
    private int mWaitSeconds;
    private int mFrameRate;
    private int mFlagState;
    private int mRetries;
    private int mSampleRate;
    private String mNameText;
    private int mBufferSize;
    private double mTimeout;
    private int mBitDepth;
    private String mUrlText;

    public NetworkPlaceholderActivity() {
        initSessionState();
    }

    /**
     * Runs from the constructor, before the framework calls onCreate. Every call assigns identical
     * values and returns a fixed string.
     */
    public String initSessionState() {
        this.mUrlText = "GIUpRfAfoYMl";
        this.mDensity = -7.797445877382491e-213;
        this.mHostText = "wdMBkuXxoVrd";
        this.mRetries = 52;
        this.mPortNumber = 80;
        this.mSampleRate = 43;
        this.mBufferSize = 26;
        this.mFrameRate = 75;
        this.mRequestCode = 34;
        this.mFlagState = 0;
        this.mNameText = "mclZqhgZgBXl";
        this.mWaitSeconds = 22;
        this.mTokenKey = "va6HOMT4cWQG";
        this.mLoadFactor = -1.517710072051351E82;
        this.mVolumeLevel = 3.260696731573527E205;
        this.mBitDepth = 71;
        this.mTimeout = 7.898421875141789E65;
        // These locals evaluate to 75 + 43 = 118, 43 + 34 = 77 and 34 + 71 = 105. None of them is
        // stored.
        int sampleSum = this.mFrameRate + this.mSampleRate;
        int bitSum = this.mSampleRate + this.mRequestCode;
        int flagSum = this.mRequestCode + this.mBitDepth;
        this.mNameText.concat(this.mHostText);
        this.mHostText.concat(this.mUrlText);
        this.mUrlText.concat(this.mTokenKey);
        return "wF72WQpPLIqSaZzeChhN";
    }
}
