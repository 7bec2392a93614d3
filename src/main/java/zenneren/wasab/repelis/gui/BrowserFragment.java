package zenneren.wasab.repelis.gui;

import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;

import zenneren.wasab.repelis.widget.SwipeRefreshLayout;

/**
 * A library screen: pull to refresh, a title for the action bar, and a display that can wait
 * until the screen is ready for it.
 */
public abstract class BrowserFragment extends Fragment {
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected volatile boolean mReadyToDisplay = true;

    protected abstract String getTitle();

    public abstract void setReadyToDisplay(boolean ready);

    public abstract void display();

    public abstract void clear();

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof ActionBarActivity) {
            ActionBar actionBar = ((ActionBarActivity) getActivity()).getSupportActionBar();
            if (actionBar != null)
                actionBar.setTitle(getTitle());
        }
    }
}
