/*
 * Checks that AdapterWheel, built with a null context, reports the wrapped WheelAdapter's item
 * count and returns its text by index.
 */
package kankan.wheel.widget.adapters;

import static org.junit.Assert.assertEquals;

import kankan.wheel.widget.WheelAdapter;

import org.junit.Test;

public class AdapterWheelTest {

    @Test
    public void delegatesCountAndTextToTheWrappedAdapter() {
        WheelAdapter months = new WheelAdapter() {
            final String[] items = {"Jan", "Feb", "Mar"};

            @Override
            public int getItemsCount() {
                return items.length;
            }

            @Override
            public String getItem(int index) {
                return items[index];
            }
        };
        AdapterWheel wheel = new AdapterWheel(null, months);
        assertEquals(3, wheel.getItemsCount());
        // getItemText returns a CharSequence, hence toString() before comparing.
        assertEquals("Feb", wheel.getItemText(1).toString());
    }
}
