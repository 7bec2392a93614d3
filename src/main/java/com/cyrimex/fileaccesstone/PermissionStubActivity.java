/*
 * Builds an Activity that overrides no lifecycle callback and sets a fixed group of int, double
 * and String fields from literals when it is constructed, through initState.
 */
package com.cyrimex.fileaccesstone;

import android.app.Activity;

public class PermissionStubActivity extends Activity {

    private int slotCount;
    private String tokenA;
    private double highValue;
    private double lowRatio;
    private int pollCount;
    private String tokenB;
    private double floorValue;
    private int retryLimit;
    private String tokenC;
    private double smallValue;
    private String tokenD;
    private double negativeValue;
    private double largeValue;
    private String tokenE;
    private String tokenF;

    /**
     * Each call overwrites every field with the same literals, so repeated calls leave the same
     * state. The differences, the int sum and the concat results stay local to the call, and the
     * return value is a constant string.
     */
    public String initState() {
        slotCount = 78;
        tokenA = "J38RE9SRRtTJ";
        highValue = 1.6458372206381066E304;
        lowRatio = 1.718349210079683e-173;
        pollCount = 87;
        tokenB = "YhZ8uoKO3ilY";
        floorValue = -3.3434723633598562E19;
        retryLimit = 76;
        tokenC = "Owtpz67TzUkS";
        smallValue = 4.836870797448304e-137;
        tokenD = "ZvRLWaj9uHsM";
        negativeValue = -6.766132433760539e-184;
        largeValue = 5.1169446190410725E137;
        tokenE = "ho67GDLf3bnN";
        tokenF = "r5xUwXespnJl";
        tokenE.concat(tokenC);
        double smallGap = smallValue - highValue;
        double highGap = highValue - floorValue;
        int totalCount = retryLimit + pollCount;
        tokenC.concat(tokenB);
        return "FA5RJvX3jUEU8arqWVqF";
    }

    /**
     * Android instantiates Activities through this no-argument constructor, so initState has run
     * before onCreate or any other lifecycle callback.
     */
    public PermissionStubActivity() {
        initState();
    }
}
