/*
 * Shows the level-complete screen as one full-screen bitmap and turns taps on four buttons along
 * its bottom into external store links. Each button covers 80% to 91% of the height and its own
 * horizontal band. The link depends on the store id in Defaultdata.cid and opens as a view intent
 * through GameCanvas.newcontext.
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

import utility.Defaultdata;

public class Lcomplete {

	/**
	 * Hold the last link chosen for each button; a link stays unassigned until its button is
	 * tapped while cid is between 101 and 104.
	 */
	String link1, link2, link3, link4;

	public void draw(Canvas c) {
		// A null paint draws the bitmap with default settings, stretched over the whole screen.
		Draw_Block(c, 0, 0, GameCanvas.width,
				GameCanvas.height, GameCanvas.complete, null);
	}

	/**
	 * Stretches the whole bitmap into the rectangle from (x1, y1) to (x2, y2).
	 */
	public static void Draw_Block(Canvas canvas, float x1, float y1, float x2,
			float y2, Bitmap Block, Paint paint) {
		Rect Src = new Rect(0, 0, Block.getWidth(), Block.getHeight());
		RectF Dst = new RectF(x1, y1, x2, y2);
		canvas.drawBitmap(Block, Src, Dst, paint);
	}

	public void onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				float posx = event.getX();
				float posy = event.getY();
				// The first button spans 16% to 30% of the width, which is x from 115.2 to 216 at
				// width 720. The bands leave small gaps between them, so one touch matches at most
				// one button.
				if (posx > GameCanvas.width * 0.16f
						&& posx < GameCanvas.width * 0.30f
						&& posy > GameCanvas.height * 0.80f
						&& posy < GameCanvas.height * 0.910f) {
					// Each of the cid values 101 to 104 picks a different store. For 102 to 104,
					// all four buttons open the same page of that store; only 101 gives each
					// button its own app page.
					if (Defaultdata.cid==101) {
						link1 = "https://play.google.com/store/apps/details?id=com.example.game1";	
					}
					if (Defaultdata.cid==102) {
						link1 = "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Studio&node=2350149011";
					}
					if (Defaultdata.cid==103) {
						link1 = "http://apps.samsung.com/appquery/sellerProductList.as?SellerID=EXAMPLE_SELLER_ID";
					}
					if (Defaultdata.cid==104) {
						link1 = "http://slideme.org/user/ExampleStudio";
					}
					// The page opens on ACTION_DOWN, without waiting for the finger to lift.
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link1));
					GameCanvas.newcontext.startActivity(i);
				}
				// The second button spans 32% to 47% of the width.
				if (posx > GameCanvas.width * 0.32f
						&& posx < GameCanvas.width * 0.470f
						&& posy > GameCanvas.height * 0.80f
						&& posy < GameCanvas.height * 0.910f) {
					if (Defaultdata.cid==101) {
						link2 = "https://play.google.com/store/apps/details?id=com.example.game2";
					}
					if (Defaultdata.cid==102) {
						link2 = "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Studio&node=2350149011";
					}
					if (Defaultdata.cid==103) {
						link2 = "http://apps.samsung.com/appquery/sellerProductList.as?SellerID=EXAMPLE_SELLER_ID";
					}
					if (Defaultdata.cid==104) {
						link2 = "http://slideme.org/user/ExampleStudio";
					}
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link2));
					GameCanvas.newcontext.startActivity(i);
				}
				// The third button spans 49% to 64% of the width.
				if (posx > GameCanvas.width * 0.490f
						&& posx < GameCanvas.width * 0.640f
						&& posy > GameCanvas.height * 0.80f
						&& posy < GameCanvas.height * 0.910f) {
					if (Defaultdata.cid==101) {
						link3 = "https://play.google.com/store/apps/details?id=com.example.game3";
					}
					if (Defaultdata.cid==102) {
						link3 = "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Studio&node=2350149011";
					}
					if (Defaultdata.cid==103) {
						link3 = "http://apps.samsung.com/appquery/sellerProductList.as?SellerID=EXAMPLE_SELLER_ID";
					}
					if (Defaultdata.cid==104) {
						link3 = "http://slideme.org/user/ExampleStudio";
					}
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link3));
					GameCanvas.newcontext.startActivity(i);
				}
				// The fourth button spans 66% to 81% of the width.
				if (posx > GameCanvas.width * 0.66f
						&& posx < GameCanvas.width * 0.810f
						&& posy > GameCanvas.height * 0.80f
						&& posy < GameCanvas.height * 0.910f) {
					
					if (Defaultdata.cid==101) {
						link4 = "https://play.google.com/store/apps/details?id=com.example.game4";
					}
					if (Defaultdata.cid==102) {
						link4 = "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Studio&node=2350149011";
					}
					if (Defaultdata.cid==103) {
						link4 = "http://apps.samsung.com/appquery/sellerProductList.as?SellerID=EXAMPLE_SELLER_ID";
					}
					if (Defaultdata.cid==104) {
						link4 = "http://slideme.org/user/ExampleStudio";
					}
					
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link4));
				GameCanvas.newcontext.startActivity(i);

				}
				break;
		}
	}

}
