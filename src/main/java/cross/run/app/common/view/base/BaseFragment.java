/*
 * Base for fragments that read their MenuItemInfo from the "info" argument and own a Handler that
 * delivers messages to this class as Handler.Callback. They also keep one inflated root view
 * across view recreation. Subclasses call initRootView, which detaches the cached view from any
 * old parent.
 */
package cross.run.app.common.view.base;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cross.run.app.common.bean.MenuItemInfo;
import cross.run.app.common.component.Logger;

public abstract class BaseFragment extends Fragment implements Handler.Callback {

	public static final int BLANK = -1;
	public static final int TOP = 0;
	public static final int SECOND = 1;
	public static final int THIRD = 2;
	protected Handler hand;
	
	protected MenuItemInfo info;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hand = new Handler(this);
		Bundle extras = getArguments();
		if(extras != null){
			info = (MenuItemInfo) extras.getSerializable("info");
		}
	}

	protected View rootView;

	protected final void initRootView(LayoutInflater inflater, int resourceId,
			ViewGroup container) {
		// Later calls reuse rootView and skip initView, so setup done in initView runs once per
		// fragment instance, not once per view creation.
		if (rootView == null) {

			rootView = inflater.inflate(resourceId, container, false);

			initView();

		}
		ViewGroup p = ((ViewGroup) rootView.getParent());
		if (null != p) {
			p.removeAllViewsInLayout();
			p.removeView(rootView);
		}

	}

	protected abstract void initView();

	public void refresh() {
		
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Logger.d("BaseFragment",getMark() + " onDestroyView");
		if (rootView != null) {
			ViewGroup p = ((ViewGroup) rootView.getParent());
			// Only rootView leaves: the fragment replacing this one may already stand in p.
			if (null != p) {
				p.removeView(rootView);
			}
		}
	}

	public abstract int getLevel();

	public abstract String getMark();

	@Override
	public void onDestroy() {
		// Pending callbacks and messages are dropped first, so the handler cannot deliver into a
		// destroyed fragment.
		hand.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
