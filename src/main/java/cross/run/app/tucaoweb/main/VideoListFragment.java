/*
 * Fragment with empty view setup that ignores messages; its level of 1 enables page tracking under
 * the fixed mark "VideoListFragment".
 */
package cross.run.app.tucaoweb.main;

import android.os.Message;

import cross.run.app.tucaoweb.base.BaseFragmentWithUmeng;

public class VideoListFragment extends BaseFragmentWithUmeng {
	@Override
	public void initView() {
		
	}

	@Override
	public String getMark() {
		return "VideoListFragment";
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
