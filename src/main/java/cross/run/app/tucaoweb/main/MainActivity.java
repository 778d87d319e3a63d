/*
 * Main screen, which hosts fragments in main_container and starts on HomePageFragment. It switches
 * fragments when the user picks from the popup menu, submits a search or taps a banner. The top
 * bar shows either the logo on the home page or a back button elsewhere; fragments call
 * showHomePageTitle, setPlateTitle or setSearchTitle while creating their views to set this state
 * and the search bar's hidden title. Pressing back first leaves search state before normal back
 * handling.
 */
package cross.run.app.tucaoweb.main;

import android.os.Bundle;
import android.view.View;

import cross.run.app.common.bean.MenuItemInfo;
import cross.run.app.common.engine.AppEngine;
import cross.run.app.common.engine.IManager;
import cross.run.app.common.engine.manager.ActivityManager;
import cross.run.app.tucaoc.bean.PlateInfo;
import cross.run.app.tucaoc.bean.PlateTop;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.base.BaseActivityWithUmeng;
import cross.run.app.tucaoweb.ui.widget.MainMenuPopupWindow;
import cross.run.app.tucaoweb.ui.widget.SearchBar;

public class MainActivity extends BaseActivityWithUmeng implements MainMenuPopupWindow.MenuChoiceListener,SearchBar.SearchClickListener {
	private MainMenuPopupWindow menuWindow;
	private SearchBar searchBar;
	private View logoView;
	private View backView;
	private boolean isHomePage=true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// init must run before the first fragment change, because fragments call the title
		// methods, which use searchBar, logoView and backView assigned there.
		init();
		MenuItemInfo info = new MenuItemInfo();
		info.target = HomePageFragment.class;
		changeFragement(info);
	}

	private void init() {
		final View topLine = findViewById(R.id.main_top);
		findViewById(R.id.menu_slide).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup menu is created on the first tap and reused on later taps.
				if (menuWindow == null) {
					menuWindow = new MainMenuPopupWindow(MainActivity.this, -1);
					menuWindow.setMenuChoice(MainActivity.this);
				}
				menuWindow.showAsDropDown(topLine);
			}
		});
		logoView = findViewById(R.id.logo);
		backView = findViewById(R.id.back);
		backView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				onBackPressed();
		}});
		searchBar = (SearchBar) findViewById(R.id.searchbar);
		searchBar.setSearchClickListener(this);
		topHomepage(true);
	}
	public void changeFragement(MenuItemInfo info) {
		super.changeFragement(R.id.main_container, info);
	}

	@Override
	public void menuChoiceItemTag(MenuItemInfo menu) {
		// A menu item with no target fragment is ignored.
		if(menu!=null&&menu.target!=null) {
			changeFragement(R.id.main_container,menu);
		}
	}
	public void topHomepage(boolean isHome) {
		isHomePage = isHome;
		if(isHome) {
			backView.setVisibility(View.GONE);
			logoView.setVisibility(View.VISIBLE);
		}else{
			logoView.setVisibility(View.GONE);
			backView.setVisibility(View.VISIBLE);
		}
	}
	public void setPlateTitle(String title) {
		searchBar.setSearHidenTitle(title);
		topHomepage(false);
	}
	public void showHomePageTitle() {
		searchBar.setSearHidenTitle("");
		topHomepage(true);
	}
	public void setSearchTitle() {
		isHomePage = false;
		searchBar.setSearHidenTitle("搜索");
		topHomepage(false);
		searchBar.showTitle();
	}
	public void hidenTop(){
		
	}
	@Override
	public void onBackPressed() {
		// While the search bar is in search state, back clears its focus and text, restores the
		// title and uses up the press.
		if(searchBar.isSearchState()) {
			searchBar.clearFocus();
			searchBar.setSearchText("");
			searchBar.showTitle();
		}else super.onBackPressed();
	}

	@Override
	public void onSearchClick(String key) {
		searchBar.saveHistroy(key);
		// The plate gets the id "search" and one child holding the key; PlateListFragment checks
		// that id to show a single page and the search title.
		PlateTop plate = new PlateTop("search", key);
		MenuItemInfo menu=new MenuItemInfo("videolist", "", 3);
		plate.addChild(new PlateInfo("search", key));
		menu.info = plate;
		menu.target = PlateListFragment.class;
		// This fetches the main activity registered under MAIN_ID and switches its fragment.
		MainActivity activity = (MainActivity)((ActivityManager)AppEngine.getInstance().getManager(IManager.ACTIVITY_ID)).getActivity(MAIN_ID);
		activity.changeFragement(menu);
	}
	@Override
	public boolean isDoubleBack() {
		return true;
	}

	@Override
	public byte activityId() {
		return MAIN_ID;
	}

	@Override
	public String activityMark() {
		return "MainActivity";
	}
}
