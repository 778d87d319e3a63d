/*
 * Fragment with empty view setup that ignores messages; its level of 1 enables page tracking under
 * its simple class name, TopicFragment.
 */
package cross.run.app.tucaoweb.main;

import android.os.Message;

import cross.run.app.tucaoweb.base.BaseFragmentWithUmeng;

public class TopicFragment extends BaseFragmentWithUmeng {
	@Override
	protected void initView() {
		
	}

	@Override
	public int getLevel() {
		return 1;
	}

	@Override
	public String getMark() {
		return this.getClass().getSimpleName();
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

}
