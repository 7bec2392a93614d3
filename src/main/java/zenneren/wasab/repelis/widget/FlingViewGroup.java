/*
 * A row widget whose children are full-width pages. onTouchEvent follows each gesture from
 * ACTION_DOWN and decides between a tap, a long press and a horizontal drag. On release it either
 * clicks through the parent AdapterView or moves via switchTo or backToRest, and it reports each
 * stage to the ViewSwitchListener. mDragging, mLongPressed and the VelocityTracker are per-gesture
 * state: ACTION_DOWN resets them and release() drops the tracker and the pending long press.
 * mCurrentView persists across gestures until scrollToRest resets it.
 */
package zenneren.wasab.repelis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * Lays its children side by side, each as wide as itself, and rests on child 1. A drag or a fling
 * sideways moves to the neighbour (reported by onSwitched) or back (onBackSwitched); a tap is
 * reported by onTouchClick and passed on as the list's item click, a long press that does not
 * slide as a long click (the list's context menu).
 */
public class FlingViewGroup extends ViewGroup {

    public interface ViewSwitchListener {
        void onSwitching(float progress);

        void onSwitched(int position);

        void onTouchDown();

        void onTouchUp();

        void onTouchClick();

        void onBackSwitched();
    }

    /**
     * Index of the child shown at rest; drag offsets are measured from REST * width, and the
     * neighbours are REST - 1 and REST + 1.
     */
    private static final int REST = 1;

    private ViewSwitchListener mViewSwitchListener;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    /**
     * Where ACTION_DOWN landed; every later dx and the vertical comparison are measured from here.
     */
    private float mDownX, mDownY;
    private boolean mDragging = false;
    /**
     * Set by mLongPress when performLongClick consumed the press, so the following ACTION_UP is
     * not also reported as a click.
     */
    private boolean mLongPressed = false;
    /**
     * The child scrolled to after the last switch; onLayout re-applies it whenever the width
     * changes.
     */
    private int mCurrentView = REST;
    private final Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            mLongPressed = performLongClick();
        }
    };

    public FlingViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
        // Four times the system minimum, so only a clearly fast swipe counts as a fling.
        mMinFlingVelocity = config.getScaledMinimumFlingVelocity() * 4;
    }

    public void setOnViewSwitchedListener(ViewSwitchListener listener) {
        mViewSwitchListener = listener;
    }

    /** Back on child 1, as a recycled row must be. */
    public void scrollToRest() {
        mCurrentView = REST;
        scrollTo(REST * getWidth(), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child gets exactly this width and the parent's height spec; the tallest child
            // then sets this view's height.
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        // The offset depends on the width, so it is re-applied after every layout: child 1 at
        // width 720 sits at scroll x 720.
        scrollTo(mCurrentView * width, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null)
            mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        int width = getWidth();
        // Computed before the switch; the DOWN case ignores it because mDownX is only set there.
        float dx = event.getX() - mDownX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDragging = false;
                mLongPressed = false;
                // The long press fires after the system timeout unless a drag or the end of the
                // gesture removes it first.
                postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                if (mViewSwitchListener != null)
                    mViewSwitchListener.onTouchDown();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag begins only once the motion passes the touch slop and is more sideways
                // than vertical, so mostly vertical moves never start one.
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    mDragging = true;
                    removeCallbacks(mLongPress);
                    if (getParent() != null)
                        getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // The page follows the finger from rest: dx = +100 gives scroll x width - 100,
                    // showing part of child 0.
                    scrollTo((int) (REST * width - dx), 0);
                    if (mViewSwitchListener != null && width > 0)
                        mViewSwitchListener.onSwitching(Math.abs(dx) / width);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Velocity has to be read here, before release() recycles the tracker.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getXVelocity();
                release();
                if (mViewSwitchListener != null)
                    mViewSwitchListener.onTouchUp();
                if (!mDragging) {
                    // A press without a drag is a click unless a long click already consumed it.
                    if (!mLongPressed) {
                        if (mViewSwitchListener != null)
                            mViewSwitchListener.onTouchClick();
                        clickInList();
                    }
                    return true;
                }
                mDragging = false;
                // A switch needs more than half the width (over 360 px at 720) or a fling faster
                // than mMinFlingVelocity; a rightward drag (dx > 0) goes to child 0.
                if (Math.abs(dx) > width / 2f || Math.abs(velocity) > mMinFlingVelocity)
                    switchTo(dx > 0 ? REST - 1 : REST + 1);
                else
                    backToRest();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never switches; it always returns to rest and reports
                // onBackSwitched.
                release();
                mDragging = false;
                backToRest();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void release() {
        removeCallbacks(mLongPress);
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void switchTo(int view) {
        // Clamped to the children that exist, so with only two children REST + 1 becomes 1.
        mCurrentView = Math.max(0, Math.min(getChildCount() - 1, view));
        scrollTo(mCurrentView * getWidth(), 0);
        if (mViewSwitchListener != null)
            mViewSwitchListener.onSwitched(mCurrentView);
    }

    private void backToRest() {
        scrollToRest();
        if (mViewSwitchListener != null)
            mViewSwitchListener.onBackSwitched();
    }

    private void clickInList() {
        // Taps reach the list only when this view is a direct child of an AdapterView and still
        // has a valid position in it.
        if (getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) getParent();
            int position = list.getPositionForView(this);
            if (position != AdapterView.INVALID_POSITION)
                list.performItemClick(this, position, list.getItemIdAtPosition(position));
        }
    }
}
