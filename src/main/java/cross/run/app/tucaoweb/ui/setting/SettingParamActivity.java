/*
 * Lets the user view and change the download directory. The current value is read from shared
 * preferences under download_dir, with TuCaoApplication.VIDEO_DOWNLOAD as the fallback. Tapping
 * the row starts DirectoryChooserActivity for a result, and onActivityResult saves and shows the
 * chosen path if it passes its checks. Reading and writing use the same key string, so both must
 * change together.
 */
package cross.run.app.tucaoweb.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.TuCaoApplication;
import cross.run.app.tucaoweb.base.BaseActivityWithUmeng;
import cross.run.app.tucaoweb.utils.sp.SharedPreferencesUtil;

import java.io.File;

import net.rdrei.android.dirchooser.DirectoryChooserActivity;

public class SettingParamActivity extends BaseActivityWithUmeng {

	private static final int REQUEST_DIRECTORY = 0;
	TextView downloadDir;
	SharedPreferencesUtil sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_param);
		// sp must exist before initView runs, because initView reads the saved directory from it.
		sp = new SharedPreferencesUtil();
		initView();
	}

	private void initView() {
		downloadDir = (TextView) findViewById(R.id.download_dir);
		downloadDir.setText(sp.getString("download_dir",TuCaoApplication.VIDEO_DOWNLOAD));
	}
	
	/**
	 * Nothing in this class registers this method as a listener, and only the set_download_dir id
	 * does anything.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.set_download_dir:
			Intent chooserIntent = new Intent(this,
					DirectoryChooserActivity.class);
			chooserIntent.putExtra("directory_name",
					"/");
			// REQUEST_DIRECTORY tags this launch so that onActivityResult can pick out its reply.
			startActivityForResult(chooserIntent, REQUEST_DIRECTORY);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_DIRECTORY) {
			// result code 1 means a directory was selected
			if (resultCode == 1) {
				System.out.println(data
						.getStringExtra("selected_dir"));
				File file = new File(
						data.getStringExtra("selected_dir"));
				// A path that is missing, is not a directory or is not writable is dropped with no
				// message, and the stored value and label stay unchanged. On success the absolute
				// path is both saved and shown.
				if (file.exists() && file.isDirectory() && file.canWrite()) {
					Toast.makeText(this, "设定目录成功", Toast.LENGTH_SHORT).show();
					sp.putString("download_dir", file.getAbsolutePath());
					downloadDir.setText(file.getAbsolutePath());
				}
			}
		}
	}

	@Override
	public int getStatusBarColor() {
		return  getResources().getColor(R.color.set_bg);
	}

	@Override
	public boolean isDoubleBack() {
		return false;
	}

	@Override
	public byte activityId() {
		return -1;
	}

	@Override
	public String activityMark() {
		return "SettingParamActivity";
	}

}
