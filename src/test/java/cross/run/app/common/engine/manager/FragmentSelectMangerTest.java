/*
 * Checks that FragmentSelectManger builds a fragment from a menu item's target class with the item
 * in its arguments, and that its static back stack adds, replaces or ignores a fragment as each
 * condition decides on the top one.
 */
package cross.run.app.common.engine.manager;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cross.run.app.common.bean.MenuItemInfo;
import cross.run.app.common.engine.manager.FragmentSelectManger.ConditionsResult;
import cross.run.app.tucaoweb.main.HomePageFragment;

@RunWith(RobolectricTestRunner.class)
public class FragmentSelectMangerTest {

	@Test
	public void getFragmentBuildsTheTargetWithItsInfo() {
		MenuItemInfo info = new MenuItemInfo("home", "", 0);
		info.target = HomePageFragment.class;
		Fragment fragment = new FragmentSelectManger().getFragment(info);
		assertTrue(fragment instanceof HomePageFragment);
		assertSame(info, fragment.getArguments().getSerializable("info"));
		// A MenuItemInfo with no target class yields null rather than a fragment.
		assertNull(new FragmentSelectManger().getFragment(new MenuItemInfo()));
	}

	@Test
	public void theStackAddsReplacesOrIgnoresAsTheConditionSays() {
		// The stack is static and outlives each test, so it is emptied first to start from a known
		// state.
		while (!FragmentSelectManger.isStacksEmpty()) {
			FragmentSelectManger.popBackStack();
		}
		final Fragment a = new Fragment(), b = new Fragment(), c = new Fragment();
		// Trace: a is added onto the empty stack, b onto a, c replaces b, and the final b is
		// ignored, which leaves a under c.
		FragmentSelectManger.addFragmentStack(a, top -> top == null ? ConditionsResult.ADD : ConditionsResult.IGNORE);
		FragmentSelectManger.addFragmentStack(b, top -> top == a ? ConditionsResult.ADD : ConditionsResult.IGNORE);
		FragmentSelectManger.addFragmentStack(c, top -> ConditionsResult.REPLACE);
		FragmentSelectManger.addFragmentStack(b, top -> ConditionsResult.IGNORE);
		assertSame(c, FragmentSelectManger.peekBackStack());
		assertSame(c, FragmentSelectManger.popBackStack());
		assertSame(a, FragmentSelectManger.popBackStack());
		// Popping an empty stack returns null rather than throwing.
		assertNull(FragmentSelectManger.popBackStack());
		assertTrue(FragmentSelectManger.isStacksEmpty());
	}
}
