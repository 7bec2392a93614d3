package zenneren.wasab.repelis.gui;

import java.util.List;

/**
 * Hands the log list from onStarted to the client callback on the handler's thread.
 */
class DebugLogService$Client$1$2 implements Runnable {
    private int batchCount1;
    private String batchText1;
    private double batchRatio1;
    private String batchText2;
    private int batchCount2;
    private String batchText3;
    private double batchRatio2;
    private double batchRatio3;
    private String batchText4;
    private double batchRatio4;
    private double batchRatio5;
    private double batchRatio6;
    private int batchCount3;
    private double batchRatio7;
    private String batchText5;
    private double batchRatio8;
    private String batchText6;
    private int batchCount4;
    private double batchRatio9;
    private int batchCount5;
    private double batchRatio10;
    private String batchText7;
    private String batchText8;
    private String batchText9;
    private int batchCount6;
    private double batchRatio11;
    private String batchText10;
    private int batchCount7;
    private double batchRatio12;
    private String batchText11;
    private double batchRatio13;
    private String batchText12;
    private String batchText13;
    private String batchText14;
    private String batchText15;
    private double batchRatio14;
    private double batchRatio15;

    final DebugLogService$Client$1 owner;
    /**
     * This is the same List reference the binder call received, and it is not copied here. Any
     * change to that list before run() executes is what onStarted sees.
     */
    private final List logList;

    DebugLogService$Client$1$2(DebugLogService$Client$1 o, List list) {
        owner = o;
        logList = list;
        initBatchState();
        resetBatchState();
    }

    @Override
    public void run() {
        // mCallback is read through owner.client at run time, so it is the callback set when the
        // task runs, not when it was posted.
        owner.client.mCallback.onStarted(logList);
        initBatchState();
        resetBatchState();
    }

    public String resetBatchState() {
        batchText14 = "qjYHpJLZyYFC";
        batchRatio15 = 3.11474842221799e-206;
        batchText10 = "Cu7GqFokVeLM";
        batchRatio13 = 3.970466940254533e-022;
        batchText1 = "KpvKtpGArX64";
        batchText5 = "leGbKjoHF6PB";
        batchRatio4 = 2.409919865102884e-181;
        batchRatio2 = -3.4359738368e+011;
        batchText9 = "APVBZOUATRwB";
        batchText11 = "gYXdg1UtU1D6";
        batchRatio14 = 1.8115177508253827e-254;
        batchRatio12 = -6.067306558620914e-294;
        batchRatio5 = -4.6826228254739883e+144;
        batchText15 = "DV5mxT19MWev";
        return "zMKxewxsHHaf9hwgxpAp";
    }

    /**
     * Assigns only fields that resetBatchState does not touch, then calls it. After this call
     * every field holds one of these fixed constants, whatever earlier calls did.
     */
    public String initBatchState() {
        batchCount6 = 97;
        batchCount2 = 79;
        batchRatio7 = 3.874309994165254e-041;
        batchCount1 = 99;
        batchCount7 = 7;
        batchText2 = "LbBefZZofxVP";
        batchRatio3 = 2.8502276493290982e-118;
        batchRatio1 = 2.6426847188511465e-253;
        batchRatio10 = -8.845301517702064e-258;
        batchCount4 = 38;
        batchText6 = "lElBiOALUKo2";
        batchRatio9 = 1.0120510025501302e-079;
        batchRatio11 = -1.2442392797307188e+274;
        batchText7 = "UoBet3TQm4FC";
        batchText3 = "OhwpahdcSoEl";
        batchCount3 = 69;
        batchText12 = "ouO4ZwERWmNB";
        batchRatio8 = 3.405372249881392e+226;
        batchText13 = "SfRvJcYz9jFF";
        batchText8 = "swCq6TXidCUa";
        batchText4 = "fNrKrGVDYhHX";
        batchCount5 = 92;
        batchRatio6 = 2.8711264802648745e+072;

        double ratioDelta = batchRatio6 - batchRatio10;
        batchText13.concat(batchText4);
        // With the values assigned above, countSum is 79 + 38 = 117.
        int countSum = batchCount2 + batchCount4;
        resetBatchState();
        return "zdMA5DTAnhpwjXNpz7Bw";
    }
}
