/*
 * Shows a plate's video lists as pages in a ViewPager: one VideoListPage per child plate, or a
 * single page for a search. onCreate takes the PlateTop from info, or uses an empty one if info is
 * absent, and builds the pages. onCreateView sets MainActivity's top bar to the search title or
 * the plate's tag, and initView binds the adapter that hands out the prebuilt pages.
 */
package cross.run.app.tucaoweb.main;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cross.run.app.tucaoc.bean.PlateTop;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.base.BaseFragmentWithUmeng;
import cross.run.app.tucaoweb.ui.widget.VideoListPage;

public class PlateListFragment extends BaseFragmentWithUmeng {
	private PlateTop index;
	private VideoListPage[] plateArr;
	private ViewPager plateView;
	/**
	 * Each page view is its own key object, so isViewFromObject compares by identity; pages are
	 * added to the pager and removed from it but never rebuilt.
	 */
	PagerAdapter adapter=new PagerAdapter(){
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0==arg1;
		}
		@Override
		public int getCount() {
			return plateArr.length;
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(plateArr[position]);
		}
		@Override
		public CharSequence getPageTitle(int position) {
			// For a search, child 0 is the PlateInfo that onSearchClick added with the key, so the
			// single page is titled with the search key.
			return index.getChild(position).tag;
		}
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(plateArr[position]);
			return plateArr[position];
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(info!=null)index = (PlateTop)info.info;
		else index = new PlateTop("","");
		// A "search" plate gets one page built from the whole PlateTop; any other plate gets one
		// page per child, so 3 children give 3 pages.
		if("search".equals(index.id)) {
			plateArr=new VideoListPage[1];
			plateArr[0] = new VideoListPage(getActivity(), index);
		}else{
			plateArr = new VideoListPage[index.getChildCount()];
			for(int i=0;i<plateArr.length;i++){
				plateArr[i] = new VideoListPage(getActivity(), index.getChild(i));
			}
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if("search".equals(index.id))((MainActivity)getActivity()).setSearchTitle();
		else ((MainActivity)getActivity()).setPlateTitle(index.tag);
		initRootView(inflater,R.layout.fragment_platelist, container);
		adapter.notifyDataSetChanged();
		return rootView;
	}
	@Override
	public void initView() {
		plateView = (ViewPager) rootView.findViewById(R.id.viewPager);
		plateView.setAdapter(adapter);
	}
	@Override
	public String getMark() {
		return "PlateListFragment";
	}
	@Override
	public int getLevel() {
		return 1;
	}
	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}
}
