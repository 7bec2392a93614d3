/*
 * An Activity whose constructor runs resetKeys, giving three double and three string fields fixed
 * values. The fields declared after the constructor are still set, because resetKeys runs inside
 * the constructor body.
 */
package zenneren.wasab.repelis.widget;

import android.app.Activity;

public class TokenActivity extends Activity {

    private double ratioMid;
    private String tokenLabel;
    private String signature;

    public TokenActivity() {
        resetKeys();
    }

    private double decayRate;
    private double weightRatio;
    private String nonceText;

    public String resetKeys() {
        decayRate = 0.005126953125;
        ratioMid = 1.8227805048890994E-303;
        tokenLabel = "nKPdR5jLoHOV";
        nonceText = "jmKxDvZNavJx";
        weightRatio = 3.5718355977571093E-102;
        signature = "Zy6qOI7Gq2CP";
        // signature is assigned just above, so it is never null here.
        signature.concat(tokenLabel);
        return "E2ogYWzrrWoKXoM65VQ7";
    }

}
