/*
 * Checks level selection and the door levels by simulated moves on a real MainActivity: taps at
 * screen fractions, tilts and back presses. Each test draws its own frames, so every door step is
 * counted exactly. Results are read from the game's static flags and from what a frame recorded.
 */
package com.rensatra.hundreddoors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import android.view.MotionEvent;

import utility.Defaultdata;

public class LevelTest extends GameTest {

	@Test
	public void aTapOnAnUnlockedTileStartsItsLevelInItsRangeAndALockedOneDoesNothing() {
		start(false);
		// Unlocks up to 61, so tiles 30, 31 and 61 start and tile 62 stays locked.
		GameLevel.level = 61;
		// The menu's play button, which opens level selection.
		tap(0.46f, 0.72f);
		tapTile(30);
		assertTrue(GameCanvas.gplay);
		assertEquals(30, GameCanvas.level);
		// Checking for gamebg followed by "at" tells gamebg apart from gamebg61, whose name also
		// begins with gamebg.
		assertTrue(frame().contains("drawable/gamebg at"));
		// Back leads from a play screen to level selection, where the next tile is tapped.
		back();
		tapTile(31);
		assertTrue(GameCanvas.gpupto60);
		assertTrue(frame().contains("drawable/gamebg at"));
		back();
		tapTile(61);
		assertTrue(GameCanvas.gpupto80);
		assertTrue(frame().contains("drawable/gamebg61"));
		back();
		tapTile(62);
		// The locked tile leaves selection showing and unlocks nothing.
		assertTrue(GameCanvas.glevel);
		assertEquals(61, GameLevel.level);
	}

	@Test
	public void aDragScrollsTheTiles() {
		start(false);
		tap(0.46f, 0.72f);
		touch(MotionEvent.ACTION_DOWN, 0.5f, 0.8f);
		touch(MotionEvent.ACTION_MOVE, 0.5f, 0.5f);
		frame();
		frame();
		touch(MotionEvent.ACTION_UP, 0.5f, 0.5f);
		frame();
		assertEquals(-GameCanvas.width * 0.16f, view.gamelevel.yy, 0.01f);
		// Releasing the drag must not count as a tap on a tile.
		assertTrue(GameCanvas.glevel);
	}

	@Test
	public void tiltingOpensTheDoorAndATapOnItGoesToTheNextLevel() {
		start(false);
		tap(0.46f, 0.72f);
		tapTile(1);
		// With the door still shut, a tap on it leaves the level at 1.
		tap(0.5f, 0.5f);
		assertEquals(1, GameCanvas.level);

		// A positive reading pushes x below 0, and draw clamps it back.
		tilt(6, 0, 9);
		frame();
		assertEquals(0, GamePlay.x);
		tilt(-6, 0, 9);
		// The asserted 128 is 0.4 of a 320-wide view. Six pixels a frame give 126 after 21 frames,
		// just short of open, and one more frame clamps 132 to 128.
		for (int i = 0; i < 21; i++) {
			frame();
		}
		assertEquals(126, GamePlay.x);
		assertFalse(GamePlay.exit);
		frame();
		assertEquals(128, GamePlay.x);
		assertTrue(GamePlay.exit);
		tap(0.5f, 0.5f);
		assertEquals(2, GameCanvas.level);
		assertTrue(GameCanvas.gplay);
		assertEquals(0, GamePlay.x);
		assertFalse(GamePlay.exit);
	}

	@Test
	public void backFromALevelPastTheUnlockedOneUnlocksItAndShutsTheDoor() {
		start(false);
		tap(0.46f, 0.72f);
		tapTile(1);
		// passDoor leaves the tilt on, so the next frame starts sliding level 2's door open again.
		passDoor();
		frame();
		assertTrue(GamePlay.x > 0);
		// Back from level 2, which is past unlocked 1, unlocks 2 and shuts the door.
		back();
		assertTrue(GameCanvas.glevel);
		assertFalse(GameCanvas.gplay);
		assertEquals(2, GameLevel.level);
		assertEquals(2, MainActivity.currentLevel);
		assertEquals(0, GamePlay.x);
		assertFalse(GamePlay.exit);
	}

	@Test
	public void levels31And61ChangeTheRangeAndAfter100TheCompleteScreenShows() {
		start(false);
		GameLevel.level = 60;
		tap(0.46f, 0.72f);
		tapTile(30);
		passDoor();
		assertEquals(31, GameCanvas.level);
		assertTrue(GameCanvas.gpupto60);
		assertFalse(GameCanvas.gplay);
		// Level 31 does not pass unlocked 60, so back leaves the unlock at 60.
		back();
		assertEquals(60, GameLevel.level);
		tapTile(60);
		passDoor();
		assertEquals(61, GameCanvas.level);
		assertTrue(GameCanvas.gpupto80);
		assertFalse(GameCanvas.gpupto60);
		assertTrue(frame().contains("drawable/gamebg61"));
		back();
		assertEquals(61, GameLevel.level);

		// Raising the unlock to 100 lets tile 100 start. Passing its door shows the complete
		// screen instead of a level 101.
		GameLevel.level = 100;
		tapTile(100);
		passDoor();
		assertTrue(GameCanvas.l100complete);
		assertFalse(GameCanvas.gpupto80);
		assertTrue(frame().contains("drawable/complete"));
	}

	@Test
	public void completeScreenButtonsOpenTheStorePagesAndBackReturnsToTheMenu() {
		start(false);
		GameLevel.level = 100;
		tap(0.46f, 0.72f);
		tapTile(100);
		passDoor();
		// Four buttons along the bottom each open the store page of a different app for cid 101.
		// After cid becomes 104, the first button opens the maker page that Defaultdata sets for
		// that store.
		float[] buttons = { 0.23f, 0.39f, 0.56f, 0.73f };
		for (int i = 0; i < 4; i++) {
			tap(buttons[i], 0.85f);
			assertEquals("https://play.google.com/store/apps/details?id=com.example.game" + (i + 1), page());
		}
		Defaultdata.cid = 104;
		tap(0.23f, 0.85f);
		assertEquals("http://slideme.org/user/ExampleStudio", page());
		back();
		assertTrue(GameCanvas.mmenu);
		assertFalse(GameCanvas.l100complete);
	}
}
