/*
 * An Activity whose constructor runs resetDefaults, which gives all twenty-three fields fixed
 * values and then computes a few values from them.
 */
package zenneren.wasab.repelis.widget;

import android.app.Activity;

public class SettingsActivity extends Activity {

    private double opacityLevel;
    private int sessionCount;
    private String sourceText;
    private int retryLimit;
    private String localeTag;
    private int menuOrder;
    private double ratioHigh;
    private String userLabel;
    private String footerCaption;
    private String accentName;
    private double offsetY;
    private String greetingText;
    private double anchorX;
    private double anchorY;
    private double clampRange;
    private int pollInterval;
    private String legendText;
    private double frameRate;
    private double blurRadius;
    private String slugText;
    private int tabIndex;
    private String placeholderText;
    private double tintLevel;

    public SettingsActivity() {
        resetDefaults();
    }

    /**
     * Each assignment is a constant, so calling this again restores exactly the same state; it
     * returns a constant string.
     */
    public String resetDefaults() {
        retryLimit = 16;
        sessionCount = 83;
        tabIndex = 23;
        userLabel = "y65fY4SDXzvA";
        localeTag = "dIJstpwURioW";
        accentName = "HgUg8pbZpKIc";
        slugText = "QFkl2wYJr7t5";
        opacityLevel = 2.1499653524007765E-237;
        blurRadius = -2.1031057518981794E-215;
        footerCaption = "ZbhZIfafRWyr";
        placeholderText = "oLrm67nCJJI3";
        frameRate = 1.526187385455289E237;
        sourceText = "IhCWSdubPo3h";
        legendText = "nHJHsLBMNZVZ";
        greetingText = "SnkNz5DzUnhG";
        ratioHigh = 4.399108363439431E-149;
        tintLevel = 2.5802872524376996E-297;
        clampRange = -8.885729236409477E-27;
        anchorX = 5.872774021198672E-54;
        anchorY = -2.3283064365386963E-10;
        offsetY = 7.437343523470797E-294;
        menuOrder = 48;
        pollInterval = 81;
        // These steps must follow the assignments, because on the first call from the constructor
        // legendText, sourceText and placeholderText are still null and concat would throw
        // NullPointerException. clampRange dominates here, so diffA is about 8.886E-27.
        double diffA = ratioHigh - clampRange;
        legendText.concat(sourceText);
        // 23 + 48 gives sumA = 71.
        int sumA = tabIndex + menuOrder;
        sourceText.concat(placeholderText);
        placeholderText.concat(footerCaption);
        // offsetY is far smaller than clampRange, so diffB is about -8.886E-27.
        double diffB = clampRange - offsetY;
        return "tNpiHZ1ZTAfATcrywaTc";
    }

}
