/*
 * A SurfaceView that turns one-finger drags into pan offsets (mPosX, mPosY) and pinches into a
 * scale factor kept between 0.5 and 4.0. onTouchEvent passes each event to a ScaleGestureDetector,
 * whose inner ScaleListener updates the shared scale, focus and position fields, then tracks drags
 * itself. Raw touches go to a TouchInterface and each zoom value goes to a ZoomInterface; the one-
 * and two-argument constructors take both by casting the Context. onDraw uses the scale, focus and
 * position fields. After each touch, draw and scale step, fixed values are written back to private
 * bookkeeping fields.
 */
package zenneren.wasab.repelis.gui.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;
import android.view.View;

public class ZoomSurfaceView extends SurfaceView {
	public Context context;
	private static final int INVALID_POINTER_ID = -1;

	private ScaleGestureDetector mScaleDetector;
	private float mScaleFactor = 1.f;

	private float mLastTouchX;
	private float mLastTouchY;
	private float mPosX;
	private float mPosY;

	private float lastFocusX = -1; 
	private float lastFocusY = -1; 
	private float focusX;
	private float focusY;

	private int mActivePointerId = INVALID_POINTER_ID;
	ZoomInterface zoomInterface;
	TouchInterface touchInterface;
	Matrix matrix;
	float sx;
	float sy;
	static final int IMAGE_X_POS = 560;
	static final int IMAGE_Y_POS = 20;
	static final int IMG_WIDTH = 640;
	static final int IMG_HEIGHT = 480;
	View currentView;

	/**
	 * Delegates to the three-argument constructor first, so the detector exists before the Context
	 * casts. A Context that does not implement both interfaces makes a cast fail.
	 * setWillNotDraw(false) is needed for onDraw to be called on a SurfaceView. The matrix is
	 * scaled by 1920 by 1080 and then translated to (560 + 1920, 20 + 1080) = (2480, 1100).
	 */
	public ZoomSurfaceView(Context context) {
		this(context, null, 0);
		zoomInterface = (ZoomInterface) context;
		touchInterface = (TouchInterface) context;
		setWillNotDraw(false);
		matrix = new Matrix();
		sx = 1920;
		sy = 1080;
		matrix.setScale(sx, sy);
		matrix.postTranslate(IMAGE_X_POS + sx, IMAGE_Y_POS + sy);
		currentView = this;
		this.context = context;
		resetTouchState();
		resetZoomState();
	}

	public ZoomSurfaceView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		zoomInterface = (ZoomInterface) context;
		touchInterface = (TouchInterface) context;
		resetTouchState();
		resetZoomState();
	}

	/**
	 * This constructor sets neither interface, so a view built only through it leaves both null
	 * and logs errors instead of forwarding.
	 */
	public ZoomSurfaceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		resetTouchState();
		resetZoomState();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Raw touches are forwarded only while no pinch is active. The check runs before the
		// detector sees the current event.
		if (touchInterface != null) {
			if (!mScaleDetector.isInProgress()) {
				touchInterface.getTouch(ev);
			}
		} else {
			Log.e("touchInterface", "NULL");
		}
		// The detector must see the event before the switch so that isInProgress in ACTION_MOVE
		// reflects this event.
		mScaleDetector.onTouchEvent(ev);

		final int action = ev.getAction();
		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: {
			// Coordinates are divided by the scale so panning follows content units: at 2x zoom, a
			// 100 px finger move shifts mPosX by 50.
			final float x = ev.getX() / mScaleFactor;
			final float y = ev.getY() / mScaleFactor;
			mLastTouchX = x;
			mLastTouchY = y;
			mActivePointerId = ev.getPointerId(0);
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			final int pointerIndex = ev.findPointerIndex(mActivePointerId);
			final float x = ev.getX(pointerIndex) / mScaleFactor;
			final float y = ev.getY(pointerIndex) / mScaleFactor;

			if (!mScaleDetector.isInProgress()) {
				final float dx = x - mLastTouchX;
				final float dy = y - mLastTouchY;

				mPosX += dx;
				mPosY += dy;
				invalidate();
			}
			// The last position is updated even during a pinch, so the drag continues from the
			// current finger spot without a jump once the pinch ends.
			mLastTouchX = x;
			mLastTouchY = y;
			break;
		}
		case MotionEvent.ACTION_UP: {
			mActivePointerId = INVALID_POINTER_ID;
			break;
		}
		case MotionEvent.ACTION_CANCEL: {
			mActivePointerId = INVALID_POINTER_ID;
			break;
		}
		case MotionEvent.ACTION_POINTER_UP: {
			// Pulls the index of the lifted pointer out of the packed action bits.
			final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
			final int pointerId = ev.getPointerId(pointerIndex);
			if (pointerId == mActivePointerId) {
				// When the tracked finger lifts, tracking moves to another pointer: index 1 if
				// pointer 0 lifted, otherwise index 0. The last position is re-based to that
				// pointer.
				final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
				mLastTouchX = ev.getX(newPointerIndex) / mScaleFactor;
				mLastTouchY = ev.getY(newPointerIndex) / mScaleFactor;
				mActivePointerId = ev.getPointerId(newPointerIndex);
			}
			break;
		}
		}
		resetTouchState();  
		resetZoomState();
		// Returning true keeps the rest of the gesture's events coming to this view.
		return true;
	}
	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		private ScaleListener() {
			resetScaleState();
			resetFocusState();
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			// -1 acts as a "no previous focus" marker, so the first onScale of a gesture adds no
			// focus shift.
			lastFocusX = -1;
			lastFocusY = -1;
			resetScaleState();
			resetFocusState();
			return true;
		}
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// The factor is compounded here and clamped afterwards: 3.0 × 1.5 = 4.5 becomes 4.0.
			mScaleFactor *= detector.getScaleFactor();
			focusX = detector.getFocusX();
			focusY = detector.getFocusY();
			if (lastFocusX == -1) lastFocusX = focusX;
			if (lastFocusY == -1) lastFocusY = focusY;
			// Pans by how far the pinch focus moved, for example from x = 300 to 320 adds 20.
			// Unlike drags, this shift is not divided by the scale.
			mPosX += focusX - lastFocusX;
			mPosY += focusY - lastFocusY;
			mScaleFactor = Math.max(0.5f, Math.min(mScaleFactor, 4.0f));
			lastFocusX = focusX;
			lastFocusY = focusY;
			if (zoomInterface != null) {
				zoomInterface.getZoom(mScaleFactor);
			} else {
				Log.e("zoom", "NULL");
			}
			invalidate();
			resetScaleState();
			resetFocusState();
			return true;
		}

		/**
		 * The indexes, labels and ratios written here and in resetFocusState are the listener's
		 * own fields, which hide the view's fields of the same names.
		 */
		public String resetScaleState() {
			indexD = 84;
			labelA = "PQgewhZwdDus";
			ratioA = -1.7519924653304203e-229;
			labelB = "neFAQeDynoi7";
			ratioB = -9.854871734063942E194;
			labelA.concat(labelB);
			resetFocusState();
			return "W9cll6nTXUkAcx3tbm5p";
		}
		
		public String resetFocusState() {
			indexC = 31;
			indexB = 19;
			indexE = 4;
			indexA = 76;
			return "VFKkMxZEuAvDIJ2CdTdF";
		}
		
		private int indexC;
		private int indexB;
		private String labelA, labelB;
		private int indexE;
		private double ratioA;
		private int indexA;
		private double ratioB;
		private int indexD;
	}
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		setBackgroundColor(android.graphics.Color.WHITE);
		canvas.save();
		// Scales about the most recent pinch focus, then translates by the pan offset, with save
		// and restore around the changes.
		canvas.scale(mScaleFactor, mScaleFactor, focusX, focusY);
		canvas.translate(mPosX, mPosY);
		canvas.restore();
		resetTouchState();  
		resetZoomState();
	}
	/**
	 * resetTouchState also calls this method, so a caller that runs both back to back runs it
	 * twice. indexE + indexG = 38 + 15 = 53.
	 */
	public String resetZoomState() {
		indexF = 70;
		ratioA = -4.5334718235548594E23;
		labelB = "Qnwl72yoGl4S";
		indexG = 15;
		indexH = 68;
		indexE = 38;
		indexD = 69;
		frameA = 4;
		indexI = 13;
		indexC = 17;
		ratioB = 9.42707696001077E130;
		labelA = "E9Kn4loUCQRt";
		double num = ratioB - ratioA;
		labelB.concat(labelA);
		int anotherInt = indexE + indexG;


		return "hYmpNEbXxZI5FlWkIx1k";
	}
	public String resetTouchState() {
		indexB = 81;
		indexA = 51;
		resetZoomState();
		return "G1NnJ5vvAVcgcehdqaVS";
	}
	private int indexI;
	private double ratioB;
	private String labelB;
	private int indexH;
	private String labelA;
	private int indexC;
	private int indexE;
	private int frameA;
	private int indexD;
	private int indexG;
	private double ratioA;
	private int indexA;
	private int indexB;
	private int indexF;
}
