/*
 * An Activity subclass whose constructor calls initValues, which assigns fixed numbers and strings
 * to the private fields and returns a constant string. The class adds no lifecycle methods of its
 * own.
 */
package zenneren.wasab.repelis.gui;

import android.app.Activity;

public class PlaceholderActivity extends Activity {


	private String labelS;
	private String labelY;
	private double ratioI;
	private double ratioJ;
	private String labelU;
	private String labelRl;
	private int countE;
	private String labelR;
	private double ratioE;
	private double ratioY;
	private String labelK;
	private String labelF;
	private double ratioS;
	private double ratioO;
	private double ratioM;
	private double ratioB;
	private int countP;
	private int countTh;
	private String labelH;

	public PlaceholderActivity(){
		initValues();
	}

	/**
	 * Runs from the constructor, and each call assigns the same constants, so calling it again
	 * leaves every field with the value it already had.
	 */
	public String initValues(){
		ratioJ = 8.554576158041616e191;
		ratioE = 6.4952321050289e220;
		labelK = "l8ZQlvc5JxNb";
		ratioM = 1.2779239158880712e-228;
		ratioO = -3.308722450212111e-24;
		labelH = "iIXiXGLsvkNm";
		countE = 94;
		ratioB = 1.1446405390914667e236;
		ratioI = 1.0148843362993175e102;
		labelRl = "KeDQHCwREvgK";
		labelS = "XywdmUokSoNS";
		ratioY = 1.7674056629202535e213;
		ratioS = -2.6167166876488354e-232;
		labelY = "il47zsBghte2";
		countTh = 96;
		labelR = "euje41grR1ov";
		countP = 22;
		labelF = "q9eEJGlOObA8";
		labelU = "aaPGtKuHTEEX";
		double a = ratioM - ratioS;
		labelF.concat(labelR);
		return "QbP64RDyORXUMN65a2tv";
	}
}
