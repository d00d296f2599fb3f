package com.tr.dormetia.f;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tr.dormetia.f.utils.WaitDialog;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** The host's part in the tests: media the player knows, surfaces, and waiting for threads. */
final class Host {

	/** Every resource and file plays for half a second. */
	static void knowAllMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	/** Creates (or destroys) the view's surface, as the system does when it is shown. */
	static void surface(SurfaceView view, boolean created) {
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			if (created)
				callback.surfaceCreated(holder);
			else
				callback.surfaceDestroyed(holder);
		}
	}

	/** Runs the main looper until the condition holds; drawing threads run in real time. */
	static void await(BooleanSupplier condition) {
		await(condition, true);
	}

	/** Waits for the condition, running the main looper meanwhile or leaving it still. */
	static void await(BooleanSupplier condition, boolean runMain) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			if (runMain)
				shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits until the wait dialog that a screen opened has been built on its thread. */
	static void awaitWaitDialog() {
		WaitDialog wait = BaseActivity.dialog;
		await(() -> field(wait, "dialog") != null, false);
	}

	/** Waits, running the main looper, until the wait dialog's thread has ended with the dialog down. */
	static void awaitClosed(WaitDialog wait) {
		await(() -> !wait.isAlive());
		assertFalse(((Dialog) field(wait, "dialog")).isShowing());
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
