/*
 * Supplies AudioMediaSwitcher with one cover-only child view per media item: the default cover
 * drawable when no bitmap is given, otherwise the bitmap cropped to fill. Title and artist are not
 * displayed. The constructor and each addMediaView call run initState and then resetState, which
 * assign fixed constants to private fields. Because initState itself ends by calling resetState,
 * resetState runs twice for each such pair.
 */
package zenneren.wasab.repelis.gui.audio.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.widget.AudioMediaSwitcher;

public class CoverMediaSwitcher extends AudioMediaSwitcher {

    public CoverMediaSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);

        initState();
        resetState();
    }

    /**
     * Adds exactly one view per call. For a null cover the drawable goes in as a background, which
     * is stretched to the view's bounds instead of being scaled by a scale type.
     */
    @Override
    @SuppressLint("NewApi")
    protected void addMediaView(LayoutInflater inflater, String title, String artist, Bitmap cover) {
        ImageView imageView = new ImageView(getContext());
        if (cover == null) {
            // setBackground is only available from API 16 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                imageView.setBackground(getResources().getDrawable(R.drawable.music_cover_icon));
            } else {
                // setBackgroundDrawable does the same job below API 16, and the NewApi suppression
                // on the method covers the guarded setBackground call.
                imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.music_cover_icon));
            }
            addView(imageView);
        } else {
            ImageView coverView = new ImageView(getContext());
            coverView.setImageBitmap(cover);
            // CENTER_CROP scales the bitmap uniformly until it covers both dimensions and then
            // crops the overflow. For example, a 400x200 cover in a 100x100 view is scaled by 0.5
            // to 200x100, and 50 px are cut from each side.
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(coverView);
        }

        // Re-running setup after each added view puts every field back to its fixed value,
        // whatever state came before the call.
        initState();
        resetState();
    }

    private String iconKey;
    private String imageKey;
    private String headerKey;
    private String trackKey;
    private String thumbKey;
    private String coverUrl;
    private String footerText;
    private String infoText;
    private String hintText;
    private String descText;
    private String prefixText;
    private String suffixText;
    private String separator;

    private double scaleBase;
    private double scaleFactor;
    private double offsetC;
    private double offsetE;
    private double weightA;
    private double weightB;
    private double weightC;
    private double ratioE;
    private double ratioEnd;
    private double rangeStart;
    private double rangeMid;
    private double rangeEnd;
    private double delta;
    private double timeScale;
    private double spanValue;

    private int itemCount;
    private int rowCount;
    private int columnCount;
    private int padding;
    private int spacing;
    private int minCount;
    private int maxCount;
    private int levelIndex;
    private int stepCount;
    private int modeFlag;
    private int flagValue;

    private String linkKey;
    private String tagName;

    /**
     * Assigns one group of fields, computes local values from them, calls resetState and returns a
     * fixed string. For instance, minCount + itemCount is 82 + 75 = 157.
     */
    public String initState() {
        linkKey = "KxdiYr9NW6tO";
        rowCount = 55;
        padding = 46;
        footerText = "y94iXQV67yJw";
        prefixText = "oPgtEaygCj4N";
        scaleBase = 2.688821387764051e-17;
        spacing = 59;
        maxCount = 90;
        rangeEnd = -3.40184356305213E255;
        minCount = 82;
        ratioE = -5.705712789891572E257;
        scaleFactor = -7.865669598910824E224;
        iconKey = "m7B4Krl2WIwt";
        descText = "iZXhyaNHMdsl";
        weightC = -8.498541562088548e-219;
        coverUrl = "QfylGXBP3qKX";
        timeScale = 1.2842128665889584E209;
        tagName = "iKcM6bOuW7K6";
        weightA = 4.0918989195114526e-252;
        itemCount = 75;
        imageKey = "y8zPWoIgVMNk";
        weightB = 6.48387265173992e-224;
        columnCount = 17;
        hintText = "RGU5CLIaRzEb";
        offsetC = -1.3169876696645592E144;

        int sum = minCount + itemCount;

        {
            double diff1 = scaleBase - offsetC;
        }

        {
            int sum1 = itemCount + padding;

            String s = prefixText.concat(descText);
        }

        resetState();

        return "kil3sBZjVgzrlVpxTPHj";
    }

    /**
     * Assigns exactly the fields initState leaves out, so between them the two methods set every
     * field. Called alone, it leaves initState's group unchanged.
     */
    public String resetState() {
        ratioEnd = -1.0785207688568521e-32;
        infoText = "AO326Fj9nkpb";
        rangeStart = 2.4712516626050634E136;
        levelIndex = 9;
        rangeMid = -2.0932315791834567E115;
        headerKey = "P4irTdhNHDui";
        trackKey = "M8wG5nXyF69I";
        thumbKey = "vgqRoIqCCCPl";
        spanValue = -4.619946877244597E60;
        suffixText = "rSTo378k8HG6";
        separator = "QO8tttuCMMWg";
        modeFlag = 1;
        offsetE = -3.019169939857233E171;
        delta = -4.983597475548784e-204;
        stepCount = 54;
        flagValue = 1;

        double diff = rangeStart - rangeMid;
        double diff1 = rangeMid - delta;
        double diff2 = delta - spanValue;
        int sum = stepCount + levelIndex;
        double diff3 = spanValue - ratioEnd;
        String s = separator.concat(suffixText);
        double diff4 = ratioEnd - offsetE;

        return "omlzLntBCzHiVLZDhBUo";
    }

}
