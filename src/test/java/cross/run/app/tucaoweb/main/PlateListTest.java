/*
 * Drives a plate's video list and a saved-videos page under Robolectric, using helpers inherited
 * from AppTest. The first test goes from the home list's more button to the first pager page. It
 * then checks the first load, a pull-to-refresh, two footer clicks (the second ending in a failure
 * toast) and a row click that opens the details fragment. The second test builds a page directly,
 * calls its refresh and load-more, and then gives it rows.
 */
package cross.run.app.tucaoweb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cross.run.app.tucaoc.bean.PlateInfo;
import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoweb.AppTest;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.ui.video.VideoInfoFragment;
import cross.run.app.tucaoweb.ui.widget.VideoListPage;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlateListTest extends AppTest {

	/** The rows the list shows, its header and footer left out. */
	private static int rows(ListView list) {
		// Example: with one header, one footer and ten loaded videos, getCount is 12 and this
		// gives 10.
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static String title(ListView list, int row) {
		// Row 0 means the first data row, so the header count is added back before asking the
		// list.
		return ((VideoInfo) list.getItemAtPosition(row + list.getHeaderViewsCount())).title;
	}

	@Test
	public void aSubPlatePageLoadsRefreshesLoadsMoreAndOpensARow() {
		MainActivity activity = launch();
		ListView home = (ListView) activity.findViewById(R.id.indexList);
		// Builds the home adapter's view for position 1 and clicks its index_more button, which
		// must switch the shown fragment to one holding viewPager.
		home.getAdapter().getView(1, null, home).findViewById(R.id.index_more).performClick();
		ViewPager pager = (ViewPager) shown(activity).getView().findViewById(R.id.viewPager);
		// Only the pager's first child is read, so the test covers the first page of the pager.
		final ListView list = (ListView) pager.getChildAt(0).findViewById(R.id.video_list);
		waitFor(() -> rows(list) == 10);
		assertEquals("MAD 合集 第13弹", title(list, 0));

		final View header = list.findViewById(R.id.xlistview_header_content);
		// The drag from y 20 to y 260 must pull the header open at once; its height must fall back
		// to 0 once the refresh is done.
		touch(list, 100, 20, 100, 260);
		assertTrue(header.getLayoutParams().height > 0);
		waitFor(() -> header.getLayoutParams().height == 0);
		// The refresh must replace the rows rather than append them: the count stays 10 and the
		// first title is unchanged.
		assertEquals(10, rows(list));
		assertEquals("MAD 合集 第13弹", title(list, 0));

		list.findViewById(R.id.xlistview_footer_content).performClick();
		// The footer click loads more rows: 13 means three arrived after the first ten, and the
		// last of them sits at row 12.
		waitFor(() -> rows(list) == 13);
		assertEquals("MAD 合集 第1弹", title(list, 12));

		ShadowToast.reset();
		list.findViewById(R.id.xlistview_footer_content).performClick();
		// The toast is reset first so that an older toast can't satisfy the wait. The second
		// load-more must end in the failure toast and keep the 13 rows.
		waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(13, rows(list));

		// The header count is added so that data row 2 is clicked; its title must be the one the
		// details fragment shows.
		list.performItemClick(null, list.getHeaderViewsCount() + 2, 2);
		View info = shown(activity).getView();
		assertTrue(shown(activity) instanceof VideoInfoFragment);
		assertEquals("MAD 合集 第11弹", ((TextView) info.findViewById(R.id.video_title)).getText().toString());
	}

	@Test
	public void aPageOfSavedVideosHasNoRequestAndShowsTheRowsItIsGiven() {
		// The plate name ends with VideoListPage.DB. onRefresh and onLoadMore are called only to
		// show that they don't throw, and the single row comes from setLists.
		VideoListPage page = new VideoListPage(launch(), new PlateInfo("history" + VideoListPage.DB, ""));
		page.onRefresh();
		page.onLoadMore();
		page.setLists(Arrays.asList(new VideoInfo()));
		assertEquals(1, rows((ListView) page.findViewById(R.id.video_list)));
	}
}
