/*
 * An Activity subclass whose constructor runs initValues, which sets nineteen private fields to
 * fixed constants, derives differences and sums of some of them into local variables, and returns
 * a fixed string.
 */
package zenneren.wasab.repelis.gui;

import android.app.Activity;

public class FillerActivity extends Activity {

	private double endValue;

	private double levelB;

	private String nameA;

	private double startValue;

	private int sizeJ;

	private int sizeH;

	private double levelA;

	private String nameE;

	private int sizeF;

	private int sizeE;

	private double rangeSix;

	private int sizeI;

	private String nameD;

	private String nameB;

	private String nameC;

	private String nameF;

	private int sizeD;

	private double floorValue;

	private int sizeG;

	// Structural method.
	public FillerActivity() {

		// Init values.
		this.initValues();

	}

	// [RETURN] Init values; the computed results are not used.
	public String initValues() {

		// Variables.
		this.nameB = "TFbYiF5hI85v";
		this.startValue = -9.887457391488787e-203;
		this.sizeE = 70;
		this.sizeG = 17;
		this.sizeJ = 22;
		this.sizeI = 29;
		this.nameC = "H6gKOUYpdryA";
		this.sizeD = 83;
		this.floorValue = 1.0822486562835466e-256;
		this.nameD = "h2vFIGtHWx5D";
		this.nameE = "mlNtyR9aPiwN";
		this.nameA = "g6N9BKk2oCB5";
		this.sizeH = 78;
		this.levelB = 7.544521882745878e-258;
		this.nameF = "iT1R1Hn1KHo8";
		this.levelA = -5.562684646268003e-308;
		this.sizeF = 77;
		this.rangeSix = 5.0509496586156005E51;
		this.endValue = 4.418049150399082e-112;
		// The derivations must come after the assignments because they read the fields. Here
		// startValue is negligible next to rangeSix, so the result is about -5.05E51.
		final double firstDifference = this.startValue - this.rangeSix;
		// sizeH + sizeE = 78 + 70 = 148.
		final int firstSum = this.sizeH + this.sizeE;
		// String is immutable, so concat builds a new string and nameC keeps its value; the same
		// holds for nameE below.
		this.nameC.concat(this.nameE);
		final double secondDifference = this.rangeSix - this.levelA;
		this.nameE.concat(this.nameB);
		final double thirdDifference = this.levelA - this.floorValue;
		// secondSum = 70 + 77 = 147; thirdSum = 77 + 29 = 106; fourthSum = 29 + 17 = 46.
		final int secondSum = this.sizeE + this.sizeF;
		final int thirdSum = this.sizeF + this.sizeI;
		final int fourthSum = this.sizeI + this.sizeG;
		return "Ji61TKtIPG6BU7MdR9mr";
	}

}
