package cross.run.app.tucaoweb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;

import cross.run.app.common.bean.BannerInfo;
import cross.run.app.common.view.widget.BannerSwitch;
import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoc.bean.VideoPartInfo;
import cross.run.app.tucaoweb.AppTest;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.ui.setting.SettingActivity;
import cross.run.app.tucaoweb.ui.video.VideoInfoFragment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends AppTest {

	/**
	 * getView with no recycled view builds a new row from the adapter; it is not the row on
	 * screen, but it is filled from the same data.
	 */
	private static View module(MainActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.indexList);
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * Reads the text of a TextView found by id under the view.
	 */
	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * The page titles of the pager, in page order, one per sub-plate.
	 */
	private static List<String> pageTitles(ViewPager pager) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			titles.add(pager.getAdapter().getPageTitle(i).toString());
		}
		return titles;
	}

	@Test
	public void startShowsTheSixPlateModulesUnderTheBanner() {
		MainActivity activity = launch();
		ListView list = (ListView) activity.findViewById(R.id.indexList);
		ListAdapter adapter = list.getAdapter();
		// The single header is the banner, so the plate modules start at position 1.
		assertEquals(1, list.getHeaderViewsCount());
		List<String> plates = new ArrayList<String>();
		// From 1 to the adapter's count skips the header and reads each module's plate name.
		for (int i = 1; i < adapter.getCount(); i++) {
			plates.add(text(module(activity, i), R.id.index_plat));
		}
		assertEquals(Arrays.asList("动画", "音乐", "游戏", "三次元", "影剧", "新番"), plates);

		// The banner's placeholder lands in the disk cache under the MD5 of its URI.
		final String uri = "drawable://" + R.drawable.banner_wait;
		// The image loader writes to disk in the background, so the test waits for the file before
		// reading its name.
		waitFor(() -> ImageLoader.getInstance().getDiskCache().get(uri).isFile());
		// startsWith allows for anything the cache adds after the generated name.
		assertTrue(ImageLoader.getInstance().getDiskCache().get(uri).getName()
				.startsWith(new Md5FileNameGenerator().generate(uri)));
	}

	@Test
	public void coversShowTheTwoMostPlayedAndOpenTheVideoOrThePlate() {
		MainActivity activity = launch();
		final View anime = module(activity, 1);
		waitFor(() -> text(anime, R.id.index_title).length() > 0);
		assertEquals("MMD 初音 舞蹈 练习", text(anime.findViewById(R.id.index_anime1), R.id.index_title));
		assertEquals("MAD 合集 第13弹", text(anime.findViewById(R.id.index_anime2), R.id.index_title));
		// The play count is shown as the bare number from the catalogue.
		assertEquals("2300", text(anime.findViewById(R.id.index_anime1), R.id.index_play));

		// Tapping the second cover opens that video's info page, not the first one's.
		anime.findViewById(R.id.index_anime2).performClick();
		VideoInfoFragment info = (VideoInfoFragment) shown(activity);
		assertEquals("MAD 合集 第13弹", text(info.getView(), R.id.video_title));

		// The same module's "more" opens the plate page, with one pager page per sub-plate in this
		// order.
		anime.findViewById(R.id.index_more).performClick();
		PlateListFragment plates = (PlateListFragment) shown(activity);
		assertEquals(Arrays.asList("MAD·AMV·GMV", "MMD·3D", "原创·配音", "综合·周边·其他"),
				pageTitles((ViewPager) plates.getView().findViewById(R.id.viewPager)));
	}

	@Test
	public void bannerRotatesTheDailyPicksAndATapOpensThePick() {
		MainActivity activity = launch();
		final ViewGroup tips = (ViewGroup) activity.findViewById(R.id.tip_layout);
		// One tip dot per banner, so four dots means the daily picks have arrived.
		waitFor(() -> tips.getChildCount() == 4);
		// Down and up at the same point make a tap, which opens the pick on show; at start that is
		// the first.
		touch(activity.findViewById(R.id.img_switcher), 20, 20, 20, 20);
		VideoInfoFragment info = (VideoInfoFragment) shown(activity);
		assertEquals("MMD 初音 舞蹈 练习", text(info.getView(), R.id.video_title));
	}

	/**
	 * Builds count banners that share the placeholder image, each carrying a VideoInfo titled
	 * "pick i" with an empty part list, so a tap can open its info page.
	 */
	private static List<BannerInfo> picks(int count) {
		List<BannerInfo> picks = new ArrayList<BannerInfo>();
		for (int i = 0; i < count; i++) {
			VideoInfo video = new VideoInfo();
			video.title = "pick " + i;
			video.videos = new ArrayList<VideoPartInfo>();
			BannerInfo banner = new BannerInfo();
			banner.setImageUrl("drawable://" + R.drawable.banner_wait);
			banner.extra = video;
			picks.add(banner);
		}
		return picks;
	}

	@Test
	public void aLongerOrShorterListOfPicksStartsTheBannerAfresh() {
		MainActivity activity = launch();
		View switcher = activity.findViewById(R.id.img_switcher);
		final ViewGroup tips = (ViewGroup) activity.findViewById(R.id.tip_layout);
		waitFor(() -> tips.getChildCount() == 4);
		BannerSwitch banner = (BannerSwitch) switcher.getParent().getParent();
		// touch sends no move when y is unchanged, so each call is a down at x 200 and an up at x
		// 20, a leftward swipe that moves the banner on.
		for (int i = 0; i < 3; i++) {
			touch(switcher, 200, 20, 20, 20);
		}
		banner.setBannerInfo(picks(6));
		idle();
		// Replacing the picks rebuilds the tips: one per pick, six here.
		assertEquals(6, tips.getChildCount());
		for (int i = 0; i < 5; i++) {
			touch(switcher, 200, 20, 20, 20);
		}
		// After five swipes the banner has moved on through six picks; the shorter list must start
		// afresh rather than keep that place.
		banner.setBannerInfo(picks(2));
		idle();
		assertEquals(2, tips.getChildCount());
		touch(switcher, 20, 20, 20, 20);
		VideoInfoFragment info = (VideoInfoFragment) shown(activity);
		// The tap opens "pick 0", so the two-pick list starts from its first pick.
		assertEquals("pick 0", text(info.getView(), R.id.video_title));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void withNoDailyReplyTheBannerShowsTheFailedImage() throws Exception {
		String port = System.getProperty("http.proxyPort");
		// Binding to port 0 gets a free port; closing the socket leaves nothing listening there,
		// so every request through that proxy fails.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		try {
			final ViewGroup switcher = (ViewGroup) launch().findViewById(R.id.img_switcher);
			// Waits until some child of the switcher shows the centre colour of the failed image.
			waitFor(() -> shows(switcher, 0xff9e3a3a));
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	/** Whether a view of the switcher holds an image of the colour of banner_failed.png. */
	private static boolean shows(ViewGroup switcher, int color) {
		// Every child is cast to ImageView; a drawable that is not a BitmapDrawable is skipped,
		// and only the centre pixel is compared.
		for (int i = 0; i < switcher.getChildCount(); i++) {
			Drawable d = ((ImageView) switcher.getChildAt(i)).getDrawable();
			if (d instanceof BitmapDrawable) {
				Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
				if (bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == color) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void menuOpensEachPlateWithAPagePerSubPlateAndTheSettings() {
		MainActivity activity = launch();
		// The menu button shows a popup window, found as the latest one the application's shadow
		// recorded.
		activity.findViewById(R.id.menu_slide).performClick();
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(menu.isShowing());
		menu.getContentView().findViewById(R.id.menu_music).performClick();
		// Choosing a plate dismisses the menu and shows the plate page.
		assertTrue(!menu.isShowing());
		PlateListFragment plates = (PlateListFragment) shown(activity);
		assertEquals(Arrays.asList("二次元音乐", "翻唱·原唱", "舞蹈", "VOCALOID·UTAU", "演奏·乐器", "Live·声优相关"),
				pageTitles((ViewPager) plates.getView().findViewById(R.id.viewPager)));

		activity.findViewById(R.id.menu_slide).performClick();
		// The settings item is clicked through the content view of the popup found at the first
		// opening.
		menu.getContentView().findViewById(R.id.menu_settings).performClick();
		// Settings starts SettingActivity rather than showing a fragment, so the test reads the
		// next started intent.
		assertEquals(SettingActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
