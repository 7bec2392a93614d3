package zenneren.wasab.repelis.gui;

/**
 * Reports the result of a save, the success flag and the path, to the client callback on the
 * handler's thread.
 */
class DebugLogService$Client$1$4 implements Runnable {
    private double saveRatio1;
    private String saveText1;
    private double saveRatio2;
    private String saveText2;
    private String saveText3;
    private String saveText4;
    private double saveRatio3;
    private String saveText5;
    private double saveRatio4;
    private double saveRatio5;
    private String saveText6;
    private double saveRatio6;
    private int saveCount1;
    private int saveCount2;
    private String saveText7;
    private double saveRatio7;
    private double saveRatio8;
    private String saveText8;
    private double saveRatio9;
    private double saveRatio10;
    private int saveCount3;
    private String saveText9;
    private int saveCount4;
    private int saveCount5;
    private String saveText10;

    final DebugLogService$Client$1 owner;
    /**
     * Both values are captured at construction, so the task reports those of the onSaved call that
     * created it.
     */
    private final boolean success;
    private final String path;

    DebugLogService$Client$1$4(DebugLogService$Client$1 o, boolean z, String s) {
        owner = o;
        success = z;
        path = s;
        resetSaveState();
        initSaveState();
    }

    @Override
    public void run() {
        // Both values go out together in one call. mCallback is read through owner.client only
        // when this runs.
        owner.client.mCallback.onSaved(success, path);
        resetSaveState();
        initSaveState();
    }

    /**
     * Ends by calling initSaveState. That method assigns only constants, so the further call from
     * the constructor and run() leaves the same state.
     */
    public String resetSaveState() {
        saveRatio3 = 2.0303534698525194e-113;
        saveRatio6 = 4.300309904981384e+105;
        saveRatio8 = 4.233944893153397e+195;
        saveText5 = "cvUA8SuhJPW9";
        saveText10 = "opmvX3BNeTr3";
        saveCount5 = 85;
        saveText2 = "YzKXjP8lOwm4";
        saveText4 = "oqMUK2SOJrf5";
        saveText6 = "a9cYRmErMlWL";
        saveRatio7 = 4.4711155163161175e+211;
        saveRatio9 = 3.6856548898299026e-237;
        saveText7 = "u4IJeNv47GjC";
        saveRatio2 = -2.2017586713504687e+107;
        saveText9 = "fqoTDMYsN52l";
        saveRatio1 = -6.4451540546998375e-111;
        saveRatio5 = 1.9387045606711586e-025;
        saveText8 = "RWptWdFVzfqp";
        saveText1 = "P4v4voaxSdw7";
        saveRatio10 = 1.2849653780311164e-248;

        double firstDelta = saveRatio8 - saveRatio3;
        saveText5.concat(saveText6);
        saveText6.concat(saveText2);
        double secondDelta = saveRatio3 - saveRatio7;
        saveText2.concat(saveText8);
        initSaveState();
        return "IUgrnT5tdZrcXpAnj21u";
    }

    public String initSaveState() {
        saveText3 = "AtzyF8tUH4uf";
        saveCount1 = 74;
        saveRatio4 = 3.1236897402201886e+265;
        saveCount4 = 56;
        saveCount3 = 36;
        saveCount2 = 98;
        return "sjPfKyIWREiIde7HmECb";
    }
}
