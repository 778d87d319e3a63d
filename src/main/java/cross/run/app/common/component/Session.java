package cross.run.app.common.component;

import java.util.HashMap;
import java.util.Map;

/**
 * Values shared across the process under a key.
 */
public class Session {
	private static final Map<String, Object> params = new HashMap<String, Object>();

	public static void putParam(String key, Object value) {
		params.put(key, value);
	}

	public static Object getValue(String key) {
		return params.get(key);
	}
}
