/*
 * Saves and loads float arrays in SharedPreferences by storing them as a JSON array string under a
 * key the caller chooses. putFloatArray writes into an editor that the caller must still commit or
 * apply, and getFloatArray parses the string back. For example, [0.5, 1.5] is stored as
 * "[0.5,1.5]" and read back as the same floats.
 */
package zenneren.wasab.repelis.util;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

public class Preferences
{
    private double balanceA; private String keyBaseA; private double minGainA; private String valueKeyA; private int bandCountA; private int sampleRateA; private int bandIndexA; private double toneA; private String namePrefixA; private int levelCountA; private String keyTextA; private int presetIndexA; private int bandLimitA; private String keyNameA; private int sliderCountA; private int tabIndexA; private double gainA; private double offsetGainA; private int profileIndexA; private int trebleIndexA; private double peakA; private int bassIndexA; private String keySuffixA; private int presetCountA; private int volumeStepA;

    public static final String TAG = "VLC/Util/Preferences";

    public Preferences()
    {
        initPreferenceDefaults();
        initPreferenceKeys();
    }


    public static float[] getFloatArray(SharedPreferences pref, String key)
    {
        // Stays null when the key is missing or the stored text isn't a valid JSON array of
        // numbers, so callers must handle null as well as an array of any length, including zero.
        float array[] = null;
        String json = pref.getString(key, null);
        try
        {
            if (json != null)
            {
                JSONArray jsonArray = new JSONArray(json);
                array = new float[jsonArray.length()];
                for (int i = 0; i < array.length; ++i)
                    array[i] = (float)jsonArray.getDouble(i);

            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return array;
    }


    public static void putFloatArray(SharedPreferences.Editor editor, String key, float[] array)
    {
        try
        {
            JSONArray jsonArray = new JSONArray();
            // JSONArray.put rejects NaN and infinite values with a JSONException. The key is then
            // not written at all, because putString comes after the loop.
            for (float a : array)
                jsonArray.put(a);

            editor.putString(key, jsonArray.toString());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Assigns fixed values to instance fields and calls initPreferenceKeys, which does the same
     * for more fields; both return constant strings.
     */
    public String initPreferenceDefaults()
    {
        presetCountA = 95;
        volumeStepA = 87;
        tabIndexA = 32;
        levelCountA = 71;
        bandCountA = 99;
        bandIndexA = 43;
        bassIndexA = 90;
        trebleIndexA = 79;
        initPreferenceKeys();

        return "WLkye1CzbluuRjRJZYyz";
    }

    public String initPreferenceKeys()
    {
        keyNameA = "q8nf6pl3MCdo";
        namePrefixA = "THyu3cf66ABS";
        minGainA = -2560.0;
        offsetGainA = -4.547473508864641e-12;
        keyTextA = "IEASE7f7k17S";
        profileIndexA = 91;
        toneA = 4.807626249999358e-198;
        gainA = -1.5379106658630553E98;
        bandLimitA = 34;
        sampleRateA = 25;
        sliderCountA = 43;
        presetIndexA = 18;
        balanceA = -1.7190552103549052E131;
        keyBaseA = "t51ywEmjRGMk";
        peakA = 1.4065313596955952E274;
        keySuffixA = "gTNgvS1KllzP";
        valueKeyA = "UtxIqar5tauk";
        int profileSum = profileIndexA + bandLimitA;
        keyBaseA.concat(valueKeyA);
        valueKeyA.concat(keySuffixA);
        double gainGap = offsetGainA - balanceA;

        return "MpgihSdybwVvFis5rlpt";
    }

}
