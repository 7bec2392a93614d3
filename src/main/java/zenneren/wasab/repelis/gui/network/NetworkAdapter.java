/*
 * Feeds a RecyclerView with a mixed list of network-browsing entries. MediaWrapper items become
 * clickable rows, and any other object becomes a separator row that shows its toString(). Entries
 * come in through addItem and leave through removeItem or clear, and sortList can regroup them;
 * each of these sends the RecyclerView notification that matches the change. getItemViewType picks
 * the row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. A
 * click on a row hands directories back to the owning NetworkFragment and opens everything else as
 * media. Nearly every method ends by reassigning the adapter's fixed-value fields through
 * initDefaults and initConfig.
 */
package zenneren.wasab.repelis.gui.network;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import org.videolan.libvlc.Media;

import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.gui.audio.MediaComparators;
import zenneren.wasab.repelis.util.Util;

public class NetworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static String TAG = "VLC/NetworkAdapter";
    /**
     * Holds the entries in display order, so an index here is the adapter position. It mixes
     * MediaWrapper rows with separator objects, which is why the element type is Object.
     */
    ArrayList<Object> mMediaList = new ArrayList<Object>();
    /**
     * Owning fragment. Clicks on directory rows call its browse method.
     */
    NetworkFragment fragment;
    /**
     * The fields from here down are assigned only fixed values, by initDefaults and initConfig.
     */
    private String mSubtitle;
    private double mElevation;
    private String mTagLabel;
    private int mSpanCount;
    private String mLabelPrefix;
    private double mOffsetX;
    private int mColumnCount;
    private int mMaxHeight;
    private double mOffsetY;
    private String mIconName;
    private int mDividerHeight;
    private String mThumbUrl;
    private double mAlphaLevel;
    private int mPaddingRight;
    private int mMinWidth;
    private int mTopInset;
    private int mPaddingLeft;
    private double mDelayScale;
    private int mBottomInset;
    private int mPaddingTop;
    private double mSpeedFactor;
    private String mCaption;
    private String mFooterText;
    private int mMaxWidth;
    private String mHeaderText;
    private double mRotation;
    private int mSizeLimit;
    private double mScaleFactor;
    private int mMinHeight;

    /**
     * The fragment is stored first. The two init calls then fill the fixed-value fields, and
     * initDefaults itself also runs initConfig.
     */
    public NetworkAdapter(NetworkFragment fragment) {
        this.fragment = fragment;
        initDefaults();
        initConfig();
    }

    /**
     * getItemViewType returns one of these two values. onCreateViewHolder tests only for
     * TYPE_MEDIA, so any other value builds a separator holder.
     */
    private final static int
            TYPE_MEDIA = 0,
            TYPE_SEPARATOR = 1;

    /**
     * ViewHolder keeps references to children views to avoid unnecessary calls
     * to findViewById() on each row.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder{
        public TextView title, text;
        public ImageView icon, more;

        public MediaViewHolder(View v) {
            super(v);
            // The lookups run once per holder. Later binds reuse these references when a recycled
            // view is filled again.
            title = (TextView)v.findViewById(R.id.title);
            text = (TextView)v.findViewById(R.id.text);
            icon = (ImageView)v.findViewById(R.id.dvi_icon);
            more = (ImageView)v.findViewById(R.id.item_more);
            // initViewState already ends by calling initLayoutState, so the layout values are
            // assigned twice here. Because every value is a constant, the final state is the same
            // either way.
            initViewState();
            initLayoutState();
        }

        /**
         * These fields receive only the constants set in initViewState and initLayoutState.
         */
        private double mBottomMargin;
        private double mDurationA;

        private int mRightMargin;
        private int mMaxCount;

        private String mDescText;
        private int mIndexValue;

        private double mAlphaValue;
        private int mTopMargin;

        private double mWidthRatio;
        private double mLimitValue;

        private String mBodyText;
        private String mPathName;

        private int mSlotCount;
        private String mHostName;

        private double mHeightRatio;
        private int mStepSize;

        private String mFileName;
        private int mGravityFlag;

        private int mOrderIndex;
        private int mLeftMargin;

        private String mExtraLabel;
        private double mBaseScale;

        private int mPaddingFlag;
        private String mLabelText;

        /**
         * Reassigns the same constants on every call and returns a fixed string, so repeated calls
         * leave the holder unchanged.
         */
        public String initLayoutState() {
            this.mGravityFlag = 31;
            this.mBodyText = "G5RaJaYkXJVI";
            this.mLeftMargin = 10;
            this.mRightMargin = 52;
            this.mDurationA = 8.882796430604772e-116;
            this.mPaddingFlag = 78;
            this.mTopMargin = 71;
            this.mHostName = "t4cIeBiyJTCF";
            this.mLimitValue = -1.8903613396189467E210;
            this.mStepSize = 32;
            this.mIndexValue = 14;
            this.mSlotCount = 10;
            // Evaluates to 71 + 32 = 103 and stays local to this method.
            int centerY = this.mTopMargin + this.mStepSize;
            this.mBodyText.concat(this.mHostName);
            return "YDSozqhEL6rXlPhihgGI";
        }

        /**
         * Ends by calling initLayoutState, so a single call fills both groups of holder fields.
         */
        public String initViewState() {
            this.mAlphaValue = 4.028733084933849e-45;
            this.mDescText = "SZtNp7zv715n";
            this.mOrderIndex = 79;
            this.mFileName = "wRvLd5anAh5c";
            this.mMaxCount = 18;
            this.mLabelText = "f7W4wwM4KibU";
            this.mWidthRatio = -1.165030082087768E61;
            this.mPathName = "llDoqazPryyC";
            this.mBottomMargin = 1.1768527916682704e-284;
            this.mBaseScale = 2.710505431213761e-19;
            this.mHeightRatio = -1.2721771816463206e-294;
            this.mExtraLabel = "Vu39xV7ic2PX";
            this.mPathName.concat(this.mFileName);
            this.mFileName.concat(this.mDescText);
            // Evaluates to 79 + 18 = 97 and is kept only in a local.
            int sum = this.mOrderIndex + this.mMaxCount;
            double baseline = this.mBottomMargin - this.mAlphaValue;
            double ratio = this.mAlphaValue - this.mBaseScale;
            initLayoutState();
            return "iBEwb82WgiVFunBQVZUb";
        }
    }

    /**
     * Wraps a browser_item_separator row, and only its title view is looked up. onBindViewHolder
     * uses this holder for every entry that is not a MediaWrapper.
     */
    public static class SeparatorViewHolder extends RecyclerView.ViewHolder{
        public TextView title;

        public SeparatorViewHolder(View v) {
            super(v);
            title = (TextView)v.findViewById(R.id.separator_title);
            // initTitleState calls initSeparatorState itself, so the separator values are assigned
            // twice. The result is the same because they are constants.
            initTitleState();
            initSeparatorState();
        }

        private String mTagText;
        private double mMinPad;

        private double mEpsilon;
        private int mLineCount;

        private String mSubLabel;
        private double mOffsetZ;

        private double mMaxPad;
        private int mGapSize;

        private String mDividerText;
        private double mBiasValue;

        private String mUnitText;
        private String mAnchorText;

        private double mFractionValue;
        private String mStyleName;

        private double mOpacityLevel;
        private String mFormatText;

        private double mHeadingScale;
        private String mCodeText;

        private String mGroupKey;
        private double mDelayValue;

        private String mCaptionKey;
        private double mSpanValue;

        private String mLabelKey;
        private double mScaleValue;

        private String mTitleKey;
        private double mLimitLevel;

        /**
         * Sets fixed separator values and returns a fixed string. Repeating the call changes
         * nothing.
         */
        public String initSeparatorState() {
            this.mCaptionKey = "MbyAg5RGcYtT";
            this.mMinPad = -704.0;
            this.mDividerText = "qhXMQYHNWERE";
            this.mSpanValue = -4.2143517496447585E179;
            this.mOffsetZ = -5.650536612991417E208;
            this.mSubLabel = "Xg65s14plqQJ";
            this.mLineCount = 15;
            this.mBiasValue = -9.50901106668114E248;
            this.mTagText = "cHJxgZx2yRgo";
            // Subtracting -704.0 adds 704, which is far below the precision of a value near 1E248,
            // so delta equals mBiasValue.
            double delta = this.mBiasValue - this.mMinPad;
            this.mTagText.concat(this.mDividerText);
            this.mDividerText.concat(this.mSubLabel);
            this.mSubLabel.concat(this.mCaptionKey);
            double span = this.mMinPad - this.mSpanValue;
            return "xat5OLEluZooQmIPavVU";
        }

        /**
         * Ends by calling initSeparatorState, so one call covers every separator field.
         */
        public String initTitleState() {
            this.mLabelKey = "izSw7LIgM5ms";
            this.mTitleKey = "cgnrT9dAc252";
            this.mHeadingScale = 4.663531019751e-76;
            this.mCodeText = "LDXBRaFopcE6";
            this.mOpacityLevel = 8.797947955607976e-171;
            this.mFractionValue = -0.029296875;
            this.mStyleName = "BpoUxwu2WbHq";
            this.mDelayValue = -1.5815099114737677e-181;
            this.mAnchorText = "YD2scsUp9cV9";
            this.mLimitLevel = 3.5326763291324997E289;
            this.mMaxPad = -2.1337646185215534E244;
            this.mFormatText = "y3leTheOKv2C";
            this.mUnitText = "cJnmd8nPK41d";
            this.mScaleValue = -5.501699011186147E82;
            this.mGapSize = 94;
            this.mEpsilon = 9.918212890625e-05;
            this.mGroupKey = "I1FGoSwEUYnN";
            double offset = this.mDelayValue - this.mEpsilon;
            this.mFormatText.concat(this.mUnitText);
            this.mUnitText.concat(this.mAnchorText);
            this.mAnchorText.concat(this.mLabelKey);
            initSeparatorState();
            return "ffogxCojujcL2geSim4T";
        }
    }

    /**
     * viewType comes from getItemViewType. The layouts are inflated with attachToRoot false
     * because RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Only TYPE_MEDIA gets the media row. Every other type falls through to the separator
        // layout.
        if (viewType == TYPE_MEDIA) {
            View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.directory_view_item, parent, false);
            vh = new MediaViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.browser_item_separator, parent, false);
            vh = new SeparatorViewHolder(v);
        }
        initDefaults();
        initConfig();
        return vh;
    }

    /**
     * The branch is chosen by the holder's class, which onCreateViewHolder derived from the same
     * entry type. A MediaViewHolder therefore always sits over a MediaWrapper entry.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MediaViewHolder) {
            final MediaViewHolder vh = (MediaViewHolder) holder;
            // The cast holds because getItemViewType reports TYPE_MEDIA only for MediaWrapper
            // entries.
            final MediaWrapper media = (MediaWrapper) getItem(position);

            vh.title.setText(media.getTitle());
            // Rows show only the title and the type icon. The secondary text and the overflow
            // button are hidden on every bind so recycled views do not keep them.
            vh.text.setVisibility(View.GONE);

            int iconRes = getIconResId(media);
            vh.icon.setImageResource(iconRes);
            vh.more.setVisibility(View.GONE);

            // A new listener is attached on every bind and replaces the previous one on a recycled
            // view. It keeps a reference to the holder, not to this position.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                // Listener-local fields that only ever receive the constants from initClickState
                // and initClickLabels.
                private String mTapLabel;
                private double mTapStartY;
                private double mClickRatio;
                private double mTapEndX;
                private int mTapIndex;
                private String mClickHint;
                private double mClickOffset;
                private double mClickWeight;
                private String mTapNote;
                private String mTapCaption;
                private String mTapKey;
                private double mTapBias;
                private double mClickBias;
                private double mTapStartX;
                private double mTapEndY;
                private double mTapWeight;
                private String mTapName;
                private String mTapTitle;
                private String mClickText;
                private double mClickScale;
                private String mClickName;
                private String mClickLabel;
                private double mTapScale;
                private String mClickTag;
                private int mTapCount;
                private String mTapHint;
                private double mTapDelay;
                private String mTapTag;
                private double mTapFactor;
                private String mTapText;

                {
                    // Runs once for each listener, which means once for each bind of a media row.
                    initClickState();
                    initClickLabels();
                }

                @Override
                public void onClick(View view) {
                    // The position is read when the click happens rather than captured at bind
                    // time. Inserts or removals made after binding therefore still resolve to the
                    // entry currently shown. A row already removed has no position and is ignored.
                    if (holder.getPosition() == RecyclerView.NO_POSITION)
                        return;
                    final MediaWrapper mw = (MediaWrapper) NetworkAdapter.this.getItem(holder.getPosition());
                    // TYPE_DIR is the same value that sortList groups as a directory and
                    // getIconResId draws with the network icon. Such entries are browsed inside
                    // the fragment; all other types are opened as media.
                    if (mw.getType() == MediaWrapper.TYPE_DIR)
                        fragment.browse(mw);
                    else
                        Util.openMedia(view.getContext(), mw);
                    // After the item is browsed or opened, the listener's fields are reset to the
                    // same constants.
                    initClickState();
                    initClickLabels();
                }

                // Assigns fixed click values and returns a fixed string. initClickState also calls
                // it.
                public String initClickLabels() {
                    this.mClickLabel = "W4YccjfY5Efq";
                    this.mClickWeight = 5.826828696250162e-156;
                    this.mClickBias = 4.085638121273595e-131;
                    this.mClickTag = "F5x75fK3yDBn";
                    this.mClickOffset = -2.2495452208434464e-241;
                    this.mClickScale = 4.8988833106573424E201;
                    this.mClickName = "LLoHBe96Ofnx";
                    this.mClickText = "E7eOMrEPPjLa";
                    this.mClickRatio = 3.2709026843138987e-267;
                    this.mClickHint = "S1F2ngAKHFEI";
                    this.mClickText.concat(this.mClickLabel);
                    return "IVZGOKBUDanvseiBYeIe";
                }

                // Ends with initClickLabels, so one call fills every field of the listener.
                public String initClickState() {
                    this.mTapLabel = "YNg848PeAIOU";
                    this.mTapCount = 84;
                    this.mTapScale = 1.702693372511029E109;
                    this.mTapName = "gSLhYQ2UYvJl";
                    this.mTapText = "ORYD9qDaSmrK";
                    this.mTapHint = "klxXj6o4XZYY";
                    this.mTapTag = "JQR812H3gjT3";
                    this.mTapKey = "eIwPJPTrQeal";
                    this.mTapDelay = -5.082197683525802e-20;
                    this.mTapWeight = 2.3341025074955585E180;
                    this.mTapBias = 9.108459022951172e-79;
                    this.mTapIndex = 14;
                    this.mTapFactor = 1.5748205218437686E101;
                    this.mTapTitle = "TpgvyuBnoYRM";
                    this.mTapCaption = "iyrh8wpV7ujw";
                    this.mTapNote = "BmWPcbAhtHof";
                    this.mTapStartX = -1.3194139533312E13;
                    this.mTapStartY = -2.6584559915698317E37;
                    this.mTapEndX = 3.978585891278293E89;
                    this.mTapEndY = 3.3430333867266793E69;
                    double startDiff = this.mTapStartX - this.mTapStartY;
                    double crossDiff = this.mTapStartY - this.mTapEndY;
                    double endDiff = this.mTapEndY - this.mTapEndX;
                    double delayDiff = this.mTapEndX - this.mTapDelay;
                    initClickLabels();
                    return "BhXzuGETwqulTpYgQGBm";
                }
            });
        } else {
            // The separator shows the entry's toString(). For a String header entry, that is the
            // header text itself.
            SeparatorViewHolder vh = (SeparatorViewHolder) holder;
            vh.title.setText(getItem(position).toString());
        }
        // Runs after both branches, so it runs once per bind.
        initDefaults();
        initConfig();
    }

    @Override
    public int getItemCount() {
        // The count is the current size of mMediaList, including separator entries.
        int count = mMediaList.size();
        initDefaults();
        initConfig();
        return count;
    }

    public void clear() {
        // Every row is gone, so a full data-set change is sent instead of per-item removals.
        mMediaList.clear();
        notifyDataSetChanged();
        initDefaults();
        initConfig();
    }

    public boolean isEmpty() {
        boolean empty = mMediaList.isEmpty();
        initDefaults();
        initConfig();
        return empty;
    }

    /**
     * Wrapping happens before the general overload runs. This means the dot-title filter there
     * applies to the new MediaWrapper.
     */
    public void addItem(Media item, boolean notify, boolean top) {
        MediaWrapper mw = new MediaWrapper(item);
        addItem(mw, notify, top);
        initDefaults();
        initConfig();
    }

    public void addItem(Object item, boolean notify, boolean top) {
        // top inserts at index 0; otherwise the entry is appended. For example, with 3 entries and
        // top false, the position is 3.
        int position = top ? 0 : mMediaList.size();
        // Non-MediaWrapper entries always pass. A MediaWrapper is skipped when its title starts
        // with ".", so a title like ".cache" never reaches the list.
        if (!(item instanceof MediaWrapper) || !((MediaWrapper)item).getTitle().startsWith(".")){
            // A raw Media passed straight to this overload is not a MediaWrapper at the check
            // above. Its title is not filtered, and it is wrapped only here.
            if (item instanceof Media) {
                item = new MediaWrapper((Media)item);
            }
            mMediaList.add(position, item);
            // When notify is false, nothing is sent. The RecyclerView sees the insert only at a
            // later notification, such as the one from sortList.
            if (notify) {
                notifyItemInserted(position);
            }
        }
        initDefaults();
        initConfig();
    }

    /**
     * The index must lie within 0 to size-1, or ArrayList throws IndexOutOfBoundsException before
     * any notification is sent.
     */
    public void removeItem(int index) {
        mMediaList.remove(index);
        notifyItemRemoved(index);
        initDefaults();
        initConfig();
    }

    /**
     * Uses the same bounds as removeItem. onClick guards against NO_POSITION before it calls this.
     */
    public Object getItem(int index){
        Object item = mMediaList.get(index);
        initDefaults();
        initConfig();
        return item;
    }

    @Override
    public int getItemViewType(int position) {
        final Object entry = getItem(position);
        // Only the runtime class of the entry matters. Anything that is not a MediaWrapper,
        // including a String header, is a separator.
        int type = entry instanceof MediaWrapper ? TYPE_MEDIA : TYPE_SEPARATOR;
        initDefaults();
        initConfig();
        return type;
    }

    /**
     * Rebuilds the list as all directories followed by all other media, each group ordered by
     * MediaComparators.byName. Non-MediaWrapper entries go into neither group, so separators
     * disappear. For example, [header, fileB, dirZ, dirA] becomes [dirA, dirZ, fileB].
     */
    public void sortList() {
        ArrayList<MediaWrapper> files = new ArrayList<MediaWrapper>();
        ArrayList<MediaWrapper> dirs = new ArrayList<MediaWrapper>();

        // Separate dirs from files
        for (Object entry : mMediaList) {
            if (entry instanceof MediaWrapper) {
                final MediaWrapper item = ((MediaWrapper)entry);
                // TYPE_DIR is the same test onClick uses to decide between browsing and opening.
                if (item.getType() == MediaWrapper.TYPE_DIR) {
                    dirs.add(item);
                } else {
                    files.add(item);
                }
            }
        }

        // Sort directories and files
        Collections.sort(dirs, MediaComparators.byName);
        Collections.sort(files, MediaComparators.byName);

        // Fill-in the list again
        mMediaList.clear();
        mMediaList.addAll(dirs);
        mMediaList.addAll(files);
        notifyDataSetChanged();
        initDefaults();
        initConfig();
    }

    /**
     * Maps the media type to a row icon. Video, audio, directory and subtitle have dedicated
     * drawables; any other value falls back to the unknown icon.
     */
    private int getIconResId(MediaWrapper item) {
        int resId;
        // The switch reads the same type value that sortList and onClick check for TYPE_DIR.
        switch (item.getType()) {
            case MediaWrapper.TYPE_VIDEO:
                resId = R.drawable.ic_video;
                break;
            case MediaWrapper.TYPE_AUDIO:
                resId = R.drawable.ic_browser_audio_normal;
                break;
            case MediaWrapper.TYPE_SUBTITLE:
                resId = R.drawable.ic_subtitle_w_normal;
                break;
            case MediaWrapper.TYPE_DIR:
                resId = R.drawable.ic_network;
                break;
            default:
                resId = R.drawable.ic_browser_unknown_normal;
        }
        initDefaults();
        initConfig();
        return resId;
    }

    /**
     * Assigns fixed values and ends by calling initConfig. Callers that then call initConfig
     * themselves run it twice, with an identical result.
     */
    public String initDefaults() {
        this.mSizeLimit = 80;
        this.mMaxWidth = 39;
        this.mMinWidth = 41;
        this.mScaleFactor = 8.970201422491752e-227;
        this.mTagLabel = "OWkhKWEqk3Hv";
        this.mLabelPrefix = "Nh6wpPi1X2b5";
        this.mThumbUrl = "exb7ZtCKa4fl";
        this.mMinHeight = 42;
        this.mSpeedFactor = 3.70163691279803e-178;
        this.mTopInset = 50;
        this.mDelayScale = -8.106231689453125e-06;
        this.mSpanCount = 58;
        this.mElevation = -1.0265894457993863e-209;
        this.mIconName = "jpUC1f1YQenj";
        // Evaluates to 42 + 41 = 83 and stays local.
        int minSum = this.mMinHeight + this.mMinWidth;
        double scaleDiff = this.mDelayScale - this.mScaleFactor;
        double speedDiff = this.mScaleFactor - this.mSpeedFactor;
        this.mThumbUrl.concat(this.mLabelPrefix);
        // Evaluates to 41 + 58 = 99 and stays local.
        int spanSum = this.mMinWidth + this.mSpanCount;
        this.mLabelPrefix.concat(this.mIconName);
        initConfig();
        return "Y3H6lxvkczBSBuugxsKL";
    }

    /**
     * Reassigns constants only, so it can be called any number of times and in any order relative
     * to initDefaults.
     */
    public String initConfig() {
        this.mMaxHeight = 48;
        this.mHeaderText = "buxz86w2kdWX";
        this.mPaddingTop = 91;
        this.mCaption = "j7mkdBWi8ERX";
        this.mAlphaLevel = 8.991196614867488e-270;
        this.mOffsetY = -1.7795463811704259e-90;
        this.mDividerHeight = 77;
        this.mPaddingLeft = 9;
        this.mOffsetX = -4.8951497259902334e-182;
        this.mRotation = -4.8012698516932315e-174;
        this.mBottomInset = 71;
        this.mSubtitle = "ihpoGHMyC94Z";
        this.mPaddingRight = 9;
        this.mFooterText = "LfsQboUtxLWN";
        this.mColumnCount = 19;
        double alphaDiff = this.mAlphaLevel - this.mOffsetX;
        this.mCaption.concat(this.mSubtitle);
        double rotationDiff = this.mOffsetX - this.mRotation;
        // Both sums are 28 (9 + 19 and 19 + 9). Neither is stored.
        int paddingSum = this.mPaddingLeft + this.mColumnCount;
        int innerSum = this.mColumnCount + this.mPaddingRight;
        return "W94xqKMoLnSnThtUWCf8";
    }
}
