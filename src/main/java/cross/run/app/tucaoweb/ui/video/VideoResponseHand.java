/*
 * Callback that receives a fetched video list or a failure description.
 */
package cross.run.app.tucaoweb.ui.video;

import java.util.List;

public interface VideoResponseHand {
	void onSuccess(List list);
	void onFailed(String des);
}
