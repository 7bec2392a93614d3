package zenneren.wasab.repelis.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The main screen's pane layout: the content first, the audio player second, sliding over the
 * content from the right edge where it peeks out.
 */
public class SlidingPaneLayout extends android.support.v4.widget.SlidingPaneLayout {
    private final Rect mRect = new Rect();

    public SlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether (x, y), in this layout's coordinates, lies over the second child. */
    public boolean isSecondChildUnder(int x, int y) {
        View secondChild = getChildAt(1);
        if (secondChild == null || secondChild.getVisibility() != View.VISIBLE)
            return false;
        secondChild.getHitRect(mRect);
        return mRect.contains(x, y);
    }
}
