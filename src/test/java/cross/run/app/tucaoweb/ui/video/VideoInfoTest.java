/*
 * Opens VideoInfoFragment for a video from VideoManagerTest.singleVideo through changeFragement
 * and checks its texts and its part list. It also checks the share chooser started by a title
 * click and the play intent sent for a part. A second hid checks the text shown when there is no
 * description.
 */
package cross.run.app.tucaoweb.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cross.run.app.common.bean.MenuItemInfo;
import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoc.bean.VideoPartInfo;
import cross.run.app.tucaoc.manager.VideoManagerTest;
import cross.run.app.tucaoweb.AppTest;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.main.MainActivity;
import cross.run.app.tucaoweb.ui.play.VideoPlayActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoInfoTest extends AppTest {

	/** The details page of the video, opened as a cover opens it. */
	private static View open(MainActivity activity, String hid) {
		// changeFragement gets a MenuItemInfo whose info is the video and whose target is the
		// fragment class to show.
		MenuItemInfo menu = new MenuItemInfo("video", "", 1);
		menu.info = VideoManagerTest.singleVideo(hid);
		menu.target = VideoInfoFragment.class;
		activity.changeFragement(menu);
		return shown(activity).getView();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void detailsShowTheVideoShareItAndStartAPart() {
		MainActivity activity = launch();
		View page = open(activity, "4070272");
		assertEquals("初音 演唱会 2015 合集", text(page, R.id.video_title));
		assertEquals("UP主: 夜猫子", text(page, R.id.video_up));
		assertEquals("播放: 9800", text(page, R.id.video_play));
		assertEquals("弹幕: 3", text(page, R.id.video_collect));
		assertEquals("演唱会现场合集。", text(page, R.id.video_description));
		ListView parts = (ListView) page.findViewById(R.id.video_part);
		assertEquals(3, parts.getCount());
		assertEquals("第二部", ((VideoPartInfo) parts.getItemAtPosition(1)).title);

		// A title click must start a chooser that wraps a share intent whose text holds the play
		// page address built from the hid.
		page.findViewById(R.id.video_title).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.tucao.cc/play/h4070272/"));

		// Position 1 is the second part; its vid must travel in the serializable part extra with
		// paly_way 0, and the default of 9 makes a missing extra fail.
		parts.performItemClick(null, 1, 1);
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("XMTk0018", ((VideoPartInfo) play.getSerializableExtra("part")).vid);
		assertEquals(0, play.getByteExtra("paly_way", (byte) 9));

		// For hid 4070068 the description view must show the fallback text 暂无.
		assertEquals("暂无", text(open(activity, "4070068"), R.id.video_description));
	}
}
