/*
 * Feeds hand-built JSON to VideoAnalysis and checks how the rank, plate and daily parsers turn it
 * into VideoInfo lists. The checks cover a rank result given as an object keyed by index or as an
 * array, and part fields filled from "vid" or "file". They also check that a broken entry or
 * unparseable text yields a short or empty list, not an exception.
 */
package cross.run.app.tucaoc.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoc.bean.VideoPartInfo;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoAnalysisTest {

	/**
	 * One video's JSON for the given hid, titled "v" plus the hid, with two parts: one carrying
	 * "vid" and one carrying "file".
	 */
	private static String video(String hid) {
		return "{\"hid\":\"" + hid + "\",\"typeid\":\"28\",\"create\":\"1\",\"mukio\":\"0\",\"typename\":\"t\",\"title\":\"v" + hid
				+ "\",\"play\":\"9\",\"description\":\"\",\"thumb\":\"\",\"user\":\"u\",\"userid\":\"1\",\"video\":"
				+ "[{\"title\":\"a\",\"type\":\"sina\",\"vid\":\"7\"},{\"title\":\"b\",\"type\":\"video\",\"file\":\"/f.mp4\"}]}";
	}

	@Test
	public void rankTakesResultAsKeyedObjectOrArray() {
		VideoAnalysis analysis = new VideoAnalysis();
		// Keys "0" and "2" give two videos, in key order, so the second is the one titled "v3".
		List<VideoInfo> keyed = analysis.fromRank("{\"total_count\":3,\"result\":{\"0\":" + video("1") + ",\"2\":" + video("3") + "}}");
		assertEquals(2, keyed.size());
		assertEquals("v3", keyed.get(1).title);
		List<VideoInfo> array = analysis.fromRank("{\"total_count\":1,\"result\":[" + video("5") + "]}");
		assertEquals("5", array.get(0).hid);
		// With "total_count" missing, fromRank returns an empty list even though "result" holds a
		// video.
		assertTrue(analysis.fromRank("{\"result\":[" + video("5") + "]}").isEmpty());
	}

	@Test
	public void partsTakeVidOrFileAndABadEntryEndsTheList() {
		// The middle entry has only "hid", so parsing stops there: the third video is dropped
		// along with it and one video remains.
		List<VideoInfo> videos = new VideoAnalysis().fromPlate("{\"result\":[" + video("1") + ",{\"hid\":\"2\"}," + video("3") + "]}");
		assertEquals(1, videos.size());
		VideoPartInfo net = videos.get(0).videos.get(0), file = videos.get(0).videos.get(1);
		assertEquals("7", net.vid);
		// A part with no "file" gets "nil", and one with no "vid" gets "vid"; the file part also
		// gets its zero-based index "1" and the video's hid.
		assertEquals("nil", net.file);
		assertEquals("vid", file.vid);
		assertEquals("/f.mp4", file.file);
		assertEquals("1", file.part);
		assertEquals("1", file.hid);
		// Text that is not JSON gives an empty list rather than an exception.
		assertTrue(new VideoAnalysis().fromDaily("not json").isEmpty());
	}
}
