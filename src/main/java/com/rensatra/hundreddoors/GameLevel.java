/*
 * Draws and drives the scrollable level-select grid of 102 cells in 34 rows of 3: the first level
 * cells show their number as digit bitmaps and the rest show the label bitmap. draw lays out cells
 * from gap, gap1, lwidth and the scroll offset yy, and advances yy while a slide flag is set.
 * onTouchEvent sets those flags on move, and on down and up it uses level_check and level_check1
 * to map the touch to a cell index. A level starts only when both touches land on the same
 * unlocked cell; the GameCanvas mode flags and bitmap loading then depend on that level's range.
 */
package com.rensatra.hundreddoors;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

public class GameLevel {
	/**
	 * Highest unlocked level, shared by all instances; only cells with an index at or below it are
	 * numbered and accept taps.
	 */
	static int level = 1;

	Paint paint = new Paint();
	Paint paint1, paint2;
	/**
	 * A cell's left edge is gap + j*(gap+lwidth), so the columns start at 5.5%, 37% and 68.5% of
	 * the width and the last one ends at 94.5%.
	 */
	float gap = GameCanvas.width * 0.055f;
	/**
	 * Row i starts at gap1 + i*(gap1+lwidth) + yy, so a height-based gap is mixed with a
	 * width-based tile size.
	 */
	float gap1 = GameCanvas.height *0.15f ;
	float lwidth = GameCanvas.width * 0.26f;
	/**
	 * yy is the vertical scroll offset added to every row; it is copied from speed, which changes
	 * by 0.08 of the width per frame while sliding.
	 */
	float xx, yy;
	float posx, posy;
	static int counter = 0;
	static int counter1 = 1;
	/**
	 * Cell indices hit on touch down and on touch up; 0 means no unlocked cell was hit.
	 */
	static int touchDownLevel, touchUpLevel;
	static boolean levelclick, levelclick1;
	float upx, upy;
	static boolean slidedown, slideup;
	float scrollOffset;
	float speed;
	String digits = "";
	char[] digitChars;
	static int tensDigit;
	static int onesDigit;

	public GameLevel() {

		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);

		paint.setColor(Color.WHITE);
		paint.setTextSize(GameCanvas.width / 12.0f);

		paint1 = new Paint();
		paint1.setAntiAlias(true);
		paint1.setFilterBitmap(true);

		paint2 = new Paint();
		paint2.setAntiAlias(true);
		paint2.setFilterBitmap(true);
		paint2.setAlpha(150);

	}

	public void draw(Canvas c) {
		// p is the 1-based cell index. counter1 is reset each frame and advances only on unlocked
		// cells, so it equals p while cells are unlocked, and every cell after the first one past
		// level takes the label branch.
		int p = 1;
		counter1 = 1;
		Draw_Block(c, 0, 0, GameCanvas.width, GameCanvas.height, GameCanvas.levelbg, paint1);

		// 34 rows of 3 level tiles, shifted vertically by the scroll offset yy
		for (int i = 0; i < 34; i++) {

			for (int j = 0; j < 3; j++) {

				// Every cell first gets the lock bitmap; unlocked cells then draw digits on top,
				// and locked ones draw the label bitmap over it.
				Draw_Block(c, gap * j + gap + j * lwidth, gap1 * i + gap1 + i * lwidth + yy, gap * j + gap + lwidth + j
						* lwidth, gap1 * i + gap1 + lwidth + i * lwidth + yy, GameCanvas.lock, paint);

				// When MainActivity.currentLevel exceeds level, level is replaced by
				// MainActivity.MainLevel before the cell is compared against it.
				if (MainActivity.currentLevel > level) {
					level = MainActivity.MainLevel;
				}

				if (counter1 <= level) {

					// Levels 1 to 9 use a single digit bitmap indexed directly by the level
					// number, placed a third of the way into the tile.
					if (p < 10) {
						Draw_Block(c, gap * j + gap + j * lwidth + lwidth / 3, gap1 * i + gap1 + (i * lwidth + yy)
								+ lwidth / 9, gap * j + gap + j * lwidth + lwidth / 3 + GameCanvas.width * 0.08f, gap1
								* i + gap1 + (i * lwidth + yy + lwidth / 9 + GameCanvas.width * 0.08f), GameCanvas.font[counter1], paint1);
					}
					
					
					if (p > 9 && p < 100) {

						// split the two-digit level number into digit images
						digits = digits + counter1;
						digitChars = digits.toCharArray();
						// Subtracting 48, the code of '0', turns each character into its digit
						// value, so level 47 gives indexes 4 and 7 into GameCanvas.font.
						tensDigit = digitChars[0] - 48;
						onesDigit = digitChars[1] - 48;
						Draw_Block(c, gap * j + gap + j * lwidth + lwidth / 4  - GameCanvas.width * 0.01f, gap1 * i + gap1 + (i * lwidth + yy)
								+ lwidth / 9, gap * j + gap + j * lwidth + lwidth / 4+ GameCanvas.width * 0.075f - GameCanvas.width * 0.01f, gap1
								* i + gap1 + (i * lwidth + yy + lwidth / 9 + GameCanvas.width * 0.075f), GameCanvas.font[tensDigit], paint1);
						
						Draw_Block(c, gap * j + gap + j * lwidth + lwidth/2  - GameCanvas.width * 0.02f, gap1 * i + gap1 + (i * lwidth + yy)
								+ lwidth / 9, gap * j + gap + j * lwidth + lwidth / 2 - GameCanvas.width * 0.02f + GameCanvas.width * 0.075f, gap1
								* i + gap1 + (i * lwidth + yy + lwidth / 9 + GameCanvas.width * 0.075f), GameCanvas.font[onesDigit], paint1);
						
					}
					
					
					
					
					// Cell 100 is built from the font bitmaps for 1, 0 and 0, made narrower and
					// shifted left so that three digits fit.
					if (p == 100) {
						Draw_Block(c, gap * j + gap + j * lwidth + lwidth / 4 - GameCanvas.width * 0.03f, gap1 * i + gap1 + (i * lwidth + yy)
								+ lwidth / 9, gap * j + gap + j * lwidth + lwidth / 4 + GameCanvas.width * 0.075f - GameCanvas.width * 0.03f, gap1
								* i + gap1 + (i * lwidth + yy + lwidth / 9 + GameCanvas.width * 0.075f), GameCanvas.font[1], paint1);
	
						Draw_Block(c, gap * j + gap + j * lwidth + lwidth / 2 - GameCanvas.width * 0.05f, gap1 * i + gap1 + (i * lwidth + yy)
								+ lwidth / 9, gap * j + gap + j * lwidth + lwidth / 2 - GameCanvas.width * 0.05f + GameCanvas.width * 0.065f, gap1
								* i + gap1 + (i * lwidth + yy + lwidth / 9 + GameCanvas.width * 0.075f), GameCanvas.font[0], paint1);
						
						Draw_Block(c, gap * j + gap + j * lwidth + lwidth / 2 + GameCanvas.width * 0.005f, gap1 * i + gap1 + (i * lwidth + yy)
								+ lwidth / 9, gap * j + gap + j * lwidth + lwidth / 2 +GameCanvas.width * 0.005f+ GameCanvas.width * 0.065f, gap1
								* i + gap1 + (i * lwidth + yy + lwidth / 9 + GameCanvas.width * 0.075f), GameCanvas.font[0], paint1);
					}
					// Clearing digits here keeps the next cell's number from being appended to
					// this one's.
					digits = "";
					
					counter1++;
				} else {
					Draw_Block(c, gap * j + gap + j * lwidth, gap1 * i + gap1 + i * lwidth + yy, gap * j + gap
							+ lwidth + j * lwidth, gap1 * i + gap1 + lwidth + i * lwidth + yy, GameCanvas.label, paint1);
				}
				p++;
			}
		}
		// Moving the finger down sets slideup, which pushes the grid down by 0.08 of the width per
		// frame until the first row's top reaches 10% of the height; at width 720 that is 57.6
		// pixels per frame.
		if (slideup && (gap1 + yy) < GameCanvas.height * 0.1f) {
			speed += GameCanvas.width * 0.08f;
			yy = speed;
		}
		// slidedown moves the grid up by the same step while gap1*65 + yy stays above 10% of the
		// height, which limits how far the list scrolls upward.
		if (slidedown && (gap1 * 65 + yy) > (GameCanvas.height * 0.1f)) {

			speed -= GameCanvas.width * 0.08f;
			yy = speed;
		}

	}

	/**
	 * Stretches the whole bitmap into the rectangle from (x, y) to (v, z).
	 */
	public void Draw_Block(Canvas c, float x, float y, float v, float z, Bitmap bitmap, Paint paint) {
		Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF dst = new RectF(x, y, v, z);
		c.drawBitmap(bitmap, src, dst, paint);
	}

	/**
	 * Hit-tests the touch-down point against each cell with the same geometry as draw. counter
	 * rises by one for each cell that is not hit, so at the hit cell it holds that cell's 1-based
	 * index. Cells beyond level are ignored, and a hit stores the index in GameCanvas.level and
	 * touchDownLevel.
	 */
	public void level_check() {

		counter = 1;
		for (int i = 0; i < 34; i++) {
			for (int j = 0; j < 3; j++) {
				if (posx >= gap * j + gap + j * lwidth && posx <= gap * j + gap + lwidth + j * lwidth
						&& posy >= gap1 * i + gap1 + i * lwidth + yy && posy <= gap1 * i + gap1 + lwidth + i * lwidth + yy
						&& counter <= level) {
					GameCanvas.level = counter;
					touchDownLevel = GameCanvas.level;
					levelclick = true;

				} else {
					counter++;
				}
			}
		}
	}

	/**
	 * Runs the same hit test as level_check but on the touch-up point, and stores the index in
	 * touchUpLevel.
	 */
	public void level_check1() {

		counter = 1;
		for (int i = 0; i < 34; i++) {
			for (int j = 0; j < 3; j++) {
				if (upx >= gap * j + gap + j * lwidth && upx <= gap * j + gap + lwidth + j * lwidth
						&& upy >= gap1 * i + gap1 + i * lwidth + yy && upy <= gap1 * i + gap1 + lwidth + i * lwidth + yy
						&& counter <= level) {
					GameCanvas.level = counter;
					levelclick1 = true;
					touchUpLevel = GameCanvas.level;

				} else {
					counter++;
				}
			}
		}
	}

	public void onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				posx = event.getX();
				posy = event.getY();
				// Both indices are cleared before the down check so that a value from an earlier
				// tap cannot match.
				touchDownLevel =0;
				touchUpLevel = 0;
				level_check();
				slideup = false;
				slidedown = false;
				break;
			case MotionEvent.ACTION_UP:
				upx = event.getX();
				upy = event.getY();
				slideup = false;
				slidedown = false;
				level_check1();
				// Because the two indices must be equal and nonzero, a touch that starts and ends
				// on different cells, or on no unlocked cell, opens nothing; for example, down on
				// cell 12 and up on cell 15 just clears both.
				if (touchDownLevel == touchUpLevel && touchDownLevel != 0) {
					// Levels 1-30 and 31-60 both load through load_Bitmap but set different play
					// flags, gplay and gpupto60; levels 61-100 load through load_Bitmap61to100 and
					// set gpupto80.
					if (GameCanvas.level <= 30) {
						GameCanvas.glevel = false;
						GameCanvas.mmenu = false;
						GameCanvas.load_Bitmap(GameCanvas.level);
						levelclick = false;
						levelclick1 = false;
						GameCanvas.gplay = true;
					}

					if (GameCanvas.level > 30 && GameCanvas.level < 61) {
						GameCanvas.glevel = false;
						GameCanvas.mmenu = false;
						GameCanvas.load_Bitmap(GameCanvas.level);
						levelclick = false;
						levelclick1 = false;
						GameCanvas.gpupto60 = true;
					}

					if (GameCanvas.level > 60 && GameCanvas.level <= 100) {
						GameCanvas.glevel = false;
						GameCanvas.mmenu = false;
						GameCanvas.load_Bitmap61to100(GameCanvas.level);
						levelclick = false;
						levelclick1 = false;
						GameCanvas.gpupto80 = true;
					}
				} else {
					touchDownLevel =0;
					touchUpLevel = 0;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				float posy1 = event.getY();
				// Movement under half a percent of the width from the down point sets neither
				// flag, so a slightly shaky tap stays a tap; once set, a flag stays on until the
				// next down or up.
				if (posy1 > posy + GameCanvas.width * 0.005f) {
					slideup = true;
				} else if (posy1 < posy - GameCanvas.width * 0.005f) {
					slidedown = true;
				}

				break;

		}

	}

}
