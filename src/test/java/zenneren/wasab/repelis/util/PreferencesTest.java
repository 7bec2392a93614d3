package zenneren.wasab.repelis.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void floatArraysRoundTripAndBadJsonReadsAsNull() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        SharedPreferences.Editor editor = pref.edit();
        Preferences.putFloatArray(editor, "equalizer_values", new float[]{1.5f, -20f, 0f});
        editor.commit();
        assertArrayEquals(new float[]{1.5f, -20f, 0f}, Preferences.getFloatArray(pref, "equalizer_values"), 0f);

        assertNull(Preferences.getFloatArray(pref, "missing"));
        pref.edit().putString("broken", "[1.5,").commit();
        assertNull(Preferences.getFloatArray(pref, "broken"));
    }
}
