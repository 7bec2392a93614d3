/*
 * Strips a tag down to ASCII letters, digits, hyphens and underscores, and keeps a set of fields
 * that initState sets to fixed values. normalize filters its argument first and then calls
 * initState, which reassigns those same values. The fields therefore look the same before and
 * after any call, and the string normalize returns depends only on its argument.
 */
package com.heyzap.internal;

public class VungleTagNormalizer {

    private String labelText;
    private String placementKey;
    private double offsetA;
    private int minLength;
    private int retryDelay;
    private int pageOffset;
    private double rateLow;
    private String prefixText;
    private double thresholdA;
    private double limitValue;
    private double thresholdB;
    private int maxLength;
    private double rateHigh;
    private String separator;
    private double scaleFactor;
    private int capacity;
    private String suffix;
    private String fallbackTag;
    private String lookupTag;
    private int batchSize;
    private double offsetB;
    private int maxRetries;
    private int slotIndex;
    private String sourceName;

    public VungleTagNormalizer() {
        initState();
    }

    @SuppressWarnings({"ConstantConditions","ConstantIfStatement", "ResultOfMethodCallIgnored"})
    public String normalize(String tag) {
        String normalized;
        // A null tag is returned as null, so replaceAll is never called on it and no
        // NullPointerException is raised.
        if(tag == null){
            normalized = null;
        } else {
            // The character class keeps only '-', '_', A-Z, a-z and 0-9 and removes everything
            // else, including spaces, dots and non-ASCII letters. For example, "my tag.v2!"
            // becomes "mytagv2", and a tag made only of symbols becomes the empty string.
            normalized = tag.replaceAll("[^-_a-zA-Z0-9]", "");
        }
        // Runs after the result is computed, so it cannot change what is returned; its own return
        // value is dropped.
        this.initState();
        return normalized;
    }

    // Assigns fixed values to the fields; the computed locals are never used.
    @SuppressWarnings({"ConstantConditions","ConstantIfStatement", "ResultOfMethodCallIgnored"})
    public String initState() {
        labelText = "bkudjyV6828C";
        placementKey = "c8TrIVMeeWg9";
        offsetA = -7.504100138198303e-54;
        minLength = 83;
        retryDelay = 14;
        pageOffset = 22;
        rateLow = -1.0542197943230523e-79;
        prefixText = "yqEhMaYLuJRj";
        thresholdA = 1.6350565785631299e-105;
        limitValue = 5.017514388048998E21;
        thresholdB = 9.197405797767131e-121;
        maxLength = 79;
        rateHigh = -2.0800043399382147e-32;
        separator = "itZKhXX9BOJB";
        scaleFactor = -1.668739871813211E95;
        capacity = 58;
        suffix = "lfg47Y2cTu8d";
        fallbackTag = "HxGO8vux5y6G";
        lookupTag = "pcyOiYZKgP4j";
        batchSize = 71;
        offsetB = 4.91788706656964e-49;
        maxRetries = 95;
        slotIndex = 23;
        sourceName = "U2bGlpLAoC2O";
        double tempVarDouble1 = scaleFactor - thresholdA;
        int tempVarInt1 = slotIndex + capacity;
        double tempVarDouble2 = thresholdA - thresholdB;
        // concat returns a new string and changes neither sourceName nor suffix.
        sourceName.concat(suffix);
        double tempVarDouble3 = thresholdB - rateLow;
        return "u4SCfSMFA3VzaaGbI8SK";
    }

}
