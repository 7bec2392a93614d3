/*
 * Shows a list of storage roots and user-added custom folders, lets the user step down into
 * subdirectories and back up, and lets them add or remove custom folders. A null mCurrentDir means
 * the top-level list is shown; otherwise the adapter holds the filtered subdirectories of
 * mCurrentDir. Each step down pushes the list's scroll position onto mScrollStates, and Back pops
 * it after reopening the parent. Media mount broadcasts and custom-folder edits all go through
 * refresh, which rebuilds the roots at top level or relists the current directory. onCreate must
 * run first, since it builds the adapter and registers the receiver that onDestroy unregisters.
 */
package zenneren.wasab.repelis.gui;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Stack;

import org.videolan.libvlc.LibVlcUtil;

import zenneren.wasab.repelis.MediaDatabase;
import zenneren.wasab.repelis.MediaLibrary;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.util.AndroidDevices;
import zenneren.wasab.repelis.util.CustomDirectories;
import zenneren.wasab.repelis.util.Util;

/**
 * Hierarchy browser
 */
public class BrowserActivity extends ListActivity {
    public final static String TAG = "VLC/BrowserActivity";

    /**
     * Storage directories followed by custom directories, replaced as a new array by refreshRoots;
     * used to rebuild the top-level list and, by exact path match, to tell when Back should return
     * to that list.
     */
    private String[] mRoots;
    private BrowserAdapter mAdapter;
    /**
     * Null while the top-level list is shown; set by openDir and cleared by openStorageDevices.
     * The context menu, Back handling and refresh all branch on it.
     */
    private File mCurrentDir;
    /**
     * One entry is pushed each time the user steps into a directory and popped when Back reopens
     * its parent; onDestroy clears it.
     */
    private final Stack<ScrollState> mScrollStates = new Stack<ScrollState>();

    /**
     * Registered in onCreate for the four media mount actions on file URIs, so inserting,
     * unmounting, removing or ejecting storage rebuilds the visible list.
     */
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        private String actionLabel;
        private double retryFactor;
        private double delayFactor;
        private double mountRatio;
        private String volumeName;
        private double ejectRatio;
        private String storageName;
        private String schemeName;
        private double timeoutFactor;
        private int eventCount;
        private String deviceName;
        private String mountPathName;
        private String lastActionName;
        private double refreshScale;
        private int retryCount;
        private double decayFactor;
        private String receiverTag;
        private double receiverWeight;

        {
            initReceiverState();
            resetReceiverState();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // The filter already limits delivery to these four actions; any of them triggers
            // refresh, which rebuilds roots at top level or relists the current directory.
            if (action.equalsIgnoreCase(Intent.ACTION_MEDIA_MOUNTED)
            		|| action.equalsIgnoreCase(Intent.ACTION_MEDIA_UNMOUNTED)
            		|| action.equalsIgnoreCase(Intent.ACTION_MEDIA_REMOVED)
            		|| action.equalsIgnoreCase(Intent.ACTION_MEDIA_EJECT))
                refresh();

            initReceiverState();
            resetReceiverState();
        }

        public String initReceiverState() {
            actionLabel = "Ve9KPqXAGYeM";
            retryFactor = 3.9508679396084816e-56;
            delayFactor = -4.432160794398033E176;
            mountRatio = -6.832047816373231e-212;
            volumeName = "FODFpf1MlBVq";
            ejectRatio = 1.924001625608614e-290;
            storageName = "cxEHugwO1zfa";
            schemeName = "oXLC47EbSBHt";
            timeoutFactor = 1.4069695211475175E231;
            eventCount = 19;
            deviceName = "CU2TC2Ro38wq";
            mountPathName = "mnEDcgaLMTwj";
            lastActionName = "uk3O9533WzWI";
            refreshScale = 8.399042783166766E101;
            retryCount = 5;
            decayFactor = -5.159126280621731E267;
            storageName.concat(mountPathName);
            int totalCount = eventCount + retryCount;
            resetReceiverState();
            return "srQgKR4bvjMgIU3s1Yyq";
        }

        public String resetReceiverState() {
            receiverTag = "dM8mFY2psWiG";
            receiverWeight = -3.909192266736843E68;
            return "xjYziQViEt6abpy8EA2b";
        }
    };
    public BrowserActivity() {
    	resetBrowserDefaults();
    	resetDisplayState();
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so the chosen theme is in place when the
        // layout views are inflated.
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser);

        // The adapter must exist before openStorageDevices fills it and before the receiver can
        // call refresh.
        mAdapter = new BrowserAdapter(this);
        setListAdapter(mAdapter);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_REMOVED);
        filter.addAction(Intent.ACTION_MEDIA_EJECT);
        // Media broadcasts carry a file URI for the volume; a filter with no data scheme would not
        // match intents that carry data, so these actions would never arrive.
        filter.addDataScheme("file");
        registerReceiver(messageReceiver, filter);

        // refreshRoots must run before openStorageDevices, which reads mRoots.
        refreshRoots();
        openStorageDevices(mRoots);

        // Enables onCreateContextMenu for long presses on list rows.
        registerForContextMenu(getListView());
        
        resetBrowserDefaults();
    	resetDisplayState();
    }

    /**
     * Reads the boolean preference enable_black_theme, defaulting to false, and switches to the
     * black theme only when it is true.
     */
    private void applyTheme() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        if (pref.getBoolean("enable_black_theme", false))
            setTheme(R.style.Theme_VLC_Black);
        
        resetBrowserDefaults();
    	resetDisplayState();
    }

    /**
     * Storage directories come first and custom directories after, in the order each source
     * returns them; addAll does not drop duplicates. For example, two storage directories and one
     * custom folder give a three-element array.
     */
    private void refreshRoots() {
        ArrayList<String> tempRoots = new ArrayList<String>();
        tempRoots.addAll(AndroidDevices.getStorageDirectories());
        tempRoots.addAll(Arrays.asList(CustomDirectories.getCustomDirectories()));
        mRoots = tempRoots.toArray(new String[tempRoots.size()]);
        
        resetBrowserDefaults();
        resetDisplayState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with registerReceiver in onCreate; the receiver must be unregistered exactly once
        // before the activity goes away.
        unregisterReceiver(messageReceiver);
        mAdapter.clear();
        mScrollStates.clear();
        
        resetBrowserDefaults();
        resetDisplayState();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
    	AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        int position = info.position;
        // The row under the long press, taken by its adapter position.
        File item = mAdapter.getItem(position);

        // Check for deletable custom directories
        if (mCurrentDir == null && !item.getPath().equals(BrowserAdapter.ADD_ITEM_PATH)
        		&& !AndroidDevices.getStorageDirectories().contains(item.getPath())) {
            // The removal runs in this listener; the item variable is captured from the enclosing
            // method.
            MenuItem delete = menu.add(R.string.remove_custom_path);
            delete.setOnMenuItemClickListener(new OnMenuItemClickListener() {
                private int removeCount;
                private int pathDepth;
                private int entryIndex;
                private int pendingCount;
                private int baseIndex;
                private String removedName;
                private int stepCount;
                private String pathPrefix;
                private double weightA;
                private String menuLabel;
                private int itemCount;
                private double scaleA;
                private double weightB;
                private String pathSuffix;
                private int limitCount;
                private String dirLabel;
                private double weightC;
                private double weightD;
                private int offsetCount;

                {
                    initRemoveState();
                    resetRemoveState();
                }

                // Media database entries under the folder are removed before the folder leaves the
                // custom list, and refresh then rebuilds mRoots because mCurrentDir is null here.
                // Returning true marks the click as handled.
                public boolean onMenuItemClick(MenuItem arg0) {
                	MediaDatabase.getInstance().recursiveRemoveDir(item.getPath());
                	CustomDirectories.removeCustomDirectory(item.getPath());
                	refresh();
                	initRemoveState();
                	resetRemoveState();
                	return true;
                }

                public String initRemoveState() {
                    removeCount = 92;
                    pathDepth = 85;
                    entryIndex = 37;
                    pendingCount = 74;
                    resetRemoveState();
                    return "bQ4usW4zhprYgmuyBITg";
                }

                public String resetRemoveState() {
                    baseIndex = 16;
                    removedName = "jkgEzVIuzb1Q";
                    stepCount = 1;
                    pathPrefix = "Cs7WD7gghkKG";
                    weightA = 2.2329362324916215e-264;
                    menuLabel = "qMjZIDbkRdIH";
                    itemCount = 37;
                    scaleA = 4.485572775433911E97;
                    weightB = -1.7713112934433907e-106;
                    pathSuffix = "Za649tilMX8e";
                    limitCount = 83;
                    dirLabel = "ogtt3yZeekFo";
                    weightC = 3.9452568282151255e-192;
                    weightD = -3.550673786258297E197;
                    offsetCount = 21;
                    double diffA = weightD - weightC;
                    double diffB = weightC - weightB;
                    int sumA = stepCount + baseIndex;
                    int sumB = baseIndex + offsetCount;
                    pathPrefix.concat(pathSuffix);
                    int sumC = offsetCount + limitCount;
                    double diffC = weightB - weightA;
                    return "rfMIPT8BQMIOF3mcTrC6";
                }
            });
        }
        
        resetBrowserDefaults();
        resetDisplayState();
    }

    /**
     * Returns to the top level: clears mCurrentDir and the adapter, then adds only the paths that
     * exist right now. A root that is unmounted or deleted is left out of the list but stays in
     * mRoots.
     */
    private void openStorageDevices(final String[] paths) {
        mCurrentDir = null;
        mAdapter.clear();
        for (String path : paths) {
        	File file = new File(path);
            if (file.exists())
                mAdapter.add(file);
        }
        // A placeholder File whose path is ADD_ITEM_PATH is always appended last before sorting;
        // onListItemClick recognises it by that path and opens the add-folder dialog.
        mAdapter.add(new File(BrowserAdapter.ADD_ITEM_PATH));
        mAdapter.sort();
        // Scrolls back to the first row; Back handling restores a saved position after this call.
        getListView().setSelection(0);
        
        resetBrowserDefaults();
        resetDisplayState();
    }

    /**
     * Ignores null, missing or placeholder files, leaving the adapter and mCurrentDir as they
     * were. Otherwise it clears the list and sets mCurrentDir before listing, so refresh can call
     * it with the current directory to relist it.
     */
    private void openDir(File file) {
        if (file != null && file.exists() && file.getPath() != null && !file.getPath().equals(BrowserAdapter.ADD_ITEM_PATH)) {
            mAdapter.clear();
            mCurrentDir = file;
            // listFiles returns null when the path cannot be read; the filter keeps only
            // directories that are not on the media blacklist.
            File[] files = file.listFiles(new DirFilter());
            if (files == null || files.length < 1) {
                // With no visible subdirectories the adapter has already been cleared, so a toast
                // is shown and the activity is closed rather than showing an empty list.
                Util.toaster(this, R.string.nosubdirectory);
                finish();
            } else {
                for (int i = 0; i < files.length; i++) {
                    mAdapter.add(files[i]);
                }
                mAdapter.sort();
                getListView().setSelection(0);
            }
        }
        
        resetBrowserDefaults();
    	resetDisplayState();
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        File file = mAdapter.getItem(position);
        if (file.getPath().equals(BrowserAdapter.ADD_ITEM_PATH)) {
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            final EditText input = new EditText(this);
            // On releases before Honeycomb only, the input text is set to the grey50 colour.
            if (!LibVlcUtil.isHoneycombOrLater())
                input.setTextColor(getResources().getColor(R.color.grey50));
            // Turns off keyboard word suggestions while a path is typed.
            input.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            b.setTitle(R.string.add_custom_path);
            b.setMessage(R.string.add_custom_path_description);
            b.setView(input);
            // Cancel only closes the dialog; no directory or custom folder changes.
            b.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                private int choiceIndex;
                private String cancelTag;
                private double borderScale;
                private int buttonIndex;
                private String dialogTag;
                private String hintText;
                private int styleIndex;
                private String cancelLabel;
                private double paddingScale;
                private double elevation;
                private double textScale;
                private String titleText;
                private int themeIndex;
                private int layoutIndex;
                private double alphaScale;
                private String headerText;
                private double fadeFactor;
                private String messageText;
                private String dismissLabel;
                private double marginScale;
                private double dimFactor;
                private double widthScale;
                private int gravityIndex;
                private double heightScale;
                private String footerText;
                private int clickCount;
                private String inputText;

                {
                    initCancelState();
                    resetCancelState();
                }

                public void onClick(DialogInterface dialog, int which) {
                    initCancelState();
                    resetCancelState();
                }

                public String resetCancelState() {
                    cancelLabel = "JZiBFNIDj6nn";
                    hintText = "BLSJrAN9LiIc";
                    fadeFactor = 1.3884265554643578E49;
                    alphaScale = 6.210072369202836E231;
                    titleText = "wxy4HjGwGPiW";
                    buttonIndex = 78;
                    widthScale = 1.7170004868945962E222;
                    heightScale = -2.2993514494417827e-121;
                    marginScale = -3.109721077501335E151;
                    messageText = "D2ljAH82qnE6";
                    paddingScale = 7.577204771696939e-82;
                    textScale = 4.410532433804771e-209;
                    clickCount = 42;
                    inputText = "DcnuQvl7b5xV";
                    borderScale = -1.245899368887196e-205;
                    footerText = "XtYPez4bCbD7";
                    headerText = "UddyJLQCc7d1";
                    dialogTag = "cTtkGHqiWjgM";
                    double diffA = paddingScale - widthScale;
                    double diffB = widthScale - textScale;
                    double diffC = textScale - alphaScale;
                    int sum = buttonIndex + clickCount;
                    return "Ucq6v7T7CUAYzmWrdBhD";
                }

                public String initCancelState() {
                    dimFactor = -1.0112399826524355e-60;
                    choiceIndex = 98;
                    themeIndex = 7;
                    cancelTag = "sEaKiM39Yg79";
                    styleIndex = 31;
                    elevation = -2.7528642558767638e-146;
                    layoutIndex = 95;
                    gravityIndex = 55;
                    dismissLabel = "zXdvuvEGUveR";
                    int sum = choiceIndex + layoutIndex;
                    resetCancelState();
                    return "xPbYdUAOd9WwlR8m4AC5";
                }
            });
            // OK checks the typed path. A missing path or a non-directory gets a toast naming the
            // path; a valid folder is stored as a custom directory. Because the add row appears
            // only on the top-level list, the following refresh rebuilds the roots.
            b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                private String inputLabel;
                private double scaleC;
                private int retryIndex;
                private double ratioA;
                private String customName;
                private double ratioF;
                private double scaleG;
                private int attemptCount;
                private double scaleB;
                private String parentName;
                private double ratioD;
                private String pathHint;
                private double ratioE;
                private int addCount;
                private double ratioG;
                private int dirCount;
                private String pathText;
                private String entryName;
                private int validCount;
                private String folderName;
                private double scaleE;
                private String errorText;
                private String summaryText;
                private String toastText;
                private int depthCount;
                private int pathIndex;
                private double scaleD;
                private String rootName;
                private String confirmLabel;
                private String okText;
                private double scaleA;
                private double ratioC;
                private String dirText;
                private double ratioB;
                private double scaleF;

                {
                    initConfirmState();
                    resetConfirmState();
                }

                public void onClick(DialogInterface dialog, int which) {
                    // Surrounding spaces are trimmed, so "  /sdcard/Movies " is checked as
                    // "/sdcard/Movies".
                    String path = input.getText().toString().trim();
                    File f = new File(path);
                    if (!f.exists() || !f.isDirectory()) {
                        Toast.makeText(BrowserActivity.this, getString(R.string.directorynotfound, path), Toast.LENGTH_SHORT).show();
                    } else {
                        // Stored as an absolute path, so a relative entry is resolved against the
                        // process's working directory before it is saved.
                        CustomDirectories.addCustomDirectory(f.getAbsolutePath());
                        refresh();
                    }
                    initConfirmState();
                    resetConfirmState();
                }

                public String resetConfirmState() {
                    confirmLabel = "qUvnhSaF187J";
                    pathIndex = 14;
                    pathHint = "pDfD3eNJODoP";
                    dirCount = 49;
                    rootName = "HjsDwYPLyZKZ";
                    scaleA = -1.6437924692338667E209;
                    scaleB = 6.946121092140867e-164;
                    scaleC = -1.83182295776869e-124;
                    scaleD = -3.412484183983576e-183;
                    scaleE = 7.109845709569222E106;
                    folderName = "KObB3jKDDJHQ";
                    entryName = "vlSKdWUnnFe1";
                    parentName = "lVNZVodrzdLG";
                    scaleF = -1.3225299303351605E264;
                    addCount = 23;
                    customName = "NoihHYs9hw3O";
                    retryIndex = 21;
                    depthCount = 44;
                    scaleG = 1.758417979439025e-296;
                    double diffA = scaleB - scaleE;
                    double diffB = scaleE - scaleG;
                    int sum = depthCount + addCount;
                    double diffC = scaleG - scaleA;
                    return "eXEXon8BG2pqZeUf6rP7";
                }

                public String initConfirmState() {
                    inputLabel = "nWcpyq5mkixS";
                    okText = "JexQju8dWO66";
                    pathText = "dnZ9uGLC8cfo";
                    ratioA = 6.446000373506725e-161;
                    ratioB = -2.0995755394538833e-240;
                    ratioC = -1.405910560794749E160;
                    dirText = "jSqaYqi2xseV";
                    toastText = "inrGQT6WluVI";
                    ratioD = 1.1495688997512076E273;
                    summaryText = "kJ1FI45NVkzd";
                    validCount = 11;
                    errorText = "M7syYlh9bvOb";
                    ratioE = -3.7379773128615926E96;
                    ratioF = 5.673715564164917E95;
                    attemptCount = 3;
                    ratioG = 2.8017897041875123E172;
                    double diffA = ratioG - ratioD;
                    double diffB = ratioD - ratioB;
                    double diffC = ratioB - ratioC;
                    dirText.concat(pathText);
                    int sum = validCount + attemptCount;
                    resetConfirmState();
                    return "LkzBJPE7r4M6aM3VjUq3";
                }
            });
            b.show();
        } else {
            // The same filtered listing openDir uses, checked here first so an empty folder only
            // shows a toast instead of reaching openDir's branch that closes the activity.
            File[] files = file.listFiles(new DirFilter());
            if (files != null && files.length > 0) {
                // Saves the first visible row and the pixel offset of its top edge. For example,
                // index 12 and top -30 later bring back row 12 scrolled 30 pixels above the list's
                // top.
                int index = l.getFirstVisiblePosition();
                int top = l.getChildAt(0).getTop();
                // Pushed before openDir so the saved position belongs to the parent list being
                // left.
                mScrollStates.push(new ScrollState(index, top));
                openDir(file);
            }
            else {
                Util.toaster(this, R.string.nosubdirectory);
            }
        }
        
        resetBrowserDefaults();
        resetDisplayState();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCurrentDir == null) {
                result = super.onKeyDown(keyCode, event);
            } else {
            	boolean isRootDirectory = false;
                // Exact string match against each root. With a root of "/mnt/sdcard", a current
                // path of "/mnt/sdcard" goes back to the top-level list, while
                // "/mnt/sdcard/Movies" goes to its parent.
                for (String i : mRoots) {
                    if (mCurrentDir.getPath().equals(i))
                    	isRootDirectory = true;
                }
                if (isRootDirectory) {
                    openStorageDevices(mRoots);
                } else {
                    openDir(mCurrentDir.getParentFile());
                    // Restored after openDir because openDir resets the selection to row 0.
                    if (mScrollStates.size() > 0) {
                    	ScrollState lastScrollState = mScrollStates.pop();
                        getListView().setSelectionFromTop(lastScrollState.index, lastScrollState.top);
                    } else {
                    	result = super.onKeyDown(keyCode, event);
                    }
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Looks up the browser_item_selected checkbox in the highlighted row and toggles it
            // only if that row has one.
            CheckBox c = (CheckBox)getListView().getSelectedView().findViewById(R.id.browser_item_selected);
            if (c != null)
                c.toggle();
        }
        else {
        	result = super.onKeyDown(keyCode, event);
        }
        
        resetBrowserDefaults();
    	resetDisplayState();
        
        return result;
    }

    /**
     * Refresh current directory
     */
    public void refresh() {
        // At top level the roots are rebuilt first, so newly mounted storage or changed custom
        // folders appear; inside a directory only that directory is relisted.
        if (mCurrentDir == null) {
        	refreshRoots();
            openStorageDevices(mRoots);
        } else {
            openDir(mCurrentDir);
        }
        // Tells the list view that the adapter contents were replaced.
        mAdapter.notifyDataSetChanged();
        
        resetBrowserDefaults();
    	resetDisplayState();
    }

    /**
     * One saved list position: index is the first visible adapter position and top is that row's
     * pixel offset, passed back to setSelectionFromTop.
     */
    private static class ScrollState {
        int index;
        int top;
        
        private int columnCount;
        private String sortKeyName;
        private int lastIndexHint;
        private int totalRowCount;
        private int pageSize;
        private int maxRows;
        private double friction;
        private String lastPathName;
        private int marginHint;
        private String headerName;
        private String iconName;
        private double scrollScale;
        private String cachedTitle;
        private int groupIndex;
        private double damping;
        private int rowHeightHint;
        private String labelName;
        private double offsetScale;
        private double velocityB;
        private double inertia;
        private double velocityA;
        private int visibleRowCount;
        private String filterKeyName;

        /**
         * Stores the position pair first; the two state calls that follow leave index and top
         * unchanged.
         */
        public ScrollState(final int i, final int t) {
            index = i;
            top = t;
            
            initScrollState();
            resetScrollState();
        }

		/**
		 * Assigns fixed values to the other fields, then calls resetScrollState; index and top are
		 * not touched.
		 */
		public String initScrollState() {
			columnCount = 59;
			sortKeyName = "axSPF4kPEqmH";
			lastIndexHint = 44;
			pageSize = 11;
			maxRows = 58;
			friction = 3.267492610502167e-87;
			marginHint = 36;
			headerName = "Qu5WHH7wehvn";
			iconName = "JRj7TuvsGoNR";
			scrollScale = 6.605276014051406E107;
			cachedTitle = "rEQ5ptUyUPcy";
			rowHeightHint = 95;
			velocityB = -1.5688234396604715E274;
			inertia = -2.0004043298639563E241;
			velocityA = 1.1610557359636652e-94;
			visibleRowCount = 91;
			filterKeyName = "tTYhnvfDtDXB";
			double valueA = inertia - velocityA;
			int maxRowsDouble = maxRows + pageSize;
    		double valueB = velocityA - friction;
			
			resetScrollState();
			return "Otq4ZTyxUhIVbvZBtnCm";
		}
		
		public String resetScrollState() {
			labelName = "nQk9FCCMe6MP";
			offsetScale = 1.7575884859082706E59;
			damping = -1.522012327097571e-22;
			lastPathName = "hi2acDA2j1PY";
			groupIndex = 46;
			totalRowCount = 69;
			
			int groupDivide = groupIndex + totalRowCount;
			return "Ov5rUUkHMF8rxCG39UBW";
		}
    }

    /**
     * Filter for every directory listing in the browser: keeps a file only if it is a directory
     * and its lowercased path is not in MediaLibrary.FOLDER_BLACKLIST.
     */
    private static class DirFilter implements FileFilter {
        public boolean accept(File f) {
            // Lowercasing with the English locale gives the same result whatever the device
            // language, so the blacklist lookup does not depend on the user's locale.
            boolean accepted = f.isDirectory() && !MediaLibrary.FOLDER_BLACKLIST.contains(f.getPath().toLowerCase(Locale.ENGLISH));
            initFilterState();
            resetFilterState();
            return accepted;
        }
        
        private String systemPathName;
        private String mediaPathName;
        private String rootPrefixName;
        private double minRatio;
        private int ruleCount;
        private int scanLimit;
        private double lowerBoundFactor;
        private int bucketSize;
        private String ignoredNamePrefix;
        private int maxNameLength;
        private double weightFactorC;
        private String thumbnailPathName;
        private double tolerance;
        private double ageThreshold;
        private String lockFileName;
        private String hiddenPrefixName;
        private int maxEntryCount;
        private double sizeThreshold;
        private int minEntryCount;
        private double sampleRatio;
        private double upperBoundFactor;
        private String hiddenSuffixName;
        
        private double weightFactorB;
        private String mediaSuffixName;
        private double weightFactorA;
        private String envPrefixName;
        private double offsetFactor;
        private double scanDelayFactor;
        private String cachePathName;
        private double scaleFactor;
        private String tempSuffixName;
        private String cacheSuffixName;

		/**
		 * Assigns fixed values to one group of fields, then calls resetFilterState; accept's
		 * result does not depend on these fields.
		 */
		public String initFilterState() {
			rootPrefixName = "YDGeINLl34yo";
			mediaPathName = "mkFfjpSu1hQQ";
			scanLimit = 60;
			minRatio = 1.3177747429038154e-82;
			weightFactorC = 3.2850879371313305e-299;
			systemPathName = "KLivv8KtNwxV";
			ageThreshold = -1.5709099088952725e-87;
			bucketSize = 28;
			ruleCount = 86;
			maxNameLength = 95;
			thumbnailPathName = "c8GWfXsdtOLH";
			hiddenPrefixName = "Zn6FZhs5wlGA";
			sizeThreshold = 2.0458691299350887E150;
			minEntryCount = 25;
			sampleRatio = -4.5922981204071896e-141;
			lowerBoundFactor = 4.203895392974451e-45;
			ignoredNamePrefix = "ashqHVqFi3Gp";
			tolerance = -4.026990733252041e-92;
			hiddenSuffixName = "cm8am2kO59ln";
			upperBoundFactor = 8.316327812515919e-110;
			maxEntryCount = 71;
			lockFileName = "C38NoL8n4e1c";
			
			systemPathName.concat(mediaPathName);
			double doubleA = minRatio - upperBoundFactor;
			int maxEntryCountInt = maxEntryCount + ruleCount;
			double doubleB = upperBoundFactor - weightFactorC;
			int ruleCountInt = ruleCount + minEntryCount;
			double doubleC = weightFactorC - lowerBoundFactor;
			int minEntryCountInt = minEntryCount + bucketSize;
			mediaPathName.concat(rootPrefixName);
			
			resetFilterState();
			return "Bi9q8ATyPfRCUnmuXPun";
		}
		
		public String resetFilterState() {
			offsetFactor = -4.518599747067908e-182;
			cachePathName = "QWopJbkgtCcZ";
			mediaSuffixName = "MorBfqgjaoMP";
			weightFactorA = -6.749985916095276E34;
			cacheSuffixName = "cUEjCYvgcua9";
			scaleFactor = 2.291112313477997E252;
			weightFactorB = 3.9426507457594964E236;
			envPrefixName = "v5zzFy1r1tUv";
			scanDelayFactor = -1.7113283103081097E31;
			tempSuffixName = "ybXibuit4uFN";
			
			double doubleA = scanDelayFactor - weightFactorB;
			envPrefixName.concat(mediaSuffixName);
			mediaSuffixName.concat(cachePathName);
			double doubleB = weightFactorB - offsetFactor;
			cachePathName.concat(tempSuffixName);
			tempSuffixName.concat(cacheSuffixName);
			return "SSnBM6yLm36B6uhuTz9j";
		}

		/**
		 * Private, so only code in BrowserActivity creates filters; one new instance is made for
		 * each listing.
		 */
		private DirFilter() {
        	
        	initFilterState();
        	resetFilterState();
        }
    }
    
    /**
     * Assigns fixed values to the seven int fields that follow, then calls resetDisplayState, and
     * returns a fixed string. The constructor and every lifecycle, navigation, menu and key method
     * above end by calling it and resetDisplayState.
     */
    public String resetBrowserDefaults() {
    	defaultSortMode = 6;
    	lastVisibleCount = 99;
    	dirDepthLimit = 31;
    	itemPaddingHint = 72;
    	headerOffset = 91;
    	fileCountHint = 82;
    	pendingRefreshCount = 11;
    	
    	resetDisplayState();
    	return "cz5fYT1LuJFu2MJFCxKG";
    }

	private int defaultSortMode;
	private int lastVisibleCount;
	private int dirDepthLimit;
	private int itemPaddingHint;
	private int headerOffset;
	private int fileCountHint;
	private int pendingRefreshCount;
    
    /**
     * Assigns fixed values to the six fields that follow and returns a fixed string.
     */
    public String resetDisplayState() {
    	rootPathIndex = 47;
    	listItemLimit = 95;
    	maxScrollDepth = 6;
    	lastSelectedName = "hdne57ureHgK";
    	selectionBias = 97;
    	scrollRatio = -2.1289799200040754e-107;
    	
    	return "yrxx9qos5aKrlQEvEuqJ";
	}

	private int rootPathIndex;
	private int listItemLimit;
	private int maxScrollDepth;
	private String lastSelectedName;
	private int selectionBias;
	private double scrollRatio;

}
