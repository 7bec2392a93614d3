/*
 * A fragment that lists playback history and plays or deletes entries. A row click, or the play
 * entry of its long-press menu, passes the row position to AudioServiceController.playIndex, and
 * the delete entry removes that row from the adapter. A swipe-down refresh, and display(), reach
 * refresh(), which notifies the adapter, re-applies the focus chain through MainActivity based on
 * whether the list is empty, and stops the refresh spinner. The adapter is created in onCreate and
 * must exist before onCreateView attaches it. mSwipeRefreshLayout and mReadyToDisplay are
 * inherited fields shared between the view setup and the refresh and display paths.
 */
package zenneren.wasab.repelis.gui;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import org.videolan.libvlc.LibVlcUtil;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.audio.AudioServiceController;
import zenneren.wasab.repelis.interfaces.IRefreshable;

public class HistoryFragment extends BrowserFragment implements IRefreshable, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

	public final static String TAG = "VLC/HistoryFragment";

	/**
	 * Created in onCreate, attached to the list in onCreateView and released in onDestroy, so it
	 * outlives any single view of this fragment; context-menu positions index into it.
	 */
	private HistoryAdapter mHistoryAdapter;
	private ListView mListView;
    private double ratioAlpha;
    private String lastTitleKey;
    private int listCapacity;
    private String searchToken;
    private String sortLabel;
    private String filterTag;
    private String suffixText;
    private String headerHint;
    private String footerHint;
    private double minScale;
    private double maxScale;
    private double baseOffset;
    private int pageSize;
    private int rowLimit;
    private String emptyMessage;
    private int columnCount;
    private String thumbPath;
    private double peakLevel;
    private String ownerLabel;
    private double fadeRatio;
    private double slideDistance;
    private double dimFactor;
    private String selectionHint;
    private double zoomHint;
    private double edgeWeight;
    private String queryPrefix;
    private String cursorLabel;
    private double driftValue;
    private double maxOffset;
    private double tinyEpsilon;
    private String badgeText;
    private double minOffset;

    /**
     * The no-argument constructor lets the Android framework re-create the fragment; it only sets
     * the plain fields through the two reset methods.
     */
    public HistoryFragment() {
        resetPrimaryState();
        resetSecondaryState();
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built here rather than in onCreateView, so a re-created view reuses the same adapter
		// while this fragment instance lives.
		mHistoryAdapter = new HistoryAdapter(getActivity());
        resetPrimaryState();
        resetSecondaryState();
	}

    /**
     * Passes the emptiness flag and the list id to the two MainActivity focus setters. The cast
     * assumes the host activity is a MainActivity; any other host throws ClassCastException.
     */
    private void focusHelper(boolean idIsEmpty) {
        // Inflating with a null root yields a detached copy of the layout, not the view shown on
        // screen; only this copy goes to setSearchAsFocusDown.
        View parent = View.inflate(getActivity(), R.layout.history_list, null);

        MainActivity main = ((MainActivity) getActivity());

        main.setMenuFocusDown(idIsEmpty, android.R.id.list);
        main.setSearchAsFocusDown(idIsEmpty, parent, android.R.id.list);
        resetPrimaryState();
        resetSecondaryState();
    }

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Loading view
		View v = inflater.inflate(R.layout.history_list, container, false);

		mListView = (ListView) v.findViewById(android.R.id.list);
		mListView.setOnItemClickListener(this);
		mListView.setAdapter(mHistoryAdapter);

		// Focus to search bar
		mListView.setNextFocusUpId(R.id.ml_menu_search);
		// Left and right both point back at the list, so horizontal D-pad keys keep focus on it
		// while up moves to the search item.
		mListView.setNextFocusLeftId(android.R.id.list);
		mListView.setNextFocusRightId(android.R.id.list);
		// setNextFocusForwardId exists only from API 11, which is why the method is marked
		// @TargetApi(HONEYCOMB). Older releases skip this call.
		if (LibVlcUtil.isHoneycombOrLater())
			mListView.setNextFocusForwardId(android.R.id.list);

        // Reads the adapter count at view-creation time; a later change in contents is handled by
        // onResume and refresh.
        focusHelper(mHistoryAdapter.getCount() == 0);

		mListView.requestFocus();

		// Long-press then calls onCreateContextMenu, and the chosen item carries an
		// AdapterContextMenuInfo whose position onContextItemSelected uses.
		registerForContextMenu(mListView);

		// The cast requires the swipeLayout view to be the app's own SwipeRefreshLayout widget;
		// refresh() later calls setRefreshing on this field.
		mSwipeRefreshLayout = (zenneren.wasab.repelis.widget.SwipeRefreshLayout) v.findViewById(R.id.swipeLayout);
		mSwipeRefreshLayout.setColorSchemeResources(R.color.orange700);
		mSwipeRefreshLayout.setOnRefreshListener(this);
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			{
                resetScrollStateA();
                resetScrollStateB();
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
                resetScrollStateA();
                resetScrollStateB();
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Pull-to-refresh is allowed only while the first row is visible. For example,
				// firstVisibleItem 0 enables it, and 5 disables it, so a downward swipe mid-list
				// scrolls instead. An empty list reports 0, so it stays enabled.
				mSwipeRefreshLayout.setEnabled(firstVisibleItem == 0);
                resetScrollStateA();
                resetScrollStateB();
			}

            private double scrollWeightA;
            private double scrollOffsetA;
            private String scrollLabelA;
            private String scrollLabelG;
            private String scrollTagG;
            private String scrollLabelD;
            private String scrollLabelE;
            private double scrollAnchorA;
            private double scrollEpsilonA;
            private int scrollIndexC;
            private double scrollAnchorB;
            private int scrollIndexA;
            private int scrollFrameCount;

            // Sets the listener's fields to fixed values, computes two differences and a sum in
            // locals, calls resetScrollStateB and returns a fixed string.
            public String resetScrollStateA() {
                scrollWeightA = 8.110627086286854E248;
                scrollOffsetA = 4.877732109868738E143;
                scrollLabelA = "XGKourelSxEv";
                scrollLabelG = "TApG4Rk7IfwO";
                scrollTagG = "Vi1gYv4J26qW";
                scrollLabelD = "mFEqpNSRSLYi";
                scrollLabelE = "YbHPLGhjOrpH";
                scrollAnchorA = 3.278253755630918E84;
                scrollEpsilonA = 9.286772554168484e-101;
                scrollIndexC = 24;
                scrollAnchorB = -2.0577932338508738E142;
                scrollIndexA = 42;
                scrollFrameCount = 57;

                double scrollSpanA = scrollOffsetA - scrollAnchorA;
                double scrollSpanB = scrollAnchorA - scrollAnchorB;

                int scrollSumA = scrollFrameCount + scrollIndexA;

                scrollLabelG.concat(scrollLabelA);
                scrollLabelA.concat(scrollLabelE);
                scrollLabelE.concat(scrollTagG);
                resetScrollStateB();
                return "seKQRmUyIlI5YtdeAHmk";
            }

            private double scrollDriftA;
            private String scrollTagA;
            private double scrollRatioA;
            private String scrollTagC;
            private int scrollLimitA;
            private String scrollLabelC;
            private double scrollDriftB;
            private double scrollRatioC;
            private int scrollStepA;
            private double scrollDecayA;
            private double scrollOffsetB;
            private String scrollLabelF;
            private String scrollLabelB;
            private String scrollLabelH;
            private double scrollSpeedA;
            private int scrollIndexB;
            private double scrollWeightB;
            private String scrollTagF;
            private String scrollTagD;
            private String scrollTagB;
            private double scrollRatioB;

            // Sets the second group of listener fields to fixed values, adds scrollIndexB and
            // scrollLimitA into a local (7 + 14 = 21), and returns a fixed string.
            public String resetScrollStateB() {
                scrollTagA = "EC3J9mFER4kT";
                scrollRatioA = -2.4114184201711924e-60;
                scrollTagC = "Vppn2ePcY2qd";
                scrollRatioB = 7.86432E06;
                scrollLimitA = 14;
                scrollLabelC = "NRTXwBIaTTAG";
                scrollDriftB = 3.0853210449772613E63;
                scrollRatioC = -4.1053665947016125e-47;
                scrollStepA = 3;
                scrollDecayA = -3.869378431103623e-158;
                scrollOffsetB = 4.2212712576431773e-227;
                scrollLabelF = "pvlEbtYKVZcR";
                scrollLabelB = "um9OWVYudiTq";
                scrollLabelH = "xtFrIpsHnnnR";
                scrollSpeedA = 2.387783061520814e-87;
                scrollIndexB = 7;
                scrollDriftA = 3.7092061506874214e-68;
                scrollWeightB = -1.738820263376794E233;
                scrollTagF = "pRsEPUpBwlUC";
                scrollTagD = "VT14XmmIwkqz";
                scrollTagB = "gVwCQ66oejZL";

                int scrollSumB = scrollIndexB + scrollLimitA;
                return "MNrfBLo5IkQyfxeNyWey";
            }
        });

        resetPrimaryState();
        resetSecondaryState();
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-applies the focus chain on every resume, using the adapter's emptiness at that
		// moment.
		focusHelper(mHistoryAdapter.isEmpty());

        resetPrimaryState();
        resetSecondaryState();
	}

	@Override
	public void onDestroy() {
		// The adapter is released before the superclass teardown runs.
		mHistoryAdapter.release();
		super.onDestroy();
        resetPrimaryState();
        resetSecondaryState();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		getActivity().getMenuInflater().inflate(R.menu.history_view, menu);
        resetPrimaryState();
        resetSecondaryState();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The clicked row's position is passed unchanged as the index to play.
		playListIndex(position);
        resetPrimaryState();
        resetSecondaryState();
	}

	private void playListIndex(int position) {
		// The controller is obtained through its shared getInstance accessor rather than held in a
		// field.
		AudioServiceController audioController = AudioServiceController.getInstance();

		audioController.playIndex(position);

        resetPrimaryState();
        resetSecondaryState();
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
        boolean handled;
		// Android offers a context-item selection to each fragment of the activity until one
		// returns true. Checking the visibility hint keeps a hidden fragment from consuming
		// another fragment's menu item.
		if (!getUserVisibleHint()) {
			handled = super.onContextItemSelected(item);
		} else {
			AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
			// Items not raised from an adapter view carry no position here, so they are passed to
			// the superclass.
			if (menuInfo == null) {
				handled = super.onContextItemSelected(item);
			} else {
				switch (item.getItemId()) {
					case R.id.history_view_play:
						playListIndex(menuInfo.position);
		                handled = true;
		                break;
					case R.id.history_view_delete:
						// Deletes the long-pressed row by its position in the adapter.
						mHistoryAdapter.remove(menuInfo.position);
		                handled = true;
		                break;
					default:
		                handled = super.onContextItemSelected(item);
		                break;
				}
			}
		}

        resetPrimaryState();
        resetSecondaryState();
        return handled;
	}

	/* Update the list */
	@Override
	public void refresh() {
        // Stays true when the adapter does not exist yet, so the focus chain is set up as for an
        // empty list.
        boolean empty = true;
        if (mHistoryAdapter != null) {
            mHistoryAdapter.notifyDataSetChanged();
            focusHelper(mHistoryAdapter.getCount() == 0);
        } else {
            focusHelper(empty);
        }
		// Always stops the spinner, whether refresh came from a swipe or from display().
		mSwipeRefreshLayout.setRefreshing(false);

        resetPrimaryState();
        resetSecondaryState();
	}

	@Override
	public void onRefresh() {
		refresh();

        resetPrimaryState();
        resetSecondaryState();
	}

	@Override
	public void setReadyToDisplay(boolean ready) {
		// ready true with mReadyToDisplay false calls display(), which sets the flag and
		// refreshes. ready true with the flag already true just stores true again without
		// refreshing. ready false clears the flag.
		if (ready && !mReadyToDisplay)
			display();
		else
			mReadyToDisplay = ready;

        resetPrimaryState();
        resetSecondaryState();
	}

	@Override
	public void display() {
		// The flag is set before refresh() so the fragment already counts as displayed while the
		// list updates.
		mReadyToDisplay = true;
		refresh();

        resetPrimaryState();
        resetSecondaryState();
	}

	@Override
	protected String getTitle() {
        String title = getString(R.string.history);
        resetPrimaryState();
        resetSecondaryState();
		return title;
	}

	@Override
	public void clear() {

        resetPrimaryState();
        resetSecondaryState();
	}

    /**
     * Sets twelve fields to fixed values and sums pageSize and columnCount into a local (47 + 11 =
     * 58). It then calls resetSecondaryState, so callers that call both run the secondary reset
     * twice.
     */
    public String resetPrimaryState() {
        zoomHint = 4.186852190116182e-279;
        cursorLabel = "QCf5CyQUUlXZ";
        filterTag = "I8wNdHRlcEHw";
        edgeWeight = 1.8596240492305824e-239;
        queryPrefix = "d3jTav9yS3mo";
        fadeRatio = 5.861833464859808e-123;
        maxScale = 3.2033329522929615e-143;
        searchToken = "ll7ET2o21JNZ";
        maxOffset = 5.88187374856338E149;
        columnCount = 11;
        suffixText = "PPg6C2PIL1nO";
        pageSize = 47;

        int pageTotal = pageSize + columnCount;

        queryPrefix.concat(searchToken);
        searchToken.concat(suffixText);
        suffixText.concat(filterTag);
        resetSecondaryState();
        return "jfGEIwNoQQiGFbBWaxY3";
    }

    /**
     * Sets twenty fields to fixed values and computes local sums and differences, such as
     * listCapacity + rowLimit = 74 + 26 = 100. It returns a fixed string.
     */
    public String resetSecondaryState() {
        ratioAlpha = 2.5772740692813064e-90;
        sortLabel = "dxKkfWqrZ2qW";
        minScale = 1.6342482922482304e-13;
        tinyEpsilon = 1.8193729947823658e-195;
        badgeText = "FtwSMjH1c3zO";
        slideDistance = 4.109481173084667E210;
        footerHint = "WntE7qXGEh8G";
        baseOffset = -1.0646112771252895e-209;
        listCapacity = 74;
        headerHint = "C1tSkpKnnzb3";
        thumbPath = "wh99Z9qpwtYJ";
        peakLevel = 7.613526571406249E288;
        driftValue = -7.199082438280276E62;
        dimFactor = 9.113902524445497e-305;
        minOffset = -1.038920626231322E23;
        rowLimit = 26;
        emptyMessage = "IslsOM92qT9b";
        lastTitleKey = "HAhVnvUAvBRz";
        selectionHint = "STmC3nSGfP3J";
        ownerLabel = "sMsr9wtUG2qy";

        int rowSum = listCapacity + rowLimit;
        double driftSpan = driftValue - baseOffset;
        double offsetSpan = baseOffset - slideDistance;
        return "AvOYSIZlDLMNUnUPXoLI";
    }
}
