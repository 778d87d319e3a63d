/*
 * Stand-in for the directory chooser library: the version whose extras this app uses
 * ("directory_name" in, result code 1 with "selected_dir" out) is not served. A small working
 * chooser: it starts in the folder named by "directory_name", lists the folders there ("..", the
 * one above), enters one on a tap and answers with the folder shown when confirmed; back cancels.
 */
package net.rdrei.android.dirchooser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DirectoryChooserActivity extends Activity {
	public static final int RESULT_CODE_DIR_SELECTED = 1;
	private File current;
	private TextView pathView;
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		pathView = new TextView(this);
		Button confirm = new Button(this);
		confirm.setText(android.R.string.ok);
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CODE_DIR_SELECTED, new Intent().putExtra("selected_dir", current.getPath()));
				finish();
			}
		});
		ListView list = new ListView(this);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String name = adapter.getItem(position);
				show("..".equals(name) ? current.getParentFile() : new File(current, name));
			}
		});
		root.addView(pathView);
		root.addView(confirm);
		root.addView(list);
		setContentView(root);
		String start = getIntent().getStringExtra("directory_name");
		show(new File(start == null ? "/" : start));
	}

	private void show(File dir) {
		current = dir;
		pathView.setText(dir.getPath());
		List<String> names = new ArrayList<String>();
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.isDirectory()) {
					names.add(f.getName());
				}
			}
		}
		Collections.sort(names);
		if (dir.getParentFile() != null) {
			names.add(0, "..");
		}
		adapter.clear();
		adapter.addAll(names);
	}
}
