/*
 * Checks the main menu by tapping its buttons at screen fractions: the pages they open, level
 * selection, About, and the exit dialog that back raises on the menu. exits catches System.exit,
 * so a test goes on after Yes or Rate, and saved reads the level the activity wrote to its
 * preferences.
 */
package com.rensatra.hundreddoors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import utility.Defaultdata;

public class MenuTest extends GameTest {

	@Test
	public void menuButtonsOpenThePagesAndLevelSelectionAndBackReturns() {
		start(false);
		// The bottom-right button opens the maker page for the store of cid, which newProcess set
		// to 101.
		tap(0.87f, 0.91f);
		assertEquals(Defaultdata.defaultUrl, page());
		assertTrue(Defaultdata.defaultUrl.startsWith("https://play.google.com/"));
		// The button beside it opens the privacy page, and the menu stays shown.
		tap(0.71f, 0.91f);
		assertEquals("http://privacy-policy.example/2017/03/privacy-policy.html", page());
		assertTrue(GameCanvas.mmenu);

		tap(0.46f, 0.72f);
		assertFalse(GameCanvas.mmenu);
		assertTrue(frame().contains("drawable/levelbg"));
		back();
		assertTrue(GameCanvas.mmenu);
		assertFalse(GameCanvas.glevel);
		// other keys, such as volume, go on to the default handling
		assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
	}

	@Test
	public void aboutShowsItsTitleAndInfoLinesAndBackReturns() {
		start(false);
		tap(0.14f, 0.78f);
		assertTrue(GameCanvas.about);
		Screen.Frame frame = screen.new Frame();
		view.onDraw(frame);
		assertTrue(frame.description().contains("drawable/abg"));
		ShadowCanvas canvas = shadowOf(frame);
		// About draws five strings, with the title first and the powered-by line third.
		assertEquals(5, canvas.getTextHistoryCount());
		assertEquals("About", canvas.getDrawnTextEvent(0).text);
		assertEquals(" Powered by ", canvas.getDrawnTextEvent(2).text);
		back();
		assertTrue(GameCanvas.mmenu);
		assertFalse(GameCanvas.about);
	}

	boolean click(int button) {
		// Back on the menu raises the exit dialog checked below.
		back();
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Do you want to exit?", shadowOf(dialog).getTitle());
		boolean exited = exits(() -> {
			// Idling the main looper runs work the click posted inside exits, so a System.exit
			// there is caught too.
			dialog.getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		});
		// an ended process takes its dialog with it
		dialog.dismiss();
		return exited;
	}

	String saved() {
		return activity.getPreferences(Context.MODE_PRIVATE).getString("currentLevel", null);
	}

	@Test
	public void exitDialogSavesOnYesAndRateAndStaysOnNo() {
		start(false);
		tap(0.46f, 0.72f);
		tapTile(1);
		passDoor();
		// The first back goes from level 2 to selection and unlocks 2; the second goes to the
		// menu.
		back();
		back();

		// No closes the dialog without exiting or saving.
		assertFalse(click(DialogInterface.BUTTON_NEGATIVE));
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(GameCanvas.mmenu);
		assertNull(saved());

		assertTrue(click(DialogInterface.BUTTON_POSITIVE));
		assertEquals("2", saved());

		// Clearing the saved level first shows that Rate saves on its own.
		activity.getPreferences(Context.MODE_PRIVATE).edit().clear().commit();
		assertTrue(click(DialogInterface.BUTTON_NEUTRAL));
		assertEquals("https://play.google.com/store/apps/details?id=com.rensatra.hundreddoors", page());
		assertEquals("2", saved());
	}
}
