package cross.run.app.common;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes the stack trace of an uncaught exception to a file in dir, then hands the exception to
 * the handler that was in place before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private final String dir;
	private Thread.UncaughtExceptionHandler previous;

	public CrashHandler(String dir) {
		this.dir = dir;
	}

	public void init(Context context) {
		previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		File folder = new File(dir);
		folder.mkdirs();
		try {
			PrintWriter writer = new PrintWriter(new FileWriter(new File(folder, "crash-" + System.currentTimeMillis() + ".log")));
			ex.printStackTrace(writer);
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (previous != null) {
			previous.uncaughtException(thread, ex);
		}
	}
}
