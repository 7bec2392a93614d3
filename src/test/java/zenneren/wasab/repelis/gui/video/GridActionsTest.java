/*
 * Drives the video grid of MainActivity under Robolectric: opening folder tiles, sorting, the info
 * screen, a folder shown as its own SecondaryActivity screen, and deleting and sharing videos from
 * the popup menu and from the multi-choice action bar. Each test lays media files on the external
 * storage through Host. start then waits until the media library has finished scanning and the
 * grid shows the expected number of tiles. The helpers find a tile by title, fire popup menu
 * items, confirm the latest alert dialog and call the grid's selection callback. Documents is
 * registered as the external storage document provider and records what it is asked to delete, so
 * the delete path through a granted tree can be observed.
 */
package zenneren.wasab.repelis.gui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.ActionMode;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zenneren.wasab.repelis.Host;
import zenneren.wasab.repelis.MediaLibrary;
import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.audio.AudioServiceController;
import zenneren.wasab.repelis.gui.MainActivity;
import zenneren.wasab.repelis.gui.SecondaryActivity;

@RunWith(RobolectricTestRunner.class)
public class GridActionsTest {
    /**
     * These fields are set by start, so a test must call start before it uses any helper.
     */
    private MainActivity mMain;
    private GridView mGrid;
    private VideoGridFragment mFragment;

    /** The storage's document provider: records what it is asked to delete. */
    public static class Documents extends ContentProvider {
        /**
         * Static, so the test can read what the provider instance built by Robolectric recorded;
         * setUp does not empty it.
         */
        static final List<String> deleted = new ArrayList<String>();
        /**
         * When set, call throws, and the app sees this as the tree refusing the delete.
         */
        static boolean refuse;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if (refuse)
                throw new IllegalArgumentException("refused");
            // The document arrives as the "uri" extra, and its document id, such as
            // 1234-ABCD:Movies/clip.mp4, is what gets recorded.
            Uri uri = extras.getParcelable("uri");
            deleted.add(android.provider.DocumentsContract.getDocumentId(uri));
            return new Bundle();
        }

        /**
         * The other ContentProvider methods do nothing and return null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test begins from Host.reset with the services bound.
        Host.reset();
        Host.bindServices();
    }

    /**
     * Builds MainActivity and blocks until the scan ends and the grid holds exactly tiles entries;
     * three files in two folders give 2.
     */
    private void start(int tiles) throws Exception {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        mGrid = (GridView) mMain.findViewById(android.R.id.list);
        Host.waitFor(() -> !MediaLibrary.getInstance().isWorking() && mGrid.getAdapter().getCount() == tiles);
        mFragment = (VideoGridFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
    }

    /**
     * A linear scan by title that returns -1 when no tile matches; tests use -1 to assert that a
     * video is gone.
     */
    private int position(String title) {
        for (int i = 0; i < mGrid.getAdapter().getCount(); i++)
            if (((MediaWrapper) mGrid.getAdapter().getItem(i)).getTitle().equals(title))
                return i;
        return -1;
    }

    /**
     * Opens the fragment's context popup for the tile and fires the item with the given id
     * straight through its click listener, without showing the menu.
     */
    private void popup(String title, int id) {
        mFragment.onContextPopupMenu(mGrid, position(title));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
    }

    /**
     * Presses the positive button of the most recent dialog, then idles Host so the work it starts
     * finishes before the assertions run.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    /** Checks the rows and runs an action of the selection's action bar. */
    private void selectAndRun(int action, int... rows) throws Exception {
        // In modal multi-choice mode, checking a row starts the action mode that the next lines
        // read.
        for (int row : rows)
            mGrid.setItemChecked(row, true);
        // AbsListView keeps its MultiChoiceModeListener and current ActionMode in private fields,
        // so reflection fetches both to call onActionItemClicked as a tap on the action bar would.
        java.lang.reflect.Field cb = AbsListView.class.getDeclaredField("mMultiChoiceModeCallback");
        cb.setAccessible(true);
        java.lang.reflect.Field mode = AbsListView.class.getDeclaredField("mChoiceActionMode");
        mode.setAccessible(true);
        ((AbsListView.MultiChoiceModeListener) cb.get(mGrid)).onActionItemClicked((ActionMode) mode.get(mGrid),
                new RoboMenuItem(action));
        Host.idle();
    }

    @Test
    public void aFolderOpensSortsAndShowsInfo() throws Exception {
        // Two clips in Movies and one in Music give two top-level tiles.
        Host.mediaFile("Movies/b-clip.mp4");
        Host.mediaFile("Movies/a-clip.mp4");
        Host.mediaFile("Music/c-clip.mp4");
        start(2);
        // The Movies tile's view is kept so it can be passed back below as a recycled view.
        View tile = mGrid.getAdapter().getView(position("Movies"), null, mGrid);
        shadowOf(mGrid).performItemClick(position("Movies"));
        Host.idle();
        // Opening a folder puts its name in the action bar title.
        assertEquals("Movies", mMain.getSupportActionBar().getTitle());
        // a card recycled from a folder tile does not keep its "N videos"
        View card = mGrid.getAdapter().getView(0, tile, mGrid);
        assertEquals("", ((TextView) card.findViewById(R.id.ml_item_resolution)).getText().toString());
        assertEquals(2, mGrid.getAdapter().getCount());
        // Inside the folder a-clip is first; choosing the name sort from there puts b-clip first.
        assertEquals("a-clip", ((MediaWrapper) mGrid.getAdapter().getItem(0)).getTitle());
        mMain.onOptionsItemSelected(new RoboMenuItem(R.id.ml_menu_sortby_name));
        assertEquals("b-clip", ((MediaWrapper) mGrid.getAdapter().getItem(0)).getTitle());

        // The info item must be visible on a video tile before it is fired.
        mFragment.onContextPopupMenu(mGrid, position("a-clip"));
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.video_list_info).isVisible());
        popup("a-clip", R.id.video_list_info);
        // Info starts SecondaryActivity with the mediaInfo fragment, and the activity is built
        // from that same intent to check the title and the path in the details.
        Intent info = shadowOf(mMain).getNextStartedActivity();
        assertEquals("mediaInfo", info.getStringExtra("fragment"));
        SecondaryActivity secondary = Robolectric.buildActivity(SecondaryActivity.class, info).setup().get();
        assertEquals("a-clip", ((TextView) secondary.findViewById(R.id.info_title)).getText().toString());
        assertTrue(((TextView) secondary.findViewById(R.id.info_details)).getText().toString().contains("Movies/a-clip.mp4"));

        // Back leaves the folder and returns to the two folder tiles.
        mMain.onBackPressed();
        assertEquals(2, mGrid.getAdapter().getCount());

        // the same folder as its own screen
        String folder = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "Movies")).toString();
        Intent group = new Intent(mMain, SecondaryActivity.class).putExtra("fragment", "videoGroupList").putExtra("param", folder);
        SecondaryActivity groupScreen = Robolectric.buildActivity(SecondaryActivity.class, group).setup().get();
        GridView groupGrid = (GridView) groupScreen.findViewById(android.R.id.list);
        assertEquals(2, groupGrid.getAdapter().getCount());
        // The length sort is picked before the screen is rebuilt; afterwards a-clip is first, and
        // the name sort puts b-clip first.
        groupScreen.onOptionsItemSelected(new RoboMenuItem(R.id.ml_menu_sortby_length));
        // rebuilt from its saved state (a rotation), it still shows the folder and sorts what it shows
        groupScreen = Robolectric.buildActivity(SecondaryActivity.class, group).setup().recreate().get();
        groupGrid = (GridView) groupScreen.findViewById(android.R.id.list);
        assertEquals("a-clip", ((MediaWrapper) groupGrid.getAdapter().getItem(0)).getTitle());
        groupScreen.onOptionsItemSelected(new RoboMenuItem(R.id.ml_menu_sortby_name));
        assertEquals("b-clip", ((MediaWrapper) groupGrid.getAdapter().getItem(0)).getTitle());
        assertTrue(((VideoGridFragment) groupScreen.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_placeholder)).hasRowExpanded());
    }

    @Test
    public void videosAreDeletedAndSharedOneOrSeveralAtATime() throws Exception {
        // Three videos in Movies and one in Kids give two top-level tiles.
        File beach = Host.mediaFile("Movies/beach.mp4");
        File snow = Host.mediaFile("Movies/snow.mp4");
        File rain = Host.mediaFile("Movies/rain.mp4");
        File cartoon = Host.mediaFile("Kids/cartoon.mp4");
        start(2);
        // beach is also loaded into the audio service, so deleting it must clear it from that list
        // as well.
        AudioServiceController.getInstance().load(Uri.fromFile(beach).toString(), true);

        // cartoon, alone in Kids, is found by its own title at the top level; sharing it starts a
        // chooser.
        selectAndRun(R.id.share_multiple, position("cartoon"));
        Intent chooser = shadowOf(mMain).getNextStartedActivity();
        // The wrapped send intent is SEND_MULTIPLE even for one video, carrying one stream.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        shadowOf(mGrid).performItemClick(position("Movies"));
        Host.idle();
        // After the confirm dialog, the popup delete removes the file, its tile, its library entry
        // and its entry in the audio list.
        popup("beach", R.id.video_list_delete);
        confirm();
        assertFalse(beach.exists());
        assertEquals(-1, position("beach"));
        assertNull(MediaLibrary.getInstance().getMediaItem(Uri.fromFile(beach).toString()));
        assertTrue(AudioServiceController.getInstance().getMedias().isEmpty());

        // in an open folder the selection is of videos, not of their folders
        selectAndRun(R.id.delete, position("snow"));
        confirm();
        assertFalse(snow.exists());
        assertTrue(rain.exists());
        assertTrue(cartoon.exists());
        // Of the three Movies videos, only rain is left.
        assertEquals(1, mGrid.getAdapter().getCount());
    }

    @Test
    public void aVideoThePlainDeleteCannotRemoveGoesThroughTheGrantedCardTree() throws Exception {
        // Registers Documents under the external storage documents authority so the app's
        // tree-based delete reaches it.
        Robolectric.setupContentProvider(Documents.class, "com.android.externalstorage.documents");
        // a "file" a plain delete refuses (a folder with content), on the card 1234-ABCD
        File clip = new File(Environment.getExternalStorageDirectory(), "1234-ABCD/Movies/clip.mp4");
        // Making clip.mp4 a directory that has content means File.delete returns false for it.
        new File(clip, "inside").mkdirs();
        Host.mediaFile("1234-ABCD/Movies/other.mp4");
        Host.mediaFile("1234-ABCD/Movies/more.mp4");
        start(1);
        // clip is added to the library items by hand, so the opened folder shows three entries.
        MediaWrapper media = new MediaWrapper(Uri.fromFile(clip).toString(), 0, 0, MediaWrapper.TYPE_VIDEO, null, "clip",
                null, null, null, null, 0, 0, null, -1, -2, 0, 0, 0L);
        MediaLibrary.getInstance().getMediaItems().add(media);
        shadowOf(mGrid).performItemClick(0);
        Host.idle();
        assertEquals(3, mGrid.getAdapter().getCount());

        popup("clip", R.id.video_list_delete);
        confirm();
        // The first confirm fails the plain delete, and the fragment shows a child dialog; its
        // select button launches ACTION_OPEN_DOCUMENT_TREE.
        DialogFragment ask = (DialogFragment) mFragment.getChildFragmentManager().findFragmentByTag("Dialog Fragment");
        ask.getView().findViewById(R.id.txt_select).performClick();
        Intent picker = shadowOf(mMain).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The granted tree is the card root: 1234-ABCD%3A is the document id 1234-ABCD: with its
        // colon escaped.
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/1234-ABCD%3A");
        shadowOf(mMain).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        Host.idle();

        // the tree refuses: the video stays and access is asked for again
        Documents.refuse = true;
        popup("clip", R.id.video_list_delete);
        confirm();
        assertTrue(position("clip") >= 0);
        assertTrue(((DialogFragment) mFragment.getChildFragmentManager().findFragmentByTag("Dialog Fragment")).getDialog().isShowing());

        Documents.refuse = false;
        popup("clip", R.id.video_list_delete);
        confirm();
        // The provider receives the card's id joined to the path below it; since a refused call
        // throws before add, only this one deletion is recorded.
        assertEquals(java.util.Collections.singletonList("1234-ABCD:Movies/clip.mp4"), Documents.deleted);
        assertEquals(-1, position("clip"));
    }
}
