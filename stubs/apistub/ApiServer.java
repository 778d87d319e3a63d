/*
 * Stand-in for the video site's web API, which can't be reached here: a small HTTP server that
 * answers the app's requests from a catalogue file (stubs/catalogue.json, or the file named by its
 * second argument). It answers proxy-form requests for any host, so the app keeps its URLs and is
 * pointed here through http.proxyHost and http.proxyPort. Every answer is computed from the
 * catalogue: plates (a top plate with its sub-plates), the daily picks, and the videos with their
 * parts, each part's segments and its comments.
 *
 * Run: java -cp <classes and android-all> apistub.ApiServer [port] [catalogue]
 */
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiServer implements HttpHandler {
	private final JSONObject catalogue;
	private final List<JSONObject> videos = new ArrayList<JSONObject>();
	/** Every video's parts, with their segments. */
	private final List<JSONObject> parts = new ArrayList<JSONObject>();
	private HttpServer server;

	public ApiServer(String cataloguePath) throws IOException, JSONException {
		catalogue = new JSONObject(new String(Files.readAllBytes(Paths.get(cataloguePath)), StandardCharsets.UTF_8));
		JSONArray all = catalogue.getJSONArray("videos");
		for (int i = 0; i < all.length(); i++) {
			videos.add(all.getJSONObject(i));
			JSONArray videoParts = all.getJSONObject(i).getJSONArray("video");
			for (int j = 0; j < videoParts.length(); j++) {
				parts.add(videoParts.getJSONObject(j));
			}
		}
	}

	/** Starts on the loopback port given (0 for a free one) and returns the port. */
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws Exception {
		ApiServer api = new ApiServer(args.length > 1 ? args[1] : "stubs/catalogue.json");
		System.out.println("API stand-in on 127.0.0.1:" + api.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		URI uri = ex.getRequestURI();
		String url = uri.isAbsolute() ? uri.toString() : "http://" + ex.getRequestHeaders().getFirst("Host") + uri;
		Map<String, String> q = query(uri.getRawQuery());
		String path = uri.getPath();
		String body = null;
		String type = "application/json; charset=utf-8";
		try {
			if (path.equals("/api_v2/rank.php")) {
				List<JSONObject> list = select(q.get("tid"), null, "play");
				JSONObject result = new JSONObject();
				for (int i = 0; i < list.size(); i++) {
					result.put(String.valueOf(i), out(list.get(i)));
				}
				body = new JSONObject().put("total_count", list.size()).put("result", result).toString();
			} else if (path.equals("/api_v2/list.php")) {
				body = page(select(q.get("tid"), null, q.get("order")), q);
			} else if (path.equals("/api_v2/search.php")) {
				body = page(select(q.get("tid"), q.get("q"), q.get("order")), q);
			} else if (path.equals("/api_v2/view.php")) {
				JSONArray result = new JSONArray();
				JSONObject video = byHid(q.get("hid"));
				if (video != null) {
					result.put(out(video));
				}
				body = new JSONObject().put("result", result).toString();
			} else if (path.equals("/tucao/daily.html")) {
				JSONArray result = new JSONArray();
				JSONArray daily = catalogue.getJSONArray("daily");
				for (int i = 0; i < daily.length(); i++) {
					result.put(out(byHid(daily.getString(i))));
				}
				body = new JSONObject().put("result", result).toString();
			} else if (path.equals("/api/videourl.php")) {
				type = "text/xml; charset=utf-8";
				body = playUrl(q.get("type"), q.get("vid"));
			} else if (path.equals("/index.php") && "mukio".equals(q.get("m"))) {
				type = "text/xml; charset=utf-8";
				String[] player = String.valueOf(q.get("playerID")).split("-");
				body = player.length == 4 ? comments(player[1], player[3]) : null;
			} else if (isMedia(url)) {
				type = "application/octet-stream";
				body = "media";
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
		OutputStream os = ex.getResponseBody();
		os.write(bytes);
		os.close();
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return q;
	}

	/**
	 * The videos of plate tid (a top plate takes in its sub-plates; none given, all) whose title
	 * holds every word of words, newest first for order "date", else most played first.
	 */
	private List<JSONObject> select(String tid, String words, final String order) throws JSONException {
		List<String> plates = new ArrayList<String>();
		if (tid != null && tid.length() > 0) {
			plates.add(tid);
			JSONArray children = catalogue.getJSONObject("plates").optJSONArray(tid);
			for (int i = 0; children != null && i < children.length(); i++) {
				plates.add(children.getString(i));
			}
		}
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject video : videos) {
			if (plates.isEmpty() || plates.contains(video.getString("typeid"))) {
				boolean match = true;
				for (String word : words == null ? new String[0] : words.trim().split("[+\\s]+")) {
					match &= video.getString("title").toLowerCase().contains(word.toLowerCase());
				}
				if (match) {
					list.add(video);
				}
			}
		}
		final String key = "date".equals(order) ? "create" : "play";
		Collections.sort(list, new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				return Long.compare(b.optLong(key), a.optLong(key));
			}
		});
		return list;
	}

	/** Page "page" (from 1) of pagesize videos; past the end, an empty result. */
	private String page(List<JSONObject> list, Map<String, String> q) throws JSONException {
		int size = Integer.parseInt(q.containsKey("pagesize") ? q.get("pagesize") : "10");
		int from = (Integer.parseInt(q.containsKey("page") ? q.get("page") : "1") - 1) * size;
		JSONArray result = new JSONArray();
		for (int i = Math.max(0, from); i < Math.min(list.size(), from + size); i++) {
			result.put(out(list.get(i)));
		}
		return new JSONObject().put("result", result).toString();
	}

	private JSONObject byHid(String hid) throws JSONException {
		for (JSONObject video : videos) {
			if (video.getString("hid").equals(hid)) {
				return video;
			}
		}
		return null;
	}

	/** A video as the API gives it: its parts without their segments, mukio its comment count. */
	private static JSONObject out(JSONObject video) throws JSONException {
		JSONObject o = new JSONObject();
		for (String key : new String[] { "hid", "typeid", "create", "typename", "title", "play", "description", "thumb", "user", "userid" }) {
			o.put(key, video.getString(key));
		}
		o.put("mukio", String.valueOf(video.getJSONArray("comments").length()));
		JSONArray parts = new JSONArray();
		JSONArray in = video.getJSONArray("video");
		for (int i = 0; i < in.length(); i++) {
			JSONObject part = new JSONObject(in.getJSONObject(i).toString());
			part.remove("segments");
			parts.put(part);
		}
		return o.put("video", parts);
	}

	private String playUrl(String type, String vid) throws JSONException {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><video>");
		for (JSONObject part : parts) {
			if (part.getString("type").equals(type) && part.optString("vid").equals(vid) && part.has("segments")) {
				xml.append("<result>succ</result>");
				JSONArray segments = part.getJSONArray("segments");
				for (int j = 0; j < segments.length(); j++) {
					JSONObject seg = segments.getJSONObject(j);
					xml.append("<durl><order>").append(j + 1).append("</order><length>").append(seg.getInt("length"))
							.append("</length><url>").append(escape(seg.getString("url"))).append("</url></durl>");
				}
				return xml.append("</video>").toString();
			}
		}
		return xml.append("<result>error</result></video>").toString();
	}

	private String comments(String hid, String part) throws JSONException {
		JSONObject video = byHid(hid);
		if (video == null) {
			return null;
		}
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><i>");
		JSONArray all = video.getJSONArray("comments");
		for (int i = 0; i < all.length(); i++) {
			JSONObject c = all.getJSONObject(i);
			if (String.valueOf(c.getInt("part")).equals(part)) {
				xml.append("<d p=\"").append(c.getDouble("time")).append(",1,25,16777215\">").append(escape(c.getString("text"))).append("</d>");
			}
		}
		return xml.append("</i>").toString();
	}

	/** A segment URL or a part's file that the catalogue names. */
	private boolean isMedia(String url) throws JSONException {
		for (JSONObject part : parts) {
			if (url.equals(part.optString("file"))) {
				return true;
			}
			JSONArray segments = part.optJSONArray("segments");
			for (int j = 0; segments != null && j < segments.length(); j++) {
				if (url.equals(segments.getJSONObject(j).getString("url"))) {
					return true;
				}
			}
		}
		return false;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
