/*
 * Checks the search bar of MainActivity; the search helper opens the bar, types a keyword and
 * fires the IME search action. One test expects a single result page and the keyword saved as the
 * first line of search_history. It also expects that keyword to be offered by the adapter of a
 * newly launched activity. The other test expects an empty keyword to keep the home fragment, and
 * back to clear the text and restore the title bar without finishing.
 */
package cross.run.app.tucaoweb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoweb.AppTest;
import cross.run.app.tucaoweb.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {

	/**
	 * top_search is clicked before typing so the text field is in use; onEditorAction with
	 * IME_ACTION_SEARCH acts as pressing the keyboard's search key.
	 */
	private static AutoCompleteTextView search(MainActivity activity, String keyword) {
		activity.findViewById(R.id.top_search).performClick();
		AutoCompleteTextView text = (AutoCompleteTextView) activity.findViewById(R.id.top_text);
		text.setText(keyword);
		text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		return text;
	}

	@Test
	public void aKeywordOpensOneResultPageAndIsOfferedAgain() throws Exception {
		MainActivity activity = launch();
		search(activity, "初音 演唱会");
		ViewPager pager = (ViewPager) shown(activity).getView().findViewById(R.id.viewPager);
		assertEquals(1, pager.getAdapter().getCount());
		final ListView list = (ListView) pager.getChildAt(0).findViewById(R.id.video_list);
		// Count and position here are raw list positions, not reduced by any header, so the
		// result's title is read at position 1.
		waitFor(() -> list.getCount() > 2);
		assertEquals(3, list.getCount());
		assertEquals("初音 演唱会 2015 合集", ((VideoInfo) list.getItemAtPosition(1)).title);

		// The keyword must be stored in the app's private search_history file, and a second launch
		// must load it into the suggestion adapter.
		BufferedReader history = new BufferedReader(new InputStreamReader(activity.openFileInput("search_history")));
		assertEquals("初音 演唱会", history.readLine());
		history.close();
		AutoCompleteTextView again = (AutoCompleteTextView) launch().findViewById(R.id.top_text);
		assertEquals("初音 演唱会", again.getAdapter().getItem(0));
	}

	@Test
	public void anEmptyKeywordSearchesNothingAndBackLeavesSearchMode() {
		MainActivity activity = launch();
		AutoCompleteTextView text = search(activity, "");
		assertTrue(shown(activity) instanceof HomePageFragment);

		text.setText("初音");
		// Back while searching must clear the typed text and swap search_line for title_line
		// instead of finishing the activity.
		activity.onBackPressed();
		assertEquals("", text.getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.title_line).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.search_line).getVisibility());
		assertFalse(activity.isFinishing());
	}
}
