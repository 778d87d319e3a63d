/*
 * Registers itself with AppEngine as the fallback context, sets the download folder under external
 * storage, and gives the base class folders under its own private storage for crash logs and
 * cached images.
 */
package cross.run.app.tucaoweb;

import android.os.Environment;

import cross.run.app.common.BaseApplication;
import cross.run.app.common.engine.AppEngine;

import java.io.File;

public class TuCaoApplication extends BaseApplication {
	/** 默认下载目录 */
	public static String VIDEO_DOWNLOAD;

	@Override
	public void onCreate() {
		AppEngine.getInstance().setContext(this);
		VIDEO_DOWNLOAD = new File(Environment.getExternalStorageDirectory(), "tucao/download").getPath();
		super.onCreate();
	}

	@Override
	protected void initCrash() {
		initCrashHand(new File(getFilesDir(), "crash").getPath());
	}

	@Override
	protected void initImage() {
		initImageLoader(this, new File(getCacheDir(), "images").getPath());
	}
}
