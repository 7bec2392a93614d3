/*
 * Stand-in for the ad-mediation SDK's constants (com.heyzap, an ad service: not rebuilt here).
 */
package com.heyzap.internal;

public class Constants {
    public enum AdUnit {
        INTERSTITIAL, VIDEO, INCENTIVIZED, BANNER
    }
}
