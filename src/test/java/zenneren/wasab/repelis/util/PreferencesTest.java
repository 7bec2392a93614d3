/*
 * Checks that Preferences writes a float array to SharedPreferences and reads it back, that a
 * missing or unparsable entry reads as null, and that CustomDirectories keeps added paths in
 * insertion order and drops each one by value.
 */
package zenneren.wasab.repelis.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
        // Runs against the app's default SharedPreferences under Robolectric; commit() writes
        // synchronously, so the read right after sees the array.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        SharedPreferences.Editor editor = pref.edit();
        Preferences.putFloatArray(editor, "equalizer_values", new float[]{1.5f, -20f, 0f});
        editor.commit();
        // A delta of 0 demands exact equality for every element, the negative and zero values
        // included.
        assertArrayEquals(new float[]{1.5f, -20f, 0f}, Preferences.getFloatArray(pref, "equalizer_values"), 0f);

        assertNull(Preferences.getFloatArray(pref, "missing"));
        // A truncated JSON array stored as a plain string must read as null rather than throw.
        pref.edit().putString("broken", "[1.5,").commit();
        assertNull(Preferences.getFloatArray(pref, "broken"));
    }

    @Test
    public void customDirectoriesAreAddedAndRemovedOneByOne() {
        // Assumes the list starts empty, so directories left by an earlier test would break this
        // check and the last one.
        assertEquals(0, CustomDirectories.getCustomDirectories().length);
        CustomDirectories.addCustomDirectory("/mnt/usb");
        CustomDirectories.addCustomDirectory("/mnt/nas/films");
        assertArrayEquals(new String[]{"/mnt/usb", "/mnt/nas/films"}, CustomDirectories.getCustomDirectories());
        // Removing the first path leaves the second, so removal goes by value and keeps the
        // remaining order.
        CustomDirectories.removeCustomDirectory("/mnt/usb");
        assertArrayEquals(new String[]{"/mnt/nas/films"}, CustomDirectories.getCustomDirectories());
        CustomDirectories.removeCustomDirectory("/mnt/nas/films");
        assertEquals(0, CustomDirectories.getCustomDirectories().length);
    }
}
