/*
 * Reports page start and page end to the analytics agent on each resume and pause, under the name
 * from getMark. Only fragments whose getLevel is zero or more are reported; a negative level opts
 * a fragment out.
 */
package cross.run.app.tucaoweb.base;

import com.umeng.analytics.MobclickAgent;

import cross.run.app.common.component.Logger;
import cross.run.app.common.view.base.BaseFragment;

public abstract class BaseFragmentWithUmeng extends BaseFragment {
	@Override
	public void onResume() {
		super.onResume();
		// For example, HomePageFragment returns level 0 and is still tracked.
		if(getLevel()>-1) {
			MobclickAgent.onPageStart(getMark());
			Logger.d("MobclickAgent", "PageStart "+getMark());
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		if(getLevel()>-1) {
			MobclickAgent.onPageEnd(getMark());
			Logger.d("MobclickAgent", "PageEnd "+getMark());
		}
	}
}
