/*
 * Builds and runs a navigation drawer: a Fragment that turns a string-array resource into a
 * vertical RecyclerView of menu rows, reports taps on those rows to a host listener, and ties a
 * DrawerLayout to the toolbar's drawer toggle. The expected order is onCreate (loads the shared
 * titles), onCreateView (builds the adapter from getData and wires the touch listener), then the
 * host calls setUp with the drawer container id, DrawerLayout and Toolbar, and setDrawerListener
 * before any row is tapped. Taps travel from RecyclerTouchListener's GestureDetector through
 * ClickListener.onClick to FragmentDrawerListener, after which the drawer closes. Alongside this,
 * paired init methods on the fragment and on each anonymous helper reassign groups of fields to
 * fixed values after each lifecycle, drawer or touch step.
 */
package zenneren.wasab.repelis.gui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import zenneren.wasab.repelis.R;

public class FragmentDrawer extends Fragment {

    private static String TAG = FragmentDrawer.class.getSimpleName();

    private RecyclerView recyclerView;

    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private NavigationDrawerAdapter adapter;
    private View containerView;
    /**
     * Static, so every instance shares one array: it stays null until some instance's onCreate
     * runs, and the most recent onCreate replaces it for all instances.
     */
    private static String[] titles = null;

    /**
     * Read without a null check when a row is tapped, so setDrawerListener has to be called before
     * the first tap reaches onClick.
     */
    private FragmentDrawerListener drawerListener;
    private int selectedIndex;
    private int textSize;
    private int iconSize;
    private double scaleFactor;
    private int menuOrder;
    private double ratioValue;
    private int headerHeight;
    private int itemSpacing;
    private int scrollOffset;
    private String versionTag;
    private String cacheKey;
    private int columnCount;
    private int drawerPadding;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; this one
     * only runs the two init methods.
     */
    public FragmentDrawer() {
        initState();
        initMetrics();
    }

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.drawerListener = listener;
        initState();
        initMetrics();
    }

    /**
     * Makes one NavDrawerItem per title, in array order, so list position i carries titles[i]; for
     * example a three-label array gives positions 0, 1 and 2. An empty array gives an empty list,
     * and calling this before any onCreate has loaded titles fails on titles.length.
     */
    public static List<NavDrawerItem> getData() {
        List<NavDrawerItem> data = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            NavDrawerItem navItem = new NavDrawerItem();
            navItem.setTitle(titles[i]);
            data.add(navItem);
        }
        return data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded here rather than in the constructor because getActivity() and its resources are
        // only available once the fragment is attached.
        titles = getActivity().getResources().getStringArray(R.array.nav_drawer_labels);
        initState();
        initMetrics();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        recyclerView = (RecyclerView) layout.findViewById(R.id.drawerList);

        // The adapter gets a fresh list from getData, so titles must already be set by onCreate
        // above.
        adapter = new NavigationDrawerAdapter(getActivity(), getData());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Single taps on a row reach onClick below with the row's adapter position; the listener
        // built here resets its own fields on construction and after each callback.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new ClickListener() {
            private int rowIndent;
            private int tapCount;
            private int pressOffset;
            private double clickDelay;
            private double clickLimit;
            private int tapSpacing;
            private double rowScale;
            private double clickBias;
            private int rowPadding;
            private int rowSpacing;
            private String itemCode;
            private String rowLabel;
            private String titleKey;
            private String titleText;
            private String itemTag;
            private String titleTag;
            private int pressCount;
            private String subtitleLabel;
            private double clickRatio;
            private String itemName;
            private int tapOffset;
            private double clickDecay;
            private double clickWeight;
            private int rowHeight;
            private double clickScale;
            private String itemLabel;
            private double clickRange;

            {
                initClickState();
                initClickMetrics();
            }

            // Forwards the tapped row first, then closes the drawer; closeDrawer needs
            // containerView and mDrawerLayout, which only setUp assigns, so setUp must have run
            // before the first tap.
            @Override
            public void onClick(View view, int position) {
                drawerListener.onDrawerItemSelected(view, position);
                mDrawerLayout.closeDrawer(containerView);
                initClickState();
                initClickMetrics();
            }

            @Override
            public void onLongClick(View view, int position) {
                initClickState();
                initClickMetrics();
            }

            // Assigns fixed values to this listener's fields and returns a fixed string.
            // String.concat returns a new string and leaves its receiver unchanged, so the concat
            // calls here don't alter titleKey, titleTag or titleText, and the sums and differences
            // stay in locals.
            public String initClickState() {
                clickRatio = -1.7466514323633482e-171;
                clickScale = -2.421445007220342e-133;
                tapCount = 84;
                itemLabel = "oS4jLsGbd58Q";
                tapSpacing = 38;
                itemTag = "SzJjXGpNbZQo";
                itemCode = "wtzxG37Ulk1G";
                clickDelay = -3.878345272408597e-187;
                clickDecay = -1.5969169156879343e-209;
                tapOffset = 83;
                clickWeight = 3.3465153150990973e-77;
                itemName = "vQ6BfN46Jmi9";
                clickBias = 8.780465444206531e-273;
                titleKey = "cugD1c3VL2yp";
                titleTag = "fo836FvGvFLO";
                clickRange = 1.4094657650876813e-52;
                titleText = "ZPHCcwWqK9Kn";
                subtitleLabel = "vtoICXQjWcmU";
                clickLimit = -1.0373788922202482E182;
                int tapSum = tapCount + tapSpacing;
                int spacingSum = tapSpacing + tapOffset;
                titleKey.concat(titleTag);
                double rangeGap = clickRange - clickScale;
                titleTag.concat(titleText);
                titleText.concat(itemLabel);
                double scaleGap = clickScale - clickBias;
                // Because this call is made here, each initClickState followed by an explicit
                // initClickMetrics runs initClickMetrics twice, with identical results.
                initClickMetrics();
                return "Bb2XABqeEdM9EG47WiHw";
            }

            // Assigns fixed values to the row fields and returns a fixed string; it reads no other
            // state, so repeated calls have the same effect as one.
            public String initClickMetrics() {
                rowLabel = "XdkeuUj7MSpy";
                pressCount = 79;
                pressOffset = 16;
                rowHeight = 58;
                rowPadding = 50;
                rowScale = 2.3408381773460992e-97;
                rowSpacing = 45;
                rowIndent = 36;
                return "yHTGz9DhSTEfHaDHvRjR";
            }
        }));
        initState();
        initMetrics();
        return layout;
    }

    /**
     * Looks the container up with getActivity().findViewById, so the host's layout must already be
     * set and hold a view with fragmentId; that view is what onClick later closes.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {
        containerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;

        // The two string resources are the toggle's accessibility descriptions for the open and
        // closed states; toolbar is final because the anonymous toggle reads it in onDrawerSlide.
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            private String menuLabel;
            private String drawerKey;
            private String menuTitle;
            private int closeCount;
            private String toggleKey;
            private double slideScale;
            private double drawerScale;
            private String drawerTag;
            private int menuCount;
            private double slideRatio;
            private int toggleCount;
            private double drawerLimit;
            private int openIndex;
            private String menuKey;
            private String menuTag;
            private int drawerCount;
            private int drawerLevel;
            private double slideDecay;
            private double slideRange;
            private int menuIndex;
            private double drawerSpeed;
            private double drawerBias;
            private double drawerRange;
            private String drawerLabel;
            private String drawerName;
            private String toggleLabel;
            private String menuName;
            private double drawerDecay;
            private double drawerWeight;
            private String openLabel;
            private double drawerRatio;
            private double slideWeight;
            private double drawerDelta;
            private String openTag;
            private int closeIndex;
            private double slideBias;
            private int drawerWidth;
            private int drawerIndex;
            private int openCount;
            private double slideDelta;
            private int drawerMargin;
            private int drawerHeight;
            private String toggleName;
            private int drawerOffset;
            private int closeOffset;
            private String closeLabel;
            private String toggleTag;

            {
                initToggleState();
                initToggleMetrics();
            }

            // invalidateOptionsMenu makes the activity rebuild its options menu, so the menu can
            // differ between the open and closed drawer; the annotation silences lint's API-level
            // check on that call.
            @Override
            @SuppressLint("NewApi")
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                getActivity().invalidateOptionsMenu();
                initToggleState();
                initToggleMetrics();
            }

            // Mirrors onDrawerOpened so the options menu is rebuilt again once the drawer finishes
            // closing.
            @Override
            @SuppressLint("NewApi")
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                getActivity().invalidateOptionsMenu();
                initToggleState();
                initToggleMetrics();
            }

            @Override
            @SuppressLint("NewApi")
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // slideOffset runs from 0 (closed) to 1 (fully open), so the toolbar fades to half
                // opacity: 0 gives alpha 1.0, 0.5 gives 0.75 and 1 gives 0.5.
                toolbar.setAlpha(1 - slideOffset / 2);
                initToggleState();
                initToggleMetrics();
            }

            // Assigns fixed values to the toggle's slide, open and close fields and returns a
            // fixed string; the concat results and integer sums aren't stored in any field.
            public String initToggleMetrics() {
                slideRatio = 5.75;
                slideScale = 2.011250156918269e-248;
                toggleLabel = "Do6eJ8YJzkUs";
                toggleTag = "pmigPRJEGUAi";
                toggleKey = "aGXX6wnQV7tG";
                toggleName = "edYGIefiZAJE";
                slideRange = 3.0641082805868584E271;
                slideBias = 4.666318092516094e-301;
                toggleCount = 16;
                openLabel = "rI4WMiUMYd1f";
                openTag = "irKWDHBVzale";
                openCount = 11;
                openIndex = 26;
                closeIndex = 29;
                closeCount = 53;
                closeLabel = "PqBllhFyiUdf";
                slideDelta = -2.1254945308957937E263;
                slideWeight = 1.4684910871956257E96;
                closeOffset = 44;
                slideDecay = 1.0333587364204866E110;
                openTag.concat(closeLabel);
                int countSum = closeCount + closeIndex;
                closeLabel.concat(toggleLabel);
                int indexSum = closeIndex + openIndex;
                toggleLabel.concat(openLabel);
                int offsetSum = openIndex + closeOffset;
                return "JD6LJbre5JsMSy1tQNzr";
            }

            // Assigns fixed values to the drawer and menu fields, then calls initToggleMetrics, so
            // every place that pairs these two calls runs the metrics step twice.
            public String initToggleState() {
                drawerCount = 50;
                drawerLabel = "FAIjDOZ9tZeM";
                drawerScale = -2.8531962970726275e-264;
                drawerRatio = -1.215688983737265e-246;
                drawerIndex = 36;
                drawerLevel = 3;
                drawerDelta = -1.887818373532285E248;
                drawerTag = "Oe15ZHptV8PL";
                drawerOffset = 51;
                drawerWeight = -2.926047721682624e-97;
                drawerBias = -6.223015277861142e-59;
                drawerWidth = 76;
                drawerKey = "fMkNCPcaAIev";
                drawerDecay = -3.705346855594118E80;
                drawerName = "u9egWinyY9T2";
                drawerHeight = 55;
                drawerRange = 1.3397091366216626E139;
                drawerMargin = 82;
                menuLabel = "B4LQlqx8ghJq";
                menuTag = "ovyuHN5WRP8M";
                menuCount = 6;
                menuKey = "YFGNPe9haVhb";
                menuName = "wwiIeWPIqmiO";
                drawerLimit = -1.1178130264565104E233;
                drawerSpeed = 2.1954243404881918E293;
                menuIndex = 27;
                menuTitle = "Z7mq7ZWiCZ5f";
                double ratioGap = drawerLimit - drawerRatio;
                int widthSum = drawerWidth + drawerIndex;
                double weightGap = drawerRatio - drawerWeight;
                drawerKey.concat(drawerLabel);
                double deltaGap = drawerWeight - drawerDelta;
                initToggleMetrics();
                return "C41bRsO1lBevpFxC7FM2";
            }
        };

        // Registers the toggle as the DrawerLayout's listener, which replaces any listener set
        // earlier; without it the toggle's callbacks above never fire.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // syncState is posted to the UI thread's queue rather than called directly so it runs
        // after the current work, once the DrawerLayout has been laid out and knows whether the
        // drawer is open, keeping the toggle icon in step with it.
        mDrawerLayout.post(new Runnable() {
            private int postWidth;
            private int syncLevel;
            private int postIndex;
            private int syncOffset;
            private double syncSpeed;
            private int postLimit;
            private int postMargin;
            private String syncTag;
            private int syncCount;
            private String syncLabel;
            private int postPadding;
            private String syncNote;
            private double syncDecay;
            private int postLevel;
            private double syncRange;
            private String postLabel;
            private double syncRatio;
            private String syncCode;
            private String syncText;
            private double syncScale;
            private int syncLimit;
            private int postHeight;
            private int syncWidth;
            private double syncWeight;
            private String syncKey;
            private String syncName;
            private int postOffset;
            private int syncHeight;
            private double syncDelta;
            private int syncIndex;
            private int postCount;
            private double syncBias;
            private String syncTitle;
            private double postRatio;

            {
                initSyncState();
                initSyncMetrics();
            }

            @Override
            public void run() {
                mDrawerToggle.syncState();
                initSyncState();
                initSyncMetrics();
            }

            // Assigns fixed values to the sync fields and returns a fixed string; the concat
            // result and sums stay local.
            public String initSyncMetrics() {
                syncLabel = "lkAx1fElNAVy";
                syncRatio = 1.7987541872849173e-264;
                syncCount = 43;
                syncTag = "aL4Pn2rbwueO";
                syncIndex = 21;
                syncKey = "PhLRKj8FEUyN";
                syncScale = 2.2278416792521404e-212;
                syncName = "Nb3QLFaFohIl";
                syncDelta = -1.3355841679547645E175;
                syncLimit = 60;
                syncOffset = 74;
                syncWeight = -1.9938419936773738E36;
                syncBias = -4.295456782135511e-91;
                syncLevel = 26;
                syncTitle = "JbLR67qoLDCS";
                syncRange = -1.2374209919115263E294;
                syncNote = "vr1ksItM6yDu";
                syncWidth = 87;
                syncDecay = -4.51467293894252E183;
                syncHeight = 69;
                syncText = "AiemBgP2vjXf";
                syncCode = "OC881RNfA6ew";
                syncSpeed = 7.898421875141789E64;
                syncLabel.concat(syncTitle);
                int offsetSum = syncOffset + syncCount;
                int countSum = syncCount + syncIndex;
                return "XTogVAHL2aBfHbZ3ndaI";
            }

            // Sets the post fields, then calls initSyncMetrics, so the initializer and run each
            // apply the metrics step twice.
            public String initSyncState() {
                postCount = 92;
                postIndex = 93;
                postLevel = 10;
                postOffset = 30;
                postRatio = 5.499985660334868E125;
                postWidth = 88;
                postHeight = 31;
                postLimit = 95;
                postMargin = 21;
                postLabel = "aN9BJX5Rdlyq";
                postPadding = 88;
                initSyncMetrics();
                return "ps7MHaC8yHk1ffbz8wVH";
            }
        });
        initState();
        initMetrics();
    }

    /**
     * The gesture layer's callback: position is the adapter position of the row under the touch.
     */
    public static interface ClickListener {
        public void onClick(View view, int position);
        public void onLongClick(View view, int position);
    }

    /**
     * Static nested class, so it holds no reference to the fragment; it receives the RecyclerView
     * and ClickListener it needs through its constructor.
     */
    static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;
        private double lastTouchX;
        private double lastTouchY;
        private double pendingDelta;
        private double flingVelocity;
        private int touchSlop;
        private int longPressMs;
        private int holdLimit;
        private double decayRate;
        private double momentum;
        private String touchLabel;
        private int touchCount;
        private String pendingTag;
        private double lagOffset;
        private String itemKey;
        private double settleRatio;
        private String gestureTag;
        private String stateKey;
        private String anchorKey;
        private String pointerKey;
        private String selectionKey;
        private int pointerLimit;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            // The detector's listener decides what counts as a tap. onSingleTapUp returning true
            // makes GestureDetector.onTouchEvent return true on the lifting event of a single tap,
            // which is the signal onInterceptTouchEvent uses to fire onClick.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                {
                    initTapState();
                    initPointer();
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    initTapState();
                    initPointer();
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The long press location is mapped to the row beneath it; pressing on empty
                    // space gives a null child and nothing is reported.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                    initTapState();
                    initPointer();
                }

                // Assigns fixed values to the tap fields, with concat results that leave the
                // strings unchanged, then calls initPointer, so each handler that calls both runs
                // initPointer twice.
                public String initTapState() {
                    startKey = "WHCpGUEQ7Vww";
                    driftRate = -7.160007101952198E-153;
                    hintKey2 = "eVEGAE4En83m";
                    pendingCount = 42;
                    wobbleRate = -9.695863181021492E-188;
                    dragLabel = "PtBtbVdwWIvy";
                    rebound = -6.634178801693825E-236;
                    anchorValue = "irMlCFF6TC2h";
                    anchorLabel = "TBJYU6cL9Khy";
                    slopRatio = -4.5298506787318654E-83;
                    glideRate = 2.4333972048578046E-209;
                    dwellCount = 85;
                    tiltRate = -5.540907121367974E114;
                    zoneLabel = "QSMcoVQTXu9j";
                    startKey.concat(anchorLabel);
                    anchorLabel.concat(anchorValue);
                    initPointer();
                    return "uI5pJkXqby9A4HyPde85";
                }

                // Assigns fixed values to the pointer fields and returns a fixed string; edgeGap
                // stays local.
                public String initPointer() {
                    pressKey = "BZvP7bv1tkod";
                    scrollSpeed = 3.528410928182741e-91;
                    holdRatio = 6.294895445209139e-47;
                    maskCount = 56;
                    dwellRate = 4.224450804781367e-156;
                    slotIndex = 56;
                    lockCount = 49;
                    pressLabel = "pgl9QiqjvTOj";
                    hintLabel = "EoeHdQz8UrNL";
                    flickSpeed = 5.480147859399535E-294;
                    zoneKey = "Nrs1AbEWR22j";
                    maxDistance = -507904.0;
                    releaseRatio = 1.0012832363282406E-307;
                    titleLabel = "w8BTrIqJMETZ";
                    anchorTag = "RtyQazNdPVZT";
                    settleRate = 9.61231906875111e-306;
                    rowKey2 = "Bhu5cK73UFuK";
                    stateLabel = "Q3zkNOe8ftWw";
                    pressLimit = 2.85539784938294E186;
                    markerIndex = 69;
                    flickDecay = -1.0635035875250975E-63;
                    edgeRatio = 6.511988523882063E-165;
                    markerKey = "QFSVwFrJu9ew";
                    focusKey = "iq656IGaxjb2";
                    limitCount = 96;
                    tapCountLimit = 89;
                    double edgeGap = dwellRate - edgeRatio;
                    titleLabel.concat(focusKey);
                    focusKey.concat(pressKey);
                    pressKey.concat(stateLabel);
                    return "HwhAnl1kOrlB3skwAgFt";
                }

                private String startKey;
                private double driftRate;
                private String hintKey2;
                private int pendingCount;
                private double wobbleRate;
                private String dragLabel;
                private double rebound;
                private String anchorValue;
                private String anchorLabel;
                private double slopRatio;
                private double glideRate;
                private int dwellCount;
                private double tiltRate;
                private String zoneLabel;
                private String rowKey2;
                private int limitCount;
                private String markerKey;
                private double edgeRatio;
                private int markerIndex;
                private double flickDecay;
                private double pressLimit;
                private String stateLabel;
                private double maxDistance;
                private double releaseRatio;
                private String titleLabel;
                private String hintLabel;
                private double flickSpeed;
                private String zoneKey;
                private int slotIndex;
                private int maskCount;
                private double dwellRate;
                private int tapCountLimit;
                private int lockCount;
                private double scrollSpeed;
                private String anchorTag;
                private String pressKey;
                private String focusKey;
                private double holdRatio;
                private String pressLabel;
                private double settleRate;
            });
            initGesture();
            initTouchState();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            initGesture();
            initTouchState();
            return false;
        }

        /**
         * RecyclerView sends events here only after onInterceptTouchEvent has returned true, and
         * this listener's onInterceptTouchEvent returns false in every case.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            initGesture();
            initTouchState();
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            initGesture();
            initTouchState();
        }

        /**
         * Sets the gesture timing fields and calls initTouchState, so the constructor and each
         * handler below run initTouchState twice per event.
         */
        public String initGesture() {
            longPressMs = 16;
            holdLimit = 30;
            touchSlop = 13;
            initTouchState();
            return "wCO8jyw9IQLrmFUiXPyR";
        }

        /**
         * Assigns fixed values to the touch fields and returns a fixed string; gapA and gapB stay
         * local.
         */
        public String initTouchState() {
            lastTouchY = -4.0173451106474757E61;
            pendingDelta = -2.4840289476811343E234;
            flingVelocity = 1.7521768654038716E95;
            touchLabel = "aCcADoeNc796";
            pendingTag = "XCGCEi54gExy";
            momentum = -1.9571956640712625E-293;
            decayRate = 5.056210463067574E-95;
            lastTouchX = -2.28407787657281E-137;
            touchCount = 78;
            pointerLimit = 96;
            pointerKey = "JK9tKUgZYek1";
            selectionKey = "kFvZoFNBDg2o";
            settleRatio = 7.294525302788349E-238;
            lagOffset = -4.128171395979674E84;
            itemKey = "Guq9QYkRHcjl";
            gestureTag = "eEdRmdvVaMOM";
            stateKey = "Zojx6mR8l7AA";
            anchorKey = "I2zN9H5E6vrf";
            double gapA = lastTouchX - lagOffset;
            double gapB = lagOffset - lastTouchY;
            return "WWqTj3fCuK9IpeaallZZ";
        }
    }

    /**
     * Implemented by the host; position indexes the same order as the titles array, so it can be
     * matched to the menu labels.
     */
    public static interface FragmentDrawerListener {
        public void onDrawerItemSelected(View view, int position);
    }

    /**
     * Assigns fixed values to layout fields, including elevation and marginStart declared below,
     * then calls initMetrics; the constructor, setDrawerListener, onCreate, onCreateView and setUp
     * each call both, so initMetrics runs twice at each of those points.
     */
    public String initState() {
        headerHeight = 67;
        iconSize = 95;
        textSize = 75;
        menuOrder = 77;
        ratioValue = -2.306309169808804E259;
        scrollOffset = 16;
        cacheKey = "C74NYdPHl5ip";
        elevation = 70;
        marginStart = 31;
        initMetrics();
        return "UgvbxypL4K9sPjOapfaV";
    }

    private int elevation;
    private int marginStart;

    /**
     * Assigns fixed values to the metric fields and returns a fixed string; it depends on no other
     * field, so extra calls change nothing.
     */
    public String initMetrics() {
        scaleFactor = 2.6584559915698317E37;
        itemSpacing = 56;
        versionTag = "CORVOv7ECsyz";
        drawerPadding = 20;
        selectedIndex = 85;
        columnCount = 2;
        return "e2TjyiawnIUwANPltqXJ";
    }

}
