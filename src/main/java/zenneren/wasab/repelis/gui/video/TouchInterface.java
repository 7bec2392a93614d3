/*
 * Callback contract for handing a raw touch event to a receiver.
 */
package zenneren.wasab.repelis.gui.video;

import android.view.MotionEvent;

public interface TouchInterface {
    void getTouch(MotionEvent motionEvent);
}
