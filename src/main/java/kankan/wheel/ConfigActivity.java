/*
 * An Android Activity whose constructor sets its eleven private fields to fixed values through
 * initSettings. It overrides no lifecycle methods.
 */
package kankan.wheel;

import android.app.Activity;

public class ConfigActivity extends Activity {

	private double gainRate;
	private int indicateLine;
	private int animLevel;
	private int introLine;
	private String iconChoice;
	private String adapterChoice;
	private double gainRate3;
	private double gainRate2;
	private String titleChoice;
	private int seriesTitle;
	private int divLine;

	public ConfigActivity() {
		initSettings();
	}

	public String initSettings() {
		animLevel = 7;
		introLine = 3;
		indicateLine = 55;
		titleChoice = "yPqssbDi5cjT";
		adapterChoice = "dpwPUGr2ESai";
		iconChoice = "dZTknZcATt2i";
		gainRate = 1.3164036458569648E66;
		gainRate2 = -4.538193650214045E-123;
		divLine = 16;
		seriesTitle = 38;
		gainRate3 = -5.221503935747204E-215;
		// The result is about -1.316e66, since gainRate3 near 5e-215 is too small to change
		// gainRate.
		double gainSpan = gainRate3 - gainRate;
		return "jD7Wep3NebXbVldHuVEQ";
	}
}
