/*
 * Each instance opens the private preferences file "tucao" through AppEngine's current context,
 * which may be the top activity or the application. Strings are read with a default and written
 * with commit, which writes before it returns.
 */
package cross.run.app.tucaoweb.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import cross.run.app.common.engine.AppEngine;

/**
 * The app's settings, kept in one preferences file.
 */
public class SharedPreferencesUtil {
	private final SharedPreferences sp;

	public SharedPreferencesUtil() {
		sp = AppEngine.getInstance().getContext().getSharedPreferences("tucao", Context.MODE_PRIVATE);
	}

	public String getString(String key, String defValue) {
		return sp.getString(key, defValue);
	}

	public void putString(String key, String value) {
		sp.edit().putString(key, value).commit();
	}
}
