package cross.run.app.tucaoc.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoweb.AppTest;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class VideoManagerTest extends AppTest {

	/** What getSingleVideo answers: the video, or "failed". */
	public static Object singleVideo(String hid) {
		// The answer may be set off the test thread, hence an AtomicReference; null means no
		// answer yet.
		final AtomicReference<Object> answer = new AtomicReference<Object>();
		new VideoManager().getSingleVideo(hid, new Hand.VideoInfoHand() {
			@Override
			public void success(VideoInfo video) {
				answer.set(video);
			}

			@Override
			public void failed() {
				// A failure is stored as the string "failed", so one holder records both outcomes
				// and callers tell them apart by type.
				answer.set("failed");
			}
		});
		// waitFor idles the main looper between checks, so callbacks posted there run; after ten
		// seconds it fails the test.
		waitFor(() -> answer.get() != null);
		return answer.get();
	}

	@Test
	public void singleVideoGivesAKnownVideoAndFailsAnUnknownOne() {
		VideoInfo video = (VideoInfo) singleVideo("4070272");
		assertEquals("初音 演唱会 2015 合集", video.title);
		assertEquals(3, video.videos.size());
		assertEquals("4070272", video.videos.get(2).hid);
		// A hid unknown to the catalogue gives a failed callback rather than an empty video.
		assertEquals("failed", singleVideo("1"));
	}

	@Test
	public void danmuGivesThatPartsComments() {
		final AtomicReference<String> answer = new AtomicReference<String>();
		new VideoManager().getDanmu("4070272", "1", new Hand.VideoDanmuHand() {
			@Override
			public void success(byte[] danmu) {
				answer.set(new String(danmu));
			}

			@Override
			public void failed() {
				answer.set("failed");
			}
		});
		waitFor(() -> answer.get() != null);
		// The bytes are decoded in the default charset; the message of the first assertion is the
		// whole reply, so a failure shows what came back.
		assertTrue(answer.get(), answer.get().contains(">泪目</d>"));
		assertTrue(!answer.get().contains("来了来了"));
	}
}
