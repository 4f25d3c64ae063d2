/*
 * Hosts the game on a SurfaceView. When the surface appears, it reads the screen size, decodes the
 * shared art, builds one object per screen and starts a GameThread; when the surface goes, it
 * stops and joins that thread. Static flags choose which screen draws and gets touches, and the
 * screens switch by setting them. load_Bitmap or load_Bitmap61to100 must run before a play screen
 * draws, because gamebg and door are decoded only there.
 */
package com.rensatra.hundreddoors;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameCanvas extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * Set only in surfaceCreated. They are zero before that, and surfaceChanged leaves them alone,
	 * so a later size change is not seen.
	 */
	static int width, height;
	static Typeface type = Typeface.DEFAULT_BOLD, type1 = Typeface.SERIF;
	static Bitmap mainbg, levelbg, lock, label, abg, complete, gamebg, door;
	static Bitmap[] font = new Bitmap[10];
	/**
	 * Lets the static loaders, which have no view, reach resources; the constructor sets it.
	 */
	static Context newcontext;
	// the level being played
	static int level;
	// which screen shows
	static boolean mmenu = true, glevel, about, gplay, gpupto60, gpupto80, l100complete;

	GameThread thread;
	MainMenu mainmenu;
	GameLevel gamelevel;
	GamePlay gameplay;
	GPlayupto60 gplayupto60;
	GPlayupto80 gplayupto80;
	Lcomplete lcomplete;

	public GameCanvas(Context context, AttributeSet attrs) {
		super(context, attrs);
		newcontext = context;
		getHolder().addCallback(this);
		setFocusable(true);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		width = getWidth();
		height = getHeight();
		Resources res = getResources();
		mainbg = BitmapFactory.decodeResource(res, R.drawable.mainbg);
		levelbg = BitmapFactory.decodeResource(res, R.drawable.levelbg);
		lock = BitmapFactory.decodeResource(res, R.drawable.lock);
		label = BitmapFactory.decodeResource(res, R.drawable.label);
		abg = BitmapFactory.decodeResource(res, R.drawable.abg);
		complete = BitmapFactory.decodeResource(res, R.drawable.complete);
		// font[i] is the drawable named font plus the digit i, found by name through
		// getIdentifier.
		for (int i = 0; i < 10; i++) {
			font[i] = BitmapFactory.decodeResource(res, res.getIdentifier("font" + i, "drawable", newcontext.getPackageName()));
		}

		// the screens read the size in their fields, so they are made once it is known
		mainmenu = new MainMenu();
		gamelevel = new GameLevel();
		gameplay = new GamePlay();
		gplayupto60 = new GPlayupto60();
		gplayupto80 = new GPlayupto80();
		lcomplete = new Lcomplete();

		// Started last, so its first frame finds every screen object already built.
		thread = new GameThread(holder, this);
		thread.setRunning(true);
		thread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The running flag is cleared first. Then join returns only once the thread has ended, and
		// an interruption just repeats the wait, so this method never returns while the thread
		// lives.
		thread.setRunning(false);
		boolean retry = true;
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}

	// play art of levels 1 to 60
	static void load_Bitmap(int level) {
		// Each call decodes fresh bitmaps into gamebg and door. GamePlay calls it after each door
		// passed while the new level is 60 or below.
		gamebg = BitmapFactory.decodeResource(newcontext.getResources(), R.drawable.gamebg);
		door = BitmapFactory.decodeResource(newcontext.getResources(), R.drawable.door);
	}

	// play art of levels 61 to 100
	static void load_Bitmap61to100(int level) {
		// Uses the same door as load_Bitmap; only the background differs.
		gamebg = BitmapFactory.decodeResource(newcontext.getResources(), R.drawable.gamebg61);
		door = BitmapFactory.decodeResource(newcontext.getResources(), R.drawable.door);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The first true flag wins in this fixed order, so if two were set only the earlier screen
		// would draw. onTouchEvent keeps the same order so touches reach the screen shown. With
		// every flag false, nothing draws.
		if (mmenu) {
			mainmenu.draw(canvas);
		} else if (glevel) {
			gamelevel.draw(canvas);
		} else if (about) {
			About.draw(canvas);
		} else if (gplay) {
			gameplay.draw(canvas);
		} else if (gpupto60) {
			gplayupto60.draw(canvas);
		} else if (gpupto80) {
			gplayupto80.draw(canvas);
		} else if (l100complete) {
			lcomplete.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mmenu) {
			mainmenu.onTouchEvent(event);
		} else if (glevel) {
			gamelevel.onTouchEvent(event);
		} else if (about) {
			About.onTouchEvent(event);
		} else if (gplay) {
			gameplay.onTouchEvent(event);
		} else if (gpupto60) {
			gplayupto60.onTouchEvent(event);
		} else if (gpupto80) {
			gplayupto80.onTouchEvent(event);
		} else if (l100complete) {
			lcomplete.onTouchEvent(event);
		}
		// Returning true for every event, ACTION_DOWN included, keeps the rest of each gesture
		// coming to this view.
		return true;
	}
}
