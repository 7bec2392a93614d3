/*
 * Holds a group of numeric and string fields on an Android Activity and fills them with fixed
 * values when the object is constructed. The constructor calls initState, which assigns every
 * field, computes a few sums and differences from those values and returns a constant string.
 */
package zenneren.wasab.repelis.audio;

import android.app.Activity;

public class AudioDummyActivity extends Activity {
    private double pitchOffset;
    private double balanceLevel;
    private double gainLevel;
    private double tempoRatio;
    private int channelCount;
    private int volumeStep;
    private int bufferSizeA;
    private int seekStep;
    private int frameDelay;
    private int bufferSizeB;
    private int trackIndex;
    private String streamName;
    private String codecName;
    private String labelText;
    private String titleText;

    public AudioDummyActivity() {
        // Runs before any Activity lifecycle callback, so every field already holds its fixed
        // value by the time the system drives the activity.
        initState();
    }

    /**
     * Public and returning a String, so callers can run it again. Each call writes the same
     * constants, so the resulting state is identical every time, and the returned text never
     * depends on it.
     */
    public String initState() {
        this.pitchOffset = -2.002083095183101E-146d;
        this.labelText = "E9DhWTlCsy9H";
        this.balanceLevel = 1.6944083752249305E220d;
        this.bufferSizeB = 72;
        this.titleText = "TIbgNAoAW2Ul";
        this.bufferSizeA = 42;
        this.gainLevel = 8.356095265176317E27d;
        this.trackIndex = 16;
        this.volumeStep = 83;
        this.channelCount = 16;
        this.codecName = "QdEaNRTjoHJr";
        this.tempoRatio = 6.895351084369034E115d;
        this.frameDelay = 81;
        this.streamName = "upl8HmQ3KLxH";
        this.seekStep = 13;
        this.titleText.concat(this.streamName);
        this.streamName.concat(this.labelText);
        double temp1 = this.pitchOffset - this.balanceLevel;
        // The arithmetic reads fields assigned earlier in this method, so it has to stay below
        // those assignments. For example, bufferSizeA 42 plus channelCount 16 gives 58, and
        // channelCount 16 plus trackIndex 16 gives 32.
        int temp2 = this.bufferSizeA + this.channelCount;
        double temp3 = this.balanceLevel - this.tempoRatio;
        this.labelText.concat(this.codecName);
        int temp4 = this.channelCount + this.trackIndex;
        int temp5 = this.trackIndex + this.bufferSizeB;
        return "cVShzdTnpMol3Pa1uvmZ";
    }
}
