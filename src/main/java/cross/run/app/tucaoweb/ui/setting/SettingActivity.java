/*
 * Hosts the about and settings pages in one fragment container, which it fills with
 * AboutMainFragment when created. Other fragments reach the same container through the public
 * changeFragement(MenuItemInfo).
 */
package cross.run.app.tucaoweb.ui.setting;

import android.os.Bundle;

import cross.run.app.common.bean.MenuItemInfo;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.base.BaseActivityWithUmeng;

public class SettingActivity extends BaseActivityWithUmeng {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		changeFragement();
	}

	/**
	 * Always uses the about_fragment container, so callers only choose which fragment class to
	 * show there.
	 */
	public void changeFragement(MenuItemInfo info) {
		super.changeFragement(R.id.about_fragment, info);
	}

	private void changeFragement() {
		MenuItemInfo info = new MenuItemInfo("AchoutMain", "", 5);
		info.target = AboutMainFragment.class;
		changeFragement(info);
	}
	
	
	@Override
	public boolean isDoubleBack() {
		return false;
	}

	
	@Override
	public int getStatusBarColor() {
		return  getResources().getColor(R.color.set_bg);
	}
	
	@Override
	public byte activityId() {
		return ABOUT_ID;
	}

	@Override
	public String activityMark() {
		return "SettingActivity";
	}

}
