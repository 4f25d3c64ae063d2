/*
 * Draws the main menu as one full-screen bitmap and maps taps to actions. The play area switches
 * GameCanvas to level select, another area opens the about screen, and two bottom-right areas open
 * web pages. Touch down stores the position and touch up acts on it, so the down position decides
 * the target, not the lift position.
 */
package com.rensatra.hundreddoors;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;

import com.vungle.publisher.AdConfig;

import utility.Defaultdata;

public class MainMenu {

	Paint paint = new Paint();
	float posx, posy;
	float rotation;

	/**
	 * Ad settings built once per menu: incentivized, with sound off.
	 */
	final AdConfig overrideConfig = new AdConfig();

	public MainMenu() {

		paint.setAntiAlias(true);
		paint.setTextSize(30);
		paint.setFilterBitmap(true);
		overrideConfig.setIncentivized(true);
		overrideConfig.setSoundEnabled(false);

		}

	public void draw(Canvas c) {

		Draw_Block(c, 0, 0, GameCanvas.width, GameCanvas.height, GameCanvas.mainbg, paint);

	}

	public void Draw_Block(Canvas canvas, float x1, float y1, float x2, float y2, Bitmap Block, Paint paint) {
		Rect Src = new Rect(0, 0, Block.getWidth(), Block.getHeight());
		RectF Dst = new RectF(x1, y1, x2, y2);
		canvas.drawBitmap(Block, Src, Dst, paint);
	}

	public void onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				posx = event.getX();
				posy = event.getY();

				break;
			case MotionEvent.ACTION_UP:
				// The play area covers 35%-58% of the width and 65%-80% of the height; clearing
				// mmenu and setting glevel hands drawing to the level grid.
				if (posx >= GameCanvas.width * 0.35f && posx <= GameCanvas.width * 0.58f && posy >= GameCanvas.height * 0.65f
						&& posy <= GameCanvas.height * 0.80f) {
					GameCanvas.mmenu = false;
					GameCanvas.glevel = true;
				}
				// The about area covers 7.1%-21.8% of the width and 74%-83% of the height.
				if (posx >= GameCanvas.width * 0.071f && posx <= GameCanvas.width * 0.218f && posy >= GameCanvas.height * 0.740f
						&& posy <= GameCanvas.height * 0.830f) {
					GameCanvas.mmenu = false;
					GameCanvas.about = true;
				}

				// The two bottom-right links share the 88%-95% height band and never both fire;
				// the right one opens Defaultdata.defaultUrl and the left one opens a fixed
				// privacy-policy page.
				if (posx >= GameCanvas.width * 0.80f && posx <= GameCanvas.width * 0.930f && posy >= GameCanvas.height * 0.880f
						&& posy <= GameCanvas.height * 0.950f) {

					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Defaultdata.defaultUrl));
					GameCanvas.newcontext.startActivity(i);

				}else if (posx >= GameCanvas.width * 0.65f && posx <= GameCanvas.width * 0.77f && posy >= GameCanvas.height * 0.880f
						&& posy <= GameCanvas.height * 0.950f) {

					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy-policy.example/2017/03/privacy-policy.html"));
					GameCanvas.newcontext.startActivity(i);

				}

				if (posx >= GameCanvas.width * 0.751f && posx <= GameCanvas.width * 0.911f && posy >= GameCanvas.height * 0.730f
						&& posy <= GameCanvas.height * 0.840f) {

				}

				break;
		}

	}
}
