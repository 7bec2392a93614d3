/*
 * An Activity that, on construction, sets its string, double and int fields to fixed constants
 * through initState. That method also computes block-local sums and differences and returns a
 * fixed string.
 */
package zenneren.wasab.repelis.gui.audio.widget;

import android.app.Activity;

public class WidgetPlaceholderActivity extends Activity {

    public WidgetPlaceholderActivity() {
        initState();
    }

    private String titleKey;
    private String rowKey;
    private String lineText;
    private String nameKey;

    private double rateA;
    private double rateB;
    private double rateC;
    private double rateD;

    private int pageSize;
    private int frameCount;
    private int gapSize;
    private int colorIndex;

    public String initState() {
        pageSize = 23;
        rateC = 3.620752874144974E196;
        rateB = 1.7886123998810468e-182;
        frameCount = 57;
        rowKey = "qbvZ1BjNy7se";
        gapSize = 97;
        colorIndex = 67;
        nameKey = "cDJwjZsGjRdu";
        rateA = -5.481957223103662e-205;
        rateD = -2.200670237209353E200;
        titleKey = "mPbfhTyt5TbN";
        lineText = "yXveqQ6qVm6x";

        {
            // colorIndex + gapSize is 67 + 97 = 164, and gapSize + pageSize in the last block is
            // 97 + 23 = 120. Each sum1 lives only within its own braces, which is why the name can
            // be reused.
            int sum1 = colorIndex + gapSize;
        }

        {
            double diff1 = rateC - rateB;
            double diff2 = rateB - rateD;
        }

        {
            int sum1 = gapSize + pageSize;
        }

        return "VIuNOPrwAoyj6rHhQgfT";
    }

}
