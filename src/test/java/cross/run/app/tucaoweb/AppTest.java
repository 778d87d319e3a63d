package cross.run.app.tucaoweb;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import cross.run.app.tucaoweb.main.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the API stand-in once, points the app at it as the start does, and waits on the main
 * looper for the app's answers.
 */
public abstract class AppTest {
	private static ApiServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		if (server == null) {
			server = serve("stubs/catalogue.json");
		}
	}

	/** Starts the API stand-in on the catalogue and points the app's requests at it. */
	public static ApiServer serve(String catalogue) throws Exception {
		ApiServer api = new ApiServer(catalogue);
		System.setProperty("http.proxyPort", String.valueOf(api.start(0)));
		System.setProperty("http.proxyHost", "127.0.0.1");
		return api;
	}

	/** Idles the main looper until the condition holds, for ten seconds at most. */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Lets posted work, such as a fragment commit and a layout pass, run. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** The fragment MainActivity shows. */
	public static Fragment shown(MainActivity activity) {
		idle();
		return activity.getFragmentManager().findFragmentById(R.id.main_container);
	}

	/** A finger down and up at (x, y) on the view. */
	public static void touch(View view, float x, float y, float upX, float upY) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		if (y != upY) {
			view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, upX, upY, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, upX, upY, 0));
	}

	/** MainActivity as the launcher starts it. */
	public static MainActivity launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("cross.run.app.tucaoweb");
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}
}
