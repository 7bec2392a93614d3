/*
 * A single equalizer band control made of a vertical seek bar, a label with the band frequency and
 * a label with the current gain in decibels. The seek bar uses an integer scale of 0 to 400, where
 * 200 means 0 dB and each step is a tenth of a decibel. setValue converts decibels to that scale.
 * The seek listener converts back, updates the text and forwards the value to an optional
 * OnEqualizerBarChangeListener. Constructors, init and the setters also reset two groups of
 * fixed-value fields.
 */
package zenneren.wasab.repelis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.interfaces.OnEqualizerBarChangeListener;

public class EqualizerBar extends LinearLayout {

	/**
	 * Steps per decibel, so each seek-bar unit is 0.1 dB.
	 */
	private static final int PRECISION = 10;
	/**
	 * 200 steps make 20 dB, so the bar spans -20 dB to +20 dB around its centre.
	 */
	private static final int RANGE = 20 * PRECISION;

	private VerticalSeekBar mSeek;
	private TextView mBand;
	private TextView mValue;

	/**
	 * Optional. Progress changes still update the value text when this is null.
	 */
	private OnEqualizerBarChangeListener listener;

	private int bandCount;
	private String bandName;
	private int bandIndex;
	private int bandLimit;
	private double bandWeight;
	private int bandStep;
	private int bandSize;

	private int levelCount;
	private String levelName;
	private double levelRatio;
	private String levelLabel;
	private String levelTitle;
	private double levelOffset;
	private int levelStep;
	private String levelTag;
	private double levelScale;
	private int levelIndex;
	private int levelLimit;
	private double levelGain;
	private int levelSize;
	private int levelDepth;
	private String levelSuffix;
	private double levelFactor;
	private String levelPrefix;
	private double levelWeight;

	/**
	 * band is the frequency in hertz and is used only to build the band label.
	 */
	public EqualizerBar(Context context, float band) {
		super(context);
		init(context, band);
		prepareBandState();
		refreshBandState();
	}

	public EqualizerBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Bars inflated from XML get band 0, so their label reads 0 Hz, because nothing else sets
		// it.
		init(context, 0);
		prepareBandState();
		refreshBandState();
	}

	/**
	 * Converts progress to decibels on every change, whether the change comes from the user or
	 * from setProgress.
	 */
	private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {

		private int trackStart;
		private String trackName;
		private int trackEnd;
		private int trackStep;
		private double trackWeight;
		private int trackIndex;
		private int trackCount;
		private int trackLimit;
		private int trackSize;
		private int trackDepth;
		private int trackSpan;
		private double trackRatio;
		private String trackLabel;

		{
			updateTrackState();
			updateTrackLabel();
		}

		@Override
		public void onStartTrackingTouch(final SeekBar seekBar) {
			updateTrackState();
			updateTrackLabel();
		}

		@Override
		public void onStopTrackingTouch(final SeekBar seekBar) {
			updateTrackState();
			updateTrackLabel();
		}

		@Override
		public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
			// Worked example: progress 250 gives (250 - 200) / 10 = 5.0, shown as 5.0 Db, and
			// progress 0 gives -20.0. The float cast keeps the tenths that integer division would
			// drop.
			final float value = (progress - RANGE) / (float) PRECISION;
			mValue.setText(value + " Db");
			// fromUser is not checked, so a setValue call that moves the bar also reaches the
			// listener.
			if (listener != null) {
				listener.onProgressChanged(value);
			}
			updateTrackState();
			updateTrackLabel();
		}

		// Sets the two track label fields to fixed values and returns a constant string.
		public String updateTrackLabel() {
			trackRatio = 1.5735239391357025e-114;
			trackLabel = "PzUjGMHTxMVe";
			return "NX3k1AC9iFoureCWHhIC";
		}

		// Resets the track fields and then calls updateTrackLabel, so one call covers all track
		// fields.
		public String updateTrackState() {
			trackStart = 75;
			trackName = "vsu3iNJgwpvH";
			trackEnd = 65;
			trackStep = 15;
			trackWeight = 9.164809090498814e-150;
			trackIndex = 25;
			trackCount = 18;
			trackLimit = 19;
			trackSize = 74;
			trackDepth = 7;
			trackSpan = 35;
			updateTrackLabel();
			return "DR5LP835d5KZTEgJOgqz";
		}
	};

	private void init(final Context context, final float band) {

		final LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot is true, so the inflated views become children of this bar and the
		// findViewById calls below can find them.
		inflater.inflate(R.layout.equalizer_bar, this,
				true);

		mSeek = (VerticalSeekBar) findViewById(R.id.equalizer_seek);
		// A maximum of 400 with an initial progress of 200 puts the thumb at 0 dB.
		mSeek.setMax(RANGE * 2);
		mSeek.setProgress(RANGE);
		// Attached after the initial setProgress, so that call does not reach onProgressChanged,
		// which would use mValue before it is assigned below.
		mSeek.setOnSeekBarChangeListener(mSeekListener);

		mBand = (TextView) findViewById(R.id.equalizer_band);
		// Values below 999.5 show rounded hertz; larger ones show rounded kilohertz. For example,
		// 60 gives 60 Hz, 999.6 gives 1 kHz and 14000 gives 14 kHz.
		final String bandHint = band < 999.5f ? ((int) (band + 0.5f)) + " Hz" : ((int) (band / 1000 + 0.5f)) + " kHz";

		mBand.setText(bandHint);
		mValue = (TextView) findViewById(R.id.equalizer_value);
		prepareBandState();
		refreshBandState();
	}

	public void setValue(final float value) {
		// Inverse of onProgressChanged: 5.0 dB gives 5 * 10 + 200 = 250. The int cast truncates
		// toward zero, so -0.05 dB gives 199.5, which becomes 199. SeekBar clamps results outside
		// 0 to 400.
		mSeek.setProgress((int) (value * PRECISION + RANGE));
		prepareBandState();
		refreshBandState();
	}

	public void setListener(final OnEqualizerBarChangeListener listener) {
		this.listener = listener;
		prepareBandState();
		refreshBandState();
	}

	/**
	 * Sets the band fields to fixed values and returns a constant string.
	 */
	public String refreshBandState() {
		bandCount = 61;
		bandName = "QRo2npCi3zgG";
		bandIndex = 80;
		bandLimit = 99;
		bandWeight = 6.9069448821383495E140;
		bandStep = 27;
		bandSize = 14;
		return "SFpplZHpsTDJpOysal5U";
	}

	/**
	 * Sets the level fields to fixed values and then calls refreshBandState, so one call resets
	 * both groups.
	 */
	public String prepareBandState() {
		levelCount = 93;
		levelName = "gnX6gUiYdEzw";
		levelRatio = 2.6222687822654335E146;
		levelLabel = "FOyFYC2HBoaN";
		levelTitle = "jVFgDlAFVlHB";
		levelOffset = -5.441391744510243E251;
		levelStep = 18;
		levelTag = "ZYbqGYvxYhhl";
		levelScale = 3.721560387486036e-265;
		levelIndex = 86;
		levelLimit = 65;
		levelGain = 0.265625;
		levelSize = 92;
		levelDepth = 92;
		levelSuffix = "dnOMRFxMs7Lu";
		levelFactor = -1.2558172549292504E199;
		levelPrefix = "FFXQaSK4cT8x";
		levelWeight = -7.748603820800781e-07;
		levelPrefix.concat(levelSuffix);
		levelSuffix.concat(levelTitle);
		levelTitle.concat(levelLabel);
		levelLabel.concat(levelTag);
		int i = levelDepth + levelLimit;
		int i1 = levelLimit + levelStep;
		levelTag.concat(levelName);
		double d = levelOffset - levelWeight;
		double d1 = levelWeight - levelGain;
		refreshBandState();
		return "k7yTJ13ziTBsILXdtUR8";
	}
}
