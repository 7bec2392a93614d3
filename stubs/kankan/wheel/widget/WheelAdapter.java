/*
 * Stand-in for the wheel-widget library's old-style adapter (kankan.wheel, not served by a registry).
 */
package kankan.wheel.widget;

public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);
}
