/*
 * Shows one plate's videos in a pull-to-refresh XListView and fetches rows through the
 * VideoRequestHand that initRequest picks from the plate id. The constructor builds the request,
 * inflates the layout and then asks for the first page. Request callbacks change lists and post a
 * message code to hand, and handleMessage then notifies the adapter or shows a toast and stops the
 * list indicators. Plates with no request get their rows from callers through setLists or addItem.
 * Tapping a row opens VideoInfoFragment through the main activity.
 */
package cross.run.app.tucaoweb.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

import cross.run.app.common.bean.MenuItemInfo;
import cross.run.app.common.component.Logger;
import cross.run.app.common.engine.AppEngine;
import cross.run.app.common.engine.IManager;
import cross.run.app.common.engine.manager.ActivityManager;
import cross.run.app.common.view.base.BaseActivity;
import cross.run.app.common.view.widget.XListView;
import cross.run.app.tucaoc.bean.PlateInfo;
import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.main.MainActivity;
import cross.run.app.tucaoweb.ui.video.PlateVideoRequest;
import cross.run.app.tucaoweb.ui.video.SearchVideoRequest;
import cross.run.app.tucaoweb.ui.video.VideoInfoFragment;
import cross.run.app.tucaoweb.ui.video.VideoRequestHand;
import cross.run.app.tucaoweb.ui.video.VideoResponseHand;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//视频列表组件
public class VideoListPage extends LinearLayout implements XListView.IXListViewListener,
		Handler.Callback {
	private XListView listView;

	/**
	 * The adapter, the request callbacks and the public accessors all share this one list, which
	 * initV creates.
	 */
	private List<VideoInfo> lists;
	/**
	 * Message codes for hand: positive codes report success and negative codes report failure.
	 */
	private final int REFRESH_SUCCESS = 1;
	private final int LOAD_SUCCESS = 2;
	private final int REFRESH_FAILED = -1;
	private final int GET_MORE_FAILED = -2;

	private PlateInfo plate;

	private VideoRequestHand request;

	private Handler hand;

	/**
	 * Reads lists directly, so a change to lists shows only after notifyDataSetChanged.
	 */
	private BaseAdapter adapter = new BaseAdapter() {

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row reuses the ViewHolder stored in its tag, which saves repeating the
			// findViewById lookups.
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = inflate(getContext(), R.layout.item_videolist,
						null);
				holder = new ViewHolder();
				holder.img = (ImageView) convertView
						.findViewById(R.id.video_img);
				holder.title = (TextView) convertView
						.findViewById(R.id.video_title);
				holder.uper = (TextView) convertView
						.findViewById(R.id.video_uper);
				holder.time = (TextView) convertView
						.findViewById(R.id.video_time);
				holder.play = (TextView) convertView
						.findViewById(R.id.video_play);
				holder.mukio = (TextView) convertView
						.findViewById(R.id.video_mukio);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			ImageLoader.getInstance().displayImage(lists.get(position).thumb,
					holder.img);
			holder.title.setText(lists.get(position).title);
			holder.uper.setText(lists.get(position).user);
			// create holds seconds since the epoch, which str2Time turns into a date.
			holder.time.setText(str2Time(lists.get(position).create));
			holder.play.setText(lists.get(position).play);
			holder.mukio.setText(lists.get(position).mukio);
			return convertView;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public Object getItem(int position) {
			return lists.get(position);
		}

		@Override
		public int getCount() {
			return lists.size();
		}
	};

	/**
	 * Plate ids that initRequest checks: SEARCH must match exactly, while DB only has to end the
	 * id.
	 */
	public static final String DB = "db";
	public static final String SEARCH = "search";
	public static final String PLATE = "playte";

	/**
	 * Order matters: getVideoMore needs the request from initRequest, and it needs the list and
	 * listView from initV.
	 */
	public VideoListPage(Context context, PlateInfo plate) {
		super(context);
		this.plate = plate;
		hand = new Handler(this);
		initRequest();
		initV();
		getVideoMore();
	}

	private void initRequest() {
		// plate and plate.id must be non-null, or this line throws.
		if (plate.id.equals(SEARCH)) {
			request = new SearchVideoRequest(plate.tag);
		} else if (plate.id.endsWith(DB)){
			return;
		}else{
			request=new PlateVideoRequest(plate);
		}
	}

	private void initV() {
		lists = new ArrayList<VideoInfo>();
		// 导入布局
		inflate(getContext(), R.layout.page_videolist, this);
		listView = (XListView) findViewById(R.id.video_list);
		// 加载列表
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Header rows take up the first positions: with one header, a tap at position 1
				// maps to lists index 0.
				int headNum = listView.getHeaderViewsCount();

				MenuItemInfo menu = new MenuItemInfo("video", "", 1);
				menu.info = lists.get(position - headNum);
				menu.target = VideoInfoFragment.class;

				((MainActivity) ((ActivityManager) AppEngine.getInstance()
						.getManager(IManager.ACTIVITY_ID))
						.getActivity(BaseActivity.MAIN_ID)).changeFragement(menu);
			}
		});
		listView.setXListViewListener(this);
		// Pull-to-load starts on, and callers can turn it off with setPullLoadEnable.
		listView.setPullLoadEnable(true);
	}

	@Override
	public void onRefresh() {
		getVideoRefresh();
	}

	@Override
	public void onLoadMore() {
		getVideoMore();
	}

	private void getVideoMore() {
		// Callbacks only post message codes to hand, so adapter notification and the stopping of
		// the list indicators run on the thread that built this page. An empty or null result is
		// reported as a load failure. A page without a request gets its rows from setLists.
		if (request == null) {
			stopRefreshAndPull();
			return;
		}
		request.getVideoMore(new VideoResponseHand() {

			@Override
			public void onSuccess(List list) {
				if (list != null && list.size() > 0) {
					lists.addAll(list);
					hand.sendEmptyMessage(LOAD_SUCCESS);
				} else {
					hand.sendEmptyMessage(GET_MORE_FAILED);
				}
			}

			@Override
			public void onFailed(String msg) {
				Logger.d("VideoListPage", "load failed");
				hand.sendEmptyMessage(GET_MORE_FAILED);
			}
		});
	}

	private void getVideoRefresh() {
		if (request == null) {
			stopRefreshAndPull();
			return;
		}
		request.getVideoRefresh(new VideoResponseHand() {

			@Override
			public void onSuccess(List list) {
				if (list != null && list.size() > 0) {
					// The old rows are replaced only when the result has rows, so an empty refresh
					// keeps what is shown.
					lists.clear();
					lists.addAll(list);
					hand.sendEmptyMessage(REFRESH_SUCCESS);
				} else {
					hand.sendEmptyMessage(REFRESH_FAILED);
				}
				Logger.d("VideoListPage", "videolist = " + lists.size());
			}

			@Override
			public void onFailed(String msg) {
				hand.sendEmptyMessage(REFRESH_FAILED);
			}
		});
	}

	class ViewHolder {
		ImageView img;
		TextView title;
		TextView uper;
		TextView time;
		TextView play;
		TextView mukio;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// The result is false, so the Handler's own handleMessage also runs after this.
		switch (msg.what) {
		case REFRESH_SUCCESS:
			Logger.d("VideoListPage", "list refresh");
			notifyData();
			break;
		case LOAD_SUCCESS:
			Logger.d("VideoListPage", "list load more");
			notifyData();
			break;
		case REFRESH_FAILED:
			// Both failure codes show a toast built from the application context and then stop the
			// indicators. No adapter notification runs in these cases.
			Toast.makeText(
					AppEngine.getInstance().getContext(),
					AppEngine.getInstance().getContext().getResources()
							.getString(R.string.refresh_failed), Toast.LENGTH_SHORT).show();
			stopRefreshAndPull();
			break;
		case GET_MORE_FAILED:
			Toast.makeText(
					AppEngine.getInstance().getContext(),
					AppEngine.getInstance().getContext().getResources()
							.getString(R.string.loadmore_failed), Toast.LENGTH_SHORT).show();
			stopRefreshAndPull();
			break;
		default:
			break;
		}
		return false;
	}

	public void setPullLoadEnable(boolean isPullLoadEnable) {
		listView.setPullLoadEnable(isPullLoadEnable);
	}

	public List<VideoInfo> getLists() {
		return lists;
	}

	/**
	 * Copies the rows into the existing list, so the adapter keeps the same reference.
	 */
	public void setLists(List<VideoInfo> lists) {
		this.lists.clear();
		this.lists.addAll(lists);
		adapter.notifyDataSetChanged();
		stopRefreshAndPull();
	}

	private void notifyData() {
		adapter.notifyDataSetChanged();
		stopRefreshAndPull();
	}

	/**
	 * Unlike setLists, this leaves the refresh and load indicators running.
	 */
	public void addItem(List<VideoInfo> list) {
		lists.addAll(list);
		adapter.notifyDataSetChanged();
	}

	public void notifyListView() {
		adapter.notifyDataSetChanged();
	}

	/**
	 * Also sets the shown refresh time to now, in the device's locale format.
	 */
	public void stopRefreshAndPull() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(Calendar.getInstance().getTime().toLocaleString());
	}

	@SuppressLint("SimpleDateFormat")
	private String str2Time(String str) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String date;
		try {
			date = sdf
					.format(new Date(Long.parseLong(String.valueOf(str)) * 1000));
		} catch (Exception e) {
			date = sdf.format(Calendar.getInstance().getTime());
			Logger.e("VideoListPage", e.toString());
		}
		return date;
	}

}
