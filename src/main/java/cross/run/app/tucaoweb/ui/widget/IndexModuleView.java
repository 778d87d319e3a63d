/*
 * Home-page section block showing a plate title, a "more" link and two IndexCoverView tiles.
 * setVideos takes an IndexModule, keeps its PlateTop and sample videos, then asks PlateManager for
 * that plate's rank list. The response callback refills the shared videos list and posts a
 * RESPONSE message to the Handler created at construction, whose handleMessage copies the first
 * entries into the tiles on the Handler's thread. Refresh calls are skipped once a module has been
 * applied.
 */
package cross.run.app.tucaoweb.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cross.run.app.common.bean.MenuItemInfo;
import cross.run.app.common.bean.ResultDes;
import cross.run.app.common.component.Logger;
import cross.run.app.common.engine.AppEngine;
import cross.run.app.common.engine.IManager;
import cross.run.app.common.engine.manager.ActivityManager;
import cross.run.app.common.view.base.BaseActivity;
import cross.run.app.common.hand.BaseResponseHand;
import cross.run.app.tucaoc.bean.IndexModule;
import cross.run.app.tucaoc.bean.PlateTop;
import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoc.manager.PlateManager;
import cross.run.app.tucaoc.manager.VideoAnalysis;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.main.MainActivity;
import cross.run.app.tucaoweb.main.PlateListFragment;

import java.util.ArrayList;
import java.util.List;

public class IndexModuleView extends LinearLayout implements Handler.Callback {
	private Context mContext;
	private TextView platIndex;
	private IndexCoverView[] covers;
	private List<VideoInfo> videos;
	private PlateTop index;
	private Handler hand;
	private final int RESPONSE = 0;
	/**
	 * Set by the first setVideos call; after that, setVideos with isRefresh true returns at once,
	 * while calls with isRefresh false always reload.
	 */
	private boolean hasHttpApply = false;
	
	public IndexModuleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public IndexModuleView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		hand = new Handler(this);
		mContext = context;
		initView();
	}

	private void initView() {
		inflate(mContext, R.layout.index_module, this);
		covers = new IndexCoverView[2];
		covers[0] = (IndexCoverView) findViewById(R.id.index_anime1);
		covers[1] = (IndexCoverView) findViewById(R.id.index_anime2);
		platIndex = (TextView) findViewById(R.id.index_plat);
		findViewById(R.id.index_more).setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Ignores taps until setVideos has supplied a plate; otherwise opens
				// PlateListFragment for that plate.
				if(index == null) return;
				MenuItemInfo menu = new MenuItemInfo("video","",2);
				menu.info = index;
				menu.target = PlateListFragment.class;
				ActivityManager amanager = (ActivityManager) AppEngine.getInstance().getManager(IManager.ACTIVITY_ID);
				((MainActivity)amanager.getActivity(BaseActivity.MAIN_ID)).changeFragement(menu);
			}
		});

		initBlankInfo(0, covers.length);
	}

	public List<VideoInfo> getVideos() {
		return videos;
	}

	public void setVideos(IndexModule module) {
		setVideos(module, false);
	}

	public void setVideos(IndexModule module, boolean isRefresh) {
		if (isRefresh && hasHttpApply) {
			return;
		}
		hasHttpApply = true;
		// When the module carries no index, the previous plate is kept; initVideosInfo reads
		// index.id, so this call or an earlier one must have supplied one.
		if (module.index != null) {
			index = (PlateTop) module.index;
			platIndex.setText(index.tag);
		}
		
		// Visible through getVideos and getVideoInfo until the rank response clears and refills
		// this list.
		videos = module.eg;
		initVideosInfo();
	}

	private void initVideosInfo() {
		 PlateManager manager = new PlateManager();
		 manager.getRankList(index.id, response);
	}
	
	private BaseResponseHand response = new BaseResponseHand(){
		@Override
		public void onSuccess(ResultDes result) {
			// Reuses the existing list, so a caller holding the list from getVideos sees it
			// refilled in place.
			if(videos == null){
				videos = new ArrayList<VideoInfo>();
			}
			else{
				videos.clear();
			}
			
			List<VideoInfo> temp = new VideoAnalysis().fromRank(result.des);
			Logger.d("ModuleView", temp.size()+"");
			
			videos.addAll(temp);
			
			// Tile updates go through the Handler so they run on the Handler's thread instead of
			// the callback's.
			hand.sendEmptyMessage(RESPONSE);
		}

		@Override
		public void onFailed(ResultDes result) {
			// Failures are only logged; the tiles keep whatever they showed before.
			Logger.i("IndexModuleView", result.des);
		}
	};
	
	private void initVideo(int start, int end) {
		for (int i = start; i < end; i++) {
			covers[i].setVideoInfo(videos.get(i));
		}
	}

	private void initBlankInfo(int start, int end) {
		for (int i = start; i < end; i++) {
			covers[i].setBlankInfo();
		}
	}

	public VideoInfo getVideoInfo(int i) {
		VideoInfo video = null;
		// Returns null when no list has been set or i is at or past its size.
		if (videos != null && i < videos.size()) {
			video = videos.get(i);
		}
		return video;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if(msg.what == RESPONSE){
			// Fills only as many tiles as there are videos: with 1 video only covers[0] is set,
			// and with 5 videos both tiles get the first two.
			initVideo(0, videos.size() < covers.length ? videos.size() : covers.length);
		}
		return false;
	}
}
