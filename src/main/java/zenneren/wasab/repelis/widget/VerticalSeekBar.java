/*
 * Turns the stock horizontal SeekBar into a vertical one whose value grows from bottom to top.
 * Measuring and size changes pass swapped width and height to the base class, and drawing rotates
 * the canvas, so the base class lays out and paints an ordinary horizontal bar. Touches are
 * handled here instead of by the base class: a press counts only near the thumb, and vertical
 * moves then set the progress until the finger lifts or the gesture is cancelled. Each constructor
 * and overridden method also calls resetMetrics and refreshLayout.
 */
package zenneren.wasab.repelis.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar {

    /**
     * Touch tolerance in dp; isWithinThumb multiplies it by the display density, so a density of 2
     * allows 50 px above and below.
     */
    private static float THUMB_SLOP = 25;

    /**
     * Set by a press on the thumb and cleared on up or cancel; move events change the progress
     * only while it is true.
     */
    private boolean mIsMovingThumb;
    private int columnCount;
    private double zoomFactor;
    private String tagText;
    private int shadowDepth;
    private String footerText;
    private String noteText;
    private String captionText;
    private int fadeDelay;
    private String subtitleText;
    private int cornerRadius;
    private int marginStart;
    private String hintText;
    private double dragScale;
    private int trackPadding;
    private String colorName;
    private double smoothFactor;
    private int hueShift;
    private String iconName;
    private double frictionCoeff;
    private int hatchCount;
    private double alphaLevel;
    private String titleText;
    private double scrollOffset;
    private double baseWeight;
    private String headerText;
    private int gutterWidth;
    private int marginEnd;
    private double gammaLevel;
    private double spinRate;
    private String labelText;
    private int edgePadding;
    private int rowCount;
    private int ringSize;
    private int tickCount;
    private String summaryText;
    private double velocityLimit;
    private int lineSpacing;
    private double gainLevel;
    private int bufferSize;
    private int thumbAlpha;
    private int borderWidth;
    private double ratioLow;

    public VerticalSeekBar(Context context) {
        super(context);
        mIsMovingThumb = false;
        resetMetrics();
        refreshLayout();
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIsMovingThumb = false;
        resetMetrics();
        refreshLayout();
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mIsMovingThumb = false;
        resetMetrics();
        refreshLayout();
    }

    // Width and height are swapped because the bar is drawn rotated.
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
        resetMetrics();
        refreshLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs go to the base class swapped and the result is swapped back, so a bar measured
        // as 300 by 48 reserves 48 wide by 300 tall.
        synchronized (this) {
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        }
        resetMetrics();
        refreshLayout();
    }

    // Rotate the canvas so the horizontal seek bar is drawn vertically, bottom to top.
    @Override
    protected void onDraw(Canvas c) {
        c.rotate(-90);
        // After this, a point the base class draws at x lands at screen y = height - x, so x = 0
        // is the bottom edge.
        c.translate(-getHeight(), 0);
        super.onDraw(c);

        resetMetrics();
        refreshLayout();
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        // Re-running the size handling makes the base class place the thumb and track again for
        // the new progress, against the swapped dimensions.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        resetMetrics();
        refreshLayout();
    }

    /**
     * Maps the touch y to progress and checks that the current progress lies within the slop
     * window. With max 100, height 500, density 2 and y 250, the window is 100 - 60 = 40 to 100 -
     * 40 = 60, so progress 50 is a hit.
     */
    private boolean isWithinThumb(MotionEvent event) {
        boolean within = false;
        final float progress = getProgress();
        final float density = getResources().getDisplayMetrics().density;
        final float height = getHeight();
        final float yCoord = event.getY();
        final float max = getMax();

        within = (progress >= max - (int) ((THUMB_SLOP * density + yCoord) * max / height)
                && progress <= max - (int) ((yCoord - THUMB_SLOP * density) * max / height));
        resetMetrics();
        refreshLayout();
        return within;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;

        if (!isEnabled()) {
            result = false;
        } else {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A press away from the thumb leaves result false, so the view does not take
                    // the gesture and a tap on the track never jumps the value.
                    if (isWithinThumb(event)) {
                        // Keeps scrolling parents from intercepting the drag; released again on up
                        // or cancel.
                        getParent().requestDisallowInterceptTouchEvent(true);

                        this.mIsMovingThumb = true;

                        result = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (this.mIsMovingThumb) {
                        final int max = this.getMax();
                        // The top maps to max and the bottom to 0: with max 100 and height 400, y
                        // = 100 gives 100 - 25 = 75.
                        final int p = max - (int) (max * event.getY() / this.getHeight());
                        this.setProgress(p);

                        result = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Up and cancel always end the drag and return true, even when no drag was
                    // started.
                    getParent().requestDisallowInterceptTouchEvent(false);

                    this.mIsMovingThumb = false;

                    result = true;
                    break;
            }

        }
        resetMetrics();
        refreshLayout();
        return result;
    }

    /**
     * Only reassigns constants, so the repeated calls from the hooks above leave the fields as
     * they were after the first call. It also calls refreshLayout itself. The sums come to 17 + 41
     * = 58, 41 + 95 = 136 and 95 + 75 = 170.
     */
    public String resetMetrics() {
        baseWeight = -8.856579558196058E-232;
        fadeDelay = 74;
        hueShift = 17;
        tagText = "nJ7ZAPMRTJum";
        zoomFactor = -1.0499215708161212E-301;
        noteText = "ie5VEStq3SMr";
        scrollOffset = -4.589032257936868E185;
        gainLevel = 4.965796919179306E-77;
        thumbAlpha = 67;
        summaryText = "dbEHAwomJR3C";
        edgePadding = 25;
        marginStart = 95;
        hintText = "uasdvIpehYvQ";
        iconName = "kOZrmAI9VgM9";
        hatchCount = 30;
        captionText = "GBr646DPeGZX";
        ringSize = 41;
        velocityLimit = -4.2143517496447585E179;
        ratioLow = 4.006035218427599E-80;
        dragScale = 4.417621069237666E-29;
        tickCount = 75;
        smoothFactor = 1.2947904041869521E-101;
        footerText = "HK968eBbd74g";
        gammaLevel = -7.270685182426461E275;
        labelText = "TI3hV5ufkmgL";
        bufferSize = 37;
        columnCount = 51;
        titleText = "VTyYt8DfbV39";
        colorName = "u1dJywlkPbFC";
        alphaLevel = -2.980232238769531E-7;
        double weightDelta = baseWeight - dragScale;
        int hueSum = hueShift + ringSize;
        int ringSum = ringSize + marginStart;
        double dragDelta = dragScale - ratioLow;
        int marginSum = marginStart + tickCount;
        refreshLayout();
        return "yUZ6CO7oQfk4HDjXZdvl";
    }

    /**
     * Assigns constants too; headerText is set before its concat, and lineTotal is 79 + 19 = 98.
     */
    public String refreshLayout() {
        shadowDepth = 23;
        marginEnd = 77;
        rowCount = 51;
        borderWidth = 39;
        cornerRadius = 66;
        frictionCoeff = 2.0137519974240558E-153;
        trackPadding = 19;
        spinRate = -2.3016883397323152E-219;
        lineSpacing = 79;
        headerText = "KOzzFU8yCgQR";
        subtitleText = "vWwvIdMlC2R3";
        gutterWidth = 18;
        int lineTotal = lineSpacing + trackPadding;
        headerText.concat(subtitleText);
        return "nIGRqgvDPAhWNLo287Pb";
    }

}
