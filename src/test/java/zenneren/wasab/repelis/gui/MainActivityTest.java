/*
 * Robolectric tests that drive MainActivity as a user would, with its own services and media
 * library running inside the test. Each test starts from Host.reset, and most also call
 * Host.bindServices. Media files are then placed through Host.mediaFile before the activity is
 * built, so the library scan started with the activity can find them. Because scanning runs in the
 * background, tests poll with Host.waitFor until MediaLibrary.isWorking turns false and the grid
 * or library holds the expected count. The tests then inspect the drawer, the video grid, search,
 * the preference results, and the layout widgets.
 */
package zenneren.wasab.repelis.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        // Clears state left by earlier tests, because the library, database and engine are reached
        // through getInstance singletons that outlive one test.
        Host.reset();
        Host.bindServices();
    }

    @Test
    public void startShowsTheDrawerAndTheLibraryAsFolderTiles() throws Exception {
        // Four files give three videos under Movies and one song; the video grid is expected to
        // show only two tiles: the lone video of Kids and a group for the two Holidays videos.
        Host.mediaFile("Movies/Holidays/beach.mp4");
        Host.mediaFile("Movies/Holidays/snow.mkv");
        Host.mediaFile("Movies/Kids/cartoon.avi");
        Host.mediaFile("Music/song.mp3");
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.main_toolbar));
        RecyclerView drawer = (RecyclerView) activity.findViewById(R.id.drawerList);
        String[] labels = activity.getResources().getStringArray(R.array.nav_drawer_labels);
        // The drawer adapter is expected to hold exactly one row per entry of nav_drawer_labels,
        // so adding a label without a drawer row fails here.
        assertEquals(labels.length, drawer.getAdapter().getItemCount());

        final GridView grid = (GridView) activity.findViewById(android.R.id.list);
        // The count alone is not enough, because the grid can already hold two tiles while a scan
        // is still running.
        Host.waitFor(() -> !MediaLibrary.getInstance().isWorking() && grid.getAdapter().getCount() == 2);
        // a folder's only video stands for itself, sorted by title before the Holidays tile
        assertEquals("cartoon", ((zenneren.wasab.repelis.MediaWrapper) grid.getAdapter().getItem(0)).getTitle());
        // The tile order checked here and on the next line is cartoon first, then the Holidays
        // group, which matches a sort by title.
        assertFalse(grid.getAdapter().getItem(0) instanceof MediaGroup);
        assertTrue(grid.getAdapter().getItem(1) instanceof MediaGroup);
        // Gives the grid a fixed 720 by 1280 size before the adapter builds a tile view for it.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        View first = grid.getAdapter().getView(1, null, grid);
        String text = ((TextView) first.findViewById(R.id.ml_item_title)).getText() + " "
                + ((TextView) first.findViewById(R.id.ml_item_resolution)).getText();
        // The tile's title and the resolution line are joined so one check can find the folder
        // name and the count of two videos, wherever each appears.
        assertTrue(text, text.contains("Holidays") && text.contains("2 videos"));
    }

    @Test
    public void theLocalePrefIsAppliedAndAnIncompatibleCpuShowsTheError() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        java.util.Locale before = java.util.Locale.getDefault();
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("set_locale", "es").commit();
        // Runs the application's onCreate again so it reads the set_locale value committed above
        // and applies it to the resources configuration.
        app.onCreate();
        assertEquals("es", app.getResources().getConfiguration().locale.getLanguage());
        // Restores the JVM default locale, because applying set_locale changes it and later tests
        // in the same JVM would inherit Spanish.
        java.util.Locale.setDefault(before);

        // no engine yet, as at a real start
        Host.reset();
        // Reports mips as the only supported ABI, which the test expects MainActivity to refuse at
        // create.
        org.robolectric.shadows.ShadowBuild.setSupportedAbis(new String[]{"mips"});
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(activity.isFinishing());
        // An incompatible CPU must both finish MainActivity and start CompatErrorActivity, so the
        // two checks go together.
        assertEquals(CompatErrorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // a failed engine start is not kept: each call fails again
        for (int i = 0; i < 2; i++) {
            try {
                zenneren.wasab.repelis.util.VLCInstance.get();
                // Reaching this line means get returned an engine, which fails the test; only
                // IllegalStateException counts as the expected failure.
                org.junit.Assert.fail();
            } catch (IllegalStateException expected) {
            }
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensAndPreferencesResultsAreActedOn() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> !MediaLibrary.getInstance().isWorking());
        // Holds the fragment extra expected for each drawer position; only positions 1, 5 and 7
        // are checked, and the null slots are never read.
        String[] expected = {null, "albumsSongs", null, null, null, "equalizer", null, "about"};
        for (int i : new int[]{1, 5, 7}) {
            activity.onDrawerItemSelected(null, i);
            assertEquals(expected[i], shadowOf(activity).getNextStartedActivity().getStringExtra("fragment"));
        }
        // Position 6 starts PreferencesActivity for a result, not with a fragment extra, so it is
        // checked separately.
        activity.onDrawerItemSelected(null, 6);
        org.robolectric.shadows.ShadowActivity.IntentForResult prefs = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PreferencesActivity.class.getName(), prefs.intent.getComponent().getClassName());

        Host.mediaFile("Movies/new.mp4");
        // Hands MainActivity the RESULT_RESCAN code as if the preferences screen had returned it;
        // the new file is expected to be picked up by the rescan this starts.
        shadowOf(activity).receiveResult(prefs.intent, PreferencesActivity.RESULT_RESCAN, null);
        // The rescan may already have finished when this line runs, so either a scan in progress
        // or a library of exactly one item is accepted.
        assertTrue(MediaLibrary.getInstance().isWorking() || MediaLibrary.getInstance().getMediaItems().size() == 1);
        Host.waitFor(() -> !MediaLibrary.getInstance().isWorking() && MediaLibrary.getInstance().getMediaItems().size() == 1);
    }

    @Test
    public void searchSuggestsLibraryTitlesOpensThemAndKeepsTheSearch() throws Exception {
        Host.mediaFile("Movies/beach.mp4");
        Host.mediaFile("Movies/snow.mp4");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> !MediaLibrary.getInstance().isWorking() && MediaLibrary.getInstance().getMediaItems().size() == 2);
        android.view.Menu menu = ((android.support.v7.widget.Toolbar) activity.findViewById(R.id.main_toolbar)).getMenu();
        android.support.v7.widget.SearchView search = (android.support.v7.widget.SearchView)
                android.support.v4.view.MenuItemCompat.getActionView(menu.findItem(R.id.ml_menu_search));
        // The query bea matches beach but not snow, so one suggestion is expected; false only
        // fills the field and does not submit it.
        search.setQuery("bea", false);
        android.support.v4.widget.CursorAdapter suggestions = search.getSuggestionsAdapter();
        assertEquals(1, suggestions.getCount());
        View row = suggestions.getView(0, null, new android.widget.FrameLayout(activity));
        assertEquals("beach", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // Clicking a suggestion is expected to start the player with the media location in the
        // itemLocation extra.
        row.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertTrue(player.getStringExtra("itemLocation").endsWith("Movies/beach.mp4"));
        // Submitting with true is what records the query, so history must then hold exactly beach.
        search.setQuery("beach", true);
        assertEquals(java.util.Arrays.asList("beach"), zenneren.wasab.repelis.MediaDatabase.getInstance().getSearchhistoryItems());
    }

    @Test
    public void theScreenWidgetsDoTheirPart() throws Exception {
        Host.mediaFile("Movies/beach.mp4");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final GridView grid = (GridView) activity.findViewById(android.R.id.list);
        Host.waitFor(() -> !MediaLibrary.getInstance().isWorking() && grid.getAdapter().getCount() == 1);

        // the drawer opens and back closes it
        android.support.v4.widget.DrawerLayout drawer = (android.support.v4.widget.DrawerLayout) activity.findViewById(R.id.root_container);
        View drawerView = activity.findViewById(R.id.fragment_navigation_drawer);
        // false skips the open animation; Host.idle then lets the queued layout work run before
        // the open state is checked.
        drawer.openDrawer(drawerView, false);
        Host.idle();
        assertTrue(drawer.isDrawerOpen(drawerView));
        assertTrue(drawer instanceof zenneren.wasab.repelis.widget.HackyDrawerLayout);
        // a touch the drag helper cannot follow does not break the screen
        android.view.MotionEvent stray = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, 10, 10, 0);
        drawer.onInterceptTouchEvent(stray);
        // With the drawer open, back is expected to close it instead of finishing the activity.
        activity.onBackPressed();
        assertTrue(!activity.isFinishing());

        // scan info in the expandable layout, dismissed by its listener
        activity.sendTextInfo("beach.mp4", 1, 3);
        zenneren.wasab.repelis.widget.ExpandableLayout info = (zenneren.wasab.repelis.widget.ExpandableLayout) activity.findViewById(R.id.info_layout);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals("beach.mp4", ((TextView) info.findViewById(R.id.text)).getText().toString());
        info.dismiss();
        assertEquals(View.GONE, info.getVisibility());

        // the audio pane peeks at the right edge; touches there are the pane's
        zenneren.wasab.repelis.widget.SlidingPaneLayout pane = (zenneren.wasab.repelis.widget.SlidingPaneLayout) activity.findViewById(R.id.pane);
        // The pane needs a real measure and layout at 720 by 1280 before hit tests, since
        // isSecondChildUnder works on laid-out child bounds.
        pane.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        pane.layout(0, 0, 720, 1280);
        // x 715 is 5 pixels from the right edge of the 720 wide pane, where the peeking audio pane
        // lies; x 100 is far from it.
        assertTrue(pane.isSecondChildUnder(715, 600));
        assertTrue(!pane.isSecondChildUnder(100, 600));

        // pull to refresh rescans; a filled library shows no "no media", an emptied one does
        VideoGridFragment fragment = (VideoGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        fragment.onRefresh();
        Host.waitFor(() -> !MediaLibrary.getInstance().isWorking());
        Host.idle();
        assertTrue(!activity.findViewById(R.id.textview_nomedia).isShown());
        // Deleting the only video file makes the next refresh produce an empty library, so the
        // grid count is expected to drop from 1 to 0.
        new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Movies/beach.mp4").delete();
        zenneren.wasab.repelis.widget.SwipeRefreshLayout swipe = (zenneren.wasab.repelis.widget.SwipeRefreshLayout) activity.findViewById(R.id.swipeLayout);
        fragment.onRefresh();
        Host.waitFor(() -> !MediaLibrary.getInstance().isWorking() && grid.getAdapter().getCount() == 0);
        assertTrue(activity.findViewById(R.id.textview_nomedia).isShown());
        // After an empty rescan the swipe layout must not be left showing its refresh spinner.
        assertTrue(!swipe.isRefreshing());
    }
}
