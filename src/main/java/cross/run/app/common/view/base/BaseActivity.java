/*
 * Base for activities that register with the activity manager: each resume pushes the activity and
 * each destroy removes it. Subclasses supply a byte id and a text mark.
 */
package cross.run.app.common.view.base;

import android.app.Activity;

import cross.run.app.common.engine.AppEngine;
import cross.run.app.common.engine.IManager;
import cross.run.app.common.engine.manager.ActivityManager;

public abstract class BaseActivity extends Activity{
	public static final byte ABOUT_ID = 0x06;
	public static final byte MINE_ID = 0x07;
	public static final byte MAIN_ID = 0x04;
	public static final byte PLAY_ID = 0x05;
	@Override
	protected void onResume() {
		// This runs on every resume, so pushActivity is called again whenever the activity returns
		// to the front.
		super.onResume();
		((ActivityManager) AppEngine.getInstance().getManager(
				IManager.ACTIVITY_ID)).pushActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		((ActivityManager) AppEngine.getInstance().getManager(
				IManager.ACTIVITY_ID)).removeActivity(this);
	}

	public abstract byte activityId();
	public abstract String activityMark();
}
