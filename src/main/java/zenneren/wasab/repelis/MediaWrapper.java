/*
 * Value object for one library entry. It is built either from a LibVLC Media, reading type, tags,
 * length, size and file modification time, or field by field from a database row or a parcel. Only
 * the resume time and the picture can change after construction. writeToParcel and CREATOR must
 * keep the same field order, and that order matches the long constructor's parameter list.
 */
package zenneren.wasab.repelis;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.videolan.libvlc.Media;

/**
 * One media of the library: where it is, what its metadata says and where playback stopped.
 */
public class MediaWrapper implements Parcelable {
    public final static int TYPE_ALL = -1;
    /**
     * These numbers are stored in the database's type column and used in its video query, so
     * changing them would misread rows that are already stored.
     */
    public final static int TYPE_VIDEO = 0;
    public final static int TYPE_AUDIO = 1;
    public final static int TYPE_GROUP = 2;
    public final static int TYPE_DIR = 3;
    public final static int TYPE_SUBTITLE = 4;

    private final String mLocation;
    private long mTime = 0;
    private long mLength = 0;
    private int mType;
    private Bitmap mPicture;
    protected String mTitle;
    private String mArtist;
    private String mGenre;
    private String mAlbum;
    private String mAlbumArtist;
    private int mWidth = 0;
    private int mHeight = 0;
    private String mArtworkURL;
    private int mAudioTrack = -1;
    private int mSpuTrack = -2;
    private int mTrackNumber;
    private int mDiscNumber;
    /**
     * Stays 0 when the media has no local path. The scan compares this value with
     * File.lastModified() to decide whether to parse the file again.
     */
    private long mLastModified = 0L;

    /** Reads what the engine's media parsed (parse() runs here when it has not yet). */
    public MediaWrapper(Media media) {
        mLocation = media.getLocation();
        // A missing title is taken as a sign that the media has not been parsed yet.
        if (media.getMeta(Media.Meta_Title) == null)
            media.parse();
        mType = media.getType();
        mTitle = media.getMeta(Media.Meta_Title);
        mArtist = media.getMeta(Media.Meta_Artist);
        mGenre = media.getMeta(Media.Meta_Genre);
        mAlbum = media.getMeta(Media.Meta_Album);
        mLength = media.getLength();
        mWidth = media.getWidth();
        mHeight = media.getHeight();
        String path = media.getPath();
        if (path != null)
            mLastModified = new java.io.File(path).lastModified();
    }

    /**
     * Parameter order follows the database column order and the parcel order, which both call this
     * constructor positionally.
     */
    public MediaWrapper(String location, long time, long length, int type, Bitmap picture, String title,
                        String artist, String genre, String album, String albumArtist, int width, int height,
                        String artworkURL, int audio, int spu, int trackNumber, int discNumber, long lastModified) {
        mLocation = location;
        mTime = time;
        mLength = length;
        mType = type;
        mPicture = picture;
        mTitle = title;
        mArtist = artist;
        mGenre = genre;
        mAlbum = album;
        mAlbumArtist = albumArtist;
        mWidth = width;
        mHeight = height;
        mArtworkURL = artworkURL;
        mAudioTrack = audio;
        mSpuTrack = spu;
        mTrackNumber = trackNumber;
        mDiscNumber = discNumber;
        mLastModified = lastModified;
    }

    public String getLocation() {
        return mLocation;
    }

    /** The last segment of the location, decoded: "a%20b.mp4" gives "a b.mp4". */
    public String getFileName() {
        String name = Uri.parse(mLocation).getLastPathSegment();
        // getLastPathSegment gives null when the location has no path; the whole location is then
        // used as the name.
        return name != null ? name : mLocation;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public long getLength() {
        return mLength;
    }

    public int getType() {
        return mType;
    }

    public Bitmap getPicture() {
        return mPicture;
    }

    public void setPicture(Bitmap picture) {
        mPicture = picture;
    }

    /** The metadata title, else the file name without its extension. */
    public String getTitle() {
        // An empty title counts as missing, the same as null.
        if (mTitle != null && !mTitle.isEmpty())
            return mTitle;
        String name = getFileName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps names that start with a dot whole: ".mkv" stays ".mkv", while
        // "movie.part1.mp4" gives "movie.part1".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public String getArtist() {
        return mArtist;
    }

    /** The album artist when there is one, else the artist. */
    public String getReferenceArtist() {
        // Albums are grouped under the album artist when one is set, so tracks by guest artists
        // still fall under the album's artist.
        return mAlbumArtist == null ? mArtist : mAlbumArtist;
    }

    public String getGenre() {
        return mGenre;
    }

    public String getAlbum() {
        return mAlbum;
    }

    public String getAlbumArtist() {
        return mAlbumArtist;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public String getArtworkURL() {
        return mArtworkURL;
    }

    public int getAudioTrack() {
        return mAudioTrack;
    }

    public int getSpuTrack() {
        return mSpuTrack;
    }

    public int getTrackNumber() {
        return mTrackNumber;
    }

    public int getDiscNumber() {
        return mDiscNumber;
    }

    public long getLastModified() {
        return mLastModified;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLocation);
        dest.writeLong(mTime);
        dest.writeLong(mLength);
        dest.writeInt(mType);
        // A null picture is written as a null marker, and readParcelable gives null back for it.
        dest.writeParcelable(mPicture, flags);
        dest.writeString(mTitle);
        dest.writeString(mArtist);
        dest.writeString(mGenre);
        dest.writeString(mAlbum);
        dest.writeString(mAlbumArtist);
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
        dest.writeString(mArtworkURL);
        dest.writeInt(mAudioTrack);
        dest.writeInt(mSpuTrack);
        dest.writeInt(mTrackNumber);
        dest.writeInt(mDiscNumber);
        dest.writeLong(mLastModified);
    }

    public static final Parcelable.Creator<MediaWrapper> CREATOR = new Parcelable.Creator<MediaWrapper>() {
        @Override
        public MediaWrapper createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each value is read in exactly the order
            // writeToParcel wrote it.
            return new MediaWrapper(in.readString(), in.readLong(), in.readLong(), in.readInt(),
                    (Bitmap) in.readParcelable(Bitmap.class.getClassLoader()), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt(), in.readString(),
                    in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readLong());
        }

        @Override
        public MediaWrapper[] newArray(int size) {
            return new MediaWrapper[size];
        }
    };
}
