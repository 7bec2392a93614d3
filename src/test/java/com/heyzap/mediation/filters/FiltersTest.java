/*
 * Unit tests for the mediation filter parts. AdUnitMatcher matches a FilterContext only on an
 * equal ad unit, null included, while AnyMatcher accepts any context. RejectFilterPolicy refuses
 * both before and after a display is added, and a Filter keeps the very policy it was given.
 * VungleTagNormalizer strips disallowed characters and passes null through.
 */
package com.heyzap.mediation.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.heyzap.common.lifecycle.AdDisplay;
import com.heyzap.internal.Constants;
import com.heyzap.internal.VungleTagNormalizer;

import org.junit.Test;

public class FiltersTest {

    @Test
    public void adUnitMatcherMatchesOnlyItsOwnUnit() {
        AdUnitMatcher matcher = new AdUnitMatcher(Constants.AdUnit.VIDEO);
        assertTrue(matcher.match(new FilterContext(Constants.AdUnit.VIDEO)));
        assertFalse(matcher.match(new FilterContext(Constants.AdUnit.BANNER)));
        assertFalse(matcher.match(new FilterContext(null)));
        // Two null units count as equal.
        assertTrue(new AdUnitMatcher(null).match(new FilterContext(null)));
    }

    @Test
    public void anyMatcherMatchesEverything() {
        assertTrue(new AnyMatcher().match(new FilterContext(Constants.AdUnit.INTERSTITIAL)));
        assertTrue(new AnyMatcher().match(new FilterContext(null)));
    }

    @Test
    public void rejectPolicyNeverAccepts() {
        RejectFilterPolicy policy = new RejectFilterPolicy();
        assertFalse(policy.accept());
        policy.addDisplay(new AdDisplay());
        assertFalse(policy.accept());
        Filter filter = new Filter(new AnyMatcher(), policy);
        assertSame(policy, filter.policy);
    }

    @Test
    public void vungleTagKeepsOnlyAllowedCharacters() {
        VungleTagNormalizer normalizer = new VungleTagNormalizer();
        // Only the space, '!' and '?' are removed; letters, digits, '-' and '_' stay.
        assertEquals("my-tag_1", normalizer.normalize("my -tag_1!?"));
        // Non-ASCII letters, the space and the dot are all dropped, leaving an empty tag.
        assertEquals("", normalizer.normalize("äö ."));
        assertNull(normalizer.normalize(null));
    }
}
