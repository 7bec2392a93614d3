/*
 * Inflates the app's layouts and preference screen under Robolectric and checks that each listed
 * id resolves to a view or preference of the asserted type. Both tests apply R.style.Theme_VLC
 * before anything is inflated, so theme attributes in the XML resolve against the app theme. The
 * layout test drives a table of rows through the has helper, then checks a few root views
 * directly. The preference test builds PreferencesHost through its full start-up before it queries
 * keys.
 */
package zenneren.wasab.repelis;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each layout holds the views its classes look up, of the types they cast them to. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Declared public static because a nested class that is not static cannot be created without
     * an enclosing instance, and Robolectric has to construct the activity on its own.
     */
    public static class PreferencesHost extends PreferenceActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Runs before super.onCreate so every view created from here on resolves its theme
            // attributes against Theme_VLC rather than the platform default.
            setTheme(R.style.Theme_VLC);
            super.onCreate(savedInstanceState);
            // Inflates preferences.xml into the activity's root screen, which the test's later
            // findPreference calls search.
            addPreferencesFromResource(R.xml.preferences);
        }
    }

    /**
     * Fails with the id's resource entry name (for example "title"), so a report names the missing
     * view. isInstance also accepts subclasses, so rows that ask for View.class only check that
     * the id is present.
     */
    private static void has(View root, int id, Class<?> type) {
        View v = root.findViewById(id);
        assertNotNull(root.getResources().getResourceEntryName(id), v);
        // Reached only when v is non-null, because assertNotNull throws first.
        assertTrue(root.getResources().getResourceEntryName(id) + " is " + v.getClass(), type.isInstance(v));
    }

    @Test
    public void layoutsHoldTheViewsTheCodeLooksUp() {
        // A bare Activity supplies a Context to inflate with; the theme is set before the inflater
        // is taken from it.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.Theme_VLC);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Each row holds a layout, an id and the expected class. The same id can appear under
        // several layouts with different types: equalizer_button must be a SwitchCompat in
        // equalizer but a ToggleButton in video_equalizer.
        Object[][] expected = {
                {R.layout.secondary, R.id.main_toolbar, android.support.v7.widget.Toolbar.class},
                {R.layout.secondary, R.id.linearlayout_ad, android.widget.LinearLayout.class},
                {R.layout.secondary, R.id.fragment_placeholder, View.class},
                {R.layout.not_compatible, R.id.errormsg, android.widget.TextView.class},
                {R.layout.not_compatible, R.id.message, android.widget.TextView.class},
                {R.layout.debug_log, R.id.start_log, android.widget.Button.class},
                {R.layout.debug_log, R.id.stop_log, android.widget.Button.class},
                {R.layout.debug_log, R.id.clear_log, android.widget.Button.class},
                {R.layout.debug_log, R.id.copy_to_clipboard, android.widget.Button.class},
                {R.layout.debug_log, R.id.save_to_file, android.widget.Button.class},
                {R.layout.debug_log, R.id.log_list, android.widget.ListView.class},
                {R.layout.native_crash, R.id.crash_log, android.widget.TextView.class},
                {R.layout.native_crash, R.id.restart_vlc, android.widget.Button.class},
                {R.layout.native_crash, R.id.send_log, android.widget.Button.class},
                {R.layout.browser, android.R.id.list, android.widget.ListView.class},
                {R.layout.browser_item, R.id.layout_item, View.class},
                {R.layout.browser_item, R.id.browser_item_selected, android.widget.CheckBox.class},
                {R.layout.browser_item, R.id.browser_item_dir, android.widget.TextView.class},
                {R.layout.browser_item_separator, R.id.separator_title, android.widget.TextView.class},
                {R.layout.directory_view_item, R.id.title, android.widget.TextView.class},
                {R.layout.directory_view_item, R.id.text, android.widget.TextView.class},
                {R.layout.directory_view_item, R.id.dvi_icon, android.widget.ImageView.class},
                {R.layout.directory_view_item, R.id.item_more, android.widget.ImageView.class},
                {R.layout.mrl_item, R.id.mrl_item_uri, android.widget.TextView.class},
                {R.layout.mrl_item, R.id.mrl_item_delete, android.widget.ImageView.class},
                {R.layout.nav_drawer_row, R.id.title, android.widget.TextView.class},
                {R.layout.fragment_navigation_drawer, R.id.drawerList, android.support.v7.widget.RecyclerView.class},
                {R.layout.dial_sdcardpermission, R.id.txt_cancel, android.widget.TextView.class},
                {R.layout.dial_sdcardpermission, R.id.txt_select, android.widget.TextView.class},
                {R.layout.expandable_layout, R.id.header_layout, View.class},
                {R.layout.expandable_layout, R.id.icon, android.widget.ImageView.class},
                {R.layout.expandable_layout, R.id.title, android.widget.TextView.class},
                {R.layout.expandable_layout, R.id.text, android.widget.TextView.class},
                {R.layout.expandable_layout, R.id.more, android.widget.ImageView.class},
                {R.layout.expandable_layout, R.id.content, android.widget.LinearLayout.class},
                {R.layout.equalizer_bar, R.id.equalizer_seek, zenneren.wasab.repelis.widget.VerticalSeekBar.class},
                {R.layout.equalizer_bar, R.id.equalizer_band, android.widget.TextView.class},
                {R.layout.equalizer_bar, R.id.equalizer_value, android.widget.TextView.class},
                {R.layout.equalizer, R.id.equalizer_button, android.support.v7.widget.SwitchCompat.class},
                {R.layout.equalizer, R.id.equalizer_presets, android.widget.Spinner.class},
                {R.layout.equalizer, R.id.equalizer_preamp, android.widget.SeekBar.class},
                {R.layout.equalizer, R.id.equalizer_bands, android.widget.LinearLayout.class},
                {R.layout.video_equalizer, R.id.equalizer_button, android.widget.ToggleButton.class},
                {R.layout.video_equalizer, R.id.equalizer_presets, android.widget.Spinner.class},
                {R.layout.video_equalizer, R.id.equalizer_preamp, android.widget.SeekBar.class},
                {R.layout.video_equalizer, R.id.equalizer_bands, android.widget.LinearLayout.class},
                {R.layout.audio_media_switcher_item, R.id.cover, android.widget.ImageView.class},
                {R.layout.audio_media_switcher_item, R.id.title, android.widget.TextView.class},
                {R.layout.audio_media_switcher_item, R.id.artist, android.widget.TextView.class},
                {R.layout.video_grid, R.id.swipeLayout, zenneren.wasab.repelis.widget.SwipeRefreshLayout.class},
                {R.layout.video_grid, android.R.id.list, android.widget.GridView.class},
                {R.layout.video_grid, android.R.id.empty, View.class},
                {R.layout.video_grid, R.id.textview_nomedia, android.widget.TextView.class},
                {R.layout.video_grid, R.id.layout_flipper_loading, android.widget.LinearLayout.class},
                {R.layout.history_list, R.id.swipeLayout, zenneren.wasab.repelis.widget.SwipeRefreshLayout.class},
                {R.layout.history_list, android.R.id.list, android.widget.ListView.class},
                {R.layout.video_grid_card, R.id.layout_item, android.widget.RelativeLayout.class},
                {R.layout.video_list_card, R.id.bg_layout_list, android.widget.RelativeLayout.class},
        };
        // Each row inflates a fresh copy with no parent, so rows never share views. The boxed
        // Integer values unbox to the int resource ids.
        for (Object[] row : expected)
            has(inflater.inflate((Integer) row[0], null), (Integer) row[1], (Class<?>) row[2]);
        // Both card layouts must carry the same six ids, so they are checked in a loop instead of
        // as twelve table rows.
        for (int card : new int[]{R.layout.video_grid_card, R.layout.video_list_card}) {
            View v = inflater.inflate(card, null);
            has(v, R.id.ml_item_thumbnail, android.widget.ImageView.class);
            has(v, R.id.ml_item_title, android.widget.TextView.class);
            has(v, R.id.ml_item_time, android.widget.TextView.class);
            has(v, R.id.ml_item_resolution, android.widget.TextView.class);
            has(v, R.id.ml_item_progress, android.widget.ProgressBar.class);
            has(v, R.id.item_more, android.widget.ImageView.class);
        }
        // Here the inflated root itself must be the TextView; instanceof is false for null, so a
        // missing view fails too.
        assertTrue(inflater.inflate(R.layout.debug_log_item, null) instanceof android.widget.TextView);
        // findViewById returns null when tab_title is absent, and the instanceof check then fails.
        assertTrue(inflater.inflate(R.layout.tab_layout, null).findViewById(R.id.tab_title) instanceof android.widget.TextView);
        assertTrue(inflater.inflate(R.layout.toolbar, null) instanceof android.support.v7.widget.Toolbar);
    }

    @Test
    public void preferencesHoldEveryKeyAsTheTypeTheCodeCastsTo() {
        // setup() runs the activity through create, start, resume and becoming visible, so
        // onCreate has added the preferences before they are looked up.
        PreferenceActivity prefs = Robolectric.buildActivity(PreferencesHost.class).setup().get();
        // findPreference also searches nested groups, so a key may sit anywhere on the screen.
        // Because instanceof is false for null, a missing key fails just as a wrong type does.
        assertTrue(prefs.findPreference("screen_orientation") instanceof ListPreference);
        assertTrue(prefs.findPreference("enable_headset_detection") instanceof CheckBoxPreference);
        assertTrue(prefs.findPreference("set_locale") instanceof EditTextPreference);
        assertTrue(prefs.findPreference("network_caching") instanceof EditTextPreference);
        // The cast throws if the key exists but is not a group; if the key is missing, the next
        // line fails on a null advanced.
        PreferenceGroup advanced = (PreferenceGroup) prefs.findPreference("advanced_prefs_group");
        assertTrue(advanced.findPreference("aout") instanceof ListPreference);
        // Uses reference equality to require that aout sits directly in the advanced group, not
        // deeper inside it.
        assertTrue(advanced.findPreference("aout").getParent() == advanced);
        // These keys are checked only for presence, whatever their preference type; each key is
        // the failure message, so the report names the one that is missing.
        for (String key : new String[]{"enable_black_theme", "ui_category", "directories", "enable_steal_remote_control",
                "clear_history", "clear_media_db", "debug_logs", "quit_app", "hardware_acceleration",
                "subtitle_text_encoding", "vout", "chroma_format", "deblocking", "enable_frame_skip",
                "enable_time_stretching_audio", "enable_verbose_mode", "dev_hardware_decoder"})
            assertNotNull(key, prefs.findPreference(key));
        // containsAll ignores order and extra entries: for example, {"2","0","1"} passes, while
        // {"0","2"} fails.
        String[] aouts = prefs.getResources().getStringArray(R.array.aouts_values);
        assertTrue(java.util.Arrays.asList(aouts).containsAll(java.util.Arrays.asList("0", "1")));
    }
}
