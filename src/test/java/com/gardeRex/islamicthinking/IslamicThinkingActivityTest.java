/*
 * Runs each feature through the activity that the manifest launches, using Robolectric to click
 * real buttons and read real views. Every test calls launch first, which fills the controller and
 * activity fields that all helpers read. Reflection swaps in values for the private adMgr and rnd
 * fields, so advert expiry and random picks can be controlled. Location fixes go through the
 * shadow LocationManager, and the main looper is idled so the activity's listener runs before
 * assertions.
 */
package com.gardeRex.islamicthinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Each feature of the app, driven through the activity that the manifest launches, clicking its
 * real buttons and reading its real views.
 */
@RunWith(RobolectricTestRunner.class)
public class IslamicThinkingActivityTest {

	/**
	 * Only these two adverts exist before a location fix: FIRST_AD shows at launch and each
	 * rotation alternates with SECOND_AD.
	 */
	private static final String FIRST_AD = "For Books promoting Positive & Constructive\nThinking,    Call Ph: 555-010-0100 (USA)";
	private static final String SECOND_AD = "Advertise here all over wold, contact\nPh 555.010.0100(US) info@wisdom.example";

	private ActivityController<? extends Activity> controller;
	private Activity activity;

	/** Starts the manifest's launcher activity, as the device's launcher would. */
	@SuppressWarnings("unchecked")
	private Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The class comes from the package manager's launch intent, so these tests follow
		// whichever activity the manifest marks as launcher; setup() drives it through create,
		// start and resume.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher =
				(Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		controller = Robolectric.buildActivity(launcher, intent).setup();
		activity = controller.get();
		return activity;
	}

	private void click(int id) {
		((Button) activity.findViewById(id)).performClick();
	}

	private int shownImage() {
		// The shadow records the resource id the drawable was built from, which lets the test
		// compare it with R.drawable constants.
		return shadowOf(((ImageView) activity.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int background(TextView view) {
		// Assumes a plain colour background; any other drawable makes this cast throw.
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	/** Makes the next click rotate the advert, as if its time were up. */
	private void expireAdvert() throws Exception {
		// Setting end_time to zero puts the advert's end in the past, so the next check rotates
		// it.
		Field field = IslamicThinkingActivity.class.getDeclaredField("adMgr");
		field.setAccessible(true);
		((AdMgr) field.get(activity)).end_time = 0;
	}

	private void fix(double lat, double lng) {
		Location loc = new Location(LocationManager.NETWORK_PROVIDER);
		loc.setLatitude(lat);
		loc.setLongitude(lng);
		loc.setTime(System.currentTimeMillis());
		// Giving the fix the current wall and elapsed times makes it look fresh rather than stale.
		loc.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(loc);
		// Simulated fixes are delivered through the main looper, so idling it makes the listener
		// run before fix returns.
		ShadowLooper.idleMainLooper();
	}

	/** Clicks Next with the advert's time up, and returns the advert then shown. */
	private String rotate() throws Exception {
		// Expiry must come before the click, because the click is what checks end_time and
		// rotates.
		expireAdvert();
		click(R.id.btnNxt);
		return text(R.id.advert);
	}

	@Test
	public void launchShowsTheScreenAndTheFirstAdvert() throws Exception {
		assertTrue(launch() instanceof IslamicThinkingActivity);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertEquals(R.drawable.hikmat_2008_10, shownImage());
		assertEquals("Next", text(R.id.btnNxt));
		assertEquals("Previous", text(R.id.btnPrv));
		assertEquals("Random", text(R.id.btnRndm));
		TextView advert = activity.findViewById(R.id.advert);
		assertEquals(FIRST_AD, advert.getText().toString());
		assertNotEquals(background(advert), advert.getCurrentTextColor());
	}

	@Test
	@Config(qualifiers = "w240dp-h320dp")
	public void narrowScreenShowsNoAdvert() throws Exception {
		launch();
		// On this small qualifier the advert text stays empty even after a forced rotation.
		assertEquals("", rotate());
	}

	@Test
	public void nextFollowsTheListShowsNotesAndWraps() throws Exception {
		launch();
		click(R.id.btnNxt);
		assertEquals(R.drawable.hikmat_005, shownImage());
		assertEquals("Most people begin to read the book of life, without bothering to learn its language.", text(R.id.english));
		assertNull(ShadowToast.getLatestToast());
		TextView english = activity.findViewById(R.id.english);
		assertNotEquals(background(english), english.getCurrentTextColor());

		// After one click the index is 1, and 19 more clicks reach index 20 (hikmat_018), whose
		// note is shown as a toast.
		for (int i = 1; i < 20; i++) {
			click(R.id.btnNxt);
		}
		assertEquals(R.drawable.hikmat_018, shownImage());
		assertEquals("Have correct perspective", ShadowToast.getTextOfLatestToast());

		// From the last saying, reached backwards, Next wraps to the first.
		for (int i = 0; i < 21; i++) {
			click(R.id.btnPrv);
		}
		// From index 20, twenty Previous clicks reach index 0 and the twenty-first wraps to the
		// last entry.
		assertEquals(R.drawable.hikmat_2010_09, shownImage());
		click(R.id.btnNxt);
		assertEquals(R.drawable.hikmat_2008_10, shownImage());
		assertEquals("", text(R.id.english));
	}

	@Test
	public void previousWrapsFromTheFirstToTheLast() throws Exception {
		launch();
		click(R.id.btnPrv);
		assertEquals(R.drawable.hikmat_2010_09, shownImage());
		assertEquals("You will surely encounter obstacles in life, their negative name is \"problems\" & their positive name is \"Challanges\"", text(R.id.english));
		click(R.id.btnPrv);
		// The entry before the last is an advert image, so images in the list are not only
		// sayings.
		assertEquals(R.drawable.ad_2, shownImage());
	}

	@Test
	public void randomReachesBothEndsOfTheList() throws Exception {
		launch();
		Field field = IslamicThinkingActivity.class.getDeclaredField("rnd");
		field.setAccessible(true);
		// A Random that always returns bound - 1 forces the pick onto the last entry, and one
		// returning 0 forces the first.
		field.set(activity, new Random() {
			@Override
			public int nextInt(int bound) {
				return bound - 1;
			}
		});
		click(R.id.btnRndm);
		assertEquals(R.drawable.hikmat_2010_09, shownImage());
		field.set(activity, new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		});
		click(R.id.btnNxt);
		click(R.id.btnRndm);
		assertEquals(R.drawable.hikmat_2008_10, shownImage());
		assertEquals("", text(R.id.english));
	}

	@Test
	public void advertRotatesOnlyAfterItsDuration() throws Exception {
		launch();
		click(R.id.btnNxt);
		assertEquals(FIRST_AD, text(R.id.advert));
		// The click without a wait keeps the first advert; a real sleep of just over 3 s lets its
		// end time pass, so the next click rotates.
		Thread.sleep(3100);
		click(R.id.btnNxt);
		assertEquals(SECOND_AD, text(R.id.advert));
		Thread.sleep(3100);
		click(R.id.btnNxt);
		assertEquals(FIRST_AD, text(R.id.advert));
	}

	@Test
	public void firstFixAddsNearbyAdvertsInOrder() throws Exception {
		launch();
		fix(38.9, -77.3); // near Chantilly, Virginia
		// San Ramon, past the listener's 30 s interval: a later fix adds nothing.
		ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
		// Only the first fix adds adverts, so none from this place show up in the rotation that
		// follows.
		fix(37.780, -121.978);
		// The nearby adverts come after the two fixed ones, in their listed order, and rotation
		// then wraps to FIRST_AD.
		assertEquals(SECOND_AD, rotate());
		assertTrue(rotate().startsWith("Authentic Indo/Pak dishes"));
		assertTrue(rotate().startsWith("Halal meat & Asian groceries"));
		assertTrue(rotate().startsWith("Need Real Estate help"));
		assertTrue(rotate().startsWith("Reliable Taxi Service"));
		assertTrue(rotate().startsWith("Royal Grill"));
		assertTrue(rotate().startsWith("For Hand made cakes"));
		assertEquals(FIRST_AD, rotate());
	}

	@Test
	public void destroyStopsLocationUpdates() throws Exception {
		launch();
		LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		// Launch registers exactly one network-provider listener, and destroy must remove it.
		assertEquals(1, shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size());
		controller.destroy();
		assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
	}

	@Test
	public void fixFarFromEveryPlaceAddsNothing() throws Exception {
		launch();
		// A fix far from every advert's place leaves the rotation alternating between the two
		// fixed adverts.
		fix(-33.9, 18.4);
		assertEquals(SECOND_AD, rotate());
		assertEquals(FIRST_AD, rotate());
	}

	@Test
	public void restyledTextNeverMatchesItsBackground() throws Exception {
		launch();
		TextView english = activity.findViewById(R.id.english);
		// Three hundred random picks exercise many restylings, each checked against its own
		// background.
		for (int i = 0; i < 300; i++) {
			click(R.id.btnRndm);
			assertNotEquals(background(english), english.getCurrentTextColor());
		}
	}
}
