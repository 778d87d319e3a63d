/*
 * Shows the raw version resource as plain text: initView reads it line by line into a
 * StringBuilder and puts the result into the version_content view.
 */
package cross.run.app.tucaoweb.ui.setting;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.base.BaseFragmentWithUmeng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class VersionFragment extends BaseFragmentWithUmeng {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		initRootView(inflater, R.layout.fragment_version, container);
		return rootView;
	}

	@Override
	protected void initView() {
		StringBuilder builder= new StringBuilder();
		BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.version)));
		try {
			String temp;
			// readLine strips line endings, so a newline is added back after each line. A two-line
			// file "a" and "b" gives "a\nb\n", with a trailing newline.
			while ((temp = reader.readLine()) != null) {
				builder.append(temp);
				builder.append("\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing in finally frees the resource stream whether or not reading failed, and any
			// text gathered before an error is still shown below.
			try {
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		((TextView)rootView.findViewById(R.id.version_content)).setText(builder);
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

	@Override
	public int getLevel() {
		return 1;
	}

	@Override
	public String getMark() {
		return "VersionFragment";
	}

}
