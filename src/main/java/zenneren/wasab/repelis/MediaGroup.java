/*
 * Groups media items by folder. group walks a list, and for each item insertInto either merges it
 * into the first existing group whose location has the same folder path, or starts a new group
 * titled with the item's folder name. A group keeps its items in mMedias and copies its own
 * metadata from the item it was built with. Every public member calls refreshState and then
 * resetCounters, which reassign fixed values to the other private fields.
 */
package zenneren.wasab.repelis;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import zenneren.wasab.repelis.gui.StringManager;
import zenneren.wasab.repelis.util.BitmapUtil;

/**
 * A MediaWrapper that groups together media items located in the same folder.
 */
public class MediaGroup extends MediaWrapper {
    public static final int     MIN_GROUP_LENGTH =  6;

    public static final String  TAG = "VLC/MediaGroup";

    private int trackOffset;
    private int sortKey;
    private String lastTitle;
    private String folderLabel;
    private String groupKey;
    private double weightSum;
    private double scoreOffset;
    private int sizeLimit;
    private int mergeCount;
    private double totalScore;
    private double maxScore;
    private String displayLabel;
    private String rootPath;
    private int pendingCount;
    private double averageScore;
    private double threshold;
    private int batchSize;
    private int depthLevel;
    private int matchCount;
    private int flagCount;
    private String suffixLabel;
    private String prefixLabel;
    private int indexValue;
    private int emptyCount;
    private int tailCount;
    private int limitCount;
    private double penaltyScore;
    private int headCount;
    private int levelValue;

    /**
     * Holds one item from construction onward, and no shown code removes items, so get(0) in
     * getFirstMedia always finds an element.
     */
    private ArrayList<MediaWrapper> mMedias = new ArrayList<MediaWrapper>();

    public MediaGroup(MediaWrapper media) {

        // Copies the location, playback state and metadata of the given item, with a cached
        // picture from BitmapUtil; the literals 2 and 0l are passed as they stand.
        super(media.getLocation(), media.getTime(), media.getLength(), 2,
                BitmapUtil.getPictureFromCache(media),
                media.getTitle(), media.getArtist(), media.getGenre(),
                media.getAlbum(), media.getAlbumArtist(),
                media.getWidth(), media.getHeight(), media.getArtworkURL(),
                media.getAudioTrack(), media.getSpuTrack(),
                media.getTrackNumber(), media.getDiscNumber(), 0l);

        /* We add the media directly to the list in construction in order to avoid the refresh
            * methods to be called
            */
        mMedias.add(media);
    }

    /**
     * Unlike merge, adding keeps the current title.
     */
    public void add(MediaWrapper media) {
        mMedias.add(media);
        refreshState();
        resetCounters();
    }

    /**
     * A group of exactly one item stands for that item itself, so callers get the plain wrapper;
     * with two or more items the group itself is returned.
     */
    public MediaWrapper getMedia() {
        MediaWrapper result;
        if (mMedias.size() == 1) {
            result = mMedias.get(0);
        } else {
            result = this;
        }

        refreshState();
        resetCounters();
        return result;
    }

    public MediaWrapper getFirstMedia() {
        MediaWrapper result;
        result = mMedias.get(0);

        refreshState();
        resetCounters();
        return result;
    }

    public int size() {
        int result = mMedias.size();

        refreshState();
        resetCounters();
        return result;
    }

    /**
     * Each merge overwrites mTitle, so the title ends up as the folder name of the last merged
     * item.
     */
    public void merge(MediaWrapper media, String title) {
        mMedias.add(media);
        mTitle = title;
        refreshState();
        resetCounters();
    }

    /**
     * Groups appear in the order in which each folder's first item appears. Example: items in
     * folders A, B, A give two groups, A with two items and B with one; an empty list gives an
     * empty result.
     */
    public static List<MediaGroup> group(List<MediaWrapper> mediaList) {
        ArrayList<MediaGroup> result = new ArrayList<MediaGroup>();

        for (MediaWrapper media : mediaList) {
            insertInto(result, media);
        }

        return result;
    }

    private static void insertInto(ArrayList<MediaGroup> array, MediaWrapper media) {
        Iterator<MediaGroup> it = array.iterator();

        while(it.hasNext()) {
            MediaGroup group = it.next();

            StringManager stringManager = new StringManager();
            String directory = stringManager.getFolderPath(group.getLocation());
            String searchItem;
            String title;

            // The group's location was copied from its first item, so each group is keyed by the
            // folder path of its first item.
            searchItem = stringManager.getFolderPath(media.getLocation());
            title = stringManager.getFolderName(media.getLocation());
            /* Items in the same folder join that folder's group. */
            if (directory.equals(searchItem)) {
                // Only the first matching group takes the item; the return ends the search.
                group.merge(media, title);
                return;
            }
        }

        // No matching group: add a new one, which already holds the media, then give it its
        // folder's name as title
        array.add(new MediaGroup(media));

        // The first loop found no group with this folder path, so the only match here is the group
        // just appended at the end, and it gets the folder name as its title.
        it = array.iterator();
        while(it.hasNext()) {
            MediaGroup group = it.next();

            StringManager stringManager = new StringManager();
            String directory = stringManager.getFolderPath(group.getLocation());
            String searchItem;
            String title;

            searchItem = stringManager.getFolderPath(media.getLocation());
            // Passes the location's string form here, while the merge branch passes getLocation()
            // directly.
            title = stringManager.getFolderName(media.getLocation().toString());
            if (directory.equals(searchItem)) {
                group.mTitle = title;
                return;
            }
        }
    }

    public String refreshState() {
        this.prefixLabel = "WNpIckspMjPI";
        this.depthLevel = 12;
        this.matchCount = 50;
        this.lastTitle = "zwMcyFoMDTK6";
        this.trackOffset = 80;
        this.indexValue = 18;
        this.rootPath = "FH8RwNk6X24W";
        this.suffixLabel = "Ie3VxGktnEvW";
        this.scoreOffset = -9.92130260386223e-48;
        this.averageScore = -3.356504041299755E148;
        this.limitCount = 49;
        this.displayLabel = "gG79dzQKpt8J";
        this.flagCount = 65;
        this.threshold = -1.1321887274464624E169;
        this.maxScore = -2.8227287425461928e-90;
        this.penaltyScore = -2.5085141112391407E104;
        this.folderLabel = "lInkEJcZV5sp";
        this.totalScore = 1.9357300117698015E213;
        this.levelValue = 16;
        this.groupKey = "J2ZsDBccCr9f";
        this.weightSum = -2.301399816458823e-192;
        this.tailCount = 44;
        String suffix2 = this.rootPath;
        String marker5 = suffix2.concat(this.groupKey);
        double diff = this.weightSum - this.threshold;
        marker5 = this.groupKey.concat(this.suffixLabel);
        // sum is overwritten twice and ends as trackOffset + tailCount = 80 + 44 = 124.
        int sum = this.indexValue + this.levelValue;
        sum = this.levelValue + this.trackOffset;
        sum = this.trackOffset + this.tailCount;
        // With the caller's own call, resetCounters runs twice per public call; it assigns only
        // fixed literals, so repeating it changes nothing.
        this.resetCounters();
        return "ee68VMwquKTPRLzzONG8";
    }

    public String resetCounters() {
        this.sizeLimit = 79;
        this.emptyCount = 14;
        this.mergeCount = 9;
        this.pendingCount = 79;
        this.headCount = 14;
        this.batchSize = 60;
        this.sortKey = 98;
        return "tymYvndGtljiZmdiZjQb";
    }
}
