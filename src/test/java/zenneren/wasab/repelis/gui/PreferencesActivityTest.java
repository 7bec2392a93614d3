/*
 * Robolectric tests of PreferencesActivity in which each preference item is driven through its own
 * listeners. The pref, click and change helpers look up an item by key, call its click or change
 * listener directly, and then run the queued work with Host.idle. The test then checks what the
 * app should do: activities started, result codes, database and cache contents, toasts, services,
 * and engine settings read back from VLCInstance. setUp builds a fresh activity after Host.reset
 * and Host.bindServices, so each test sees its own preference screen.
 */
package zenneren.wasab.repelis.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import zenneren.wasab.repelis.Host;
import zenneren.wasab.repelis.MediaDatabase;
import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.audio.AudioService;
import zenneren.wasab.repelis.util.BitmapCache;
import zenneren.wasab.repelis.util.VLCInstance;

@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {
    /**
     * Built anew in setUp for each test; the helpers find their preferences through it.
     */
    private PreferencesActivity mActivity;
    /**
     * The default shared preferences the screen writes to, read back to check what a listener
     * stored.
     */
    private SharedPreferences mPref;

    @Before
    public void setUp() throws Exception {
        Host.reset();
        Host.bindServices();
        mActivity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        mPref = PreferenceManager.getDefaultSharedPreferences(mActivity);
    }

    private Preference pref(String key) {
        return mActivity.findPreference(key);
    }

    private void click(String key) {
        Preference p = pref(key);
        // Calling the listener directly skips the framework's click path; a key with no click
        // listener would throw a NullPointerException here.
        p.getOnPreferenceClickListener().onPreferenceClick(p);
        Host.idle();
    }

    private void change(String key, Object value) {
        Preference p = pref(key);
        // This copies the framework rule: the new value is stored only if the listener accepts it.
        // Only list and text items are written; any other type gets just the listener call.
        if (p.getOnPreferenceChangeListener().onPreferenceChange(p, value)) {
            if (p instanceof ListPreference) ((ListPreference) p).setValue((String) value);
            else if (p instanceof EditTextPreference) ((EditTextPreference) p).setText((String) value);
        }
        Host.idle();
    }

    @Test
    public void libraryItemsOpenTheBrowserAndClearHistoryAndDatabase() {
        click("directories");
        assertEquals(BrowserActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        // Opening the directory browser also sets RESULT_RESCAN, so MainActivity rescans when the
        // screen returns.
        assertEquals(PreferencesActivity.RESULT_RESCAN, shadowOf(mActivity).getResultCode());

        MediaDatabase db = MediaDatabase.getInstance();
        db.addSearchhistoryItem("beach");
        click("clear_history");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertEquals(Arrays.asList("beach"), db.getSearchhistoryItems());
        click("clear_history");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertTrue(db.getSearchhistoryItems().isEmpty());

        // One media row plus a cached bitmap under the same location let a single clear be checked
        // against both stores.
        db.addMedia(new MediaWrapper("file:///sdcard/a.mp4", 0, 0, 0, null, "a", null, null, null, null, 0, 0, null, -1, -2, 0, 0, 0L));
        BitmapCache.getInstance().addBitmapToMemCache("file:///sdcard/a.mp4", Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        click("clear_media_db");
        assertTrue(db.getMedias().isEmpty());
        assertNull(BitmapCache.getInstance().getBitmapFromMemCache("file:///sdcard/a.mp4"));
        // Clearing the database is expected to empty the media table and the memory bitmap cache,
        // then show this toast.
        assertEquals("Media database cleared", ShadowToast.getTextOfLatestToast());

        click("debug_logs");
        assertEquals(DebugLogActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        click("quit_app");
        // quit_app is expected to kill this process, not just finish the activity.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void interfaceAndAudioItemsReachTheirReaders() throws Exception {
        // The list value is copied to the separate screen_orientation_value key, and "101" is
        // expected there unchanged.
        change("screen_orientation", "101");
        assertEquals("101", mPref.getString("screen_orientation_value", null));
        change("set_locale", "es");
        assertEquals("Restart the app to use the new language", ShadowToast.getTextOfLatestToast());

        CheckBoxPreference headset = (CheckBoxPreference) pref("enable_headset_detection");
        // Unchecked first so the click listener runs against a known checkbox state.
        headset.setChecked(false);
        click("enable_headset_detection");
        // the pref of remote control is read by a new service: the item restarts it
        mPref.edit().putBoolean("enable_steal_remote_control", true).commit();
        click("enable_steal_remote_control");
        Intent stopped = shadowOf(mActivity.getApplication()).getNextStoppedService();
        assertEquals(AudioService.class.getName(), stopped.getComponent().getClassName());
        // Built by hand to stand for the restarted service, because a stopped-service intent alone
        // does not create a new instance.
        AudioService restarted = Robolectric.buildService(AudioService.class).create().get();
        restarted.load(android.net.Uri.fromFile(Host.mediaFile("Music/a.mp3")).toString());
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        // A play or pause media key sent as an ordered broadcast; the newly built service is
        // expected not to be playing afterwards.
        mActivity.sendOrderedBroadcast(button, null);
        Host.idle();
        assertFalse(restarted.isPlaying());

        ListPreference aout = (ListPreference) pref("aout");
        // The audio output list is expected to offer exactly the values 0 and 1, in that order.
        assertEquals(Arrays.asList("0", "1"), Arrays.asList(aout.getEntryValues()));
    }

    @Test
    public void engineOptionsRestartTheEngineWithTheirValues() {
        // Creates the engine first, so the option changes below must reach a running instance.
        VLCInstance.get();
        change("network_caching", "1500");
        // "1500" is stored as the int 1500 under network_caching_value, and the engine reports the
        // same caching value.
        assertEquals(1500, mPref.getInt("network_caching_value", -1));
        assertEquals(1500, VLCInstance.get().getNetworkCaching());
        // A value that is not a number, such as "lots", is stored as 0, and the engine is set to 0
        // too.
        change("network_caching", "lots");
        assertEquals(0, mPref.getInt("network_caching_value", -1));
        assertEquals(0, VLCInstance.get().getNetworkCaching());
        ((ListPreference) pref("vout")).setValue("2");
        assertEquals(2, VLCInstance.get().getVout());
        ((CheckBoxPreference) pref("enable_frame_skip")).setChecked(true);
        assertTrue(VLCInstance.get().frameSkipEnabled());
        mPref.edit().putBoolean("enable_black_theme", true).commit();
        // A new activity is needed because the theme is chosen when the screen is created, so the
        // one from setUp keeps its old theme.
        PreferencesActivity black = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        assertEquals(zenneren.wasab.repelis.R.style.Theme_VLC_Black, (int) shadowOf(black).callGetThemeResId());
    }
}
