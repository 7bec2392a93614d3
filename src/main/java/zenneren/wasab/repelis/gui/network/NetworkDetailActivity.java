/*
 * An Activity whose constructor fills its eight integer fields with fixed values through
 * initPlayerState. It overrides no lifecycle methods.
 */
package zenneren.wasab.repelis.gui.network;

import android.app.Activity;

public class NetworkDetailActivity extends Activity {
    private int mLastSelected;
    private int mSelectionCount;
    private int mViewMode;
    private int mSortOrder;
    private int mPageIndex;
    private int mItemCount;
    private int mRowCount;
    private int mFocusIndex;

    public NetworkDetailActivity() {
        initPlayerState();
    }

    /**
     * Returns a fixed string, and a repeated call reassigns the same eight numbers.
     */
    public String initPlayerState() {
        this.mLastSelected = 39;
        this.mSelectionCount = 59;
        this.mViewMode = 88;
        this.mSortOrder = 62;
        this.mPageIndex = 68;
        this.mItemCount = 19;
        this.mRowCount = 48;
        this.mFocusIndex = 11;
        return "vkgnrgmElcFvg2Ufuk49";
    }
}
