/*
 * Turns JSON response text into VideoInfo lists. The public parsers differ only in how they find
 * the result entries: fromRank accepts result either as an array or as an object keyed "0", "1"
 * and so on, while fromPlate and fromDaily expect an array. Each entry goes through
 * analysisVideoInfo, which parses the nested video value into VideoPartInfo parts. JSON errors are
 * logged rather than thrown, and the entries collected before the error are returned.
 */
package cross.run.app.tucaoc.manager;

import cross.run.app.common.component.Logger;
import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoc.bean.VideoPartInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoAnalysis {

	public List<VideoInfo> fromRank(String str) {
		JSONObject json;
		List<VideoInfo> videos = new ArrayList<VideoInfo>();
		int t = 0;
		try {
			json = new JSONObject(str);
			// total_count bounds the keyed loop below. If the body is not JSON or lacks this key,
			// an empty list comes back and t is logged as 0.
			t = json.getInt("total_count");
		} catch (JSONException e) {
			Logger.e("VideoAnalysis", "json error:" + str + "\n" + t);
			return videos;
		}
		Logger.d("VideoAnalysis", "total_count:" + t);
		JSONObject result = null;
		boolean isArray = false;

		// result is probed as an object first. Any failure, whether result is an array or missing,
		// switches to the array path.
		try {
			result = json.getJSONObject("result");
		} catch (JSONException e) {
			isArray = true;
		}
		JSONException ex;
		if (isArray) {
			try {
				JSONArray objs = json.getJSONArray("result");
				for (int i = 0; i < objs.length(); i++) {
					JSONObject obj = objs.getJSONObject(i);
					videos.add(analysisVideoInfo(obj));
				}
				return videos;
			} catch (JSONException e) {
				ex = e;
			}
		} else {
			try {
				// Keys run from "0" up to total_count inclusive, and absent or null keys are
				// skipped; with total_count 3, keys "0" through "3" are checked, so both 0-based
				// and 1-based numbering are picked up.
				for (int i = 0; i <= t; i++) {
					if (!result.isNull(String.valueOf(i))) {
						JSONObject obj = result.getJSONObject(String.valueOf(i));
						videos.add(analysisVideoInfo(obj));
					}
				}
				return videos;
			} catch (JSONException e) {
				ex = e;
			}
		}
		// Reached only after a JSON error inside either loop. It logs 1 for the array path or 0
		// for the keyed path, then returns the entries parsed before the error.
		Logger.e("VideoAnalysis", (isArray ? 1 : 0) + "\n" + ex.toString() + "\n" + str);
		return videos;
	}

	/**
	 * 设置视频信息
	 * 
	 * @param obj result内容
	 * @return
	 * @throws JSONException
	 */
	private VideoInfo analysisVideoInfo(JSONObject obj) throws JSONException {
		// Every field read here is required: a missing key makes getString throw, which ends the
		// caller's loop. keywords and part are left unset.
		VideoInfo video = new VideoInfo();
		video.hid = obj.getString("hid");
		video.typeid = obj.getString("typeid");
		video.create = obj.getString("create");
		video.mukio = obj.getString("mukio");
		video.typename = obj.getString("typename");
		video.title = obj.getString("title");
		video.play = obj.getString("play");
		video.description = obj.getString("description");
		video.thumb = obj.getString("thumb");
		video.user = obj.getString("user");
		video.userid = obj.getString("userid");
		// The video value is read as text and reparsed as a JSON array of parts, each tagged with
		// this video's hid.
		String video_json = obj.getString("video");
		video.videos = analysisVideoPlayInfo(video_json, video.hid);
		return video;
	}

	/**
	 * 解析视频信息
	 * 
	 * @param videoJson json数组
	 * @param hid 特殊ID
	 * @return
	 * @throws JSONException
	 */
	private List<VideoPartInfo> analysisVideoPlayInfo(String videoJson, String hid) throws JSONException {
		List<VideoPartInfo> videos = new ArrayList<VideoPartInfo>();
		JSONArray array = new JSONArray(videoJson);
		for (int i = 0; i < array.length(); i++) {
			JSONObject obj = array.getJSONObject(i);
			VideoPartInfo video = new VideoPartInfo();
			video.hid = hid;
			if (!obj.isNull("title"))
				video.title = obj.getString("title");// 可为null
			if (!obj.isNull("type"))
				video.type = obj.getString("type");
			// With only vid present, file becomes "nil". When file is present it wins, and vid is
			// replaced by the literal "vid".
			if (!obj.isNull("vid")) {
				video.vid = obj.getString("vid");
				video.file = "nil";
			}
			if (!obj.isNull("file")) {
				video.file = obj.getString("file");
				video.vid = "vid";
			}

			if (video.title == null && video.type == null && video.vid == null) {
				continue;
			} else {
				// part is the element's index in the source array as text, so the first element is
				// "0".
				video.part = "" + i;
				videos.add(video);
			}
		}
		// An empty part list is only logged; the VideoInfo is still built with it.
		if (videos.size() < 1) {
			Logger.i("VideoAnalysis", "analysis video part null:\n" + videoJson);
		}
		return videos;
	}

	public List<VideoInfo> fromPlate(String str) {
		// Expects result to be an array. A JSON error anywhere is logged together with the raw
		// body, and the entries parsed so far are returned.
		List<VideoInfo> videos = new ArrayList<VideoInfo>();
		try {
			JSONArray objs = new JSONObject(str).getJSONArray("result");
			for (int i = 0; i < objs.length(); i++) {
				JSONObject obj = objs.getJSONObject(i);
				videos.add(analysisVideoInfo(obj));
			}
			return videos;
		} catch (JSONException e) {
			Logger.e("VideoAnalysis", e.toString() + "\n" + str);
		}
		return videos;
	}

	/**
	 * 每日推荐解析
	 * 
	 * @param str
	 * @return
	 */
	public List<VideoInfo> fromDaily(String str) {
		// Parses exactly as fromPlate does: result must be an array, and on a JSON error the
		// entries gathered before it are returned.
		List<VideoInfo> videos = new ArrayList<VideoInfo>();
		try {
			JSONArray objs = new JSONObject(str).getJSONArray("result");
			for (int i = 0; i < objs.length(); i++) {
				JSONObject obj = objs.getJSONObject(i);
				videos.add(analysisVideoInfo(obj));
			}
			return videos;
		} catch (JSONException e) {
			Logger.e("VideoAnalysis", e.toString() + "\n" + str);
		}
		return videos;
	}
}
