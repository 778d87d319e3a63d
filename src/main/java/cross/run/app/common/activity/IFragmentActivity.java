/*
 * Shows fragments in a container through one pending transaction and handles back presses.
 * changeFragement gets a fragment for a menu item, replaces the container with it and commits,
 * adding it to the back stack under its mark when its level is above zero. onBackPressed pops that
 * stack by mark when entries exist; otherwise, when isDoubleBack is true, it needs two presses
 * within two seconds to leave. Every fragment shown must be a BaseFragment, since the code casts
 * to it.
 */
package cross.run.app.common.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cross.run.app.common.R;
import cross.run.app.common.bean.MenuItemInfo;
import cross.run.app.common.component.Logger;
import cross.run.app.common.engine.AppEngine;
import cross.run.app.common.engine.IManager;
import cross.run.app.common.engine.manager.FragmentSelectManger;
import cross.run.app.common.view.base.BaseActivity;
import cross.run.app.common.view.base.BaseFragment;

import java.util.Calendar;

public abstract class IFragmentActivity extends BaseActivity {
	private final String TAG = "IFragmentActivity";
	protected Fragment fragment;
	/**
	 * Set to the current fragment at each commit.
	 */
	protected Fragment preF;
	private FragmentManager mFragmentManager;
	private FragmentTransaction mFragmentTransaction;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		mFragmentManager = getFragmentManager();
	}
	/**
	 * ensureTransaction must run first: getFragment calls replace on the pending transaction,
	 * which would still be null otherwise.
	 */
	public void changeFragement(int id, MenuItemInfo tab) {
		ensureTransaction();
		getFragment(id, tab);	
		commitTransactions(false);
	}

	/**
	 * Begun lazily and reused until commitTransactions clears it.
	 */
	private FragmentTransaction ensureTransaction() {
		if (mFragmentTransaction == null) {
			mFragmentTransaction = mFragmentManager.beginTransaction();
			mFragmentTransaction
					.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		}
		return mFragmentTransaction;
	}
	private void getFragment(int id, MenuItemInfo info) {
		// Looks up the fragment registered for this menu item through the engine's FRAGMENT
		// manager.
		getFragment(id,((FragmentSelectManger)AppEngine.getInstance().getManager(IManager.FRAGMENT)).getFragment(info));
	}
	private void getFragment(int id, Fragment frag) {
		fragment = frag;
		// update fragment
		mFragmentTransaction.replace(id, fragment);
	}
	private void commitTransactions(boolean allowStateLoss) {
		Log.d(TAG,"fragment="+((BaseFragment)fragment).getMark());
		// An empty transaction is not committed and stays pending for the next change.
		if (mFragmentTransaction != null
				&& !mFragmentTransaction.isEmpty()) {
				if(((BaseFragment)fragment).getLevel()>0){
					mFragmentTransaction.addToBackStack(((BaseFragment)fragment).getMark());
					Log.d(TAG,((BaseFragment)fragment).getMark()+" add stack");
				}
			preF = fragment;
			mFragmentTransaction.commit();
			// Cleared so the next change begins a fresh transaction.
			mFragmentTransaction = null;
		}
	}
	/**
	 * Starts at 0, so the first press always shows the toast.
	 */
	private long lastBackTime;
	public abstract boolean isDoubleBack();
	@Override
	public void onBackPressed() {
		if (isDoubleBack()) {
			if(mFragmentManager != null){
				Logger.d(TAG, "fragment level back stack = "+mFragmentManager.getBackStackEntryCount());
				// Pops back to the previous fragment's entry inclusive when the levels match. If
				// nothing matches that mark, the default back action runs, and the return skips
				// the exit check.
				if(mFragmentManager.getBackStackEntryCount()>0){
					if(((BaseFragment)fragment).getLevel()==((BaseFragment)preF).getLevel()){
						if(!mFragmentManager.popBackStackImmediate(((BaseFragment)preF).getMark(), FragmentManager.POP_BACK_STACK_INCLUSIVE)){
							super.onBackPressed();
					    }
					}else{
						super.onBackPressed();
					}
					return;
				}
			}
			// press back twice within two seconds to exit
			if (Calendar.getInstance().getTimeInMillis() - lastBackTime < 2 * 1000) {
				// Example: a press at 10,000 ms then at 11,500 ms gives 1,500 < 2,000 and exits. A
				// second press at 12,500 ms gives 2,500 instead, which shows the toast again and
				// resets the time.
				super.onBackPressed();
			} else {
				lastBackTime = Calendar.getInstance().getTimeInMillis();
				Toast.makeText(IFragmentActivity.this, doubleBackMsg(),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			super.onBackPressed();
		}
	}
	/**
	 * Public, so subclasses can override the exit prompt text.
	 */
	public String doubleBackMsg() {
		return getResources().getString(R.string.tip_exit_app);
	}
}
