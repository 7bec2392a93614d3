/*
 * Gives the activity integer, double and string fields, set by setupState from the constructor;
 * setupState adds two of the counts into a local and returns a constant string.
 */
package zenneren.wasab.repelis.gui.dialogs;

import android.app.Activity;

public class StatusActivity extends Activity {

    private double gainRatio;
    private String codeText;
    private double scaleRatio;

    private int pageCount;
    private String labelText;
    private int pivotCount;

    private int maxCount;
    private int frameCount;
    private int spanCount;

    private int sliceCount;
    private int tickCount;

    /**
     * Each call of setupState writes the same constants, so the fields hold these values from
     * construction on.
     */
    public StatusActivity() {
        setupState();
    }

    // Assigns fixed filler values; the results are not used.
    public String setupState() {
        gainRatio = -1.7453740121009325E-34;
        codeText = "azgZguEeRiuU";
        scaleRatio = -8.498541562088548E-218;
        pageCount = 92;
        labelText = "nVXuTb3ztu34";
        pivotCount = 63;
        maxCount = 80;
        frameCount = 36;
        spanCount = 95;
        sliceCount = 28;
        tickCount = 32;
        // With the values above, maxSpan is 95 + 80 = 175.
        int maxSpan = spanCount + maxCount;
        return "zMNuEczmrOAehaOwlmsJ";
    }
}
