/*
 * A manager whose only member reports NETWOTK_ID as its identifier.
 */
package cross.run.app.common.engine.manager;

import cross.run.app.common.engine.IManager;

public class NetworkManager implements IManager {
	@Override
	public byte managerId() {
		return NETWOTK_ID;
	}
}
