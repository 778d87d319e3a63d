/*
 * Creates managers lazily by byte id and caches one instance per id in a map. Repeated getManager
 * calls with the same id return the same object until releaseManager drops that entry.
 */
package cross.run.app.common.engine;

import android.content.Context;

import cross.run.app.common.engine.manager.ActivityManager;
import cross.run.app.common.engine.manager.FragmentSelectManger;
import cross.run.app.common.engine.manager.NetworkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 控制器工厂
 * 
 */
public class ManagerFactory {

	private transient Map<Byte, IManager> mManagerMap = null;

	protected ManagerFactory() {
		mManagerMap = new HashMap<Byte, IManager>();
	}

	/**
	 * 取得控制器
	 */
	protected IManager getManager(Context context, byte mId) {
		IManager m = mManagerMap.get(mId);
		if (null == m) {
			switch (mId) {
			case IManager.ACTIVITY_ID:
				m = new ActivityManager();
				break;
			case IManager.NETWOTK_ID:
				m = new NetworkManager();
				break;
			case IManager.FRAGMENT:
				m = new FragmentSelectManger();
				break;
			// An id with no case leaves m null, and that null is stored. Because a stored null
			// reads back as null, every later call runs the switch again.
			default:
				break;
			}
			mManagerMap.put(mId, m);
		}
		return m;
	}

	protected void releaseManager(byte mId) {
		if (mManagerMap.containsKey(mId)) {
			mManagerMap.remove(mId);
		}
	}
}
