package com.rensatra.hundreddoors;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.IdentityHashMap;
import java.util.Map;

import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceHolder;

// The window system's part, which Robolectric leaves out: a surface whose holder hands out a
// canvas on a bitmap the size of the screen, as a phone's display would (taking about a frame's
// time to give each one), and keeps the last frame posted. Each canvas also paints what it is
// given on an image, as the phone's screen would show it, since Robolectric draws no pixels for
// scaled bitmaps or text (and measures text as one pixel a character).
class Screen implements InvocationHandler {

	final int width, height;
	final SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
			new Class<?>[] { SurfaceHolder.class }, this);
	final Map<Bitmap, BufferedImage> images = new IdentityHashMap<Bitmap, BufferedImage>();
	Frame posted;
	int frames;

	Screen(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws InterruptedException {
		if (method.getName().equals("lockCanvas")) {
			Thread.sleep(15);
			return new Frame();
		}
		if (method.getName().equals("unlockCanvasAndPost")) {
			synchronized (this) {
				posted = (Frame) args[0];
				frames++;
				notifyAll();
			}
		}
		return null;
	}

	// waits until n more frames are posted
	synchronized Frame next(int n) throws InterruptedException {
		int until = frames + n;
		while (frames < until) {
			int before = frames;
			wait(5000);
			if (frames == before) {
				throw new IllegalStateException("no frame posted");
			}
		}
		return posted;
	}

	class Frame extends Canvas {
		final BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		final Graphics2D g = image.createGraphics();

		Frame() {
			super(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
			g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		}

		// what Robolectric recorded of the drawing
		String description() {
			return Shadows.shadowOf(this).getDescription();
		}

		@Override
		public void drawBitmap(Bitmap b, Rect src, RectF dst, Paint paint) {
			super.drawBitmap(b, src, dst, paint);
			BufferedImage image;
			synchronized (images) {
				image = images.get(b);
				if (image == null) {
					image = new BufferedImage(b.getWidth(), b.getHeight(), BufferedImage.TYPE_INT_ARGB);
					int[] pixels = new int[b.getWidth() * b.getHeight()];
					b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
					image.setRGB(0, 0, b.getWidth(), b.getHeight(), pixels, 0, b.getWidth());
					images.put(b, image);
				}
			}
			g.drawImage(image, Math.round(dst.left), Math.round(dst.top), Math.round(dst.right), Math.round(dst.bottom), src.left,
					src.top, src.right, src.bottom, null);
		}

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			super.drawText(text, x, y, paint);
			g.setColor(new Color(paint.getColor(), true));
			g.setFont(font(paint.getTextSize()));
			g.drawString(text, x, y);
		}
	}

	static Font font(float size) {
		return new Font(Font.SANS_SERIF, Font.BOLD, Math.round(size));
	}

	// the phone's measure of text, which Robolectric gives as one pixel a character
	@Implements(Paint.class)
	public static class MeasuredPaint extends ShadowPaint {
		@Implementation
		protected float measureText(String text) {
			return (float) font(getTextSize()).getStringBounds(text, new FontRenderContext(null, true, true)).getWidth();
		}
	}
}
