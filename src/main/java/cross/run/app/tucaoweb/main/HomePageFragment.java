/*
 * Home screen: a list of index modules, each shown by its own prebuilt IndexModuleView, under a
 * banner of daily recommended videos. onCreate takes the module list from Session under "index",
 * or builds one from the plate list and stores it there, then creates one view per module.
 * initView adds the banner as the list header and binds the adapter. Tapping a banner opens
 * VideoInfoFragment through MainActivity, and resume, pause and destroy are passed on to the
 * banner.
 */
package cross.run.app.tucaoweb.main;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import cross.run.app.common.bean.BannerInfo;
import cross.run.app.common.bean.MenuItemInfo;
import cross.run.app.common.component.Session;
import cross.run.app.common.view.widget.BannerSwitch;
import cross.run.app.tucaoc.bean.IndexModule;
import cross.run.app.tucaoc.bean.PlateTop;
import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoc.manager.Hand;
import cross.run.app.tucaoc.manager.PlateManager;
import cross.run.app.tucaoc.manager.VideoManager;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.base.BaseFragmentWithUmeng;
import cross.run.app.tucaoweb.ui.video.VideoInfoFragment;
import cross.run.app.tucaoweb.ui.widget.IndexModuleView;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragmentWithUmeng {
	private BannerSwitch headView;
	private List<IndexModule> indexList;
	private ListView indexListView;
	private IndexModuleView[] views;
	/**
	 * The adapter takes its count from indexList but its rows from views, so the two must stay the
	 * same length.
	 */
	private BaseAdapter listAdapter=new BaseAdapter(){
		@Override
		public int getCount() {
			return indexList.size();
		}
		@Override
		public Object getItem(int position) {
			return indexList.get(position);
		}
		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is ignored and each row is always the module's own prebuilt view, so
			// rows are never recycled.
			return views[position];
		}
		
	};
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If a list is already cached, a later creation reuses it instead of rebuilding it from
		// the plates.
		indexList = (List<IndexModule>)Session.getValue("index");
		if(indexList==null) {
			indexList = new ArrayList<>();
			List<PlateTop> temp = new PlateManager().getPlateList();
			for(PlateTop plate:temp){
				IndexModule module = new IndexModule(plate, null);
				indexList.add(module);
			}
			Session.putParam("index", indexList);
			// This empties the list returned by getPlateList after every plate has been wrapped in
			// a module.
			temp.clear();
		}
		// One view is built per module, so 5 plates give 5 views and an adapter count of 5.
		views = new IndexModuleView[indexList.size()];
		for(int i=0;i<indexList.size();i++){
			views[i] = new IndexModuleView(getActivity());
			views[i].setVideos(indexList.get(i));
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		((MainActivity)getActivity()).showHomePageTitle();
		initRootView(inflater, R.layout.fragment_homepage, container);
		return rootView;
	}
	@Override
	public void initView() {
		indexListView = (ListView) rootView.findViewById(R.id.indexList);
		initBanner();
		indexListView.setAdapter(listAdapter);
	}
	private void initBanner(){
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).showImageOnFail(R.drawable.banner_failed)
				.showImageOnLoading(R.drawable.banner_wait).showImageForEmptyUri(R.drawable.banner_failed).build();
		headView = new BannerSwitch(getActivity(), options);
		// The header is added before setAdapter in initView, because older ListView versions
		// reject header views added after an adapter is set.
		indexListView.addHeaderView(headView);
		List<BannerInfo> list = new ArrayList<>();
		BannerInfo banner = new BannerInfo();
		banner.setAction("");
		banner.setBannerType("local");
		banner.setImageUrl("drawable://"+R.drawable.banner_wait);
		list.add(banner);
		headView.setBannerInfo(list);
		headView.setSwitchClickListener(new BannerSwitch.BannerSwitchClickListener() {
			@Override
			public void onClick(int position, BannerInfo banner) {
				MenuItemInfo info = new MenuItemInfo();
				info.target = VideoInfoFragment.class;
				// Only banners built in onSuccess carry a VideoInfo in extra, and the placeholder
				// banners never set it.
				info.info = banner.extra;
				((MainActivity)getActivity()).changeFragement(info);
			}
		});
		// On success, each recommended video becomes one banner that shows its thumb and carries
		// the VideoInfo. On failure, a single local "failed" banner is shown instead.
		new VideoManager().getDailyRecommend(new Hand.DailyVideoHand() {
			@Override
			public void onSuccess(List<VideoInfo> dailys) {
				List<BannerInfo> list = new ArrayList<>();
				for(VideoInfo videoInfo:dailys) {
					BannerInfo info = new BannerInfo();
					info.setAction("");
					info.setBannerType("");
					info.setImageUrl(videoInfo.thumb);
					info.extra = videoInfo;
					list.add(info);
				}
				headView.setBannerInfo(list);
			}
			@Override
			public void onFailed() {
				List<BannerInfo> list = new ArrayList<>();
				BannerInfo banner = new BannerInfo();
				banner.setAction("");
				banner.setBannerType("local");
				banner.setImageUrl("drawable://"+R.drawable.banner_failed);
				list.add(banner);
				headView.setBannerInfo(list);
				System.out.println("banner info failed");
			}
		});
	}
	@Override
	public String getMark() {
		return "HomePageFragment";
	}
	@Override
	public int getLevel() {
		return 0;
	}
	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}
	@Override
	public void onResume() {
		super.onResume();
		// headView is assigned only in initBanner, so these calls depend on initView having
		// already run.
		headView.onResume();
	}
	@Override
	public void onPause() {
		super.onPause();
		headView.onPause();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		headView.onDestroy();
	}
	@Override
	public void refresh() {
		// Each module is pushed to its view again, with the extra flag set to true.
		for(int i=0;i<indexList.size();i++){
			views[i].setVideos(indexList.get(i), true);
		}
	}
}
