/*
 * Drives BrowserActivity, the folder picker for the media library, on a test storage tree. The
 * first part opens the storage root, checks and unchecks the Movies row, and reads the stored
 * folders back from MediaDatabase after each click. The second part opens a fresh activity, adds a
 * folder outside the storage through the custom path dialog and checks that it is stored and
 * listed. It then removes that folder through the context menu and checks that it leaves the
 * custom directories, the list and the library together.
 */
package zenneren.wasab.repelis.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zenneren.wasab.repelis.Host;
import zenneren.wasab.repelis.MediaDatabase;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.util.CustomDirectories;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    /**
     * Scans the adapter for the File whose path matches and returns its position, or -1 when no
     * row has it. The entry /add/a/path is also found this way, since it is listed as a File too.
     */
    private static int find(ListView list, String path) {
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (((File) list.getAdapter().getItem(i)).getPath().equals(path))
                return i;
        return -1;
    }

    /**
     * Lists the library folders in the order getMediaDirs returns them, to compare with what the
     * check boxes stored.
     */
    private static List<String> dirs() {
        List<String> paths = new ArrayList<String>();
        for (File dir : MediaDatabase.getInstance().getMediaDirs())
            paths.add(dir.getPath());
        return paths;
    }

    @Test
    public void foldersAreCheckedIntoTheLibraryAndCustomPathsAddedAndRemoved() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File movies = Host.mediaFile("Movies/a.mp4").getParentFile();
        new File(root, "Movies/Kids").mkdirs();
        // usb is made next to the storage root rather than inside it, so it can only appear in the
        // browser as a custom path.
        File usb = new File(root.getParentFile(), "usb");
        usb.mkdirs();

        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        ListView list = activity.getListView();
        int storage = find(list, root.getPath());
        assertTrue(storage >= 0);
        // The top level holds the storage root and a row with the path /add/a/path, whose click
        // opens the dialog for entering a custom folder.
        assertTrue(find(list, "/add/a/path") >= 0);

        // into the storage: its folders are listed, checking one stores it
        shadowOf(list).performItemClick(storage);
        int moviesRow = find(list, movies.getPath());
        assertTrue(moviesRow >= 0);
        // getView builds a row for that position directly, so its check box can be clicked without
        // laying the list out.
        View row = list.getAdapter().getView(moviesRow, null, list);
        ((CheckBox) row.findViewById(R.id.browser_item_selected)).performClick();
        // The first click stores exactly the Movies folder; the second click on the same box
        // removes it again.
        assertEquals(java.util.Collections.singletonList(movies.getPath()), dirs());
        ((CheckBox) row.findViewById(R.id.browser_item_selected)).performClick();
        assertTrue(dirs().isEmpty());
        activity.finish();

        // a custom path: added through the dialog, then removed through the context menu
        activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        list = activity.getListView();
        shadowOf(list).performItemClick(find(list, "/add/a/path"));
        // The latest dialog is the one the /add/a/path click opened, and its view is the EditText
        // that takes the path.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(usb.getPath());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        // After the OK button and Host.idle, the typed path must be the only custom directory and
        // must also show up as a row.
        assertArrayEquals(new String[]{usb.getPath()}, CustomDirectories.getCustomDirectories());
        int usbRow = find(list, usb.getPath());
        assertTrue(usbRow >= 0);

        // The folder is also put into the library, so the removal below can be seen to take it out
        // of MediaDatabase as well.
        MediaDatabase.getInstance().addDir(usb.getPath());
        // A ContextMenuBuilder is made through reflection so the test gets a real menu for
        // onCreateContextMenu to fill and can then trigger its item by id.
        ContextMenu menu = (ContextMenu) Class.forName("com.android.internal.view.menu.ContextMenuBuilder")
                .getConstructor(Context.class).newInstance(activity);
        activity.onCreateContextMenu(menu, list, new AdapterView.AdapterContextMenuInfo(null, usbRow, usbRow));
        // A custom path row offers exactly one item; triggering it clears the path from the custom
        // directories, the list and the library.
        assertEquals(1, menu.size());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertEquals(0, CustomDirectories.getCustomDirectories().length);
        assertEquals(-1, find(list, usb.getPath()));
        assertTrue(dirs().isEmpty());
    }
}
