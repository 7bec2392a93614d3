/*
 * Builds a details screen for one location. setMediaLocation must be called before the view is
 * created. onCreateView then parses a fresh LibVLC Media, copies its metadata into a MediaWrapper
 * and releases the Media, so only the wrapper is read after that. Fields that are absent are left
 * out, and the cached picture, if any, is shown.
 */
package zenneren.wasab.repelis.gui.video;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.videolan.libvlc.Media;

import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.util.BitmapUtil;
import zenneren.wasab.repelis.util.Strings;
import zenneren.wasab.repelis.util.Util;
import zenneren.wasab.repelis.util.VLCInstance;

/** The details of one media: title, location, length, picture size and what its tags say. */
public class MediaInfoFragment extends Fragment {
    public final static String TAG = "VLC/MediaInfoFragment";

    private String mLocation;

    public void setMediaLocation(String location) {
        mLocation = location;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.media_info, container, false);
        Media media = new Media(VLCInstance.get(), mLocation);
        // Parsed before wrapping so the wrapper can read the tags and sizes.
        media.parse();
        MediaWrapper info = new MediaWrapper(media);
        media.release();
        ((TextView) v.findViewById(R.id.info_title)).setText(info.getTitle());
        StringBuilder details = new StringBuilder();
        // Non-null only when the location maps to a local path. Otherwise the raw location is
        // shown and the size line is skipped.
        String path = Util.locationToPath(mLocation);
        details.append("Location: ").append(path != null ? path : mLocation).append('\n');
        details.append("Length: ").append(Strings.millisToText(info.getLength())).append('\n');
        // Both sides must be positive, so a media with no picture size gets no resolution line.
        if (info.getWidth() > 0 && info.getHeight() > 0)
            details.append("Resolution: ").append(info.getWidth()).append('x').append(info.getHeight()).append('\n');
        if (info.getArtist() != null)
            details.append("Artist: ").append(info.getArtist()).append('\n');
        if (info.getAlbum() != null)
            details.append("Album: ").append(info.getAlbum()).append('\n');
        if (info.getGenre() != null)
            details.append("Genre: ").append(info.getGenre()).append('\n');
        // File.length gives 0 for a path that no longer exists.
        if (path != null)
            details.append("Size: ").append(new java.io.File(path).length()).append(" bytes");
        ((TextView) v.findViewById(R.id.info_details)).setText(details.toString().trim());
        Bitmap picture = BitmapUtil.getPictureFromCache(info);
        // A picture only 1 pixel wide is not shown, and the image view stays as laid out.
        if (picture != null && picture.getWidth() > 1)
            ((ImageView) v.findViewById(R.id.info_image)).setImageBitmap(picture);
        return v;
    }
}
