/*
 * An Activity whose constructor assigns fixed values to its fourteen private fields through
 * initConditions. It overrides nothing from Activity.
 */
package kankan.wheel;

import android.app.Activity;

public class PlaceholderActivity extends Activity {

	private double baseValue;
	private double incrementValue;
	private String labelText;
	private String valueText;
	private String metaText;
	private double rangeMax;
	private double midValue;
	private int maxCount;
	private int limitCount;
	private int offsetCount;
	private String hoverText;
	private String descriptionText;
	private int stepCount;
	private double thresholdValue;

	public PlaceholderActivity() {

		initConditions();
	}

	/**
	 * Every field is written here, and the same constant string is returned whatever the field
	 * values.
	 */
	public String initConditions() {
		baseValue = 2.7917287424E10;
		descriptionText = "bdbcYmPnJDYY";
		incrementValue = 4.797627131462982E94;
		valueText = "kFwcIx518tjF";
		hoverText = "JNgwri8UOja2";
		stepCount = 28;
		offsetCount = 8;
		midValue = 1.1198723710889021E103;
		thresholdValue = -2.2163628485471895E115;
		rangeMax = -1.4870752953021382E-118;
		metaText = "pHz5cX4zCEZz";
		limitCount = 58;
		labelText = "rWZdgFRZu1lm";
		maxCount = 99;
		// This gives about 4.80e94, because baseValue near 2.8e10 is negligible next to
		// incrementValue.
		double incrementSpan = incrementValue - baseValue;
		labelText.concat(valueText);
		// This sums to 36 (8 + 28), and stepSum below is 127 (28 + 99).
		int countSum = offsetCount + stepCount;
		valueText.concat(descriptionText);
		double baseSpan = baseValue - rangeMax;
		int stepSum = stepCount + maxCount;
		return "hcPnGcLPd5IhXoMBOiOq";
	}
}
