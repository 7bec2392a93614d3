/*
 * Hosts the video player's equalizer panel and keeps one float array, equalizer, in step with
 * LibVLC and the app's shared preferences. Slot 0 of the array holds the preamp gain and slots
 * 1..n hold one gain per band that LibVLC reports. onResume calls fillViews, which loads the
 * array, binds the on/off toggle, preset spinner, preamp seek bar and one EqualizerBar per band,
 * and attaches listeners. Each listener writes into the array and pushes it to LibVLC while the
 * toggle is on. onPause detaches those listeners, removes the band bars and saves the toggle
 * state, array and preset position.
 */
package zenneren.wasab.repelis.gui.video;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.ToggleButton;

import org.videolan.libvlc.LibVLC;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.VLCApplication;
import zenneren.wasab.repelis.interfaces.OnEqualizerBarChangeListener;
import zenneren.wasab.repelis.util.Preferences;
import zenneren.wasab.repelis.util.Util;
import zenneren.wasab.repelis.util.VLCInstance;
import zenneren.wasab.repelis.widget.EqualizerBar;

public class VideoEqualizerFragment extends Fragment {
    public final static String TAG = "VLC/EqualizerFragment";

    private ToggleButton button;
    private Spinner equalizer_presets;

    /**
     * Filled from VLCInstance.get() in fillViews; until then it is null, which is why every
     * listener checks it before calling into LibVLC.
     */
    LibVLC libVlc = null;
    /**
     * Shared by all listeners: index 0 is the preamp, index i+1 is band i. It survives onPause, so
     * saved preferences are only read when it is still null, and a preset choice swaps in a new
     * array.
     */
    float []equalizer = null;
    private SeekBar preamp;
    private LinearLayout bands_layout;

    private double maxGainLimit;
    private double bandWidthRatio;
    private String equalizerTitle;
    private int visibleBandLimit;
    private int activeChannel;
    private double bandGainScratch;
    private int seekStepCount;
    private String presetLabelCache;
    private int fadeDuration;
    private int refreshInterval;
    private int pendingIndex;
    private double minGainLimit;
    private int presetCount;
    private int lastBandCount;
    private String displayUnit;
    private String gainUnitLabel;
    private int volumeStep;

    /**
     * The panel's state lives in the view fields, which stay null until onCreateView runs
     * saveViewChildren.
     */
    public VideoEqualizerFragment() {
        resetDisplayState();
        refreshCachedState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.video_equalizer, container, false);
        saveViewChildren(v);
        
        resetDisplayState();
        refreshCachedState();
        return v;
    }

    private void saveViewChildren(View v) {        
        button = (ToggleButton) v.findViewById(R.id.equalizer_button);
        equalizer_presets = (Spinner) v.findViewById(R.id.equalizer_presets);
        preamp = (SeekBar) v.findViewById(R.id.equalizer_preamp);
        bands_layout = (LinearLayout) v.findViewById(R.id.equalizer_bands);        
        
        resetDisplayState();
        refreshCachedState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // fillViews runs on every resume; this is only safe because onPause empties bands_layout,
        // otherwise each resume would append a second set of band bars.
        fillViews();
        resetDisplayState();
        refreshCachedState();
    }

    private void fillViews() {    
    	// The application context is used so the same default preferences file is read here and
    	// written in onPause.
    	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(VLCApplication.getAppContext());
    	libVlc = VLCInstance.get();
    	
    	float[] bands = libVlc.getBands();
    	String[] presets = libVlc.getPresets();
    	// Prefers values kept in memory, then the saved "equalizer_values", then a zeroed array.
    	// For example, 10 bands give new float[11] with preamp and every band at 0.
    	if (equalizer == null) equalizer = Preferences.getFloatArray(preferences, "equalizer_values");
    	if (equalizer == null) equalizer = new float[bands.length + 1];
    	
    	// Enable button
    	button.setChecked(libVlc.getEqualizer() != null);
        // The listener is attached after setChecked, so restoring the state above does not call
        // setEqualizer.
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private int toggleFlags;
            private String toggleCaption;
            private int toggleLimit;
            private double toggleCeiling;
            private int toggleState;
            private double toggleFloor;
            private int toggleDelay;
            private int toggleIndex;
            private String toggleHint;
            private int toggleWeight;
            private int toggleMask;
            private double toggleScale;
            private double toggleGain;
            private int toggleSteps;
            private int toggleSlot;
            private String toggleLabel;
            private int togglePriority;
            private int toggleOffset;
            private String toggleNote;
            private String toggleSummary;
            private double toggleBias;
            private double toggleLow;
            private String toggleTitle;
            private int toggleRetries;
            private int toggleCount;
            private int toggleTimeout;

            {
                // Runs once when the listener object is built; resetToggleState assigns fixed
                // values and also calls clearToggleCache itself.
                resetToggleState();
                clearToggleCache();
            }

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Turning on applies the current array and turning off passes null. The same array
				// object is passed, so later band or preamp edits reach LibVLC through the other
				// listeners.
				if (libVlc != null) libVlc.setEqualizer(isChecked ? equalizer : null);                
				resetToggleState();
				clearToggleCache();
			}

            // Assigns fixed values to the toggle listener's fields, calls clearToggleCache and
            // returns a constant string that does not depend on any input.
            public String resetToggleState() {
                toggleLabel = "aooTwpPKPukI";
                toggleGain = -2.4228908772695546e-266;
                toggleCount = 78;
                toggleWeight = 67;
                toggleScale = -3.871460023539603E213;
                toggleHint = "UuSvQq9xjjHd";
                toggleRetries = 52;
                toggleTitle = "lhpp6BV7bbLp";
                toggleNote = "rHDlXfhRdONA";
                toggleCeiling = 2.1944496275174755E305;
                toggleDelay = 40;
                toggleFloor = 4.9468022550505984e-228;
                toggleSteps = 55;
                toggleOffset = 22;
                toggleBias = 7.3832859084927184E140;
                toggleLow = -2.5037154554199913e-158;
                toggleLimit = 33;
                togglePriority = 83;
                toggleCaption = "iUefBfCMa8go";
                toggleSummary = "emWUiEYiJxOV";
                toggleTimeout = 19;
                double drift = toggleScale - toggleFloor;
                double spread = toggleFloor - toggleBias;
                int total = toggleWeight + toggleOffset;
                int combined = toggleOffset + togglePriority;
                double range = toggleBias - toggleLow;
                clearToggleCache();
                return "V6tuQ4yrz3KVrJsBGWai";
            }

            // Sets five int fields to fixed values and returns a constant string.
            public String clearToggleCache() {
                toggleIndex = 33;
                toggleFlags = 72;
                toggleSlot = 25;
                toggleState = 0;
                toggleMask = 81;
                return "RiQJhAfUoQufUZn5ZX66";
            }
        });
    	
    	// Build equalizer presets list
        equalizer_presets.setAdapter(new ArrayAdapter<String> (getActivity(), android.R.layout.simple_spinner_dropdown_item, presets));
        // Falls back to position 0, the first preset LibVLC lists, when nothing has been saved
        // yet.
        final int equalizer_preset_pref = preferences.getInt("equalizer_preset", 0);        
        // Posting defers the work to the spinner's message queue, after the adapter above is in
        // place, and the saved position is applied before mPresetListener is attached.
        equalizer_presets.post(new Runnable() {
            private double postFactor;
            private String postTitle;
            private int postCount;
            private String postLabel;
            private double postGain;
            private double postBias;
            private double postScale;
            private double postFloor;
            private double postSpan;
            private String postNote;
            private double postLow;
            private String postFooter;
            private int postDelay;
            private String postText;
            private double postCeiling;
            private int postIndex;
            private double postOffset;
            private String postTag;
            private double postRatio;
            private String postCaption;
            private int postLimit;
            private int postWeight;
            private double postDrift;
            private double postHigh;
            private String postSummary;
            private String postSubtitle;
            private String postName;
            private String postMarker;
            private String postHint;

            {
                primePostState();
                clearPostCache();
            }

			@Override
			public void run() {
		        // false turns off the selection animation.
		        equalizer_presets.setSelection(equalizer_preset_pref, false);	
		        equalizer_presets.setOnItemSelectedListener(mPresetListener);
		        primePostState();
		        clearPostCache();
			}

            public String clearPostCache() {
                postLabel = "oFUPFLtV6Mzg";
                postHint = "DVGn2WN5IPQE";
                postGain = -3.2719148062550036e-276;
                postCount = 86;
                postDelay = 32;
                postLow = -2.3135230704987688e-178;
                postWeight = 76;
                postOffset = -4608.0;
                postLimit = 86;
                postTitle = "izqS9LqisFPf";
                postNote = "CC5VUMA2rhWA";
                postHigh = -3.850244868905758E233;
                double drift = postLow - postHigh;
                int total = postCount + postWeight;
                postLabel.concat(postHint);
                postHint.concat(postTitle);
                postTitle.concat(postNote);
                return "F324Wfp7LEiGV1YW9Dgm";
            }

            // Assigns fixed values to this runnable's fields, calls clearPostCache and returns a
            // constant string.
            public String primePostState() {
                postCaption = "G1SrP1IGwuzR";
                postScale = -2.5179688959010643e-163;
                postBias = -4.538532653463586E179;
                postFactor = 7.254381586279333e-76;
                postIndex = 79;
                postCeiling = -3.99583814440447E146;
                postSpan = 3.6553750850225587E127;
                postSummary = "jp4OU6EnFMRd";
                postFloor = -4.632660305928868e-106;
                postDrift = -3.458065414261291e-223;
                postMarker = "hDvcXcAvezN5";
                postRatio = 1.001664023013432e-25;
                postSubtitle = "uUbbLvfLtzIV";
                postText = "sfgXpp2kKJED";
                postTag = "PKGXWOALmp4q";
                postName = "ulzqt6EovXcm";
                postFooter = "fAJUZXZRQAqj";
                postSubtitle.concat(postSummary);
                double drift = postFloor - postSpan;
                double spread = postSpan - postRatio;
                postSummary.concat(postText);
                clearPostCache();
                return "xYySXlrPQxtH1Uc6KS3l";
            }
		});
        
        // Build preamp gauge
        preamp.setMax(40);
        // The bar runs 0..40 with an offset of 20, so gains span -20..+20. For example,
        // equalizer[0] = -3.7 is cast to -3, giving progress 17; the cast truncates toward zero.
        preamp.setProgress((int) equalizer[0] + 20);
    	// Registered after setProgress; mPreampListener also ignores changes that are not
    	// fromUser.
    	preamp.setOnSeekBarChangeListener(mPreampListener);
    	
    	// Build bands gauges
    	for (int i = 0; i < bands.length; i++) {
    		float band = bands[i];
            EqualizerBar equalizerBar = new EqualizerBar(getActivity(), band);
            // Band i reads slot i+1 because slot 0 is taken by the preamp.
            equalizerBar.setValue(equalizer[i + 1]);
            // Each BandListener captures its slot number and writes into whatever array the
            // equalizer field holds at the time of the change.
            equalizerBar.setListener(new BandListener(i + 1));
            bands_layout.addView(equalizerBar);
            // Width WRAP_CONTENT with weight 1 gives every bar an equal share of the row's spare
            // width, and MATCH_PARENT fills its height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT, 1);
            equalizerBar.setLayoutParams(layoutParams);
    	}
    	
    	resetDisplayState();
        refreshCachedState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listeners are removed before the views are torn down, so nothing below can trigger a
        // callback that changes equalizer or LibVLC.
        button.setOnCheckedChangeListener(null);
        equalizer_presets.setOnItemSelectedListener(null);
        preamp.setOnSeekBarChangeListener(null);
        // Clearing the bars lets the next fillViews rebuild them from scratch. It also keeps child
        // index i matching band i, which mPresetListener relies on.
        bands_layout.removeAllViews();
        
    	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(VLCApplication.getAppContext());
    	SharedPreferences.Editor editor = preferences.edit();
    	// These three keys are the ones fillViews reads back: "equalizer_values" for the array and
    	// "equalizer_preset" for the spinner position.
    	editor.putBoolean("equalizer_enabled", button.isChecked());
    	Preferences.putFloatArray(editor, "equalizer_values", equalizer);
    	editor.putInt("equalizer_preset", equalizer_presets.getSelectedItemPosition());
    	Util.commitPreferences(editor);
    	resetDisplayState();
        refreshCachedState();
    }
    
    /**
     * Links one EqualizerBar to one slot of the shared array.
     */
    private class BandListener implements OnEqualizerBarChangeListener {
        private String bandDepth;
        private int bandIndexOffset;
        private String bandLabel;
        private double bandGainRatio;
        private String bandTitle;
        private double bandHighBound;
        private double bandSpan;
        private int bandTotal;
        private double bandAttenuation;
        private double bandCeiling;
        private String bandNote;
        private String bandSummary;
        private String bandMarker;
        private double bandOffset;
        private double bandScale;
        private int bandRetries;
        private String bandWindow;
        private double bandFlags;
        private double bandLowBound;
        private String bandCaption;
        private double bandBias;
        private int bandSlot;
        private String bandFloor;
        private int bandLimit;
        private String bandHint;

        /**
         * Array slot written by this bar, always band position + 1 as set in fillViews.
         */
        private int index;

        public BandListener(int index) {
            this.index = index;
            clearBandCache();
            resetBandState();
        }

        @Override
		public void onProgressChanged(float value) {			
			// The array is updated even while the toggle is off, so the value is kept and later
			// applied when the toggle is turned on.
			equalizer[index] = value;
			// The whole array is sent again each time; LibVLC gets no per-band update.
			if (libVlc != null && button.isChecked()) libVlc.setEqualizer(equalizer);
			clearBandCache();
			resetBandState();
		}

        /**
         * Assigns fixed values to this listener's fields and returns a constant string.
         */
        public String resetBandState() {
            bandRetries = 64;
            bandLabel = "NbDoJSnYZtwM";
            bandTotal = 15;
            bandNote = "pD4bctWIJx3i";
            bandTitle = "tTkHZO1ZJWuF";
            bandAttenuation = 6.8494042156512595E-193D;
            bandGainRatio = 1.3126645462877636E-27D;
            bandWindow = "d3XXgV67TkiM";
            bandBias = -1.6944083752249305E220D;
            bandCeiling = -7.954879899750849E304D;
            bandFlags = -2.5160737381238802E-234D;
            bandMarker = "XvfSbYcTDXAg";
            bandHighBound = 3.9291079096268815E-24D;
            bandSummary = "eOomcbOoBwVZ";
            bandWindow.concat(bandNote);
            bandNote.concat(bandSummary);
            int total = bandTotal + bandRetries;
            return "NoyAReycOy8As9kyt3xl";
        }

        /**
         * Assigns fixed values, calls resetBandState and returns a constant string.
         */
        public String clearBandCache() {
            bandFloor = "nvewRLTB8Eu6";
            bandLowBound = -3.125659004726336E-185D;
            bandCaption = "t8w7qgVNivpc";
            bandSlot = 53;
            bandSpan = 5.34661009877601E190;
            bandScale = 1.0D;
            bandOffset = -1.7955302187076838E-189D;
            bandHint = "tBkGnBKsEFQv";
            bandDepth = "Vrp2E8cFHZNh";
            bandLimit = 22;
            bandIndexOffset = 10;
            double drift = bandSpan - bandLowBound;
            int total = bandIndexOffset + bandSlot;
            double spread = bandLowBound - bandOffset;
            resetBandState();
            return "FtSbFnVohhU8KQjquvhn";
        }
    }
    
    /**
     * Created as a field initializer, so it exists before fillViews registers it.
     */
    private final SeekBar.OnSeekBarChangeListener mPreampListener = new SeekBar.OnSeekBarChangeListener() {
        private String trackingCaption;
        private String progressLabel;
        private String progressHint;
        private String progressTitle;
        private int progressRetries;
        private double progressOffset;
        private int progressWeight;
        private String progressNote;
        private int progressStepCount;
        private int progressLimit;
        private double trackingLow;
        private double trackingBias;
        private double trackingScale;
        private String trackingHeader;
        private double trackingFloor;
        private double trackingBase;
        private int trackingDelay;
        private int trackingCeiling;
        private int trackingFlags;
        private int trackingSteps;
        private String trackingNote;
        private double touchGain;
        private double touchFactor;
        private int touchIndex;
        private String touchLabel;
        private int touchLimit;

        {
            resetProgressState();
            clearProgressCache();
        }

        @Override
		public void onStopTrackingTouch(SeekBar seekBar) {
        	resetProgressState();
        	clearProgressCache();
		}
		
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			resetProgressState();
        	clearProgressCache();
		}
		
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			if (fromUser) {
				// Reverses the offset used in fillViews: progress 25 stores a preamp of 5, and
				// progress 0 stores -20.
				equalizer[0] = progress - 20;
				// As with the bands, the preamp is applied only while the toggle is checked.
				if (libVlc != null && button.isChecked()) libVlc.setEqualizer(equalizer);
			}
			resetProgressState();
        	clearProgressCache();
		}
        // Assigns fixed values, calls clearProgressCache and returns a constant string.
        public String resetProgressState() {
            trackingHeader = "AM1aWnf5pdHs";
            touchGain = -3.1124913586990593E80;
            trackingBias = -1.415574646391104E41;
            progressNote = "fJ831CJ8z9YN";
            touchFactor = -1.4435499906539917e-08D;
            progressOffset = -1.8125D;
            trackingCaption = "QiSJbDsnfkge";
            progressTitle = "caQ8JpyG4511";
            trackingScale = 3.6287756100193704E-146D;
            progressHint = "vnIXj6E2UJL3";
            trackingFloor = -3.8934355277724873E-206D;
            trackingLow = -1.0465554698652446E-204D;
            touchLabel = "CvZFZpqNWmcj";
            trackingNote = "smddWlFv9bPk";
            double drift = trackingLow - trackingBias;
            trackingHeader.concat(progressNote);
            progressNote.concat(progressTitle);
            progressTitle.concat(trackingNote);
            clearProgressCache();
            return "MxTBhp1je8E9CIZFHNII";
        }

        // Assigns fixed values to the listener's fields and returns a constant string.
        public String clearProgressCache() {
            trackingBase = 2.1009175462877973E-69D;
            progressLimit = 62;
            progressRetries = 12;
            touchIndex = 42;
            trackingSteps = 39;
            progressStepCount = 60;
            trackingDelay = 46;
            trackingCeiling = 74;
            progressWeight = 32;
            trackingFlags = 0;
            progressLabel = "KdvwT9O1pHCV";
            touchLimit = 74;
            return "c1mVZeMduBwp8fn9WBOp";
        }
	};
	
	/**
	 * Attached only from the runnable posted in fillViews and removed in onPause.
	 */
	private final AdapterView.OnItemSelectedListener mPresetListener = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			if (libVlc != null) {
				// A null preset leaves the current array and controls unchanged.
				float[] equalizer2 = libVlc.getPreset(position);
				if (equalizer2 != null) {
					// Replaces the field rather than copying into the old array. From then on the
					// band and preamp listeners and the next save in onPause all work on the
					// preset's array.
					equalizer = equalizer2;
					// setProgress here reports fromUser as false, so mPreampListener does not
					// write back into the array.
					preamp.setProgress((int) equalizer[0] + 20);
					// Assumes bands_layout holds one EqualizerBar per band, in band order, as
					// fillViews builds them; child i gets slot i+1.
					for (int i = 0; i < equalizer.length - 1; i++) {
						EqualizerBar bar = (EqualizerBar) bands_layout.getChildAt(i);
						bar.setValue(equalizer[i + 1]);
					}	
				}
			}
			// Runs on every selection, including when the preset lookup is skipped or returns
			// null.
			clearSelectionCache();
			resetSelectionState();
		}
		
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			clearSelectionCache();
			resetSelectionState();
		}

		private double pendingScale;
        private String selectionLabel;
        private String presetCaption;
        private int selectionWeight;
        private double gainStep;
        private int selectionCount;
        private String presetSummary;
        private int selectedIndexLimit;
        private String presetSubtitle;
        private double selectionOffset;
        private double lastSelectionScore;
        private int presetDelay;
        private int selectionPriority;
        private String presetNoteText;
        private String presetTitle;
        private double bandSpacing;
        private int selectionTimeout;
        private double lowGainBound;
        private String selectionHint;
        private int selectionRetries;
        private double highGainBound;

        {
            clearSelectionCache();
            resetSelectionState();
        }

        // Assigns fixed values to the preset listener's fields and returns a constant string.
        public String resetSelectionState() {
            lowGainBound = 5.1368514663558335E208;
            pendingScale = -4.071640733553838E225D;
            selectionLabel = "H2gM674eiyI5";
            presetCaption = "pgzo8pSTZa5b";
            selectionWeight = 91;
            gainStep = 2.907968004580309E-48D;
            selectionCount = 39;
            presetSummary = "Q7HJL26NV3GQ";
            selectedIndexLimit = 59;
            presetSubtitle = "rD1bTiS2WUl6";
            selectionOffset = -2.1716760434363225E-99D;
            lastSelectionScore = 8.114603998243818E273D;
            presetDelay = 66;
            selectionPriority = 11;
            presetNoteText = "Iv5Wx4eZhZen";
            presetTitle = "WiZDeSVTGagw";
            bandSpacing = -3.742347515632164E-111D;
            selectionTimeout = 68;
            presetTitle.concat(presetSummary);
            presetSummary.concat(presetNoteText);
            int total = selectionWeight + selectedIndexLimit;
            double marker = selectionOffset - lowGainBound;
            return "uO5rgFCZZ9iinwYIqwL6";
        }

        // Sets three fields, then calls resetSelectionState and returns a constant string.
        public String clearSelectionCache() {
            selectionHint = "KMsizRygKSqz";
            highGainBound = 2.0701054013195238E-169D;
            selectionRetries = 38;
            resetSelectionState();
            return "J6TZKipK3ZkSM3NbeiHR";
        }
	};

    /**
     * Called from the constructor and each lifecycle step. It assigns fixed values to fragment
     * fields, then calls refreshCachedState and returns a constant string.
     */
    public String resetDisplayState() {
        activeChannel = 2;
        pendingIndex = 18;
        seekStepCount = 41;
        presetLabelCache = "Dx1VNSP8n68I";
        visibleBandLimit = 68;
        bandGainScratch = -1.3866271994496865E-54D;
        fadeDuration = 42;
        equalizerTitle = "b4sSYLnPQmMm";
        bandWidthRatio = 3.3019704643913755E-134D;
        lastBandCount = 66;
        refreshInterval = 22;
        presetCount = 62;
        refreshCachedState();
        return "UZwVmv4NTkaVWOSQkaP9";
    }

    /**
     * Assigns fixed values to five fields and returns a constant string; nothing in it reads the
     * views, LibVLC or the equalizer array.
     */
    public String refreshCachedState() {
        minGainLimit = -2.2966132610221625E100D;
        gainUnitLabel = "CnmI8oPxpl5A";
        volumeStep = 18;
        displayUnit = "fUMP5ye9AbHQ";
        maxGainLimit = 5.300541194335153E72D;
        displayUnit.concat(gainUnitLabel);
        return "ohKMn5J63hlRBwO7LbP7";
    }

}
