package cross.run.app.tucaoweb.main;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cross.run.app.tucaoweb.AppTest;
import cross.run.app.tucaoweb.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends AppTest {

	@Test
	public void startShowsTheSixPlateModulesUnderTheBanner() {
		MainActivity activity = launch();
		ListView list = (ListView) activity.findViewById(R.id.indexList);
		ListAdapter adapter = list.getAdapter();
		assertEquals(1, list.getHeaderViewsCount());
		List<String> plates = new ArrayList<String>();
		for (int i = 1; i < adapter.getCount(); i++) {
			plates.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.index_plat)).getText().toString());
		}
		assertEquals(Arrays.asList("动画", "音乐", "游戏", "三次元", "影剧", "新番"), plates);
	}
}
