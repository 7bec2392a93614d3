/*
 * A callback that receives the clamped zoom factor each time ZoomSurfaceView handles a pinch step.
 */
package zenneren.wasab.repelis.gui.video;

public interface ZoomInterface {
	public void getZoom(float zoom);
}
