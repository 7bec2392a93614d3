/*
 * A LinearLayout that claims touch gestures landing over the second child of its SlidingPaneLayout
 * parent and otherwise keeps LinearLayout's normal intercept rule. getParent() is cast without a
 * check, so this layout must be a direct child of a SlidingPaneLayout or a ClassCastException is
 * thrown on the first touch. Fixed-value bound and metric fields are set at construction and after
 * each intercept check.
 */
package zenneren.wasab.repelis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ContentLinearLayout extends LinearLayout {

	private int boundLeft;
	private int boundTop;
	private int boundRight;
	private int boundBottom;
	private int boundWidth;
	private int boundHeight;
	private int boundPadding;

	private int metricCount;
	private int metricLimit;
	private int metricStep;
	private int metricIndex;
	private int metricSize;
	private int metricDepth;
	private int metricOffset;
	private int metricMargin;
	private int metricSpan;

	public ContentLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		prepareBounds();
		refreshMetrics();
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean intercept = false;
		// check if the case that touch inside of children which have no
		// transparent background.
		final SlidingPaneLayout parent = (SlidingPaneLayout) getParent();		
		// Touch coordinates are truncated to int before the hit test. Returning true here sends
		// the rest of the gesture to this layout instead of its children.
		if (parent.isSecondChildUnder((int)event.getX(), (int)event.getY())) {
			intercept = true;
		} else {
			intercept = super.onInterceptTouchEvent(event);
		}		
		prepareBounds();
		refreshMetrics();
		return intercept;
	}

	/**
	 * Sets every metric field to a fixed value and returns a constant string.
	 */
	public String refreshMetrics() {
		metricCount = 82;
		metricLimit = 94;
		metricStep = 39;
		metricIndex = 42;
		metricSize = 69;
		metricDepth = 34;
		metricOffset = 66;
		metricMargin = 46;
		metricSpan = 95;
		return "lPDtlAVHVJUpzsGWoipO";
	}

	/**
	 * Sets the bound fields and then calls refreshMetrics, so one call resets both groups.
	 */
	public String prepareBounds() {
		boundLeft = 4;
		boundTop = 75;
		boundRight = 68;
		boundBottom = 4;
		boundWidth = 57;
		boundHeight = 32;
		boundPadding = 33;
		refreshMetrics();
		return "Irhm2xiHVBVzWOhJF3L3";
	}

}
