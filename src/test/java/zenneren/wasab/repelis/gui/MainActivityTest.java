package zenneren.wasab.repelis.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zenneren.wasab.repelis.Host;
import zenneren.wasab.repelis.MediaGroup;
import zenneren.wasab.repelis.MediaLibrary;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.gui.video.VideoGridFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.reset();
        Host.bindServices();
    }

    @Test
    public void startShowsTheDrawerAndTheLibraryAsFolderTiles() throws Exception {
        Host.mediaFile("Movies/Holidays/beach.mp4");
        Host.mediaFile("Movies/Holidays/snow.mkv");
        Host.mediaFile("Movies/Kids/cartoon.avi");
        Host.mediaFile("Music/song.mp3");
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.main_toolbar));
        RecyclerView drawer = (RecyclerView) activity.findViewById(R.id.drawerList);
        String[] labels = activity.getResources().getStringArray(R.array.nav_drawer_labels);
        assertEquals(labels.length, drawer.getAdapter().getItemCount());

        final GridView grid = (GridView) activity.findViewById(android.R.id.list);
        Host.waitFor(() -> !MediaLibrary.getInstance().isWorking() && grid.getAdapter().getCount() == 2);
        TextView resolution = null;
        for (int i = 0; i < 2; i++)
            assertTrue(grid.getAdapter().getItem(i) instanceof MediaGroup);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        View first = grid.getAdapter().getView(0, null, grid);
        String text = ((TextView) first.findViewById(R.id.ml_item_title)).getText() + " "
                + ((TextView) first.findViewById(R.id.ml_item_resolution)).getText();
        assertTrue(text, text.contains("Holidays") && text.contains("2 videos"));
    }
}
