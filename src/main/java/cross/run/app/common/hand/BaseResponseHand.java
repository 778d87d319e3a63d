/*
 * A callback pair for a request: onSuccess or onFailed, each given a ResultDes.
 */
package cross.run.app.common.hand;

import cross.run.app.common.bean.ResultDes;

public interface BaseResponseHand {
	void onSuccess(ResultDes result);

	void onFailed(ResultDes result);
}
