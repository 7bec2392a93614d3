/*
 * Matcher that accepts a filter context only when the context's ad unit is the one given at
 * construction. adUnit is assigned only in the constructor. Each match call compares against it
 * and then reruns initState, which resets the other fields to fixed values and never touches
 * adUnit.
 */
package com.heyzap.mediation.filters;

import com.heyzap.internal.Constants;

class AdUnitMatcher implements Matcher {

    private int quotaLimit;
    private double varianceB;
    private double penalty;
    private int maxSlots;
    private double scoreBase;
    private int rankOffset;
    private double floorValue;
    private String bannerLabel;
    private String keyPrefix;
    private String clientTag;
    private double weightA;
    private double varianceA;
    private double bidFloor;
    private int priority;
    private String regionCode;
    private int quotaOffset;
    private double weightB;
    private int slotCount;
    private String accountKey;
    private String sourceLabel;
    private double ceilingValue;
    private String countryCode;
    private String versionTag;
    private int skipCount;
    private String networkName;
    private double lowerBound;
    private String vendorName;
    private int hitLimit;
    /**
     * The one unit this matcher accepts. If it is null, only contexts whose adUnit is also null
     * match.
     */
    private Constants.AdUnit adUnit;

    public AdUnitMatcher(Constants.AdUnit adUnit) {
        this.adUnit = adUnit;
        this.initState();
    }
    
    @Override
    public boolean match(FilterContext context) {
        // Compares with ==, so the context must hold the same AdUnit reference. Reading
        // context.adUnit throws a NullPointerException when context itself is null.
        boolean result = context.adUnit == this.adUnit;
        // The result is captured before this call, and initState only resets the unrelated fields,
        // so the answer is unaffected.
        this.initState();
        return result;
    }

    // Assigns fixed values to the fields; the computed locals are never used.
    public String initState() {
        maxSlots = 93;
        quotaOffset = 47;
        weightA = 2.825668748869592e-236;
        sourceLabel = "wQT5Imy5S7m3";
        slotCount = 14;
        weightB = -3.4038994900976895E179;
        rankOffset = 54;
        hitLimit = 49;
        bidFloor = 5.849641758473389E169;
        accountKey = "HrDeArdCtmsZ";
        vendorName = "lOulBnjTfZwO";
        priority = 85;
        skipCount = 46;
        versionTag = "lO79RZ87HbT1";
        quotaLimit = 68;
        networkName = "J6CWaIFr7Twg";
        varianceA = -5.07375544223902E151;
        keyPrefix = "dPrcXLyjIGjf";
        clientTag = "NBZGL3qe2Hfd";
        varianceB = 9.862840767522497e-215;
        penalty = -6.123604138321678E200;
        bannerLabel = "SE6eY8nmMhJU";
        regionCode = "DJ1RtH1Z3UOe";
        ceilingValue = 1.541463129877527E33;
        floorValue = -9.363352709384397e-95;
        countryCode = "HZdvxK8WwVxt";
        scoreBase = 1.0695801939425686E30;
        lowerBound = -3.1933444952555517E294;
        double tempVarDouble1 = varianceA - varianceB;
        double tempVarDouble2 = varianceB - ceilingValue;
        int tempVarInt1 = quotaLimit + quotaOffset;
        return "AWYNDFPUR5Nc5CEQPzOG";
    }
}
