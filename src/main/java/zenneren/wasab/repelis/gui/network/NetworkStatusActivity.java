/*
 * An Activity whose constructor sets its single refresh-interval field to a fixed value through
 * initVolumeState.
 */
package zenneren.wasab.repelis.gui.network;

import android.app.Activity;

public class NetworkStatusActivity extends Activity {
    private int mRefreshInterval;

    public NetworkStatusActivity() {
        initVolumeState();
    }

    public String initVolumeState() {
        this.mRefreshInterval = 93;
        return "wBCwZHIDyFDvswBG1Xl1";
    }
}
