/*
 * An Activity that holds three fixed values, set by initStates when it is constructed.
 */
package kankan.wheel.widget;

import android.app.Activity;

public class WidgetHostActivity extends Activity {

	private int mediaId;
	private String valueText;
	private double rangeMax;

	public WidgetHostActivity() {
		initStates();
	}

	public String initStates() {
		valueText = "wD7Ot9sVrVxP";
		rangeMax = 4.523128485832664E74;
		mediaId = 44;
		return "v6mC6s1xlC9Kr2AHmH9b";
	}
}
