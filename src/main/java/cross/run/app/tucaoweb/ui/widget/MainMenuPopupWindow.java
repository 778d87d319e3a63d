/*
 * Full-width drop-down menu built on a PopupWindow with the popup_main_menu layout, where one
 * shared listener serves every entry. A click builds a MenuItemInfo naming the fragment to open.
 * For plate entries it also looks up the matching PlateTop in the IndexModule list stored in
 * Session under "index". The item goes to the MenuChoiceListener set through setMenuChoice, while
 * the settings entry starts SettingActivity instead, and every click closes the window.
 */
package cross.run.app.tucaoweb.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cross.run.app.common.bean.MenuItemInfo;
import cross.run.app.common.component.Session;
import cross.run.app.common.engine.AppEngine;
import cross.run.app.tucaoc.bean.IndexModule;
import cross.run.app.tucaoc.bean.PlateTop;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.main.DailyFragment;
import cross.run.app.tucaoweb.main.PlateListFragment;
import cross.run.app.tucaoweb.main.TopicFragment;
import cross.run.app.tucaoweb.ui.setting.SettingActivity;

import java.util.List;

public class MainMenuPopupWindow {
	private View layout;
	private PopupWindow window;
	private Context context;
	
	@SuppressLint("InflateParams")
	public MainMenuPopupWindow(Context context, int height) {
		this.context = context;
		layout = LayoutInflater.from(context).inflate(R.layout.popup_main_menu, null);
		// The height comes from the caller; passing true makes the window focusable, so it takes
		// key input such as back while shown.
		window = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
		init();
	}
	
	private void init(){
		// Translucent black backdrop behind the menu entries.
		window.setBackgroundDrawable(new ColorDrawable(0xB0000000));
		window.setAnimationStyle(R.style.Popwindow_anim_style);
		layout.findViewById(R.id.menu_anime).setOnClickListener(menuManagerListener);
		layout.findViewById(R.id.menu_daily).setOnClickListener(menuManagerListener);
		layout.findViewById(R.id.menu_game).setOnClickListener(menuManagerListener);
		layout.findViewById(R.id.menu_hot).setOnClickListener(menuManagerListener);
		layout.findViewById(R.id.menu_movie).setOnClickListener(menuManagerListener);
		layout.findViewById(R.id.menu_music).setOnClickListener(menuManagerListener);
		layout.findViewById(R.id.menu_new).setOnClickListener(menuManagerListener);
		layout.findViewById(R.id.menu_personal).setOnClickListener(menuManagerListener);
		layout.findViewById(R.id.menu_rank).setOnClickListener(menuManagerListener);
		layout.findViewById(R.id.menu_real).setOnClickListener(menuManagerListener);
		layout.findViewById(R.id.menu_settings).setOnClickListener(menuManagerListener);
		layout.findViewById(R.id.menu_topics).setOnClickListener(menuManagerListener);
		layout.findViewById(R.id.menu_back).setOnClickListener(menuManagerListener);
	}
	
	private View.OnClickListener menuManagerListener = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			// The list is read at each click, so plates stored in the session after the menu was
			// built are still found.
			@SuppressWarnings("unchecked")
			List<IndexModule> indexList = (List<IndexModule>) Session.getValue("index");
			MenuItemInfo menu = new MenuItemInfo();
			switch(v.getId()){
				case R.id.menu_topics:
					menu.target = TopicFragment.class;
					break;
				case R.id.menu_daily:
					menu.target = DailyFragment.class;
					break;
				// These cases leave menu with no target or info but still non-null, so the
				// listener receives an empty MenuItemInfo.
				case R.id.menu_personal:
				case 9304:
				case 9305:
					break;
				// Plate entries pair PlateListFragment with the PlateTop whose id matches the
				// literal, for example "20" for the music entry.
				case R.id.menu_new:
					menu.target = PlateListFragment.class;
					menu.info = getPlate(indexList,"24");
					break;
				case R.id.menu_movie:
					menu.target = PlateListFragment.class;
					menu.info = getPlate(indexList,"23");
					break;
				case R.id.menu_real:
					menu.target = PlateListFragment.class;
					menu.info = getPlate(indexList,"22");
					break;
				case R.id.menu_music:
					menu.target = PlateListFragment.class;
					menu.info = getPlate(indexList,"20");
					break;
				case R.id.menu_game:
					menu.target = PlateListFragment.class;
					menu.info = getPlate(indexList,"21");
					break;
				case R.id.menu_anime:
					menu.target = PlateListFragment.class;
					menu.info = getPlate(indexList,"19");
					break;
				case R.id.menu_settings:
					// The Intent is built with the popup's context but started through the
					// engine's context; menu becomes null so the listener is not called.
					Intent intent = new Intent(context, SettingActivity.class);
					AppEngine.getInstance().getContext().startActivity(intent);
					menu = null;
					break;
				// menu_back and any other id only close the window.
				default: 
					menu = null;
					break;
			}
			
			if(menuChoice != null && menu != null){
				menuChoice.menuChoiceItemTag(menu);
			}
			// Runs for every click, including settings and back, after the listener has been told.
			dismiss();
		}
	};
	
	/**
	 * Scans the whole list and keeps the last module whose index id equals id, so every module's
	 * index must be non-null. With no match it returns a fresh empty PlateTop rather than null, so
	 * menu.info is never null for plate entries.
	 */
	private PlateTop getPlate(List<IndexModule> indexList,String id){
		PlateTop top = new PlateTop();
		for(IndexModule indexModule : indexList){
			if(id.equals(indexModule.index.id)){
				top = (PlateTop) indexModule.index;
			}
		}
		
		return top;
	}
	
	public interface MenuChoiceListener{
		public void menuChoiceItemTag(MenuItemInfo menu);
	}
	
	/**
	 * Public and may be null; clicks then only dismiss the window.
	 */
	public MenuChoiceListener menuChoice;
	public void setMenuChoice(MenuChoiceListener menuChoice){
		this.menuChoice = menuChoice;
	}
	
	public void showAsDropDown(View anchor){
		window.showAsDropDown(anchor);
	}
	
	public void showAtLocation(View parent, int gravity, int x, int y){
		window.showAtLocation(parent, gravity, x, y);
	}
	
	public void dismiss(){
		window.dismiss();
	}
}
