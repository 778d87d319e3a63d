/*
 * Cover tile that inflates the index_cover layout into itself, shows a video's thumbnail, title,
 * play and mukio fields, and opens the video's detail fragment when tapped. setVideoInfo must run
 * first, because it stores the VideoInfo that the click handler reads; until then taps are
 * ignored. The thumbnail is loaded through the shared Universal Image Loader instance.
 */
package cross.run.app.tucaoweb.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import cross.run.app.common.bean.MenuItemInfo;
import cross.run.app.common.engine.AppEngine;
import cross.run.app.common.engine.IManager;
import cross.run.app.common.engine.manager.ActivityManager;
import cross.run.app.common.view.base.BaseActivity;
import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.main.MainActivity;
import cross.run.app.tucaoweb.ui.video.VideoInfoFragment;

public class IndexCoverView extends RelativeLayout implements View.OnClickListener {
	Context mContext;
	
	private ImageView img;
	private TextView title;
	private TextView playNum;
	private TextView mukioNum;
	
	private VideoInfo video;
	
	public IndexCoverView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		setContentView(context);
	}
	
	private void setContentView(Context context){
		inflate(mContext, R.layout.index_cover, this);
		img = (ImageView)findViewById(R.id.index_cover);
		title = (TextView)findViewById(R.id.index_title);
		playNum = (TextView)findViewById(R.id.index_play);
		mukioNum = (TextView)findViewById(R.id.index_mukio);
		setOnClickListener(this);
	}
	
	public void setVideoInfo(VideoInfo video){
		this.video = video;
		ImageLoader.getInstance().displayImage(video.thumb, img);
		title.setText(video.title);
		playNum.setText(video.play);
		mukioNum.setText(video.mukio);
	}
	
	public void setBlankInfo(){
		
	}
	

	public void release(){
		
	}
	
	@Override
	public void onClick(View v){
		if(video == null){
			return;
		}
		// Packs the stored video into a menu item whose target is VideoInfoFragment, then hands it
		// to MainActivity.changeFragement to switch the visible fragment.
		MenuItemInfo menu = new MenuItemInfo("video","",1);
		menu.info = video;
		menu.target = VideoInfoFragment.class;
		// The main activity is fetched from the engine's activity manager by BaseActivity.MAIN_ID,
		// and the cast requires it to be a MainActivity.
		ActivityManager amanager = (ActivityManager) AppEngine.getInstance().getManager(IManager.ACTIVITY_ID);
		((MainActivity)amanager.getActivity(BaseActivity.MAIN_ID)).changeFragement(menu);
	}
}
