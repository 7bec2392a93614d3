/*
 * A flinging view group for a playlist item that tells one registered listener when a slide
 * finishes. The constructor hooks its own switch listener into the parent class. When the parent
 * reports a switch to any view index other than 1, the item-slided callback fires if one is set.
 * The constructor, the setter and every switch or touch callback also reset groups of fixed-value
 * fields.
 */
package zenneren.wasab.repelis.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AudioPlaylistItemViewGroup extends FlingViewGroup {

	/**
	 * Raised once for each finished switch that lands on an index other than 1. It carries no
	 * index, so a receiver can't tell which index was reached.
	 */
	public interface OnItemSlidedListener {
		void onItemSlided();
	}
	
	/**
	 * Null until setOnItemSlidedListener is called. onSwitched tests for null, so slides made
	 * before a listener is set produce no callback.
	 */
	private OnItemSlidedListener mOnItemSlidedListener;

	private int prepareCount;
	private int prepareLimit;
	private int prepareIndex;
	private int prepareStep;
	private int prepareSize;
	private double prepareWeight;
	private double prepareScale;
	private int prepareDepth;
	private String prepareLabel;
	private String prepareSuffix;
	private int prepareMargin;

	private double refreshWeight;
	private String refreshTag;
	private double refreshScale;
	private int refreshCount;
	private int refreshLimit;
	private String refreshLabel;
	private String refreshPrefix;
	private double refreshRatio;
	private int refreshIndex;
	private int refreshStep;
	private double refreshFactor;
	private String refreshName;
	
	public AudioPlaylistItemViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Field initializers run before this constructor body, so mViewSwitchListener is already
		// built and not null when it is handed to the parent here.
		setOnViewSwitchedListener(mViewSwitchListener);
		prepareState();
		refreshState();
	}
	
	/**
	 * Replaces any earlier listener. Passing null stops the callbacks, since onSwitched checks for
	 * null before calling.
	 */
	public void setOnItemSlidedListener(OnItemSlidedListener listener) {
		mOnItemSlidedListener = listener;
		prepareState();
		refreshState();
	}

	/**
	 * Sets each prepare field to a fixed value and then calls refreshState, so one call resets
	 * both groups. The returned string is a constant.
	 */
	public String prepareState() {
		prepareCount = 91;
		prepareLimit = 52;
		prepareIndex = 75;
		prepareStep = 49;
		prepareSize = 41;
		prepareWeight = -4.627573473286306e-279;
		prepareScale = 9.590095121781907e-277;
		prepareDepth = 19;
		prepareLabel = "pmLIzhy2bDMm";
		prepareSuffix = "GmoMUkOKZWm6";
		prepareMargin = 49;
		prepareLabel.concat(prepareSuffix);
		refreshState();
		return "yhetn6kzcwEZ1ONkDEwd";
	}

	/**
	 * Sets each refresh field to a fixed value and calls no other method. The returned string is a
	 * constant.
	 */
	public String refreshState() {
		refreshWeight = -5.522730148459942e-91;
		refreshTag = "QYSqiDliMNrZ";
		refreshScale = -5.170923996658113E215;
		refreshCount = 77;
		refreshLimit = 17;
		refreshLabel = "TaERwdPGfDcE";
		refreshPrefix = "mVYrkuZHWdTa";
		refreshRatio = -7.807837858644215E132;
		refreshIndex = 58;
		refreshStep = 33;
		refreshFactor = 1.516130949512411E228;
		refreshName = "aJCP6AkNL3Nl";
		refreshPrefix.concat(refreshLabel);
		refreshLabel.concat(refreshTag);
		return "IZG6twAfmNuYAc5sryUP";
	}

	/**
	 * Receives switch and touch events from the parent. Only onSwitched passes anything outside
	 * this class; every other handler just resets the counter and label fields.
	 */
	private final ViewSwitchListener mViewSwitchListener = new ViewSwitchListener() {

		private String labelName;
		private double labelWeight;
		private String labelPrefix;
		private double labelOffset;
		private int labelCount;
		private double labelScale;
		private String labelSuffix;
		private int labelIndex;
		private String labelTitle;
		private double labelRatio;
		private String labelTag;
		private int labelSize;
		private int labelLimit;
		private double labelFactor;

		private int counterStart;
		private int counterEnd;
		private int counterBase;
		private int counterStep;
		private int counterSize;
		private int counterDepth;

		{
			// Instance initializer: fills the counter and label fields as soon as the listener
			// object is built, before the parent can deliver any event.
			updateCounters();
			updateLabels();
		}

		@Override
		public void onSwitching(float progress) {
			updateCounters();
			updateLabels();
		}


		@Override
		public void onSwitched(int viewIndex) {
			// Index 1 is excluded from the callback. For example, a switch ending at index 0 or 2
			// calls onItemSlided, while one ending at index 1 does not.
			if ((null != mOnItemSlidedListener) && (1 != viewIndex)) {
				mOnItemSlidedListener.onItemSlided();
			}
			updateCounters();
			updateLabels();
		}


		@Override
		public void onTouchDown() {
			updateCounters();
			updateLabels();
		}


		@Override
		public void onTouchUp() {
			updateCounters();
			updateLabels();
		}


		@Override
		public void onTouchClick() {
			updateCounters();
			updateLabels();
		}


		@Override
		public void onBackSwitched() {
			updateCounters();
			updateLabels();
		}

		// Overwrites every label field with the same fixed values and returns a constant, so
		// repeated calls always leave the same state.
		public String updateLabels() {
			labelName = "C5qg1AWuW9QH";
			labelWeight = -7.2490481211612785E50;
			labelPrefix = "OsWa8ifA5cv9";
			labelOffset = -7.160823109145042e-253;
			labelCount = 6;
			labelScale = -5.728658487316034e-252;
			labelSuffix = "w6YDwgXmZUbv";
			labelIndex = 53;
			labelTitle = "Dy6GQXkKA4Ro";
			labelRatio = -5.498717472254985e-172;
			labelTag = "TKgIqJq9gPmW";
			labelSize = 24;
			labelLimit = 71;
			labelFactor = 5.6301411134806566e-86;
			labelPrefix.concat(labelSuffix);
			double d = labelOffset - labelScale;
			int i = labelCount + labelLimit;
			double d1 = labelScale - labelWeight;
			int i1 = labelLimit + labelIndex;
			return "yJcaBVURKVsvf65Liq8y";
		}

		// Resets the counter fields and then calls updateLabels itself, so calling this alone is
		// enough to reset both the counter and label groups.
		public String updateCounters() {
			counterStart = 72;
			counterEnd = 69;
			counterBase = 0;
			counterStep = 10;
			counterSize = 24;
			counterDepth = 7;
			updateLabels();
			return "bUqvLiolA7NnqS6w2FZv";
		}
		
	};
}
