/*
 * Builds an equalizer screen that reads and drives the shared LibVLC instance: a switch turns the
 * equalizer on or off, a spinner applies presets, a SeekBar sets the preamp, and one EqualizerBar
 * per frequency band sets that band's gain. All controls share one float array, equalizer, with
 * the preamp in slot 0 and band i in slot i + 1. Each change writes into that array and, while the
 * switch is on, hands the whole array to LibVLC. On each resume, fillViews restores the array and
 * builds the widgets. On each pause, onPause detaches listeners, removes the bars and saves the
 * array, switch state and preset position to default SharedPreferences.
 */
package zenneren.wasab.repelis.gui.audio;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.videolan.libvlc.LibVLC;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.VLCApplication;
import zenneren.wasab.repelis.interfaces.OnEqualizerBarChangeListener;
import zenneren.wasab.repelis.util.Preferences;
import zenneren.wasab.repelis.util.Util;
import zenneren.wasab.repelis.util.VLCInstance;
import zenneren.wasab.repelis.widget.EqualizerBar;

public class EqualizerFragment extends Fragment {
    public final static String TAG = "VLC/EqualizerFragment";
    private SwitchCompat button;
    private Spinner equalizer_presets;
    private SeekBar preamp;
    private LinearLayout bands_layout;
    /**
     * Set from VLCInstance.get() in fillViews and null before the first resume, which is why every
     * listener checks it before calling setEqualizer.
     */
    LibVLC libVlc = null;
    /**
     * Slot 0 holds the preamp gain and slot i + 1 holds band i, matching the order of bars in
     * bands_layout. The field lives as long as the fragment object, so after a pause and resume
     * the in-memory values win over the saved preference.
     */
    float[] equalizer = null;
    private String keyName;
    private int maxBand;
    private double lowCut;
    private String codeName;
    private double lowScale;
    private String tagName;
    private int maxGain;
    private double dbScale;
    private int sliderSteps;
    private String titleText;
    private double frequency;
    private String nameSuffix;
    private int rowCount;
    private double offsetRatio;
    private double rangeHigh;
    private double maxValue;
    private String sourceLabel;
    private String pathName;
    private double epsilon;
    private String statusText;
    private String captionText;
    private double ratio;
    private int presetCount;
    private double highScale;
    private int bandTotal;
    private String colorName;
    private int bandOffset;
    private int bandCount;
    private String prefix;
    private double balance;
    private int stepCount;
    private String iconName;
    private String bandLabel;
    private String modeName;
    private int defaultBand;
    private int gainSteps;
    private double centerHz;
    private int minBand;
    private double levelMin;
    private int preampSteps;
    private String hintText;
    private double q;
    private int spacing;
    private double threshold;
    private double ampLow;
    private String urlName;
    private double bandwidth;
    private String unitName;

    /**
     * Runs both field setup routines; onFragmentBoot itself ends by calling onFragmentCreate, so
     * onFragmentCreate runs twice per pair of calls here and in every lifecycle method below.
     */
    public EqualizerFragment()
    {
        onFragmentBoot();
        onFragmentCreate();
    }
    /**
     * Assigns fixed values to the numeric and string fields and returns a fixed string; it touches
     * no view, preference or LibVLC state.
     */
    public String onFragmentCreate()
    {
        highScale = 3.247629876157816E103;
        lowCut = 1.7727318946148613e-125;
        presetCount = 69;
        statusText = "EgPNMp7c5mBi";
        ampLow = -3.2153036021279864E49;
        rangeHigh = 3.073288943624419e-117;
        bandTotal = 83;
        dbScale = 4.802644531061295e-169;
        bandCount = 11;
        sliderSteps = 29;
        maxValue = 1.1844773043065711E228;
        unitName = "oOx2RxuJGAhI";
        iconName = "BMCyxxgAfSkE";
        pathName = "pZPRceAP3XdX";
        bandLabel = "qeBLi5ZOrto3";
        lowScale = -4.066739772361117e-181;
        titleText = "RJNanyRaqrkf";
        codeName = "KzuYjNHDLFAO";
        bandOffset = 10;
        titleText.concat(bandLabel);
        bandLabel.concat(statusText);
        double a = highScale - ampLow;
        statusText.concat(unitName);
        int b = presetCount + bandOffset;
        int c = bandOffset + bandTotal;
        int d = bandTotal + bandCount;
        double e = ampLow - dbScale;
        unitName.concat(pathName);
        return "c88VXAnfEiaPoA8lgbNg";
    }

    /**
     * Assigns a second group of fixed field values, then calls onFragmentCreate before returning
     * its own fixed string.
     */
    public String onFragmentBoot()
    {
        threshold = 3.6507222016E10;
        sourceLabel = "Y5y7nkCfaBbG";
        maxBand = 87;
        centerHz = -1.3380447119118374E45;
        preampSteps = 25;
        defaultBand = 15;
        urlName = "GkP3sDfYb96H";
        epsilon = 1.0897191199620455E228;
        ratio = 9.740878893424454e-21;
        frequency = 2.2494568972715982E163;
        gainSteps = 35;
        tagName = "rnnn2WloE8Kb";
        balance = -4.267696799011349e-160;
        rowCount = 34;
        maxGain = 57;
        modeName = "YvI3yiIlzI1D";
        colorName = "vwCKHKGUHvI9";
        keyName = "VKGErXI8C14q";
        stepCount = 88;
        spacing = 4;
        levelMin = -2.6706284284949434e-66;
        prefix = "TOKAEtZwEo3Y";
        nameSuffix = "V8ZJ5BcekPFv";
        minBand = 2;
        q = -3.7623751707162844e-220;
        bandwidth = 2.0729166711668968e-176;
        hintText = "VyvfpzTn6Kq3";
        captionText = "hNJia5NoDgQZ";
        offsetRatio = -9.39524096E08;
        int a = defaultBand + minBand;
        int b = minBand + spacing;
        keyName.concat(nameSuffix);
        int c = spacing + maxBand;
        nameSuffix.concat(sourceLabel);
        onFragmentCreate();
        return "kbnsKpUwO1HIFPE6iqbz";
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The cast requires the host to be an ActionBarActivity with a support action bar;
        // otherwise a ClassCastException or NullPointerException stops view creation before the
        // layout is inflated.
        ActionBarActivity activity = (ActionBarActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.equalizer));

        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View v = inflater.inflate(R.layout.equalizer, container, false);

        // The widgets are cached in fields here because fillViews and onPause use them directly
        // without looking them up again.
        saveViewChildren(v);
        onFragmentBoot();
        onFragmentCreate();
        return v;
    }
    /**
     * Looks up the switch, spinner, preamp SeekBar and band container by id; the layout must
     * contain all four, since later code dereferences these fields without null checks.
     */
    private void saveViewChildren(View v)
    {
        button = (SwitchCompat) v.findViewById(R.id.equalizer_button);
        equalizer_presets = (Spinner) v.findViewById(R.id.equalizer_presets);
        preamp = (SeekBar) v.findViewById(R.id.equalizer_preamp);
        bands_layout = (LinearLayout) v.findViewById(R.id.equalizer_bands);
        onFragmentBoot();
        onFragmentCreate();
    }
    @Override
    public void onResume() {
        super.onResume();
        // The views are filled on every resume rather than once in onCreateView, because onPause
        // empties bands_layout and detaches every listener.
        fillViews();
        onFragmentBoot();
        onFragmentCreate();
    }

    /**
     * Rebuilds the screen from LibVLC and saved preferences: restores or zeroes the gain array,
     * sets the switch, spinner and preamp, then adds one EqualizerBar per band, each wired to
     * write into its own slot of equalizer.
     */
    private void fillViews() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(VLCApplication.getAppContext());

        // get the libvlc instance
        libVlc = VLCInstance.get();

        // get arrays of bands and presets
        float[] bands = libVlc.getBands();
        // The band array's length decides how many bars are added and how large a fresh gain array
        // is; the preset names fill the spinner in LibVLC's order.
        String[] presets = libVlc.getPresets();

        // restore saved equalizer settings
        if (equalizer == null)
            equalizer = Preferences.getFloatArray(pref, "equalizer_values");
        // still null if no settings were saved yet
        if (equalizer == null)
            equalizer = new float[bands.length + 1];

        // Because the adapter lists presets in the order LibVLC returned them, a spinner position
        // can be passed straight to getPreset as a preset index.
        final ArrayAdapter<String> presets_adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, presets);

        // The switch shows whether LibVLC currently holds an equalizer. It is set before the
        // listener is attached, so restoring the state does not itself call setEqualizer.
        button.setChecked(libVlc.getEqualizer() != null);
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private double toggleRatioA;
            private int toggleStepI;
            private String toggleNameC;
            private int toggleStepK;
            private int toggleStepN;
            private int toggleStepG;
            private int toggleStepB;
            private double toggleRatioC;
            private double toggleRatioD;
            private int toggleStepC;
            private int toggleStepJ;
            private int toggleStepA;
            private int toggleStepH;
            private double toggleRatioE;
            private String toggleNameB;
            private int toggleStepE;
            private String toggleNameD;
            private int toggleStepD;
            private int toggleStepF;
            private double toggleRatioB;
            private int toggleStepM;
            private String toggleNameE;
            private String toggleNameA;
            private int toggleStepL;

            {
                // Instance initializer: runs the two setup routines once when the listener object
                // is created, before it is attached to the switch.
                onCheckedChangedStart();
                onCheckedChangedFinish();
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (libVlc != null) {
                    libVlc.setEqualizer(isChecked ? equalizer : null);
                }

                onCheckedChangedStart();
                onCheckedChangedFinish();
            }

            public String onCheckedChangedFinish() {
                toggleStepN = 18;
                toggleStepL = 60;
                toggleNameE = "M2rTbdjAPUdv";
                toggleStepA = 45;
                toggleStepE = 46;
                toggleStepB = 64;
                toggleRatioE = 3.6483069202796263e-233;
                toggleStepM = 54;
                toggleRatioA = 1.2269146556498932E243;
                toggleStepJ = 44;
                toggleNameD = "YdkXNJhKeHX4";
                toggleStepF = 65;
                toggleNameD.concat(toggleNameE);
                int a = toggleStepF + toggleStepM;
                return "WwCySJbzXw3dHRKYoxkc";
            }

            // Assigns fixed field values, calls onCheckedChangedFinish, and returns a fixed
            // string; the finish routine therefore runs twice per call pair.
            public String onCheckedChangedStart() {
                toggleRatioC = -7.646841173435771e-57;
                toggleStepG = 28;
                toggleNameC = "fJUVEZ57qN4b";
                toggleStepK = 10;
                toggleRatioB = 1.0040470013827018E276;
                toggleStepI = 66;
                toggleRatioD = -8.75084790209565e-84;
                toggleNameA = "nfnz96cSw5qM";
                toggleStepH = 82;
                toggleStepC = 14;
                toggleNameB = "LRwnrC6vXm2e";
                toggleStepD = 17;
                toggleNameA.concat(toggleNameC);
                toggleNameC.concat(toggleNameB);
                double a = toggleRatioB - toggleRatioD;
                double b = toggleRatioD - toggleRatioC;
                onCheckedChangedFinish();
                return "L827WZzrMQIDxnRSXcvK";
            }
        });

        equalizer_presets.setAdapter(presets_adapter);
        // Saved spinner position, or 0 (the first preset) when none was stored yet.
        final int equalizer_preset_pref = pref.getInt("equalizer_preset", 0);
        // Selection is restored in a Runnable posted to the spinner, so it runs on the UI thread
        // after the adapter set just above is in place. The preset listener is attached inside the
        // same Runnable, only after setSelection with animation off.
        equalizer_presets.post(new Runnable() {
            private String postNameG;
            private double postRatioA;
            private int postStepC;
            private int postStepB;
            private int postStepJ;
            private int postStepL;
            private String postNameH;
            private String postNameI;
            private int postStepH;
            private int postStepA;
            private int postStepG;
            private double postRatioB;
            private double postRatioI;
            private String postNameA;
            private String postNameB;
            private String postNameF;
            private int postStepK;
            private double postRatioD;
            private int postStepN;
            private double postRatioH;
            private String postNameC;
            private double postRatioE;
            private int postStepE;
            private String postNameD;
            private int postStepD;
            private int postStepF;
            private double postRatioF;
            private int postStepI;
            private String postNameE;
            private double postRatioC;
            private int postStepO;
            private double postRatioG;
            private int postStepM;

            {
                onRunStart();
                onRunFinish();
            }

            @Override
            public void run() {
                equalizer_presets.setSelection(equalizer_preset_pref, false);
                equalizer_presets.setOnItemSelectedListener(mPresetListener);

                onRunStart();
                onRunFinish();
            }

            public String onRunFinish() {
                postStepC = 36;
                postStepJ = 60;
                postStepH = 28;
                postStepO = 16;
                postStepA = 30;
                postStepK = 6;
                postStepB = 36;
                postStepM = 35;
                return "UwRIcKEzSCNmIKDGBdgt";
            }

            public String onRunStart() {
                postNameH = "u9PAoRcpyw5K";
                postNameF = "SbjqEexKCER3";
                postStepL = 78;
                postNameE = "VHK5BN3ZRWVe";
                postRatioA = 4.125440239044304e-159;
                postRatioB = -1.535689537429126e-236;
                postNameB = "MHb8mH9tUmhW";
                postStepI = 82;
                postNameG = "TVqczAbAvIOd";
                postNameI = "uChZ7cJptlpb";
                postNameD = "fOwoNuHQVk18";
                postStepF = 62;
                postRatioI = 4.550301254124302E108;
                postRatioE = 1.5400979475623033E234;
                postNameA = "feFYrpLEbNhx";
                postRatioH = -2.1224247841000107e-73;
                postStepG = 75;
                postNameC = "TQ8SPmBjdDEQ";
                postStepN = 32;
                postRatioG = -1.9656826079092814e-235;
                postRatioC = 1.2855504354071922E62;
                postStepE = 20;
                postRatioF = 9.098986738083304e-24;
                postStepD = 48;
                postRatioD = -5.91278076171875e-05;
                int a = postStepN + postStepE;
                int b = postStepE + postStepI;
                int c = postStepI + postStepD;
                int d = postStepD + postStepF;
                double e = postRatioD - postRatioH;
                onRunFinish();
                return "TRe6UqAleu6O3IqADTdy";
            }
        });

        // The SeekBar range 0..40 stands for preamp gains -20..+20 shifted by 20; for example a
        // stored preamp of -5 shows as progress 15 and a stored 0 sits in the middle at 20.
        preamp.setMax(40);
        // The int cast truncates toward zero before the shift, so a stored preamp of 3.7 shows as
        // progress 23 and -3.7 as 17.
        preamp.setProgress((int) equalizer[0] + 20);
        preamp.setOnSeekBarChangeListener(mPreampListener);

        // Bar i shows band i but writes into equalizer[i + 1], since slot 0 belongs to the preamp;
        // with 10 bands the array has 11 slots and the last bar uses slot 10.
        for (int i = 0; i < bands.length; i++) {
            float band = bands[i];

            EqualizerBar bar = new EqualizerBar(getActivity(), band);
            bar.setValue(equalizer[i + 1]);
            bar.setListener(new BandListener(i + 1));
            bands_layout.addView(bar);

            // Width wraps the bar's content, height fills the container, and weight 1 shares the
            // remaining width equally among all bars.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            bar.setLayoutParams(params);
        }
        onFragmentBoot();
        onFragmentCreate();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listeners are detached first, so widget changes after this point no longer write into
        // equalizer or call LibVLC.
        button.setOnCheckedChangeListener(null);
        equalizer_presets.setOnItemSelectedListener(null);
        preamp.setOnSeekBarChangeListener(null);
        // Bars are removed because fillViews adds a new set on every resume; keeping the old ones
        // would show each band twice after the next resume.
        bands_layout.removeAllViews();

        // equalizer_values and equalizer_preset are the keys fillViews reads back on resume; the
        // array is saved even while the switch is off, so band edits made then are kept.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(VLCApplication.getAppContext()).edit();
        editor.putBoolean("equalizer_enabled", button.isChecked());
        Preferences.putFloatArray(editor, "equalizer_values", equalizer);
        editor.putInt("equalizer_preset", equalizer_presets.getSelectedItemPosition());
        Util.commitPreferences(editor);
        onFragmentBoot();
        onFragmentCreate();
    }

    /**
     * Applies a chosen preset by replacing equalizer with the array LibVLC returns for that
     * spinner position and moving the preamp and every bar to match it.
     */
    private final AdapterView.OnItemSelectedListener mPresetListener = new AdapterView.OnItemSelectedListener() {
        private double presetMaxA;
        private String presetKeyB;
        private int presetRowA;
        private double presetMaxB;
        private int presetTestA;
        private String presetLabelB;
        private double presetOffsetC;
        private double presetFloorA;
        private double presetGainA;
        private int presetNodeA;
        private int presetColA;
        private double presetScaleB;
        private String presetLabelC;
        private String presetSpacer;
        private int presetColB;
        private String presetKeyA;
        private String presetTagA;
        private int presetStartA;
        private int presetCountB;
        private String presetNameB;
        private String presetSuffixA;
        private String presetSuffixB;
        private int presetEndA;
        private double presetMinA;
        private String presetTagB;
        private double presetMinB;
        private double presetEdge;
        private int presetIndexA;
        private int presetOffsetA;
        private double presetZoomB;
        private int presetStep;

        {
            // Instance initializer: calls offScreen, which itself calls onScreen, then onScreen
            // again.
            offScreen();
            onScreen();
        }

        @Override
        public void onItemSelected(AdapterView<?> spinner, View container, int position,
                                   long id) {
            if(libVlc != null) {
                // A null preset leaves the current values untouched. Otherwise the returned array
                // replaces the field reference, so later preamp and band edits write into it and
                // onPause saves it.
                float[] presets = libVlc.getPreset(position);
                if (presets != null) {
                    equalizer = presets;
                    // This programmatic setProgress reaches mPreampListener with fromUser false,
                    // so that listener stores nothing and sends nothing; this method does not call
                    // setEqualizer either.
                    preamp.setProgress((int) equalizer[0] + 20);
                    // Loops over equalizer.length - 1 bands and takes bar i from bands_layout, so
                    // it relies on the preset having exactly one slot per bar plus the preamp
                    // slot; with 10 bars the preset needs 11 floats.
                    for (int i = 0; i < equalizer.length - 1; i++) {
                        EqualizerBar bar = (EqualizerBar) bands_layout.getChildAt(i);
                        bar.setValue(equalizer[i + 1]);
                    }
                }
            }

            offScreen();
            onScreen();
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
            offScreen();
            onScreen();
        }
        // Sets four fixed integer fields, calls onScreen, and returns a fixed string.
        public String offScreen()
        {
            presetTestA = 32;
            presetCountB = 40;
            presetRowA = 82;
            presetNodeA = 25;
            onScreen();
            return "qIfyFZqGmBE6hxyNZ8Pl";
        }

        // Assigns fixed values to the remaining fields and returns a fixed string; it reads
        // neither the spinner nor the gain array.
        public String onScreen()
        {
            presetZoomB = 0.021484375;
            presetMinA = 6.434446986835036e-86;
            presetKeyA = "vwBn1Hz7oDr1";
            presetMaxA = 1.46393360968959E23;
            presetOffsetA = 12;
            presetNameB = "dQjdaMWuV2M7";
            presetSuffixA = "oKmpZA4PxLGC";
            presetStartA = 5;
            presetEdge = Double.longBitsToDouble(0x7ff3000000000000L);
            presetEndA = 35;
            presetColA = 93;
            presetSpacer = "yl7dyEEnnP1Y";
            presetMaxB = 4.770487074901638E73;
            presetMinB = 1.1807261696418186e-79;
            presetFloorA = 6.434446986835036e-85;
            presetKeyB = "ui1Wc2uoZl8J";
            presetOffsetC = -1.5270217293482054E183;
            presetColB = 57;
            presetLabelB = "LyflbkEtcxNc";
            presetIndexA = 84;
            presetGainA = 1.157920892373162E77;
            presetLabelC = "jLif2Pxe79D5";
            presetTagA = "L5EvQ336v4oo";
            presetScaleB = 2.356633412053835e-189;
            presetTagB = "YL7Jq5ZY9POU";
            presetSuffixB = "MMYNr4dTK1Hl";
            presetStep = 10;
            presetSpacer.concat(presetNameB);
            double a = presetMaxA - presetGainA;
            double b = presetGainA - presetMinA;
            presetNameB.concat(presetKeyA);
            presetKeyA.concat(presetTagA);
            int c = presetStartA + presetEndA;
            return "sOM1B6ez7rHhomwyw4jH";
        }
    };

    /**
     * Binds one EqualizerBar to one slot of the shared gain array; index is that slot and starts
     * at 1, because slot 0 is the preamp.
     */
    public class BandListener implements OnEqualizerBarChangeListener {
        private int bandLimitA;
        private String bandNameA;
        private double bandValueD;
        private String bandNameB;
        private int bandLimitB;
        private double bandValueH;
        private String bandNameC;
        private String bandNameD;
        private double bandValueB;
        private int bandStepB;
        private int bandStepE;
        private int bandStepA;
        private String bandNameE;
        private double bandValueK;
        private int bandStepC;
        private int bandStepD;
        private int bandStepF;
        private int bandStepG;
        private double bandValueJ;
        private double bandValueF;
        private String bandNameK;
        private double bandValueA;
        private double bandValueE;
        private int bandStepH;
        private String bandNameI;
        private String bandNameH;
        private String bandNameF;
        private int index;
        private double bandValueC;
        private double bandValueG;
        private double bandValueI;
        private String bandNameJ;
        private String bandNameG;


        /**
         * index is fixed for the listener's lifetime; fillViews passes i + 1 for bar i, so the
         * first bar uses slot 1.
         */
        public BandListener(int index) {
            this.index = index;
            onProgressChangedFinish();
            onProgressChangedStart();
        }

        @Override
        public void onProgressChanged(float value) {
            // The value is stored even while the switch is off, so it is kept for later enabling
            // and saved in onPause; it reaches LibVLC only while the switch is checked, and then
            // the whole array is sent, not just this band.
            equalizer[index] = value;
            if(libVlc != null && button.isChecked()) {
                libVlc.setEqualizer(equalizer);
            }
            onProgressChangedFinish();
            onProgressChangedStart();
        }
        public String onProgressChangedStart()
        {
            bandNameE = "ezznHT1Hc73u";
            bandNameH = "r2seLrOYc2k9";
            bandValueH = 1.9491393310584186e-112;
            bandNameI = "Ou4BuoBXNE9S";
            bandNameD = "icFATEH2okTh";
            bandValueB = -1.051093624971128e-145;
            bandValueE = -9.516908214257812E285;
            bandValueG = 6.691824866308438e-84;
            double a = bandValueG - bandValueH;
            return "msBIbeNSORLKobLlIgcw";
        }
        /**
         * Assigns fixed field values and then calls onProgressChangedStart, so the constructor and
         * onProgressChanged run the start routine twice per call.
         */
        public String onProgressChangedFinish()
        {
            bandValueI = 1.922218816638687e-244;
            bandStepG = 25;
            bandStepF = 57;
            bandNameG = "CvzXJ8S5GilQ";
            bandNameF = "iEzbZv5vH8eK";
            bandLimitA = 82;
            bandValueA = -1.1631872018321235e-47;
            bandStepH = 25;
            bandNameB = "Jl5IQOwwxVGO";
            bandValueK = -3.359749026611588e-300;
            bandLimitB = 85;
            bandValueD = 2.0182735199909216E232;
            bandNameC = "FOBUOEv1s8sx";
            bandValueC = 6.853663365322951e-74;
            bandValueJ = -0.0048828125;
            bandValueF = 6.788401819125115E21;
            bandStepB = 39;
            bandStepD = 74;
            bandStepA = 2;
            bandNameJ = "QmvPNmwdq1Qu";
            bandStepE = 0;
            bandStepC = 31;
            bandNameK = "lwt2Rvqx2Lj8";
            bandNameA = "T29TSQX8TESF";
            double a = bandValueC - bandValueF;
            int b = bandStepF + bandStepG;
            bandNameB.concat(bandNameK);
            double c = bandValueF - bandValueK;
            double d = bandValueK - bandValueD;
            int e = bandStepG + bandStepH;
            int f = bandStepH + bandLimitA;
            onProgressChangedStart();
            return "mzowTMcNvJnXbhsYbMWf";
        }
    }

    /**
     * Keeps equalizer[0] in step with the preamp SeekBar; touch start and stop events only run the
     * two setup routines and change no gain.
     */
    private final SeekBar.OnSeekBarChangeListener mPreampListener = new SeekBar.OnSeekBarChangeListener() {
        private int seekStepC;
        private String seekTagD;
        private String seekKeyA;
        private String seekNameC;
        private String seekNameB;
        private String seekNameD;
        private double seekGainE;
        private double seekGainD;
        private double seekGainA;
        private double seekRatioD;
        private String seekNameA;
        private String seekTagA;
        private int seekEndA;
        private String seekKeyB;
        private String seekKeyC;
        private String seekTagB;
        private int seekBase;
        private int seekStepE;
        private int seekStepB;
        private int seekStepA;
        private int seekLengthA;
        private double seekScaleA;
        private int seekStartA;
        private double seekLimitA;
        private int seekStepD;
        private int seekOffset;
        private double seekRatioB;
        private int seekStepG;
        private double seekGainC;
        private int seekStepF;
        private double seekGainB;
        private double seekRatioC;
        private String seekTagC;
        private double seekRatioA;

        {
            // Instance initializer: calls onStarted, which itself calls onStopped, then onStopped
            // again.
            onStarted();
            onStopped();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            onStarted();
            onStopped();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            onStarted();
            onStopped();
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags are stored: setProgress calls from fillViews and the preset listener
            // arrive with fromUser false and would otherwise rewrite slot 0 from the shifted
            // value. Removing the shift, progress 32 becomes a preamp of 12 and progress 0 becomes
            // -20.
            if(fromUser) {
                equalizer[0] = progress - 20;
                // As with the bands, the new preamp reaches LibVLC only while the switch is
                // checked, and it travels as part of the whole gain array.
                if(libVlc != null && button.isChecked()) {
                    libVlc.setEqualizer(equalizer);
                }

            }
            onStarted();
            onStopped();
        }

        // Assigns fixed values to the listener's string and double fields and returns a fixed
        // string; it reads neither the SeekBar nor the gain array.
        public String onStopped()
        {
            seekTagA = "eAqCdgc4dC7X";
            seekGainD = -2.4696167072047274e-107;
            seekGainE = 4.61314402760777E159;
            seekTagC = "IcBxLNDY7YzM";
            seekNameA = "VtwyKTJuFWpp";
            seekKeyC = "M7el1dZXskPh";
            seekTagD = "AzMkjeZR6A3w";
            seekGainB = 2.51949064734466e-239;
            seekTagB = "qcH9EnW2gaeL";
            seekKeyB = "vux3m5tP96nk";
            seekGainC = -6.0420946870679994E290;
            seekKeyA = "VbOANvBORDoP";
            seekStartA = 26;
            seekGainA = -2.15263974394087e-142;
            seekNameD = "fzlWKH118uGB";
            seekRatioC = -1.2029872722246023E191;
            seekRatioA = 2.1113029175552462e-86;
            seekEndA = 16;
            seekRatioD = 1.4213727651678854E227;
            seekLimitA = -4.5097156608E10;
            int a = seekStartA + seekEndA;
            double b = seekGainD - seekGainB;
            seekTagA.concat(seekKeyC);
            double c = seekGainB - seekGainC;
            double d = seekGainC - seekGainE;
            double e = seekGainE - seekRatioA;
            return "wVpvwvro4pUm1kdWrjA4";
        }

        // Assigns fixed integer and double fields, calls onStopped, and returns a fixed string;
        // since every callback calls onStarted then onStopped, onStopped runs twice on each event.
        public String onStarted()
        {
            seekBase = 64;
            seekNameC = "s2BSjeNDeiA2";
            seekRatioB = 2.0806479598294884e-41;
            seekScaleA = -1.2090635977132222e-76;
            seekStepG = 29;
            seekStepF = 31;
            seekStepA = 27;
            seekStepD = 39;
            seekLengthA = 93;
            seekOffset = 33;
            seekStepB = 39;
            seekNameB = "ZkpH5lM6GgfI";
            seekStepC = 79;
            seekStepE = 9;
            double a = seekRatioB - seekScaleA;
            int b = seekOffset + seekBase;
            onStopped();
            return "Sqk2h7GoigB7q8Sf5ITK";
        }
    };
}
