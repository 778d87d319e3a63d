/*
 * Title bar that switches between a title line and a search line and runs keyword searches with a
 * suggestion drop-down. Construction inflates the search layout, wires the buttons and editor
 * listeners, and loads up to ten past keywords from the private file "search_history", one per
 * line. These fill a fixed array that backs the suggestion adapter. search hides the keyboard and
 * hands non-empty text to the SearchClickListener, while saveHistroy moves a keyword to the front
 * of the array and rewrites the file. showSearch and showTitle toggle which line is visible.
 */
package cross.run.app.tucaoweb.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cross.run.app.common.utils.StringUtils;
import cross.run.app.common.view.widget.SearchArrayAdapter;
import cross.run.app.common.view.widget.SearchAutoCompleteTextView;
import cross.run.app.tucaoweb.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class SearchBar extends LinearLayout {

	private View titleLine;
	private View searchLine;
	private SearchAutoCompleteTextView searchTxt;// 查询的关键字
	private View searchBtn;
	private View closeView;
	private TextView plateTitleView;

	/**
	 * Caps both the history array length and how many lines initHistory reads from the file; a
	 * longer file is read only up to this many lines.
	 */
	private int maxHisLenth = 10;
	/**
	 * Index 0 is the newest keyword; unused slots hold empty strings.
	 */
	private String[] historys;
	private SearchArrayAdapter<String> adapter;
	
	public static int STAT_HOME = 1;
	public static int STAT_SEARCH = 2;
	public static int STAT_PLATE = 3;

	private SearchClickListener mSearchClickListener;

	public interface SearchClickListener {
		void onSearchClick(String keyword);
	}

	public SearchBar(Context context) {
		this(context, null);
	}

	public SearchBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SearchBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.search, this);
		initView();
	}

	/**
	 * 初始化组件
	 */
	private void initView() {
		searchLine = findViewById(R.id.search_line);
		titleLine = findViewById(R.id.title_line);
		searchTxt = (SearchAutoCompleteTextView) findViewById(R.id.top_text);
		searchBtn = findViewById(R.id.top_search);
		plateTitleView = (TextView)findViewById(R.id.top_title);
		closeView = findViewById(R.id.search_close);

		initSearch();
	}

	/**
	 * 初始化检索的图标
	 */
	@SuppressLint("NewApi")
	private void initSearch() {
		// Switches to the search line, focuses the field and opens the soft keyboard for it;
		// performClick also runs the field's click listener, which shows the suggestion list.
		searchBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showSearch();
				searchTxt.performClick();
				searchTxt.requestFocus();
				InputMethodManager inputManager = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(searchTxt, 0);
			}
		});
		
		closeView.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Clears the text only; the search line stays visible.
				searchTxt.setText("");
			}
		});

		searchTxt.setDropDownBackgroundDrawable(new ColorDrawable(Color.WHITE));// 设置下拉框颜色

		searchTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Fires on the keyboard's search action or an Enter key event; returning false
				// leaves the event to the default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					search();
				}
				return false;
			}
		});

		initHistory();
	}

	/**
	 * 初始化历史纪录
	 */
	private void initHistory() {
		// Every slot starts as an empty string so that saveHistroy can call equals on each one;
		// slots with no saved line stay empty.
		historys = new String[maxHisLenth];
		for (int i = 0; i < maxHisLenth; i++) {
			historys[i] = "";
		}
		// On first use no file exists; the FileNotFoundException is caught and the history stays
		// all empty.
		try {
			//读取历史记录
			FileInputStream input = getContext().openFileInput("search_history");
			BufferedReader reader = new BufferedReader(new InputStreamReader(input));

			// 字符缓存器
			String str = null;
			int index = 0;

			while ((str = reader.readLine()) != null) {
				historys[index++] = str;
				if (index >= maxHisLenth)
					break;
			}

			reader.close();
			input.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		adapter = new SearchArrayAdapter<String>(getContext(), R.layout.search_textview, historys);
		searchTxt.setAdapter(adapter);
		searchTxt.setThreshold(1);
		searchTxt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Copies the picked entry into the field, moves the cursor to its end and searches
				// at once.
				searchTxt.setText(parent.getAdapter().getItem(position).toString());
				searchTxt.setSelection(searchTxt.getText().toString().length());
				searchTxt.clearFocus();
				search();
			}
		});

		searchTxt.setDropDownVerticalOffset(3);// 三个像素的偏移
		// Opening the drop-down on focus and on click shows the history even before anything is
		// typed.
		searchTxt.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				SearchAutoCompleteTextView view = (SearchAutoCompleteTextView) v;
				if (hasFocus) {
						view.showDropDown();
				}
			}

		});

		searchTxt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SearchAutoCompleteTextView view = (SearchAutoCompleteTextView) v;
					view.showDropDown();
			}
		});
	}

	/**
	 * 记录关键字
	 * 
	 * @param str
	 */
	public void saveHistroy(String str) {
		boolean has = false;
		try {
			// center is the slot the shift overwrites: the matching slot when str is already
			// present, otherwise the last slot, whose entry is dropped.
			int center = historys.length - 1;
			for (int i = historys.length - 1; i >= 0; i--) {
				if (historys[i].equals(str)) {
					center = i;
					has = true;
					break;
				}
			}
			// Example with [a, b, c, ...]: saving c finds center 2 and gives [c, a, b, ...];
			// saving a new x shifts everything down from the last slot and gives [x, a, b, ...].
			for (int i = center; i > 0; i--) {
				historys[i] = historys[i - 1];
			}
			historys[0] = str;
			// 保存
			OutputStream output = getContext().openFileOutput("search_history", Context.MODE_PRIVATE);
			// MODE_PRIVATE replaces the file, and all slots are written one per line, including
			// empty ones.
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(output));

			for (int i = 0; i < historys.length; i++) {
				writer.write(historys[i] + "\n");
			}
			writer.close();
			output.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The adapter gets a new front entry only for a keyword that was not in the array before.
		if (!has) {
			adapter.insert(str, 0);
		}
	}

	/**
	 * 搜索
	 */
	private void search() {
		// Focus is dropped and the keyboard hidden before the text is read; empty text is not
		// passed to the listener.
		searchTxt.clearFocus();
		InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(searchTxt.getWindowToken(), 0);
		
		String str = searchTxt.getText().toString();
		if (!StringUtils.isEmpty(str)) {
			if(mSearchClickListener != null){
				mSearchClickListener.onSearchClick(str);
			}
		}
	}
	
	public void setSearHidenTitle(String title){
		plateTitleView.setText(title);
	}

	/**
	 * 显示检索框
	 */
	public void showSearch() {
		titleLine.setVisibility(View.GONE);
		searchLine.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示标题
	 */
	public void showTitle() {
		
		searchLine.setVisibility(View.GONE);
		titleLine.setVisibility(View.VISIBLE);
	}

	/**
	 * Reports the text field's focus instead of the container's, which isSearchState relies on.
	 */
	@Override
	public boolean hasFocus() {
		return searchTxt.hasFocus();	
	}

	public String getSearchText(){
		return searchTxt.getText().toString();
	}
	
	public void setSearchText(String str){
		searchTxt.setText(str);
	}
	
	public boolean isSearchState(){
		// True while the search line is shown on screen, the field has focus, or the field holds
		// any text.
		return searchLine.isShown() || hasFocus() || !StringUtils.isEmpty(getSearchText());
	}
	
	/**
	 * Also clears the field, so it loses focus together with the bar.
	 */
	@Override
	public void clearFocus(){
		super.clearFocus();
		searchTxt.clearFocus();
	}
	
	public SearchClickListener getSearchClickListener() {
		return mSearchClickListener;
	}

	public void setSearchClickListener(SearchClickListener mSearchClickListener) {
		this.mSearchClickListener = mSearchClickListener;
	}
}
