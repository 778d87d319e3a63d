package cross.run.app.tucaoc.manager;

import com.loopj.android.http.AsyncHttpClient;

public class HttpConnect {
	private static AsyncHttpClient connect;
	static {
		connect = new AsyncHttpClient();
	}

	/**
	 * Returns one shared client; the 2000 ms connect timeout and the proxy are reapplied on every
	 * call.
	 */
	public static AsyncHttpClient getConnection() {
		connect.setConnectTimeout(2000);
		// The standard proxy properties, when set, point the client at another server.
		String proxyHost = System.getProperty("http.proxyHost");
		if (proxyHost != null) {
			connect.setProxy(proxyHost, Integer.getInteger("http.proxyPort", 80));
		}
		return connect;
	}
}
