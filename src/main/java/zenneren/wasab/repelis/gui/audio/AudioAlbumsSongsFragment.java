/*
 * Shows one list of media in two swipeable tabs, albums and songs, and hands the chosen tracks to
 * the audio service. The caller sets the list and a title through setMediaList before the view is
 * built. onCreateView then copies the list twice: one copy is sorted by name for the songs tab,
 * and the other is grouped by album for the albums tab. Both tabs end in play, which turns the
 * chosen tracks into locations for AudioServiceController.load. The audio service is bound only
 * between onResume and onPause.
 */
package zenneren.wasab.repelis.gui.audio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.audio.AudioServiceController;

/**
 * The albums and the songs of a list, in two tabs. A song plays with the rest of the songs after
 * it in the playlist; an album plays from its first track.
 */
public class AudioAlbumsSongsFragment extends Fragment {
    public final static String TAG = "VLC/AudioAlbumsSongsFragment";

    private ArrayList<MediaWrapper> mMediaList = new ArrayList<MediaWrapper>();
    private String mTitle;

    /**
     * Must run before onCreateView, which reads both fields. A null list becomes empty, so both
     * tabs show nothing, and a null filter leaves the action bar title alone.
     */
    public void setMediaList(ArrayList<MediaWrapper> mediaList, String filter) {
        mMediaList = mediaList != null ? mediaList : new ArrayList<MediaWrapper>();
        mTitle = filter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.audio_albums_songs, container, false);
        if (mTitle != null && getActivity() instanceof ActionBarActivity
                && ((ActionBarActivity) getActivity()).getSupportActionBar() != null)
            ((ActionBarActivity) getActivity()).getSupportActionBar().setTitle(mTitle);

        // Song rows are built from this sorted copy in the same order, so a row position is also
        // the index into songs. play receives the whole list with that position.
        final List<MediaWrapper> songs = new ArrayList<MediaWrapper>(mMediaList);
        Collections.sort(songs, MediaComparators.byName);
        List<MediaWrapper> byAlbum = new ArrayList<MediaWrapper>(mMediaList);
        Collections.sort(byAlbum, MediaComparators.byAlbum);
        // LinkedHashMap keeps albums in the order they first appear in the album-sorted copy.
        // albumNames is built from values() in that same order, so row positions line up with
        // groups.
        final LinkedHashMap<String, List<MediaWrapper>> albums = new LinkedHashMap<String, List<MediaWrapper>>();
        for (MediaWrapper media : byAlbum) {
            // Tracks with no album are grouped under the empty key, together with any album whose
            // name is empty.
            String album = media.getAlbum() != null ? media.getAlbum() : "";
            if (!albums.containsKey(album))
                albums.put(album, new ArrayList<MediaWrapper>());
            albums.get(album).add(media);
        }

        ArrayList<String> albumNames = new ArrayList<String>();
        for (List<MediaWrapper> tracks : albums.values()) {
            MediaWrapper first = tracks.get(0);
            // The label is the album, or ? when absent, followed by " - " and the reference artist
            // when there is one; e.g. album X by artist Y reads X - Y.
            String name = first.getAlbum() != null ? first.getAlbum() : "?";
            albumNames.add(first.getReferenceArtist() != null ? name + " - " + first.getReferenceArtist() : name);
        }
        ArrayList<String> songNames = new ArrayList<String>();
        for (MediaWrapper song : songs)
            songNames.add(song.getArtist() != null ? song.getTitle() + " - " + song.getArtist() : song.getTitle());

        ListView albumsList = new ListView(getActivity());
        albumsList.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, albumNames));
        albumsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // values() is copied into a list so it can be indexed by row. The group itself is
                // copied before sorting, so the stored order stays untouched.
                List<MediaWrapper> tracks = new ArrayList<MediaWrapper>(new ArrayList<List<MediaWrapper>>(albums.values()).get(position));
                Collections.sort(tracks, MediaComparators.byTrackNumber);
                play(tracks, 0);
            }
        });
        ListView songsList = new ListView(getActivity());
        songsList.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, songNames));
        songsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The whole sorted list goes to play with the tapped row as the start position.
                play(songs, position);
            }
        });

        ViewPager pager = (ViewPager) v.findViewById(R.id.pager);
        // The view list and the title array are paired by index: albums first, songs second.
        pager.setAdapter(new AudioPagerAdapter(Arrays.<View>asList(albumsList, songsList),
                new String[]{getString(R.string.albums), getString(R.string.songs)}));
        SlidingTabLayout tabs = (SlidingTabLayout) v.findViewById(R.id.sliding_tabs);
        tabs.setCustomTabView(R.layout.tab_layout, R.id.tab_title);
        tabs.setDistributeEvenly(true);
        // The tab settings are applied before setViewPager, which builds the tabs from the pager's
        // adapter and titles.
        tabs.setViewPager(pager);
        return v;
    }

    /** Like the video library outside the main screen, this screen binds the audio service itself. */
    @Override
    public void onResume() {
        super.onResume();
        AudioServiceController.getInstance().bindAudioService(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        AudioServiceController.getInstance().unbindAudioService(getActivity());
    }

    /**
     * Locations keep the order of medias, so position picks the same track in both.
     */
    private static void play(List<MediaWrapper> medias, int position) {
        ArrayList<String> locations = new ArrayList<String>();
        for (MediaWrapper media : medias)
            locations.add(media.getLocation());
        AudioServiceController.getInstance().load(locations, position);
    }
}
