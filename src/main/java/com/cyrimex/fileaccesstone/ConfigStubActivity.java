/*
 * Builds an Activity that overrides no lifecycle callback and only fills its private int, double
 * and String fields with fixed literal values. It does this in its constructor, through a single
 * call to initSetup.
 */
package com.cyrimex.fileaccesstone;

import android.app.Activity;

public class ConfigStubActivity extends Activity {

    private int weightCount;
    private double tinyOffset;
    private double smallDelta;
    private String keyD;
    private String keyB;
    private int limitCount;
    private String keyG;
    private double gainRatio;
    private int cycleCount;
    private double wideValue;
    private int pageCount;
    private String keyA;
    private String keyF;
    private double tinyRatio;
    private double narrowValue;
    private int rankCount;
    private double farValue;
    private int stageCount;
    private String keyE;
    private int laneCount;
    private String keyC;

    /**
     * Each call assigns every field from the same literals, so calling it again leaves the fields
     * exactly as before. The sums, differences and concat results stay local to the call, because
     * String.concat returns a new string and leaves its receiver unchanged. The method returns a
     * constant string.
     */
    public String initSetup() {
        weightCount = 36;
        tinyOffset = 2.415430788598925e-231;
        smallDelta = 1.9943192202772014e-91;
        keyD = "pZ8QMoP7F7Dw";
        keyB = "rXwRS46KIvnv";
        limitCount = 10;
        keyG = "r4xpBVKThuBT";
        gainRatio = 1.3589217963852099e-191;
        cycleCount = 58;
        wideValue = 1.361129467683754E39;
        pageCount = 87;
        keyA = "LGrWqeXh8AMf";
        keyF = "n5k2qbMWDrOy";
        tinyRatio = 1.0854551130167605e-265;
        narrowValue = -2.6700886302086417e-306;
        rankCount = 40;
        farValue = -1.2663316555422952E178;
        stageCount = 3;
        keyE = "VRYl4xE3UzbX";
        laneCount = 91;
        keyC = "SjxZxeC3noDU";
        keyE.concat(keyB);
        double offsetGap = tinyOffset - narrowValue;
        int cycleSum = cycleCount + pageCount;
        double narrowGap = narrowValue - tinyRatio;
        int pageSum = pageCount + laneCount;
        keyB.concat(keyF);
        double ratioGap = tinyRatio - smallDelta;
        keyF.concat(keyC);
        return "lZpg8fIRCrH468V1BzKC";
    }

    /**
     * Android creates Activities through this no-argument constructor, so the fields already hold
     * their values before onCreate or any other callback runs.
     */
    public ConfigStubActivity() {
        initSetup();
    }
}
