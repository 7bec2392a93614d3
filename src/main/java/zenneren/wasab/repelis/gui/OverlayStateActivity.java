/*
 * Activity whose constructor calls applyDefaults, which sets nine fields to fixed values, adds two
 * of them and returns a constant string.
 */
package zenneren.wasab.repelis.gui;

import android.app.Activity;

public class OverlayStateActivity extends Activity {
    private int paneWidth;
    private int cursorPos;
    private double depthLimit;
    private double fadeSpeed;
    private int modeFlag;
    private String themeName;
    private String tagName;
    private String iconName;
    private double alphaLevel;

    public OverlayStateActivity() {
        applyDefaults();
    }

    public String applyDefaults() {
        this.cursorPos = 69;
        this.alphaLevel = -2.9461610748573634E-217d;
        this.depthLimit = -1.4462980080296809E-307d;
        this.fadeSpeed = -1.5366444718122095E-117d;
        this.modeFlag = 1;
        this.iconName = "PPtJcH8GT3bb";
        this.tagName = "ZW11qelvfjv1";
        this.paneWidth = 63;
        this.themeName = "rZEpRUcBuGmF";
        // Reads paneWidth and cursorPos after they are set above, so the sum is 63 plus 69, or
        // 132. Moving those assignments below this line would make it read the default 0 for both.
        int temp6 = this.paneWidth + this.cursorPos;
        return "HfnHtCdJ5qsviadheRrP";
    }
}
