/*
 * Shows the detail page for one video: title, uploader, play and mukio counts, description,
 * thumbnail and a list of the video's parts. onCreate takes the VideoInfo from the inherited info
 * field, and initView fills the views during onCreateView. The inner adapter reads video.videos
 * directly on every call. Tapping a part starts VideoPlayActivity for that part, and tapping the
 * title opens a plain-text share chooser.
 */
package cross.run.app.tucaoweb.ui.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import cross.run.app.common.utils.StringUtils;
import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.base.BaseFragmentWithUmeng;
import cross.run.app.tucaoweb.ui.play.VideoPlayActivity;

@SuppressLint("InflateParams")
public class VideoInfoFragment extends BaseFragmentWithUmeng {

	private VideoInfo video;
	/**
	 * 内容
	 */
	private TextView title, uper, play, collection, description;
	private ImageView img;
	/**
	 * 分P列表
	 */
	private ListView videoList;

	/**
	 * The adapter keeps no copy of its own: count, items and rows all come from video.videos. That
	 * list must be non-null, and any change to it needs notifyDataSetChanged before it shows.
	 */
	private BaseAdapter adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return video.videos.size();
		}

		@Override
		public Object getItem(int position) {
			return video.videos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Rows are recycled. A new row is inflated, and its two child views are cached in a
			// ViewHolder tag, only when convertView is null; otherwise the cached holder is
			// reused.
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.item_videoinfo, null);
				holder = new ViewHolder();
				holder.text = (TextView) convertView.findViewById(R.id.part_title);
				holder.download = (ImageView) convertView.findViewById(R.id.part_down);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.text.setText(video.videos.get(position).title);

			// The download icon is hidden on every bind, recycled rows included, so no row ever
			// shows it.
			holder.download.setVisibility(View.GONE);
			return convertView;

		}

		class ViewHolder {
			TextView text;
			ImageView download;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without an info object the page falls back to an empty VideoInfo, so video is null only
		// when info.info itself is null.
		if (info != null) {
			video = (VideoInfo) info.info;
		} else {
			video = new VideoInfo();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		initRootView(inflater, R.layout.fragment_videoinfo, container);
		// initView is called here by hand, after initRootView has created the rootView that all of
		// its lookups use.
		initView();
		return rootView;
	}

	@Override
	public void initView() {
		title = (TextView) rootView.findViewById(R.id.video_title);

		uper = (TextView) rootView.findViewById(R.id.video_up);

		play = (TextView) rootView.findViewById(R.id.video_play);

		collection = (TextView) rootView.findViewById(R.id.video_collect);
		description = (TextView) rootView.findViewById(R.id.video_description);
		img = (ImageView) rootView.findViewById(R.id.video_img);
		videoList = (ListView) rootView.findViewById(R.id.video_part);

		if (video != null) {
			title.setText(video.title);
			title.setOnClickListener(clickListener);
			uper.setText("UP主: " + video.user);
			play.setText("播放: " + video.play);
			collection.setText("弹幕: " + video.mukio);
			description.setText(StringUtils.isEmpty(video.description) ? "暂无"
					: video.description);
			ImageLoader.getInstance().displayImage(video.thumb, img);
			videoList.setAdapter(adapter);
			videoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent intent = new Intent(getActivity(),
							VideoPlayActivity.class);
					// The extras carry paly_way as the byte 0 and the tapped part under part.
					// position indexes the same list the adapter shows.
					intent.putExtra("paly_way", (byte) 0);
					intent.putExtra("part", video.videos.get(position));
					startActivity(intent);
				}

			});
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int getLevel() {
		return 1;
	}

	@Override
	public String getMark() {
		return "VideoInfoFragment";
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.video_title) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, "tucao.cc");
				// The share text is the title, the uploader and a play page address built from
				// video.hid.
				share.putExtra(
						Intent.EXTRA_TEXT,
						video.title
								+ " up:"
								+ video.user
								+ "  http://www.tucao.cc/play/h" + video.hid + "/");
				share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(Intent.createChooser(share, "tucao.cc"));

			}

		}

	};

}
