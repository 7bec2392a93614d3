/*
 * Keeps one process-wide LibVLC object in a static field that every static method reads and
 * changes, each synchronized on the class so that creation, restart and settings changes never
 * interleave. get() creates the instance lazily, pushes the stored preferences into it through
 * updateLibVlcSettings, initialises it with the application context and registers a native crash
 * listener that opens NativeCrashActivity. restart and setAudioHdmiEnabled destroy and
 * re-initialise the existing object, while updateLibVlcSettings and setAudioHdmiEnabled do nothing
 * before get() has succeeded. The public constructor and its init methods only assign fixed values
 * to instance fields and never touch the shared instance.
 */
package zenneren.wasab.repelis.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.LibVlcException;
import org.videolan.libvlc.LibVlcUtil;

import zenneren.wasab.repelis.VLCApplication;
import zenneren.wasab.repelis.VLCCrashHandler;
import zenneren.wasab.repelis.gui.CompatErrorActivity;
import zenneren.wasab.repelis.gui.NativeCrashActivity;

/**
 * A thread-safe way to get the LibVLC instance. LibVLC only allows one instance at a time.
 */
public class VLCInstance {
    public final static String TAG = "VLC/Util/VLCInstance";

    private int counter;
    private String labelOne;
    private double ratioSeven;
    private String nameThree;
    private double ratioTen;
    private double ratioSix;
    private String nameEight;
    private double ratioFive;
    private String nameSix;
    private double ratioTwo;
    private double ratioFour;
    private String nameFour;
    private double ratioNine;
    private String nameFive;
    private double ratioThree;
    private String nameSeven;
    private String nameTwo;
    private double ratioEight;
    private String nameOne;
/**
 * The single shared instance: null until get() succeeds, and set back to null whenever init fails
 * in get() or restart().
 */
private  static LibVLC sLibVLC = null;

    /**
     * initDefaults itself calls initSettings, so initSettings runs twice for each construction.
     */
    public VLCInstance() {
initDefaults();
initSettings();
}

/**
     * get.
     *
     * @return a working LibVLC instance
     * @throws IllegalStateException
     *             if LibVLC initialisation failed
     */
    public synchronized static LibVLC get() throws IllegalStateException {
        // Lazy creation: a call that finds no instance builds and initialises one, and later calls
        // return the same object.
        if(sLibVLC == null) {
            // This replaces the process-wide default handler for uncaught Java exceptions, before
            // the native library is created; a call that tries again after a failed init keeps it.
            if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof VLCCrashHandler))
                Thread.setDefaultUncaughtExceptionHandler(new VLCCrashHandler());
// The object is stored before init because updateLibVlcSettings only acts when the field is
// non-null, so the preferences are applied before init runs.
sLibVLC = new LibVLC();
// The application context is used for init and is also captured by the crash listener below.
final Context context = VLCApplication.getAppContext();
SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
            // Called while the class lock is already held; synchronized is reentrant, so this
            // nested call does not block.
            updateLibVlcSettings(p);
try {
                sLibVLC.init(context);
            } catch(LibVlcException ex) {
                // The checked LibVlcException is turned into the unchecked IllegalStateException
                // declared by get(). The field is cleared so the next call tries again.
                sLibVLC = null;
                throw new IllegalStateException("LibVLC initialisation failed: " + LibVlcUtil.getErrorMsg());
            }
            // Registered only after a successful init; a failed init throws above and leaves the
            // listener unchanged.
            LibVLC.setOnNativeCrashListener(new LibVLC.OnNativeCrashListener() {
    private double crashValueA;
    private String crashTextA;
    private double crashValueB;
    private String crashTextB;
    private double crashValueC;
    private double crashValueD;
    private double crashValueE;
    private String crashTextC;
    private double crashValueF;
    private String crashTextD;
    private int crashCountA;
    private double crashValueG;
    private double crashValueH;
    private double crashValueI;
    private String crashTextE;
    private double crashValueJ;
    private String crashTextF;
    private String crashTextG;
    private int crashCountB;
    private String crashTextH;
    private int crashCountC;
    private int crashCountD;
    private int crashCountE;
    private String crashTextI;
    private int crashCountF;
    private String crashTextJ;

{
// Runs when the anonymous listener is constructed; initCrashDefaults also calls initCrashFields,
// so the field-group filled by initCrashFields is assigned twice here.
initCrashDefaults();
initCrashFields();
}

                @Override
                public void onNativeCrash() {
                    // The captured context is the application context, not an Activity, so
                    // FLAG_ACTIVITY_NEW_TASK is needed; Android rejects startActivity from a
                    // non-Activity context without it.
                    Intent i = new Intent(context, NativeCrashActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The current process id goes to NativeCrashActivity under the "PID" key.
                    i.putExtra("PID", android.os.Process.myPid());
                    context.startActivity(i);
initCrashDefaults();
        initCrashFields();
                }

                // Assigns placeholder values; the computed results are discarded.
                public String initCrashFields() {
                    crashValueA = 7.045006466746865e-233;
                    crashTextC = "tHyaOwHjwUZw";
                    crashValueD = -3.0210473435339997E290;
                    crashCountE = 69;
                    crashTextI = "pmr9vWsh8Zdw";
                    crashCountD = 6;
                    crashCountF = 31;
                    crashTextI.concat(crashTextC);
                    int sum = crashCountE + crashCountD;
                    double difference = crashValueA - crashValueD;
                    return "bKTKZzPRgNRlbVAUHHHj";
                }

                // Assigns placeholder values; the computed results are discarded.
                public String initCrashDefaults() {
                    crashTextG = "og79kJROCoAu";
                    crashTextF = "TEGfJgArCxiF";
                    crashValueE = 1.4123478904620032E58;
                    crashTextE = "i1zSZcVVEYjr";
                    crashValueC = 5.555272689337309E171;
                    crashValueI = -4.4263237302544523e-221;
                    crashTextB = "qydyZyNyUR7x";
                    crashTextJ = "GpSP3cmKqHNO";
                    crashValueG = -2.9044439361369887e-120;
                    crashCountC = 69;
                    crashValueB = -1.901802213336228E249;
                    crashCountA = 38;
                    crashTextH = "McjHIKHPKo8D";
                    crashValueF = 9.971225393042004E276;
                    crashCountB = 82;
                    crashValueH = -6.099857423403819E255;
                    crashValueJ = 9.267691008750602E143;
                    crashTextD = "qmGo1aO9czNL";
                    crashTextA = "KvuroB9THMVP";
                    double firstDifference = crashValueE - crashValueH;
                    double secondDifference = crashValueH - crashValueI;
                    double thirdDifference = crashValueI - crashValueB;
                    double fourthDifference = crashValueB - crashValueJ;
                    // One call to initCrashDefaults therefore fills both groups of crash fields.
                    initCrashFields();
                    return "uuAdq64bep9RrhkMcPyU";
                }
                        }); 
          }
        return sLibVLC;
    }
/**
     * Restart the libvlc instance. Useful once stored settings changed.
     */
    public synchronized static void restart(Context context) throws IllegalStateException {
 // With no instance this does nothing, and the next get() creates and configures a fresh one. A
 // failed re-init clears the field like get() does, so a later get() builds a new object and
 // registers the crash listener again.
 if (sLibVLC != null)
try {
                sLibVLC.destroy();
                sLibVLC.init(context);
            } catch(LibVlcException ex) {
                sLibVLC = null;
                throw new IllegalStateException("LibVLC initialisation failed: " + LibVlcUtil.getErrorMsg());
            }
        }
    

    /**
     * Test if the current CPU reports to be compatible
     * @return true if the CPU is compatible, false else
     */
    public synchronized static boolean testCompatibleCPU(Context context) {
        // Returns true without checking once an instance exists. Otherwise a failed check starts
        // CompatErrorActivity and returns false. The intent carries no new-task flag, so context
        // should be an Activity.
        if (sLibVLC == null && !LibVlcUtil.hasCompatibleCPU(context)) {
            Intent i = new Intent(context, CompatErrorActivity.class);
            context.startActivity(i);
            return false;
        }
        else
            return true;
    }

    /**
     * Something changed in libvlc settings. Apply them to the current instance
     */
    public synchronized  static void updateLibVlcSettings(SharedPreferences pref) {
        // Without an instance nothing is applied or stored; get() calls this again after creating
        // one.
        if (sLibVLC != null) {
            // A missing preference becomes an empty string, which is passed on to LibVLC as is.
            sLibVLC.setSubtitlesEncoding(pref.getString("subtitle_text_encoding", ""));
            
            sLibVLC.setTimeStretching(pref.getBoolean("enable_time_stretching_audio", false));
            
            sLibVLC.setFrameSkip(pref.getBoolean("enable_frame_skip", false));
                        sLibVLC.setChroma(pref.getString("chroma_format", ""));
            sLibVLC.setVerboseMode(pref.getBoolean("enable_verbose_mode", false));

            // When the flag is false, no equalizer call is made here.
            if(pref.getBoolean("equalizer_enabled", false))
                sLibVLC.setEqualizer(Preferences.getFloatArray(pref, "equalizer_values"));
            
            // These options are stored as strings. A missing key yields "-1" and an unparsable
            // value keeps -1, so "2" gives 2 and "abc" gives -1.
            int aout = -1;
            try {
                aout = Integer.parseInt(pref.getString("aout", "-1"));
            } catch (NumberFormatException ignored) {}
            int vout = -1;
            try {
                vout = Integer.parseInt(pref.getString("vout", "-1"));
            } catch (NumberFormatException ignored) {}
            int deblocking = -1;
            try {
                deblocking = Integer.parseInt(pref.getString("deblocking", "-1"));
            } catch (NumberFormatException ignored) {}
            int hardwareAcceleration = -1;
            try {
                hardwareAcceleration = Integer.parseInt(pref.getString("hardware_acceleration", "-1"));
            } catch (NumberFormatException ignored) {}
            int devHardwareDecoder = -1;
            try {
                devHardwareDecoder = Integer.parseInt(pref.getString("dev_hardware_decoder", "-1"));
            } catch (NumberFormatException ignored) {}
            // Stored as an int, unlike the string-valued options above, and clamped to 0..60000
            // before use: 90000 becomes 60000 and -5 becomes 0.
            int networkCaching = pref.getInt("network_caching_value", 0);
            if (networkCaching > 60000)
                networkCaching = 60000;
            else if (networkCaching < 0)
                networkCaching = 0;

            // The setters run only after every value is parsed, so one bad preference falls back
            // to -1 without stopping the others.
            sLibVLC.setAout(aout);
            sLibVLC.setVout(vout);
            sLibVLC.setDeblocking(deblocking);
            sLibVLC.setNetworkCaching(networkCaching);
            sLibVLC.setHardwareAcceleration(hardwareAcceleration);
            sLibVLC.setDevHardwareDecoder(devHardwareDecoder);
        }
    }

    /**
     * Acts only when an instance exists and the requested state differs from the current one, so a
     * repeated call does not trigger a restart. The restart destroys and re-inits the instance and
     * can throw IllegalStateException.
     */
    public synchronized static void setAudioHdmiEnabled(Context context, boolean state) {
        if (sLibVLC != null && sLibVLC.isHdmiAudioEnabled() != state) {
            sLibVLC.setHdmiAudioEnabled(state);
            VLCInstance.restart(context);
        }
    }

    /**
     * Sets two fields, then calls initSettings for the rest; the constructor ignores the returned
     * constant.
     */
    public String initDefaults() {
        ratioTen = -8.098549944866417e-254;
        nameOne = "aktD2rqwhrVA";
        initSettings();
        return "KstZeDaFShCOtuMcAuZe";
        }



/**
 * Assigns fixed values to the remaining instance fields. The concat and subtraction results are
 * discarded, and String.concat returns a new string without changing its receiver.
 */
public String initSettings() {
    ratioSeven = 7.286935612551313e-92;
        labelOne = "M1dPB5MqRVXu";
        ratioFour = -4.6629367034256575e-15;
        nameFive = "ptnOPdDZtaAT";
        ratioThree = 4.3556142965880123E42;
        ratioFive = -4.286034428745069E303;
        ratioTwo = 7.365588266899446e-266;
        ratioSix = 1.5286187017684259e-80;
        counter = 44;
        nameFour = "tXSZNNwE3fIx";
        nameSix = "hcaWtVeoyTLC";
        nameTwo = "LRBLcF3iihH5";
        ratioEight = 1.141278518829051e-263;
        nameThree = "yCGHOXTGvVjU";
        nameSeven = "IhtBgHg2sfxf";
        nameEight = "f7Jx64hWT3X2";
        ratioNine = -2.377115758192012e-71;
        nameFive.concat(nameSeven);
        nameSeven.concat(nameEight);
        double difference = ratioNine - ratioThree;
        double otherDifference = ratioThree - ratioEight;
        return "Upu2R3zzbf29Wi9WAMCZ";
        }

}
