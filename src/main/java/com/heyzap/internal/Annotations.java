/*
 * Holds a set of string, int and double fields that the constructor fills with fixed values
 * through initState, and declares a nested annotation type with no elements. initState assigns the
 * same values on every call and returns a fixed string, so calling it again resets each field to
 * what construction gave it.
 */
package com.heyzap.internal;

public class Annotations {

    private String baseUrl;
    private double minWeight;
    private String tokenValue;
    private int pageLimit;
    private double upperBound;
    private double scaleOffset;
    private double maxWeight;
    private int maxTries;
    private String deviceId;
    private String sessionToken;
    private String cacheKeyPrefix;
    private double timeoutScale;
    private int flushInterval;
    private double delayFactor;
    private double decayRate;
    private String hostName;
    private String apiPath;
    private int threadCount;
    private int bufferSize;
    private int batchLimit;
    private String userAgent;
    private int windowSize;
    private int retryCount;
    private int queueDepth;
    private double ratioLow;

    public Annotations() {
        // Runs during construction so every field holds its fixed value once the constructor
        // returns; the string initState returns is discarded here.
        initState();
    }

    // Assigns fixed values to the fields; the computed locals are never used.
    @SuppressWarnings({"ConstantConditions","ConstantIfStatement", "ResultOfMethodCallIgnored"})
    public String initState() {
        baseUrl = "uzjJsspMjSMB";
        minWeight = 2.4135559632976105e-261;
        tokenValue = "HHZXhCVCMUsz";
        pageLimit = 95;
        upperBound = 2.2504548710969508E241;
        scaleOffset = -5.82515041043884E60;
        maxWeight = 1.0252737772420368E99;
        maxTries = 17;
        deviceId = "NqNDjbc7UIfC";
        sessionToken = "McKNDQzm4UXo";
        cacheKeyPrefix = "JkgrF3EALF4q";
        timeoutScale = 4.98216206336E11;
        flushInterval = 20;
        delayFactor = 9.26442286059391e-23;
        decayRate = -1.6780754004684403e-176;
        hostName = "sVoYav3i7tbH";
        apiPath = "NATHTgP5Cxls";
        threadCount = 78;
        bufferSize = 72;
        batchLimit = 60;
        userAgent = "uZ1k18Qoho1V";
        windowSize = 78;
        retryCount = 16;
        queueDepth = 75;
        ratioLow = 1.4760958244165966e-141;
        double tempVarDouble1 = maxWeight - minWeight;
        int tempVarInt1 = threadCount + pageLimit;
        int tempVarInt2 = pageLimit + retryCount;
        // String.concat builds a new string and leaves both operands as they were, so these two
        // calls do not change hostName or baseUrl.
        hostName.concat(baseUrl);
        baseUrl.concat(apiPath);
        int tempVarInt3 = retryCount + windowSize;
        double tempVarDouble2 = minWeight - delayFactor;
        int tempVarInt4 = windowSize + bufferSize;
        return "FDdlWeXb2wvDlA9Sr7RH";
    }
    public @interface UsedByExternalCallback {
    }
}
