package com.rensatra.hundreddoors;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;

// The start: plays the game under Robolectric as a phone would, with the moves given in
// -Dmoves="tap X Y; drag X1 Y1 X2 Y2; back; tilt X Y Z; dialog yes|no|rate" (X, Y: fractions of
// the screen; tilt: accelerometer readings). After each move it prints what shows and saves the
// latest frame as target/screen-NN.png. Kept out of the plain test run.
@Config(shadows = Screen.MeasuredPaint.class)
public class Phone extends GameTest {

	@Test
	public void play() throws Exception {
		start(true);
		int n = 0;
		show(n++, "start");
		for (String move : System.getProperty("moves", "").split(";")) {
			String[] w = move.trim().split("\\s+");
			boolean exited = false;
			switch (w[0]) {
				case "":
					continue;
				case "tap":
					tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
					break;
				case "drag":
					touch(MotionEvent.ACTION_DOWN, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
					touch(MotionEvent.ACTION_MOVE, Float.parseFloat(w[3]), Float.parseFloat(w[4]));
					screen.next(8);
					touch(MotionEvent.ACTION_UP, Float.parseFloat(w[3]), Float.parseFloat(w[4]));
					break;
				case "back":
					back();
					break;
				case "tilt":
					tilt(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]));
					break;
				case "dialog":
					final int which = w[1].equals("yes") ? DialogInterface.BUTTON_POSITIVE
							: w[1].equals("no") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL;
					exited = exits(() -> {
						ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
						shadowOf(Looper.getMainLooper()).idle();
					});
					break;
				default:
					throw new IllegalArgumentException("unknown move: " + move);
			}
			show(n++, move.trim());
			if (exited) {
				System.out.println("the game exited");
				break;
			}
		}
	}

	void show(int n, String move) throws Exception {
		Screen.Frame frame = screen.next(30);
		String name = String.format("target/screen-%02d.png", n);
		ImageIO.write(frame.image, "png", new File(name));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String page = page();
		System.out.printf("%-22s screen=%s level=%d unlocked=%d%s%s  %s%n", move, screenName(), GameCanvas.level, GameLevel.level,
				dialog != null && dialog.isShowing() ? " dialog=\"" + shadowOf(dialog).getTitle() + "\"" : "",
				page == null ? "" : " page=" + page, name);
	}
}
