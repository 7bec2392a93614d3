/*
 * Shows the media library's videos in a grid, either one tile per MediaGroup at the top level or,
 * once a folder is opened, only the videos whose folder path equals mGroup. Between onResume and
 * onPause the fragment is attached to MediaLibrary as its browser and update handler, and the
 * library drives it through updateList, display, setReadyToDisplay and setItemToUpdate. Each
 * rebuild refills VideoListAdapter with notifications off and queues a Thumbnailer job for every
 * tile. display() later sorts the adapter and reattaches it on the UI thread. On API 12 and up, a
 * multi-choice action mode shares or deletes the selection, and each delete waits for a
 * confirmation dialog. From Lollipop on, a failed delete falls back to FilePermissionUtil and can
 * ask for SD card access, whose grant returns through onActivityResult.
 */
package zenneren.wasab.repelis.gui.video;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.cyrimex.fileaccesstone.FilePermissionUtil;
import com.cyrimex.fileaccesstone.FragmentSDcardPermission;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

import org.videolan.libvlc.LibVlcUtil;
import org.videolan.libvlc.Media;

import zenneren.wasab.repelis.MediaDatabase;
import zenneren.wasab.repelis.MediaGroup;
import zenneren.wasab.repelis.MediaLibrary;
import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.Thumbnailer;
import zenneren.wasab.repelis.audio.AudioServiceController;
import zenneren.wasab.repelis.gui.BrowserFragment;
import zenneren.wasab.repelis.gui.MainActivity;
import zenneren.wasab.repelis.gui.SecondaryActivity;
import zenneren.wasab.repelis.gui.StringManager;
import zenneren.wasab.repelis.interfaces.IRefreshable;
import zenneren.wasab.repelis.interfaces.ISortable;
import zenneren.wasab.repelis.interfaces.IVideoBrowser;
import zenneren.wasab.repelis.util.Util;
import zenneren.wasab.repelis.util.VLCInstance;
import zenneren.wasab.repelis.util.VLCRunnable;

/**
 * Acts as the library's browser (IVideoBrowser), the grid's item-click listener and the
 * pull-to-refresh listener all at once. Its view state sits in a few fields that updateList,
 * display and the selection code read together. mGroup picks which videos fill the adapter,
 * rowExpanded picks whether a selected position means a folder or a single video, mReady decides
 * whether a rebuilt list is shown at once, and mListTop remembers where the top-level grid was.
 */
public class VideoGridFragment extends BrowserFragment implements ISortable, IVideoBrowser,
        SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    public final static String TAG = "VLC/VideoListFragment";
    private int placeholderCountA;
    private String placeholderLabelA;
    private double placeholderRatioA;
    private int placeholderIndexA;

    /**
     * Broadcast actions the receiver below listens for. A start shows the loading layout and hides
     * the no-media text, and a stop does the reverse. Actions are compared ignoring case.
     */
    public static final String ACTION_SCAN_START = "zenneren.wasab.repelis.gui.ScanStart";
    public static final String ACTION_SCAN_STOP = "zenneren.wasab.repelis.gui.ScanStop";
    /** Columns widen to fill the row. List mode uses the same value. */
    private static final int GRID_STRETCH_MODE = GridView.STRETCH_COLUMN_WIDTH;
    private static final int LIST_STRETCH_MODE = GridView.STRETCH_COLUMN_WIDTH;
    private int placeholderCountB;

    protected TextView mTextViewNomedia;

    /**
     * The only message code this class sends to mHandler, posted from setItemToUpdate.
     */
    protected final static int UPDATE_ITEM = 0;

    /**
     * Two-party barrier shared by updateItem and await(). Each side blocks until the other
     * arrives, so a thread waiting in await() is released only once updateItem has already pushed
     * mItemToUpdate into the adapter. resetBarrier and onDestroy reset it, and any party then
     * waiting gets BrokenBarrierException.
     */
    protected final CyclicBarrier mBarrier = new CyclicBarrier(2);
    private String placeholderTextA;
    protected GridView mGridView;
    private double placeholderScaleA;
    private String placeholderTextB;
    private String placeholderTextC;
    private int placeholderCountC;
    private int placeholderCountD;
    private String placeholderTextD;
    private int placeholderCountE;
    private double placeholderScaleB;
    /**
     * Set in onActionItemClicked when delete is chosen, so that the delete methods can finish the
     * selection mode once their dialog has been shown or answered.
     */
    private ActionMode actionMode;
    private double placeholderScaleC;
    private int placeholderCountF;
    private double placeholderScaleD;
    public ArrayList<String> deleteFolder;
    private int placeholderCountG;
    private String placeholderTextE;
    private String placeholderTextF;
    private int placeholderCountH;
    private String placeholderTextG;
    private FilePermissionUtil fpu;
    private int placeholderCountI;
    private VideoGridAnimator mAnimator;
    private AudioServiceController mAudioController;
    /**
     * First visible grid position, saved in onPause and handed back to setSelection in onResume.
     * Before the first pause it is 0, the top of the grid.
     */
    private int mGVFirstVisiblePos;
    /**
     * Folder path of the opened folder, in the form StringManager.getFolderPath returns. Null
     * means the top level, where updateList builds one tile per MediaGroup. When it is set, only
     * videos whose folder path equals it exactly are listed.
     */
    protected String mGroup;
    private VideoListAdapter mVideoAdapter;
    private MediaLibrary mMediaLibrary;
    /**
     * Written by setItemToUpdate and read by updateItem. It is one field, so if two items are set
     * before the message is handled, only the latest one is seen.
     */
    protected MediaWrapper mItemToUpdate;
    /**
     * Added to the media library in onResume and removed in onPause, so library updates reach it
     * only while the fragment is resumed.
     */
    private Handler mHandler = new VideoListHandler(this);
    /**
     * Stays null when onCreate ran without an activity. Every use below checks for null first.
     */
    private Thumbnailer mThumbnailer;
    protected LinearLayout mLayoutFlipperLoading;
    protected View mViewNomedia;
    private double placeholderScaleE;
    private double placeholderScaleF;
    private int placeholderCountJ;

    private ImageButton trashButton;
    private TextView tv;

    /**
     * Last ActionMode passed to onItemCheckedStateChanged. undoSelection finishes it, so a
     * selection must have started a mode before undoSelection is called.
     */
    private ActionMode undoSelectionMode;
    /**
     * While false, updateList fills the adapter but does not call display().
     * setReadyToDisplay(true) shows the list later, and display() sets the flag back to true.
     */
    private boolean mReady = true;
    /**
     * True while a folder is open. It switches delete and share between folder tiles (every video
     * of each selected folder) and single videos. It also stops the scroll listener from
     * overwriting mListTop and makes display() scroll to the first item.
     */
    private boolean rowExpanded = false;

    private boolean multipleSelection = false;
    /**
     * True while a multi-select mode holds the screen orientation. onDestroyActionMode and
     * undoSelection clear it and both return to sensor orientation.
     */
    private boolean orientationLock = false;
    /**
     * First visible position of the top-level grid. It is kept while a folder is browsed so that
     * display() can return to it after collapseRows.
     */
    private int mListTop = 0;
    /**
     * Set only in onResume when the host is MainActivity. The progress and text-info methods do
     * nothing while it is null.
     */
    private MainActivity mMainActivity;
    private double placeholderScaleG;
    private int placeholderCountK;

    public VideoGridFragment() {
        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FilePermissionUtil is bound to the activity here. The Lollipop delete paths and
        // onActivityResult use it for SD card access.
        this.fpu = new FilePermissionUtil(getActivity());
        mAudioController = AudioServiceController.getInstance();
        mVideoAdapter = new VideoListAdapter(getActivity(), this);
        mMediaLibrary = MediaLibrary.getInstance();
        FragmentActivity mActivity = getActivity();
        // getActivity() can be null at this point. Then no thumbnailer is made, and updateList
        // logs a warning instead of queuing jobs.
        if (mActivity != null)
            mThumbnailer = new Thumbnailer(mActivity, mActivity.getWindowManager().getDefaultDisplay());

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only wires the views and listeners. Choice mode, column count and list/grid mode are
        // applied later by updateViewMode from onResume.
        View v = inflater.inflate(R.layout.video_grid, container, false);

        mLayoutFlipperLoading = (LinearLayout) v.findViewById(R.id.layout_flipper_loading);
        mTextViewNomedia = (TextView) v.findViewById(R.id.textview_nomedia);

        // display() toggles this view from the adapter count: it is visible only when the adapter
        // is empty.
        mViewNomedia = v.findViewById(android.R.id.empty);
        mGridView = (GridView) v.findViewById(android.R.id.list);
        // The cast is to the app's own SwipeRefreshLayout widget. This fragment's onRefresh is its
        // listener.
        mSwipeRefreshLayout = (zenneren.wasab.repelis.widget.SwipeRefreshLayout) v.findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange700);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The position is recorded whenever the scroll state changes, but only at the top
                // level. Browsing a folder therefore leaves the saved top-level position untouched
                // for collapseRows.
                if (!rowExpanded)
                    mListTop = mGridView.getFirstVisiblePosition();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // pull to refresh only at the top of the grid
                if (firstVisibleItem == 0)
                    mSwipeRefreshLayout.setEnabled(true);
                else
                    mSwipeRefreshLayout.setEnabled(false);
            }
        });
        mGridView.setAdapter(mVideoAdapter);
        mGridView.setOnItemClickListener(this);

        resetPlaceholderState();
        setupPlaceholderState();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A long press on a grid item opens the menu built in onCreateContextMenu, which skips
        // folder tiles.
        registerForContextMenu(mGridView);

        // Paired with unregisterReceiver in onDestroyView, so the receiver lives exactly as long
        // as the view.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_SCAN_START);
        filter.addAction(ACTION_SCAN_STOP);

        getActivity().registerReceiver(messageReceiverVideoListFragment, filter);

        if (mMediaLibrary.isWorking())
            Util.actionScanStart();
        // Made here because the animator needs the grid. onResume runs it only for a fresh
        // top-level fill.
        mAnimator = new VideoGridAnimator(mGridView);

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The column count follows the new orientation: 2 in portrait, 4 in landscape on a phone,
        // 6 in landscape on a tablet.
        setGridColumn();

        resetPlaceholderState();
        setupPlaceholderState();
    }

    /**
     * Picks the column count from GetOrientationUtil. updateViewMode sets 2 or 4 with no tablet
     * case, so after onResume a landscape tablet shows 4 columns until the next configuration
     * change sets 6.
     */
    private void setGridColumn() {
        if (GetOrientationUtil.isLandscape(getActivity())) {
            // In landscape
            if (GetOrientationUtil.isTablet(getActivity()))
                mGridView.setNumColumns(6);
            else
                mGridView.setNumColumns(4);
        } else {
            // In portrait
            mGridView.setNumColumns(2);
        }

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Outside of MainActivity the AudioService has to be released manually
        if (!(getActivity() instanceof MainActivity))
            AudioServiceController.getInstance().unbindAudioService(getActivity());

        // Saved before the library detaches, so onResume can scroll back to the same item.
        mGVFirstVisiblePos = mGridView.getFirstVisiblePosition();
        // Detaching both browser and update handler stops library callbacks while paused. onResume
        // attaches both again in the same pairing.
        mMediaLibrary.setBrowser(null);
        mMediaLibrary.removeUpdateHandler(mHandler);
        // Thumbnail work stops with the fragment, and onResume restarts it with start(this).
        if (mThumbnailer != null)
            mThumbnailer.stop();

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hosts other than MainActivity bind the audio service here, which matches the unbind in
        // onPause.
        if (!(getActivity() instanceof MainActivity)) {
            AudioServiceController.getInstance().bindAudioService(getActivity());

        } else {
            mMainActivity = (MainActivity) getActivity();

        }
        mMediaLibrary.setBrowser(this);
        mMediaLibrary.addUpdateHandler(mHandler);

        // An empty adapter triggers a full rebuild. Otherwise the loaded content is kept, and only
        // the no-media view is hidden and the focus reset.
        boolean refresh = mVideoAdapter.isEmpty();

        if (refresh)
            updateList();
        else {
            mViewNomedia.setVisibility(View.GONE);
            // the focus need to be reset
            focusHelper(false);
        }

        final MediaDatabase mediaDatabase = MediaDatabase.getInstance();
        // Video times are read from the database on every resume and handed to the adapter, keyed
        // by location.
        HashMap<String, Long> times = mediaDatabase.getVideoTimes(getActivity());
        mVideoAdapter.setTimes(times);
        // Restores the position saved in onPause. On the first resume the field is still 0.
        mGridView.setSelection(mGVFirstVisiblePos);
        updateViewMode();

        // The entry animation runs only when the top level was just filled, not inside a folder
        // and not when content was already loaded.
        if (mGroup == null && refresh)
            mAnimator.animate();
        if (mThumbnailer != null)
            mThumbnailer.start(this);

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void onDestroyView() {
        // The receiver was registered in onViewCreated and is removed before the view is torn
        // down.
        getActivity().unregisterReceiver(messageReceiverVideoListFragment);
        super.onDestroyView();

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void onDestroy() {
        // Queued thumbnail jobs are dropped. Resetting the barrier makes any thread still blocked
        // in await() get BrokenBarrierException rather than wait for an updateItem that will not
        // come.
        super.onDestroy();
        if (mThumbnailer != null)
            mThumbnailer.clearJobs();
        mBarrier.reset();
        mVideoAdapter.clear();

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    protected String getTitle() {
        StringManager stringManager = new StringManager();
        // At the top level the title is the plain video string. Inside a folder it is
        // StringManager's title for mGroup.
        String s = mGroup == null ? getString(R.string.video) : stringManager.getFolderTitle(mGroup);

        resetPlaceholderState();
        setupPlaceholderState();

        return s;
    }

    @SuppressLint("NewApi")
    private void updateViewMode() {
        // Called from onResume. Without a view or an activity it only logs and returns, and
        // nothing about the grid changes.
        if (getView() == null || getActivity() == null) {
            Log.w(TAG, "Unable to setup the view");
            resetPlaceholderState();
            setupPlaceholderState();
            return;
        }

        Resources res = getResources();

        // List mode (one column) is used only in portrait and only when the force_list_portrait
        // preference is on. Landscape always gets the grid.
        boolean listMode = false;
        listMode |= (res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT &&
                PreferenceManager.getDefaultSharedPreferences(getActivity())
                        .getBoolean("force_list_portrait", false));

        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        if (!listMode) {
            int sidePadding = (int) ((float) outMetrics.widthPixels / 100f * (float) Math.pow(outMetrics.density, 3) / 2f);
            // Grid columns: 2 in portrait, 4 in landscape. Any other orientation value leaves the
            // current count as it is.
            if (res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                mGridView.setNumColumns(2);
            else if (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                mGridView.setNumColumns(4);
            mGridView.setStretchMode(GRID_STRETCH_MODE);
            // Horizontal and vertical spacing both use the same card spacing dimension.
            mGridView.setHorizontalSpacing(res.getDimensionPixelSize(R.dimen.grid_card_vertical_spacing));
            mGridView.setVerticalSpacing(res.getDimensionPixelSize(R.dimen.grid_card_vertical_spacing));
            mVideoAdapter.setListMode(false);
        } else {
            res.getDimensionPixelSize(R.dimen.listview_side_padding);
            mGridView.setNumColumns(1);
            mGridView.setStretchMode(LIST_STRETCH_MODE);
            mVideoAdapter.setListMode(true);
        }
        // The check is strictly above HONEYCOMB, so only API 12 and later get the multi-choice
        // action mode. Below that the grid keeps its default choice mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            mGridView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);
            mGridView.setMultiChoiceModeListener(new GridView.MultiChoiceModeListener() {

                @Override
                public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                    // Here you can perform updates to the CAB due to
                    // an item being selected/deselected
                    undoSelectionMode = mode;
                    // keep the current orientation while selecting
                    if (!orientationLock) {
                        // Only the first checked change in a mode pins the orientation. The flag
                        // then stays set until onDestroyActionMode or undoSelection.
                        orientationLock = true;
                        // ROTATION_90 maps to landscape, ROTATION_0 to portrait and ROTATION_270
                        // to reverse landscape. ROTATION_180 requests nothing, so the screen can
                        // still turn in that case.
                        int rotation = getScreenRotation();
                        if (rotation == Surface.ROTATION_90) {
                            getActivity().setRequestedOrientation(
                                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else if (rotation == Surface.ROTATION_0) {
                            getActivity().setRequestedOrientation(
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        } else if (rotation == Surface.ROTATION_270) {
                            getActivity()
                                    .setRequestedOrientation(
                                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        }

                    }
                    // The title uses the grid's checked count: with three items checked it reads
                    // 3, a space, then the selected string.
                    int checkcount = mGridView.getCheckedItemCount();
                    mode.setTitle(checkcount + " " + getResources().getString(R.string.selected));
                    // The adapter keeps its own selection set, toggled by position. The delete and
                    // share methods read that set through getSelectedIdsString, not the grid's
                    // checked state.
                    mVideoAdapter.toggleSelection(position);
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    boolean handled = true;

                    // Any other item id returns false, so the click is reported as not handled.
                    switch(item.getItemId()){
                        case R.id.share_multiple:
                            shareMultiple(mode);
                            break;
                        case R.id.delete:
                            // Kept so the delete dialogs can finish this mode.
                            actionMode = mode;

                            // Below LOLLIPOP the plain delete is used. From LOLLIPOP on, the
                            // variant is used that can fall back to SD card access.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                deleteItems();
                            } else {
                                deleteItemsLollipop();
                            }
                            break;
                        default:
                            handled = false;
                            break;
                    }

                    return handled;
                }

                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // The contextual bar shows the activity_main menu, whose share_multiple and
                    // delete items are the ones switched on above.
                    MenuInflater inflater = mode.getMenuInflater();
                    inflater.inflate(R.menu.activity_main, menu);
                    return true;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    // Clearing the adapter selection and releasing the orientation lock undo what
                    // onItemCheckedStateChanged set up for this mode.
                    mVideoAdapter.removeSelection();

                    orientationLock = false;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    // Returning false leaves the menu inflated in onCreateActionMode unchanged.
                    return false;
                }

            });
        }

        resetPlaceholderState();
        setupPlaceholderState();
    }

    /**
     * Gets scan start and stop broadcasts while the view exists. Registered without a handler, its
     * onReceive runs on the main thread, so it changes views directly.
     */
    private final BroadcastReceiver messageReceiverVideoListFragment = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equalsIgnoreCase(ACTION_SCAN_START)) {
                // Scan started
                mLayoutFlipperLoading.setVisibility(View.VISIBLE);
                mTextViewNomedia.setVisibility(View.INVISIBLE);
            } else if (action.equalsIgnoreCase(ACTION_SCAN_STOP)) {
                // Scan stopped
                mLayoutFlipperLoading.setVisibility(View.INVISIBLE);
                mTextViewNomedia.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Confirmation dialog for deleting the selected folders or items
     */
    @SuppressLint("NewApi")
    protected void deleteItems() {
        // At the top level every selected position is a folder tile. The dialog lists folder
        // names, and OK deletes every library video whose folder path matches a selected tile's
        // folder, then removes those tiles.
        if (!rowExpanded) {

            MediaWrapper mediaGroup;
            ArrayList<String> selectedIdsString = new ArrayList<String>();
            final ArrayList<String> selectedIdsStringSecondary = new ArrayList<String>();
            selectedIdsString = mVideoAdapter.getSelectedIdsString();
            String group = "";
            final ArrayList<MediaWrapper> mediaList = new ArrayList<MediaWrapper>();
            final ArrayList<MediaWrapper> mediaGroupList = new ArrayList<MediaWrapper>();
            final ArrayList<String> folderPathList = new ArrayList<String>();
            StringManager stringManager = new StringManager();

            for (int i = 0; i < selectedIdsString.size(); i++) {
                // Selected ids are adapter positions stored as strings, and each one is parsed
                // back to fetch its tile.
                int pos=Integer.parseInt(selectedIdsString.get(i));
                mediaGroup = mVideoAdapter.getItem(pos);
                selectedIdsStringSecondary.add(selectedIdsString.get(i));

                mediaGroupList.add(mediaGroup);
                // Each name gets a leading newline and a trailing comma and space. For folders A
                // and B this builds the text newline A comma space newline B comma space, and the
                // substring below cuts the last two characters.
                group = group.concat("\n" + stringManager.getFolderName(mediaGroup.getLocation()) + ", ");
                folderPathList.add(stringManager.getFolderPath(mediaGroup.getLocation()));
            }

            // collect all videos inside the selected folders
            List<MediaWrapper> itemList = mMediaLibrary.getVideoItems();
            // Every library video is checked against every selected folder path. A video is added
            // once for each matching entry in folderPathList.
            int count = itemList.size();
            for (int j = 0; j < count; j++) {
                MediaWrapper video = itemList.get(j);
                String path = stringManager.getFolderPath(video.getLocation());
                for (int jj = 0; jj < folderPathList.size(); jj++) {
                    String s = folderPathList.get(jj);
                    if (s.equals(path)) {
                        mediaList.add(video);
                    }
                }
            }
            // Drops the final comma and space the loop added. This needs at least one selected
            // tile.
            group = group.substring(0, group.length() - 2);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            // set title
            alertDialogBuilder.setTitle(getString(R.string.are_you_sure));

            // set dialog message
            alertDialogBuilder
                    .setMessage(getString(R.string.delete_folder) + group)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            Runnable r = new Runnable() {
                                @Override
                                public void run() {

                                    for (int i = 0; i < mediaList.size(); i++) {
                                        MediaWrapper media = mediaList.get(i);
                                        // For each video the file goes first, then the video
                                        // leaves the library's item list and the audio controller
                                        // by location. The folder tiles leave the adapter only
                                        // after all videos are done.
                                        Util.deleteFile(getActivity(), media.getLocation());
                                        mMediaLibrary.getMediaItems().remove(media);
                                        mAudioController.removeLocation(media.getLocation());
                                    }

                                    // remove the folders from the grid
                                    for (int j = 0; j < mediaGroupList.size(); j++) {
                                        mVideoAdapter.remove(mediaGroupList.get(j));
                                    }
                                }
                            };
                            // run() is called directly, so every deletion happens on the thread
                            // that delivered the click, before onClick returns.
                            r.run();
                        }
                    });
            alertDialogBuilder
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // if this button is clicked, just close
                            // the dialog box and do nothing
                            dialog.cancel();
                        }
                    });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();

            //finish action mode if it is still active
            if (actionMode != null) {
                // Both lists were built before the dialog was shown. Finishing the mode here,
                // which clears the adapter selection in onDestroyActionMode, does not change what
                // OK deletes.
                actionMode.finish();
            }

        } else {
            // Inside a folder every selected position is a single video. The dialog lists file
            // names, built and trimmed as in the folder branch, and OK deletes exactly those
            // videos.
            mVideoAdapter.getSelectedIds();
            ArrayList<String> selectedIdsStrings = new ArrayList<String>();
            selectedIdsStrings = mVideoAdapter.getSelectedIdsString();
            String group = "";
            MediaWrapper media;
            final ArrayList<MediaWrapper> mediaList = new ArrayList<MediaWrapper>();
            for (int i = 0; i < selectedIdsStrings.size(); i++) {
                int pos = Integer.parseInt(selectedIdsStrings.get(i));
                media = mVideoAdapter.getItem(pos);
                group = group.concat("\n" + media.getFileName() + ", ");
                mediaList.add(media);
            }
            group = group.substring(0, group.length() - 2);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            // set title
            alertDialogBuilder.setTitle(getString(R.string.are_you_sure));
            // set dialog message
            alertDialogBuilder
                    .setMessage(getString(R.string.delete_following) + group)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            for (int i = 0; i < mediaList.size(); i++) {
                                final MediaWrapper selectedMedium = mediaList.get(i);
                                Util.deleteFile(getActivity(), selectedMedium.getLocation());
                                // Each VLCRunnable is made with its media and run at once.
                                // run(Object) casts its argument back to MediaWrapper and removes
                                // it from the library list, the adapter and the audio controller.
                                new VLCRunnable(selectedMedium) {
                                    @Override
                                    public void run(Object user) {
                                        MediaWrapper toBeDeleted = (MediaWrapper) user;
                                        mMediaLibrary.getMediaItems().remove(toBeDeleted);
                                        mVideoAdapter.remove(toBeDeleted);
                                        mAudioController.removeLocation(toBeDeleted.getLocation());
                                    }
                                }.run();
                            }
                        }
                    });
            alertDialogBuilder
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // if this button is clicked, just close
                            // the dialog box and do nothing
                            dialog.cancel();
                        }
                    });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();

            //finish action mode if it is still active
            if (actionMode != null) {
                actionMode.finish();
            }

            //notifyDataChange
            mVideoAdapter.notifyDataSetChanged();
        }
    }


    // delete function for API 21 and above, asks for SD card access when needed
    protected void deleteItemsLollipop() {
        // Collects the folder videos as deleteItems does. The differences are the SD card fallback
        // in the OK handler and that the action mode ends only when a dialog button is pressed.
        if (!rowExpanded) {

            MediaWrapper mediaGroup;
            ArrayList<String> selectedIdsString = new ArrayList<String>();
            final ArrayList<String> selectedIdsStringSecondary = new ArrayList<String>();
            selectedIdsString = mVideoAdapter.getSelectedIdsString();
            String group = "";
            final ArrayList<MediaWrapper> mediaList = new ArrayList<MediaWrapper>();
            final ArrayList<MediaWrapper> mediaGroupList = new ArrayList<MediaWrapper>();
            final ArrayList<String> folderPathList = new ArrayList<String>();
            StringManager stringManager = new StringManager();

            for (int i = 0; i < selectedIdsString.size(); i++) {
                int pos=Integer.parseInt(selectedIdsString.get(i));
                mediaGroup = mVideoAdapter.getItem(pos);
                selectedIdsStringSecondary.add(selectedIdsString.get(i));

                mediaGroupList.add(mediaGroup);
                group = group.concat("\n" + stringManager.getFolderName(mediaGroup.getLocation()) + ", ");
                folderPathList.add(stringManager.getFolderPath(mediaGroup.getLocation()));
            }

            // collect all videos inside the selected folders
            List<MediaWrapper> itemList = mMediaLibrary.getVideoItems();
            int count = itemList.size();
            for (int j = 0; j < count; j++) {
                MediaWrapper video = itemList.get(j);
                String path = stringManager.getFolderPath(video.getLocation());
                for (int jj = 0; jj < folderPathList.size(); jj++) {
                    String s = folderPathList.get(jj);
                    if (s.equals(path)) {
                        mediaList.add(video);
                    }
                }
            }
            group = group.substring(0, group.length() - 2);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            // set title
            alertDialogBuilder.setTitle(getString(R.string.are_you_sure));
            alertDialogBuilder.setCancelable(false);
            // set dialog message
            alertDialogBuilder
                    .setMessage(getString(R.string.delete_folder) + group)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        @SuppressLint("NewApi")
                        public void onClick(DialogInterface dialog, int id) {

                            // Runs at once on the click thread, as in deleteItems.
                            new Runnable() {
                                @Override
                                public void run() {
                                    for (int i = 0; i < mediaList.size(); i++) {
                                        MediaWrapper media = mediaList.get(i);
                                        // true skips the fallback, and the video is removed from
                                        // the library list right below.
                                        boolean actionSuccessful = Util.deleteFile(getActivity(), media.getLocation());
                                        if (!actionSuccessful) {
                                            // Stored access is checked only for the first video. A
                                            // failure at i == 0 without permission shows the
                                            // request and stops. A failure at i == 2 goes to
                                            // fpu.DeleteFile whatever is stored.
                                            if (i == 0 && !fpu.isPermissionAvail()) {
                                                requestSdCardPermission();
                                                return;
                                            }
                                            // STATUS_ASK_AGAIN from fpu.DeleteFile is handled like
                                            // missing permission: the request dialog is shown and
                                            // the loop stops.
                                            if (fpu.DeleteFile(media.getLocation()) == FilePermissionUtil.STATUS_ASK_AGAIN) {
                                                requestSdCardPermission();
                                                // Returning here ends the whole run: later videos
                                                // are not tried, and the folder tiles stay in the
                                                // grid. Videos already handled have left the library
                                                // list.
                                                return;
                                            }
                                        }
                                        // Reached when the plain delete succeeded, or when
                                        // fpu.DeleteFile returned anything other than STATUS_ASK_AGAIN.
                                        mMediaLibrary.getMediaItems().remove(media);
                                        mAudioController.removeLocation(media.getLocation());
                                    }

                                    // remove the folders from the grid
                                    for (int j = 0; j < mediaGroupList.size(); j++) {
                                        mVideoAdapter.remove(mediaGroupList.get(j));
                                    }
                                }
                            }.run();

                            // Ends the mode after the run, whether it finished or stopped for a
                            // permission request.
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                        }
                    });
            alertDialogBuilder
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        @SuppressLint("NewApi")
                        public void onClick(DialogInterface dialog, int id) {
                            // Cancel also ends the selection mode here. deleteItems instead ends
                            // it as soon as the dialog is shown.
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                            // if this button is clicked, just close
                            // the dialog box and do nothing
                            dialog.cancel();
                        }
                    });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();

        } else {
            // Single-video branch: positions name videos directly, and each confirmed video gets
            // its own fallback check.
            mVideoAdapter.getSelectedIds();
            ArrayList<String> selectedIdsStrings = new ArrayList<String>();
            selectedIdsStrings = mVideoAdapter.getSelectedIdsString();
            String group = "";
            MediaWrapper media;
            final ArrayList<MediaWrapper> mediaList = new ArrayList<MediaWrapper>();
            for (int i = 0; i < selectedIdsStrings.size(); i++) {
                int pos = Integer.parseInt(selectedIdsStrings.get(i));
                media = mVideoAdapter.getItem(pos);
                group = group.concat("\n" + media.getFileName() + ", ");
                mediaList.add(media);
            }

            group = group.substring(0, group.length() - 2);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            // set title
            alertDialogBuilder.setTitle(getString(R.string.are_you_sure));
            alertDialogBuilder.setCancelable(false);

            // set dialog message
            alertDialogBuilder
                    .setMessage(getString(R.string.delete_following) + group)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        @SuppressLint("NewApi")
                        public void onClick(DialogInterface dialog, int id) {

                            for (int i = 0; i < mediaList.size(); i++) {
                                final MediaWrapper selectedMedium = mediaList.get(i);
                                boolean actionSuccessful = Util.deleteFile(getActivity(), selectedMedium.getLocation());

                                if (!actionSuccessful) {
                                    // Unlike the folder branch, every failed video checks for
                                    // stored access. Without it, the request is shown and the
                                    // remaining videos are left untouched.
                                    if (!fpu.isPermissionAvail()) {
                                        requestSdCardPermission();
                                        return;
                                    } else {
                                        // With access stored, fpu.DeleteFile tries again. Any
                                        // status other than STATUS_ASK_AGAIN counts as done, and
                                        // the video is removed below.
                                        int status = fpu.DeleteFile(selectedMedium.getLocation());
                                        if (status == FilePermissionUtil.STATUS_ASK_AGAIN) {
                                            requestSdCardPermission();
                                            return;
                                        }
                                    }
                                }
                                new VLCRunnable(selectedMedium) {
                                    @Override
                                    public void run(Object user) {
                                        MediaWrapper toBeDeleted = (MediaWrapper) user;
                                        mMediaLibrary.getMediaItems().remove(toBeDeleted);
                                        mVideoAdapter.remove(toBeDeleted);
                                        mAudioController.removeLocation(toBeDeleted.getLocation());
                                    }
                                }.run();
                            }

                            // Reached only when no permission request stopped the loop. An early
                            // return above leaves the mode open.
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                        }
                    });
            alertDialogBuilder
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        @SuppressLint("NewApi")
                        public void onClick(DialogInterface dialog, int id) {
                            // if this button is clicked, just close
                            // the dialog box and do nothing
                            dialog.cancel();
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                        }
                    });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shown through the child fragment manager. The grant comes back through onActivityResult with
     * request code FILE_ACCESS_REQUEST_CODE.
     */
    private void requestSdCardPermission() {
        // Called from the Lollipop delete paths when a plain delete failed and access is missing
        // or must be asked for again. Using the child fragment manager ties the dialog to this
        // fragment.
        FragmentSDcardPermission dFragment = new FragmentSDcardPermission();
        // Show DialogFragment
        dFragment.show(getChildFragmentManager(), "Dialog Fragment");

        resetPlaceholderState();
        setupPlaceholderState();
    }

    /**
     * Shares the selected videos, or all videos of the selected folders
     */
    @SuppressLint("NewApi")
    protected void shareMultiple(ActionMode mode) {
        // At the top level the shared files are all library videos in the selected folders, found
        // with the same folder-path match as in deleteItems.
        if (!rowExpanded) {

            MediaWrapper mediaGroup;
            ArrayList<String> selectedIdsString = new ArrayList<String>();
            final ArrayList<String> selectedIdsStringSecondary = new ArrayList<String>();
            selectedIdsString = mVideoAdapter.getSelectedIdsString();
            String group = "";
            final ArrayList<MediaWrapper> mediaList = new ArrayList<MediaWrapper>();
            final ArrayList<MediaWrapper> mediaGroupList = new ArrayList<MediaWrapper>();
            final ArrayList<String> folderPathList = new ArrayList<String>();
            StringManager stringManager = new StringManager();
            for (int i = 0; i < selectedIdsString.size(); i++) {
                int pos=Integer.parseInt(selectedIdsString.get(i));
                mediaGroup = mVideoAdapter.getItem(pos);
                selectedIdsStringSecondary.add(selectedIdsString.get(i));
                mediaGroupList.add(mediaGroup);
                group = group.concat("\n" + stringManager.getFolderName(mediaGroup.getLocation()) + ", ");
                folderPathList.add(stringManager.getFolderPath(mediaGroup.getLocation()));
            }

            List<MediaWrapper> itemList = mMediaLibrary.getVideoItems();
            int count = itemList.size();
            for (int j = 0; j < count; j++) {
                MediaWrapper video = itemList.get(j);
                String path = stringManager.getFolderPath(video.getLocation());
                for (int jj = 0; jj < folderPathList.size(); jj++) {
                    String s = folderPathList.get(jj);
                    if (s.equals(path)) {
                        mediaList.add(video);
                    }
                }
            }
            group = group.substring(0, group.length() - 2);

            //sharing

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
            ArrayList<Uri> files = new ArrayList<Uri>();
            for (int kk = 0; kk < mediaList.size(); kk++) {
                files.add(Uri.parse(mediaList.get(kk).getLocation()));
            }
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
            shareIntent.setType("video/*");
            // The chooser lets the user pick the receiving app. The mode is finished right after,
            // and onDestroyActionMode clears the selection.
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_video_dialog)));

            //finish action mode
            mode.finish();
        } else {
            // Inside a folder the selected positions are the videos themselves, so exactly those
            // locations are shared.
            mVideoAdapter.getSelectedIds();
            ArrayList<String> selectedIdsStrings = new ArrayList<String>();
            selectedIdsStrings = mVideoAdapter.getSelectedIdsString();
            String group = "";
            MediaWrapper media;
            final ArrayList<MediaWrapper> mediaList = new ArrayList<MediaWrapper>();
            for (int i = 0; i < selectedIdsStrings.size(); i++) {
                int pos = Integer.parseInt(selectedIdsStrings.get(i));
                media = mVideoAdapter.getItem(pos);
                group = group.concat("\n" + media.getFileName() + ", ");
                mediaList.add(media);
            }

            //sharing

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
            ArrayList<Uri> files = new ArrayList<Uri>();
            for (int kk = 0; kk < mediaList.size(); kk++) {
                files.add(Uri.parse(mediaList.get(kk).getLocation()));
            }
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
            shareIntent.setType("video/*");
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_video_dialog)));
            //finish action mode
            mode.finish();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final MediaWrapper media = mVideoAdapter.getItem(position);
        // A MediaGroup tile opens its folder: setGroup stores the folder path and sets
        // rowExpanded, the action bar shows the folder name, and updateList refills the adapter
        // with that folder's videos. Any other item starts playback.
        if (media instanceof MediaGroup) {
            rowExpanded = true;
            StringManager stringManager = new StringManager();
            setGroup(stringManager.getFolderPath(media.getLocation()));
            MainActivity.setActionBarTitle(stringManager.getFolderName(media.getLocation()));
            updateList();
        } else { /* Play video */

            // fromStart is false here. The play-from-start context item is the only caller that
            // passes true.
            playVideo(media, false, mVideoAdapter, position);
        }
        resetPlaceholderState();
        setupPlaceholderState();
    }

    protected void playVideo(MediaWrapper media, boolean fromStart, VideoListAdapter mVideoAdapter, int position) {
        // The adapter and the clicked position go to VideoPlayerActivity together with the
        // location.
        VideoPlayerActivity.start(getActivity(), media.getLocation(), fromStart, mVideoAdapter, position);

        resetPlaceholderState();
        setupPlaceholderState();
    }

    protected void playAudio(MediaWrapper media) {
        // Loads the video's location into the audio controller instead of the video player, with
        // true as the second argument.
        mAudioController.load(media.getLocation(), true);

        resetPlaceholderState();
        setupPlaceholderState();
    }

    /**
     * Shared by the context menu and the popup menu. It returns false for ids it does not handle,
     * so onContextItemSelected can fall back to the superclass.
     */
    private boolean handleContextItemSelected(MenuItem menu, int position) {
        boolean result = true;
        final MediaWrapper media = mVideoAdapter.getItem(position);
        switch (menu.getItemId()) {
            case R.id.video_list_delete:

                // The same API split as the multi-select delete.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    deleteItem(media);
                else
                    deleteItemLollipop(media);

                break;
            case R.id.video_list_play_from_start:
                playVideo(media, true, mVideoAdapter, position);
                break;
            case R.id.video_list_play_audio:
                playAudio(media);
                break;
            case R.id.video_list_info:
                // MainActivity shows media info as a secondary fragment. Any other host starts
                // SecondaryActivity, passing the fragment name and location as extras.
                Activity activity = getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).showSecondaryFragment("mediaInfo", media.getLocation());
                } else {
                    Intent intent = new Intent(activity, SecondaryActivity.class);
                    intent.putExtra("fragment", "mediaInfo");
                    intent.putExtra("param", media.getLocation());
                    startActivity(intent);
                }
                break;
            default:
                result = false;
                break;
        }

        resetPlaceholderState();
        setupPlaceholderState();

        return result;
    }

    private void deleteItem(final MediaWrapper media) {
        // Pre-Lollipop delete of one video from the context menu. The dialog shows its title, and
        // OK deletes the file and removes the video from the library list, the audio controller
        // and the adapter, in that order.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // set title
        alertDialogBuilder.setTitle(getString(R.string.are_you_sure));

        // set dialog message
        alertDialogBuilder
                .setMessage(getString(R.string.delete_folder) + media.getTitle())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        Runnable r = new Runnable() {
                            @Override
                            public void run() {
                                Util.deleteFile(getActivity(), media.getLocation());
                                mMediaLibrary.getMediaItems().remove(media);
                                mAudioController.removeLocation(media.getLocation());
                                mVideoAdapter.remove(media);
                            }
                        };
                        // Runs at once on the click thread.
                        r.run();
                    }

                });


        alertDialogBuilder
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();

        resetPlaceholderState();
        setupPlaceholderState();
    }

    private void deleteItemLollipop(final MediaWrapper media) {
        // Lollipop-and-later delete of one video, started from the context or popup menu.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // set title
        alertDialogBuilder.setTitle(getString(R.string.are_you_sure));
        // set dialog message
        alertDialogBuilder
                .setMessage(getString(R.string.delete_folder) + media.getTitle())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Same fallback as in deleteItemsLollipop(): a failed delete without stored
                        // access, or STATUS_ASK_AGAIN from fpu.DeleteFile, shows the permission
                        // request. The item is then left in the library and in the grid.
                        boolean actionSuccessful = Util.deleteFile(getActivity(), media.getLocation());
                        if (!actionSuccessful) {
                            if (!fpu.isPermissionAvail()) {
                                requestSdCardPermission();
                                return;
                            } else {
                                int status = fpu.DeleteFile(media.getLocation());
                                if (status == FilePermissionUtil.STATUS_ASK_AGAIN) {
                                    requestSdCardPermission();
                                    return;
                                }
                            }
                        }

                        // Reached when the plain delete worked, or when fpu finished with any
                        // status other than STATUS_ASK_AGAIN.
                        new VLCRunnable(media) {
                            @Override
                            public void run(Object user) {
                                MediaWrapper media = (MediaWrapper) user;
                                mMediaLibrary.getMediaItems().remove(media);
                                mVideoAdapter.remove(media);
                                mAudioController.removeLocation(media.getLocation());
                            }
                        }.run();
                    }
                });


        alertDialogBuilder
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Folder tiles get no context menu. Only single videos inflate video_list, so a long press
        // on a MediaGroup shows nothing.
        if (menuInfo != null) {
            AdapterView.AdapterContextMenuInfo adapterMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;

            if (adapterMenuInfo != null && mVideoAdapter != null) {
                MediaWrapper media = mVideoAdapter.getItem(adapterMenuInfo.position);
                if (media != null && !(media instanceof MediaGroup)) {
                    this.getActivity().getMenuInflater().inflate(R.menu.video_list, menu);
                    setContextMenuItems(menu, media);
                }
            }
        }

        resetPlaceholderState();
        setupPlaceholderState();
    }

    /**
     * Shared by the context menu and the popup menu, so both show the same items for a video.
     */
    private void setContextMenuItems(Menu menu, MediaWrapper media) {
        // Play-from-start is made visible only when the video has a stored time above zero.
        // Otherwise the item keeps whatever the menu resource sets.
        if (media.getTime() > 0)
            menu.findItem(R.id.video_list_play_from_start).setVisible(true);

        // show "info" only when libVLC can read metadata of the media
        boolean info = false;
        // libVLC has to parse the media before metadata can be read, and the metadata is read
        // before the media is released. The menu then shows "info" only when the title is not null.
        Media libVLCMedia = new Media(VLCInstance.get(), media.getLocation());
        libVLCMedia.parse();
        if (libVLCMedia.getMeta(Media.Meta_Title) != null) {
            info = true;
        }
        libVLCMedia.release();
        menu.findItem(R.id.video_list_info).setVisible(info);

        // Delete is always shown for a single video.
        menu.findItem(R.id.video_list_delete).setVisible(true);

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public boolean onContextItemSelected(MenuItem menu) {
        // Without adapter info, or for an id that handleContextItemSelected returns false on, the
        // superclass gets the item.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menu.getMenuInfo();
        boolean result = info != null && handleContextItemSelected(menu, info.position) ? true
                : super.onContextItemSelected(menu);

        resetPlaceholderState();
        setupPlaceholderState();

        return result;
    }

    @SuppressLint("NewApi")
    public void onContextPopupMenu(View anchor, final int position) {
        // When LibVlcUtil.isHoneycombOrLater() is false, a long click on the anchor opens the
        // regular context menu instead of a PopupMenu.
        if (!LibVlcUtil.isHoneycombOrLater())
            anchor.performLongClick();
        else {
            final PopupMenu menu = new PopupMenu(getActivity(), anchor);
            menu.getMenuInflater().inflate(R.menu.video_list, menu.getMenu());
            MediaWrapper media = mVideoAdapter.getItem(position);
            // A null item shows no popup. Unlike onCreateContextMenu, a MediaGroup tile is not
            // excluded here.
            if (media != null) {
                setContextMenuItems(menu.getMenu(), media);
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        return handleContextItemSelected(item, position);
                    }
                });
                menu.show();
            }
        }

        resetPlaceholderState();

        setupPlaceholderState();
    }

    @Override
    public void updateItem() {
        // Pushes mItemToUpdate into the adapter, then waits at the two-party barrier until another
        // thread calls await() or the barrier is reset. An interruption or a broken barrier ends
        // the wait, and the exception is ignored.
        mVideoAdapter.update(mItemToUpdate);
        try {
            mBarrier.await();
        } catch (InterruptedException | BrokenBarrierException e) {
        }

        resetPlaceholderState();
        setupPlaceholderState();
    }

    private void focusHelper(boolean idIsEmpty) {
        // Passes idIsEmpty and the list id to MainActivity's menu and search focus setup, and
        // other hosts get nothing. updateList passes true when the library has no videos, while
        // onResume and display pass false.
        View parent = getView();
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();

            activity.setMenuFocusDown(idIsEmpty, android.R.id.list);
            activity.setSearchAsFocusDown(idIsEmpty, parent, android.R.id.list);

        }

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void updateList() {
        // Shows the refresh spinner while rebuilding, and stopRefresh at the end hides it.
        if (!mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(true);
        List<MediaWrapper> itemList = mMediaLibrary.getVideoItems();
        // Old thumbnail jobs are dropped before new ones are queued for the tiles added below.
        if (mThumbnailer != null) mThumbnailer.clearJobs();
        else
            Log.w(TAG, "Can't generate thumbnails, the thumbnailer is missing");
        // Notifications are off while the adapter is refilled, so the grid is not redrawn for each
        // add. display() turns them back on, sorts and reattaches the adapter.
        mVideoAdapter.setNotifyOnChange(false);
        mVideoAdapter.clear();
        if (itemList.size() > 0) {
            if (mGroup != null) {
                // only the videos of the opened folder
                mVideoAdapter.setNotifyOnChange(false);
                for (MediaWrapper media : itemList) {
                    StringManager stringManager = new StringManager();
                    String path = stringManager.getFolderPath(media.getLocation());

                    // An exact string match of folder paths, not a prefix match.
                    if (path.equals(mGroup)) {

                        mVideoAdapter.add(media);
                        Log.e("item", media.getFileName());
                        Log.e("folder", mGroup);
                        if (mThumbnailer != null) mThumbnailer.addJob(media);
                    }
                }
            } else {
                // Each group contributes its representative media as one tile (a folder's only
                // video stands for itself), and the thumbnail job is queued for that tile.
                List<MediaGroup> groups = MediaGroup.group(itemList);
                mVideoAdapter.setNotifyOnChange(false);
                for (MediaGroup mediaGroup : groups) {
                    mVideoAdapter.add(mediaGroup.getMedia());
                    if (mThumbnailer != null)
                        mThumbnailer.addJob(mediaGroup.getMedia());
                }
            }

            // When not ready, the filled adapter stays hidden until setReadyToDisplay(true) calls
            // display().
            if (mReady)
                display();
        } else {
            // update no media icon: the emptied adapter is shown with the "no media" view
            if (mReady)
                display();
            focusHelper(true);
        }
        // Runs at once, while display() may still be queued on the UI thread.
        stopRefresh();

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void showProgressBar() {
        // mMainActivity is set only in onResume for a MainActivity host. Elsewhere these progress
        // and text calls do nothing.
        if (mMainActivity != null)
            mMainActivity.showProgressBar();

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void hideProgressBar() {
        if (mMainActivity != null)
            mMainActivity.hideProgressBar();

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void clearTextInfo() {
        if (mMainActivity != null)
            mMainActivity.clearTextInfo();

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void sendTextInfo(String info, int progress, int max) {
        // Forwards the scan text and both progress values unchanged.
        if (mMainActivity != null)
            mMainActivity.sendTextInfo(info, progress, max);

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void sortBy(int sortby) {
        // Sorting lives in the adapter. sortBy and sortDirection only forward the sort key.
        mVideoAdapter.sortBy(sortby);

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public int sortDirection(int sortby) {
        int current_sortdirection = mVideoAdapter.sortDirection(sortby);

        resetPlaceholderState();
        setupPlaceholderState();

        return current_sortdirection;
    }

    @Override
    public void setItemToUpdate(MediaWrapper item) {
        // Stores the item and posts UPDATE_ITEM. The adapter update itself happens later, when the
        // handler processes the message.
        mItemToUpdate = item;
        mHandler.sendEmptyMessage(UPDATE_ITEM);

        resetPlaceholderState();
        setupPlaceholderState();
    }

    public void setGroup(String prefix) {
        mGroup = prefix;
        // An open folder lists videos, so selections act on videos, not on folders.
        rowExpanded = prefix != null;

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void await() throws InterruptedException, BrokenBarrierException {
        // The other side of updateItem's barrier. The caller blocks until updateItem has updated
        // the adapter and reached the barrier, or gets BrokenBarrierException after a reset.
        mBarrier.await();

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void resetBarrier() {
        // Breaks the barrier for any party waiting now and makes it usable again.
        mBarrier.reset();

        resetPlaceholderState();
        setupPlaceholderState();
    }

    public void stopRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void onRefresh() {
        // A pull while the library is already working starts no second load.
        if (getActivity() != null && !MediaLibrary.getInstance().isWorking()) {
            MediaLibrary.getInstance().loadMediaItems(getActivity(), true);
        }

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void setReadyToDisplay(boolean ready) {
        // For example, with ready true and mReady false, display() runs and sets mReady on the UI
        // thread. With ready true and mReady already true, nothing is shown. With ready false,
        // mReady becomes false and updateList stops displaying.
        if (ready && !mReady)
            display();
        else
            mReady = ready;

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void display() {
        if (getActivity() != null) {
            // May be called off the UI thread, so all view work is posted with runOnUiThread.
            // Without an activity nothing happens and mReady is left unchanged.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mViewNomedia.setVisibility(mVideoAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
                    mReady = true;
                    mVideoAdapter.setNotifyOnChange(true);
                    // Sorting follows re-enabling notifications, and the adapter is then set on
                    // the grid again.
                    mVideoAdapter.sort();
                    mGridView.setAdapter(mVideoAdapter);
                    // restore last position
                    mGVFirstVisiblePos = mGridView.getFirstVisiblePosition();
                    // A freshly opened folder starts at its first item, while the top level
                    // returns to mListTop.
                    if (rowExpanded)
                        mGridView.setSelection(0);
                    else
                        mGridView.setSelection(mListTop);
                    mGridView.requestFocus();
                    focusHelper(false);
                }
            });


        }

        resetPlaceholderState();
        setupPlaceholderState();
    }

    @Override
    public void clear() {
        mVideoAdapter.clear();

        resetPlaceholderState();
        setupPlaceholderState();
    }

    public boolean hasRowExpanded() {
        boolean flag = rowExpanded;

        resetPlaceholderState();
        setupPlaceholderState();

        return flag;
    }

    @SuppressLint("NewApi")
    public int getSelectionCount() {
        // Read from the grid's checked state in multi-choice mode.
        int selectionCount = mGridView.getCheckedItemCount();

        resetPlaceholderState();
        setupPlaceholderState();

        return selectionCount;
    }

    @SuppressLint("NewApi")
    public void undoSelection() {
        // Clears the adapter selection and ends the mode saved in onItemCheckedStateChanged. It
        // then releases the orientation lock as onDestroyActionMode does.
        if (mVideoAdapter != null)
            mVideoAdapter.removeSelection();
        undoSelectionMode.finish();

        orientationLock = false;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        resetPlaceholderState();
        setupPlaceholderState();
    }

    public void collapseRows() {
        // Back to the top level: clearing mGroup makes updateList build one tile per MediaGroup,
        // and display() then scrolls to mListTop.
        rowExpanded = false;
        mGroup = null;
        updateList();

        resetPlaceholderState();
        setupPlaceholderState();
    }

    public void refresh() {
        // Hands off to the fragment in fragment_placeholder when it is IRefreshable, and otherwise
        // starts a full library load. While the library is working, neither happens.
        Fragment current = getFragmentManager().findFragmentById(R.id.fragment_placeholder);
        if (!MediaLibrary.getInstance().isWorking()) {
            if (current != null && current instanceof IRefreshable)
                ((IRefreshable) current).refresh();
            else
                MediaLibrary.getInstance().loadMediaItems(getActivity(), true);
        }

        resetPlaceholderState();
        setupPlaceholderState();
    }

    private int getScreenRotation() {
        // From FROYO on, Display.getRotation is called through reflection, and any failure counts
        // as ROTATION_0. Older versions use getOrientation. The value is one of the Surface
        // rotation constants compared in onItemCheckedStateChanged.
        WindowManager systemService = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = systemService.getDefaultDisplay();
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            try {
                Method m = display.getClass().getDeclaredMethod("getRotation");
                result = (Integer) m.invoke(display);
            } catch (Exception e) {
                result = Surface.ROTATION_0;
            }
        } else {
            result = display.getOrientation();
        }

        resetPlaceholderState();
        setupPlaceholderState();

        return result;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private int getScreenOrientation() {
        WindowManager systemService = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = systemService.getDefaultDisplay();

        int rotation = getScreenRotation();

        // whether the device's natural orientation is landscape
        boolean defaultWide = display.getWidth() > display.getHeight();

        int result;
        if (rotation == Surface.ROTATION_90
                || rotation == Surface.ROTATION_270)
            defaultWide = !defaultWide;

        if (defaultWide) {
            switch (rotation) {
                case Surface.ROTATION_0:
                    result = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    result = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO ?
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                            : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO ?
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                            : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                default:
                    result = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
            }
        } else {
            switch (rotation) {
                case Surface.ROTATION_0:
                    result = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    result = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO ?
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                            : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO ?
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                            : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                default:
                    result = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
            }
        }

        resetPlaceholderState();
        setupPlaceholderState();

        return result;
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with data and FILE_ACCESS_REQUEST_CODE stores SD card access. Every
        // result, matched or not, is also passed to the superclass.
        if (resultCode == Activity.RESULT_OK && null != data) {
            Log.e("videoplayer", "onActivityResult result ok");
            // result of the SD card access request
            if (requestCode == FragmentSDcardPermission.FILE_ACCESS_REQUEST_CODE) {
                Log.e("videoplayer", "FILE_ACCESS_REQUEST_CODE result ok");
                Uri treeUri = data.getData();
                // The grant is handed to fpu before the permission is taken, so later deletes can
                // check it through fpu.
                fpu.SaveResult(data);
                // Keeps only the read and write grant bits of the returned intent. Flags holding
                // read, write and other bits reduce to read or write together, and
                // takePersistableUriPermission needs these to keep tree access across restarts.
                final int takeFlags = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                getActivity().getContentResolver().takePersistableUriPermission(
                        treeUri, takeFlags);
            }
        } else
            Log.e("videoplayer", "onActivityResult result failed");
        super.onActivityResult(requestCode, resultCode, data);

        resetPlaceholderState();
        setupPlaceholderState();
    }

    public String setupPlaceholderState() {
        placeholderCountC = 76;
        placeholderTextA = "PtlDajNjYQyU";
        placeholderScaleE = 7.154269339514647e-134;
        placeholderTextC = "vHzk68SbvOWx";
        placeholderCountJ = 93;
        placeholderCountD = 68;
        placeholderCountH = 88;
        placeholderCountF = 48;
        placeholderCountI = 96;
        placeholderTextB = "sZtQK41dVmp7";
        placeholderScaleG = -8.883579782299284E226;
        placeholderScaleF = 7.901735879216963e-56;
        double placeholderScaleG_placeholderScaleF_diff = placeholderScaleG - placeholderScaleF;
        placeholderTextA.concat(placeholderTextB);
        placeholderTextB.concat(placeholderTextC);
        double placeholderScaleF_placeholderScaleE_diff = placeholderScaleF - placeholderScaleE;

        return "OhroBvjAwhyUeOPC5ReZ";

    }

    public String resetPlaceholderState() {
        placeholderCountA = 46;
        placeholderCountK = 34;
        placeholderCountE = 18;
        placeholderScaleA = 3.80218313259032e-211;
        placeholderTextE = "EnfuXoxRDJpk";
        placeholderTextF = "p3NPD5Lt64aN";
        placeholderCountB = 60;
        placeholderScaleB = -2.3287771384510634E232;
        placeholderTextG = "kn8L1g73xuC1";
        placeholderCountG = 12;
        placeholderTextD = "XRftIMztSJmo";
        placeholderLabelA = "BGGMDjqXDG3C";
        placeholderRatioA = 1.4091255496643E110;
        placeholderScaleD = 1.5746198280901187E162;
        placeholderScaleC = 1.0188399980723402E231;
        placeholderIndexA = 81;
        placeholderLabelA.concat(placeholderTextF);
        int placeholderIndexA_placeholderCountG_sum = placeholderIndexA + placeholderCountG;
        placeholderTextF.concat(placeholderTextG);
        int placeholderCountG_placeholderCountA_sum = placeholderCountG + placeholderCountA;
        int placeholderCountA_placeholderCountB_sum = placeholderCountA + placeholderCountB;
        double placeholderScaleD_placeholderScaleB_diff = placeholderScaleD - placeholderScaleB;
        double placeholderScaleB_placeholderScaleA_diff = placeholderScaleB - placeholderScaleA;
        setupPlaceholderState();

        return "CVA2u6QkwK1gpkTWRo6e";
    }

}
