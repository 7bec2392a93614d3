/*
 * Browses storage and other locations through LibVLC as a stack of opened folders. browse pushes
 * an entry and goBack pops one; both call refresh, which clears the adapter. refresh then either
 * lists the storage roots or asks the MediaBrowser for the top entry's children. Children are
 * added through onMediaAdded, and onBrowseEnd sorts the adapter once a listing is done. The
 * browser lives from onCreateView to onDestroyView.
 */
package zenneren.wasab.repelis.gui.network;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.videolan.libvlc.Media;
import org.videolan.libvlc.util.MediaBrowser;

import java.io.File;
import java.util.ArrayList;

import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.util.AndroidDevices;
import zenneren.wasab.repelis.util.VLCInstance;

/**
 * Browses locations through LibVLC, starting at the storage roots: directories first, then media.
 * A directory opens in place; back goes up a level.
 */
public class NetworkFragment extends Fragment implements MediaBrowser.EventListener {
    public final static String TAG = "VLC/NetworkFragment";

    private NetworkAdapter mAdapter;
    private MediaBrowser mMediaBrowser;
    /** The locations opened so far; empty at the storage roots. */
    private final ArrayList<MediaWrapper> mHistory = new ArrayList<MediaWrapper>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.network_browser, container, false);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new NetworkAdapter(this);
        list.setAdapter(mAdapter);
        // Created after the adapter and before refresh, since refresh and the listener callbacks
        // use both.
        mMediaBrowser = new MediaBrowser(VLCInstance.get(), this);
        refresh();
        return list;
    }

    @Override
    public void onDestroyView() {
        // Frees the native browser along with the view; a new one is made when the view is
        // rebuilt.
        mMediaBrowser.release();
        super.onDestroyView();
    }

    /** Opens a directory entry. */
    public void browse(MediaWrapper media) {
        mHistory.add(media);
        refresh();
    }

    /** Up one level; false when already at the storage roots. */
    public boolean goBack() {
        if (mHistory.isEmpty())
            return false;
        // Pops only the top entry. For example, a history of A then B becomes just A, and A is
        // listed again.
        mHistory.remove(mHistory.size() - 1);
        refresh();
        return true;
    }

    private void refresh() {
        // Cleared first so the new level's entries do not mix with the old ones.
        mAdapter.clear();
        if (mHistory.isEmpty()) {
            setTitle(getString(R.string.network));
            for (String root : AndroidDevices.getStorageDirectories())
                mAdapter.addItem(new Media(VLCInstance.get(), Uri.fromFile(new File(root)).toString()), false, false);
            // No browse runs at the roots, so the end-of-listing sort is triggered here directly.
            onBrowseEnd();
        } else {
            MediaWrapper current = mHistory.get(mHistory.size() - 1);
            setTitle(current.getTitle());
            // Only the top entry is browsed, and its title is set before any of its entries are
            // added.
            mMediaBrowser.browse(current.getLocation());
        }
    }

    private void setTitle(String title) {
        if (getActivity() instanceof ActionBarActivity && ((ActionBarActivity) getActivity()).getSupportActionBar() != null)
            ((ActionBarActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Override
    public void onMediaAdded(int index, Media media) {
        mAdapter.addItem(media, false, false);
    }

    @Override
    public void onBrowseEnd() {
        mAdapter.sortList();
    }
}
