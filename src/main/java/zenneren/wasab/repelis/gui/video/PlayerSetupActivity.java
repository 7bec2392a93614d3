/*
 * An Activity that only seeds its private counters, sizes, indexes, ratios and labels with fixed
 * values. The constructor calls initPlayerState, which assigns every declared field and returns a
 * constant string that the constructor does not keep. The method is public, so it can be called
 * again, and each call restores the same values.
 */
package zenneren.wasab.repelis.gui.video;

import android.app.Activity;

public class PlayerSetupActivity extends Activity {

    private int sizeA, sizeB;
    private double ratioA;
    private int indexA;
    private int countA;
    private String labelA, labelB, labelC;
    private double ratioB;
    private int indexB;
    private int countB;
    private double ratioC, ratioD, ratioE;
    private int countC, countD;
    private String labelD;
    private double ratioF;
    private String labelE;
    private double ratioG;
    private String labelF, labelG, labelH;
    private int countE;
    private double ratioH;

    public PlayerSetupActivity() {
        initPlayerState();
    }

    /**
     * Field assignments come first because the arithmetic below reads the fields just written.
     */
    public String initPlayerState() {
        countC = 77;
        ratioF = 2.1612908839133068e-222;
        ratioH = 3.425982295725368E265;
        labelC = "gMYIke5SBJkB";
        labelA = "D59ps17FHIur";
        labelE = "IVz5XdFLYTpK";
        countD = 21;
        sizeB = 41;
        indexB = 75;
        countB = 32;
        countA = 10;
        ratioG = 1.0512281398820257e-297;
        ratioD = -1.0891237122640013E282;
        labelH = "Xi17AjkUlQC5";
        ratioB = -3.8381017051703853E95;
        countE = 19;
        labelB = "gCCOmLCUXiRt";
        sizeA = 11;
        labelF = "h2pg9rpiOaTJ";
        labelG = "IAav9Vuo485h";
        labelD = "uZxRCDa8ky1O";
        ratioE = -3.1990783125991526E218;
        ratioA = -7.85803831506564e-101;
        ratioC = -4.0049756923517064E95;
        indexA = 69;

        // ratioH (about 3.4e265) minus ratioE (about -3.2e218) is about 3.43e265, because ratioE
        // is too small to register beside it.
        double num = ratioH - ratioE;
        // The int sums stay far from overflow: countA + sizeA = 10 + 11 = 21, sizeA + indexA = 11
        // + 69 = 80, and indexA + indexB = 69 + 75 = 144.
        int anotherInt = countA + sizeA;
        double anotherRatio = ratioE - ratioG;
        int otherInt = sizeA + indexA;
        double otherRatio = ratioG - ratioA;
        int lastInt = indexA + indexB;

        return "tDdXHHMFrHLc2MrE9YuN";
    }

}
