/*
 * Builds an activity whose constructor, through initVars, gives each of its twenty fields a fixed
 * string or number. It overrides no lifecycle method, so this state is set before the framework
 * calls onCreate on the base class.
 */
package zenneren.wasab.repelis;

import android.app.Activity;

public class PlaceholderActivity extends Activity {

    private String titleText;
    private String subtitleText;
    private int startIndex;
    private int endIndex;
    private int itemCount;
    private double minScale;
    private double maxScale;
    private String actionName;
    private String targetName;
    private int pageCount;
    private double alpha;
    private double ratio;
    private double weight;
    private int offset;
    private int limit;
    private int width;
    private String extraKey;
    private int height;
    private int depth;
    private int margin;

     public PlaceholderActivity() {
        // The string initVars returns is discarded here; only its field assignments matter.
        initVars();
    }

    // Assigns fixed values to the internal fields.
    public String initVars() {
        maxScale = -3.726468068898375E132;
        targetName = "zW9al8xikIzp";
        startIndex = 93;
        extraKey = "Iu95IOEhwdIH";
        weight = 6.137848379267179e-253;
        titleText = "YSW84kMYf8Fi";
        endIndex = 95;
        height = 23;
        subtitleText = "HfCLBL618S9e";
        minScale = -2.5711008708143844E62;
        itemCount = 91;
        actionName = "lgNVylDQSCsq";
        margin = 19;
        ratio = 3.5437261816595414e-149;
        pageCount = 11;
        depth = 84;
        width = 46;
        alpha = 5.8405895513462385E94;
        limit = 51;
        offset = 55;
        // With the values just set, shiftedStart is 93 + 55 = 148 and shiftedHeight is 55 + 23 =
        // 78.
        int shiftedStart = startIndex + offset;
        int shiftedHeight = offset + height;
        double scaleGap = minScale - alpha;
        return "DSKT42RhaZQQezOCNL16";
    }
}
