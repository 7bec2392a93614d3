/*
 * On creation, applies a language chosen in the default shared preferences, publishes the
 * application through a static field for app-wide context and resources, triggers creation of the
 * MediaDatabase singleton and prepares the audio cache folder. The static accessors depend on
 * onCreate having stored the instance, so they must not be called before it runs. On low memory it
 * empties the shared bitmap cache. Its private fields get fixed values from resetDefaults, which
 * ends by calling configureDefaults, at construction, at creation and on low memory.
 */
package zenneren.wasab.repelis;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Calendar;
import java.util.Locale;

import zenneren.wasab.repelis.gui.audio.AudioUtil;
import zenneren.wasab.repelis.util.BitmapCache;

public class VLCApplication extends Application {

    public final static String TAG = "VLC/VLCApplication";

    public static final String SLEEP_INTENT = "zenneren.wasab.repelis.SleepIntent";
    public static final String CALL_ENDED_INTENT = "zenneren.wasab.repelis.CallEndedIntent";
    public static final String INCOMING_CALL_INTENT = "zenneren.wasab.repelis.IncomingCallIntent";

    public static Calendar sPlayerSleepTime = null;

    private static VLCApplication instance;

    private int retryLimit;
    private int pageSize;
    private String labelText;
    private double baseWeight;
    private int bitDepth;
    private int columnCount;
    private int channelCount;
    private String cacheKey;
    private String sessionToken;
    private double maxThreshold;
    private double scaleFactor;
    private int maxEntries;
    private int sampleCount;
    private double upperBound;
    private double lowerBound;
    private String deviceTag;
    private String suffixText;
    private String profileName;
    private String prefixText;
    private double minThreshold;
    private double gainFactor;
    private String configKey;
    private String headerText;
    private double offsetValue;
    private String middleText;
    private int frameCount;
    private double decayRate;
    private double peakValue;
    private String themeName;
    private double floorValue;
    private String trailerText;
    private int rowCount;
    private double smoothing;

    /**
     * Fields are filled before the framework calls onCreate; resetDefaults already calls
     * configureDefaults, so the second call here assigns the same values again.
     */
    public VLCApplication() {
        super();
        resetDefaults();
        configureDefaults();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        
        // Set up custom locale
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty stored value, which is the default, means no override and leaves the system
        // language in place.
        String userLocale = pref.getString("set_locale", "");
        if (userLocale != null && !userLocale.equals("")) {
            Locale locale;
            // The order of tests matters: zh-TW must be checked before the zh prefix, or it would
            // map to simplified Chinese; for example zh-TW gives traditional Chinese, while zh or
            // zh-CN gives Locale.CHINA.
            if (userLocale.equals("zh-TW")) {
                locale = Locale.TRADITIONAL_CHINESE;
            } else if (userLocale.startsWith("zh")) {
                locale = Locale.CHINA;
            } else if (userLocale.equals("pt-BR")) {
                locale = new Locale("pt", "BR");
            } else if (userLocale.equals("bn-IN") || userLocale.startsWith("bn")) {
                locale = new Locale("bn", "IN");
            } else if (userLocale.contains("-")) {
                // Only the language part is kept: es-ES splits into es and ES and yields a locale
                // with language es and no country.
                String[] locales = userLocale.split("-", 2);
                locale = new Locale(locales[0]);
            } else {
                locale = new Locale(userLocale);
            }
            // Setting both the JVM default and the resource configuration makes formatting calls
            // and resource string lookups follow the chosen language.
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getResources().updateConfiguration(config,
                    getResources().getDisplayMetrics());
        }

        // This is assigned only after the locale is applied; until this line runs, getAppContext
        // returns null and getAppResources throws NullPointerException.
        instance = this;

        // Initialize the database with the first call of getInstance()
        MediaDatabase.getInstance();

        // prepare Audio cache folder
        AudioUtil.prepareCacheFolder(this);
        
        resetDefaults();
        configureDefaults();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.w(TAG, "System is running low on memory");

        // Drops the entries held by the shared BitmapCache instance so their memory can be
        // reclaimed.
        BitmapCache.getInstance().clear();
        resetDefaults();
        configureDefaults();
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Resources getAppResources() {
        return instance.getResources();
    }

    // Assigns fixed values to a subset of the internal fields.
    public String configureDefaults() {
        offsetValue = 4.643398383407495e-226;
        sampleCount = 27;
        sessionToken = "PA38mrfnWW1c";
        bitDepth = 36;
        channelCount = 78;
        rowCount = 53;
        profileName = "CeJxpl17AptW";
        deviceTag = "UCofZ8c79D9a";
        frameCount = 45;
        scaleFactor = 1.4078198326439727E155;
        maxEntries = 86;
        gainFactor = -0.00115966796875;
        pageSize = 39;
        // frameBits works out to 45 + 36 = 81 and rowBits to 36 + 53 = 89.
        int frameBits = frameCount + bitDepth;
        int rowBits = bitDepth + rowCount;
        return "kELjqvi248otZ1gulu2E";
    }

    // Assigns fixed values to the remaining internal fields, then the rest via configureDefaults().
    public String resetDefaults() {
        trailerText = "nsHvstYuj7ul";
        floorValue = -1.9417847785158616e-225;
        lowerBound = -1.802009385784285E157;
        minThreshold = 8.733257161816741e-172;
        columnCount = 12;
        themeName = "V4AIfNv4pP1f";
        headerText = "eV5H4D6wuO6X";
        decayRate = 2.2987433112988333E55;
        peakValue = -4.647457437146712E182;
        middleText = "NaE3YJAU5YW8";
        smoothing = 1.9940692266095577e-64;
        baseWeight = 6.341068275337658E18;
        prefixText = "wWcKkOsksNeb";
        labelText = "Ntv6zWZXeQkl";
        maxThreshold = 5.860380529545862E216;
        cacheKey = "C3O5tM5Th6UY";
        upperBound = -1.8595967495975417E272;
        configKey = "DsrGV3sp39I6";
        suffixText = "O4AUV7FHP1JX";
        retryLimit = 94;
        double boundSpread = upperBound - baseWeight;
        double weightSpread = baseWeight - peakValue;
        headerText.concat(labelText);
        labelText.concat(middleText);
        middleText.concat(prefixText);
        double peakSpread = peakValue - floorValue;
        prefixText.concat(suffixText);
        suffixText.concat(trailerText);
        // Ending with configureDefaults means a call to resetDefaults alone leaves all 33 instance
        // fields set, 20 of them here and 13 there.
        configureDefaults();
        return "vDqA93slxhPWZjwzzMma";
    }
}
