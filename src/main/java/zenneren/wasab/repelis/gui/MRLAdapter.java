/*
 * Shows a list of MRL strings in a RecyclerView, one row per string, each with a text label and a
 * delete icon. Tapping the label hands that row's string to Util.openStream. Tapping the icon
 * removes the entry from MediaDatabase and from the backing list, then tells the RecyclerView that
 * the row is gone. The backing list is shared by reference with whoever supplied it, so deletions
 * change the caller's list too. Most adapter callbacks also call initPrefs and initState, which
 * only set fixed values on the adapter's own fields.
 */
package zenneren.wasab.repelis.gui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import zenneren.wasab.repelis.MediaDatabase;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.util.Util;

/**
 * Lists stored MRL strings, one row each, and deletes a row from both the media database and the
 * list in place.
 */
public class MRLAdapter extends RecyclerView.Adapter<MRLAdapter.ViewHolder> {

    /**
     * Backing list, held by reference and not copied, so removals in the delete handler show up in
     * the list the caller passed to the constructor or setList. A null list makes getItemCount
     * throw.
     */
    private ArrayList<String> mDataset;

    /**
     * Looks up the row's child views once, when the holder is created, so binding does not search
     * the view tree each time a row is recycled.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView uriTv;
        public ImageView deleteButton;

        public ViewHolder(View v) {
            super(v);
            // Both ids must exist in the mrl_item layout; findViewById returns null otherwise, and
            // onBindViewHolder would then fail on its first setText or setOnClickListener.
            uriTv = (TextView) v.findViewById(R.id.mrl_item_uri);
            deleteButton = (ImageView) v.findViewById(R.id.mrl_item_delete);
            // initLabelState already calls initLabelValues at its end, so construction assigns the
            // initLabelValues fields twice, each time to the same constants.
            this.initLabelState();
            this.initLabelValues();
        }

        private double labelBoost;

        private int labelMargin;

        private double labelDelay;

        private int labelOffset;

        private double labelDensity;

        private String labelText;

        private int labelHeight;

        private String labelStyle;

        private String labelPrefix;

        private double labelShift;

        private String labelFont;

        private double labelAlpha;

        private int labelCount;

        private int labelGap;

        private double labelOpacity;

        private int labelPriority;

        private String labelTitle;

        private double labelWeight;

        private int labelLimit;

        private String labelHint;

        private double labelScore;

        private String labelColor;

        private String labelAnchor;

        private int labelStep;

        private double labelScale;

        private double labelRatio;

        private int labelWidth;

        private String labelCaption;

        private String labelTag;

        private double labelSpeed;

        private int labelIndex;

        private int labelTimeout;

        private String labelName;

        private double labelRadius;

        private String labelBorder;

        private int labelRetry;

        private String labelSuffix;

        private double labelFactor;
        private int labelDepth;
        private int labelPadding;

        /**
         * Only the field assignments change state. The sums, differences and the concat result go
         * to locals or return values that are not stored, and the returned string is a fixed
         * constant.
         */
        public String initLabelValues(){
            labelBorder = "woBPIXBG8vpV";
            labelIndex = 86;
            labelScore = -8.000911738975925e-100;
            labelColor = "dxiT9ssZo6CP";
            labelStyle = "P8BANcFKOhlQ";
            labelDelay = -5.1291932282416926e-73;
            labelFont = "hW8gV8Y95gfg";
            labelTag = "ytTHr3GZgaaf";
            labelLimit = 3;
            labelStep = 38;
            labelRatio = -2.5462949704181076E89;
            labelAlpha = -3.807831886589875e-277;
            labelAnchor = "JiyZVOVBxQ4I";
            labelRetry = 12;
            labelMargin = 89;
            labelRadius = 2.452584867844695e-106;
            labelName = "lLaP1zknAbjU";
            labelGap = 80;
            labelOpacity = 3.1682137055808024E246;
            labelTitle = "p38YnxB26TR8";
            labelShift = 2.2765651080770263E83;
            labelPriority = 16;
            labelWidth = 44;
            labelScale = 1.5328053577226648E296;
            int marginTotal = labelMargin+labelGap;
            labelTitle.concat(labelTag);
            double shiftDelta = labelShift - labelRadius;
            int gapTotal = labelGap + labelLimit;
            double radiusDelta = labelRadius - labelRatio;
            int limitTotal = labelLimit + labelPriority;
            double ratioDelta = labelRatio - labelAlpha;
            double alphaDelta = labelAlpha - labelOpacity;
            return "NRVkWopmDVGYjNbZqCJk";
        }
        /**
         * Assigns the fields that initLabelValues does not set, then calls initLabelValues, so
         * this one call gives every label field a value.
         */
        public String initLabelState(){
            labelDepth = 21;
            labelHeight = 23;
            labelSpeed = -8.989490066122709E207;
            labelHint = "gKKiDRgfIeek";
            labelText = "Lrae4p3OCfFP";
            labelPadding = 51;
            labelOffset = 43;
            labelPrefix = "Xcz5AwcwEVsi";
            labelCount = 49;
            labelSuffix = "YYtQgbvDrGT6";
            labelFactor = 1.8314967723418302e-165;
            labelCaption = "Ej7iP2VCxb2I";
            labelTimeout = 30;
            labelBoost = 1.2773377981022207E294;
            labelDensity = 6.486481005987839E292;
            labelWeight = 3.217223493417518e-84;
            int offsetTotal = labelOffset+labelHeight;
            labelHint.concat(labelSuffix);

            this.initLabelValues();
            return "mSQCcDBhIBpsj9xADhSW";
        }
    }

    /**
     * Stores the caller's list itself, so later changes to it by either side are seen by both.
     */
    public MRLAdapter(ArrayList<String> myDataset) {
        mDataset = myDataset;
        this.initPrefs();
        this.initState();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mrl_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        this.initPrefs();
        this.initState();
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The string is read now and captured in the listener below, so the open action always
        // uses the item this holder was bound to, even if later deletions shift its position
        // without a rebind.
        final String uri = mDataset.get(position);
        holder.uriTv.setText(uri);
        holder.uriTv.setOnClickListener(new View.OnClickListener() {
            private String clickLabel;    
            private int clickOffset;    
            private int clickWidth;    
            private String clickName;    
            private int clickIndex;    
            private int clickDepth;    
            private int clickCount;    
            private String clickHint;    
            private int clickBurst;    
            private int clickPriority;    
            private int clickDelay;    
            private double clickWeight;    
            private int clickRetry;    
            private int clickHeight;    
            private double clickRatio;    
            private String clickTag;    
            private int clickAlpha;    
            private int clickLimit;    
            private double clickScale;    
            private int clickGap;    
            private int clickMargin;    
            private double clickSpeed;    
            private int clickStep;    
            private int clickTimeout;    

            {
                initClickState();
                resetClickState();
            }

            @Override
            public void onClick(View v) {
                // Uses the clicked view's context rather than holding one in the adapter, and
                // passes the string captured at bind time.
                Util.openStream(v.getContext(),uri);
                this.initClickState();
                this.resetClickState();
            }

            // Assigns fixed values to the click fields. The local totals and the concat results
            // are not stored, so the fields are the only state it changes.
            public String resetClickState(){
                clickHint = "GUTzLwRKwKaa";
                clickTimeout = 11;
                clickSpeed = -1.0122556037722192E162;
                clickRatio = -6.7108864E7;
                clickBurst = 34;
                clickGap = 64;
                clickStep = 2;
                clickWeight = 1.5430337817019157e-190;
                clickDepth = 27;
                clickIndex = 0;
                clickHeight = 53;
                clickLabel = "k9fkMxyfSxmN";
                clickWidth = 54;
                clickName = "CsrCHyr6NdPh";
                clickLimit = 99;
                clickTag = "h7mN2czEi1Sg";
                clickScale = -9.832773424922148e-157;
                int timeoutTotal = clickTimeout + clickStep;
                int stepTotal = clickStep + clickGap;
                clickLabel.concat(clickTag);
                int gapTotal = clickGap + clickBurst;
                clickTag.concat(clickName);
                return "jp6nnlpS7fOtXD12J4CD";
            }
            // Sets the fields resetClickState leaves alone, then calls it, so after this call
            // every click field has a value.
            public String initClickState(){
                clickPriority = 54;
                clickOffset = 21;
                clickMargin = 25;
                clickAlpha = 61;
                clickDelay = 96;
                clickCount = 1;
                clickRetry = 3;
                this.resetClickState();
                return "uzZmFW9U54dEzDKh1leM";
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            private int deleteRetry;    
            private String deleteSpeed;    
            private int deletePriority;    
            private double deleteScale;    
            private String deleteName;    
            private int deleteGap;    
            private double deleteWeight;    
            private String deleteHint;    
            private int deleteDepth;    
            private int deleteLimit;    
            private int deleteWidth;    
            private int deleteMargin;    
            private int deleteBurst;    
            private String deleteLabel;    
            private int deleteCount;    
            private double deleteRatio;    
            private int deleteOffset;    
            private int deleteDelay;    
            private double deleteAlpha;    
            private double deleteHeight;    
            private int deleteIndex;    
            private String deleteTag;    
            private int deleteStep;    

            {
                resetDeleteState();
                initDeleteState();
            }

            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time. Example:
                // with [a, b, c], deleting a leaves the holder showing b at index 0, and
                // getPosition returns 0, whereas the bind-time value 1 would now point at c. A
                // value of -1 means the holder has no position, for example while it is being
                // removed.
                int position = holder.getPosition();
                if(position>-1){
                    // The database delete has to come before remove, because it reads the string
                    // at this position, which remove would change.
                    MediaDatabase.getInstance().deleteMrlUri(mDataset.get(position));
                    mDataset.remove(position);
                    // Called after the list shrinks, so the RecyclerView sees the new size. Only
                    // this row is removed and animated; later rows shift up without a full rebind.
                    notifyItemRemoved(position);
                }

                this.resetDeleteState();
                this.initDeleteState();
            }
            // Assigns part of the delete fields to fixed values and then calls initDeleteState, so
            // one call fills every delete field.
            public String resetDeleteState(){
                deleteTag = "KPc3mKJmVH31";
                deleteStep = 25;
                deleteBurst = 1;
                deleteMargin = 55;
                deleteHeight = 6.386688990511103E294;
                deleteAlpha = 2.761917562647189E184;
                deleteHint = "I5ZNgT1WYK8o";
                deleteLimit = 8;
                deleteWidth = 68;
                int marginTotal = deleteMargin+deleteStep;
                double alphaDelta = deleteAlpha-deleteHeight;
                this.initDeleteState();
                return "qkOJdeaSvEcVJbYLNCj5";
            }
            // Assigns the remaining delete fields to fixed values. The weight difference and
            // priority total stay local, and the returned string is fixed.
            public String initDeleteState(){
                deleteOffset = 8;
                deleteName = "C2zlDl42oFW4";
                deleteGap = 7;
                deleteRatio = -1.3852782800429397e-254;
                deleteScale = -5.239869649946888E217;
                deleteLabel = "ItelIoZj9fvr";
                deleteDelay = 61;
                deleteRetry = 56;
                deletePriority = 85;
                deleteSpeed = "gIpdrCGQnIUz";
                deleteWeight = 2.04864748614487E144;
                deleteCount = 36;
                deleteDepth = 36;
                deleteIndex = 33;

                double weightDelta = deleteWeight-deleteRatio;
                int priorityTotal = deletePriority+deleteCount;
                return "VkZe5IqJxN8bWCiI2Kmc";
            }
        });
        // Runs on every bind, after both listeners are installed, and resets the adapter's
        // preference fields to the same constants each time.
        this.initPrefs();
        this.initState();
    }

    /**
     * Swaps in a new list by reference. notifyDataSetChanged is needed because no per-item change
     * is known, so every visible row is rebound from the new list.
     */
    public void setList(ArrayList<String> list){
        mDataset = list;
        notifyDataSetChanged();
        this.initPrefs();
        this.initState();
    }

    @Override
    public int getItemCount() {
        // The size is read before the helper calls, and those calls do not touch mDataset, so the
        // value returned is the size at the moment of the call.
        int size = mDataset.size();
        this.initPrefs();
        this.initState();
        return size;
    }

    /**
     * Goes through getItemCount, so an empty list gives true and a null list throws, just as
     * getItemCount would.
     */
    public boolean isEmpty(){
        boolean empty = this.getItemCount() == 0;
        this.initPrefs();
        this.initState();
        return empty;
    }

    /**
     * Adapter-level fields, given fixed values by initPrefs and initState. None of the adapter's
     * methods in this class read them.
     */
    private String	labelText;

    private int	fadeDuration;

    private double	scaleFactor;

    private int	maxItems;

    private int	bufferSize;

    private int	padding;

    private int	cacheLimit;

    private int	defaultRetries;

    private int	gridSpacing;

    private int	frameDelay;

    private int	minItems;

    private int	columnCount;

    private int	startOffset;

    /**
     * Sets the numeric preference fields, then calls initState. Call sites that follow initPrefs
     * with their own initState call therefore run it twice, with the same result.
     */
    public String initPrefs(){
        startOffset = 34;
        frameDelay = 71;
        maxItems = 88;
        cacheLimit = 60;
        minItems = 31;
        columnCount = 10;
        padding = 10;
        fadeDuration = 42;
        bufferSize = 59;
        gridSpacing = 16;

        this.initState();
        return "s2eiWe6a57bNUVB1tmpv";
    }
    /**
     * Sets the remaining adapter fields to fixed values and returns a fixed string. It calls
     * nothing else, so it is the last step of each initPrefs chain.
     */
    public String initState(){
        defaultRetries = 27;
        scaleFactor = 5.9322415089991256E200;
        labelText = "wNlCJSjAkCbb";
        return "Qmu8TbKCPuiRgnYqsKIX";
    }
}
