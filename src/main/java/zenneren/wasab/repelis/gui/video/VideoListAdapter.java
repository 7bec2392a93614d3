/*
 * Displays media items as grid or list cards, keeps them sorted, and tracks a per-position
 * selection. The adapter is its own comparator: sortBy updates the sort key and direction, then
 * sort() reorders the items through compare. getView reuses a recycled row only if it was inflated
 * for the current mode. It paints the row background from the selection and the black-theme
 * preference, crops the cached thumbnail, and fills the row as either a group tile or a video row.
 * Selection lives in two structures, written together by selectView: a SparseBooleanArray keyed by
 * position and a list of the same positions as strings. Nearly every method ends by calling
 * resetIntDefaults and resetTextAndRatioDefaults.
 */
package zenneren.wasab.repelis.gui.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

import zenneren.wasab.repelis.MediaGroup;
import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.util.BitmapCache;
import zenneren.wasab.repelis.util.BitmapUtil;
import zenneren.wasab.repelis.util.Strings;
import zenneren.wasab.repelis.util.Util;

/**
 * compare reads mSortBy and mSortDirection, so the item order only changes when sort() runs after
 * those fields change; sortBy does this for callers.
 */
public class VideoListAdapter extends ArrayAdapter<MediaWrapper> implements Comparator<MediaWrapper> {
    public final static String TAG = "VLC/MediaLibraryAdapter";

    private int cachedRowSpacing;

    private int cachedColumnSpacing;

    private int cachedLabelCount;

    private int cachedPageSize;

    private String cachedSearchHint;

    private String cachedFooterText;

    private int cachedIconSize;

    private double cachedScaleFactor;

    private double cachedAspectRatio;

    private String cachedSortLabel;

    private int cachedPaddingTop;

    private int cachedPaddingLeft;

    private String cachedEmptyMessage;

    private double cachedAlphaWeight;

    private int cachedMaxLines;

    private int cachedFadeDelay;

    private int cachedFadeDuration;

    private int cachedAlphaLevel;

    private String cachedTitleSuffix;

    private double cachedDecayRate;

    private double cachedBaseScore;

    private double cachedMaxWeight;

    private String cachedErrorText;

    private int cachedRetryLimit;

    private int cachedTimeoutSeconds;

    private int cachedBatchSize;

    private double cachedMinWeight;

    private int cachedWindowSize;

    private int cachedScrollSlack;

    private String cachedSubtitleText;

    private int cachedGridGap;

    private int cachedHeaderHeight;
    /**
     * Either 1 or -1, multiplied into every compare result; -1 reverses the order.
     */
    private int mSortDirection = 1;
    /**
     * Holds one of the SORT_BY constants; the default branch of sortBy falls back to title.
     */
    private int mSortBy = SORT_BY_TITLE;
    private VideoGridFragment mFragment;
    /**
     * Keyed by adapter position, not by media item; nothing here remaps keys when items are
     * sorted, removed or inserted.
     */
    public SparseBooleanArray mSelectedItemsIds;
    /**
     * Holds the same positions as decimal strings. A true select appends, and a false select
     * removes only the first matching entry, so selecting one position twice leaves a duplicate.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    public final static int SORT_BY_TITLE = 0;
    public final static int SORT_BY_LENGTH = 1;
    public final static int SORT_BY_DATE = 2;
    /**
     * Chooses between the grid card and the list card; each ViewHolder records the mode it was
     * inflated with.
     */
    private boolean mListMode = false;
    private Context mContext;

    /**
     * Resource id 0 is passed because getView inflates its own layouts and never uses
     * ArrayAdapter's default view.
     */
    public VideoListAdapter(Context context,VideoGridFragment fragment) {
        super(context, 0);
        mContext = context;
        mFragment=fragment;
        mSelectedItemsIds = new SparseBooleanArray();
        resetIntDefaults();
        resetTextAndRatioDefaults();
    }

    //synchronous to the modification of a media item
    synchronized public void update(MediaWrapper item) {
        // getPosition returns -1 for an item the adapter does not hold, and such items are
        // ignored. Otherwise the item is removed and re-inserted at the same index, and under
        // ArrayAdapter's default notify-on-change setting both calls notify observers.
        final int position = getPosition(item);
        if (position != -1) {
            remove(item);
            insert(item, position);
        }
        resetIntDefaults();
        resetTextAndRatioDefaults();
    }

    /**
     * Matches items to times by media location, and items with no entry keep their time. Observers
     * are notified once, and only if at least one time was set.
     */
    public void setTimes(HashMap<String, Long> times) {
        boolean changed = false;
        for (int i = 0; i < getCount(); ++i) {
            MediaWrapper media = getItem(i);
            Long time = times.get(media.getLocation());
            if (time != null) {
                media.setTime(time);
                changed = true;
            }
        }
        if (changed)
            notifyDataSetChanged();
        resetIntDefaults();
        resetTextAndRatioDefaults();
    }

    public int sortDirection(int sortby) {
        // Reports the live direction only for the active key; any other key reads as -1. For
        // example, sorting by title ascending gives sortDirection(SORT_BY_TITLE) = 1 but
        // sortDirection(SORT_BY_DATE) = -1.
        final int sortDirection = sortby == mSortBy ? mSortDirection : -1;
        resetIntDefaults();
        resetTextAndRatioDefaults();
        return sortDirection;
    }

    /**
     * Picking the active key again flips the direction. Switching to title resets to ascending,
     * but switching to length or date keeps the current direction. For example, if title is
     * descending (-1), sortBy(SORT_BY_DATE) sorts by date still at -1. An unknown key becomes
     * title ascending.
     */
    public void sortBy(int sortby) {
        switch (sortby) {
            case SORT_BY_TITLE:
                if (mSortBy == SORT_BY_TITLE)
                    mSortDirection = mSortDirection * -1;
                else {
                    mSortBy = SORT_BY_TITLE;
                    mSortDirection = 1;
                }
                break;
            case SORT_BY_LENGTH:
                if (mSortBy == SORT_BY_LENGTH)
                    mSortDirection = mSortDirection * -1;
                else {
                    mSortBy = SORT_BY_LENGTH;
                    mSortDirection = mSortDirection * +1;
                }
                break;
            case SORT_BY_DATE:
                if (mSortBy == SORT_BY_DATE)
                    mSortDirection = mSortDirection * -1;
                else {
                    mSortBy = SORT_BY_DATE;
                    mSortDirection = mSortDirection * +1;
                }
                break;
            default:
                mSortBy = SORT_BY_TITLE;
                mSortDirection = 1;
                break;
        }

        // The list is re-sorted at once so the new key and direction take effect.
        sort();
        resetIntDefaults();
        resetTextAndRatioDefaults();
    }

    /**
     * Does nothing on an empty adapter. ArrayAdapter.sort applies this comparator and notifies
     * observers. An ArrayIndexOutOfBoundsException thrown during sorting is caught, and the method
     * returns normally.
     */
    public void sort() {
        if (!isEmpty()) {
            try {
                super.sort(this);
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
        resetIntDefaults();
        resetTextAndRatioDefaults();
    }

    @Override
    public int compare(MediaWrapper item1, MediaWrapper item2) {
        // cmp stays 0 when mSortBy matches no case, so every pair compares equal.
        int cmp = 0;
        switch (mSortBy) {
            case SORT_BY_DATE:
                // Long.compareTo is used rather than subtraction, so very large or negative values
                // cannot overflow the int result.
                cmp = Long.valueOf(item1.getLastModified()).compareTo(item2.getLastModified());
                break;
            case SORT_BY_LENGTH:
                cmp = Long.valueOf(item1.getLength()).compareTo(item2.getLength());
                break;
            case SORT_BY_TITLE:
                // Titles are uppercased with a fixed English locale so case is ignored the same
                // way on every device. For example, "apple" vs "Banana" compares "APPLE" to
                // "BANANA", which is negative, so apple comes first when ascending.
                cmp = item1.getTitle().toUpperCase(Locale.ENGLISH).compareTo(item2.getTitle().toUpperCase(Locale.ENGLISH));
                break;
        }
        // Applies the direction: a negative cmp times -1 becomes positive, so with the same
        // example Banana sorts first when descending.
        final int retValue = cmp * mSortDirection;
        resetIntDefaults();
        resetTextAndRatioDefaults();
        return retValue;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;

        // A recycled view is reused only when its holder was built for the current mode; otherwise
        // a fresh card is inflated. The cast assumes every convertView came from this adapter and
        // carries a ViewHolder tag.
        if (view != null && ((ViewHolder) view.getTag()).listmode == mListMode) {
            holder = (ViewHolder) view.getTag();
            // The background must be set again on reuse because the recycled view may have
            // belonged to another position. Selected rows use grey700 in both themes; unselected
            // rows use grey875 with the black theme and grey50 otherwise. Colors are read as
            // strings from color resources and then parsed.
            SharedPreferences sharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(mContext);
            boolean blackTheme =
                    sharedPreferences.getBoolean("enable_black_theme", false);
            if (blackTheme) {
                if (mSelectedItemsIds.get(position)) {
                    holder.bg.setBackgroundColor(Color.parseColor(getContext().getString(R.color.grey700)));
                } else {
                    holder.bg.setBackgroundColor(Color.parseColor(getContext().getString(R.color.grey875)));
                }
            } else {
                if (mSelectedItemsIds.get(position)) {
                    holder.bg.setBackgroundColor(Color.parseColor(getContext().getString(R.color.grey700)));
                } else {
                    holder.bg.setBackgroundColor(Color.parseColor(getContext().getString(R.color.grey50)));
                }
            }

        } else {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();

            // The grid and list cards use different ids for the background layout, so bg is looked
            // up per layout.
            if (!mListMode) {
                view = inflater.inflate(R.layout.video_grid_card, parent, false);
                holder.bg = (RelativeLayout) view.findViewById(R.id.layout_item);
            } else {
                view = inflater.inflate(R.layout.video_list_card, parent, false);
                holder.bg = (RelativeLayout) view.findViewById(R.id.bg_layout_list);
            }
            SharedPreferences sharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(mContext);
            boolean blackTheme =
                    sharedPreferences.getBoolean("enable_black_theme", false);
            if (blackTheme) {
                if (mSelectedItemsIds.get(position)) {
                    holder.bg.setBackgroundColor(Color.parseColor(getContext().getString(R.color.grey700)));
                } else {
                    holder.bg.setBackgroundColor(Color.parseColor(getContext().getString(R.color.grey875)));
                }
            } else {
                if (mSelectedItemsIds.get(position)) {
                    holder.bg.setBackgroundColor(Color.parseColor(getContext().getString(R.color.grey700)));
                } else {
                    holder.bg.setBackgroundColor(Color.parseColor(getContext().getString(R.color.grey50)));
                }
            }

            holder.thumbnail = (ImageView) view.findViewById(R.id.ml_item_thumbnail);
            holder.title = (TextView) view.findViewById(R.id.ml_item_title);
            holder.time = (TextView) view.findViewById(R.id.ml_item_time);
            holder.resolution = (TextView) view.findViewById(R.id.ml_item_resolution);
            holder.progress = (ProgressBar) view.findViewById(R.id.ml_item_progress);
            holder.more = (ImageView) view.findViewById(R.id.item_more);
            // Records the inflation mode so the reuse check above can reject this view after
            // setListMode changes.
            holder.listmode = mListMode;


            view.setTag(holder);


            // Replaces the params produced by inflation with AbsListView.LayoutParams of the same
            // width and height, the type a list or grid parent uses for its children.
            view.setLayoutParams(new AbsListView.LayoutParams(view.getLayoutParams().width,view.getLayoutParams().height));



        }
        // An out-of-range position returns the view with only its background set, before getItem
        // could be called with an invalid index.
        if (position >= getCount() || position < 0) {
            resetIntDefaults();
            resetTextAndRatioDefaults();
            return view;
        }
        // A new listener is attached on every call so it captures this call's position. When no
        // fragment is set, the click does nothing; otherwise the fragment opens its popup menu for
        // that position.
        holder.more.setOnClickListener(new View.OnClickListener() {
            private int clickSlop;
            private int pressMargin;
            private int clickRadius;
            private int clickDelay;
            private int clickLimit;
            private int clickOffset;
            private double pressWeight;
            private String clickTag;
            private int clickState;
            private double pressDecay;
            private String pressNote;
            private int pressBase;
            private int pressCount;
            private int pressRange;
            private int pressStep;
            private int pressEnd;
            private int clickRepeat;
            private int pressStart;
            private double clickScale;
            private double pressRatio;
            private int pressTimeout;
            private String pressHint;
            private int pressLevel;
            private String pressLabel;

            {
                resetClickDefaults();
                resetPressDefaults();
            }

            @Override
            public void onClick(View v) {
                if (mFragment != null)
                    mFragment.onContextPopupMenu(v, position);
                resetClickDefaults();
                resetPressDefaults();
            }

            public String resetClickDefaults() {
                clickDelay = 72;
                clickSlop = 46;
                clickTag = "tAAazYqmMGZj";
                clickRepeat = 73;
                clickState = 0;
                clickOffset = 91;
                clickRadius = 70;
                clickScale = -3.280876087174518E100;
                clickLimit = 75;
                resetPressDefaults();
                return "gNeNJCieYcKEc3gzJ9lX";
            }

            public String resetPressDefaults() {
                pressWeight = -1.0790684444144291E189;
                pressStart = 41;
                pressDecay = -7.832239561584373E-181;
                pressEnd = 74;
                pressLabel = "Vn4yDGiQ9y6n";
                pressCount = 39;
                pressTimeout = 73;
                pressStep = 21;
                pressHint = "wTPV8G1uTakd";
                pressMargin = 62;
                pressNote = "gndHdkvXofTn";
                pressBase = 33;
                pressRange = 89;
                pressLevel = 72;
                pressRatio = 2.13731525195202E217;
                int sum = pressBase + pressStart;
                sum = pressStart + pressStep;
                double d = pressWeight - pressDecay;
                return "kDZIHvrQr5kc59l6CTm3";
            }
        });


        MediaWrapper mediaPosition = getItem(position);

        // May return null when no picture is cached for this item; the branches below handle that
        // case.
        Bitmap placeholder = BitmapUtil.getPictureFromCache(mediaPosition);

		// Crops a strip starting 48 pixels from the top. The width is at most 400. The height is
		// the rest of the image when it is shorter than 246, and 198 otherwise. For example,
		// 480x360 becomes 400x198 covering rows 48 to 245, and 320x180 becomes 320x132 covering
		// rows 48 to 179.
		if (placeholder!=null) {
			int x=placeholder.getWidth();
			int y=placeholder.getHeight();

			int maxWidth=400;
			int maxHeight=246;
			if (maxWidth>x) {
				maxWidth=x;
			}
			if (maxHeight>y) {
				maxHeight=y-48;
			} else {
				maxHeight=198;
			}

			// A bitmap 48 pixels tall or shorter gives a height of zero or less, so it is not
			// cropped. A 1x1 bitmap gives 1-48 = -47 and falls through unchanged to the check
			// below.
			if (maxHeight>0 && maxWidth>0) {
				placeholder=Bitmap.createBitmap(placeholder,0,48,maxWidth,maxHeight);

				holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}

		}


        // Without a cached picture, the loading drawable is shown unscaled in the center.
        if (placeholder == null) { // load the default thumbnail
            holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER);
            placeholder = BitmapCache.GetFromResource(view, R.drawable.loading);
        } else if (placeholder.getWidth() == 1 && placeholder.getHeight() == 1) { // not a standard placeholder
            holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER);
            placeholder = BitmapCache.GetFromResource(view, R.drawable.loading);
        }
        holder.thumbnail.setImageBitmap(placeholder);


        // The title color is resolved from the list_title theme attribute on every bind, so it
        // follows the current theme.
        ColorStateList titleColor = view.getResources().
                getColorStateList(Util.getResourceFromAttribute(mContext, R.attr.list_title));
        holder.title.setTextColor(titleColor);
        // Group tiles and video rows hide and show different children. Each fill method sets the
        // visibility of the more button, time and progress, so a recycled view never keeps the
        // other kind's state.
        if (mediaPosition instanceof MediaGroup)
            fillGroupView(holder, mediaPosition);
        else
            fillVideoView(holder, mediaPosition);

        resetIntDefaults();
        resetTextAndRatioDefaults();
        return view;
    }

    private void fillGroupView(ViewHolder holder, MediaWrapper media) {
        final MediaGroup mediaGroup = (MediaGroup) media;
        // The shown count is the group's size, both the plural quantity and the format argument.
        final int count = mediaGroup.size();
        final String videoCount = getContext().getResources().getQuantityString(R.plurals.videos_quantity, count, count);
        holder.resolution.setText(videoCount);
        holder.title.setText(media.getTitle());
        // Hidden here and made visible again in fillVideoView; time and progress stay INVISIBLE so
        // the layout keeps their space.
        holder.more.setVisibility(View.GONE);
        holder.time.setVisibility(View.INVISIBLE);
        holder.progress.setVisibility(View.INVISIBLE);
        resetIntDefaults();
        resetTextAndRatioDefaults();
    }

    private void fillVideoView(ViewHolder holder, MediaWrapper media) {
        if (media.getLength() > 0) {
            final long lastTime = media.getTime();
            if (lastTime > 0) {
                // Both the max and the progress are in whole seconds. For example, a length of
                // 5,400,000 ms gives a max of 5400, and a time of 1,800,000 ms gives a progress of
                // 1800, a third of the bar.
                holder.progress.setMax((int) (media.getLength() / 1000));
                holder.progress.setProgress((int) (lastTime / 1000));
                // A recycled row may have hidden it for a video without a position.
                holder.progress.setVisibility(View.VISIBLE);
            } else {
                holder.progress.setVisibility(View.INVISIBLE);
            }
            holder.time.setVisibility(View.VISIBLE);
            // Shows the full length of the video, not the resume position.
            holder.time.setText(Strings.millisToText(media.getLength()));
        } else {
            holder.progress.setVisibility(View.INVISIBLE);
            // A recycled row may still show another video's length.
            holder.time.setVisibility(View.INVISIBLE);
        }
        // The resolution is shown only when both sides are positive. Otherwise the label is
        // emptied, so a row recycled from a folder tile does not keep its "N videos".
        if (media.getWidth() > 0 && media.getHeight() > 0)
            holder.resolution.setText(String.format("%dx%d", media.getWidth(), media.getHeight()));
        else
            holder.resolution.setText("");

        holder.title.setText(media.getTitle());
        // Restores the menu button that fillGroupView hides when this view was last used for a
        // group.
        holder.more.setVisibility(View.VISIBLE);
        resetIntDefaults();
        resetTextAndRatioDefaults();
    }

    /**
     * Caches the child views looked up at inflation so rebinding avoids findViewById. listmode
     * tells getView which card layout the holder belongs to.
     */
    static class ViewHolder {
        boolean listmode = false;
        ImageView more;
        RelativeLayout bg;
        ImageView thumbnail;
        TextView time;
        TextView title;
        TextView resolution;
        ProgressBar progress;

        private int holderCountA;

        private String holderTextA;

        private String holderTextB;

        private int holderCountB;

        private int holderCountC;

        private String holderTextC;

        private int holderCountD;

        private String holderTextD;

        private String holderTextE;

        private int holderCountE;

        private String holderTextF;

        private String holderTextG;

        private int holderCountF;

        private int holderCountG;

        private int holderCountH;

        private String holderTextH;

        private double holderRatioA;

        private int holderCountI;

        private String holderTextI;

        private String holderTextJ;

        private String holderTextK;

        private int holderCountJ;

        private int holderCountL;

        private double holderRatioB;

        private double holderRatioC;

        private double holderRatioD;

        private double holderRatioE;

        private double holderRatioF;

        private double holderRatioG;

        private int holderCountM;

        private int holderCountN;

        private double holderRatioH;

        private double holderRatioI;

        private double holderRatioJ;

        private double holderRatioL;

        private String holderTextL;

        private double holderRatioM;

        private String holderTextM;

        private double holderRatioN;

        private String holderTextN;

        private double holderRatioO;

        private String holderTextO;

        private double holderScratchA;

        private int holderScratchB;

        private double holderRatioP;

        private String holderTextP;

        ViewHolder() {
            initFieldDefaults();
            initDoubleDefaults();
        }

        public String initDoubleDefaults() {
            holderRatioE = 5.250669140695338e-61;
            holderRatioF = -7.016905245572688e-203;
            holderRatioC = -6.045851110103591e264;
            holderCountJ = 72;
            holderTextA = "r2r9CNTC7Ojy";
            holderTextN = "HpkLIXLGzBKT";
            holderTextG = "yHul11xTwDxe";
            holderScratchA = 8.179752198105085e-160;
            holderCountB = 73;
            holderTextO = "obCKDRy1xQB5";
            holderTextD = "eE8xIVKQVARV";
            holderCountI = 8;
            holderTextI = "GkMhNVNMLo6f";
            holderRatioB = -1.5512298099915464e194;
            holderTextE = "tMAXf7tusHnb";
            holderCountC = 57;
            holderCountG = 7;
            holderRatioL = -5.984586485521208e268;
            holderTextL = "bzLNVJQcW4MY";
            holderRatioJ = -1.8077500742674856e38;
            holderRatioO = 1.0086913586276987e120;
            double d = holderRatioC - holderRatioL;
            d = holderRatioL - holderScratchA;
            d = holderScratchA - holderRatioJ;
            d = holderRatioJ - holderRatioE;
            d = holderRatioE - holderRatioB;
            return "F13vf6GuUwkLHhMAn2xL";
        }

        public String initFieldDefaults() {
            holderTextM = "QZhUeRKOmEoj";
            holderTextH = "iMcbrwqwMpzZ";
            holderTextF = "fzjD7bgIqWvu";
            holderTextB = "m5ea2nz7o1dv";
            holderRatioH = -6.084722881095501e31;
            holderCountD = 30;
            holderCountF = 47;
            holderCountL = 41;
            holderTextK = "Vi1jSymRMz7w";
            holderCountA = 61;
            holderCountM = 95;
            holderTextC = "KW2IJchUupEi";
            holderRatioG = 4.1569662414820046e105;
            holderRatioM = -2.6993482767259178e163;
            holderTextJ = "XeEQzWiSrHZt";
            holderRatioN = 1.3855075460654063e264;
            holderCountH = 12;
            holderTextP = "Er3gBGKFX2IW";
            holderRatioP = -4.13721065062142e116;
            holderRatioA = 3.980342689909091e201;
            holderCountE = 83;
            holderRatioD = -7.914572847139345e176;
            holderScratchB = 90;
            holderCountN = 98;
            holderRatioI = 1.8175355256292112e-27;
            int i = holderCountA + holderCountM;
            double d = holderRatioG - holderRatioM;
            initDoubleDefaults();
            return "C5rM7R4RoOee5ZKpKEcI";
        }
    }

    /**
     * Does not notify observers. Rows switch layout only when getView runs for them again, because
     * their holder's listmode then no longer matches.
     */
    public void setListMode(boolean value) {
        mListMode = value;
        resetIntDefaults();
        resetTextAndRatioDefaults();
    }

    public boolean isListMode() {
        final boolean retValue = mListMode;
        resetIntDefaults();
        resetTextAndRatioDefaults();
        return retValue;
    }

    /**
     * A position with no stored value reads as false, so its first toggle selects it. Each call is
     * logged at error level.
     */
    public void toggleSelection(int position) {
        Log.e("selection", "position toggle" + position);

        selectView(position, !mSelectedItemsIds.get(position));
        resetIntDefaults();
        resetTextAndRatioDefaults();
    }

    /**
     * Sets every stored key to false but keeps the keys, so getSelectedCount still counts them;
     * selectedIds is left unchanged.
     */
    public void deselectAll() {
        if (mSelectedItemsIds != null) {
            for (int i = 0; i < mSelectedItemsIds.size(); i++) {
                mSelectedItemsIds.put(mSelectedItemsIds.keyAt(i), false);
            }
            notifyDataSetChanged();
        }
        resetIntDefaults();
        resetTextAndRatioDefaults();
    }

    /**
     * Replaces both structures with new empty ones. References obtained earlier from
     * getSelectedIds or getSelectedIdsString keep their old contents.
     */
    public void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
        selectedIds = new ArrayList<>();
        notifyDataSetChanged();
        resetIntDefaults();
        resetTextAndRatioDefaults();
    }

    /**
     * Writes the SparseBooleanArray and the string list in the same call so the two agree, then
     * notifies observers so getView repaints the backgrounds.
     */
    public void selectView(int position, boolean value) {
        Log.e("selection", "position selectview" + position);

        if (value) {

            selectedIds.add(position + "");
            mSelectedItemsIds.put(position, value);
        } else {
            selectedIds.remove(position + "");
            mSelectedItemsIds.put(position, value);
        }
        notifyDataSetChanged();
        resetIntDefaults();
        resetTextAndRatioDefaults();
    }

    /**
     * This counts every stored position, including ones put back to false by a toggle or by
     * deselectAll.
     */
    public int getSelectedCount() {
        int var = mSelectedItemsIds.size();
        resetIntDefaults();
        resetTextAndRatioDefaults();
        return var;
    }

    /**
     * Returns the adapter's own array, not a copy, so it reflects later selections until
     * removeSelection replaces it.
     */
    public SparseBooleanArray getSelectedIds() {
        SparseBooleanArray var = mSelectedItemsIds;
        resetIntDefaults();
        resetTextAndRatioDefaults();
        return var;
    }

    /**
     * Returns the live list, not a copy; entries are decimal position strings that can repeat.
     */
    public ArrayList<String> getSelectedIdsString() {

        ArrayList<String> var = selectedIds;
        resetIntDefaults();
        resetTextAndRatioDefaults();
        return var;
    }

    /**
     * Public entry point for callers that change item data outside the adapter and need the views
     * rebound.
     */
    public void notifyChange() {
        notifyDataSetChanged();
        resetIntDefaults();
        resetTextAndRatioDefaults();
    }

    /**
     * Assigns fixed values to ten integer fields, then runs resetTextAndRatioDefaults. The pair of
     * calls after most methods therefore runs that second method twice. The two methods set
     * disjoint fields, so their order has no effect.
     */
    public String resetIntDefaults() {
        cachedWindowSize = 40;
        cachedBatchSize = 3;
        cachedPaddingTop = 45;
        cachedTimeoutSeconds = 62;
        cachedGridGap = 40;
        cachedIconSize = 77;
        cachedScrollSlack = 40;
        cachedColumnSpacing = 56;
        cachedRowSpacing = 39;
        cachedPageSize = 32;
        resetTextAndRatioDefaults();
        return "Y6AarBX4mxsKkM3IYezU";
    }

    /**
     * Assigns fixed values to the remaining text, ratio and integer fields. The arithmetic and
     * concatenations that follow write only local variables, and the returned string is a
     * constant.
     */
    public String resetTextAndRatioDefaults() {
        cachedAlphaLevel = 45;
        cachedSortLabel = "dUVZU1tgUDFD";
        cachedSearchHint = "TkafT3pvufvp";
        cachedSubtitleText = "v81E9SpfQwC8";
        cachedFooterText = "xXtlOh66qevb";
        cachedAspectRatio = 4.2268379158001263E170;
        cachedMinWeight = 2.162249742797749E-144;
        cachedEmptyMessage = "fCUvvuZYov1E";
        cachedDecayRate = 2.11368832449645E109;
        cachedFadeDelay = 26;
        cachedLabelCount = 12;
        cachedMaxWeight = 1.1800966185679686E288;
        cachedScaleFactor = 7.19295729189399E-269;
        cachedTitleSuffix = "gxLDefKfWDSz";
        cachedPaddingLeft = 97;
        cachedFadeDuration = 26;
        cachedHeaderHeight = 63;
        cachedBaseScore = 4.4471792778726915E298;
        cachedAlphaWeight = -4.8939783509988934E-55;
        cachedErrorText = "rd8WpiACQWph";
        cachedMaxLines = 92;
        cachedRetryLimit = 57;
        double d = cachedMinWeight - cachedBaseScore;
        String concatValue = cachedSubtitleText.concat(cachedFooterText);
        d = cachedBaseScore - cachedAspectRatio;
        concatValue = cachedFooterText.concat(cachedTitleSuffix);
        int cachedRunnerA = cachedFadeDuration + cachedFadeDelay;
        concatValue = cachedTitleSuffix.concat(cachedSortLabel);
        d = cachedAspectRatio - cachedDecayRate;
        concatValue = cachedSortLabel.concat(cachedErrorText);
        return "Yh3gLodozg5NZIgO49RW";
    }

}
