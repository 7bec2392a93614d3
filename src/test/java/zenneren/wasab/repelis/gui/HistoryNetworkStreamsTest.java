/*
 * Tests three panels of MainActivity chosen through onDrawerItemSelected: the history of the audio
 * playlist at position 2, the file browser under network at 3, and the stream panel at 4. setUp
 * binds the services and waits for the library scan to end. Each test then loads files or text,
 * selects a panel and lets Host.idle settle the fragment. History is checked against
 * AudioServiceController's playlist, the browser against its adapter items and back presses, and
 * streams against MediaDatabase's MRL history. Views the tests click are measured and laid out by
 * hand with layout so that their children exist.
 */
package zenneren.wasab.repelis.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;

import zenneren.wasab.repelis.Host;
import zenneren.wasab.repelis.MediaDatabase;
import zenneren.wasab.repelis.MediaLibrary;
import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.audio.AudioServiceController;
import zenneren.wasab.repelis.gui.network.NetworkFragment;
import zenneren.wasab.repelis.gui.video.VideoPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class HistoryNetworkStreamsTest {
    /**
     * The main activity built in setUp and shared by each test's drawer selections.
     */
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        Host.reset();
        Host.bindServices();
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the scan started with the activity has ended, so the panels see a settled
        // library.
        Host.waitFor(() -> !MediaLibrary.getInstance().isWorking());
    }

    /**
     * Measures 720 pixels wide exactly and at most 1280 high, then lays the view out at its
     * measured height. This gives it children for getChildAt and makes the touch positions 300 to
     * 700 fall inside a row.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
    }

    /**
     * Builds a MenuItem through a dynamic proxy: getItemId answers id, getMenuInfo answers an
     * AdapterContextMenuInfo holding the position, and every other method answers null.
     */
    private static MenuItem contextItem(final int id, final int position) {
        return (MenuItem) Proxy.newProxyInstance(MenuItem.class.getClassLoader(), new Class[]{MenuItem.class},
                (proxy, method, args) -> method.getName().equals("getItemId") ? id
                        : method.getName().equals("getMenuInfo") ? new AdapterView.AdapterContextMenuInfo(null, position, position) : null);
    }

    /**
     * Sends one touch at x and a fixed y of 30, stamped with the current uptime.
     */
    private static void touch(View v, int action, float x) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 30, 0));
    }

    /**
     * Creates the file under Music and returns its file URI, the form the playlist stores
     * locations in.
     */
    private String song(String name) throws Exception {
        return Uri.fromFile(Host.mediaFile("Music/" + name)).toString();
    }

    @Test
    public void historyListsThePlaylistAndPlaysDeletesAndSlidesAway() throws Exception {
        AudioServiceController controller = AudioServiceController.getInstance();
        String a = song("a.mp3"), b = song("b.mp3"), c = song("c.mp3"), d = song("d.mp3");
        // Loads the four songs and starts at index 0, so the history lists a, b, c, d in that
        // order.
        controller.load(Arrays.asList(a, b, c, d), 0);
        mMain.onDrawerItemSelected(null, 2);
        Host.idle();
        HistoryFragment history = (HistoryFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        ListView list = (ListView) history.getView().findViewById(android.R.id.list);
        assertEquals(4, list.getAdapter().getCount());

        // Clicking row 2 must make the engine play c, the third song.
        shadowOf(list).performItemClick(2);
        assertEquals(c, zenneren.wasab.repelis.util.VLCInstance.get().getPlayingMrl());
        // the player pane shows the current track
        assertEquals(controller.getCurrentMedia().getTitle(), ((TextView) ((android.view.ViewGroup) mMain.findViewById(R.id.audio_media_switcher))
                .getChildAt(1).findViewById(R.id.title)).getText().toString());

        // The play action from the context menu on position 1 moves the playlist to index 1.
        history.onContextItemSelected(contextItem(R.id.history_view_play, 1));
        assertEquals(1, controller.getCurrentIndex());
        // a long press on a row opens its menu; Delete takes the row out
        View first = list.getChildAt(0);
        // The touch is held for the long press timeout on the main looper before release, which is
        // what turns it into a long press.
        touch(first, MotionEvent.ACTION_DOWN, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout()));
        touch(first, MotionEvent.ACTION_UP, 300);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        // Item 1 is Delete; removing the first row, a, leaves three rows and the playlist b, c, d.
        shadowOf(menu).clickOnItem(1);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(Arrays.asList(b, c, d), Arrays.asList(controller.getMedias().get(0).getLocation(),
                controller.getMedias().get(1).getLocation(), controller.getMedias().get(2).getLocation()));

        // a row slid aside leaves the playlist
        View row = list.getAdapter().getView(2, null, list);
        // The row is slid from x 300 to 700 on a 720 wide layout, and both the playlist and the
        // list must drop from 3 to 2.
        layout(row);
        touch(row, MotionEvent.ACTION_DOWN, 300);
        touch(row, MotionEvent.ACTION_MOVE, 500);
        touch(row, MotionEvent.ACTION_MOVE, 700);
        touch(row, MotionEvent.ACTION_UP, 700);
        assertEquals(2, controller.getMedias().size());
        assertEquals(2, list.getAdapter().getCount());

        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) history).onRefresh();
        // Right after onRefresh the indicator is expected off, so the refresh must finish without
        // waiting.
        assertFalse(((android.support.v4.widget.SwipeRefreshLayout) history.getView().findViewById(R.id.swipeLayout)).isRefreshing());
    }

    @Test
    public void networkBrowsesIntoDirectoriesAndBackAndOpensMedia() throws Exception {
        // The storage then holds a Movies folder with one video, Podcast.mp3 at the top, and a
        // Series.2020 folder whose dotted name must be kept whole.
        File video = Host.mediaFile("Movies/clip.mp4");
        Host.mediaFile("Podcast.mp3");
        Host.mediaFile("Series.2020/pilot.mp4");
        mMain.onDrawerItemSelected(null, 3);
        Host.idle();
        NetworkFragment network = (NetworkFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        // The fragment's own view is the RecyclerView, and its first item is the storage root,
        // titled with the root's folder name.
        RecyclerView list = (RecyclerView) network.getView();
        String root = Environment.getExternalStorageDirectory().getName();
        assertEquals(root, ((MediaWrapper) ((zenneren.wasab.repelis.gui.network.NetworkAdapter) list.getAdapter()).getItem(0)).getTitle());

        layout(list);
        list.getChildAt(0).performClick();
        Host.idle();
        // The adapter is read once here and reused to the end, since browsing and back presses
        // change its items rather than replacing it.
        zenneren.wasab.repelis.gui.network.NetworkAdapter adapter = (zenneren.wasab.repelis.gui.network.NetworkAdapter) list.getAdapter();
        // directories first
        assertEquals("Movies", ((MediaWrapper) adapter.getItem(0)).getTitle());
        assertEquals(MediaWrapper.TYPE_DIR, ((MediaWrapper) adapter.getItem(0)).getType());
        // a folder's name keeps its dots
        assertEquals("Series.2020", ((MediaWrapper) adapter.getItem(1)).getTitle());
        // Files come after the folders, so Podcast, without its extension, is the last item.
        assertEquals("Podcast", ((MediaWrapper) adapter.getItem(adapter.getItemCount() - 1)).getTitle());

        layout(list);
        list.getChildAt(0).performClick();
        Host.idle();
        // Inside Movies only clip.mp4 is listed, and clicking it starts VideoPlayerActivity with
        // its file URI as the location extra.
        assertEquals(1, adapter.getItemCount());
        layout(list);
        list.getChildAt(0).performClick();
        Intent player = shadowOf(mMain).getNextStartedActivity();
        assertEquals(Uri.fromFile(video).toString(), player.getStringExtra(VideoPlayerActivity.PLAY_EXTRA_ITEM_LOCATION));

        // Each back press goes up one level, from Movies to the top listing to the root, and the
        // activity must not finish while levels remain.
        mMain.onBackPressed();
        assertEquals("Movies", ((MediaWrapper) adapter.getItem(0)).getTitle());
        mMain.onBackPressed();
        assertEquals(root, ((MediaWrapper) adapter.getItem(0)).getTitle());
        assertFalse(mMain.isFinishing());
    }

    @Test
    public void streamsAreOpenedKeptReopenedAndDeleted() throws Exception {
        mMain.onDrawerItemSelected(null, 4);
        Host.idle();
        View panel = mMain.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder).getView();
        // Position 4 opens the stream panel, and the action bar title becomes the streams string.
        assertEquals(mMain.getString(R.string.streams), mMain.getSupportActionBar().getTitle());
        ((EditText) panel.findViewById(R.id.mrl_edit)).setText("rtsp://localhost/live");
        // Opening the typed MRL starts the player with it and records it as the only entry of the
        // MRL history.
        panel.findViewById(R.id.mrl_open).performClick();
        Intent player = shadowOf(mMain).getNextStartedActivity();
        assertEquals("rtsp://localhost/live", player.getStringExtra(VideoPlayerActivity.PLAY_EXTRA_ITEM_LOCATION));
        assertEquals(Arrays.asList("rtsp://localhost/live"), MediaDatabase.getInstance().getMrlhistory());

        // Building VideoPlayerActivity from that intent must make the engine play the same MRL.
        Robolectric.buildActivity(VideoPlayerActivity.class, player).setup();
        assertEquals("rtsp://localhost/live", zenneren.wasab.repelis.util.VLCInstance.get().getPlayingMrl());

        // onResume is called by hand so the panel's list is rebuilt from the MRL history now
        // holding one entry.
        mMain.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder).onResume();
        RecyclerView list = (RecyclerView) panel.findViewById(R.id.mrl_list);
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        // Clicking the URI row reopens the player with the same MRL, while its delete icon empties
        // both the list and the stored history.
        list.getChildAt(0).findViewById(R.id.mrl_item_uri).performClick();
        assertEquals("rtsp://localhost/live", shadowOf(mMain).getNextStartedActivity().getStringExtra(VideoPlayerActivity.PLAY_EXTRA_ITEM_LOCATION));
        list.getChildAt(0).findViewById(R.id.mrl_item_delete).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(MediaDatabase.getInstance().getMrlhistory().isEmpty());
    }
}
