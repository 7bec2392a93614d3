/*
 * Stand-in for the ad-mediation SDK's filter policy (com.heyzap, an ad service: not rebuilt here).
 */
package com.heyzap.mediation.filters;

import com.heyzap.common.lifecycle.AdDisplay;

public interface FilterPolicy {
    void addDisplay(AdDisplay ad);

    boolean accept();
}
