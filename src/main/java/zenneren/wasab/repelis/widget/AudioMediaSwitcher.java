/*
 * A horizontal pager of up to three track views, which a subclass builds through addMediaView.
 * updateMedia rebuilds the children from a playlist index, and layout places them one width apart,
 * scrolled so the current track fills the view. Touch handling moves that scroll offset and, on
 * release, reports PREVIOUS_MEDIA or NEXT_MEDIA to the listener. mHasPrevious is set in
 * updateMedia and decides whether the current track is child 0 or child 1, and so where the rest
 * position lies.
 */
package zenneren.wasab.repelis.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.util.BitmapUtil;

/**
 * Shows the previous, current and next track side by side, the current one in view; a swipe to
 * the side past a third of the width switches to the neighbour.
 */
public abstract class AudioMediaSwitcher extends ViewGroup {

    public interface AudioMediaSwitcherListener {
        void onMediaSwitched(int position);
    }

    /**
     * These two constants are the only values this class ever passes to onMediaSwitched.
     */
    public static final int PREVIOUS_MEDIA = 1;
    public static final int NEXT_MEDIA = 3;

    private AudioMediaSwitcherListener mListener;
    /**
     * True when child 0 is the previous track, so the current track is child 1 and rests one width
     * in.
     */
    private boolean mHasPrevious = false;
    /**
     * X of the touch-down, the origin for both the drag offset and the release distance.
     */
    private float mDownX;
    private boolean mDragging = false;

    public AudioMediaSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioMediaSwitcherListener(AudioMediaSwitcherListener l) {
        mListener = l;
    }

    /** Shows the playlist's track at index with its neighbours; nothing when index is -1. */
    public void updateMedia(List<MediaWrapper> medias, int index) {
        // Old views go first so the children always match the new index; an out-of-range index
        // leaves the switcher empty.
        removeAllViews();
        mHasPrevious = false;
        if (index < 0 || index >= medias.size()) {
            requestLayout();
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (index > 0) {
            addMedia(inflater, medias.get(index - 1));
            mHasPrevious = true;
        }
        addMedia(inflater, medias.get(index));
        if (index + 1 < medias.size())
            addMedia(inflater, medias.get(index + 1));
        // Before the first layout getWidth() is 0, so onLayout scrolls here again once the real
        // width is known.
        scrollTo(currentLeft(), 0);
        requestLayout();
    }

    private void addMedia(LayoutInflater inflater, MediaWrapper media) {
        addMediaView(inflater, media.getTitle(), media.getArtist(), BitmapUtil.getPictureFromCache(media));
    }

    protected abstract void addMediaView(LayoutInflater inflater, String title, String artist, Bitmap cover);

    private int currentLeft() {
        // The rest offset, e.g. 720 px on a 720 px wide view with a previous track, else 0.
        return mHasPrevious ? getWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sizes this view from the specs, then each child is forced to exactly that size so
        // the children line up as full-width pages.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // Child i spans i*width to (i+1)*width, so three children at width 720 start at 0, 720 and
        // 1440.
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        scrollTo(currentLeft(), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes every gesture from the children as soon as there is more than one track view; with
        // a single view the children keep their touches.
        return getChildCount() > 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging)
                    scrollTo(currentLeft() + (int) (mDownX - event.getX()), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = event.getX() - mDownX;
                mDragging = false;
                // Always snaps back to rest; a switch only notifies the listener, and the view
                // keeps showing the same children until updateMedia rebuilds them.
                scrollTo(currentLeft(), 0);
                // Only a real ACTION_UP past a third of the width counts; at 720 px the finger
                // must travel more than 240 px.
                if (mListener != null && event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 3f) {
                    // current is the current track's child index, so current + 1 < getChildCount()
                    // means a next-track view exists.
                    int current = mHasPrevious ? 1 : 0;
                    if (dx > 0 && mHasPrevious)
                        mListener.onMediaSwitched(PREVIOUS_MEDIA);
                    else if (dx < 0 && current + 1 < getChildCount())
                        mListener.onMediaSwitched(NEXT_MEDIA);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
