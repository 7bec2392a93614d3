/*
 * Stand-in for the ad-mediation SDK's filter context (com.heyzap, an ad service: not rebuilt here).
 */
package com.heyzap.mediation.filters;

import com.heyzap.internal.Constants;

public class FilterContext {
    final Constants.AdUnit adUnit;

    public FilterContext(Constants.AdUnit adUnit) {
        this.adUnit = adUnit;
    }
}
