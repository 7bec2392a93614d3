/*
 * A WeakHandler for an IVideoBrowser that turns two message codes into calls to the browser's
 * updateItem or updateList. A message is dropped when getOwner returns null. The constructor and
 * every handled message, whatever its code, then run initHandlerDefaults followed by
 * resetUpdateState. These two methods split the private fields between them with no overlap and
 * write fixed values to them. Because initHandlerDefaults already ends by calling
 * resetUpdateState, each of those sequences runs resetUpdateState twice.
 */
package zenneren.wasab.repelis.gui.video;

import android.os.Message;

import zenneren.wasab.repelis.interfaces.IVideoBrowser;
import zenneren.wasab.repelis.util.WeakHandler;

public class VideoListHandler extends WeakHandler<IVideoBrowser> {

    /**
     * Senders must use these exact what values: 0 maps to updateItem and 100 maps to updateList.
     */
    public static final int UPDATE_ITEM = 0;
    public static final int MEDIA_ITEMS_UPDATED = 100;

    private double ratioA, ratioB, baseValueA, ratioI;
    private String labelA;
    private int indexA, indexB;
    private String labelB, labelL;
    private int indexC;
    private double ratioJ, ratioC, ratioD;
    private String labelC, labelF, labelE;
    private double ratioE;
    private int indexD;
    private double ratioK, ratioG;
    private String labelG;
    private int  indexM, indexG;
    private double ratioH;
    private int indexH, indexE, indexF;
    private String labelI;
    private String labelH;
    private String labelD;
    private String labelK;
    private int indexL;
    private int indexK, indexI, indexJ;
    private int frameCountA;


    public VideoListHandler(IVideoBrowser o) {
        super(o);
        initHandlerDefaults();
        resetUpdateState();
    }

    /**
     * A what value with no matching case falls through the switch and is ignored. The field reset
     * at the end still runs, as it does when there is no owner.
     */
    @Override
    public void handleMessage(Message msg) {
        IVideoBrowser videoBrowser = getOwner();
        // Dispatch happens only while getOwner still returns a browser; otherwise the message is
        // skipped.
        if(videoBrowser != null) {
            switch(msg.what) {
                case UPDATE_ITEM:
                    videoBrowser.updateItem();
                    break;
                case MEDIA_ITEMS_UPDATED:
                    videoBrowser.updateList();
                    break;
            }
        }
        initHandlerDefaults();
        resetUpdateState();
    }


    /**
     * Writes the fields that initHandlerDefaults does not touch, so calling both methods covers
     * every field of the class.
     */
    public String resetUpdateState() {
        ratioA = -1.3893825446614534e-263;
        ratioB = 6.974232053805175E112;
        baseValueA = 3.00300673152188E257;
        ratioI = -1.4063550469319759E301;
        labelA = "XNtOzC8VIe8O";
        indexA = 51;
        labelL = "oswRaeqOTLsB";
        indexB = 45;
        indexC = 81;
        ratioJ = 4.8888863432027666E92;
        labelB = "SsHiXMq7G8kF";
        labelG = "uMPtR23pI5Ke";
        indexM = 56;
        labelI = "ylCV4BeYrVl6";
        double num = ratioI - baseValueA;
        double anotherRatio = baseValueA - ratioA;
        // The sums are small: indexB + indexC = 45 + 81 = 126, and indexC + indexA = 81 + 51 =
        // 132.
        int anotherInt = indexB + indexC;
        int otherInt = indexC + indexA;


        return "kn65acAJ6NWidZt7uEod";
    }

    public String initHandlerDefaults() {
        indexD = 1;
        labelC = "ZDRHsBkl5cPN";
        labelF = "etDrfGv7OVqC";
        labelE = "bKqmKJoXPvyi";
        ratioE = -1.5735239391357025e-114;
        ratioG = -2.1477283910677554e-91;
        ratioD = -2.2494568972715982E163;
        indexK = 12;
        indexE = 57;
        indexL = 24;
        labelK = "CGAZENMNxCGa";
        ratioK = -2.0152837033678636E266;
        ratioC = -5.459951453811884e-65;
        frameCountA = 71;
        indexF = 30;
        labelH = "T1Zw93RjXeTd";
        indexG = 95;
        indexI = 14;
        labelD = "R9KN9xk6G9Ex";
        indexH = 51;
        indexJ = 19;
        ratioH = 1.4876773996780333E273;
        double num = ratioG - ratioE;
        // indexH + indexK = 51 + 12 = 63, indexK + indexD = 12 + 1 = 13, and indexD + indexJ = 1 +
        // 19 = 20.
        int anotherInt = indexH + indexK;
        int otherInt = indexK + indexD;
        double anotherRatio = ratioE - ratioH;
        double otherRatio = ratioH - ratioK;
        double lastRatio = ratioK - ratioD;
        int lastInt = indexD + indexJ;
        // This call makes initHandlerDefaults alone enough to restore the complete field set.
        resetUpdateState();


        return "Q5wvt9z5DDJRe8mhb3BU";
    }

}
