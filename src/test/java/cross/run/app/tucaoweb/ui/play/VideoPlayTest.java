/*
 * Starts VideoPlayActivity with a VideoPartInfo extra and checks what its player plays or which
 * error toast appears. A net part plays its first segment URL, and a video part plays its file
 * only when that file exists. An unknown part leaves player null. Horizontal swipes on the
 * contrall view seek, except while the screen lock is on.
 */
package cross.run.app.tucaoweb.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cross.run.app.tucaoc.bean.VideoPartInfo;
import cross.run.app.tucaoweb.AppTest;
import cross.run.app.tucaoweb.R;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest extends AppTest {

	/** The player started as VideoInfoFragment starts it. */
	private static VideoPlayActivity play(VideoPartInfo part) {
		// The toast is reset before each start so that waitForError only matches a toast from this
		// launch.
		ShadowToast.reset();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class);
		// paly_way is put as a byte 0, the same key and type that VideoInfoTest checks on the
		// intent sent from the details page.
		intent.putExtra("paly_way", (byte) 0);
		intent.putExtra("part", part);
		return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
	}

	/**
	 * A part of type video whose file holds the local path; the other constructor values are
	 * fixed.
	 */
	private static VideoPartInfo videoPart(String file) {
		VideoPartInfo part = new VideoPartInfo("video", "vid", "录像");
		part.file = file;
		return part;
	}

	private static void waitForPlaying(final VideoPlayActivity activity) {
		waitFor(() -> activity.player != null && activity.player.isPlaying());
	}

	private static void waitForError() {
		waitFor(() -> "视频播放失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void aNetPartPlaysItsFirstSegment() {
		VideoPlayActivity activity = play(new VideoPartInfo("sina", "31017", "第一部"));
		waitForPlaying(activity);
		// Only the first segment's URL is expected as the data source, and the loading view must
		// be gone once playing starts.
		assertEquals("http://media.example/seg/31017-1.flv", activity.player.getDataSource());
		assertEquals(View.GONE, activity.findViewById(R.id.video_load).getVisibility());
	}

	@Test
	public void aVideoPartPlaysItsFileWhenItExists() throws Exception {
		File file = File.createTempFile("part", ".mp4");
		VideoPlayActivity activity = play(videoPart(file.getPath()));
		waitForPlaying(activity);
		assertEquals(file.getPath(), activity.player.getDataSource());

		// The same path with a suffix that doesn't exist must end in the failure toast instead of
		// playing.
		play(videoPart(file.getPath() + ".missing"));
		waitForError();
	}

	@Test
	public void aPartTheServerDoesNotKnowShowsTheError() {
		VideoPlayActivity activity = play(new VideoPartInfo("youku", "unknown", "?"));
		waitForError();
		// No player is made when the part can't be resolved.
		assertEquals(null, activity.player);
	}

	@Test
	public void swipesSeekByTheirShareOfTheLengthUnlessLocked() {
		VideoPlayActivity activity = play(new VideoPartInfo("youku", "XMTk0018", "第二部"));
		waitForPlaying(activity);
		View slide = activity.findViewById(R.id.contrall);
		int w = slide.getWidth();
		// A swipe from a quarter to three quarters of the width covers half of it. Landing on
		// 270000 therefore means a length of 540000 by the test's rule, and the reverse swipe
		// brings the position back to 0.
		touch(slide, w / 4, 100, w * 3 / 4, 100);
		assertEquals(270000, activity.player.getCurrentPosition());
		touch(slide, w * 3 / 4, 100, w / 4, 100);
		assertEquals(0, activity.player.getCurrentPosition());

		activity.findViewById(R.id.lock_screen).performClick();
		// While locked, the same swipe must not move the position, and video_unlock is shown;
		// clicking it hides it, and swipes seek again.
		touch(slide, w / 4, 100, w * 3 / 4, 100);
		assertEquals(0, activity.player.getCurrentPosition());
		View unlock = activity.findViewById(R.id.video_unlock);
		assertEquals(View.VISIBLE, unlock.getVisibility());
		unlock.performClick();
		assertFalse(unlock.getVisibility() == View.VISIBLE);
		touch(slide, w / 4, 100, w * 3 / 4, 100);
		assertTrue(activity.player.getCurrentPosition() == 270000);
	}
}
