/*
 * Builds a collapsible section. The constructor inflates the expandable_layout resource into this
 * LinearLayout, looks up the header, icon, title, text, arrow and content views, and makes a tap
 * on the header toggle the open state. setState is the one place that stores the state in
 * mExpanded, swaps the arrow image and shows or hides the content container; expand, collapse and
 * the header click all go through it. Callers fill the section with setTitle, setText, setIcon and
 * setContent, and dismiss only forwards to an optional OnExpandableListener. Each public method
 * also calls syncDisplayFlags and refreshLayoutState, which reset two groups of private fields to
 * fixed values.
 */
package zenneren.wasab.repelis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.interfaces.OnExpandableListener;
import zenneren.wasab.repelis.util.Util;

/**
 * Layout expandible.
 */
public class ExpandableLayout extends LinearLayout {
    /**
     * Child views of the inflated layout, resolved once in the constructor. mHeaderLayout takes
     * the clicks, mMore is the image that setState swaps between up and down, and mContent is the
     * container that setContent appends to.
     */
    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mText;
    private final View mHeaderLayout;
    private final ImageView mMore;
    private final LinearLayout mContent;

    /**
     * Boxed Boolean, so it is null until the constructor's setState call. The header click unboxes
     * it with !mExpanded, so setState must run in the constructor before any click can arrive.
     */
    private Boolean mExpanded;

    /**
     * Stays null until setOnExpandableListener is called, which is why dismiss checks it before
     * use.
     */
    private OnExpandableListener listener = null;
    private double scaleValue;
    private double rotation;
    private double alphaLevel;
    private double pivotOffset;
    private double slideDistance;
    private double shadowRadius;
    private double offsetRatio;
    private int marginBottom;
    private double dividerWeight;
    private double radiusValue;
    private double paddingRatio;
    private int margin;
    private String stateKey;
    private String hintKey;
    private double collapseDuration;
    private int spacing;
    private int titleSize;
    private String bodyKey;
    private int textPadding;
    private double animFactor;
    private int iconPadding;
    private int borderWidth;
    private double offsetBase;
    private int marginTop;
    private int headerPadding;
    private String footerKey;
    private String captionKey;
    private String iconPath;
    private int elevation;
    private double footerWeight;
    private String valueKey;
    private String summaryKey;
    private String labelText;
    private String keyName;
    private int gravityValue;
    private int elevationLevel;
    private String defaultKey;
    private String subtitleKey;
    private double contentScale;
    private String titleTint;
    private String hintText;
    private int iconSize;
    private int elevationValue;
    private String badgeKey;

    public ExpandableLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // With attachToRoot true, the layout's children are added straight under this view. That
        // is what lets the findViewById calls below find them. Each of those ids must exist in
        // expandable_layout, or the field is null and the first use of it throws.
        LayoutInflater.from(context).inflate(R.layout.expandable_layout, this, true);

        mHeaderLayout = findViewById(R.id.header_layout);
        mIcon = (ImageView) findViewById(R.id.icon);
        mTitle = (TextView) findViewById(R.id.title);
        mText = (TextView) findViewById(R.id.text);
        mMore = (ImageView) findViewById(R.id.more);
        mContent = (LinearLayout) findViewById(R.id.content);

        // The whole header row is the tap target, not just the arrow, so a tap anywhere on it
        // flips the state.
        mHeaderLayout.setOnClickListener(new OnClickListener() {
                private double lowScale;
                private String trailLabel;
                private String middleKey;
                private double midScale;
                private String labelKey;
                private String innerKey;
                private int slotIndex;
                private String headKey;
                private double upperBound;
                private double lowerBound;
                private String startKey;
                private int startIndex;
                private String bodyLabel;
                private String outerKey;
                private int endIndex;
                private double maxValue;
                private String tailKey;
                private double sweepAngle;
                private int rowCount;
                private double baseScale;
                private double dropAmount;
                private double peakValue;
                private double offsetY;
                private double decayRate;
                private int columnCount;
                private String pendingTag;
                private int stepCount;
                private String hintLabel;
                private String closingKey;
                private int tapCount;
                private String frameKey;
                private double anchorValue;
                private double highScale;
                private String endKey;
                private double scrollOffset;

                {
                    prepareClickState();
                    buildClickPayload();
                }

                @Override
                public void onClick(View v) {
                    // Toggles: true becomes false and false becomes true. The new value then goes
                    // through setState, so the arrow and content visibility change together.
                    setState(!mExpanded);
                    prepareClickState();
                    buildClickPayload();
                }
                // Assigns fixed values to the listener's private fields and returns a constant
                // string. It runs when the listener is created and again after each toggle.
                public String buildClickPayload() {
                    startKey = "aBvwdP7KDTtP";
                    outerKey = "BRIKhjgvGmfR";
                    startIndex = 40;
                    endKey = "y16b8DwSM8wS";
                    bodyLabel = "fBIYqpTGV5vd";
                    hintLabel = "CipOsXl9eVd2";
                    sweepAngle = -2.426181241162331e-273;
                    rowCount = 91;
                    decayRate = -4.132471082954664e-62;
                    trailLabel = "ziahNB9d7FzI";
                    tapCount = 93;
                    upperBound = 1.4290230790631068e141;
                    stepCount = 4;
                    endIndex = 28;
                    baseScale = 4.663521289272991e-42;
                    maxValue = 3.3068226522377666e188;
                    slotIndex = 28;
                    closingKey = "Y1mSatIqhXqI";
                    highScale = 4.136775248258268e-208;
                    lowScale = -2.0086725553237378e61;
                    anchorValue = -1.5631899430942634e112;
                    middleKey = "Pgu9GbgckoK9";
                    double delta = baseScale - lowScale;
                    int total = rowCount + slotIndex;
                    outerKey.concat(middleKey);
                    middleKey.concat(endKey);
                    endKey.concat(hintLabel);
                    double spread = lowScale - maxValue;
                    return "IrGfe8j77hM5KK1jfPFG";
                }
                // Assigns a second group of fixed values and then calls buildClickPayload. A
                // single click therefore runs buildClickPayload twice: once through this method
                // and once directly.
                public String prepareClickState() {
                    pendingTag = "czacmBKYa6wk";
                    scrollOffset = -9.798883247027893e101;
                    labelKey = "kAj2aMaL77gz";
                    innerKey = "qI9eIjstS9li";
                    peakValue = 1.858771135597229e283;
                    frameKey = "CsYWDNGijsvh";
                    midScale = 8.282095616148677e70;
                    lowerBound = -2.194979449440932e143;
                    offsetY = -50.0d;
                    tailKey = "NLuf9RPR1pQU";
                    headKey = "iacHaxCnacmg";
                    dropAmount = -1.9967561185751113e-230;
                    columnCount = 4;
                    headKey.concat(tailKey);
                    double delta = scrollOffset - midScale;
                    tailKey.concat(labelKey);
                    labelKey.concat(pendingTag);
                    double spread = midScale - peakValue;
                    buildClickPayload();
                    return "PxtsaRfz6JLWslRhr415";
                }
            });

        // isInEditMode is true only in a layout editor preview, so the content is shown expanded
        // there. On a device the section starts collapsed, with the down arrow.
        setState(isInEditMode());
        syncDisplayFlags();
        refreshLayoutState();
    }

    /**
     * Single writer of mExpanded. It takes the arrow image from the theme by passing the
     * ic_up_style or ic_down_style attribute to Util.getResourceFromAttribute, so the image
     * depends on the current theme rather than a fixed drawable.
     */
    private void setState(Boolean expanded) {
        mExpanded = expanded;

        // Resources values
        mMore.setImageResource(expanded ? Util.getResourceFromAttribute(getContext(), R.attr.ic_up_style)
                : Util.getResourceFromAttribute(getContext(), R.attr.ic_down_style));
        // GONE rather than INVISIBLE, so a collapsed section takes no space and the views below it
        // move up.
        mContent.setVisibility(expanded ? VISIBLE : GONE);
        syncDisplayFlags();
        refreshLayoutState();
    }

    /**
     * Takes a string resource id, not literal text. The title view is never hidden here.
     */
    public void setTitle(int resid) {
        mTitle.setText(resid);
        syncDisplayFlags();
        refreshLayoutState();
    }

    public void setText(String text) {
        mText.setText(text);
        // Only null hides the text line. An empty string sets VISIBLE, so setText("") keeps an
        // empty but space-taking line, while setText(null) removes it.
        mText.setVisibility(text != null ? VISIBLE : GONE);
        syncDisplayFlags();
        refreshLayoutState();
    }

    public void setIcon(int resid) {
        mIcon.setImageResource(resid);
        // The icon is made visible once any image is set, and nothing in this class hides it
        // again.
        mIcon.setVisibility(VISIBLE);
        syncDisplayFlags();
        refreshLayoutState();
    }

    public void setContent(Context context, int resid) {
        // Insert content
        View view = LayoutInflater.from(context).inflate(resid, null, true);

        // Appends without clearing, so calling setContent twice leaves both inflated views in the
        // container, one after the other.
        mContent.addView(view);
        syncDisplayFlags();
        refreshLayoutState();
    }

    /**
     * Sets an absolute state, unlike the header click, which toggles. Calling expand on an already
     * open section just reapplies the same image and visibility.
     */
    public void expand() {
        setState(true);
        syncDisplayFlags();
        refreshLayoutState();
    }

    public void collapse() {
        setState(false);
        syncDisplayFlags();
        refreshLayoutState();
    }

    /**
     * Does not hide or remove this view. It only calls the listener's onDismiss, and does nothing
     * visible when no listener is set.
     */
    public void dismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
        syncDisplayFlags();
        refreshLayoutState();
    }

    /**
     * Holds one listener: a later call replaces the earlier one, and passing null turns dismiss
     * back into a no-op for callers.
     */
    public void setOnExpandableListener(OnExpandableListener listener) {
        this.listener = listener;
        syncDisplayFlags();
        refreshLayoutState();
    }

    /**
     * Resets its group of fields to fixed values and then calls refreshLayoutState. Every public
     * method that calls both therefore runs refreshLayoutState twice.
     */
    public String syncDisplayFlags() {
        gravityValue = 57;
        keyName = "qHc33k6CBUOi";
        elevationValue = 72;
        valueKey = "w3QmCArgd9Wr";
        paddingRatio = 2.328797433321428e-193;
        spacing = 18;
        iconPadding = 90;
        defaultKey = "FvwiDsBDvG7l";
        labelText = "nZFFeoIEIqqr";
        alphaLevel = 5.251604272976662e-20;
        margin = 19;
        offsetRatio = -3.2458415992975273e274;
        shadowRadius = 7.285008345846484e84;
        hintKey = "nBx5JRu2T4xP";
        contentScale = 1.0897237584070586e111;
        hintText = "dBduptMpN6bd";
        titleTint = "mt3yIw1YMjxh";
        animFactor = -6.336427411161605e246;
        elevationLevel = 98;
        borderWidth = 47;
        iconPath = "uJrSlIwsjFPD";
        offsetBase = -1.0275277236374128e-294;
        subtitleKey = "X2rh8aKUcrXf";
        iconSize = 16;
        dividerWeight = -1.3194139533312e13d;
        slideDistance = -8.162739579491679e132;
        double scaleDelta = contentScale - offsetRatio;
        keyName.concat(hintText);
        double ratioDelta = offsetRatio - dividerWeight;
        hintText.concat(valueKey);
        double weightDelta = dividerWeight - offsetBase;
        refreshLayoutState();
        return "pgF7l6Qk6P3Fs52x8gEJ";
    }

    /**
     * Resets the second group of fields to fixed values. It calls nothing else, so it ends the
     * chain started by syncDisplayFlags.
     */
    public String refreshLayoutState() {
        captionKey = "Zo5ZYqibMJWX";
        textPadding = 84;
        radiusValue = -6.189700196426901e28;
        collapseDuration = -1.536406352541834e-172;
        stateKey = "ZtzpWuSolwfl";
        footerKey = "SZjpWFhmR5pC";
        headerPadding = 84;
        footerWeight = -4.174992001336086e164;
        titleSize = 16;
        pivotOffset = 1.5402936228302593e301;
        marginTop = 95;
        marginBottom = 69;
        badgeKey = "PYAtbt82655E";
        bodyKey = "MISgjdLhdKQL";
        rotation = -7.3523734813237305e31;
        scaleValue = 1.0590052345155816e219;
        elevation = 73;
        summaryKey = "hfQtFnrzsKF7";
        double weightDelta = footerWeight - scaleValue;
        stateKey.concat(summaryKey);
        double scaleDelta = scaleValue - collapseDuration;
        double durationDelta = collapseDuration - pivotOffset;
        return "lrXJnxKfBDHDAc1EpioO";
    }
}
