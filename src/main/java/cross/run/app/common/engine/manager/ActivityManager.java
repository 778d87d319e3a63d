package cross.run.app.common.engine.manager;

import cross.run.app.common.engine.IManager;
import cross.run.app.common.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the live activities, the last resumed one on top.
 */
public class ActivityManager implements IManager {
	private final List<BaseActivity> activities = new ArrayList<BaseActivity>();

	/**
	 * An activity held already moves to the top, so each is held once.
	 */
	public void pushActivity(BaseActivity activity) {
		activities.remove(activity);
		activities.add(activity);
	}

	public void removeActivity(BaseActivity activity) {
		activities.remove(activity);
	}

	/**
	 * The topmost held activity whose activityId() is id, or null.
	 */
	public BaseActivity getActivity(byte id) {
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (activities.get(i).activityId() == id) {
				return activities.get(i);
			}
		}
		return null;
	}

	public BaseActivity currentActivity() {
		return activities.isEmpty() ? null : activities.get(activities.size() - 1);
	}

	@Override
	public byte managerId() {
		return ACTIVITY_ID;
	}
}
