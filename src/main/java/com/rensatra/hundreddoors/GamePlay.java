/*
 * Runs a level's door. Each frame slides it by the accelerometer reading, and once it is fully
 * open a tap in the doorway advances the level and picks the new range's play screen and
 * background. GPlayupto60 and GPlayupto80 inherit draw and onTouchEvent and share these statics,
 * so the door offset x carries over between ranges and is reset on each level change.
 */
package com.rensatra.hundreddoors;

import java.util.ArrayList;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class GamePlay {

	// accelerometer readings, set by MainActivity.onSensorChanged
	static int sensorx, sensory, sensorz;

	// puzzle state; MainActivity's back handlers put each one back to its start
	static boolean permission, fcode, iscode, exit, istrue, Mcode, cardselect, cselect, weightis, weightreach, weidthone,
			weidttwo, keyselect, ausis, chis, frais, frareach, chareach, ausreach, dooropen, axeis, axeisselected, inventryis,
			glassbreakis, keyisselected, inventry1is, nodeone, node2, node3, node4, outside, curtainis, bulb1, stonereach,
			stoneselect, framebrake, pntremove, rightindex, leftindex, indexselected, key1is, key2is, key3is, key4is, key5is,
			isscribble, isduster, iskeyup, isseed, ispot, iswater, isseedselect, ispotselect, iswaterselect, ispot1,
			isbookshelf, isshelf, drawer1, drawer2, iscuchion, cuchionright, cuchionleft, isscrew, isframe, isleft, keydown,
			iskeypadselect, iskeypadreach, iskeypadchange, issafeclosed, ismainlock, decinx, deciny, incinx, inciny, rotation1,
			rotation2, iscoffee_station, iscdselect, isfolderselect, ispaperselect, iscdselected, isfolderselected,
			ispaperselected, isscreen, hide, istime, isfolderinv, ispaperinv, folderreach, paperreach, topsecret, clue, ishome,
			isnext, isnextlevel;
	static int planewidth, x, x2, flag, gravity, temp, mazemove, count = 20, bulbflag, forindex1, forindex2, forindex3,
			forindex4, forindex5, tempindex, indexpos, temppos, temppos1, temppos2, temppos3, temppos4, temppos5, temptime,
			angle1 = 360, tempvalue, shakevalue;
	static float x1, weightx, weighty, ausx, ausy, frax, fray, chx, chy, axewidth, axeheight, ballx, bally, mazex0, mazex1,
			curtainx0, curtainx1, curtain1x0, curtain1x1, ropey0, ropey1, stonex, stoney, keyy, shelfx0, shelfx1, cuchionx0,
			cuchionx1, cuchiony0, cuchiony1, keypady0, speed, r3, r4, coffeex1, screenx0, litterx0, hintx0, cluex1;
	static String newcode = "", newcode1 = "";
	static ArrayList<Float> alxpos = new ArrayList<Float>(), alypos = new ArrayList<Float>();

	Paint paint = new Paint();

	public GamePlay() {
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
	}

	public void draw(Canvas c) {
		// the door (x: how far it has slid open) slides the way the device is tilted, between shut
		// and fully open
		int open = (int) (GameCanvas.width * 0.4f);
		// Worked example: at width 320, open is 128. With sensorx at -6, x grows 6 a frame and
		// reaches 126 after 21 frames, and the 22nd frame clamps 132 to 128. A positive reading at
		// x 0 stays at 0.
		x = Math.max(0, Math.min(open, x - sensorx));
		// Recomputed every frame, so tilting back even slightly makes the doorway ignore taps
		// again.
		exit = x == open;

		// The background goes first so the door is painted over it.
		About.Draw_Block(c, 0, 0, GameCanvas.width, GameCanvas.height, GameCanvas.gamebg, paint);
		// Only the door's drawn box moves with x; the tap area in onTouchEvent stays where the
		// shut door sits.
		About.Draw_Block(c, GameCanvas.width * 0.3f + x, GameCanvas.height * 0.3f, GameCanvas.width * 0.7f + x, GameCanvas.height * 0.85f,
				GameCanvas.door, paint);
	}

	public void onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				float posx = event.getX();
				float posy = event.getY();
				// a tap in the open doorway goes to the next level
				if (exit && posx >= GameCanvas.width * 0.3f && posx <= GameCanvas.width * 0.7f && posy >= GameCanvas.height * 0.3f
						&& posy <= GameCanvas.height * 0.85f) {
					// The door is shut before the switch, so the next level starts closed and a
					// second tap before the next frame cannot pass it.
					x = 0;
					exit = false;
					// Level 100 is the last: the complete screen replaces the play screen, and the
					// level stays at 100.
					if (GameCanvas.level == 100) {
						GameCanvas.gpupto80 = false;
						GameCanvas.l100complete = true;
						break;
					}
					GameCanvas.level++;
					// The art changes at 61: a new level of 60 still decodes gamebg, while 61
					// decodes gamebg61.
					if (GameCanvas.level <= 60) {
						GameCanvas.load_Bitmap(GameCanvas.level);
					} else {
						GameCanvas.load_Bitmap61to100(GameCanvas.level);
					}
					// Exactly one play flag ends true. For example, going from 30 to 31 clears
					// gplay and sets gpupto60, and going from 60 to 61 sets gpupto80.
					GameCanvas.gplay = GameCanvas.level <= 30;
					GameCanvas.gpupto60 = GameCanvas.level > 30 && GameCanvas.level <= 60;
					GameCanvas.gpupto80 = GameCanvas.level > 60;
				}
				break;
		}
	}
}
