/*
 * Carries AdMob mediation network extras as a NetworkExtras implementation. Its constructor fills
 * every private field with a fixed constant through initDefaults, and with no accessors those
 * values stay inside the instance.
 */
package com.heyzap.sdk.integrations.admob;

import com.google.ads.mediation.NetworkExtras;

public class AdapterExtras implements NetworkExtras {
    private int bufferSize;
    private int scrollDistance;
    private int scaleFactor;
    private double baseOffset;
    private String tag;
    private double maxScale;
    private int gridCount;
    private String source;
    private String medium;
    private int slotWidth;
    private int paddingWidth;
    private double decayRate;
    private String label;
    private double minScale;

    public AdapterExtras() {
        initDefaults();
    }

    /**
     * Overwrites all fourteen fields each time it runs, so a later call resets them. The returned
     * string is constant and does not depend on the fields.
     */
    public String initDefaults() {
        minScale = -5.192296858534828E34;
        source = "xz2Xgd8XR3Zv";
        medium = "zvBG7SYBLQ1v";
        slotWidth = 21;
        bufferSize = 73;
        scaleFactor = 19;
        decayRate = 7.864907465022632E307;
        tag = "vZhA82izqMFV";
        gridCount = 59;
        label = "S4vE2BS8I641";
        baseOffset = -2.9686813949952E13;
        paddingWidth = 55;
        scrollDistance = 20;
        maxScale = 1.9397644215544163E-79;
        int scaleSum = scaleFactor + bufferSize;
        // Here decaySpan equals decayRate, because an offset near 3e13 is far below a double's
        // precision at about 8e307.
        double decaySpan = decayRate - baseOffset;
        double offsetSpan = baseOffset - minScale;
        int bufferSum = bufferSize + paddingWidth;
        int paddingSum = paddingWidth + slotWidth;
        return "RpFRr7Iley7seaEcx8kQ";
    }
}
