/*
 * Pull gestures are tracked in onTouchEvent alone. The header's content height is the state for a
 * refresh: it grows by a share of each move while the list sits at its top. The footer's pull is a
 * running number that grows while the finger pulls up at the end of the list. On release, each is
 * checked against the header's full height to start a refresh or a load. mRefreshing and mLoading
 * then block another request until the caller calls stopRefresh or stopLoadMore.
 */
package cross.run.app.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cross.run.app.common.R;

/**
 * A ListView whose header row, pulled down past its height, asks for a refresh, and whose footer
 * asks for the next page on a tap or on a pull up at the end of the list.
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		public void onRefresh();

		public void onLoadMore();
	}

	/** A pull moves the header by this share of the finger's way. */
	private static final float PULL_RATIO = 1.8f;

	private IXListViewListener mListener;
	private View mHeaderContent, mHeaderArrow, mHeaderProgress;
	private TextView mHeaderHint, mHeaderTime;
	private View mFooterView, mFooterProgress;
	private TextView mFooterHint;
	/** The header's full height: a pull past it starts a refresh. */
	private int mHeaderHeight;
	/**
	 * -1 means no finger position is recorded, and a move with no recorded position counts as zero
	 * distance.
	 */
	private float mLastY = -1;
	/**
	 * The pull-up distance gathered at the end of the list, already divided by PULL_RATIO;
	 * mHeaderHeight is also its threshold.
	 */
	private float mFooterPull;
	/**
	 * mRefreshing and mLoading stay true until stopRefresh or stopLoadMore, so a second pull or
	 * tap starts nothing; mPullLoadEnable gates every footer action.
	 */
	private boolean mRefreshing, mLoading, mPullLoadEnable;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View header = inflate(context, R.layout.xlistview_header, null);
		mHeaderContent = header.findViewById(R.id.xlistview_header_content);
		mHeaderArrow = header.findViewById(R.id.xlistview_header_arrow);
		mHeaderProgress = header.findViewById(R.id.xlistview_header_progressbar);
		mHeaderHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
		mHeaderTime = (TextView) header.findViewById(R.id.xlistview_header_time);
		// The height is read from the layout before the header is collapsed, because
		// setHeaderHeight overwrites this same LayoutParams.
		mHeaderHeight = mHeaderContent.getLayoutParams().height;
		// The header starts at zero height, so it is in the list but takes no room until pulled.
		setHeaderHeight(0);
		addHeaderView(header, null, false);

		mFooterView = inflate(context, R.layout.xlistview_footer, null);
		mFooterProgress = mFooterView.findViewById(R.id.xlistview_footer_progressbar);
		mFooterHint = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
		// A tap takes the same path as a pull, so it is refused while loading or while paging is
		// off.
		mFooterView.findViewById(R.id.xlistview_footer_content).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		addFooterView(mFooterView, null, false);
		// The footer stays hidden and inert until the caller turns paging on.
		setPullLoadEnable(false);
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListener = listener;
	}

	public void setPullLoadEnable(boolean enable) {
		mPullLoadEnable = enable;
		mFooterView.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void setRefreshTime(String time) {
		// The time is appended to the localized prefix as given, with no formatting.
		mHeaderTime.setText(getResources().getString(R.string.xlistview_header_last_time) + time);
	}

	public void stopRefresh() {
		// A call while no refresh runs changes nothing; otherwise the arrow comes back and the
		// header collapses to zero.
		if (mRefreshing) {
			mRefreshing = false;
			mHeaderProgress.setVisibility(View.INVISIBLE);
			mHeaderArrow.setVisibility(View.VISIBLE);
			setHeaderHeight(0);
		}
	}

	public void stopLoadMore() {
		if (mLoading) {
			mLoading = false;
			mFooterProgress.setVisibility(View.GONE);
			mFooterHint.setText(R.string.xlistview_footer_hint_normal);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The raw Y is used, so the distance is not skewed as the header growing shifts the
			// list's own coordinates.
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// A move that arrives with no recorded down counts as zero distance, so the header
			// does not jump.
			float deltaY = mLastY == -1 ? 0 : ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			int visible = mHeaderContent.getLayoutParams().height;
			// The header grows on a downward pull at the top, and once shown it also follows the
			// finger back up; a refresh in progress freezes it.
			if (!mRefreshing && atTop() && (visible > 0 || deltaY > 0)) {
				// For example, a finger move of 90 pixels from a collapsed header gives 0 + 90 /
				// 1.8 = 50 pixels of header.
				setHeaderHeight((int) (visible + deltaY / PULL_RATIO));
				mHeaderHint.setText(mHeaderContent.getLayoutParams().height > mHeaderHeight
						? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
				// The move is consumed, so the list does not also scroll while the header follows
				// the finger.
				return true;
			}
			// The footer gathers pull only when the list cannot scroll further down and the finger
			// moves up, or pull is already gathered; the move still reaches the list.
			if (mPullLoadEnable && !mLoading && !canScrollVertically(1)
					&& (mFooterPull > 0 || deltaY < 0)) {
				// deltaY is negative when the finger goes up, so a move of -36 adds 20; a move
				// back down subtracts, never below zero.
				mFooterPull = Math.max(0, mFooterPull - deltaY / PULL_RATIO);
				mFooterHint.setText(mFooterPull > mHeaderHeight
						? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
			}
			break;
		// Any action besides down and move, such as up or cancel, ends the gesture here.
		default:
			mLastY = -1;
			// A release with the header pulled past its full height starts a refresh, and the
			// header is held at exactly that height while it runs.
			if (!mRefreshing && mHeaderContent.getLayoutParams().height > mHeaderHeight) {
				mRefreshing = true;
				setHeaderHeight(mHeaderHeight);
				mHeaderArrow.setVisibility(View.INVISIBLE);
				mHeaderProgress.setVisibility(View.VISIBLE);
				mHeaderHint.setText(R.string.xlistview_header_hint_loading);
				if (mListener != null) {
					mListener.onRefresh();
				}
			} else if (!mRefreshing) {
				// A release short of the threshold collapses the header again.
				setHeaderHeight(0);
			}
			// The footer needs a pull longer than the header's full height to load; a shorter pull
			// only resets.
			if (mFooterPull > mHeaderHeight) {
				startLoadMore();
			}
			// The pull is cleared on every release, so each gesture starts from zero.
			mFooterPull = 0;
			break;
		}
		// Every event not consumed above also goes to ListView, so normal scrolling and clicks
		// keep working.
		return super.onTouchEvent(ev);
	}

	/** The list shows its top: the header, of no height while hidden, may lie just above it. */
	private boolean atTop() {
		// With the single header, positions 0 and 1 both count as the top; the child check rejects
		// a first row scrolled partly out of view.
		return getFirstVisiblePosition() <= getHeaderViewsCount()
				&& (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = mHeaderContent.getLayoutParams();
		// Negative heights, from pulling back past zero, are clamped so the header never takes a
		// negative size.
		lp.height = Math.max(0, height);
		mHeaderContent.setLayoutParams(lp);
	}

	private void startLoadMore() {
		// Guards the tap and the pull alike: nothing starts while paging is off or a load is
		// already running.
		if (mPullLoadEnable && !mLoading) {
			mLoading = true;
			mFooterProgress.setVisibility(View.VISIBLE);
			mFooterHint.setText(R.string.xlistview_header_hint_loading);
			if (mListener != null) {
				mListener.onLoadMore();
			}
		}
	}
}
