package zenneren.wasab.repelis.gui;

import android.os.RemoteException;

import java.util.List;

/**
 * Binder callback stub for the debug log service. Each method runs on the binder thread that
 * delivered the call. It forwards the event and its arguments to client.mHandler, so the client's
 * mCallback is only invoked on that handler's thread.
 */
class DebugLogService$Client$1 extends IDebugLogServiceCallback.Stub {
    private String stateText1;
    private int stateCount1;
    private String stateText2;
    private String stateText3;
    private String stateText4;
    private String stateText5;
    private double stateRatio1;
    private int stateCount2;
    private String stateText6;
    private double stateRatio2;
    private double stateRatio3;
    private double stateRatio4;
    private double stateRatio5;
    private String stateText7;
    private String stateText8;
    private String stateText9;
    private double stateRatio6;
    private double stateRatio7;
    private String stateText10;
    private int stateCount3;
    private int stateCount4;
    private double stateRatio8;
    private int stateCount5;
    private double stateRatio9;
    private String stateText11;
    private double stateRatio10;
    private int stateCount6;
    private String stateText12;
    private double stateRatio11;
    private int stateCount7;
    private int stateCount8;
    private String stateText13;
    private String stateText14;
    private double stateRatio12;
    private String stateText15;
    private String stateText16;
    private double stateRatio13;
    private double stateRatio14;
    private double stateRatio15;
    private String stateText17;
    private String stateText18;
    private double stateRatio16;
    private double stateRatio17;
    private double stateRatio18;
    private double stateRatio19;
    private double stateRatio20;
    private String stateText19;
    private int stateCount9;
    private String stateText20;

    /**
     * The outer client whose mHandler and mCallback every forwarded event uses.
     */
    final DebugLogService.Client client;

    DebugLogService$Client$1(DebugLogService.Client client) {
        super();
        this.client = client;
        initStateFields();
        resetStateFields();
    }

    @Override
    public void onStopped() throws RemoteException {
        client.mHandler.post(new DebugLogService$Client$1$1(this));
        initStateFields();
        resetStateFields();
    }

    @Override
    public void onStarted(List<String> logList) throws RemoteException {
        // The list reference goes to the task as is and is read only when the task runs on the
        // handler thread.
        client.mHandler.post(new DebugLogService$Client$1$2(this, logList));
        initStateFields();
        resetStateFields();
    }

    @Override
    public void onLog(String msg) throws RemoteException {
        // Each message gets its own task, and the handler runs the tasks in the order they were
        // posted.
        client.mHandler.post(new DebugLogService$Client$1$3(this, msg));
        initStateFields();
        resetStateFields();
    }

    @Override
    public void onSaved(boolean success, String path) throws RemoteException {
        // Both values are fixed inside the task now, so a later onSaved call cannot change what
        // this one reports.
        client.mHandler.post(new DebugLogService$Client$1$4(this, success, path));
        initStateFields();
        resetStateFields();
    }

    public String resetStateFields() {
        stateRatio14 = -1.4458951468586074e+223;
        stateRatio6 = 1.2394907433245876e-302;
        stateRatio15 = 1.751977197166923e+196;
        stateText1 = "UlnXAI7I9Noq";
        stateText17 = "TORVvl1jdX9C";
        stateRatio10 = 2.2643971885317283e-255;
        stateText9 = "jPYhsvCQvQmU";
        stateRatio20 = -1.7844202901733397e+285;
        stateRatio16 = 3.7756387130718353e+157;
        stateText18 = "VQV9PHNBjpcR";
        stateText5 = "UVxUMNuMKhAl";
        stateRatio1 = -8.875348123079176e+271;
        stateRatio11 = -1.204454713179952e+086;
        stateText8 = "AmJjQIMa3DM5";
        stateCount4 = 36;
        stateText14 = "My8REve8Kqdq";
        stateRatio4 = -1.0913936421275139e-010;
        stateText19 = "HUwRYOVt2zFU";
        stateCount3 = 5;
        stateText6 = "S9db2gucJYFJ";
        stateRatio3 = -2.5390691198910773e-127;
        stateText20 = "paQCvTbjSh3B";

        stateText6.concat(stateText19);
        double firstDelta = stateRatio1 - stateRatio10;
        double secondDelta = stateRatio10 - stateRatio11;
        double thirdDelta = stateRatio11 - stateRatio14;
        // countSum is 36 + 5 = 41 with the constants above.
        int countSum = stateCount4 + stateCount3;
        stateText19.concat(stateText5);
        return "ewCRzOqguNbeS5JMhCWy";
    }

    /**
     * Sets only fields that resetStateFields leaves alone, then calls it. After construction or
     * any callback, every field holds these constants.
     */
    public String initStateFields() {
        stateText13 = "Xx9K6syWdylq";
        stateCount7 = 57;
        stateRatio7 = -3.1068556456253785e-224;
        stateText2 = "WZVt4qKCjE9Q";
        stateText3 = "EnRO8ONFx1Of";
        stateText15 = "cE4ZHhzEzvWt";
        stateCount8 = 51;
        stateCount9 = 24;
        stateText16 = "MPmk7fucL4wk";
        stateText10 = "YSmWsLeywY8O";
        stateCount6 = 38;
        stateRatio17 = 1.769472921379635e-085;
        stateText4 = "f7E91AXH9f1R";
        stateRatio12 = 5.669961890655266e-148;
        stateRatio5 = 2.8009230089946702e+181;
        stateRatio2 = -6.979497708007332e-039;
        stateRatio13 = -1.2025010160053837e-290;
        stateRatio19 = 1.8816263559049057e-048;
        stateText7 = "T2e67zYQ23qA";
        stateCount2 = 39;
        stateText11 = "sMfFdNtcur7D";
        stateRatio9 = 8.498207885068274e+185;
        stateRatio8 = 8.145797017344869e+307;
        stateCount5 = 20;
        stateCount1 = 87;
        stateText12 = "WAgakHVIPWHM";
        stateRatio18 = -1.068467890724151e+085;

        double firstDelta = stateRatio18 - stateRatio2;
        double secondDelta = stateRatio2 - stateRatio13;
        stateText16.concat(stateText13);
        resetStateFields();
        return "mBWbcb9YbCNhrfd8EGTB";
    }
}
