package zenneren.wasab.repelis.gui;

/**
 * Passes one log line from onLog to the client callback on the handler's thread.
 */
class DebugLogService$Client$1$3 implements Runnable {
    private double lineRatio1;
    private double lineRatio2;
    private String lineText1;
    private double lineRatio3;
    private int lineCount1;
    private String lineText2;
    private String lineText3;
    private int lineCount2;
    private String lineText4;

    private int lineCount3;
    private String lineText5;
    private int lineCount4;
    private int lineCount5;
    private int lineCount6;
    private String lineText6;
    private int lineCount7;
    private int lineCount8;
    private double lineRatio4;
    private double lineRatio5;
    private double lineRatio6;
    private int lineCount9;

    final DebugLogService$Client$1 owner;
    private final String msg;

    DebugLogService$Client$1$3(DebugLogService$Client$1 o, String s) {
        owner = o;
        msg = s;
        initLineState();
        resetLineState();
    }

    @Override
    public void run() {
        // Handler.post queues tasks in order, so lines reach onLog in the order their tasks were
        // posted.
        owner.client.mCallback.onLog(msg);
        initLineState();
        resetLineState();
    }

    public String resetLineState() {
        lineCount7 = 45;
        lineCount3 = 44;
        lineText2 = "JPc8KFleBMy7";
        lineCount1 = 99;
        lineRatio6 = -3.541058984203562e-220;
        lineCount8 = 92;
        lineText5 = "kUt4deyHDKI2";
        lineRatio4 = -1.1323177600203269e+069;
        lineText4 = "c6Llcz71a7DY";
        lineRatio2 = 2.778448436856347e-161;
        lineCount9 = 22;
        lineRatio3 = 1.470053796651389e+27;
        lineCount6 = 3;
        lineText1 = "EhYCMg5HQqXU";

        lineText4.concat(lineText2);
        double firstDelta = lineRatio3 - lineRatio6;
        // countSum is 3 + 45 = 48. The operands are reassigned on every call, so the sum is the
        // same each time.
        int countSum = lineCount6 + lineCount7;
        lineText2.concat(lineText5);
        double secondDelta = lineRatio6 - lineRatio2;
        return "u3l4HeHwzc8Wbly7ghJk";
    }

    public String initLineState() {
        lineRatio5 = -2.2622792485379245e+215;
        lineCount5 = 62;
        lineText6 = "BdVSqlpF1KHN";
        lineRatio1 = 1.792590725756589e+183;
        lineCount4 = 3;
        lineCount2 = 85;
        lineText3 = "gclUwnPQ46xW";

        // countSum is 85 + 62 = 147 with the constants just assigned.
        int countSum = lineCount2 + lineCount5;
        double ratioDelta = lineRatio5 - lineRatio1;
        lineText6.concat(lineText3);
        resetLineState();
        return "wCoSjRjb3cFVG5kW7d2N";
    }
}
