/*
 * Wraps the support SwipeRefreshLayout so that an IllegalArgumentException from its onTouchEvent
 * is swallowed, not thrown. The default result of true means a failed event still counts as
 * consumed. Both constructors and each touch event also run resetRefreshFlags and
 * resetRefreshState, which assign fixed values to the private fields.
 */
package zenneren.wasab.repelis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    private int triggerDistance;
    private int progressOffset;
    private int spinnerLevel;
    private double returnDuration;
    private double dragRatio;
    private int maxProgress;
    private String colorKey;
    private String refreshKey;
    private int startOffset;

    /**
     * Passes the context to the superclass before the reset methods run. There is no
     * three-argument constructor here.
     */
    public SwipeRefreshLayout(Context context) {
        super(context);
        resetRefreshFlags();
        resetRefreshState();
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetRefreshFlags();
        resetRefreshState();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
      // Defaults to true, unlike the drawer wrapper's false. If the superclass throws, the event
      // is reported as handled, so this view keeps receiving the rest of the gesture.
      boolean handled = true;
        try {
            handled = super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            //no nos interesa la excepción
        }
        // Reached after both a normal return and a caught IllegalArgumentException. Other
        // exception types are not caught and skip these calls.
        resetRefreshFlags();
        resetRefreshState();
        return handled;
    }

    /**
     * Sets seven fields and then calls resetRefreshState, so a constructor or touch event runs
     * resetRefreshState twice.
     */
    public String resetRefreshFlags() {
        colorKey = "OkF4OYPnshiB";
        startOffset = 26;
        progressOffset = 25;
        returnDuration = -5.758609657015291e165;
        triggerDistance = 82;
        maxProgress = 86;
        spinnerLevel = 14;
        resetRefreshState();
        return "BWEdis8QtcS8Ln4g7y7L";
    }

    public String resetRefreshState() {
        dragRatio = -2.044053652080556e-207;
        refreshKey = "HKbds34jZn2O";
        return "DXcHprLNvrfQApQusUBa";
    }
}
