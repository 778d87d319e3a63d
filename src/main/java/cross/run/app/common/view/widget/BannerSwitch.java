/*
 * Shows a rotating image banner from a list of BannerInfo items, loading each image through the
 * universal ImageLoader into an ImageSwitcher and marking the current one with a row of dots. A
 * new list goes through setBannerInfo, which posts SHOW_BANNERS to the view's handler;
 * handleMessage then builds the switcher and the dots and starts a Timer. The timer thread
 * advances currentPosition and posts SHOW_NEXT, so every image change runs on the handler's
 * thread. Horizontal swipes move currentPosition directly, short taps go to the click listener,
 * and the host drives the timer through onPause, onResume and onDestroy.
 */
package cross.run.app.common.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import cross.run.app.common.R;
import cross.run.app.common.bean.BannerInfo;
import cross.run.app.common.component.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BannerSwitch extends LinearLayout implements ViewSwitcher.ViewFactory,
		View.OnTouchListener, View.OnClickListener, Handler.Callback {
	/**
	 * Message codes read by handleMessage: SHOW_NEXT shows the banner at currentPosition, and
	 * SHOW_BANNERS rebuilds the switcher, the dots and the timer.
	 */
	public final int SHOW_NEXT = 1001;
	public final int SHOW_BANNERS = 1002;

	private enum BannerType {
		local, net;
	}

	private enum BannerAction {
		login, bind, gaokao, kouyu
	}

	public interface BannerSwitchClickListener {
		void onClick(int position, BannerInfo banner);
	}

	private ImageSwitcher mImageSwitcher;
	private DisplayImageOptions bannerOptions;
	private LinearLayout mTipsRoot;
	private ImageView[] mTipsView;
	/**
	 * Index 0 is the selected dot drawable and index 1 the unselected one.
	 */
	private int[] mTipsId = new int[] { R.drawable.ic_hp_point_sel,
			R.drawable.ic_hp_point_nor };
	private BannerSwitchClickListener mSwitchClickListener;
	/**
	 * Index into mBannerList of the banner on screen, shared by swipes and the timer thread; both
	 * wrap it at either end of the list.
	 */
	private int currentPosition = 0;
	private int mCurrTipsIndex = 0;
	/**
	 * Set on ACTION_MOVE when the gesture is mostly vertical, so the following ACTION_UP is not
	 * treated as a tap or swipe.
	 */
	boolean isVerticalScrolling = false;
	private float downY, downX;// 点击时手指x轴y轴坐标
	long clickTime = 0;
	/**
	 * Time of the last image change; the timer task measures against it, so a manual swipe also
	 * pushes back the next automatic advance.
	 */
	private long mLastTime;

	private Timer mTimer;
	private TimerTask mTask;
	/**
	 * In milliseconds, used both as the Timer period and as the gap the task waits for since
	 * mLastTime.
	 */
	private int mInterval = 5000;
	private boolean mIsRun = false;
	private Handler handler;

	private List<BannerInfo> mBannerList = new ArrayList<BannerInfo>();

	public BannerSwitch(Context context) {
		super(context, null);
		bannerOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).showImageOnFail(R.drawable.default_bg)
				.showImageOnLoading(R.drawable.default_bg)
				.showImageForEmptyUri(R.drawable.default_bg).build();
		init();
	}

	public BannerSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		bannerOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).showImageOnFail(R.drawable.default_bg)
				.showImageOnLoading(R.drawable.default_bg)
				.showImageForEmptyUri(R.drawable.default_bg).build();
		init();
	}

	/**
	 * The default options built first are replaced by the passed ones; if those are null,
	 * displayImage calls the loader without options.
	 */
	public BannerSwitch(Context context, DisplayImageOptions options) {
		super(context);
		bannerOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).showImageOnFail(R.drawable.default_bg)
				.showImageOnLoading(R.drawable.default_bg)
				.showImageForEmptyUri(R.drawable.default_bg).build();
		bannerOptions = options;
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.banner_switch, this);
		// A Handler built with a Callback binds to the looper of the constructing thread and sends
		// its messages to handleMessage here.
		handler = new Handler(this);
	}

	/**
	 * A null or empty list is ignored and the current banners stay. A new list stops the timer and
	 * starts again at its first banner. The rebuild is posted to the handler, so it runs on the
	 * thread that created this view.
	 */
	public void setBannerInfo(List<BannerInfo> banners) {
		if (banners == null || banners.size() < 1)
			return;
		stopAutoSwitch();
		currentPosition = 0;
		mBannerList.clear();
		mBannerList.addAll(banners);
		handler.sendEmptyMessage(SHOW_BANNERS);
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case SHOW_NEXT:
			showNextView();
			break;
		case SHOW_BANNERS:
			initialize();
			break;
		}
		return true;
	}

	private void initialize() {
		initSwitcher();
		initTips();
		startAutoSwitch();
	}

	/**
	 * The switcher is looked up and given this view as its factory once; later lists reuse it. The
	 * touch listener is attached only when more than one banner exists.
	 */
	private void initSwitcher() {
		if (mImageSwitcher == null) {
			mImageSwitcher = (ImageSwitcher) findViewById(R.id.img_switcher);
			mImageSwitcher.setFactory(this);
		}
		displayImage(mBannerList.get(0).getImageUrl());

		if (mBannerList.size() > 1) {
			mImageSwitcher.setOnTouchListener(this);
		}
	}

	/**
	 * The image is loaded into the switcher's hidden view and then flipped in with whatever in/out
	 * animations are currently set.
	 */
	private void displayImage(String uri) {
		if (bannerOptions != null) {
			ImageLoader.getInstance().displayImage(uri,
					(ImageView) mImageSwitcher.getNextView(), bannerOptions);
			mImageSwitcher.showNext();
		} else {
			ImageLoader.getInstance().displayImage(uri,
					(ImageView) mImageSwitcher.getNextView());
			mImageSwitcher.showNext();
		}
	}

	private void initTips() {
		int size = mBannerList.size();
		// The dots are built again for each list of more than one banner that differs in size from
		// them.
		if (size > 1 && (mTipsView == null || mTipsView.length != size)) {
			mTipsRoot = (LinearLayout) findViewById(R.id.tip_layout);
			mTipsRoot.removeAllViews();
			mCurrTipsIndex = 0;
			mTipsView = new ImageView[size];
			ImageView mImageView = null;
			for (int i = 0, length = size; i < length; i++) {
				mImageView = new ImageView(getContext());
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
				// Margin is in raw pixels.
				layoutParams.leftMargin = 7;
				mImageView.setBackgroundResource(mTipsId[1]);
				mTipsRoot.addView(mImageView, layoutParams);
				mTipsView[i] = mImageView;
			}
		}
		// Matches currentPosition, which setBannerInfo reset to 0.
		setCurrTips(0);
	}

	/**
	 * Clears the dot at the previously selected index before highlighting the new one; returns
	 * early while no dots exist.
	 */
	private void setCurrTips(int selectItems) {
		if (mTipsView == null || mTipsView.length == 0) {
			return;
		}
		mTipsView[mCurrTipsIndex].setBackgroundResource(mTipsId[1]);
		mTipsView[selectItems].setBackgroundResource(mTipsId[0]);
		this.mCurrTipsIndex = selectItems;
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			isVerticalScrolling = false;
			clickTime = System.currentTimeMillis();
			downX = event.getX();
			downY = event.getY();

			break;

		case MotionEvent.ACTION_UP: {
			float upX = event.getX();
			float upY = event.getY();
			long endTime = System.currentTimeMillis();
			// Keeps the parent from taking over the finished gesture.
			getParent().requestDisallowInterceptTouchEvent(true);
			if (isVerticalScrolling) {
				return true;
			}

			// Straight-line travel of the finger, e.g. dx 6 and dy 8 give 10, which still counts
			// as a tap if lifted within 1000 ms.
			float distance = (float) Math.sqrt((upX - downX)
					* (upX - downX)
					+ (upY - downY)
					* (upY - downY));
			if (distance <= 10) {
				if (endTime - clickTime < 1000) {
					this.onBannerClick();
				}
			} else if (upX - downX > 10) {
				if (currentPosition > 0) {
					currentPosition--;
				} else {
					currentPosition = mBannerList.size() - 1;
				}
				this.showPreviousView();
			} else if (downX - upX > 10) {
				if (currentPosition < mBannerList.size() - 1) {
					currentPosition++;
				} else {
					currentPosition = 0;
				}
				this.showNextView();
			}
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			float curX = event.getX();
			float curY = event.getY();

			// Example: dx 5 and dy 30 give 30 > 20, so the gesture is vertical and the parent may
			// intercept it to scroll.
			if (Math.abs(curY - downY) > 4 * Math.abs(curX - downX)) {
				isVerticalScrolling = true;
				getParent().requestDisallowInterceptTouchEvent(false);
				return false;
			} else {
				isVerticalScrolling = false;
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		}

		}
		// Returning true for ACTION_DOWN keeps the move and up events coming to this listener.
		return true;
	}

	private void showNextView() {
		mImageSwitcher.setInAnimation(AnimationUtils.loadAnimation(
				getContext(), R.anim.adv_right_in));
		mImageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(
				getContext(), R.anim.adv_lift_out));
		displayImage(mBannerList.get(currentPosition).getImageUrl());
		this.mLastTime = System.currentTimeMillis();
		setCurrTips(currentPosition);
	}

	private void showPreviousView() {
		mImageSwitcher.setInAnimation(AnimationUtils.loadAnimation(
				getContext(), R.anim.adv_left_in));
		mImageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(
				getContext(), R.anim.adv_right_out));
		displayImage(mBannerList.get(currentPosition % mBannerList.size())
				.getImageUrl());
		this.mLastTime = System.currentTimeMillis();
		setCurrTips(currentPosition);
	}

	private void onBannerClick() {
		if (mBannerList != null && mBannerList.size() > currentPosition
				&& mSwitchClickListener != null) {
			Logger.d(this.getClass().getSimpleName(), "onBannerClick "
					+ currentPosition);
			mSwitchClickListener.onClick(currentPosition,
					mBannerList.get(currentPosition));
		}
	}

	public DisplayImageOptions getBannerOptions() {
		return bannerOptions;
	}

	public void setBannerOptions(DisplayImageOptions bannerOptions) {
		this.bannerOptions = bannerOptions;
	}

	public BannerSwitchClickListener getSwitchClickListener() {
		return mSwitchClickListener;
	}

	public void setSwitchClickListener(
			BannerSwitchClickListener mSwitchClickListener) {
		this.mSwitchClickListener = mSwitchClickListener;
	}

	public void onPause() {
		stopAutoSwitch();
	}

	public void onResume() {
		startAutoSwitch();
	}

	public void onDestroy() {
		stopAutoSwitch();
	}

	/**
	 * Does nothing for zero or one banner. Otherwise any running timer is stopped first, so
	 * repeated calls never leave two tasks scheduled.
	 */
	private void startAutoSwitch() {
		final int size = mBannerList.size();
		if (size > 1) {
			stopAutoSwitch();
			mLastTime = System.currentTimeMillis();
			mIsRun = true;

			mTask = new TimerTask() {

				@Override
				public void run() {
					// Advances when time since mLastTime is within 1000 ms of the interval or past
					// it. With 5000 ms, a swipe 2000 ms after the last change gives 3000 at the
					// next tick, which is skipped, and 8000 at the one after, which advances.
					if (mIsRun
							&& (Math.abs(System.currentTimeMillis()
									- mLastTime - mInterval) < 1000 || System
									.currentTimeMillis() - mLastTime
									- mInterval > 0)) {
						mLastTime = System.currentTimeMillis();
						// 发送消息
						if (currentPosition == size - 1) {
							currentPosition = 0;
						} else {
							currentPosition++;
						}
						handler.sendEmptyMessage(SHOW_NEXT);
					}
				}

			};
			mTimer = new Timer();
			// The first run comes at once, but with almost no time elapsed since mLastTime it does
			// nothing, so the first advance comes about one interval later.
			mTimer.schedule(mTask, 0, this.mInterval);
		}
	}

	private void stopAutoSwitch() {
		// Cleared first so a task that is already running skips its advance.
		mIsRun = false;
		if (mTimer != null) {
			mTimer.cancel();
			mTimer.purge();
			mTimer = null;
		}

		if (mTask != null) {
			mTask.cancel();
			mTask = null;
		}
	}

	/**
	 * Called by the ImageSwitcher to create its two child image views, which fill the switcher and
	 * are center-cropped.
	 */
	@Override
	public View makeView() {
		ImageView img = new ImageView(getContext());
		img.setScaleType(ImageView.ScaleType.CENTER_CROP);
		img.setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		return img;
	}
}
