/*
 * Stand-in for the wheel-widget library's text adapter (kankan.wheel, not served by a registry):
 * a wheel shows getItemText(i) for each of getItemsCount() items.
 */
package kankan.wheel.widget.adapters;

import android.content.Context;

public abstract class AbstractWheelTextAdapter {
    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);
}
