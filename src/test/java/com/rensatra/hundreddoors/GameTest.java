package com.rensatra.hundreddoors;

import static org.robolectric.Shadows.shadowOf;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;

import utility.Defaultdata;

// Starts the game as a phone would and plays moves on it: taps and drags on the game view, the
// back key, accelerometer readings. The game's statics outlive an activity, so each run starts
// from the state of a new process.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	ActivityController<MainActivity> controller;
	MainActivity activity;
	GameCanvas view;
	Screen screen;
	SensorManager sensors;

	@Before
	public void newProcess() {
		GameCanvas.mmenu = true;
		GameCanvas.glevel = GameCanvas.about = GameCanvas.gplay = GameCanvas.gpupto60 = GameCanvas.gpupto80 = false;
		GameCanvas.l100complete = false;
		GameCanvas.level = 0;
		GameLevel.level = 1;
		MainActivity.MainLevel = 0;
		MainActivity.currentLevel = 1;
		GamePlay.x = 0;
		GamePlay.exit = false;
		GamePlay.sensorx = 0;
		Defaultdata.cid = 101;
	}

	// starts MainActivity with an accelerometer listed and creates its surface; with running
	// false the surface is destroyed again, so that the test draws the frames itself
	void start(boolean running) {
		sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
			shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		}
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = (GameCanvas) ((ViewGroup) activity.findViewById(R.id.rl)).getChildAt(0);
		screen = new Screen(view.getWidth(), view.getHeight());
		view.surfaceCreated(screen.holder);
		if (!running) {
			stop();
		}
	}

	@After
	public void stop() {
		if (view != null && view.thread.isAlive()) {
			view.surfaceDestroyed(screen.holder);
		}
	}

	// draws one frame as GameThread does and tells what it drew
	String frame() {
		Screen.Frame frame = screen.new Frame();
		view.onDraw(frame);
		return frame.description();
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth(), y * view.getHeight(), 0));
	}

	// x and y are fractions of the screen
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	// taps tile n of level selection, scrolled so that its row is at the top
	void tapTile(int n) {
		GameLevel levels = view.gamelevel;
		int row = (n - 1) / 3, column = (n - 1) % 3;
		levels.yy = -row * (levels.gap1 + levels.lwidth);
		float x = levels.gap * column + levels.gap + column * levels.lwidth + levels.lwidth / 2;
		tap(x / view.getWidth(), (levels.gap1 + levels.lwidth / 2) / view.getHeight());
	}

	// tilts the device until the door of the level is fully open, then taps it
	void passDoor() {
		tilt(-6, 0, 9);
		for (int i = 0; i < 30; i++) {
			frame();
		}
		tap(0.5f, 0.5f);
	}

	// to the dialog that shows, if any, else to the activity
	void back() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		Window.Callback window = dialog != null && dialog.isShowing() ? dialog : activity;
		window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	void tilt(float x, float y, float z) {
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { x, y, z })
				.setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
	}

	// the address of the page the game opened last, if any
	String page() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

	// runs a move that may end the process; true if it called System.exit
	static boolean exits(Runnable move) {
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit");
			}
		});
		try {
			move.run();
			return false;
		} catch (SecurityException e) {
			return true;
		} finally {
			System.setSecurityManager(before);
		}
	}

	static String screenName() {
		return GameCanvas.mmenu ? "menu" : GameCanvas.glevel ? "levels" : GameCanvas.about ? "about" : GameCanvas.gplay ? "play"
				: GameCanvas.gpupto60 ? "play 31-60" : GameCanvas.gpupto80 ? "play 61-100" : GameCanvas.l100complete ? "complete" : "none";
	}
}
