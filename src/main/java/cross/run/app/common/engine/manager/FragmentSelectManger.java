/*
 * Builds fragments from a MenuItemInfo's target class and records opened fragments on a single
 * static list that serves as a back stack for all instances. getFragment instantiates the class
 * and attaches the info under the "info" argument key, which BaseFragment.onCreate reads back. The
 * conditional addFragmentStack shows the current top to a caller's callback, then pushes, swaps
 * the top, or does nothing.
 */
package cross.run.app.common.engine.manager;

import android.app.Fragment;
import android.os.Bundle;

import cross.run.app.common.bean.MenuItemInfo;
import cross.run.app.common.engine.IManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentSelectManger implements IManager {
	public static final String MESSAGE_TO_FRAGEMENT = "message_fragement";
	public enum ConditionsResult {
		ADD, REPLACE,IGNORE
	}
	
	public interface IFragmentStacksConditions{
		public ConditionsResult conditions(Fragment top);
	}
	
	/**
	 * The last element is the top, so push, peek and pop all work at index size - 1.
	 */
	private static List<Fragment> stacks = new ArrayList<Fragment>();

	public Fragment getFragment(MenuItemInfo info) {
		Fragment fragement = null;
		Bundle extras = new Bundle();
		extras.putSerializable("info", info);
		if (info.target != null) {
			try {
				// newInstance needs an accessible no-argument constructor. If it fails, the error
				// is only printed and null is returned without arguments.
				fragement = (Fragment) info.target.newInstance();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		if (fragement != null) {
			fragement.setArguments(extras);
		}
		return fragement;
	}

	public static void addFragmentStack(Fragment f) {
		stacks.add(f);
	}

	public static void addFragmentStack(Fragment f, IFragmentStacksConditions conditions) {
		// The callback gets null when the stack is empty. In that case REPLACE pops nothing and
		// simply pushes f.
		ConditionsResult result = conditions.conditions(peekBackStack());
		switch (result) {
		case ADD:
			addFragmentStack(f);
			break;
		case REPLACE:
			popBackStack();
			addFragmentStack(f);
			break;
		case IGNORE:
		default:
			break;
		}
	}

	public static Fragment popBackStack() {
		Fragment top = null;
		if (null != stacks && stacks.size() >= 1) {
			top = stacks.get(stacks.size() - 1);
			stacks.remove(stacks.size() - 1);
		}
		return top;
	}

	public static Fragment peekBackStack() {
		Fragment top = null;
		if (null != stacks && stacks.size() >= 1) {
			top = stacks.get(stacks.size() - 1);
		}
		return top;
	}

	public static boolean isStacksEmpty() {
		return null == stacks || stacks.size() < 1;
	}

	@Override
	public byte managerId() {
		return FRAGMENT;
	}
}
