/*
 * Robolectric tests of SecondaryActivity, which picks its screen from the fragment extra of its
 * starting intent; the open helper builds and sets up the activity with that extra. The equalizer
 * test moves the UI controls and reads the effect from the engine returned by VLCInstance.get. It
 * then pauses the activity to save the values and checks that a settings reload applies them. The
 * about test checks the two-tab pager, the licence page, and the banner area. The albums and songs
 * test passes a parcelled list of tracks and checks grouping, sorting, and what
 * AudioServiceController is given to play.
 */
package zenneren.wasab.repelis.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SwitchCompat;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.videolan.libvlc.LibVLC;

import java.util.ArrayList;

import zenneren.wasab.repelis.Host;
import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.audio.AudioServiceController;
import zenneren.wasab.repelis.util.Preferences;
import zenneren.wasab.repelis.util.VLCInstance;
import zenneren.wasab.repelis.widget.EqualizerBar;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SecondaryActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.reset();
        Host.bindServices();
    }

    /**
     * setup runs create through resume, so the chosen fragment is on screen when the controller is
     * returned.
     */
    private static ActivityController<SecondaryActivity> open(String fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondaryActivity.class).putExtra("fragment", fragment);
        return Robolectric.buildActivity(SecondaryActivity.class, intent).setup();
    }

    @Test
    public void theEqualizerDrivesTheEngineAndIsReadBackAtTheNextStart() {
        ActivityController<SecondaryActivity> controller = open("equalizer");
        SecondaryActivity activity = controller.get();
        LibVLC libVLC = VLCInstance.get();
        LinearLayout bands = (LinearLayout) activity.findViewById(R.id.equalizer_bands);
        // One bar is expected per band the engine reports, so the UI follows the engine's band
        // count.
        assertEquals(libVLC.getBands().length, bands.getChildCount());

        ((SwitchCompat) activity.findViewById(R.id.equalizer_button)).setChecked(true);
        // Turning the switch on is expected to give the engine an equalizer array immediately.
        assertNotNull(libVLC.getEqualizer());
        ((Spinner) activity.findViewById(R.id.equalizer_presets)).setSelection(5);
        Host.idle();
        // Index 1 of the engine's array holds the first band, so this compares preset 5's first
        // band with the value applied.
        assertEquals(libVLC.getPreset(5)[1], libVLC.getEqualizer()[1], 0.11f);
        SeekBar preamp = (SeekBar) activity.findViewById(R.id.equalizer_preamp);
        shadowOf(preamp).getOnSeekBarChangeListener().onProgressChanged(preamp, 30, true);
        // A progress of 30 is expected to give a preamp of 10, stored at index 0 of the equalizer
        // array.
        assertEquals(10f, libVLC.getEqualizer()[0], 0.01f);
        ((EqualizerBar) bands.getChildAt(2)).setValue(-7.5f);
        // Because index 0 holds the preamp, bar 2 maps to array index 3; -7.5 on that bar must
        // show up there.
        assertEquals(-7.5f, libVLC.getEqualizer()[3], 0.01f);
        // The values are only saved on pause, so the preference checks below need this call.
        controller.pause();

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        assertTrue(pref.getBoolean("equalizer_enabled", false));
        float[] saved = Preferences.getFloatArray(pref, "equalizer_values");
        assertEquals(-7.5f, saved[3], 0.01f);
        // a new engine instance reads the saved values
        VLCInstance.get().setEqualizer(null);
        VLCInstance.updateLibVlcSettings(pref);
        assertArrayEquals(saved, VLCInstance.get().getEqualizer(), 0.001f);
        ((SwitchCompat) activity.findViewById(R.id.equalizer_button)).setChecked(false);
    }

    @Test
    public void aboutHasTwoTabsWithTheLicence() {
        SecondaryActivity activity = open("about").get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Licence", pager.getAdapter().getPageTitle(1));
        // Moving to page 1 and back forces the pager to create the licence page, so its web view
        // exists for the look-up below.
        pager.setCurrentItem(1);
        Host.idle();
        pager.setCurrentItem(0);
        Host.idle();
        android.webkit.WebView web = (android.webkit.WebView) activity.findViewById(R.id.webview);
        // a page the pager lets go of stays in the adapter
        pager.getAdapter().destroyItem(pager, 1, web);
        assertEquals(2, pager.getAdapter().getCount());
        activity.findViewById(R.id.logo).performClick();
        assertNotNull(activity.findViewById(R.id.logo).getAnimation());
        String html = shadowOf(web).getLastLoadData().data;
        // The licence HTML must be loaded with its commit placeholder already replaced.
        assertTrue(html.contains("Licence") && !html.contains("!COMMITID!"));
        // the banner area holds the ad view, hidden as no ad ever fills it here
        android.view.ViewGroup ad = (android.view.ViewGroup) activity.findViewById(R.id.linearlayout_ad);
        assertTrue(ad.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(android.view.View.GONE, ad.getChildAt(0).getVisibility());
    }

    @Test
    public void albumsAndSongsPlayTheirTracks() throws Exception {
        ArrayList<MediaWrapper> list = new ArrayList<MediaWrapper>();
        // Each row holds file, title, album and track number: album One has Alpha on track 2 and
        // Gamma on track 1, and album Two has Beta.
        String[][] songs = {{"b.mp3", "Beta", "Two", "2"}, {"a.mp3", "Alpha", "One", "2"}, {"c.mp3", "Gamma", "One", "1"}};
        for (String[] s : songs)
            list.add(new MediaWrapper(Uri.fromFile(Host.mediaFile("Music/" + s[0])).toString(), 0, 1000,
                    MediaWrapper.TYPE_AUDIO, null, s[1], "Band", null, s[2], null, 0, 0, null, -1, -2,
                    Integer.parseInt(s[3]), 0, 0L));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondaryActivity.class)
                .putExtra("fragment", "albumsSongs").putExtra("filter", "Audio").putParcelableArrayListExtra("list", list);
        SecondaryActivity activity = Robolectric.buildActivity(SecondaryActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        ListView albums = (ListView) pager.getChildAt(0);
        ListView songsList = (ListView) pager.getChildAt(1);
        // Two distinct albums give two rows, sorted by name so One comes before Two; songs are
        // sorted by title, so Alpha comes first.
        assertEquals(2, albums.getAdapter().getCount());
        assertEquals("One - Band", albums.getAdapter().getItem(0));
        assertEquals("Alpha - Band", songsList.getAdapter().getItem(0));
        Host.idle();

        AudioServiceController controller = AudioServiceController.getInstance();
        shadowOf(albums).performItemClick(0);
        // Clicking album One queues its two tracks and starts with Gamma, list index 2, because it
        // is track 1.
        assertEquals(list.get(2).getLocation(), controller.getCurrentMedia().getLocation());
        assertEquals(2, controller.getMedias().size());
        shadowOf(songsList).performItemClick(1);
        // Song row 1 in title order is Beta, which is list index 0.
        assertEquals(list.get(0).getLocation(), controller.getCurrentMedia().getLocation());
    }
}
