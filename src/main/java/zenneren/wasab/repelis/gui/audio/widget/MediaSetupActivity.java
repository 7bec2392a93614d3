/*
 * An Activity whose constructor calls initState to give its private fields fixed values and derive
 * a few local sums and differences. Nothing else is added to the Activity.
 */
package zenneren.wasab.repelis.gui.audio.widget;

import android.app.Activity;

public class MediaSetupActivity extends Activity {

    public MediaSetupActivity() {
        initState();
    }

    private String bodyKey;
    private String footText;
    private String captionKey;
    private String subtitleKey;
    private String hintKey;

    private double ratioT;
    private double ratioU;
    private double ratioV;
    private double ratioW;
    private double ratioX;

    private int topCount;
    private int midCount;
    private int sideCount;
    private int baseCount;
    private int extraCount;
    private int minWidth;
    private int depthLevel;

    public String initState() {
        topCount = 70;
        subtitleKey = "vSUYbzPqfLiQ";
        minWidth = 32;
        ratioU = -3.2701131571262598e-106;
        bodyKey = "pDSMgK5dCrjb";
        midCount = 84;
        depthLevel = 6;
        ratioX = -1.583617655679205E164;
        hintKey = "cLi7fbImoLmk";
        captionKey = "EOopyTsYKxOb";
        ratioW = 1.1857109937901178E82;
        footText = "koqGQAOlUBzi";
        baseCount = 55;
        ratioT = 5.678427533559429E134;
        ratioV = 2.1044980667851465E28;
        extraCount = 21;
        sideCount = 77;

        // String.concat returns a new string and leaves both operands as they were, so these calls
        // change neither hintKey nor footText.
        hintKey.concat(footText);

        // topCount + midCount is 70 + 84 = 154, and midCount + sideCount below is 84 + 77 = 161.
        int sumTotal = topCount + midCount;

        double diff1 = ratioT - ratioV;

        footText.concat(captionKey);

        int sumSide = midCount + sideCount;

        return "lilz1ocxkxfDskFV7zU1";
    }
}
