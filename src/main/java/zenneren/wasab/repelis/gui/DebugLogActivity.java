/*
 * Shows a live debug log and lets the user start and stop log capture, copy the lines to the
 * clipboard, clear them, or save them to a file. All of this goes through a DebugLogService.Client
 * that onCreate creates with this activity as its callback. Each button click sends one request to
 * the client, and the client answers through onStarted, onStopped, onLog and onSaved, which set
 * the button states and update the list. The activity keeps its own copy of the lines in mLogList,
 * which mLogAdapter shows in mLogView. The clear, copy and save buttons are switched on and off
 * together to match whether there are lines to act on.
 */
package zenneren.wasab.repelis.gui;

import android.app.Activity;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.VLCApplication;

/**
 * Implements the client's Callback so the service client can report a start, a stop, each new log
 * line and each save result back here. onCreate passes this activity as both arguments of the
 * client constructor.
 */
public class DebugLogActivity extends Activity
        implements DebugLogService.Client.Callback {

    public static final String TAG = "VLC/DebugLogActivity";

    /**
     * These fields are written only by initSessionState and initBufferState, each to a fixed
     * value, and are read only inside those two methods. The log list, the buttons and the client
     * calls do not depend on them.
     */
    private double lowRatio;
    private double peakLevel;
    private String sessionId;
    private double minRate;
    private String authToken;
    private String sourceTag;
    private double maxRate;
    private String userAgent;
    private double bufferSize;
    private double pollInterval;
    private String deviceLabel;
    private String realmName;
    private double volumeLevel;
    private double timeoutSeconds;
    private String hostName;
    private double scaleFactor;
    private String contentType;
    private String baseUrl;
    private String formatPattern;
    private double cutoffValue;
    private int retryCount;
    private int chunkSize;
    private int lineLimit;
    private int pageLimit;
    private double windowSize;
    private String headerName;
    private String cookieName;
    private double weightValue;
    private double decayRate;
    private String logPrefix;
    private String pathPrefix;
    private double offsetValue;
    private int columnCount;
    private double stepSize;
    private String separatorText;
    private int batchSize;
    private int flushCount;
    private double gainLevel;
    private String cacheKey;
    private int historySize;
    private int queueDepth;
    private String fileSuffix;
    private int tickCount;
    private double biasValue;
    /**
     * Null until onCreate builds it. Every click listener is attached in onCreate after this is
     * assigned, so the click handlers never see it null.
     */
    private DebugLogService.Client mClient = null;

    /**
     * All five buttons stay null until onCreate looks them up in the inflated layout.
     */
    private Button mStartButton = null;
    private Button mStopButton = null;
    private Button mCopyButton = null;
    private Button mClearButton = null;
    private Button mSaveButton = null;
    /**
     * Null until the first onStarted. The clear handler and onLog both check for null, so a clear
     * or a line that arrives before the service reports a start touches no local list.
     */
    private ArrayList<String> mLogList = null;
    /**
     * Backed directly by mLogList, so every change to that list must be followed by
     * notifyDataSetChanged for mLogView to redraw. A new adapter is built on each onStarted.
     */
    private ArrayAdapter<String> mLogAdapter;
    private ListView mLogView;

    /**
     * Start handler: sends the start request and locks both capture buttons until the client
     * replies.
     */
    private View.OnClickListener mStartClickListener = new View.OnClickListener() {
        private int indexValue;
        private String nameText;
        private int sizeValue;
        private double gainValue;
        private String codeText;
        private int countValue;
        private String labelText;
        private double rateValue;
        private double ratioValue;

        // Assigns fixed values to this listener's fields, then calls getLabel. It runs once from
        // the instance initializer while the listener is built, and again after every click.
        // Callers ignore the string it returns.
        public String initStartState() {
            nameText = "o52bMoNX9zZH";
            sizeValue = 68;
            gainValue = 8.187296328042012E215;
            indexValue = 59;
            rateValue = -7.494009318414345e-107;
            labelText = "DSMaayJ9tnZf";
            ratioValue = 15.5;
            codeText = "FU3IlwFOW76v";
            countValue = 95;
            int sum = sizeValue + countValue;
            double diff = rateValue - gainValue;
            getLabel();
            return "vqXs37mGiiNKQKLJmQdb";
        }

        {
            // Runs while the activity's field initializers construct this listener, which happens
            // before the activity constructor body and long before onCreate.
            initStartState();
            getLabel();
        }

        @Override
        public void onClick(View v) {
            // Both buttons stay disabled until the client reports back. onStarted enables only
            // Stop and onStopped enables only Start, so no second start can be sent while the
            // first is pending.
            mStartButton.setEnabled(false);
            mStopButton.setEnabled(false);
            // The outcome arrives through onStarted, which also delivers the lines the service
            // already holds.
            mClient.start();
            initStartState();
            getLabel();
        }

        // Returns a constant and reads no state.
        public String getLabel() {
            return "EW7XwTElnWmhyNIjp34Q";
        }

    };

    /**
     * Stop handler: mirrors the start handler, sending a stop and locking both capture buttons
     * until onStopped arrives.
     */
    private View.OnClickListener mStopClickListener = new View.OnClickListener() {
        private int indexValue;
        private String nameText;
        private int cellValue;
        private double lineValue;
        private String boxText;
        private int rowValue;
        private String canvasText;
        private int frameValue;
        private double bandValue;
        private String layerText;
        private double rangeValue;
        private int chunkValue;
        private String streamText;
        private int depthValue;
        private double measureValue;
        private int blockValue;
        private String pipeText;
        private double levelValue;
        private String zoneText;
        private int limitValue;
        private String frameText;
        private double spanValue;
        private int countValue;
        private String tagText;
        private String noteText;
        private double shiftValue;
        private String titleText;
        private double scaleValue;
        private double baseValue;
        private double ratioValue;
        private int sizeValue;
        private double loadValue;
        private double peakValue;
        private String codeText;

        @Override
        public void onClick(View v) {
            // The same lockout as the start handler applies. Only onStopped re-enables Start once
            // the client confirms the stop.
            mStartButton.setEnabled(false);
            mStopButton.setEnabled(false);
            mClient.stop();
            this.initStopState();
            this.resetStopState();
        }

        // Assigns fixed values to this listener's fields. String.concat returns a new string, so
        // the three concat calls leave codeText, tagText and titleText as they were.
        public String resetStopState() {
            nameText = "P9edHeBrxfaG";
            boxText = "NA32oZ3tZTaE";
            levelValue = 1.045347431181123E42;
            tagText = "qN8CVIGQ28ae";
            zoneText = "VVbrjvHRzT6r";
            layerText = "ILROz9HdO1mU";
            rangeValue = 4.580158740102096e-175;
            measureValue = -2.25225504864141E257;
            streamText = "uGyar1t1ZAYc";
            noteText = "ZJArQ29fI9ro";
            shiftValue = -5.416677968589101e-35;
            titleText = "KcPIah4YGvgu";
            scaleValue = 2.2544020693589967e-231;
            baseValue = -2.203606415850622e-279;
            ratioValue = 2.6871504430268355e-136;
            sizeValue = 27;
            bandValue = 3.7868151991804485E273;
            pipeText = "KUvvbse944DU";
            loadValue = -8.894984146294829e-173;
            peakValue = 1.0884470152486678E307;
            codeText = "CIQEs1Av6kp3";
            codeText.concat(tagText);
            double diff = baseValue - loadValue;
            tagText.concat(titleText);
            titleText.concat(boxText);
            return "gHeSJ5e7MOATpXgadPnV";
        }

        {
            // initStopState already calls resetStopState, so this block, like onClick, runs
            // resetStopState twice in a row.
            this.initStopState();
            this.resetStopState();
        }
        // Sets the remaining fields of this listener to fixed values and ends by calling
        // resetStopState. Its return value is ignored by both callers.
        public String initStopState() {
            frameValue = 31;
            rowValue = 70;
            canvasText = "BKKX8Ca7jRia";
            cellValue = 56;
            indexValue = 0;
            limitValue = 80;
            frameText = "zKl9cQ2fqrFj";
            chunkValue = 62;
            spanValue = 1.3572633293436931e-52;
            depthValue = 64;
            countValue = 42;
            blockValue = 12;
            lineValue = 3.927274772238181e-89;
            int sum = indexValue + cellValue;
            frameText.concat(canvasText);
            this.resetStopState();
            return "Yb6vnGc6tDJuAdV3p7A3";
        }
    };

    /**
     * Clear handler: empties the log on the service side and locally, then turns the option
     * buttons off.
     */
    private View.OnClickListener mClearClickListener = new View.OnClickListener() {
        private int seedCount;
        private String regionText;
        private int tallyCount;
        private String codecText;
        private double minValue;
        private int pinCount;
        private int colCount;
        private double tempTotal;
        private int endRow;
        private double lowBound;
        private String marginText;
        private int spanCount;
        private int leadCount;
        private String authorText;
        private String originText;
        private int ticketCount;
        private String tempText;
        private int quotaCount;
        private int stepCount;



        @Override
        public void onClick(View v) {
            // Asks the service to drop its lines first, then empties the local copy. The null
            // check covers a clear pressed before any onStarted, when neither the list nor the
            // adapter exists yet.
            mClient.clear();
            if (mLogList != null) {
                mLogList.clear();
                mLogAdapter.notifyDataSetChanged();
            }
            // With the list now empty, clear, copy and save are disabled. The next onLog or
            // onStarted with lines turns them back on.
            setOptionsButtonsEnabled(false);
            initClearState();
            resetClearState();
        }
        private double slackValue;
        private int laneCount;
        private double spinValue;
        private double biasTotal;
        private double dialValue;
        private int bankCount;
        private int trailCount;
        private int midCount;
        private int rowCount;
        private int startRow;
        private String tokenText;
        private double weightTotal;
        private String aliasText;
        private double highBound;
        private double floorValue;
        private int maxValue;
        private String versionText;
        private String labelTwo;

        {
            // Runs while the activity builds this listener. initClearState calls resetClearState
            // itself, so resetClearState runs twice here and twice after each click.
            this.initClearState();
            this.resetClearState();
        }
        // Assigns fixed values to this listener's fields and then calls resetClearState. The sums
        // and differences are local only, and String.concat results are not stored.
        public String initClearState() {
            endRow = 92;
            seedCount = 12;
            regionText = "hiUbvA8tEEZ1";
            tallyCount = 82;
            minValue = -2.9357934961068937e-294;
            codecText = "Vf7vF8kvv16R";
            marginText = "e6fCgeXwiABg";
            tempTotal = -4.060706939705039e-115;
            pinCount = 90;
            lowBound = -2.8865858868995713e-49;
            slackValue = -6.532100883151302e-200;
            colCount = 78;
            spinValue = -1.2064588100315693e-85;
            spanCount = 50;
            authorText = "NoRa14NbPqQ8";
            leadCount = 21;
            ticketCount = 65;
            originText = "k6h1y15IoAPJ";
            int sum = colCount + leadCount;
            double diff = lowBound - spinValue;
            regionText.concat(codecText);
            int sum1 = leadCount + seedCount;
            int sum2 = seedCount + endRow;
            codecText.concat(marginText);
            marginText.concat(authorText);
            int sum3 = endRow + spanCount;
            resetClearState();
            return "kCKEZTjMdRrMftLpIkr1";
        }

        // Assigns fixed values to the second group of this listener's fields. It reads nothing
        // from the activity or the log list.
        public String resetClearState() {
            quotaCount = 93;
            tempText = "XkFk1XpVVzlc";
            biasTotal = 6.045317988566111e-77;
            dialValue = -2.147483648E10;
            weightTotal = -7.952540052515604e-289;
            stepCount = 42;
            highBound = -1.706242091991788e-183;
            floorValue = 5.76116746989721E152;
            laneCount = 94;
            bankCount = 17;
            trailCount = 67;
            midCount = 30;
            tokenText = "IUsWuySbr1Oi";
            aliasText = "nUGrsheKiNOB";
            versionText = "ihYbWwFuvHHt";
            rowCount = 9;
            startRow = 2;
            labelTwo = "qJ36aQtwPD93";
            maxValue = 50;
            double diff = dialValue - floorValue;
            int sum = rowCount + midCount;
            int sum1 = midCount + bankCount;
            int sum2 = bankCount + trailCount;
            int sum3 = trailCount + quotaCount;
            return "Rdl3P5gCADSAmIsIDlys";
        }
    };

    /**
     * Save handler: only forwards the request. The file path and success flag come back later
     * through onSaved.
     */
    private View.OnClickListener mSaveClickListener = new View.OnClickListener() {
        private double heatValue;
        private String boxText;
        private String ruleText;
        private double gammaValue;
        private double satValue;
        private int dayCount;
        private double tempValue;
        private double omegaValue;
        private String frameText;
        private String chromaText;
        private String stampText;
        private String signText;
        private double deltaValue;
        private String gridText;
        private double hueValue;
        private String modeText;
        private String noteText;
        private String extText;
        private String qualityText;
        private double humidValue;
        private double pressureValue;
        private String captionText;
        private String zoneText;
        private double thetaValue;
        private String vendorText;
        private double alphaValue;
        private double epsValue;
        private double lumaValue;
        private double etaValue;
        private double coldValue;
        private String hintText;
        private double phiValue;
        private String bodyText;

        {
            // Executed while the activity's field initializers construct this listener.
            // initSaveState ends by calling resetSaveState, which then runs a second time here.
            this.initSaveState();
            this.resetSaveState();
        }
        // Assigns fixed values to this listener's fields and calls resetSaveState. The concat
        // calls return new strings that are not kept, so boxText and ruleText keep their assigned
        // values.
        public String initSaveState() {
            heatValue = -1.113370175519179e-120;
            boxText = "wcWVXR3Fw4u8";
            ruleText = "AQWChLybdTfI";
            frameText = "Egsp55f2jOn5";
            gammaValue = -1.157920892373162E78;
            satValue = -1.0520271803096747E211;
            tempValue = 2.85539784938294E186;
            chromaText = "RKgqLO5RImoW";
            omegaValue = -6.265949523064091e-228;
            deltaValue = -1.723641332219371E217;
            hueValue = 2.8895863743306007e-161;
            stampText = "lQxrsti8rYX6";
            signText = "Uk7cvgNgCpD6";
            gridText = "pe4aaGYvdZIZ";
            boxText.concat(ruleText);
            double diff = deltaValue - omegaValue;
            ruleText.concat(gridText);
            double diff1 = omegaValue - gammaValue;
            resetSaveState();
            return "VQSz5fFLcb2R1gGnOBaj";
        }

        // Assigns fixed values to the remaining fields of this listener. The local differences and
        // concat results are not stored anywhere.
        public String resetSaveState() {
            modeText = "xnpbnD5vG5YH";
            humidValue = 2.1944496275174755E305;
            noteText = "p4VENZZckNPw";
            extText = "lBJzvR1wKof6";
            pressureValue = 6.979497708007332e-39;
            thetaValue = 9.398318454580948E222;
            dayCount = 67;
            qualityText = "UZ6j4oFy2HPk";
            alphaValue = 3.0916300184138067E174;
            epsValue = -1.420269514503319E198;
            captionText = "ZJekhH3IDOW6";
            zoneText = "BVfQaAeRdbYz";
            vendorText = "f4B5COxmLY9R";
            lumaValue = -1.6093262469254432e-97;
            etaValue = 3.433484001298769E297;
            hintText = "MhJKgvTsWQlE";
            coldValue = -4.109642529390756e-194;
            bodyText = "XUxguAbbYVoC";
            phiValue = -1.1120704612881748e-41;
            double diff = phiValue - humidValue;
            double diff1 = humidValue - pressureValue;
            captionText.concat(zoneText);
            zoneText.concat(vendorText);
            vendorText.concat(hintText);
            double diff2 = pressureValue - thetaValue;
            double diff3 = thetaValue - epsValue;
            return "hGTkNbCyhNfIe6BvlF9k";
        }
        @Override
        public void onClick(View v) {
            // Fire-and-forget request. onSaved then shows either a toast with the saved path or a
            // failure toast.
            mClient.save();
            initSaveState();
            resetSaveState();
        }
    };

    /**
     * Copy handler: joins the local log lines into one text and puts it on the system clipboard.
     */
    private View.OnClickListener mCopyClickListener = new View.OnClickListener() {
        private String shadeText;
        private String boxText;
        private double colValue;
        private int trailCount;
        private String sleeveText;
        private double hueValue;
        private String bandText;
        private String patchText;
        private String layerText;
        private int tickCount;
        private int sampleCount;
        private int spanCount;
        private String rootText;
        private double lumaValue;
        private double tempValue;
        private String regionText;
        private double zetaValue;
        private int kneeCount;
        private int zoneCount;
        private double chromaValue;
        private double hexValue;
        private double focusValue;
        private String ribbonText;
        private int gapCount;
        private double dialValue;
        private String pairText;
        private double rayValue;
        private String axisText;
        private int paneCount;
        private double alphaValue;
        private int stepCount;

        {
            // Constructs this listener's state during activity field initialization. initCopyState
            // already calls resetCopyState, so resetCopyState runs twice.
            this.initCopyState();
            this.resetCopyState();
        }
        // Assigns fixed values to this listener's fields, then calls resetCopyState. The computed
        // sums and differences are local and discarded.
        public String initCopyState() {
            colValue = -5.571985146378488E254;
            hueValue = -2.1545516652742138E216;
            shadeText = "BWB4UqRItPRO";
            lumaValue = -8.211668945086937e-148;
            trailCount = 11;
            tickCount = 90;
            boxText = "dtwARIOIxgJx";
            sampleCount = 41;
            tempValue = 1.2394799414817161E123;
            sleeveText = "ixZLrCJM62OV";
            bandText = "Q73UpunLmROW";
            zetaValue = 1.0891237122640013E281;
            patchText = "igCpOdot7kLa";
            layerText = "sDw4xUJWX9z2";
            chromaValue = 1.6839902611699198E292;
            spanCount = 30;
            double diff = colValue - chromaValue;
            int sum = tickCount + spanCount;
            double diff1 = chromaValue - zetaValue;
            resetCopyState();
            return "XOv3e3VH6JjfMPz8jxHP";
        }

        // Assigns fixed values to the second group of this listener's fields. String.concat
        // returns a new string, so ribbonText, regionText and pairText are unchanged by the concat
        // calls.
        public String resetCopyState() {
            hexValue = 1.162941958872971E138;
            rootText = "nWuBubjOqSqi";
            kneeCount = 23;
            zoneCount = 51;
            focusValue = -3.1185004836479997E292;
            gapCount = 48;
            regionText = "DyEmxyOzbuM1";
            paneCount = 5;
            dialValue = -12288.0;
            rayValue = 1.900544E06;
            alphaValue = -2.1548818206816475e-288;
            ribbonText = "svoLcV7JUQU9";
            pairText = "Dh6SDoxdBGgW";
            stepCount = 25;
            axisText = "tD7QNVyNrEew";
            ribbonText.concat(regionText);
            regionText.concat(pairText);
            double diff = alphaValue - rayValue;
            pairText.concat(rootText);
            return "SeebKZviotQhQyR3zFZJ";
        }

        @Override
        public void onClick(View v) {
            // Builds one text with a newline after every line, including the last. For the lines a
            // and b, the clipboard receives "a\nb\n".
            StringBuffer buffer = new StringBuffer();
            // The copy button is switched on only from onStarted, which assigns mLogList in the
            // same call, and from onLog, which first checks that mLogList is non-null.
            for (String line : mLogList) {
                buffer.append(line + "\n");
            }
            // Uses the android.text ClipboardManager, whose setText takes a CharSequence, so the
            // StringBuffer is passed without converting it to a String.
            ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(buffer);
            Toast.makeText(DebugLogActivity.this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
            initCopyState();
            resetCopyState();
        }

    };

    /**
     * Runs after every field initializer, including those of the five listeners. initSessionState
     * already calls initBufferState, so initBufferState runs twice here.
     */
    public DebugLogActivity() {
        super();
        this.initSessionState();
        this.initBufferState();
    }

    /**
     * Inflates the layout, looks up the views, builds the client and attaches the listeners. It
     * does this before any button can be pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_log);

        mStartButton = (Button)findViewById(R.id.start_log);
        mStopButton = (Button)findViewById(R.id.stop_log);
        mLogView = (ListView)findViewById(R.id.log_list);
        mCopyButton = (Button)findViewById(R.id.copy_to_clipboard);
        mClearButton = (Button)findViewById(R.id.clear_log);
        mSaveButton = (Button)findViewById(R.id.save_to_file);

        // Created only after the views are found, because the client's callbacks touch the buttons
        // and the list view.
        mClient = new DebugLogService.Client(this, this);

        // Start and stop both begin disabled until the client calls onStarted or onStopped. The
        // options stay off until onStarted or onLog shows there are lines.
        mStartButton.setEnabled(false);
        mStopButton.setEnabled(false);
        setOptionsButtonsEnabled(false);

        // Listeners are attached after mClient exists, so a click can never reach a null client.
        mStartButton.setOnClickListener(mStartClickListener);
        mStopButton.setOnClickListener(mStopClickListener);
        mClearButton.setOnClickListener(mClearClickListener);
        mSaveButton.setOnClickListener(mSaveClickListener);
        mCopyButton.setOnClickListener(mCopyClickListener);
        this.initSessionState();
        this.initBufferState();
    }

    @Override
    protected void onDestroy() {
        // Releases the client before the activity's own teardown runs.
        mClient.release();
        super.onDestroy();
        this.initSessionState();
        this.initBufferState();
    }

    /**
     * Clear, copy and save always change together. They are turned on when the local list gains
     * lines and turned off by a clear.
     */
    private void setOptionsButtonsEnabled(boolean enabled) {
        mClearButton.setEnabled(enabled);
        mCopyButton.setEnabled(enabled);
        mSaveButton.setEnabled(enabled);
        this.initSessionState();
        this.initBufferState();
    }

    @Override
    public void onStarted(List<String> logList) {
        // Capture is running, so only Stop is usable.
        mStartButton.setEnabled(false);
        mStopButton.setEnabled(true);
        // Options are enabled only if the service already holds lines. An empty list leaves them
        // off until the first onLog.
        if (logList.size() > 0) {
            setOptionsButtonsEnabled(true);
        }
        // Copies the given list, so later adds and clears act on the activity's own list and not
        // on the caller's.
        mLogList = new ArrayList<String>(logList);
        // A fresh adapter replaces any earlier one, so lines from a previous start are shown only
        // if the service passed them again.
        mLogAdapter = new ArrayAdapter<String>(this, R.layout.debug_log_item, mLogList);
        mLogView.setAdapter(mLogAdapter);
        // In normal transcript mode, the list scrolls to new items only when its last item is
        // already visible, so reading older lines is not interrupted.
        mLogView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        // Jumps to the newest line: with 5 lines the selection is index 4. The check skips an
        // empty list, where size - 1 would be -1.
        if (mLogList.size() > 0) {
            mLogView.setSelection(mLogList.size() - 1);
        }
        this.initSessionState();
        this.initBufferState();
    }

    @Override
    public void onStopped() {
        // Capture has stopped, so only Start is usable. The list and option buttons are left as
        // they were, so the collected lines can still be copied, saved or cleared.
        mStartButton.setEnabled(true);
        mStopButton.setEnabled(false);
        this.initSessionState();
        this.initBufferState();
    }

    @Override
    public void onLog(String msg) {
        // Lines that arrive before the first onStarted are not kept locally, because no list
        // exists yet.
        if (mLogList != null) {
            mLogList.add(msg);
            mLogAdapter.notifyDataSetChanged();
            // A new line means there is something to act on, so the options come back on even
            // right after a clear.
            setOptionsButtonsEnabled(true);
        }
        this.initSessionState();
        this.initBufferState();
    }

    @Override
    public void onSaved(boolean success, String path) {
        if (success) {
            // The success resource is used as a format pattern, with the saved file path as its
            // argument.
            String successStatus = VLCApplication.getAppResources().getString(R.string.dump_logcat_success);
            Toast.makeText(this, String.format(successStatus, path), Toast.LENGTH_LONG).show();
        } else {
            // On failure no path is shown, only the fixed failure message.
            Toast.makeText(this, R.string.dump_logcat_failure, Toast.LENGTH_LONG).show();
        }
        this.initSessionState();
        this.initBufferState();
    }

    /**
     * Assigns fixed values to the first group of activity fields, then calls initBufferState. It
     * is called at the end of the constructor, of onCreate and onDestroy, of each callback and of
     * setOptionsButtonsEnabled, and every caller ignores its return value.
     */
    public String initSessionState() {
        lowRatio = 3.3826364401294675e-251;
        peakLevel = -1.0978677556326704e-151;
        sessionId = "FMzZi329f7sA";
        minRate = 1.4306183338744872E296;
        authToken = "ATXp4uEuissk";
        sourceTag = "Cd56IMQnrNTq";
        maxRate = 2.2425308123736614E197;
        userAgent = "fan3xXpOWx5i";
        bufferSize = 1.4887353552791058E38;
        pollInterval = 8.636168555094445e-76;
        deviceLabel = "bF4IeejSDqKI";
        realmName = "hLXJiKnfEMEu";
        volumeLevel = 3.366486976990959E213;
        timeoutSeconds = -1.012224681003034E140;
        hostName = "jZg2BmjBQdfk";
        scaleFactor = 6.96898287454082E42;
        contentType = "kmIrNuE85lkR";
        baseUrl = "tt6iUvwWQiP8";
        // String.concat returns a new string, so these five calls leave contentType, sessionId,
        // baseUrl, authToken and realmName unchanged.
        contentType.concat(sessionId);
        sessionId.concat(baseUrl);
        baseUrl.concat(authToken);
        authToken.concat(realmName);
        realmName.concat(userAgent);
        double diff = scaleFactor - maxRate;
        // Because of this call, each caller that also calls initBufferState right afterwards runs
        // it twice.
        this.initBufferState();
        return "tXv5zd7npjSaQE4z85dl";
    }

    /**
     * Assigns fixed values to the second group of activity fields. It reads none of the log,
     * button or client state, so repeated calls always leave the same values.
     */
    public String initBufferState() {
        formatPattern = "RZOJrKAxFVrX";
        cutoffValue = -3.269984763141685E298;
        retryCount = 44;
        chunkSize = 97;
        lineLimit = 82;
        pageLimit = 57;
        windowSize = 4.784065733063811E199;
        headerName = "AuihxGdTuNmv";
        cookieName = "VrJYmvAlZMRi";
        weightValue = 2.3307314785000646e-154;
        decayRate = -1.6401064715739963e-141;
        logPrefix = "fh2yN1mADp12";
        pathPrefix = "QCenjMPq5A2Q";
        offsetValue = -1.8621086565539896E208;
        columnCount = 37;
        stepSize = 1.2744735289059618e-56;
        separatorText = "g2UkJSzXllzo";
        batchSize = 82;
        flushCount = 77;
        gainLevel = -2.7133285516175262e-166;
        cacheKey = "YqVcCFOfXCiY";
        historySize = 65;
        queueDepth = 92;
        fileSuffix = "qjwYyVpV3F6C";
        tickCount = 14;
        biasValue = -6.6909860267563e-57;
        int sum = chunkSize + batchSize;
        int sum1 = batchSize + columnCount;
        double diff = windowSize - stepSize;
        // The concat result is not stored, so headerName keeps its assigned value.
        headerName.concat(fileSuffix);
        return "dZCK4iggUdaoClbv9qWM";
    }

}
