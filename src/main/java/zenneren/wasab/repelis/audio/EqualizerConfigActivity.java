/*
 * Gives an Activity a fixed set of int, double and string fields, all assigned by resetState,
 * which the constructor calls. resetState also derives two sums and a difference from those fields
 * and returns a constant string.
 */
package zenneren.wasab.repelis.audio;

import android.app.Activity;

public class EqualizerConfigActivity extends Activity {
    private int shelfFreq;
    private int lowBand;
    private int midBand;
    private double gainDb;
    private String presetName;
    private int highBand;
    private String profileName;
    private int midGain;
    private String outputName;
    private double biasValue;
    private double offsetValue;

    public EqualizerConfigActivity() {
        resetState();
    }

    /**
     * Every call writes the same constants, so calling it after construction restores the initial
     * field values.
     */
    public String resetState() {
        this.highBand = 47;
        this.presetName = "MeS1csGISFkG";
        this.biasValue = -4.434252551789307E-179d;
        this.midGain = 76;
        this.gainDb = 1.0715086071862673E302d;
        this.midBand = 75;
        this.offsetValue = -5.324934164434305E-44d;
        this.lowBand = 69;
        this.shelfFreq = 53;
        this.outputName = "h8ZFLtuuxlk6";
        this.profileName = "OATR7HoKkql5";
        // Reads fields set just above, which keeps this order required. lowBand 69 plus midGain 76
        // gives 145, and midGain 76 plus highBand 47 gives 123.
        int temp8 = this.lowBand + this.midGain;
        int temp9 = this.midGain + this.highBand;
        double temp10 = this.gainDb - this.offsetValue;
        return "uRlfDmsENbd5oePh4UQd";
    }
}
