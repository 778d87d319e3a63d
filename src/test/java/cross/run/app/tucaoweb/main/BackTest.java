/*
 * Opens a plate page from the home list and checks that back returns to the home page with an
 * empty back stack. From there, one back press only shows a toast, and the second one finishes the
 * activity.
 */
package cross.run.app.tucaoweb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cross.run.app.tucaoweb.AppTest;
import cross.run.app.tucaoweb.R;

@RunWith(RobolectricTestRunner.class)
public class BackTest extends AppTest {

	@Test
	public void backPopsThePageThenTakesTwoPressesToLeave() {
		MainActivity activity = launch();
		ListView home = (ListView) activity.findViewById(R.id.indexList);
		// Position 0 is the banner header, so position 2 is the second plate module; a fresh row
		// view is built and its "more" button is clicked.
		home.getAdapter().getView(2, null, home).findViewById(R.id.index_more).performClick();
		assertTrue(shown(activity) instanceof PlateListFragment);

		activity.onBackPressed();
		assertTrue(shown(activity) instanceof HomePageFragment);
		// The pop leaves no back stack entries, so the next press reaches the exit check.
		assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());

		activity.onBackPressed();
		// The first press at the home page only shows the toast and leaves the activity running.
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
