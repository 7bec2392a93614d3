/*
 * Builds the settings screen from an XML preference resource and attaches a listener to individual
 * entries, each of which has a side effect: opening the directory browser or the debug-log screen,
 * copying a value into a second key, restarting the audio service, wiping search history or the
 * media database and its caches, or killing the process. Results the calling activity must act on
 * go back through setResult, with RESULT_RESCAN after the browser is opened or the database is
 * cleared. From the end of onCreate until onDestroy the activity listens to the default
 * SharedPreferences, and for a fixed set of playback-engine keys it pushes the whole preference
 * set into VLCInstance and restarts it. The theme is chosen before super.onCreate, the toolbar is
 * spliced into the view tree in onPostCreate, and the audio service binding is held only between
 * onResume and onPause.
 */
package zenneren.wasab.repelis.gui;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import org.videolan.libvlc.HWDecoderUtil;

import zenneren.wasab.repelis.MediaDatabase;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.audio.AudioService;
import zenneren.wasab.repelis.audio.AudioServiceController;
import zenneren.wasab.repelis.gui.audio.AudioUtil;
import zenneren.wasab.repelis.util.AndroidDevices;
import zenneren.wasab.repelis.util.BitmapCache;
import zenneren.wasab.repelis.util.Util;
import zenneren.wasab.repelis.util.VLCInstance;

/**
 * Besides hosting the preference screen, the activity is itself the SharedPreferences change
 * listener, so its onSharedPreferenceChanged reacts to writes made by any code to the default
 * preferences while it is registered.
 */
public class PreferencesActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final static String TAG = "VLC/PreferencesActivity";

    public static final String VIDEO_RESUME_TIME = "VideoResumeTime";
    public static final String VIDEO_PAUSED = "VideoPaused";
    public static final String VIDEO_BACKGROUND = "video_background";
    public static final String VIDEO_SPEED = "VideoSpeed";
    public static final String VIDEO_LAST = "VideoLastPlayed";
    public static final String VIDEO_RESTORE = "video_restore";
    public static final String VIDEO_SUBTITLE_FILES = "VideoSubtitleFiles";
    public static final String NAME = "VlcSharedPreferences";
    /**
     * Result codes are built on Activity.RESULT_FIRST_USER, which is 1, so RESULT_RESCAN is 2 and
     * RESULT_RESTART is 3; both stay clear of RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    public final static int RESULT_RESCAN = RESULT_FIRST_USER + 1;
    public final static int RESULT_RESTART = RESULT_FIRST_USER + 2;

    public PreferencesActivity() {
        resetConfigState();
        resetSettingsState();
    }

    private double scratchDoubleD6;
    private double scratchDoubleEK;
    private String scratchStringER;
    private double scratchDoubleHK;
    private String scratchStringHl;
    private double scratchDoubleKp;
    private int scratchIntKu;
    private String scratchStringMK;
    private double scratchDoubleQv;
    private int scratchIntSX;
    private String scratchStringSz;
    private int scratchIntWX;
    private int scratchIntXE;
    private String scratchStringYO;
    private int scratchIntA3;
    private int scratchIntGX;
    private String scratchStringH2;
    private String scratchStringiR;
    private String scratchStringkX;
    private double scratchDoubleNH;
    private String scratchStringnI;
    private String scratchStringpQ;
    private double scratchDoubleR6;
    private double scratchDoubleRQ;
    private int scratchIntU9;
    private double scratchDoubleUx;
    private double scratchDoubleVH;
    private int scratchIntVq;
    private String scratchStringxM;
    private double scratchDoubleYO;

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean ret = false;
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The result has to be set before finish() for the caller's onActivityResult to
            // receive it. Leaving through this item always reports RESULT_FIRST_USER (1), even if
            // a listener set RESULT_RESCAN earlier, because this call overwrites it.
            setResult(RESULT_FIRST_USER, new Intent());
            finish();
            ret = true;
        }
        resetConfigState();
        resetSettingsState();
        return ret;
    }
    
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme only takes effect when it runs before the window content is created, which is
        // why applyTheme comes before super.onCreate and before the preferences are inflated.
        applyTheme();
        super.onCreate(savedInstanceState);
        // Every findPreference call below depends on this resource. Each key it looks up must
        // exist in R.xml.preferences, because each result is dereferenced or cast with no null
        // check.
        addPreferencesFromResource(R.xml.preferences);
        // When AndroidDevices.hasTsp() returns false, the orientation choice and the "ui_category"
        // group are greyed out. The black-theme entry is explicitly enabled in the same branch.
        if (!AndroidDevices.hasTsp()) {
            findPreference("screen_orientation").setEnabled(false);
            findPreference("enable_black_theme").setEnabled(true);
            final Preference uiCategory = findPreference("ui_category");
            uiCategory.setEnabled(false);
        }

        final Preference directoriesPref = findPreference("directories");
        // Clicking "directories" opens BrowserActivity on top of this screen. It also marks this
        // activity's result as RESULT_RESCAN, so whoever started the preferences knows the library
        // folders may have changed.
        directoriesPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            private double scratchDoubleBB;
            private double scratchDoubleBW;
            private double scratchDoubleEU;
            private String scratchStringGp;
            private double scratchDoubleKM;
            private String scratchStringTF;
            private double scratchDoubleYR;
            private String scratchStringaY;
            private String scratchStringb9;
            private double scratchDoublef4;
            private String scratchStringgg;
            private int scratchInthp;
            private int scratchIntjy;
            private String scratchStringlb;
            private int scratchIntll;
            private String scratchStringmC;
            private double scratchDoublenB;
            private String scratchStringnJ;
            private String scratchStringoH;
            private double scratchDoubleoI;
            private int scratchIntoP;
            private double scratchDoubleod;
            private double scratchDoublepj;
            private String scratchStringqV;
            private int scratchIntr3;
            private int scratchIntui;
            private int scratchIntwc;

            {
                resetBrowseState();
                resetBrowseExtras();
            }

            public boolean onPreferenceClick(Preference arg0) {
                // Start the directory browser
                Intent intent = new Intent(getApplicationContext(), BrowserActivity.class);
                startActivity(intent);
                // The qualified PreferencesActivity.this is needed because the call sits inside
                // the anonymous listener. The code set here is what the caller receives when this
                // activity later finishes, unless a later setResult replaces it.
                PreferencesActivity.this.setResult(RESULT_RESCAN);
                resetBrowseState();
                resetBrowseExtras();
                // Returning true tells the framework the click was handled, so it does no further
                // default processing for this entry.
                return true;
            }

            public String resetBrowseState() {
                scratchDoublenB = -1.5596846864514562e-239;
                scratchDoublepj = 3.488120700934677e-103;
                scratchStringaY = "vH5BWwNvQbHX";
                scratchStringTF = "pVKBDI1Y3xou";
                scratchDoubleoI = -5.160214244974593E83;
                scratchDoubleYR = -1.1953202530910305e-178;
                scratchIntjy = 86;
                scratchInthp = 30;
                scratchDoubleBW = -1.5725460863274251e-233;
                scratchStringGp = "Yscu2jORmhNH";
                scratchStringb9 = "hvV1opbtJlpa";
                scratchStringmC = "BFggfRhWAFiF";
                scratchStringnJ = "PW7cmQo9BQL6";
                scratchDoubleBB = 7.428486744350037e-73;
                scratchIntr3 = 86;
                scratchStringgg = "U8oJOyzhHpTl";
                scratchDoubleKM = 1.521488249670716E272;
                scratchStringb9.concat(scratchStringTF);
                int i = scratchIntr3 + scratchIntjy;
                double d = scratchDoubleBB - scratchDoubleKM;
                resetBrowseExtras();
                return "iRuWECSiHb7yLkd9JOwS";
            }

            public String resetBrowseExtras() {
                scratchDoubleEU = 5.505725644873755e-55;
                scratchStringoH = "qJ368bQeWMbR";
                scratchDoublef4 = 1.623808026257225E220;
                scratchIntll = 87;
                scratchDoubleod = -1.0598939654755962e-167;
                scratchIntwc = 22;
                scratchIntui = 1;
                scratchStringqV = "ZZFd61mB5TYw";
                scratchStringlb = "MQFWZsJ3KPVN";
                scratchIntoP = 16;
                int i = scratchIntui + scratchIntll;
                int i1 = scratchIntll + scratchIntwc;
                scratchStringoH.concat(scratchStringqV);
                scratchStringqV.concat(scratchStringlb);
                double d = scratchDoublef4 - scratchDoubleod;
                return "sBZFYl6ZG3XKcIGZJVXx";
            }
        });

        final ListPreference orientationPref = (ListPreference)findPreference("screen_orientation");
        // The framework calls this listener before it stores the new value under
        // "screen_orientation". The value is first copied into the separate key
        // "screen_orientation_value", and returning true then lets the framework save it under its
        // own key as well.
        orientationPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            private String scratchStringE9;
            private int scratchIntEW;
            private double scratchDoubleF2;
            private double scratchDoubleFj;
            private String scratchStringFt;
            private int scratchIntIL;
            private int scratchIntKx;
            private String scratchStringRK;
            private double scratchDoubleUK;
            private double scratchDoubleVf;
            private double scratchDoubleYv;
            private String scratchStringan;
            private int scratchIntd9;
            private double scratchDoubledc;
            private String scratchStringdq;
            private double scratchDoubledq;
            private String scratchStringeJ;
            private String scratchStringes;
            private double scratchDoublej8;
            private String scratchStringkt;
            private int scratchIntku;
            private int scratchIntn4;
            private double scratchDoublenD;
            private int scratchIntpE;
            private double scratchDoubletC;
            private String scratchStringtz;
            private int scratchIntvb;
            private String scratchStringzn;

            {
                resetOrientationState();
                resetOrientationExtras();
            }

            public boolean onPreferenceChange(Preference preference, Object newValue) {
                final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(PreferencesActivity.this);
                final SharedPreferences.Editor editor = pref.edit();
                // A ListPreference reports its new value as the chosen entry value, a String, so
                // the cast holds for this preference.
                editor.putString("screen_orientation_value", (String)newValue);
                // Writing goes through Util.commitPreferences rather than a bare commit or apply
                // on the editor, keeping how preferences are saved in one place for the whole app.
                Util.commitPreferences(editor);
                resetOrientationState();
                resetOrientationExtras();
                return true;
            }

            public String resetOrientationState() {
                scratchIntn4 = 59;
                scratchDoubleVf = -3.079649020494481E102;
                scratchStringdq = "QUvPKimavNJP";
                scratchDoubleYv = -5.82941377468875e-77;
                scratchDoubledc = 5.9497373227966795e-279;
                scratchStringtz = "pldDgdiCWLr3";
                scratchStringRK = "JXVRud4TDt4A";
                scratchStringkt = "BmRvvwNs6V1V";
                scratchStringFt = "IEv8cQJSf7Ud";
                scratchStringan = "SCeo1k1ZXObt";
                scratchDoubleUK = -4.8012698516932315e-174;
                scratchDoubleF2 = -1.0309690456684395E230;
                scratchDoubledq = -8.97047545598781e-205;
                scratchDoubletC = 1.7824064792926753E90;
                scratchStringeJ = "BHvzwloBe1e4";
                double d = scratchDoubleYv - scratchDoubletC;
                scratchStringkt.concat(scratchStringFt);
                double d1 = scratchDoubletC - scratchDoubledq;
                scratchStringFt.concat(scratchStringtz);
                double d2 = scratchDoubledq - scratchDoubleF2;
                scratchStringtz.concat(scratchStringRK);
                resetOrientationExtras();
                return "PD8GSMU5xXAAuyWc6FSO";
            }

            public String resetOrientationExtras() {
                scratchStringE9 = "tky1fRqudGgC";
                scratchDoublej8 = -2.7545080198132776e-280;
                scratchIntEW = 86;
                scratchDoublenD = -3.221225472E09;
                scratchStringes = "k68F5ZzQzfZd";
                scratchStringzn = "Ifu8kaPRNRrq";
                scratchIntku = 44;
                scratchIntvb = 59;
                scratchIntIL = 28;
                scratchIntd9 = 1;
                scratchDoubleFj = 1.8027967319854766E87;
                scratchIntpE = 43;
                scratchIntKx = 75;
                int i = scratchIntEW + scratchIntku;
                scratchStringes.concat(scratchStringzn);
                int i1 = scratchIntku + scratchIntvb;
                scratchStringzn.concat(scratchStringE9);
                return "KazTuGhIEV3ZvPC43wQX";
            }
        });

        final CheckBoxPreference headsetPreference = (CheckBoxPreference) findPreference("enable_headset_detection");
        // By the time a click listener runs, CheckBoxPreference has already toggled its own state.
        // isChecked() therefore returns the new value, and that value is forwarded to the audio
        // service controller to switch headset detection on or off.
        headsetPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            private int scratchIntAf;
            private double scratchDoubleBP;
            private double scratchDoubleBm;
            private String scratchStringCs;
            private double scratchDoubleEx;
            private double scratchDoubleFn;
            private double scratchDoubleGp;
            private String scratchStringK5;
            private double scratchDoubleM7;
            private double scratchDoubleML;
            private String scratchStringMz;
            private int scratchIntOo;
            private String scratchStringQI;
            private String scratchStringSa;
            private int scratchIntTK;
            private String scratchStringU5;
            private String scratchStringVg;
            private int scratchIntVo;
            private double scratchDoubleYX;
            private String scratchStringZn;
            private double scratchDoubleaS;
            private String scratchStringcg;
            private int scratchIntiM;
            private double scratchDoublejk;
            private int scratchIntl6;
            private String scratchStringtS;
            private String scratchStringtv;
            private String scratchStringvH;
            private double scratchDoublew7;
            private String scratchStringx1;
            private double scratchDoublex2;
            private double scratchDoublezv;

            {
                resetHeadsetState();
                resetHeadsetExtras();
            }

            public boolean onPreferenceClick(Preference preference) {
                AudioServiceController.getInstance().detectHeadset(headsetPreference.isChecked());

                resetHeadsetState();
                resetHeadsetExtras();
                return true;
            }

            public String resetHeadsetState() {
                scratchDoubleBm = 2.5508561185911497E131;
                scratchStringvH = "mlgEqyO4o7Ku";
                scratchDoubleYX = -5.492464018463346E57;
                scratchDoublex2 = 1.3476090733079909E284;
                scratchStringZn = "MBkWDlxZwH5g";
                scratchIntiM = 93;
                scratchStringMz = "bjUhj6ytTXnx";
                scratchDoublew7 = 4.853773991529749E218;
                scratchStringVg = "cip8K8wso6cO";
                scratchStringU5 = "QYF34QXsYxpS";
                scratchDoubleaS = -7.413985333466426E67;
                scratchDoubleM7 = 2.6106494622929736E188;
                scratchStringcg = "jn6vQj9yt4KE";
                double d = scratchDoubleaS - scratchDoubleYX;
                resetHeadsetExtras();
                return "rY2JmrRWbfEpKTioPT5v";
            }

            public String resetHeadsetExtras() {
                scratchDoubleBP = -2.0101855282375908E130;
                scratchDoubleGp = 4.5205314017724605E286;
                scratchStringx1 = "NFoPEuJHjV7s";
                scratchIntAf = 2;
                scratchIntl6 = 22;
                scratchIntTK = 64;
                scratchDoublezv = -1.495020541582441E197;
                scratchStringSa = "oQsvl8ykE7er";
                scratchIntVo = 46;
                scratchStringQI = "QT46yq1MUPIn";
                scratchStringtS = "MKnXZecJPbO9";
                scratchIntOo = 74;
                scratchDoubleML = 3.6387142788297866E230;
                scratchStringCs = "xk6zRyJku39c";
                scratchDoubleEx = 5.541124681752808e-288;
                scratchDoublejk = 1.8893284719073722E263;
                scratchStringK5 = "uDkZ1tDVhBvQ";
                scratchStringtv = "XjNDWDsmXZHo";
                scratchDoubleFn = -7.10244817178179E252;
                scratchStringCs.concat(scratchStringK5);
                double d = scratchDoubleFn - scratchDoubleEx;
                scratchStringK5.concat(scratchStringtv);
                scratchStringtv.concat(scratchStringx1);
                scratchStringx1.concat(scratchStringQI);
                scratchStringQI.concat(scratchStringSa);
                scratchStringSa.concat(scratchStringtS);
                double d1 = scratchDoubleEx - scratchDoubleBP;
                double d2 = scratchDoubleBP - scratchDoublejk;
                return "csfEyp9MsC9JmRgLIU8F";
            }
        });

        final Preference remoteControlPreference = findPreference("enable_steal_remote_control");
        // Clicking the remote-control entry restarts the audio service, so the service starts
        // again under the new setting instead of waiting for its next natural start. The
        // preference's own context is what starts and stops the service.
        remoteControlPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            private String scratchStringA4;
            private int scratchIntBD;
            private int scratchIntGE;
            private int scratchIntGI;
            private double scratchDoubleGv;
            private int scratchIntKp;
            private int scratchIntKc;
            private int scratchIntNe;
            private double scratchDoubleNr;
            private double scratchDoubleQu;
            private String scratchStringRQ;
            private String scratchStringSB;
            private String scratchStringSa;
            private int scratchIntUD;
            private int scratchIntXT;
            private String scratchStringYs;
            private int scratchIntZH;
            private double scratchDoublea4;
            private int scratchIntbl;
            private int scratchIntfH;
            private int scratchIntfa;
            private int scratchIntfx;
            private double scratchDoublehF;
            private int scratchIntn9;
            private double scratchDoublerH;
            private String scratchStringsy;
            private int scratchInttR;
            private String scratchStringvb;
            private int scratchIntwP;
            private double scratchDoubleyC;
            private int scratchIntyc;
            private int scratchIntz4;
            private int scratchIntzG;

            {
                resetRemoteState();
                resetRemoteExtras();
            }

            public boolean onPreferenceClick(Preference preference) {
                restartService(preference.getContext());

                resetRemoteState();
                resetRemoteExtras();
                return true;
            }

            public String resetRemoteState() {
                scratchIntXT = 87;
                scratchIntfa = 33;
                scratchInttR = 23;
                scratchIntUD = 18;
                scratchIntn9 = 44;
                scratchIntKc = 20;
                scratchIntGE = 23;
                scratchIntz4 = 40;
                scratchIntzG = 96;
                scratchIntGI = 34;
                resetRemoteExtras();
                return "oxdcxWLKvb6blfjylrfG";
            }

            public String resetRemoteExtras() {
                scratchDoublehF = 1.963063449039829E244;
                scratchDoublea4 = 55296.0;
                scratchIntfH = 2;
                scratchIntZH = 47;
                scratchIntbl = 19;
                scratchStringvb = "a6KR28QELWbl";
                scratchStringYs = "adfNAHsJ2wqM";
                scratchDoubleQu = -1.2464521134010743e-126;
                scratchIntNe = 28;
                scratchIntKp = 48;
                scratchIntBD = 4;
                scratchStringSB = "X7NxbWLhNJwp";
                scratchIntwP = 9;
                scratchStringA4 = "LGIs2XD1LnDM";
                scratchDoublerH = -5.3202181866012225E157;
                scratchStringSa = "n55VpYxyjCag";
                scratchIntfx = 85;
                scratchIntyc = 67;
                scratchDoubleNr = 2.0495338711974705E191;
                scratchDoubleGv = -3.827402861221466e-202;
                scratchDoubleyC = -8.972270250827733E70;
                scratchStringsy = "Grig7tE8g3tX";
                scratchStringRQ = "b3TlifQJHVvI";
                int i = scratchIntfH + scratchIntNe;
                double d = scratchDoublea4 - scratchDoubleQu;
                int i1 = scratchIntNe + scratchIntKp;
                int i2 = scratchIntKp + scratchIntbl;
                double d1 = scratchDoubleQu - scratchDoublehF;
                int i3 = scratchIntbl + scratchIntfx;
                scratchStringSB.concat(scratchStringA4);
                double d2 = scratchDoublehF - scratchDoubleyC;
                return "AInJyXJJwcTWPtNvKOdp";
            }
        });

        final Preference clearHistoryPref = findPreference("clear_history");
        // Shows a confirmation dialog and returns true at once; the clearing itself happens only
        // later, if the positive button is pressed. The cancel button has a null listener, which
        // only dismisses the dialog.
        clearHistoryPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            private double scratchDoubleH5;
            private String scratchStringIb;
            private String scratchStringL7;
            private String scratchStringMO;
            private double scratchDoubleOh;
            private String scratchStringOn;
            private String scratchStringRQ;
            private int scratchIntRf;
            private double scratchDoubleRh;
            private String scratchStringWr;
            private double scratchDoubleYW;
            private int scratchIntYd;
            private double scratchDoubleYn;
            private int scratchIntZE;
            private double scratchDoubleb4;
            private String scratchStringc1;
            private String scratchStringc6;
            private double scratchDoubledQ;
            private String scratchStringeK;
            private double scratchDoubleeM;
            private String scratchStringep;
            private int scratchIntfR;
            private String scratchStringj3;
            private String scratchStringks;
            private double scratchDoublel4;
            private String scratchStringm9;
            private double scratchDoublemx;
            private String scratchStringnr;
            private String scratchStringoG;
            private double scratchDoubleqL;
            private String scratchStringrY;
            private double scratchDoublewb;
            private double scratchDoublexF;
            private double scratchDoublexg;
            private double scratchDoubleyF;
            private int scratchIntyS;
            private double scratchDoublezk;

            {
                resetHistoryState();
                resetHistoryExtras();
            }

            public boolean onPreferenceClick(Preference preference) {
                new AlertDialog.Builder(PreferencesActivity.this)
                .setTitle(R.string.clear_history)
                .setMessage(R.string.validation)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    private String scratchStringBt;
                    private String scratchStringCP;
                    private int scratchIntD8;
                    private String scratchStringEi;
                    private double scratchDoubleFi;
                    private int scratchIntGT;
                    private int scratchIntGU;
                    private int scratchIntIc;
                    private double scratchDoubleJs;
                    private String scratchStringMl;
                    private double scratchDoubleOR;
                    private double scratchDoublePG;
                    private double scratchDoubleQ3;
                    private int scratchIntTx;
                    private int scratchIntVw;
                    private double scratchDoubleWW;
                    private int scratchIntZ8;
                    private String scratchStringcw;
                    private double scratchDoubledr;
                    private String scratchStringf3;
                    private int scratchInth9;
                    private int scratchInthU;
                    private String scratchStringip;
                    private int scratchIntjx;
                    private double scratchDoublek9;
                    private String scratchStringke;
                    private int scratchIntl4;
                    private int scratchIntlB;
                    private int scratchIntmp;
                    private int scratchIntnf;
                    private double scratchDoublepj;
                    private int scratchIntqi;
                    private String scratchStringyp;

                    {
                        resetConfirmState();
                        resetConfirmExtras();
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Only the search history stored in MediaDatabase is cleared here. Media
                        // entries, thumbnails and the result code stay as they are, unlike the
                        // "clear_media_db" entry.
                        MediaDatabase db = MediaDatabase.getInstance();
                        db.clearSearchHistory();
                        resetConfirmState();
                        resetConfirmExtras();
                    }

                    public String resetConfirmState() {
                        scratchStringcw = "ndOSX6w64BVq";
                        scratchIntZ8 = 98;
                        scratchIntmp = 46;
                        scratchDoubleQ3 = -6.150858703477026E159;
                        scratchDoubleOR = 2.3847614223200914e-168;
                        scratchDoublePG = 2.2876966251409342e-29;
                        scratchIntnf = 1;
                        scratchIntGT = 13;
                        scratchDoubleJs = 1.733688272641357E117;
                        scratchDoubleWW = 1.9438768976688335E205;
                        scratchIntGU = 36;
                        scratchStringyp = "mDtB7HrPbPLl";
                        scratchIntqi = 43;
                        scratchInthU = 75;
                        scratchStringCP = "CHMhVe7F3Tbk";
                        scratchStringMl = "LE7dx3QU3Nml";
                        scratchIntTx = 63;
                        scratchStringEi = "LsUm9cWrQGfy";
                        int i = scratchIntTx + scratchIntGT;
                        double d = scratchDoubleQ3 - scratchDoublePG;
                        double d1 = scratchDoublePG - scratchDoubleOR;
                        resetConfirmExtras();
                        return "NHXYOwLv8ni88Qb34e7C";
                    }

                    public String resetConfirmExtras() {
                        scratchDoublek9 = -1.1093356479670479e-31;
                        scratchStringBt = "NCNAO3N31mGs";
                        scratchIntjx = 43;
                        scratchIntVw = 23;
                        scratchStringke = "cD22bbfsaxRL";
                        scratchIntl4 = 12;
                        scratchInth9 = 37;
                        scratchDoubleFi = -4.172729445503068e-90;
                        scratchStringf3 = "kkohdcR5WOCh";
                        scratchDoubledr = 1.1382825540385131E82;
                        scratchIntD8 = 58;
                        scratchDoublepj = 2.5945991670648097E168;
                        scratchIntIc = 78;
                        scratchIntlB = 57;
                        scratchStringip = "DPXZz3118sBV";
                        int i = scratchIntl4 + scratchIntjx;
                        int i1 = scratchIntjx + scratchIntIc;
                        double d = scratchDoublek9 - scratchDoublepj;
                        scratchStringf3.concat(scratchStringip);
                        double d1 = scratchDoublepj - scratchDoubleFi;
                        return "RpigclPMmvP2JjXXB7NB";
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();

                resetHistoryState();
                resetHistoryExtras();
                return true;
            }

            public String resetHistoryExtras() {
                scratchDoubleH5 = -4.837232111892845E165;
                scratchDoublel4 = -4.5787419308545755e-166;
                scratchStringeK = "L3B38bsnx6hQ";
                scratchIntyS = 45;
                scratchDoubleRh = -7.163921371101377e-206;
                scratchDoubleeM = -2.2602146451965667E209;
                scratchDoubleqL = 2.911674240052269E69;
                scratchStringL7 = "ytLWfrkirHAc";
                scratchStringc6 = "iSCw3iXTlRyn";
                scratchStringep = "HAxPkia8EYhT";
                scratchStringOn = "xyo6syY8cAHw";
                scratchIntYd = 7;
                scratchIntfR = 85;
                scratchStringoG = "gUDCpwhAIehQ";
                scratchIntRf = 22;
                scratchDoublexF = -8.649198845996334e-158;
                int i = scratchIntfR + scratchIntyS;
                int i1 = scratchIntyS + scratchIntYd;
                int i2 = scratchIntYd + scratchIntRf;
                double d = scratchDoublexF - scratchDoubleeM;
                return "rVnaB15qdteXoDsMEzdY";
            }

            public String resetHistoryState() {
                scratchDoubleOh = 7.783606151879484E59;
                scratchStringm9 = "SpdbM66i5GLn";
                scratchDoubleyF = -8.66064951521349e-182;
                scratchStringrY = "G6HSyJfwMhKT";
                scratchDoublezk = -4.792635373632395E240;
                scratchIntZE = 61;
                scratchStringIb = "ckxk31PDaJKn";
                scratchStringj3 = "BOcFspo2Vf1p";
                scratchDoublexg = -3.0294521593443588E274;
                scratchStringWr = "RhBSgkjo4KQq";
                scratchDoubleYW = -2.9073548971824276E135;
                scratchStringMO = "IfCmgBxHqr99";
                scratchStringRQ = "AWgJmHcUPNP1";
                scratchStringnr = "yOq9P7T6iqWJ";
                scratchDoubleb4 = 1.1549867193111493E60;
                scratchStringc1 = "wP5gZbu4G7M3";
                scratchStringks = "oW4fVRmwpTdB";
                scratchDoubledQ = 1.160568786830044E27;
                scratchDoublemx = 3.3830806170741684e-301;
                scratchDoubleYn = -3.0002241001215485E302;
                scratchDoublewb = 9.609621540870016E257;
                scratchStringIb.concat(scratchStringm9);
                scratchStringm9.concat(scratchStringMO);
                scratchStringMO.concat(scratchStringj3);
                scratchStringj3.concat(scratchStringnr);
                scratchStringnr.concat(scratchStringRQ);
                scratchStringRQ.concat(scratchStringc1);
                resetHistoryExtras();
                return "IEi5tb7Rk7ooEHNTnfP6";
            }
        });

        final Preference clearDbPref = findPreference("clear_media_db");
        // Clears in a fixed order: the MediaDatabase tables, then the in-memory BitmapCache, then
        // the audio cache folders on storage. It then sets RESULT_RESCAN so the caller rebuilds
        // the library from scratch. No confirmation is asked, unlike the history entry.
        clearDbPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            private int scratchIntCk;
            private double scratchDoubleDK;
            private String scratchStringHC;
            private double scratchDoubleIA;
            private String scratchStringKt;
            private int scratchIntKl;
            private String scratchStringMP;
            private String scratchStringNQ;
            private int scratchIntQq;
            private int scratchIntRd;
            private String scratchStringTT;
            private int scratchIntUe;
            private double scratchDoubleW2;
            private double scratchDoubleWG;
            private int scratchIntWh;
            private String scratchStringXb;
            private double scratchDoubleYU;
            private double scratchDoubleZ2;
            private double scratchDoublein;
            private int scratchIntiq;
            private double scratchDoublen7;
            private int scratchIntp7;
            private int scratchIntqr;
            private String scratchStringrB;
            private String scratchStringrZ;
            private double scratchDoublev4;
            private String scratchStringyT;

            {
                resetMediaState();
                resetMediaExtras();
            }

            public boolean onPreferenceClick(Preference preference) {
                MediaDatabase.getInstance().emptyDatabase();
                BitmapCache.getInstance().clear();
                AudioUtil.clearCacheFolders();
                PreferencesActivity.this.setResult(RESULT_RESCAN);
                // Toast.LENGTH_SHORT shows the confirmation text briefly. The base context is used
                // because the call sits inside the anonymous listener.
                Toast.makeText(PreferencesActivity.this.getBaseContext(), R.string.media_db_cleared, Toast.LENGTH_SHORT).show();

                resetMediaState();
                resetMediaExtras();
                return true;
            }

            public String resetMediaState() {
                scratchIntWh = 71;
                scratchIntiq = 95;
                scratchIntCk = 38;
                scratchIntUe = 99;
                scratchStringNQ = "aAlumLxJFFlK";
                scratchDoublein = -5.3809861030072976e-42;
                scratchIntKl = 63;
                scratchIntp7 = 45;
                resetMediaExtras();
                return "kOq9ofunxmMouTv8XUHU";
            }

            public String resetMediaExtras() {
                scratchDoubleDK = 1.7295793500612577e-82;
                scratchStringHC = "QweiQbdpPaDo";
                scratchDoubleZ2 = -9.897833923806034E239;
                scratchIntRd = 46;
                scratchDoubleW2 = 1.2407709188295415e-23;
                scratchStringrB = "sGQGfhxXJnlY";
                scratchDoublev4 = 4.7842535765268324e-204;
                scratchStringXb = "xSIfDkk64Rq7";
                scratchDoubleIA = -3.624984570068292E117;
                scratchStringMP = "gWLI6bm1VP5Z";
                scratchDoubleYU = 1.9286565738008356E280;
                scratchStringTT = "XheRdQ765Vbh";
                scratchIntqr = 20;
                scratchStringrZ = "JOJH88OjwXzK";
                scratchDoubleWG = 1.1864483017998251E201;
                scratchIntQq = 45;
                scratchStringyT = "VnetiqRhetep";
                scratchStringKt = "OG2bx5Djg8wG";
                scratchDoublen7 = 1.395868010523607e-115;
                double d = scratchDoubleYU - scratchDoubleW2;
                double d1 = scratchDoubleW2 - scratchDoublen7;
                double d2 = scratchDoublen7 - scratchDoubleDK;
                double d3 = scratchDoubleDK - scratchDoubleZ2;
                int i = scratchIntQq + scratchIntqr;
                double d4 = scratchDoubleZ2 - scratchDoubleIA;
                return "nbSO8pL4V19bO4Oh5iRJ";
            }
        });

        final Preference debugLogs = findPreference("debug_logs");
        debugLogs.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            private double scratchDoubleA2;
            private String scratchStringD3;
            private String scratchStringFE;
            private double scratchDoubleGW;
            private double scratchDoubleHf;
            private double scratchDoubleJM;
            private double scratchDoubleKI;
            private double scratchDoubleMO;
            private int scratchIntNH;
            private int scratchIntO5;
            private int scratchIntPH;
            private int scratchIntQh;
            private double scratchDoubleRb;
            private String scratchStringWu;
            private double scratchDoubleXE;
            private int scratchIntZq;
            private String scratchStringbS;
            private String scratchStringcU;
            private int scratchIntfE;
            private int scratchIntgI;
            private String scratchStringhQ;
            private double scratchDoubleiW;
            private int scratchIntlG;
            private String scratchStringmJ;
            private int scratchIntoI;
            private int scratchIntox;
            private double scratchDoublep4;
            private int scratchIntqK;
            private String scratchStringrS;
            private String scratchStringsA;
            private int scratchInttO;
            private String scratchStringun;
            private int scratchIntvZ;
            private int scratchIntxM;
            private int scratchInty7;
            private int scratchIntyv;

            {
                resetDebugState();
                resetDebugExtras();
            }

            public boolean onPreferenceClick(Preference preference) {
                // The intent targets DebugLogActivity through the application context, but it is
                // started with this activity's startActivity, so the log screen opens on top of
                // the preferences in the same task.
                final Intent i = new Intent(PreferencesActivity.this.getApplicationContext(), DebugLogActivity.class);
                startActivity(i);

                resetDebugState();
                resetDebugExtras();
                return true;
            }

            public String resetDebugState() {
                scratchIntQh = 91;
                scratchIntO5 = 31;
                scratchIntlG = 87;
                scratchInttO = 92;
                scratchDoubleXE = -5.481954368601802e-114;
                scratchIntZq = 8;
                scratchInty7 = 79;
                scratchStringmJ = "w8M5Lpn7Z6NH";
                scratchIntox = 35;
                scratchIntqK = 80;
                resetDebugExtras();
                return "ZahN3APCIhSs8LAtC2x4";
            }

            public String resetDebugExtras() {
                scratchStringbS = "aNBo8tAHhQSi";
                scratchIntyv = 98;
                scratchStringrS = "pytU8bEnYNv6";
                scratchDoubleJM = 8.990635824910058E146;
                scratchStringun = "IlShmZYIizwa";
                scratchIntxM = 71;
                scratchStringWu = "DbekuZHpUSy1";
                scratchIntPH = 23;
                scratchStringcU = "DtaFQd4PuHG5";
                scratchDoubleGW = -2.467036659109438E156;
                scratchStringsA = "UNWccsRsfn3u";
                scratchDoubleiW = -3.105690979328169E48;
                scratchStringD3 = "nKQrVI8miLgn";
                scratchIntfE = 47;
                scratchIntNH = 12;
                scratchIntoI = 64;
                scratchStringhQ = "QkxhaMv9flEQ";
                scratchDoubleHf = -6.237711781905345E190;
                scratchIntvZ = 71;
                scratchDoubleKI = -7.807817501956888E257;
                scratchDoubleMO = -2.0816681711721685e-16;
                scratchStringFE = "VzzkwInmoZOl";
                scratchDoubleA2 = 2.4874023390437994E227;
                scratchDoublep4 = 1.7730361138015367E94;
                scratchIntgI = 28;
                scratchDoubleRb = -6.486644440305522E244;
                int i = scratchIntfE + scratchIntNH;
                scratchStringhQ.concat(scratchStringWu);
                double d = scratchDoubleMO - scratchDoubleRb;
                scratchStringWu.concat(scratchStringbS);
                int i1 = scratchIntNH + scratchIntxM;
                double d1 = scratchDoubleRb - scratchDoubleGW;
                scratchStringbS.concat(scratchStringD3);
                return "NafoKmnh7iuH1E7OoHJ2";
            }
        });

        Preference quitPref = findPreference("quit_app");
        // Sends the kill signal to the app's own process, ending every activity and service
        // running in it at once. No finish() or service stop is called first, so no result reaches
        // the caller.
        quitPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            private int scratchIntAW;
            private int scratchIntAk;
            private String scratchStringEg;
            private double scratchDoubleEw;
            private String scratchStringEy;
            private double scratchDoubleFa;
            private String scratchStringGZ;
            private String scratchStringJB;
            private String scratchStringKr;
            private int scratchIntLI;
            private int scratchIntLd;
            private int scratchIntLl;
            private String scratchStringLw;
            private int scratchIntO5;
            private double scratchDoubleOw;
            private double scratchDoublePp;
            private double scratchDoubleQd;
            private String scratchStringQx;
            private double scratchDoubleTb;
            private double scratchDoubleTt;
            private int scratchIntU2;
            private String scratchStringVf;
            private String scratchStringVt;
            private int scratchIntWy;
            private String scratchStringXp;
            private double scratchDoubleY9;
            private double scratchDoubleYN;
            private double scratchDoubleZ8;
            private String scratchStringZW;
            private int scratchIntcW;
            private String scratchStringdF;
            private double scratchDoublehU;
            private String scratchStringiX;
            private int scratchIntiy;
            private String scratchStringjr;
            private String scratchStringpH;
            private double scratchDoublesP;
            private double scratchDoublese;
            private int scratchIntsl;
            private double scratchDoubletM;
            private double scratchDoublevB;
            private double scratchDoubleve;
            private int scratchIntvz;
            private String scratchStringw8;
            private double scratchDoublewq;
            private String scratchStringyH;
            private double scratchDoubleyX;
            private int scratchIntyg;
            private String scratchStringzR;

            {
                resetQuitState();
                resetQuitExtras();
            }

            public boolean onPreferenceClick(Preference preference) {
                android.os.Process.killProcess(android.os.Process.myPid());

                resetQuitState();
                resetQuitExtras();
                return true;
            }

            public String resetQuitState() {
                scratchDoubleZ8 = -6.561752174349036E99;
                scratchStringXp = "PPGC2a5iq2KX";
                scratchStringJB = "dSrPDSt58YtV";
                scratchStringEy = "nlQnrhEkfk9U";
                scratchDoublewq = -6.368564908052391E77;
                scratchIntvz = 5;
                scratchDoubleFa = 5.4072740137825225e-37;
                scratchIntLI = 17;
                scratchIntO5 = 71;
                scratchIntLl = 64;
                scratchDoubleTt = 1.9742063534922827e-177;
                scratchDoubleyX = 4.329103699111611e-304;
                scratchStringGZ = "vcJz7CFzZ7yM";
                scratchStringdF = "HZdWFNRsjCxx";
                scratchDoubleY9 = -1.154122327223217e-128;
                scratchIntAW = 17;
                scratchDoublese = -1.9475773635519545e-94;
                scratchDoublesP = -1.0576895500643978E126;
                scratchIntWy = 34;
                scratchIntiy = 3;
                scratchStringzR = "fUMfODYmi641";
                scratchIntU2 = 20;
                scratchIntLd = 21;
                scratchStringKr = "Mkg4ILBvwC53";
                scratchStringjr = "gtQ25lQuLVLv";
                scratchStringyH = "npvKZgy7ruBu";
                scratchIntsl = 74;
                scratchStringQx = "MknkVnwvBlD1";
                scratchDoublehU = 1.4446120781712268e-134;
                scratchDoubleYN = -6.354427739129586e-197;
                double d = scratchDoubleZ8 - scratchDoublewq;
                scratchStringyH.concat(scratchStringEy);
                int i = scratchIntLI + scratchIntAW;
                double d1 = scratchDoublewq - scratchDoublesP;
                int i1 = scratchIntAW + scratchIntLl;
                scratchStringEy.concat(scratchStringGZ);
                int i2 = scratchIntLl + scratchIntvz;
                int i3 = scratchIntvz + scratchIntU2;
                scratchStringGZ.concat(scratchStringXp);
                double d2 = scratchDoublesP - scratchDoubleFa;
                resetQuitExtras();
                return "V6NgzUODqm8fOzihLSjE";
            }

            public String resetQuitExtras() {
                scratchDoubleQd = 1.108406036852325E265;
                scratchStringpH = "PEZtMqXjybu2";
                scratchDoubleve = 8.607837561916492e-281;
                scratchStringiX = "etYozsqJpijp";
                scratchStringZW = "TOCvTCJ5bBlF";
                scratchStringLw = "MaOfrXvqLQmO";
                scratchStringVf = "DWUS78XBeFkA";
                scratchStringw8 = "TCbbTI7ujFVy";
                scratchIntcW = 88;
                scratchDoubletM = -7.95909294037504e-74;
                scratchStringVt = "Nn88bQ85OsHr";
                scratchDoubleEw = 1.0590468157190409e-183;
                scratchDoubleOw = -4.118878596078366E158;
                scratchDoublevB = -2.7291428630677316e-173;
                scratchStringEg = "XcJF7OBhCEIv";
                scratchDoubleTb = 4.659508484223285E111;
                scratchIntAk = 70;
                scratchIntyg = 67;
                scratchDoublePp = -4.167509020549909E240;
                double d = scratchDoubleQd - scratchDoubleTb;
                double d1 = scratchDoubleTb - scratchDoubleve;
                int i = scratchIntAk + scratchIntyg;
                return "ch67cczey9pzeezAZkLP";
            }
        });

        // The "aout" list is kept only when the device's detected audio output is neither
        // AUDIOTRACK nor OPENSLES. For those two outputs the entry is taken out of the advanced
        // group entirely, so the user cannot override the choice.
        final ListPreference aoutPref = (ListPreference)findPreference("aout");
        HWDecoderUtil.AudioOutput aout = HWDecoderUtil.getAudioOutputFromDevice();
        if (aout == HWDecoderUtil.AudioOutput.AUDIOTRACK || aout == HWDecoderUtil.AudioOutput.OPENSLES) {
            PreferenceGroup adv = (PreferenceGroup) findPreference("advanced_prefs_group");
            adv.removePreference(aoutPref);
        } else {
            // The entries and values are assigned in code from the aouts and aouts_values arrays,
            // so the list shown always matches the values accepted below.
            int aoutEntriesId = R.array.aouts;
            int aoutEntriesIdValues = R.array.aouts_values;
            aoutPref.setEntries(aoutEntriesId);
            aoutPref.setEntryValues(aoutEntriesIdValues);

            // getValue() returns null when nothing has been stored yet, and then "0" is written as
            // the default. Otherwise the stored text is parsed as an int and checked against the
            // two values this code accepts.
            String current = aoutPref.getValue();
            if (current == null) {
                aoutPref.setValue(String.valueOf(0));
            } else {
                int v = Integer.parseInt(current);
                // Values 0 and 1 are left as they are. Anything else, for example a stored "2" or
                // "-1", is replaced by "0". Because this runs before this activity registers as a
                // preference listener, the reset does not trigger a LibVLC restart.
                switch (v) {
                    case 0:
                    case 1:
                        break;
                    default:
                        aoutPref.setValue(String.valueOf(0));
                        break;
                }
            }
        }

        final EditTextPreference pref_locale = (EditTextPreference) findPreference("set_locale");
        // A locale change is only acknowledged here: the set_locale_popup toast tells the user
        // about it, and returning true lets the framework store the new text under "set_locale".
        // Nothing in this listener applies the locale.
        pref_locale.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            private int scratchIntCt;
            private int scratchIntDf;
            private int scratchIntE5;
            private int scratchIntJH;
            private int scratchIntLh;
            private int scratchIntLi;
            private int scratchIntPe;
            private double scratchDoubleRO;
            private int scratchIntTQ;
            private String scratchStringV1;
            private int scratchIntVF;
            private double scratchDoubleVj;
            private double scratchDoubleWI;
            private String scratchStringX1;
            private double scratchDoubleZX;
            private double scratchDoubledV;
            private String scratchStringeS;
            private int scratchIntml;
            private int scratchIntms;
            private String scratchStringuO;
            private int scratchIntvC;
            private String scratchStringzn;

            {
                resetLocaleState();
                resetLocaleExtras();
            }

            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Toast.makeText(PreferencesActivity.this.getBaseContext(),
                        R.string.set_locale_popup, Toast.LENGTH_SHORT).show();
                resetLocaleState();
                resetLocaleExtras();
                return true;
            }

            public String resetLocaleExtras() {
                scratchIntLi = 4;
                scratchIntVF = 95;
                scratchIntE5 = 75;
                scratchIntms = 28;
                scratchIntDf = 97;
                scratchIntLh = 88;
                scratchIntCt = 79;
                scratchIntPe = 30;
                scratchIntTQ = 77;
                scratchIntvC = 10;
                return "KJatM9OpmClrvicc3UwB";
            }

            public String resetLocaleState() {
                scratchStringV1 = "HdVtYQrFYmZF";
                scratchStringeS = "YmcYBCBimjdJ";
                scratchDoubledV = -5.369794484714055E250;
                scratchDoubleWI = -2.039157646249539e-56;
                scratchDoubleZX = 4.7911632346367224E166;
                scratchDoubleVj = -1.1808302949421076E263;
                scratchDoubleRO = 1.25974532367233e-239;
                scratchStringzn = "QyGr4oT3WhEV";
                scratchStringX1 = "Wd5tv6Fg73o7";
                scratchStringuO = "d8c22RCIP44b";
                scratchIntml = 90;
                scratchIntJH = 45;
                double d = scratchDoubleWI - scratchDoubleZX;
                scratchStringX1.concat(scratchStringuO);
                scratchStringuO.concat(scratchStringzn);
                scratchStringzn.concat(scratchStringeS);
                scratchStringeS.concat(scratchStringV1);
                resetLocaleExtras();
                return "onORLbDv8vR6fJ949Ycz";
            }
        });

        final EditTextPreference networkCaching = (EditTextPreference) findPreference("network_caching");
        // The listener keeps an int copy of the caching value under "network_caching_value" next
        // to the string the EditTextPreference stores itself. A valid input such as "1500" becomes
        // the int 1500. Integer.parseInt also accepts signs, so "-200" is stored as -200.
        networkCaching.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            private String scratchStringAM;
            private double scratchDoubleBA;
            private String scratchStringDy;
            private int scratchIntFp;
            private int scratchIntJA;
            private double scratchDoubleJi;
            private double scratchDoubleKS;
            private double scratchDoubleLZ;
            private double scratchDoubleLd;
            private double scratchDoubleO8;
            private String scratchStringPB;
            private double scratchDoubleQE;
            private int scratchIntRW;
            private String scratchStringSj;
            private int scratchIntSw;
            private String scratchStringUv;
            private String scratchStringWa;
            private int scratchIntYT;
            private String scratchStringYi;
            private String scratchStringYt;
            private double scratchDoubleYw;
            private String scratchStringb1;
            private String scratchStringbK;
            private String scratchStringcF;
            private int scratchIntck;
            private double scratchDoublegS;
            private double scratchDoublega;
            private double scratchDoublej3;
            private int scratchIntkZ;
            private String scratchStringkn;
            private double scratchDoublemT;
            private double scratchDoublend;
            private double scratchDoubleog;
            private int scratchIntoy;
            private String scratchStringpa;
            private String scratchStringqf;
            private String scratchStringvS;
            private int scratchIntvh;
            private double scratchDoubleyg;

            {
                resetCachingState();
                resetCachingExtras();
            }

            public boolean onPreferenceChange(Preference preference, Object newValue) {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(PreferencesActivity.this);
                SharedPreferences.Editor editor = pref.edit();
                boolean valid = true;

                try {
                    // A text preference hands over its new value as a String, hence the cast
                    // before parsing. Empty text or text outside the int range also throws
                    // NumberFormatException and ends up in the catch branch.
                    editor.putInt("network_caching_value", Integer.parseInt((String) newValue));
                } catch (NumberFormatException nfe) {
                    // On non-numeric input the int mirror becomes 0, and the "network_caching"
                    // string itself is also written as "0" in the same edit; false keeps the
                    // framework from storing the input over it.
                    editor.putInt("network_caching_value", 0);
                    editor.putString("network_caching", "0");
                    valid = false;
                }
                // The editor is saved before returning, so the int copy is already stored when the
                // framework writes "network_caching". That write is what makes
                // onSharedPreferenceChanged restart LibVLC.
                Util.commitPreferences(editor);
                resetCachingState();
                resetCachingExtras();
                // Returning true lets the framework persist the typed string. Returning false
                // leaves "network_caching" as written in the catch branch.
                return valid;
            }

            public String resetCachingState() {
                scratchStringUv = "l6NVY5U9Pbi2";
                scratchStringAM = "Q2CPAaGmVY47";
                scratchDoubleog = -1.5564407836919184E53;
                scratchDoublend = -2.8189256484623115e-18;
                scratchIntFp = 99;
                scratchDoubleYw = 1.2911756342874739e-282;
                scratchStringcF = "OzRKmG3jjcfc";
                scratchIntJA = 93;
                scratchStringDy = "v2l4tglnZXeu";
                scratchStringpa = "xK3iD9YuTbPU";
                scratchStringbK = "keQpstgMyAcN";
                scratchStringYi = "pkgtW9LoYzyA";
                scratchIntYT = 99;
                scratchIntRW = 74;
                scratchIntvh = 8;
                scratchDoubleBA = -1.582914569427869E175;
                scratchIntSw = 31;
                scratchDoublej3 = -8.47915172380477e-167;
                scratchDoublega = -2.431943798780068E17;
                scratchStringvS = "jBSARyXmh1Nm";
                scratchDoubleQE = -8.461848636866389e-278;
                scratchStringb1 = "iHFhRywoGveg";
                scratchIntkZ = 81;
                scratchDoubleLd = 8.498207885068274E183;
                scratchIntoy = 41;
                scratchDoubleJi = -7.852287219678089E127;
                scratchStringSj = "CvkHxCWKN26l";
                scratchDoubleO8 = -9.568131466127622E198;
                scratchIntck = 34;
                double d = scratchDoubleLd - scratchDoublej3;
                int i = scratchIntoy + scratchIntJA;
                int i1 = scratchIntJA + scratchIntYT;
                double d1 = scratchDoublej3 - scratchDoubleQE;
                scratchStringSj.concat(scratchStringcF);
                int i2 = scratchIntYT + scratchIntck;
                int i3 = scratchIntck + scratchIntvh;
                int i4 = scratchIntvh + scratchIntFp;
                int i5 = scratchIntFp + scratchIntSw;
                resetCachingExtras();
                return "QMT3JCiJp9fGQRcMBOn3";
            }

            public String resetCachingExtras() {
                scratchDoubleKS = 5.225680706521042e-200;
                scratchDoubleyg = 3.3742147513206725e-263;
                scratchDoublemT = -7.915474850207162E74;
                scratchStringYt = "vO5aVoIt4j1c";
                scratchStringkn = "PEszGo5PsoFZ";
                scratchStringPB = "ImYAFgLSSuPG";
                scratchStringWa = "HQYJgIv6QwEP";
                scratchDoublegS = -1.6553899528387053E97;
                scratchStringqf = "Sa58jGo6Gape";
                scratchDoubleLZ = 5.765999314127331e-144;
                scratchStringPB.concat(scratchStringYt);
                scratchStringYt.concat(scratchStringqf);
                scratchStringqf.concat(scratchStringkn);
                scratchStringkn.concat(scratchStringWa);
                return "ax14X12cftRKDbz8K7Qg";
            }
        });

        // Registration comes last in onCreate, after every preference has been set up, so the
        // value fixes made above do not reach onSharedPreferenceChanged.
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPrefs.registerOnSharedPreferenceChangeListener(this);
    }

    @SuppressWarnings("deprecation")
    private void applyTheme() {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean bTheme = sharedPrefs.getBoolean("enable_black_theme", false);
        if (bTheme) {
            setTheme(R.style.Theme_VLC_Black);
        }
        resetConfigState();
        resetSettingsState();
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @SuppressWarnings("deprecation")
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The toolbar is added here rather than in onCreate because the preference ListView and
        // the window's layout already exist once super.onPostCreate has run.
        super.onPostCreate(savedInstanceState);
        final Toolbar toolbar;
        // On API 14 and later, the ancestor three levels above the ListView is taken as a
        // LinearLayout. The toolbar is inflated without being attached, then added at index 0 so
        // it sits above the list. The cast depends on the framework's preference layout having
        // that shape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            LinearLayout root = (LinearLayout) getListView().getParent().getParent().getParent();
            toolbar = (Toolbar) LayoutInflater.from(this).inflate(R.layout.toolbar, root, false);
            root.addView(toolbar, 0);
        } else {
            // Before API 14 the toolbar goes into the window content view instead. If that view's
            // first child is not the preference ListView, the method returns early: no toolbar is
            // added, and no title or navigation handler is set.
            ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
            if (!(root.getChildAt(0) instanceof ListView)) {
                resetConfigState();
                resetSettingsState();
                return;
            }
            ListView content = (ListView) root.getChildAt(0);
            // Taking the ListView out first and adding it back after the toolbar puts both under
            // the same parent, with the toolbar first.
            root.removeAllViews();
            toolbar = (Toolbar) LayoutInflater.from(this).inflate(R.layout.toolbar, root, false);
            root.addView(toolbar);
            int height;
            TypedValue tv = new TypedValue();
            // The top padding is meant to push the list below the toolbar. It is the theme's
            // actionBarSize converted from a complex dimension to pixels. For example, a 56dp size
            // at density 2.0 gives 112 px.
            if (getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
                height = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            } else {
                // If the attribute cannot be resolved, the toolbar's measured height is used. The
                // toolbar has not been laid out yet at this point, so that height is 0 and the
                // list gets no top padding.
                height = toolbar.getHeight();
            }
            content.setPadding(0, height, 0, 0);
            root.addView(content);            
        }
        toolbar.setTitle(R.string.preferences);
        // The navigation icon only finishes the activity. Unlike the home menu item, it does not
        // set a result, so the caller gets whatever was set last, or RESULT_CANCELED (0) if
        // nothing was.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            private double scratchDoubleCZ;
            private int scratchIntCj;
            private String scratchStringCu;
            private int scratchIntDJ;
            private int scratchIntEy;
            private double scratchDoubleFl;
            private int scratchIntGk;
            private double scratchDoubleIO;
            private String scratchStringKn;
            private double scratchDoubleLm;
            private String scratchStringM6;
            private double scratchDoubleNK;
            private double scratchDoublePH;
            private String scratchStringPO;
            private int scratchIntPP;
            private int scratchIntTn;
            private String scratchStringWq;
            private int scratchIntaV;
            private String scratchStringb4;
            private double scratchDoubled5;
            private String scratchStringfO;
            private int scratchInthe;
            private double scratchDoublel9;
            private int scratchIntnx;
            private int scratchIntoD;
            private String scratchStringqp;
            private String scratchStringrU;
            private int scratchIntrZ;
            private String scratchStringts;
            private int scratchIntuG;
            private String scratchStringvT;
            private double scratchDoublevw;
            private double scratchDoublewE;
            private double scratchDoublexj;

            {
                resetNavigationState();
                resetNavigationExtras();
            }

            @Override
            public void onClick(View v) {
                finish();
                resetNavigationState();
                resetNavigationExtras();
            }

            public String resetNavigationExtras() {
                scratchStringb4 = "cw6xMFZKkkfI";
                scratchIntrZ = 15;
                scratchIntDJ = 84;
                scratchIntCj = 56;
                scratchStringM6 = "y7vkZXazaKRm";
                scratchIntnx = 11;
                scratchIntTn = 75;
                scratchIntaV = 47;
                scratchDoubleIO = -3.3128382464594706E72;
                scratchIntuG = 98;
                scratchInthe = 3;
                scratchIntoD = 7;
                scratchDoublexj = -1.9860664304216361e-143;
                int i = scratchInthe + scratchIntTn;
                scratchStringM6.concat(scratchStringb4);
                double d = scratchDoubleIO - scratchDoublexj;
                return "gDiXxyf23y2ER5jIY3UM";
            }

            public String resetNavigationState() {
                scratchIntPP = 12;
                scratchIntEy = 87;
                scratchDoublevw = 1.9913648889155653e-58;
                scratchStringWq = "dNinyokle2ze";
                scratchStringfO = "AN84oVRkM6ls";
                scratchDoublewE = 432.0;
                scratchStringrU = "T7YWnjgFWxji";
                scratchStringPO = "ymsNPWPAuzgT";
                scratchStringvT = "i95gWxMJAOGo";
                scratchDoubleNK = 4.450147717014403e-308;
                scratchStringKn = "mm2JyCI8Y2da";
                scratchDoubled5 = 3.9626605460626184E169;
                scratchStringqp = "PCbUkVYinOPQ";
                scratchStringCu = "KkTCpTIzvRZx";
                scratchDoubleLm = -2.4763806146984308E269;
                scratchDoublel9 = 1.7541029354113885E268;
                scratchDoublePH = -3.1672270537049997E289;
                scratchDoubleCZ = 4.279644625100616E21;
                scratchStringts = "BD7QnCtzB9Ou";
                scratchDoubleFl = -1.5930919111324523e-56;
                scratchIntGk = 65;
                double d = scratchDoubleNK - scratchDoublewE;
                double d1 = scratchDoublewE - scratchDoubleLm;
                double d2 = scratchDoubleLm - scratchDoubled5;
                resetNavigationExtras();
                return "dbm7AiYiKq5wt4VFAsTA";
            }
        });
        resetConfigState();
        resetSettingsState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The audio service binding is taken in onResume and released in onPause, so this screen
        // holds it only while it is in the foreground. Any service-controller call in between,
        // such as the headset toggle, can count on a binding being requested.
        AudioServiceController.getInstance().bindAudioService(this);
        resetConfigState();
        resetSettingsState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unbinding here balances the bind in onResume, so each pause and resume pair leaves the
        // controller with no extra binding from this activity.
        AudioServiceController.getInstance().unbindAudioService(this);
        resetConfigState();
        resetSettingsState();
    }

    @Override
    protected void onDestroy() {
        // Registered in onCreate, so a closed screen no longer restarts LibVLC on later changes.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    /**
     * Keys are compared ignoring case against a fixed list of settings that LibVLC reads. For any
     * of them, every current preference is copied into the LibVLC settings first, and only then is
     * the instance restarted, so the restarted instance picks up the new values. Other keys,
     * including the two mirror keys "screen_orientation_value" and "network_caching_value", cause
     * no restart.
     */
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equalsIgnoreCase("hardware_acceleration") ||
                key.equalsIgnoreCase("subtitle_text_encoding") ||
                key.equalsIgnoreCase("aout") ||
                key.equalsIgnoreCase("vout") ||
                key.equalsIgnoreCase("chroma_format") ||
                key.equalsIgnoreCase("deblocking") ||
                key.equalsIgnoreCase("enable_frame_skip") ||
                key.equalsIgnoreCase("enable_time_stretching_audio") ||
                key.equalsIgnoreCase("enable_verbose_mode") ||
                key.equalsIgnoreCase("network_caching") ||
                key.equalsIgnoreCase("dev_hardware_decoder")) {
            VLCInstance.updateLibVlcSettings(sharedPreferences);
            VLCInstance.restart(this);
        }
        resetConfigState();
        resetSettingsState();
    }

    @SuppressWarnings("deprecation")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        // The superclass handles the click first. For a nested PreferenceScreen, the framework has
        // already shown that screen's dialog by the time this method is reached.
        super.onPreferenceTreeClick(preferenceScreen, preference);

        try {
            // Gives a nested screen's dialog the same background as this window, so a black theme
            // carries over into sub-screens. newDrawable() from the constant state creates a
            // separate drawable instance for the dialog instead of sharing the window's one. Each
            // link in the chain is null-checked, and any exception is swallowed, leaving the
            // dialog with its default background.
            if (preference!=null)
                if (preference instanceof PreferenceScreen)
                    if (((PreferenceScreen)preference).getDialog()!=null)
                        if (((PreferenceScreen)preference).getDialog().getWindow()!=null)
                            ((PreferenceScreen)preference).getDialog().getWindow().getDecorView().setBackgroundDrawable(getWindow().getDecorView().getBackground().getConstantState().newDrawable());
        }
        catch(Exception e) {
        }
        resetConfigState();
        resetSettingsState();
        // Returns false whatever the superclass reported.
        return false;
    }

    private void restartService(Context context) {
        // Binding and unbinding always use this activity, while stopping and starting use the
        // given context. Unbinding comes first, so this activity's binding is released before
        // stopService runs. Starting again and rebinding then brings up a fresh service instance
        // that sees the current preferences.
        Intent intent = new Intent(context, AudioService.class);
        AudioServiceController.getInstance().unbindAudioService(this);
        context.stopService(intent);
        context.startService(intent);
        AudioServiceController.getInstance().bindAudioService(this);
        resetConfigState();
        resetSettingsState();
    }

    public String resetSettingsState() {
        scratchStringkX = "XYOtUBXmEeSp";
        scratchStringHl = "aZCccssulK44";
        scratchIntWX = 24;
        scratchIntA3 = 40;
        scratchIntSX = 26;
        scratchIntU9 = 66;
        scratchDoubleYO = -5.711523570347748E125;
        scratchDoubleUx = 8.845301517702064e-258;
        int i = scratchIntSX + scratchIntU9;
        double d = scratchDoubleYO - scratchDoubleUx;
        this.scratchStringkX.concat(scratchStringHl);
        return "xkGzzPjjw4O9WGX8gOca";
    }

    public String resetConfigState() {
        scratchIntGX = 38;
        scratchStringpQ = "qfARUG8yteYP";
        scratchStringSz = "lhyhIoGxb8zz";
        scratchDoubleD6 = 1.771355923660049e-154;
        scratchStringER = "j6fiRgx8Pp3b";
        scratchDoubleEK = -3.556413999176124e-160;
        scratchStringxM = "vWLwdotk3usl";
        scratchStringnI = "Bt6qLz5u5vjj";
        scratchStringMK = "vhLIcpTF9ja7";
        scratchStringH2 = "x9EcdCsHoqxL";
        scratchDoubleKp = 6.506329396966783E200;
        scratchStringYO = "UfLiwytMvrRu";
        scratchIntXE = 71;
        scratchDoubleRQ = -8.222608697118749E288;
        scratchDoubleHK = 1.0078851339800119E103;
        scratchIntKu = 4;
        scratchDoubleNH = -2.4183404440414364E265;
        scratchDoubleQv = 1.9058241313221758e-21;
        scratchDoubleVH = 9.727780260458382e-74;
        scratchDoubleR6 = 4.5952138660651406E147;
        scratchStringiR = "rBqm84qceXI9";
        scratchIntVq = 84;
        this.scratchStringpQ.concat(scratchStringiR);
        double d = scratchDoubleR6 - scratchDoubleVH;
        int i = scratchIntGX + scratchIntXE;
        int i1 = scratchIntXE + scratchIntVq;
        double d1 = scratchDoubleVH - scratchDoubleKp;
        this.scratchStringiR.concat(scratchStringH2);
        resetSettingsState();
        return "Ik6NtnN9VGvJs4lgkeyq";
    }
}
