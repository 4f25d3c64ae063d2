/*
 * Checks start-up: the GameCanvas sits in MainActivity's layout showing the menu, the running
 * GameThread posts frames of the screen shown until the surface goes, and pausing saves the level
 * reached so a new start unlocks it.
 */
package com.rensatra.hundreddoors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import android.content.Context;

public class StartTest extends GameTest {

	@Test
	public void startsOnTheMainMenu() {
		start(false);
		assertSame(activity.findViewById(R.id.rl), view.getParent());
		assertTrue(GameCanvas.mmenu);
		assertTrue(frame().contains("drawable/mainbg"));
	}

	@Test
	public void gameThreadDrawsTheScreenShownAndCountsFramesUntilTheSurfaceGoes() throws Exception {
		start(true);
		assertTrue(screen.next(1).description().contains("drawable/mainbg"));
		tap(0.46f, 0.72f);
		assertTrue(screen.next(2).description().contains("drawable/levelbg"));
		// After the count is zeroed and the clock passes a second, two more posted frames must
		// raise it again.
		GameThread.frame = 0;
		ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
		screen.next(2);
		assertTrue(GameThread.frame > 0);
		stop();
		assertFalse(view.thread.isAlive());
	}

	@Test
	public void pauseSavesTheLevelReachedAndANewStartUnlocksIt() {
		start(false);
		tap(0.46f, 0.72f);
		tapTile(1);
		passDoor();
		back();
		controller.pause();
		assertEquals("2", activity.getPreferences(Context.MODE_PRIVATE).getString("currentLevel", null));

		// Resets the statics as a new process would, so only the saved preference can carry level
		// 2 over.
		newProcess();
		start(false);
		tap(0.46f, 0.72f);
		assertTrue(frame().contains("drawable/font2"));
		tapTile(2);
		assertTrue(GameCanvas.gplay);
		assertEquals(2, GameCanvas.level);
	}
}
