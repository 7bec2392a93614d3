/*
 * Lays out the tab views in a row and paints a colored bar along the bottom edge, under the
 * selected tab. The owning layout passes the pager's scroll state to onViewPagerPageChanged, which
 * stores the position and the fraction and asks for a redraw. onDraw then interpolates the bar's
 * edges and color between the selected tab and the next one. Colors come from the custom colorizer
 * when one is set, otherwise from the built-in colorizer, which cycles through a color array;
 * setting plain colors drops any custom colorizer.
 */
package com.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tabs inside SlidingTabLayout: draws the indicator under the selected tab and slides
 * it along while the pager moves.
 */
class SlidingTabStrip extends LinearLayout {
    private static final int INDICATOR_THICKNESS_DIPS = 3;
    private static final int DEFAULT_INDICATOR_COLOR = 0xFFF57C00;

    private final int mIndicatorThickness;
    private final Paint mIndicatorPaint = new Paint();
    private final SimpleTabColorizer mDefaultTabColorizer = new SimpleTabColorizer();
    private SlidingTabLayout.TabColorizer mCustomTabColorizer;
    private int mSelectedPosition;
    private float mSelectionOffset;

    SlidingTabStrip(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default, so without this the indicator bar would never be
        // painted.
        setWillNotDraw(false);
        // Converts 3 dp to whole pixels for the screen density; at density 2.0 the bar is 6 px
        // tall, and the cast truncates any fraction.
        mIndicatorThickness = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                INDICATOR_THICKNESS_DIPS, getResources().getDisplayMetrics());
        mDefaultTabColorizer.setIndicatorColors(DEFAULT_INDICATOR_COLOR);
    }

    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        mCustomTabColorizer = customTabColorizer;
        invalidate();
    }

    void setSelectedIndicatorColors(int... colors) {
        // onDraw prefers the custom colorizer whenever one is set, so it has to be cleared for
        // these colors to show.
        mCustomTabColorizer = null;
        mDefaultTabColorizer.setIndicatorColors(colors);
        invalidate();
    }

    void onViewPagerPageChanged(int position, float positionOffset) {
        // position is the page at the left of the scroll, and positionOffset is the fraction from
        // 0 to 1 of the way toward position + 1.
        mSelectedPosition = position;
        mSelectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int childCount = getChildCount();
        // Skips drawing before any tab exists, or while the pager position points past the last
        // tab.
        if (childCount == 0 || mSelectedPosition >= childCount)
            return;
        final SlidingTabLayout.TabColorizer colorizer = mCustomTabColorizer != null
                ? mCustomTabColorizer : mDefaultTabColorizer;
        View selectedTitle = getChildAt(mSelectedPosition);
        int left = selectedTitle.getLeft();
        int right = selectedTitle.getRight();
        int color = colorizer.getIndicatorColor(mSelectedPosition);
        // Interpolates only when the pager is partway toward an existing next tab; on the last tab
        // the bar stays under that tab.
        if (mSelectionOffset > 0f && mSelectedPosition < childCount - 1) {
            int nextColor = colorizer.getIndicatorColor(mSelectedPosition + 1);
            if (color != nextColor)
                color = blendColors(nextColor, color, mSelectionOffset);
            View nextTitle = getChildAt(mSelectedPosition + 1);
            // Linear interpolation: with offset 0.25, a current left of 0 and a next left of 100,
            // the bar's left edge lands at 25.
            left = (int) (mSelectionOffset * nextTitle.getLeft() + (1.0f - mSelectionOffset) * left);
            right = (int) (mSelectionOffset * nextTitle.getRight() + (1.0f - mSelectionOffset) * right);
        }
        mIndicatorPaint.setColor(color);
        final int height = getHeight();
        canvas.drawRect(left, height - mIndicatorThickness, right, height, mIndicatorPaint);
    }

    /** color1 weighted by ratio, color2 by the rest. */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverse = 1f - ratio;
        int r = (int) (((color1 >> 16) & 0xFF) * ratio + ((color2 >> 16) & 0xFF) * inverse);
        int g = (int) (((color1 >> 8) & 0xFF) * ratio + ((color2 >> 8) & 0xFF) * inverse);
        int b = (int) ((color1 & 0xFF) * ratio + (color2 & 0xFF) * inverse);
        // Each channel is mixed on its own and alpha is forced opaque; red channels of 200 and 100
        // at ratio 0.5 give 150.
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] mIndicatorColors;

        @Override
        public final int getIndicatorColor(int position) {
            // Positions past the end of the array wrap around: with two colors, tab 2 uses the
            // first color again. The array must not be empty.
            return mIndicatorColors[position % mIndicatorColors.length];
        }

        void setIndicatorColors(int... colors) {
            // Keeps the array it is handed, so later changes to that array show up on the next
            // draw.
            mIndicatorColors = colors;
        }
    }
}
