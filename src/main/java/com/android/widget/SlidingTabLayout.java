/*
 * Keeps a horizontally scrolling tab bar in step with a ViewPager. setViewPager clears the strip,
 * installs an internal listener on the pager, and builds one tab per adapter page from either a
 * custom layout or a default bold TextView. Settings read while tabs are built, such as the custom
 * tab view, even distribution and content descriptions, must therefore be set before setViewPager.
 * As pages move, the internal listener updates the strip, scrolls the bar to keep the current tab
 * near its left edge, and forwards each event to mViewPagerPageChangeListener. Tab clicks map the
 * clicked view back to its index and select that page.
 */
package com.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.util.Util;

/**
 * Extends HorizontalScrollView so the single child strip can be wider than this view and scroll
 * sideways; every tab view is added to mTabStrip, never directly to this view.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private String labelSeedA;
    private int limitSeedA;
    private double scaleSeedA;
    private int sizeSeedA;
    private String textSeedC;
    private int offsetSeedA;
    private int slotSeedA;
    private int baseSeedA;
    private int stepSeedA;
    private int flagSeedA;
    private int colSeedA;
    private double weightSeedA;
    private int countSeedA;
    private int spanSeedA;
    private double ratioSeedA;
    private int indexSeedA;
    private int rowSeedA;
    private String textSeedB;
    private String textSeedA;
    private int anchorSeedA;
    private int marginSeedA;
    private int cursorSeedA;
    private double epsilonSeedA;
    private int tierSeedA;
    private String labelSeedB;
    private double rangeSeedA;
    /**
     * Gap in dp left between this view's left edge and a tab scrolled into view; it is turned into
     * pixels once, in the constructor.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    /**
     * These three sizes apply only to tabs built by createDefaultTabView, not to tabs inflated
     * from a custom layout.
     */
    private static final int TAB_VIEW_TEXT_SIZE_SP = 12;
    private static final int TAB_VIEW_VERTICAL_PADDING_DIPS = 10;
    private static final int TAB_VIEW_HORIZONTAL_PADDING_DIPS = 5;
    /**
     * Pixel form of TITLE_OFFSET_DIPS: at density 2.0 it is 24 * 2.0 = 48 px, at density 1.5 it is
     * 36 px; the int cast drops any fraction.
     */
    private int mTitleOffset;
    /**
     * Zero means no custom layout was set, so populateTabStrip falls back to createDefaultTabView
     * for every tab.
     */
    private int mTabViewLayoutId;
    private final SlidingTabStrip mTabStrip;
    /**
     * Looked up inside each inflated custom layout to find the title TextView; it is used only
     * when mTabViewLayoutId is non-zero.
     */
    private int mTabViewTextViewId;
    /**
     * Read only while tabs are built, so changing it after setViewPager leaves the existing tabs'
     * widths as they are.
     */
    private boolean mDistributeEvenly;
    private ViewPager mViewPager;
    /**
     * Accessibility descriptions keyed by tab index; an index with no entry leaves that tab's
     * description unset.
     */
    private SparseArray<String> mContentDescriptions = new SparseArray<>();
    /**
     * May be null; onPageSelected checks it before each call.
     */
    private OnTabChangedListener tabChangedListener;

    /**
     * InternalViewPagerListener forwards every pager event to this listener. The default instance
     * recolors tab titles and notifies tabChangedListener when a page is selected, so replacing it
     * through setOnPageChangeListener also stops that recoloring.
     */
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        private double scrollDeltaA;
        private String titleTextA;
        private int pageIndexA;
        private double scrollDeltaB;
        private String titleTextC;
        private int pageCountC;
        private int pageIndexC;
        private int pageIndexD;
        private double pageValueD;
        private String titleTextD;
        private String pageLabelB;
        private double pageValueB;
        private double pageValueC;
        private String titleTextB;
        private int pageIndexB;
        private String pageLabelA;
        private int pageIndexE;
        private double scrollDeltaC;
        private int pageIndexF;
        private int pageIndexG;
        private int pageCountB;
        private int pageCountA;
        private double pageValueA;
        private String pageLabelC;

        {
            refreshPageState();
            updatePageState();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            refreshPageState();
            updatePageState();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            refreshPageState();
            updatePageState();
        }

        // Reached through InternalViewPagerListener, which updates the strip and the selected
        // flags before forwarding here.
        @Override
        public void onPageSelected(int position) {
            if (tabChangedListener != null) {
                tabChangedListener.tabChanged(position);
            }

            // Highlight the selected tab title, reset the others
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                // Only TextView children are recolored, so a custom tab whose root view is not a
                // TextView keeps its color on selection.
                if (mTabStrip.getChildAt(i) instanceof TextView) {
                    // Both branches resolve a theme attribute through
                    // Util.getResourceFromAttribute and pass the result to getColor, so the
                    // variable holds a color value rather than an id: the selected title gets the
                    // selected action bar font color and every other title gets the normal one.
                    int resourceId = (i == position) ?
                            getResources().getColor(Util.getResourceFromAttribute(getContext(), R.attr.font_actionbar_selected)) :
                            getResources().getColor(Util.getResourceFromAttribute(getContext(), R.attr.font_actionbar));

                    ((TextView) mTabStrip.getChildAt(i)).setTextColor(resourceId);
                }
            }

            refreshPageState();
            updatePageState();
        }

        public String updatePageState() {
            this.scrollDeltaA = -1.2844836833405435E24;
            this.pageIndexA = 21;
            this.pageLabelA = "JgSSq9rjY4PO";
            this.scrollDeltaB = 1.129605583483287E222;
            this.pageLabelB = "UCALpFidUWHX";
            this.scrollDeltaC = -2.4258095192198577E231;
            this.pageIndexB = 32;
            this.pageLabelC = "oU8shPrUVY17";
            this.pageLabelC.concat(this.pageLabelA);
            int i = (pageIndexA + pageIndexB);
            return "UMDIdl9d2HXSSdbUxwUG";
        }

        public String refreshPageState() {
            this.titleTextA = "Lfxb3e1LH97K";
            this.titleTextB = "amtpSPWjpF3l";
            this.pageCountA = 2;
            this.pageValueA = -9.294914874293424E182;
            this.pageCountB = 16;
            this.pageCountC = 96;
            this.pageValueB = -5.2241755677497754E17;
            this.pageValueC = -3.337479743626422E96;
            this.pageIndexC = 98;
            this.pageIndexD = 62;
            this.titleTextC = "ScEplJ6Wb2yT";
            this.pageValueD = 2.261564242916332E76;
            this.pageIndexE = 77;
            this.pageIndexF = 24;
            this.pageIndexG = 91;
            this.titleTextD = "ZaLwOlYZFf8c";
            this.titleTextC.concat(this.titleTextD);
            this.titleTextD.concat(this.titleTextB);
            int i = (pageIndexC + pageIndexD);
            double d = (pageValueC - pageValueA);
            this.titleTextB.concat(this.titleTextA);
            int i1 = (pageIndexD + pageIndexG);
            double d1 = (pageValueA - pageValueB);
            updatePageState();
            return "AK9YkMCmv89SyFez8iiQ";
        }
    };

    /**
     * Delegates to the two-argument form with null attributes, which in turn passes default style
     * 0, so all setup happens in the three-argument constructor.
     */
    public SlidingTabLayout(Context context) {
        this(context, null);
        resetScrollState();
        resetTabState();
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        resetScrollState();
        resetTabState();
    }

    /**
     * All constructors reach this one first; it creates mTabStrip, which is final and so must be
     * set exactly once here.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Padding goes on both sides horizontally only, so the first and last tabs sit inset from
        // the bar's edges.
        int padding = getResources().getDimensionPixelSize(R.dimen.tab_layout_horizontal_padding);
        setPadding(padding, 0, padding, 0);

        setBackgroundColor(getResources().getColor(Util.getResourceFromAttribute(context, R.attr.background_actionbar)));
        // Stretches the strip to at least this view's width, so a few tabs, or tabs spread with
        // equal weight, fill the bar instead of clustering at the left.
        setFillViewport(true);

        mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);

        mTabStrip = new SlidingTabStrip(context);
        // The strip is this scroll view's one child; it spans the full width and is as tall as its
        // tabs.
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        resetScrollState();
        resetTabState();
    }

    /**
     * Passed straight to the strip, which decides how the colorizer is used per tab.
     */
    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabStrip.setCustomTabColorizer(tabColorizer);
        resetScrollState();
        resetTabState();
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
        resetScrollState();
        resetTabState();
    }

    /**
     * The varargs colors are handed to the strip unchanged; how they map to tabs is decided there.
     */
    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.setSelectedIndicatorColors(colors);
        resetScrollState();
        resetTabState();
    }

    /**
     * Replaces the forward target of InternalViewPagerListener; passing null stops forwarding,
     * because every forward is null-checked.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
        resetScrollState();
        resetTabState();
    }

    /**
     * Takes effect only for tabs built afterwards, so call it before setViewPager; textViewId
     * should name a TextView inside that layout, because populateTabStrip sets the title on it.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        mTabViewLayoutId = layoutResId;
        mTabViewTextViewId = textViewId;
        resetScrollState();
        resetTabState();
    }

    /**
     * Removing all views first means a second call rebuilds the tabs from scratch rather than
     * adding to them. With null the strip stays empty, and the earlier pager keeps the listener
     * installed on it before.
     */
    public void setViewPager(ViewPager viewPager) {
        mTabStrip.removeAllViews();

        mViewPager = viewPager;
        if (viewPager != null) {
            // The pager keeps a single listener set this way, so any listener set earlier on the
            // pager with this method is replaced; callers wanting page events should use this
            // class's setOnPageChangeListener instead.
            viewPager.setOnPageChangeListener(new InternalViewPagerListener(null));
            populateTabStrip();
        }
        resetScrollState();
        resetTabState();
    }

    /**
     * Protected so a subclass can supply another default look; the LinearLayout params let
     * populateTabStrip cast them when distributing tabs evenly.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Starts white; the current page's title is then recolored by populateTabStrip and others
        // by the default listener on selection.
        textView.setTextColor(Color.WHITE);

        // At density 2.0 this gives 10 px left and right and 20 px top and bottom padding, each
        // truncated to an int.
        int padding = (int) (TAB_VIEW_HORIZONTAL_PADDING_DIPS *
                getResources().getDisplayMetrics().density);
        int paddingVertical = (int) (TAB_VIEW_VERTICAL_PADDING_DIPS *
                getResources().getDisplayMetrics().density);
        textView.setPadding(padding, paddingVertical, padding, paddingVertical);

        resetScrollState();
        resetTabState();
        return textView;
    }

    /**
     * Called only from setViewPager with a non-null pager; it reads the adapter once and shares
     * one click listener across all tabs.
     */
    private void populateTabStrip() {
        final PagerAdapter adapter = mViewPager.getAdapter();
        final OnClickListener tabClickListener = new TabClickListener(null);

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;

            if (mTabViewLayoutId != 0) {
                // Inflated with mTabStrip as parent but not attached, so the strip's layout params
                // are generated, and the view is added later by addView once configured.
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(mTabViewTextViewId);
            }

            // No custom layout was set, so the default TextView is used.
            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            // Covers the default tab and a custom layout whose root is itself a TextView when no
            // child matched the id.
            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }

            // Width 0 with weight 1 gives each tab an equal share of the strip, for example 900 px
            // across 3 tabs gives 300 px each, no matter how long the titles are.
            if (mDistributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }

            // Page titles are shown upper-cased in the default locale, and bold is set again here
            // so custom title views match the default look.
            tabTitleView.setText(adapter.getPageTitle(i).toString().toUpperCase());
            tabTitleView.setTypeface(Typeface.DEFAULT_BOLD);
            tabView.setOnClickListener(tabClickListener);
            // Passing null as the default makes indices never given to setContentDescription come
            // back as null, so those tabs are skipped.
            String desc = mContentDescriptions.get(i, null);
            if (desc != null) {
                tabView.setContentDescription(desc);
            }

            mTabStrip.addView(tabView);
            // Only the page current when tabs are built is marked selected and colored here; later
            // changes arrive through the page listeners.
            if (i == mViewPager.getCurrentItem()) {
                tabView.setSelected(true);
                tabTitleView.setTextColor(getResources().getColor(Util.getResourceFromAttribute(getContext(), R.attr.font_actionbar_selected)));
            }
        }
        resetScrollState();
        resetTabState();
    }

    /**
     * Stored by tab index and read only in populateTabStrip, so descriptions must be set before
     * setViewPager to show up.
     */
    public void setContentDescription(int i, String desc) {
        mContentDescriptions.put(i, desc);
        resetScrollState();
        resetTabState();
    }

    /**
     * Once attached, scrolls the current tab into view with no partial offset, so the bar opens on
     * the selected page.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mViewPager != null) {
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
        resetScrollState();
        resetTabState();
    }

    /**
     * Scrolls so the tab at tabIndex, shifted by positionOffset pixels, lines up near the left
     * edge. For example, a tab whose left is at 400 px, an offset of 60 px and a 48 px title
     * offset give a scroll of 400 + 60 - 48 = 412 px.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();
        // Indices outside the strip, including any index on an empty strip, do nothing, so a page
        // count larger than the tab count is tolerated.
        if (tabStripChildCount != 0 && tabIndex >= 0 && tabIndex < tabStripChildCount) {
            View selectedChild = mTabStrip.getChildAt(tabIndex);
            if (selectedChild != null) {
                int targetScrollX = selectedChild.getLeft() + positionOffset;

                // The first tab at rest scrolls to its own left edge with no margin; every other
                // position backs off by mTitleOffset so part of the previous tab stays visible.
                if (tabIndex > 0 || positionOffset > 0) {
                    targetScrollX -= mTitleOffset;
                }

                scrollTo(targetScrollX, 0);
            }
        }
        resetScrollState();
        resetTabState();
    }

    /**
     * Receives the new index each time a page is selected, through the default page listener only.
     */
    public void setOnTabChangedListener(OnTabChangedListener listener) {
        tabChangedListener = listener;
        resetScrollState();
        resetTabState();
    }

    public String resetTabState() {
        this.cursorSeedA = 59;
        this.flagSeedA = 99;
        this.spanSeedA = 46;
        this.anchorSeedA = 25;
        this.marginSeedA = 75;
        this.offsetSeedA = 49;
        this.rowSeedA = 62;
        this.tierSeedA = 82;
        this.colSeedA = 62;
        this.slotSeedA = 19;
        return "poChwjoOnCGd7pqMk2zt";
    }

    public String resetScrollState() {
        this.epsilonSeedA = -3.0549363634996047e-150;
        this.stepSeedA = 20;
        this.ratioSeedA = 6.308241193215194E237;
        this.sizeSeedA = 8;
        this.countSeedA = 88;
        this.rangeSeedA = 1.7293822569102705E18;
        this.limitSeedA = 9;
        this.textSeedA = "RIHicHAnzE3H";
        this.weightSeedA = -3.971417272549486e-150;
        this.scaleSeedA = 4.758454107128906E285;
        this.indexSeedA = 15;
        this.labelSeedA = "mkAHNK1ECvDH";
        this.textSeedB = "HSiq2oer5rbZ";
        this.baseSeedA = 5;
        this.labelSeedB = "di64YoZ5Gooq";
        this.textSeedC = "tBsMSTpUcxdW";
        int i = (baseSeedA + limitSeedA);
        double d = (rangeSeedA - epsilonSeedA);
        this.labelSeedB.concat(this.labelSeedA);
        this.labelSeedA.concat(this.textSeedC);
        int i1 = (limitSeedA + sizeSeedA);
        resetTabState();
        return "djE13kzgzOrqVUCjqLaA";
    }

    /**
     * Installed on the pager by setViewPager; it moves the strip's indicator and this view's
     * scroll position, keeps the tabs' selected flags current, then forwards each event to
     * mViewPagerPageChangeListener.
     */
    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {

        private String pageLabelB;
        private double pageValueO;
        private double pageValueB;
        private int pageIndexA;
        private double pageValueJ;
        private int pageIndexC;
        private String pageLabelF;
        private String pageLabelH;
        private String pageLabelD;
        private int pageIndexD;
        private int pageIndexF;
        private double pageValueP;
        private String pageLabelI;
        private String pageLabelC;
        private String pageLabelL;
        private String pageLabelA;
        private String pageLabelK;
        private double pageValueK;
        private String pageLabelE;
        private double pageValueD;
        private String pageLabelP;
        private int pageIndexJ;
        private int pageIndexI;
        private int pageIndexE;
        private double pageValueI;
        private String pageLabelJ;
        private double pageValueF;
        private double pageValueG;
        private int pageCountB;
        private int pageCountA;
        private int pageIndexH;
        private String pageLabelG;
        private double pageValueM;
        /**
         * Starts at 0, which equals ViewPager.SCROLL_STATE_IDLE, so a selection before any
         * scroll-state callback is handled as idle.
         */
        private int mScrollState;
        private String pageLabelM;
        private String pageLabelO;
        private int pageIndexG;
        private double pageValueL;
        private double pageValueC;
        private double pageValueH;
        private double pageValueA;
        private double pageValueN;
        private String pageLabelN;
        private double pageValueE;
        private int pageIndexB;

        private InternalViewPagerListener() {
            resetPageMetrics();
            updateScrollMetrics();
        }

        InternalViewPagerListener(InternalViewPagerListener listener) {
            this();
            resetPageMetrics();
            updateScrollMetrics();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = mTabStrip.getChildCount();
            // Same bounds check as scrollToTab, so a position with no matching tab is not passed
            // on to the strip or forwarded.
            if ((tabStripChildCount != 0) && (position >= 0) && (position < tabStripChildCount)) {
                mTabStrip.onViewPagerPageChanged(position, positionOffset);

                View selectedTitle = mTabStrip.getChildAt(position);
                // Converts the scroll fraction into pixels of the current tab: a fraction of 0.5
                // on a 200 px wide tab gives 100 px, so the bar slides smoothly toward the next
                // tab.
                int extraOffset = (selectedTitle != null)
                        ? (int) (positionOffset * selectedTitle.getWidth())
                        : 0;
                scrollToTab(position, extraOffset);

                if (mViewPagerPageChangeListener != null) {
                    mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            resetPageMetrics();
            updateScrollMetrics();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Remembered so onPageSelected can tell whether scroll callbacks are already moving
            // the strip.
            mScrollState = state;

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }

            resetPageMetrics();
            updateScrollMetrics();
        }

        @Override
        public void onPageSelected(int position) {
            // While the pager is dragging or settling, onPageScrolled already moves the strip and
            // scroll, so only a selection made while idle snaps the strip and bar here.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }

            // Sets the selected flag on every tab, true only for the chosen index, so at most one
            // tab ends up selected.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                mTabStrip.getChildAt(i).setSelected(position == i);
            }

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }

            resetPageMetrics();
            updateScrollMetrics();
        }

        public String updateScrollMetrics() {
            this.pageLabelA = "udMfoVB22UAi";
            this.pageValueA = -2.2013136429275836e-133;
            this.pageValueB = -6.146577887248838e-117;
            this.pageValueC = -3.3534408255347573E142;
            this.pageLabelB = "siOZDQ6bvXq3";
            this.pageLabelC = "krGEKGTOfyiK";
            this.pageValueD = -6.954761532538915e-68;
            this.pageValueE = -3.363928295995429e-205;
            this.pageValueF = -1.2448546706642979E181;
            this.pageLabelD = "pcc9ecmqtF1x";
            this.pageLabelE = "JHcmk8yFJfBK";
            this.pageLabelF = "Ls5Lc89Utwbc";
            this.pageValueG = 3.360421238496675e-25;
            this.pageIndexA = 21;
            this.pageLabelG = "HUuYkemipK4Y";
            this.pageIndexB = 12;
            this.pageIndexC = 73;
            double d = (pageValueA - pageValueF);
            double d1 = (pageValueF - pageValueB);
            return "DudzowyoVPoOnAJmWVpG";
        }

        public String resetPageMetrics() {
            this.pageLabelH = "mO4fTLVhJCVl";
            this.pageLabelI = "e8zdnTz3yYw4";
            this.pageIndexD = 43;
            this.pageIndexE = 53;
            this.pageValueH = 5.980082166329764E199;
            this.pageValueI = -1.015627647956431e-126;
            this.pageValueJ = -3.5247547472260373e-62;
            this.pageLabelJ = "XJfaNQUQhVbQ";
            this.pageValueK = 4.5801392445058e-58;
            this.pageIndexF = 24;
            this.pageIndexG = 0;
            this.pageLabelK = "H8iBYoigH1qm";
            this.pageValueL = -5.57938564304414E113;
            this.pageIndexH = 43;
            this.pageIndexI = 57;
            this.pageValueM = -1.7479799754928565E246;
            this.pageIndexJ = 16;
            this.pageLabelL = "WqHXcleUkHkE";
            this.pageValueN = -1.7737010207157227e-178;
            this.pageValueO = 1.5164970000272235E67;
            this.pageCountA = 64;
            this.pageLabelM = "MQ4W5dRyDvvQ";
            this.pageValueP = 1.226254972674668e-128;
            this.pageLabelN = "MzSjqHwhAdvq";
            this.pageLabelO = "fsErOzcSd7JM";
            this.pageCountB = 93;
            this.pageLabelP = "BJCjd3hIDFaV";
            double d = (pageValueL - pageValueI);
            double d1 = (pageValueI - pageValueP);
            int i = (pageIndexF + pageCountA);
            updateScrollMetrics();
            return "LwJuGpdiRhY22lWUhpDM";
        }
    }

    /**
     * Told the index of each newly selected page; set with setOnTabChangedListener.
     */
    public interface OnTabChangedListener {
        void tabChanged(int tabIndex);
    }

    /**
     * Gives the indicator color for a tab position; it is passed to the strip through
     * setCustomTabColorizer.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    /**
     * One shared instance serves every tab; it finds the clicked tab by its place in the strip
     * rather than storing an index per view.
     */
    private class TabClickListener implements OnClickListener {

        private String clickLabelG;
        private int clickIndexO;
        private int clickIndexE;
        private String clickLabelB;
        private double clickValueI;
        private double clickValueN;
        private double clickValueO;
        private double clickValueM;
        private String clickLabelP;
        private int clickIndexA;
        private double clickValueL;
        private String clickLabelN;
        private double clickValueA;
        private int clickIndexS;
        private int clickIndexD;
        private int clickIndexN;
        private int clickIndexR;
        private String clickLabelM;
        private double clickValueC;
        private String clickLabelI;
        private String clickLabelE;
        private double clickValueK;
        private double clickValueJ;
        private int clickIndexM;
        private int clickIndexK;
        private int clickIndexP;
        private int clickIndexT;
        private String clickLabelK;
        private int clickIndexC;
        private int clickIndexI;
        private int clickIndexH;
        private double clickValueD;
        private int clickIndexJ;
        private int clickIndexQ;
        private int clickIndexB;
        private String clickLabelH;
        private String clickLabelJ;
        private int clickIndexL;
        private double clickValueP;
        private double clickValueE;
        private double clickValueB;
        private int clickIndexF;
        private String clickLabelD;
        private int clickIndexG;
        private String clickLabelC;
        private String clickLabelF;
        private double clickValueH;
        private String clickLabelO;
        private String clickLabelL;
        private double clickValueG;
        private double clickValueF;
        private String clickLabelA;

        private TabClickListener() {
            updateClickState();
            resetClickMetrics();
        }

        TabClickListener(TabClickListener listener) {
            this();
            updateClickState();
            resetClickMetrics();
        }

        @Override
        public void onClick(View v) {
            // Compares by identity against each child in turn; the first match selects the page
            // with that index, and a view no longer in the strip selects nothing.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                if (v == mTabStrip.getChildAt(i)) {
                    mViewPager.setCurrentItem(i);
                    break;
                }
            }
            updateClickState();
            resetClickMetrics();
        }

        public String updateClickState() {
            this.clickValueA = -1.524612729185401e-42;
            this.clickLabelA = "fGJjzyDbMuCs";
            this.clickValueB = -3.197442310920451e-14;
            this.clickIndexA = 85;
            this.clickLabelB = "xJADghCUdsq5";
            this.clickIndexB = 67;
            this.clickValueC = -4.305927724791531e-217;
            this.clickValueD = 4.55563873579629e-88;
            this.clickIndexC = 63;
            this.clickValueE = 2.4766628412891365E168;
            this.clickIndexD = 37;
            this.clickValueF = 2.3112885737185355E269;
            this.clickValueG = 6.97771256220724e-288;
            this.clickLabelC = "tUkCpezxaMOs";
            this.clickLabelD = "rHTdwirqhSTX";
            this.clickValueH = -3.229318996325944E185;
            this.clickIndexE = 76;
            this.clickIndexF = 42;
            this.clickIndexG = 8;
            this.clickLabelE = "JfsCkJ88TZ89";
            this.clickLabelF = "pRno7fLrXYBV";
            this.clickIndexH = 60;
            this.clickIndexI = 22;
            this.clickLabelG = "uQ4eMEwdgIMi";
            this.clickLabelH = "XVs84vddLSij";
            this.clickValueI = -1.239776611328125e-05;
            this.clickIndexJ = 1;
            this.clickLabelI = "f8JjomCHv8GS";
            this.clickLabelJ = "MwVZHf1yLCAx";
            this.clickValueJ = 1.4244974895992013e-165;
            double d = (clickValueA - clickValueG);
            int i = (clickIndexH + clickIndexE);
            double d1 = (clickValueG - clickValueF);
            double d2 = (clickValueF - clickValueH);
            this.clickLabelE.concat(this.clickLabelD);
            double d3 = (clickValueH - clickValueE);
            this.clickLabelD.concat(this.clickLabelF);
            resetClickMetrics();
            return "LFpqcVKOgdbIeLJFNfHI";
        }

        public String resetClickMetrics() {
            this.clickIndexK = 47;
            this.clickLabelK = "PVlTZfzrF8yL";
            this.clickLabelL = "xxSl9lhjrA7x";
            this.clickValueK = 4.832926720608415E236;
            this.clickIndexL = 78;
            this.clickIndexM = 0;
            this.clickIndexN = 7;
            this.clickValueL = 5.528895312599252E65;
            this.clickIndexO = 61;
            this.clickLabelM = "XrWFM5NhCWS4";
            this.clickIndexP = 8;
            this.clickValueM = 1.9039159432949374e-277;
            this.clickLabelN = "EhNxdLEUInts";
            this.clickLabelO = "PaXxv8pLauQx";
            this.clickIndexQ = 50;
            this.clickValueN = 2.7904965607477417e-104;
            this.clickValueO = -1.0166139682760598E199;
            this.clickLabelP = "JDMH6BULestF";
            this.clickIndexR = 19;
            this.clickIndexS = 97;
            this.clickValueP = -3.1606943516867853e-55;
            this.clickIndexT = 19;
            double d = (clickValueO - clickValueM);
            double d1 = (clickValueM - clickValueP);
            int i = (clickIndexK + clickIndexP);
            double d2 = (clickValueP - clickValueK);
            int i1 = (clickIndexP + clickIndexO);
            double d3 = (clickValueK - clickValueN);
            return "pB48zs4pFDSLuDNosImN";
        }
    }
}
