/*
 * Shows an error screen when the player cannot run on this device. onCreate loads the
 * not_compatible layout, picks the native library's error message or a runtime message passed in
 * the intent, and shows it after a fixed prefix. The constructor and onCreate each call
 * initSettingsA and then initSettingsB, which fill the instance fields with fixed values. The
 * nested AsyncHttpRequest posts a model and device pair as a form on a background thread and
 * reports success as a Boolean, calling its reset methods before each return and in onPostExecute.
 */
package zenneren.wasab.repelis.gui;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.videolan.libvlc.LibVlcUtil;

import zenneren.wasab.repelis.R;

/**
 * Incompatible player
 *
 */
public class CompatErrorActivity extends Activity {
    /**
     * Log tag, also used by the nested task's debug message.
     */
    public final static String TAG = "VLC/CompatErrorActivity";

	private String stringFieldA;
	private double doubleFieldA;
	private double doubleFieldB;
	private String stringFieldB;
	private double doubleFieldC;
	private int intFieldA;
	private double doubleFieldD;
	private String stringFieldC;
	private double doubleFieldE;
	private int intFieldB;
	private int intFieldC;
	private String stringFieldD;
	private int intFieldD;
	private int intFieldE;
	private String stringFieldE;
	private int intFieldF;
	private String stringFieldF;
	private double doubleFieldF;
	private int intFieldG;
	private int intFieldH;
	private int intFieldI;
	private String stringFieldG;
	private double doubleFieldG;
	private int intFieldJ;
	private String stringFieldH;
	private String stringFieldI;
	private double doubleFieldH;
	private String stringFieldJ;
	private int intFieldK;
	private String stringFieldK;
	private int intFieldL;
	private double doubleFieldI;
	private int intFieldM;
	private double doubleFieldJ;
	private int intFieldN;
	private String stringFieldL;
	private double doubleFieldK;
	private int intFieldO;
	private double doubleFieldL;
	private String stringFieldM;
	private int intFieldP;
	private double doubleFieldM;
	private double doubleFieldN;
	private int intFieldQ;
	private String stringFieldN;

	/**
	 * Runs before onCreate. initSettingsA calls initSettingsB itself, so each constructor call
	 * sets initSettingsB's fields twice.
	 */
	public CompatErrorActivity() {
		initSettingsA();
		initSettingsB();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.not_compatible);

		String texto = LibVlcUtil.getErrorMsg();
		// The intent message replaces the library text only when runtimeError is true and message
		// is non-null. A runtimeError intent without a message keeps the library text and the
		// layout's default heading.
		if (getIntent().getBooleanExtra("runtimeError", false) && getIntent().getStringExtra("message") != null) {
			texto = getIntent().getStringExtra("message");
			((TextView) findViewById(R.id.message)).setText(R.string.error_problem);
		}

		TextView tv = (TextView) findViewById(R.id.errormsg);
		// Final text is the prefix resource, a newline, then whichever message was chosen above.
		tv.setText(getResources().getString(R.string.error_message_is) + "\n" + texto);

		// Repeats the constructor's field setup after the views are filled.
		initSettingsA();
		initSettingsB();
    }

	/**
	 * Assigns fixed values to the activity's fields, computes local values from them, calls
	 * initSettingsB, and returns a fixed string.
	 */
	public String initSettingsA() {
		intFieldB = 31;
		stringFieldB = "JLmWvnfmezAp";
		stringFieldG = "Z6G4pxuHSkpu";
		doubleFieldH = -1.6271992607038384e-189d;
		doubleFieldJ = 1.0819471997658424E274d;
		stringFieldA = "p7VtCIxoQLen";
		doubleFieldK = -1.8400078320538457e-115d;
		doubleFieldD = -2.4974968991158768e-256d;
		doubleFieldI = 8.445211670220985e-86d;
		intFieldF = 33;
		intFieldP = 10;
		doubleFieldF = -1.1638179103462435E207d;
		doubleFieldM = 5.723202695457333E235d;
		stringFieldK = "pf9epkYh659x";
		doubleFieldC = -2.661786103136917e-293d;
		intFieldK = 53;
		stringFieldC = "e5bTVcuBWzVv";
		stringFieldE = "pHIwDDU7bexM";
		stringFieldL = "OWlKijKEnZZK";
		intFieldA = 30;
		stringFieldN = "xQqq6LTJjiRD";
		intFieldD = 44;
		stringFieldJ = "An1YI2BGAHze";
		doubleFieldN = -6.787539436573333e-46d;
		intFieldG = 74;
		intFieldI = 65;
		intFieldM = 46;
		intFieldE = 97;
		// With the values just set, lv_intA is 10 + 74 = 84 and lv_intB is 74 + 46 = 120.
		double lv_doubleA = doubleFieldI - doubleFieldD;
		int lv_intA = intFieldP + intFieldG;
		String lv_stringA = stringFieldK.concat(stringFieldN);
		int lv_intB = intFieldG + intFieldM;
		String lv_stringB = stringFieldN.concat(stringFieldE);
		// Because of this call, a call to initSettingsA also sets every field that initSettingsB
		// sets.
		initSettingsB();

		return "hdOCJJWyzdwY3kzKTqgd";
	}
	
	/**
	 * Assigns a second set of fixed field values, computes three differences from them, and
	 * returns a fixed string.
	 */
	public String initSettingsB() {
		doubleFieldB = 1.4281351949397923E166d;
		intFieldH = 54;
		stringFieldM = "DEER5YJxRb4v";
		stringFieldF = "mrWs5CqIaDZ4";
		intFieldO = 66;
		stringFieldI = "pOedJE8wzVBe";
		stringFieldH = "kj2brkhV3AAr";
		doubleFieldE = -1.775295866772576E211d;
		intFieldL = 13;
		intFieldN = 60;
		intFieldQ = 37;
		intFieldC = 96;
		intFieldJ = 34;
		doubleFieldL = -3.1933444952555517E294d;
		doubleFieldA = 2.021996000036298E67d;
		doubleFieldG = -1.6142465167791658e-64d;
		stringFieldD = "S7K9WeE5rtM7";
		// The magnitudes differ greatly, so -3.19e294 minus 1.43e166 stays -3.19e294 in double
		// precision.
		double lv_doubleA = doubleFieldL - doubleFieldB;
		double lv_doubleB = doubleFieldB - doubleFieldA;
		double lv_doubleC = doubleFieldA - doubleFieldE;

		return "DOpgFyoNKikeFGsVEwg7";
	}
	
	/**
	 * Send model and device to remote server asynchronous
	 */
	public static class AsyncHttpRequest extends AsyncTask<String, Void, Boolean> {
		private int intFieldA;
		private double doubleFieldA;
		private int intFieldB;
		private int intFieldC;
		private int intFieldD;
		private double doubleFieldB;
		private int intFieldE;
		private int intFieldF;
		private String stringFieldA;
		private int intFieldG;
		private int intFieldH;
		private double doubleFieldC;
		private int intFieldI;
		private double doubleFieldD;
		private int intFieldJ;
		private String stringFieldB;
		private String stringFieldC;
		private int intFieldK;
		private double doubleFieldE;
		private int intFieldL;
		private String stringFieldD;
		private String stringFieldE;
		private String stringFieldF;
		private double doubleFieldF;
		private int intFieldM;
		private String stringFieldG;
		private double doubleFieldG;
		private double doubleFieldH;
		private String stringFieldH;
		private double doubleFieldI;
		private String stringFieldI;
		private int intFieldN;

		/**
		 * resetStateB calls resetStateA itself, so resetStateA runs twice here.
		 */
		public AsyncHttpRequest() {
			resetStateB();
			resetStateA();
		}

	    @Override
	    protected Boolean doInBackground(String... data) {
	        // An empty model returns false with no network access. A non-empty model also needs
	        // data[1]; a missing second element throws an exception that neither catch clause
	        // handles.
	        if (data[0].length() == 0) {
				resetStateB();
				resetStateA();
				return false;
			}
	        
	        // Each call builds its own client, so nothing is shared between task runs.
	        HttpClient client = new DefaultHttpClient();
	        Boolean rv = true;
	        HttpPost post = new HttpPost("http://blacklist.example/vlc-devices.php");
	        List<NameValuePair> nameValuePairs;
			try {
				nameValuePairs = new ArrayList<NameValuePair>(1);
		        nameValuePairs.add(new BasicNameValuePair("model", data[0]));
		        nameValuePairs.add(new BasicNameValuePair("device", data[1]));
		        // Encodes the pairs as model=...&device=... form data. An encoding failure here is
		        // an IOException and goes to the second handler.
		        post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
	            // The response is never read, so any completed exchange leaves rv true, whatever
	            // the HTTP status.
	            client.execute(post);
			} catch (ClientProtocolException e) {
				rv = false;
				e.printStackTrace();
				resetStateB();
				resetStateA();
				return rv;
			} catch (IOException e) {
				rv = false;
				e.printStackTrace();
				resetStateB();
				resetStateA();
				return rv;
			}

	        // Reached only when execute returned without throwing.
	        Log.d(TAG, "Device model sent.");
			resetStateB();
			resetStateA();
	        return rv;
	    }
	    /**
	     * AsyncTask runs this on the UI thread; the result is ignored.
	     */
	    @Override
	    protected void onPostExecute(Boolean result) {
			// Runs on the UI thread after doInBackground, which has already reset the fields on
			// its own path.
			resetStateB();
			resetStateA();
	    }

	    /**
	     * Assigns fixed values to part of the task's fields, computes two locals, and returns a
	     * fixed string.
	     */
	    public String resetStateA() {
			intFieldN = 17;
			stringFieldI = "Rr7LY9cbeTH8";
			intFieldK = 67;
			stringFieldD = "OR1iVMTmEu6F";
			intFieldI = 84;
			intFieldB = 75;
			intFieldJ = 6;
			doubleFieldF = 1.0027073037641443e-171d;
			intFieldC = 95;
			doubleFieldC = -2.1693674893577825e-30d;
			intFieldL = 27;
			// 84 + 6 = 90 with the values set above.
			int lv_intG = intFieldI + intFieldJ;
			String lv_stringB = stringFieldD.concat(stringFieldI);

			return "oW7QlPPzLeYys1hjuUpB";
		}

	    /**
	     * Assigns fixed values to the rest of the task's fields, derives several locals, then
	     * calls resetStateA.
	     */
	    public String resetStateB() {
			intFieldA = 32;
			intFieldG = 98;
			doubleFieldD = 3.145728E7d;
			stringFieldG = "Ei9DrvLCMsWm";
			doubleFieldH = 1.2341284179909045E63d;
			stringFieldC = "C6reXVBPqFeM";
			intFieldM = 66;
			intFieldH = 48;
			stringFieldH = "SfsX5XdxzWNe";
			doubleFieldB = -3.3210782750657738E295d;
			stringFieldA = "NTqzXOQ6E3PL";
			stringFieldE = "eyC4fOFCjr1S";
			intFieldF = 79;
			doubleFieldG = -4.646927838993072E284d;
			doubleFieldE = 4.668496193784543e-236d;
			doubleFieldI = 5.0074309108399826e-158d;
			doubleFieldA = -2.5223372357846707e-44d;
			intFieldD = 38;
			intFieldE = 58;
			stringFieldF = "rkDYxQQOZcNY";
			stringFieldB = "wVx57sa6F7L9";
			// With these values, 48 + 32 = 80, and lv_intB below is 32 + 66 = 98.
			int lv_intA = intFieldH + intFieldA;
			double lv_doubleA = doubleFieldB - doubleFieldA;
			int lv_intB = intFieldA + intFieldM;
			double lv_doubleB = doubleFieldA - doubleFieldH;
			int lv_intC = intFieldM + intFieldD;
			String lv_stringA = stringFieldG.concat(stringFieldF);
			// Each resetStateB call therefore also resets resetStateA's fields.
			resetStateA();

			return "BfpgjTCjaiXGsfM5iPfR";
		}

	}
}
