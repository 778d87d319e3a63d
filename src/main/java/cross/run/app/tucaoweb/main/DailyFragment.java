/*
 * Fragment with empty view setup that ignores messages; its level of 1 turns on page tracking, but
 * getMark returns null.
 */
package cross.run.app.tucaoweb.main;

import android.os.Message;

import cross.run.app.tucaoweb.base.BaseFragmentWithUmeng;

public class DailyFragment extends BaseFragmentWithUmeng {

	@Override
	protected void initView() {
		
	}

	@Override
	public String getMark() {
		return null;
	}

	@Override
	public int getLevel() {
		return 1;
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

}
