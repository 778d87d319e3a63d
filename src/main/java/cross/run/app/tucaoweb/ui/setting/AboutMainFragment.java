/*
 * Runs the about screen: it inflates its layout, shows the app's version name and routes taps on
 * its rows. A tap opens the parameter settings activity, opens the feedback screen, or asks the
 * hosting SettingActivity to swap in VersionFragment. initView reads every view from rootView, so
 * it needs initRootView to have run in onCreateView first.
 */
package cross.run.app.tucaoweb.ui.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.fb.FeedbackAgent;

import cross.run.app.common.bean.MenuItemInfo;
import cross.run.app.common.engine.AppEngine;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.base.BaseFragmentWithUmeng;

public class AboutMainFragment extends BaseFragmentWithUmeng implements
		View.OnClickListener {

	private TextView verNameText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		initRootView(inflater, R.layout.fragment_about, container);
		return rootView;
	}

	@Override
	public void initView() {
		verNameText = (TextView) rootView.findViewById(R.id.about_version);
		verNameText.setText(getVersionName());
		// All five rows send taps to this fragment, but about_us and about_update have no case in
		// onClick and fall through to default, so tapping them does nothing.
		rootView.findViewById(R.id.about_setting).setOnClickListener(this);
		rootView.findViewById(R.id.about_us).setOnClickListener(this);
		rootView.findViewById(R.id.about_update).setOnClickListener(this);
		rootView.findViewById(R.id.about_feedback).setOnClickListener(this);
		rootView.findViewById(R.id.about_version_note).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.about_setting:
			Intent intent = new Intent(getActivity(), SettingParamActivity.class);
			this.startActivity(intent);
			break;
		case R.id.about_feedback:
			FeedbackAgent agent = new FeedbackAgent(this.getActivity());
			agent.startFeedbackActivity();
			break;
		case R.id.about_version_note:
			// The version notes page is picked only by the target class. The item goes to
			// SettingActivity.changeFragement, so AppEngine's context must really be a
			// SettingActivity or the cast throws.
			MenuItemInfo info = new MenuItemInfo("", "", 5);
			info.target = VersionFragment.class;
			((SettingActivity) AppEngine.getInstance().getContext())
					.changeFragement(info);
			break;
		default:
			break;
		}

	}

	/**
	 * Looks up versionName for this app's own package. If the lookup throws, the stack trace is
	 * printed and the empty starting value is returned, so the label stays blank.
	 */
	private String getVersionName() {
		String verName = "";
		try {
			verName = getActivity().getPackageManager().getPackageInfo(
					getActivity().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return verName;
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

	@Override
	public int getLevel() {
		return 0;
	}

	@Override
	public String getMark() {
		return "AboutMainFragment";
	}

}
