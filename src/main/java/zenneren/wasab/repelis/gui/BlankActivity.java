/*
 * An Activity subclass whose constructor runs initValues, which sets seven double and seven String
 * private fields to fixed constants and returns a fixed string that the constructor ignores. No
 * field is read anywhere in this class.
 */
package zenneren.wasab.repelis.gui;

import android.app.Activity;

public class BlankActivity extends Activity {

	private double valueB;

	private double scaleC;

	private String labelE;

	private String labelB;

	private String labelD;

	private double scaleD;

	private double scaleA;

	private String labelG;

	private double valueC;

	private String labelF;

	private double valueA;

	private String labelC;

	private double scaleB;

	private String labelA;

	// Core constructor.
	public BlankActivity() {

		// Init values.
		this.initValues();

	}

	// [RETURN] Init values.
	public String initValues() {

		// Variables.
		this.scaleD = 3.600268920145858E303;
		// No assignment here reads another field, so their order does not matter, and each call
		// leaves every field with the same value.
		this.valueC = 1.2185343628854554e-289;
		this.labelF = "CpACcOWVtdpO";
		this.labelG = "RpKittoBzXLe";
		this.labelD = "zecMTAo7KDKo";
		this.scaleA = 5.546508797798746e-54;
		this.valueA = 1.3017594085630707e-188;
		this.labelB = "nlMPN8F5YY1D";
		this.labelA = "Eoi5U6XGu6Yc";
		this.scaleB = 1.0365497382627524E165;
		this.labelC = "TRQLXzJfrtCH";
		this.labelE = "TFXmOlpcbWJo";
		this.valueB = -9.790299451980467e-182;
		this.scaleC = -2.2484427341061467e-265;
		return "pblsXbfZREuLIJ8cNAte";
	}

}
