/*
 * Stand-in for the ad-mediation SDK's filter matcher (com.heyzap, an ad service: not rebuilt here).
 */
package com.heyzap.mediation.filters;

public interface Matcher {
    boolean match(FilterContext context);
}
