/*
 * Plays videos from the grid and checks the player and the audio service together. It covers
 * resume positions stored in MediaDatabase, playing a video as audio in the AudioServiceController
 * list, the advanced options (sleep timer, jump to time, equalizer), headset and sleep broadcasts,
 * and the player's orientation, zoom, tap and skip controls. setUp lays two videos in Movies,
 * gives beach a 60000 ms duration through the metadata shadow, waits for the library and opens the
 * Movies folder, so every test starts inside that folder. nextPlayer takes the activity started by
 * the last action and builds it, and the tests read the playback state from VLCInstance.get().
 */
package zenneren.wasab.repelis.gui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import org.videolan.libvlc.LibVLC;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

import zenneren.wasab.repelis.Host;
import zenneren.wasab.repelis.MediaDatabase;
import zenneren.wasab.repelis.MediaLibrary;
import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.VLCApplication;
import zenneren.wasab.repelis.audio.AudioService;
import zenneren.wasab.repelis.audio.AudioServiceController;
import zenneren.wasab.repelis.gui.MainActivity;
import zenneren.wasab.repelis.util.VLCInstance;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * The AudioService bound by Host; it is read directly for its location list and current index.
     */
    private AudioService mAudio;
    private MainActivity mMain;
    private GridView mGrid;
    private VideoGridFragment mFragment;

    @Before
    public void setUp() throws Exception {
        Host.reset();
        mAudio = Host.bindServices();
        // Only beach gets a duration; snow keeps an unknown length, which the card checks rely on.
        File beach = Host.mediaFile("Movies/beach.mp4");
        Host.mediaFile("Movies/snow.mp4");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(beach.getPath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        mGrid = (GridView) mMain.findViewById(android.R.id.list);
        // Both videos share Movies, so the top level shows one folder tile.
        Host.waitFor(() -> !MediaLibrary.getInstance().isWorking() && mGrid.getAdapter().getCount() == 1);
        mFragment = (VideoGridFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        // into the folder
        shadowOf(mGrid).performItemClick(0);
        Host.idle();
    }

    /**
     * Returns -1 when no tile has that title.
     */
    private int position(String name) {
        for (int i = 0; i < mGrid.getAdapter().getCount(); i++)
            if (((MediaWrapper) mGrid.getAdapter().getItem(i)).getTitle().equals(name))
                return i;
        return -1;
    }

    /**
     * Must follow an action that starts the player; getNextStartedActivity removes that intent
     * from the queue, so each start is read once.
     */
    private ActivityController<VideoPlayerActivity> nextPlayer() {
        Intent intent = shadowOf(mMain).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
    }

    private PopupMenu popup(String name) {
        mFragment.onContextPopupMenu(mGrid, position(name));
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    /**
     * Fires the item through the popup's click listener without showing the menu.
     */
    private static void click(PopupMenu menu, int id) {
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
    }

    @Test
    public void aVideoResumesWhereItWasLeftOrPlaysFromTheStart() throws Exception {
        LibVLC libVLC = VLCInstance.get();
        shadowOf(mGrid).performItemClick(position("beach"));
        ActivityController<VideoPlayerActivity> player = nextPlayer();
        String location = ((MediaWrapper) mGrid.getAdapter().getItem(position("beach"))).getLocation();
        assertEquals(location, libVLC.getPlayingMrl());
        assertTrue(libVLC.isPlaying());
        // Seeking to 42 s and then tearing the player down stores the position; the stored value
        // may be up to 3 s past 42000 because of play time.
        libVLC.setTime(42000);
        player.pause().stop().destroy();
        long stored = MediaDatabase.getInstance().getVideoTimes(mMain).get(location);
        assertTrue(stored >= 42000 && stored < 45000);

        // the grid shows it, and the popup offers to play from the start
        mMain.onBackPressed();
        // Reopening the folder reloads its items, so beach's time reflects the stored position.
        shadowOf(mGrid).performItemClick(0);
        Host.idle();
        assertTrue(((MediaWrapper) mGrid.getAdapter().getItem(position("beach"))).getTime() >= 42000);
        // the card shows how far it was played, also on a row that showed a video without a position
        View card = mGrid.getAdapter().getView(position("snow"), null, mGrid);
        card = mGrid.getAdapter().getView(position("beach"), card, mGrid);
        android.widget.ProgressBar progress = (android.widget.ProgressBar) card.findViewById(R.id.ml_item_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Max 60 and progress of at least 42 put the bar in seconds: a 60000 ms duration and a
        // 42000 ms position.
        assertEquals(60, progress.getMax());
        assertTrue(progress.getProgress() >= 42);
        // and a row that showed its length shows none for a video of unknown length
        card = mGrid.getAdapter().getView(position("snow"), card, mGrid);
        assertEquals(View.INVISIBLE, card.findViewById(R.id.ml_item_time).getVisibility());
        // A plain click resumes at the stored time, while play from start begins under 2 s.
        shadowOf(mGrid).performItemClick(position("beach"));
        nextPlayer();
        assertTrue(libVLC.getTime() >= 42000);
        PopupMenu menu = popup("beach");
        assertTrue(menu.getMenu().findItem(R.id.video_list_play_from_start).isVisible());
        click(menu, R.id.video_list_play_from_start);
        nextPlayer();
        assertTrue(libVLC.getTime() < 2000);
    }

    @Test
    public void playAsAudioJoinsThePlaylist() throws Exception {
        // Playing snow as audio starts it; playing beach as audio then appends it at index 1 and
        // makes it the current item.
        click(popup("snow"), R.id.video_list_play_audio);
        Host.idle();
        AudioServiceController controller = AudioServiceController.getInstance();
        assertEquals("snow", controller.getCurrentMedia().getTitle());
        assertTrue(controller.isPlaying());
        click(popup("beach"), R.id.video_list_play_audio);
        assertEquals(Arrays.asList("snow", "beach"), Arrays.asList(controller.getMedias().get(0).getTitle(),
                controller.getMedias().get(1).getTitle()));
        assertEquals(1, controller.getCurrentIndex());

        // paused, then a video watched and left: Play starts the current track again
        controller.pause();
        shadowOf(mGrid).performItemClick(position("snow"));
        ActivityController<VideoPlayerActivity> player = nextPlayer();
        // Finishing before the lifecycle teardown makes the player end as it would when left by
        // the user.
        player.get().finish();
        player.pause().stop().destroy();
        controller.play();
        assertTrue(controller.isPlaying());
        // The playing MRL is the location at index 1, so the video did not replace the current
        // track.
        assertEquals(controller.getMedias().get(1).getLocation(), VLCInstance.get().getPlayingMrl());
    }

    @Test
    public void optionsSetAndCancelTheSleepTimerJumpAndDriveTheEqualizer() throws Exception {
        shadowOf(mGrid).performItemClick(position("snow"));
        VideoPlayerActivity player = nextPlayer().get();
        // Used to read back the alarm the sleep timer schedules.
        AlarmManager alarms = (AlarmManager) player.getSystemService(Context.ALARM_SERVICE);

        // Every option is reached the same way: the overlay's advanced button shows
        // fragment_adv_options, a row in it opens the next dialog, and Host.idle lets each
        // fragment transaction run.
        player.findViewById(R.id.player_overlay_adv_function).performClick();
        Host.idle();
        DialogFragment options = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("fragment_adv_options");
        options.getDialog().findViewById(R.id.sleep_timer).performClick();
        Host.idle();
        DialogFragment picker = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("time");
        TimePickerDialog dialog = (TimePickerDialog) picker.getDialog();
        // Picking 23:59 sets sPlayerSleepTime to hour 23 and schedules an alarm at exactly its
        // milliseconds.
        dialog.updateTime(23, 59);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertNotNull(VLCApplication.sPlayerSleepTime);
        assertEquals(23, VLCApplication.sPlayerSleepTime.get(Calendar.HOUR_OF_DAY));
        assertEquals(VLCApplication.sPlayerSleepTime.getTimeInMillis(), shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
        // Passing null clears both the static time and the alarm.
        AdvOptionsDialog.setSleep(player, null);
        assertNull(VLCApplication.sPlayerSleepTime);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        player.findViewById(R.id.player_overlay_adv_function).performClick();
        Host.idle();
        options = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("fragment_adv_options");
        options.getDialog().findViewById(R.id.jump_to_time).performClick();
        Host.idle();
        dialog = (TimePickerDialog) ((DialogFragment) player.getSupportFragmentManager().findFragmentByTag("time")).getDialog();
        // 1:30 is (60 + 30) × 60 × 1000 = 5400000 ms, the least time expected after the jump.
        dialog.updateTime(1, 30);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(VLCInstance.get().getTime() >= 5400000);

        player.findViewById(R.id.player_overlay_adv_function).performClick();
        Host.idle();
        options = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("fragment_adv_options");
        options.getDialog().findViewById(R.id.video_equalizer).performClick();
        Host.idle();
        ToggleButton toggle = (ToggleButton) player.findViewById(R.id.player_equalizer).findViewById(R.id.equalizer_button);
        // Checking the toggle gives LibVLC an equalizer, and unchecking it removes it again.
        toggle.setChecked(true);
        assertNotNull(VLCInstance.get().getEqualizer());
        toggle.setChecked(false);
        assertNull(VLCInstance.get().getEqualizer());
    }

    @Test
    public void theServicePlaysTheListAndHonoursTheHeadsetPref() throws Exception {
        AudioServiceController controller = AudioServiceController.getInstance();
        String a = android.net.Uri.fromFile(Host.mediaFile("Music/a.mp3")).toString();
        String b = android.net.Uri.fromFile(Host.mediaFile("Music/b.mp3")).toString();
        String c = android.net.Uri.fromFile(Host.mediaFile("Music/c.mp3")).toString();
        // Loads a, b and c starting at index 1, so b is current.
        controller.load(Arrays.asList(a, b, c), 1);
        assertEquals(b, mAudio.getLocations().get(mAudio.getCurrentIndex()));
        controller.playIndex(2);
        assertEquals(c, VLCInstance.get().getPlayingMrl());
        // Removing a, which sits before the current item, moves c from index 2 to 1.
        controller.removeLocation(a);
        assertEquals(Arrays.asList(b, c), mAudio.getLocations());
        assertEquals(1, controller.getCurrentIndex());

        Context app = RuntimeEnvironment.getApplication();
        // With headset detection at its default, this broadcast pauses playback; once
        // enable_headset_detection is false, the same broadcast leaves playback running.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        Host.idle();
        assertFalse(controller.isPlaying());
        controller.play();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("enable_headset_detection", false).commit();
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        Host.idle();
        assertTrue(controller.isPlaying());
        // After the sleep broadcast there is no current item, shown by index -1.
        app.sendBroadcast(new Intent(VLCApplication.SLEEP_INTENT));
        Host.idle();
        assertEquals(-1, controller.getCurrentIndex());
    }

    @Test
    public void thePlayerFollowsTheOrientationPrefZoomsTapsAndSkips() throws Exception {
        // Written before the click, so the preference is already stored when the player starts.
        PreferenceManager.getDefaultSharedPreferences(mMain).edit().putString("screen_orientation_value", "101").commit();
        shadowOf(mGrid).performItemClick(position("beach"));
        VideoPlayerActivity player = nextPlayer().get();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());

        // The zoom factor is applied to the surface view and is read back through scaleX.
        player.getZoom(2f);
        assertEquals(2f, player.findViewById(R.id.player_surface).getScaleX(), 0.001f);
        View overlay = player.findViewById(R.id.player_overlay);
        // A down and an up 1 px and 10 ms apart make a tap, after which the overlay is hidden.
        player.getTouch(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 50, 50, 0));
        player.getTouch(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 51, 50, 0));
        assertEquals(View.GONE, overlay.getVisibility());

        // Next moves from beach to snow, the following video in the folder, and previous goes back
        // to beach.
        String next = ((MediaWrapper) mGrid.getAdapter().getItem(position("snow"))).getLocation();
        player.findViewById(R.id.player_overlay_next).performClick();
        assertEquals(next, VLCInstance.get().getPlayingMrl());
        player.findViewById(R.id.player_overlay_previous).performClick();
        assertEquals(((MediaWrapper) mGrid.getAdapter().getItem(position("beach"))).getLocation(), VLCInstance.get().getPlayingMrl());
    }
}
