/*
 * Stand-in for the ads SDK's mediation marker interface (an ad service: not rebuilt here).
 */
package com.google.ads.mediation;

public interface NetworkExtras {
}
