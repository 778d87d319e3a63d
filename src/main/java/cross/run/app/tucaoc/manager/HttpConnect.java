package cross.run.app.tucaoc.manager;

import com.loopj.android.http.AsyncHttpClient;

public class HttpConnect {
	private static AsyncHttpClient connect;
	static {
		connect = new AsyncHttpClient();
	}

	/**
	 * Returns one shared client; the 2000 ms connect timeout is reapplied on every call.
	 */
	public static AsyncHttpClient getConnection() {
		connect.setConnectTimeout(2000);
		return connect;
	}
}
