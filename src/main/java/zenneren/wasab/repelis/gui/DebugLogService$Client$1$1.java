package zenneren.wasab.repelis.gui;

/**
 * Delivers onStopped to the client callback on the thread of client.mHandler. It carries no event
 * data, only the owner used to reach the client.
 */
class DebugLogService$Client$1$1 implements Runnable {
    private String frameText1;
    private double frameRatio1;
    private int frameCount1;
    private int frameCount2;
    private int frameCount3;
    private double frameRatio2;
    private String frameText2;
    private String frameText3;
    private double frameRatio3;
    private double frameRatio4;
    private String frameText4;
    private String frameText5;
    private int frameCount4;
    private int frameCount5;
    private double frameRatio5;
    private int frameCount6;
    private String frameText6;
    private double frameRatio6;

    final DebugLogService$Client$1 owner;

    DebugLogService$Client$1$1(DebugLogService$Client$1 o) {
        owner = o;
        refreshFrameState();
        resetFrameState();
    }

    @Override
    public void run() {
        // mCallback is read through owner.client when run() executes, not when the task was
        // posted. Whatever callback is set at that moment gets the call.
        owner.client.mCallback.onStopped();
        refreshFrameState();
        resetFrameState();
    }

    public String resetFrameState() {
        frameCount3 = 75;
        frameText2 = "szaaSD82zTPq";
        frameRatio4 = 3.5384930000635215e+067;
        frameCount4 = 58;
        frameCount5 = 96;
        frameCount1 = 22;
        frameRatio1 = -7.540367562697308e-087;
        frameText5 = "eoczpSSfIi1x";
        frameCount6 = 80;
        frameCount2 = 82;
        frameRatio2 = -8.637152796528737e-178;
        frameText4 = "iBLJmRal8HAJ";
        frameRatio5 = -2.6220729133125727e-156;
        frameText1 = "shXTkINOLgdl";
        frameText6 = "VUJxTHpqcrka";
        frameRatio3 = -6.156563468186638e+113;

        frameText1.concat(frameText6);
        // With the constants above, firstSum is 96 + 75 = 171 and secondSum is 75 + 22 = 97.
        int firstSum = frameCount5 + frameCount3;
        double firstDelta = frameRatio1 - frameRatio2;
        frameText6.concat(frameText2);
        double secondDelta = frameRatio2 - frameRatio3;
        int secondSum = frameCount3 + frameCount1;
        frameText2.concat(frameText4);
        return "HIDU3FZt6ZpUgHdYNAxY";
    }

    public String refreshFrameState() {
        frameText3 = "B1tEusZifd5n";
        frameRatio6 = 5.382073949696787e+198;
        resetFrameState();
        return "Q1hdlpTSPSNvHxJVHxgJ";
    }
}
