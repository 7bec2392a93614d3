/*
 * Wraps a WheelAdapter as an AbstractWheelTextAdapter so that a wheel can show its items as text,
 * passing the item count and the item text through to the wrapped adapter. The constructor and
 * each accessor also call initRanges and then initAliases, which reset the private fields to
 * constants. Because initRanges itself calls initAliases, each of those call sites runs
 * initAliases twice. The constant fields play no part in the values returned.
 */
package kankan.wheel.widget.adapters;

import android.content.Context;

import kankan.wheel.widget.WheelAdapter;

public class AdapterWheel extends AbstractWheelTextAdapter {

	public AdapterWheel(Context context, WheelAdapter adapter) {
		super(context);

		// The adapter is not checked for null. A null here makes getItemsCount and getItemText
		// throw NullPointerException.
		this.adapter = adapter;

		initRanges();

		initAliases();
	}

	private WheelAdapter adapter;
	
	/**
	 * Returns the same wrapped instance that was passed to the constructor.
	 */
	public WheelAdapter getAdapter() {
		WheelAdapter it = adapter;
		initRanges();
		initAliases();
		return it;
	}
	
	@Override
	public int getItemsCount() {
		// The count is read before the field resets, so it comes straight from the wrapped
		// adapter.
		int it = adapter.getItemsCount();
		initRanges();
		initAliases();
		return it;
	}
	
	@Override
	protected CharSequence getItemText(int index) {
		// The index is passed on unchanged, so out-of-range handling is whatever the wrapped
		// adapter's getItem does.
		String it = adapter.getItem(index);
		initRanges();
		initAliases();
		return it;
	}


	private String tagId;
	private String valId;
	private String nameId;
	private String borderId;
	private String shadowId;
	private String tickId;

	private double inertiaFactor;
	private double velocityCurve;
	private double fgValue;
	private int dragCurve;
	private double multiplier;
	private double paddingValue;
	private int crossAxis;
	private int topVal;
	private double tailFactor;

	/**
	 * Assigns fifteen fields, then calls initAliases.
	 */
	public String initRanges() {
		inertiaFactor = 9.4039548065783E-37;
		tagId = "aDFyNTjqxi17";
		velocityCurve = 8.0614513290805065E-137;
		multiplier = 9.2358976733184E13;
		paddingValue = 184.0;
		topVal = 75;
		valId = "lAPsTt3RgcOo";
		tailFactor = -8.540059770466538E-213;
		nameId = "FPWsjRRA6Ix3";
		crossAxis = 58;
		dragCurve = 59;
		borderId = "pf2Dz3JfjjYQ";
		shadowId = "ZZDPc5x9c3zQ";
		fgValue = 1.881960489343675E84;
		tickId = "e9syEHo8mlhT";
		// This gives 117 (58 + 59).
		int axisSum = crossAxis + dragCurve;
		double inertiaSpan = inertiaFactor - velocityCurve;
		double velocitySpan = velocityCurve - tailFactor;
		double tailSpan = tailFactor - multiplier;
		double multiplierSpan = multiplier - paddingValue;
		initAliases();
		return "av6QM2f4LMUtZtqzdYP3";
	}

	private String rimId;
	private int textYPad;
	private String labelId;
	private String headerId;
	private String footerId;
	private double listBrush;
	private int overHang;
	private double titleBrush;
	private double headerBrush;
	private double valueBrush;
	private double labelBrush;
	private int pullCount;
	private int flingCount;
	private String captionId;
	private double descLimit;
	private String hintId;
	private int rotCount;
	private String iconId;
	private String styleId;
	private double metaColorFactor;
	private int metaShapeCount;
	private double dragBrush;

	/**
	 * Assigns twenty-two fields. It is reached from initRanges as well as directly, and it calls
	 * nothing else, so the two methods cannot recurse into each other.
	 */
	public String initAliases() {
		rimId = "J46TxGTRBXVK";
		textYPad = 10;
		labelId = "DYymi8cW4nZb";
		headerId = "Uile5DPtzWSD";
		footerId = "Q5PYlPuge8a4";
		listBrush = 7.478591867966681E262;
		overHang = 93;
		titleBrush = -1.9584127026643444E-174;
		headerBrush = -5.023909262331235E138;
		valueBrush = -5.050305969996851E112;
		labelBrush = -8.27442130124284E116;
		pullCount = 58;
		flingCount = 11;
		captionId = "pgH6S3Ja5en8";
		descLimit = -7.557610621012975E-139;
		hintId = "Kt3i9jHrTj5i";
		rotCount = 69;
		iconId = "lQjpofc2TjzK";
		styleId = "MAUIIpw9isPb";
		metaColorFactor = 1.3680613789978087E169;
		metaShapeCount = 88;
		dragBrush = 1.180964871067589E162;
		rimId.concat(labelId);
		double descSpan = descLimit - headerBrush;
		double headerSpan = headerBrush - dragBrush;
		labelId.concat(captionId);
		return "OaJYTzRHncqUx4M4OBE7";
	}
}
