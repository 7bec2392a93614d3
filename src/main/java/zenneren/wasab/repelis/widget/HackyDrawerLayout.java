/*
 * Wraps the support DrawerLayout so that a failure inside its touch interception does not escape.
 * Any Throwable thrown by the superclass's onInterceptTouchEvent is caught, its stack trace
 * printed, and the event is reported as not intercepted, so it goes on to the child views. The
 * three constructors mirror the standard View constructors. Each constructor and each intercepted
 * event also runs resetDrawerFlags and resetDrawerState, which assign fixed values to the private
 * fields.
 */
package zenneren.wasab.repelis.widget;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyDrawerLayout extends DrawerLayout {

    private int dragOffset;
    private int minDrawerMargin;
    private double settleVelocity;
    private double closeRatio;
    private double openRatio;
    private int drawerWidth;
    private String titleKey;
    private double maxOffset;
    private int flagLevel;
    private String labelKey;
    private String contentKey;
    private String lockKey;
    private double touchSlope;
    private int peekWidth;
    private double dragFactor;
    private String scrimKey;
    private int minFlingDistance;
    private String tagName;
    private double animScale;
    private int touchZone;
    private String gravityKey;
    private int shadowOffset;
    private int elevationLevel;
    private int edgeSlop;
    private int scrimColor;
    private double scrimAlpha;
    private int interceptFlags;
    private double zoomLimit;
    private int lockMode;
    private String hintKey;
    private double flingVelocity;
    private String stateKey;
    private String edgeKey;

    /**
     * Every constructor passes its arguments to the matching DrawerLayout constructor first. The
     * reset methods run only after the superclass is fully built.
     */
    public HackyDrawerLayout(Context context) {
        super(context);
        resetDrawerFlags();
        resetDrawerState();
    }

    public HackyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetDrawerFlags();
        resetDrawerState();
    }

    public HackyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        resetDrawerFlags();
        resetDrawerState();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Starts false so that, if the superclass throws, the drawer does not claim the gesture
        // and the event passes to the children.
        boolean intercepted = false;
        try {
            intercepted = super.onInterceptTouchEvent(ev);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Runs after the superclass call whether or not it threw, since the catch does not
        // rethrow.
        resetDrawerFlags();
        resetDrawerState();
        return intercepted;
    }

    /**
     * Sets three fields and then calls resetDrawerState. Every caller that also calls
     * resetDrawerState directly runs it twice.
     */
    public String resetDrawerFlags() {
        interceptFlags = 55;
        flagLevel = 2;
        touchZone = 19;
        resetDrawerState();
        return "VzQhrubY93j4szVRR2qO";
    }

    /**
     * Assigns fixed values to the remaining fields and returns a constant string. It calls nothing
     * else.
     */
    public String resetDrawerState() {
        lockKey = "EXZIfEx8JSLt";
        scrimColor = 64;
        minDrawerMargin = 89;
        settleVelocity = -2.379801487644895e124;
        openRatio = 1.0647051625423929e132;
        flingVelocity = -1.9786432117848363e174;
        gravityKey = "xl1LpryEZr1j";
        scrimKey = "kXvzLo8GKSvV";
        animScale = 3.2279390857186846e-283;
        lockMode = 42;
        zoomLimit = -1.3527192030346197e89;
        edgeKey = "d82pdcgX5TVg";
        stateKey = "EiD2biQkuxJj";
        titleKey = "X9kffY8wwzQS";
        minFlingDistance = 92;
        dragOffset = 29;
        maxOffset = -9728.0;
        peekWidth = 51;
        edgeSlop = 37;
        touchSlope = 1.636759567804581e-252;
        hintKey = "kQaASREr2G91";
        closeRatio = 4.8417185214129536e119;
        elevationLevel = 18;
        contentKey = "FHNYkjXcTdeT";
        drawerWidth = 47;
        tagName = "wLaeEgCQpY2T";
        scrimAlpha = -1.0959046745042015e-192;
        labelKey = "PwbejuFj24IN";
        dragFactor = -2.8337428071403646e-78;
        shadowOffset = 61;
        scrimKey.concat(tagName);
        double slopeDelta = dragFactor - touchSlope;
        tagName.concat(contentKey);
        contentKey.concat(edgeKey);
        double offsetDelta = touchSlope - maxOffset;
        edgeKey.concat(stateKey);
        return "XMtxFlH6jPlVbVYuo9IX";
    }
}
