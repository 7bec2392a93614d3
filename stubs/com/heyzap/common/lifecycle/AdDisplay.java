/*
 * Stand-in for the ad-mediation SDK's shown-ad record (com.heyzap, an ad service: not rebuilt here).
 */
package com.heyzap.common.lifecycle;

public class AdDisplay {
}
