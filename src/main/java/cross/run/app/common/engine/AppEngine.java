package cross.run.app.common.engine;

import android.content.Context;

import cross.run.app.common.engine.manager.ActivityManager;

/**
 * One engine per process: it hands out the managers and the context the app's parts work in.
 */
public class AppEngine extends ManagerFactory {
	private static AppEngine instance;
	private Context appContext;

	public static synchronized AppEngine getInstance() {
		if (instance == null) {
			instance = new AppEngine();
		}
		return instance;
	}

	/**
	 * The application gives its context at start; it serves while no activity is on top.
	 */
	public void setContext(Context context) {
		appContext = context;
	}

	public IManager getManager(byte id) {
		return getManager(getContext(), id);
	}

	/**
	 * The activity last resumed and not yet destroyed, else the application context.
	 */
	public Context getContext() {
		Context top = ((ActivityManager) getManager(appContext, IManager.ACTIVITY_ID)).currentActivity();
		return top != null ? top : appContext;
	}
}
