/*
 * Runs the render loop on its own thread: while run is set, it locks the surface canvas, calls
 * GameCanvas.onDraw while holding the holder's lock, and posts the result. It also counts frames
 * per second into the static frame field. Calling setRunning(false) from another thread ends the
 * loop after the current frame.
 */
package com.rensatra.hundreddoors;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.SurfaceHolder;

class GameThread extends Thread {
	private SurfaceHolder surfaceHolder;
	private GameCanvas gameView;
	private volatile boolean run = false;
	public long time1, now;
	public int FRAME_DELAY = 10;
	public long mLastTime = FRAME_DELAY;
	static int frame;
	static int timecounter;
	boolean istime;
	boolean isGet;

	public GameThread(SurfaceHolder surfaceHolder, GameCanvas gameView) {
		this.surfaceHolder = surfaceHolder;
		this.gameView = gameView;
	}

	public void setRunning(boolean run) {
		this.run = run;
	}

	public SurfaceHolder getSurfaceHolder() {
		return surfaceHolder;
	}

	@SuppressLint("WrongCall")
	@Override
	public void run() {
		Canvas c;

		while (run) {
			c = null;

			if (isGet == false) {
				this.now = SystemClock.currentThreadTimeMillis();
				isGet = true;
			}

			if (SystemClock.currentThreadTimeMillis() >= this.now) {
				try {
					c = surfaceHolder.lockCanvas(null);
					synchronized (surfaceHolder) {
						this.gameView.onDraw(c);
						// count frames drawn within each one-second window
						if (!this.istime) {
							this.time1 = SystemClock.uptimeMillis();
							this.istime = true;
							timecounter++;
						} else if (!this.istime
								|| SystemClock.uptimeMillis() > this.time1 + 1000) {
							this.istime = false;
							frame = timecounter;
							timecounter = 0;
							this.time1 = 0;
						} else {
							timecounter++;
						}
					}
				} finally {
					// Posting in finally returns the canvas even if onDraw throws.
					if (c != null) {
						surfaceHolder.unlockCanvasAndPost(c);
					}
				}
				isGet = false;
			}
		}
	}

}
