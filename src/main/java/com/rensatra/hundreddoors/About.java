/*
 * Renders the about screen: a background bitmap stretched over the whole screen, a centred title
 * from the about_text string resource, and a block of centred info lines, with text sizes scaled
 * to GameCanvas.width.
 */
package com.rensatra.hundreddoors;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

public class About {

	static Paint abtpaint = new Paint();
	Paint paint = new Paint();
	static Paint smallPaint = new Paint();
	static String infotext = "100 Doors: Classic Escape \n Powered by \n Example Studio \n Copyright\ufffd 2014-2015 ";
	
	/**
	 * The paint settings are reapplied on every call, so a change in GameCanvas.width shows on the
	 * next frame; a width of 720 gives a 108-pixel title and 57.6-pixel info text.
	 */
	public static void draw(Canvas c) {

		abtpaint.setTextSize(GameCanvas.width * 0.15f);
		abtpaint.setARGB(255, 255, 255, 0);
		abtpaint.setTypeface(GameCanvas.type);
		abtpaint.setFilterBitmap(true);
		abtpaint.setSubpixelText(true);

		smallPaint.setTextSize(GameCanvas.width * 0.08f);
		smallPaint.setARGB(255, 255, 255, 0);
		smallPaint.setTypeface(GameCanvas.type1);
		smallPaint.setFilterBitmap(true);
		smallPaint.setSubpixelText(true);
		smallPaint.setAntiAlias(true);
		smallPaint.setFilterBitmap(true);
		smallPaint.setStrokeWidth(GameCanvas.width * 0.005f);
		
		Draw_Block(c, 0, 0, GameCanvas.width, GameCanvas.height, GameCanvas.abg,smallPaint);

		c.drawText(GameCanvas.newcontext.getString(R.string.about_text), GameCanvas.width * 0.5f - abtpaint.measureText(GameCanvas.newcontext.getString(R.string.about_text)) / 2,
				GameCanvas.height * 0.30f, abtpaint);

		// one centred line per part of the info text
		String[] parts = infotext.split("\n");
		// infotext splits into four parts. Each line is centred by subtracting half its measured
		// width, which includes its leading and trailing spaces. Lines step down by a tenth of the
		// width, so at width 720 they sit 72 pixels apart, starting at 42% of the height.
		for (int i = 0; i < parts.length; i++) {
			c.drawText(parts[i], GameCanvas.width / 2.0f - smallPaint.measureText(parts[i]) / 2, GameCanvas.height * 0.42f + GameCanvas.width * 0.1f * i,
					smallPaint);
		}

	}

	/**
	 * Stretches the whole bitmap into the rectangle from (x1, y1) to (x2, y2) without keeping its
	 * aspect ratio.
	 */
	public static void Draw_Block(Canvas canvas, float x1, float y1, float x2, float y2, Bitmap Block, Paint paint) {
		Rect Src = new Rect(0, 0, Block.getWidth(), Block.getHeight());
		RectF Dst = new RectF(x1, y1, x2, y2);
		canvas.drawBitmap(Block, Src, Dst, paint);
	}

	public static void onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				float posx = event.getX();
				float posy = event.getY();

				break;
		}
		
	}
	
}
