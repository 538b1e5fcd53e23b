/*
 * Launches the splash as the launcher would and checks three things: it shows the jiankang
 * drawable, it finishes no sooner than two seconds later and starts AppActivity, and destroying it
 * first starts nothing. The delay runs in real time, so both tests wait with Thread.sleep.
 */
package org.gartetor.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.kgdmx.nearme.gamecenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher does: the splash, then the game it opens. */
@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
	@Test
	public void splashOpensGameAfterTwoSeconds() throws Exception {
		long start = System.currentTimeMillis();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		FirstActivity first = buildActivity(FirstActivity.class, launch).setup().get();
		ViewGroup content = first.findViewById(android.R.id.content);
		assertEquals(R.drawable.jiankang, shadowOf(content.getChildAt(0).getBackground()).getCreatedFromResId());
		// Polls every 10 ms for at most 500 rounds, about five seconds, and stops once the splash
		// finishes.
		for (int i = 0; i < 500 && !first.isFinishing(); i++) Thread.sleep(10);
		assertTrue(first.isFinishing());
		assertTrue(System.currentTimeMillis() - start >= 2000);
		Intent game = shadowOf(first).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());
		assertSame(buildActivity(AppActivity.class, game).setup().get(), AppActivity.instance);
	}

	@Test
	public void leavingSplashSoonerOpensNoGame() throws Exception {
		FirstActivity first = buildActivity(FirstActivity.class).setup().pause().stop().destroy().get();
		// 2500 ms outlasts the two-second delay, so a start that destroy did not cancel would
		// show.
		Thread.sleep(2500);
		assertNull(shadowOf(first).getNextStartedActivity());
	}
}
