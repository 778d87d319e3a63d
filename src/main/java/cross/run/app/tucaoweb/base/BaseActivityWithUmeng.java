/*
 * Base activity that, on creation, sets the translucent-status flag on the window attributes and
 * tints the status bar with a colour supplied by getStatusBarColor, unless a subclass overrides
 * allowStatusBar to return false. It also reports every resume and pause to the analytics agent so
 * that activity sessions are timed.
 */
package cross.run.app.tucaoweb.base;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import cross.run.app.common.activity.IFragmentActivity;

/**
 * FLAG_TRANSLUCENT_STATUS exists only from API level 19, so the annotation tells lint that this
 * class targets that level.
 */
@TargetApi(19)
public abstract class BaseActivityWithUmeng extends IFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs after super.onCreate, so the window whose attributes it changes already
		// exists.
		if(allowStatusBar()) statusBar();
	}
	private void statusBar() {
		WindowManager.LayoutParams winParams = getWindow().getAttributes();
		winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		SystemBarTintManager tintManager = new SystemBarTintManager(this);
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setStatusBarTintColor(getStatusBarColor());
	}
	public boolean allowStatusBar() {
		return true;
	}
    public int getStatusBarColor() {
		return Color.parseColor("#d66485");
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The resume and pause reports are paired, so a subclass that overrides either method must
		// still call super.
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
