/*
 * Feeds a list of NavDrawerItem objects to a RecyclerView, one row per item. RecyclerView calls
 * getItemCount to size the list and onCreateViewHolder to inflate nav_drawer_row and cache its
 * title TextView in a MyViewHolder. It then calls onBindViewHolder to write the title of the item
 * at a position into a holder. The list given to the constructor is kept by reference and shared
 * with the caller, so delete and any outside change act on the same rows. Only delete tells the
 * RecyclerView about a change, so whoever changes the list another way must send the matching
 * notify call.
 */
package zenneren.wasab.repelis.gui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import zenneren.wasab.repelis.R;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.MyViewHolder> {

    /**
     * Starts as the immutable empty list, but the constructor always replaces it. As a result,
     * remove in delete works on the caller's list, and that list must support remove.
     */
    List<NavDrawerItem> data = Collections.emptyList();
    private LayoutInflater inflater;
    private Context context;
    // Fills the padding fields with fixed values; the computed results are not used.
    public String resetBindDefaults() {
        bindAlpha = 4.122335212542165e-229;
        bindScale = 2.987837564022108e-234;
        bindOffset = 7.143671195514219e-100;
        bindDelay = -4.389958898881864e+143;
        bindDuration = 2.0627113394861307e-42;
        bindRatio = 1.984832206659219e-262;
        bindTag = "pGEtqYyhf6nJ";
        bindCount = 69;
        bindLabel = "jOG5e93oZzcr";
        bindColor = 65;
        bindElevation = -2.0911952707213867e-85;
        bindHint = "UxBMGRdU2Icl";
        bindIndex = 71;
        bindWeight = 3.9542704578939324e-209;
        bindPadding = 52;
        bindProgress = -6.351463061309501e-262;
        bindKey = "GwqcOq5uvCjm";
        bindMargin = 21;
        bindWidth = 77;
        bindText = "uJLRrBTKBzHs";
        bindPrefix = "nUdglcTQVTF5";
        bindHeight = 60;
        bindSuffix = "VWup2JymcMf7";
        bindRotation = -6.8494042156512595e-193;
        bindName = "iD7aD3hZZf3G";
        bindCaption = "i1o6aDHIauHq";
        bindLimit = 14;
        bindSource = "DNPdTrUj34ra";
        double progressDelta = bindProgress - bindDuration;
        int limitSum = bindLimit + bindHeight;
        double durationDelta = bindDuration - bindDelay;
        double delayDelta = bindDelay - bindOffset;
        bindName.concat(bindPrefix);
        int heightSum = bindHeight + bindPadding;
        bindPrefix.concat(bindSuffix);
        return "Zo3uvRy4JAbBIAMGE6eZ";
    }

    private double bindAlpha;
    private double bindScale;
    private double bindOffset;
    private double bindDelay;
    private double bindDuration;
    private double bindRatio;
    private String bindTag;
    private int bindCount;
    private String bindLabel;
    private int bindColor;
    private double bindElevation;
    private String bindHint;
    private int bindIndex;
    private double bindWeight;
    private int bindPadding;
    private double bindProgress;
    private String bindKey;
    private int bindMargin;
    private int bindWidth;
    private String bindText;
    private String bindPrefix;
    private int bindHeight;
    private String bindSuffix;
    private double bindRotation;
    private String bindName;
    private String bindCaption;
    private int bindLimit;
    private String bindSource;
    /**
     * The LayoutInflater is taken once here and reused by every onCreateViewHolder call. A null
     * data list would make getItemCount throw NullPointerException on the first layout pass.
     */
    public NavigationDrawerAdapter(Context context, List<NavDrawerItem> data){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
        resetRowDefaults();
        resetBindDefaults();
    }

    /**
     * position must lie in 0..size-1, otherwise List.remove throws IndexOutOfBoundsException
     * before any notify is sent. The item is removed first and notifyItemRemoved follows, so
     * getItemCount already matches what the RecyclerView expects. For example, deleting position 2
     * of 5 leaves 4 items, and the rows at 3 and 4 move up to 2 and 3.
     */
    public void delete(int position){
        data.remove(position);
        notifyItemRemoved(position);
        resetRowDefaults();
        resetBindDefaults();
    }

    // Fills the padding fields with fixed values; the computed results are not used.
    public String resetRowDefaults() {
        rowAlpha = -9.296464566869812e-281;
        rowPadding = 94;
        rowMargin = 39;
        rowScale = 1.5494107611449686e-281;
        rowHeight = 92;
        rowWidth = 79;
        rowTag = "tsxC2k9tJCfm";
        rowGravity = 67;
        rowColor = 36;
        rowTextSize = 89;
        rowLabel = "jWQZPXryrEFb";
        rowIconSize = 90;
        rowSpacing = 88;
        rowLimit = 63;
        int heightSum = rowHeight + rowSpacing;
        rowLabel.concat(rowTag);
        double scaleDelta = rowScale - rowAlpha;
        resetBindDefaults();
        return "f2V1aP7UYOugOAhFEOMx";
    }

    private double rowAlpha;
    private int rowPadding;
    private int rowMargin;
    private double rowScale;
    private int rowHeight;
    private int rowWidth;
    private String rowTag;
    private int rowGravity;
    private int rowColor;
    private int rowTextSize;
    private String rowLabel;
    private int rowIconSize;
    private int rowSpacing;
    private int rowLimit;
    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. RecyclerView
     * reuses a holder's row view for different positions, and the title view is looked up once
     * here so that binding does not search the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        public MyViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null if nav_drawer_row has no view with id title, and
            // onBindViewHolder would then throw on setText. The cast throws ClassCastException if
            // that view is not a TextView.
            title = (TextView) itemView.findViewById(R.id.title);
            resetHolderState();
            resetHolderDefaults();
        }

        private double bottomInset;
        private String iconTint;
        private int leftInset;
        private String authorText;
        private int accentColor;
        private String hintLabel;
        private String captionText;
        private double depthRatio;
        private double topInset;
        private int itemIndex;
        private double baseScale;
        // Fills the padding fields with fixed values; the computed results are not used.
        public String resetHolderDefaults() {
            tiltAngle = 3.836932771028145e-104;
            detailLabel = "oTE7IeaM21tW";
            footerHint = "DpDrPtYfjYj3";
            subLabel = "PcniVJxgvLEO";
            itemIndex = 96;
            topInset = -2.2592998735339539e-181;
            accentColor = 58;
            leftInset = 80;
            bottomInset = -3.9845888e+07;
            captionText = "wAZYQb2amOJE";
            baseScale = -2.077841252462644e+23;
            authorText = "L52N6zRluIl1";
            hintLabel = "dl7rlx35usew";
            fillRatio = 1.5532304790069539e-291;
            lineCount = 81;
            cornerScale = 2.46290604621824e+14;
            iconTint = "wgzItndmn3Nf";
            linkLabel = "Nuc33Hbzuixy";
            strokeRatio = -1.0412707966728988e-137;
            depthRatio = 9.818186930595453e-90;
            int lineSum = lineCount + itemIndex;
            double strokeDelta = strokeRatio - baseScale;
            int indexSum = itemIndex + accentColor;
            int colorSum = accentColor + leftInset;
            return "OlWSg3NaEooRyHWdrpGy";
        }

        private String detailLabel;
        private double cornerScale;
        private String subLabel;
        private String footerHint;
        private int gapSize;
        private int lineCount;
        private int iconPadding;
        private double strokeRatio;
        private double accentAlpha;
        private int textPadding;
        private int rightInset;
        private double fillRatio;
        private int lineLimit;
        // Fills the padding fields with fixed values.
        public String resetHolderState() {
            gapSize = 82;
            lineLimit = 87;
            iconPadding = 30;
            textPadding = 41;
            accentAlpha = -7.122897962782005e+153;
            valueText = "SDKwxc1WDXng";
            rightInset = 53;
            bottomPadding = 31;
            resetHolderDefaults();
            return "f9s2eXZqtJuyRy5Zom6H";
        }

        private String valueText;
        private double tiltAngle;
        private int bottomPadding;
        private String linkLabel;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent gives the row layout params that fit the RecyclerView, and attachToRoot
        // false leaves adding the view to the RecyclerView. Attaching it here would give the view
        // a parent already, and RecyclerView would throw when adding it.
        View v = inflater.inflate(R.layout.nav_drawer_row, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        resetRowDefaults();
        resetBindDefaults();
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // RecyclerView supplies a position below getItemCount. Only the title is shown; showNotify
        // is not read here.
        NavDrawerItem current = data.get(position);
        holder.title.setText(current.getTitle());
        resetRowDefaults();
        resetBindDefaults();
    }

    @Override
    public int getItemCount() {

        // Reads the shared list's current size, so right after delete it is already one smaller
        // when the RecyclerView applies the removal.
        int size = data.size();
        resetRowDefaults();
        resetBindDefaults();
        return size;
    }
}
