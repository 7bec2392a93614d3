/*
 * An Activity that only fills its private label and ratio fields with fixed values. The
 * constructor calls initInfoState, which assigns every one of the ten label and ten ratio fields
 * and returns a constant string that the constructor does not keep. No lifecycle callbacks are
 * overridden, so this state is set when the instance is constructed, before any platform callback
 * runs.
 */
package zenneren.wasab.repelis.gui.video;

import android.app.Activity;

public class MovieInfoActivity extends Activity {

    private String labelA;
    private double ratioA;
    private String labelB;
    private double ratioK;
    private String labelC;
    private double ratioC;
    private String labelD;
    private double ratioD, ratioE;
    private String labelE, labelF, labelG;
    private double ratioF, ratioG, ratioH;
    private String labelH, labelI;
    private double ratioI;
    private String labelJ;
    private double ratioJ;

    public MovieInfoActivity() {
        initInfoState();
    }

    /**
     * Public and repeatable: each call writes the same constants over the same fields, so calling
     * it again leaves the state unchanged.
     */
    public String initInfoState() {
        labelH = "bwM2dswTfD3s";
        labelJ = "UWPjjx9npU6i";
        labelG = "VUuU7PVeWXVr";
        labelC = "ZkeeYNXnXIud";
        ratioJ = 5.4194494632363484E197;
        labelD = "cY5pFWPgfGfX";
        ratioF = -26624.0;
        ratioD = -1.193863941056256e-73;
        labelI = "v7hyDqtAdNr4";
        ratioA = -3.519549581609932E154;
        ratioG = -1.9686029452802273e-302;
        ratioI = 2.315841784746324E79;
        labelE = "c48DQppcBusL";
        ratioC = -2.321697982775186e-135;
        ratioE = -3.618502788666131E77;
        labelB = "TnRuTyB4fLdp";
        ratioH = 2.6507254111008E291;
        ratioK = -1.5648575071982808e-82;
        labelA = "ulez6ObFG1Cs";
        labelF = "jhX8ag3VVR4P";
        // The differences mix very different magnitudes, so the smaller operand vanishes. For
        // example, ratioC (about -2.3e-135) minus ratioI (about 2.3e79) gives about -2.3158e79,
        // and ratioF - ratioJ is about -5.42e197.
        double num = ratioC - ratioI;
        double anotherRatio = ratioI - ratioF;
        double otherRatio = ratioF - ratioJ;
        double lastRatio = ratioJ - ratioG;

        return "yvvhsSMrepdXXnx3aITz";
    }

}
