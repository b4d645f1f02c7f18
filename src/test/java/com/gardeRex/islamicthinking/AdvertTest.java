/*
 * Checks that isNearby accepts only points strictly within the margin on both axes, so edge points
 * and a zero margin fail.
 */
package com.gardeRex.islamicthinking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rectangle rule that picks local adverts from a location fix. */
public class AdvertTest {

	@Test
	public void nearbyIsStrictlyInsideTheMargin() {
		Advert advert = new Advert(30.0, 70.0, 0.5, 5L, "text", "place");
		assertTrue(advert.isNearby(30.4, 69.6));
		// A point exactly 0.5 off the centre lies on the edge, so it is rejected.
		assertFalse(advert.isNearby(30.5, 70.0));
		assertFalse(advert.isNearby(30.0, 69.5));
		assertFalse(advert.isNearby(30.0, 70.6));
		assertFalse(new Advert(30.0, 70.0, 0.0, 5L, "text", "place").isNearby(30.0, 70.0));
	}
}
