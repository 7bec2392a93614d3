/*
 * An Activity whose constructor uses initState to give its private string, double and int fields
 * fixed constants, after which initState returns a fixed string. No lifecycle method is
 * overridden, so everything else comes from Activity itself.
 */
package zenneren.wasab.repelis.gui.audio;

import android.app.Activity;

public class AudioPlaceholderActivity extends Activity {

    public AudioPlaceholderActivity() {
        // initState runs at construction, before Android calls onCreate, so the fields hold their
        // values before any lifecycle callback.
        initState();
    }

    private String sessionToken;
    private String cacheKey;
    private String labelKey;
    private String nameTag;
    private String hashSeed;
    private String pathKey;
    private String tagValue;

    private double ratioA;
    private double ratioB;
    private double ratioC;
    private double ratioD;
    private double offsetA;
    private double offsetB;
    private double widthHint;

    private int retryCount;

    public String initState() {
        tagValue = "rfDOVCvbzMYd";
        widthHint = 384.0;
        cacheKey = "WNaCEclx66YM";
        labelKey = "MGUzSnvq1PDv";
        ratioB = 1.318191364431203E59;
        ratioA = 6.446000373506725e-161;
        sessionToken = "mgVbraRAu4X2";
        nameTag = "Sv4Zoq4gDEzc";
        ratioC = 1.2141680576410807E84;
        hashSeed = "RUyTQ6Cj3zME";
        ratioD = 4.217897289081462e-242;
        pathKey = "OgGEfTmxxChU";
        retryCount = 81;
        offsetA = -3.933200262507095e-170;
        offsetB = -1.1070724447745073e-232;

        double diff = ratioA - ratioD;

        {
            double diff1 = ratioD - offsetA;
        }

        {
            double diff1 = offsetA - ratioC;
            double diff2 = ratioC - offsetB;
        }

        {
            double diff1 = offsetB - widthHint;
            double diff2 = widthHint - ratioB;
        }

        // The returned value is a constant that does not depend on the fields assigned above, and
        // the constructor discards it.
        return "snIBROUMrYWC46no7K7F";
    }

}
