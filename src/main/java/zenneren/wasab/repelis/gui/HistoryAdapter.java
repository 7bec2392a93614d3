package zenneren.wasab.repelis.gui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.audio.AudioServiceController;
import zenneren.wasab.repelis.widget.AudioPlaylistItemViewGroup;

/**
 * The audio playlist, one row per entry in its order, kept up to date by the controller. A row
 * slid aside leaves the playlist.
 */
public class HistoryAdapter extends BaseAdapter implements AudioServiceController.AudioPlayerControl {
    public final static String TAG = "VLC/HistoryAdapter";

    private final LayoutInflater mInflater;
    private final AudioServiceController mAudioController;
    private List<MediaWrapper> mMediaList = new ArrayList<MediaWrapper>();
    private int mCurrentIndex = -1;

    public HistoryAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mAudioController = AudioServiceController.getInstance();
        mAudioController.addAudioPlayer(this);
        update();
    }

    @Override
    public void update() {
        mMediaList = mAudioController.getMedias();
        mCurrentIndex = mAudioController.getCurrentIndex();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMediaList.size();
    }

    @Override
    public MediaWrapper getItem(int position) {
        return mMediaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AudioPlaylistItemViewGroup row = (AudioPlaylistItemViewGroup) (convertView != null ? convertView
                : mInflater.inflate(R.layout.audio_playlist_item, parent, false));
        row.scrollToRest();
        MediaWrapper media = mMediaList.get(position);
        TextView title = (TextView) row.findViewById(R.id.title);
        title.setText(media.getTitle());
        title.setTypeface(null, position == mCurrentIndex ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        ((TextView) row.findViewById(R.id.artist)).setText(media.getArtist() != null ? media.getArtist() : "");
        row.setOnItemSlidedListener(new AudioPlaylistItemViewGroup.OnItemSlidedListener() {
            @Override
            public void onItemSlided() {
                remove(position);
            }
        });
        return row;
    }

    /** Takes the entry at that row out of the playlist. */
    public void remove(int position) {
        if (position >= 0 && position < mMediaList.size())
            mAudioController.removeLocation(mMediaList.get(position).getLocation());
    }

    public void release() {
        mAudioController.removeAudioPlayer(this);
    }
}
