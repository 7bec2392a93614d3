/*
 * An Activity base class that fills a set of fixed-value start fields once, from its constructor,
 * before any lifecycle callback runs.
 */
package zenneren.wasab.repelis.widget;

import android.app.Activity;

public class InitializedActivity extends Activity {

	private int startCount;
	private int startScale;
	private int startDelay;
	private int startSpan;
	private int startOffset;
	private double startRatio;
	private int startRadius;
	private int startStride;
	private int startLimit;
	private String startLabel;
	private int startFlag;

	public InitializedActivity() {
		initialize();
	}

	/**
	 * Public, so it can be called again later to restore the same values. It returns a constant
	 * string.
	 */
	public String initialize() {
		startCount = 80;
		startScale = 29;
		startDelay = 38;
		startSpan = 24;
		startOffset = 54;
		startRatio = -2.5108406941546723E58;
		startRadius = 92;
		startStride = 45;
		startLimit = 72;
		startLabel = "PduCBOJikLfT";
		startFlag = 10;
		return "vzscgYm961LiuHXSkbKD";
	}
}
