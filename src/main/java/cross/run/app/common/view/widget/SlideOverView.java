/*
 * Turns single swipes over a layout into callbacks on a GestureVideoListener: a horizontal swipe,
 * or a vertical swipe on the left or right half, each with its length as a fraction of the view's
 * width or height. When a vertical-swipe callback returns false, a built-in listener handles it by
 * changing screen brightness on the left or media volume on the right. A lock flag makes touches
 * only show an unlock view for three seconds, and tapping that view clears the lock. An up event
 * within 100 ms of the down that matched no swipe counts as a click.
 */
package cross.run.app.common.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cross.run.app.common.R;

@SuppressLint("ClickableViewAccessibility")
public class SlideOverView extends RelativeLayout {

	public static final String TAG = "GestureVideoView";

	public interface GestureVideoListener {
		public void right2Left(float percent);

		public void left2Right(float percent);

		public boolean onLeft_up2Down(float percent);

		public boolean onLeft_down2Up(float percent);

		public boolean onRight_up2Down(float percent);

		public boolean onRight_down2Up(float percent);
	}

	/**
	 * Pixel thresholds: a swipe must travel at least the minimum along its axis and drift no more
	 * than the deviation across it.
	 */
	private  final float Y_DEVIATION = 70;
	private  final float X_MIN = 40;
	private  final float X_DEVIATION = 70;
	private  final float Y_MIN = 40;

	float preX, preY;
	float distanceX, distanceY;
	private GestureVideoListener mGestListener;

	private boolean clickLock=false;
	private View unLockView;
	private OnClickListener mOnClickListener;
	@SuppressLint("NewApi")
	public SlideOverView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		mAudioManager = (AudioManager) getContext().getSystemService(
				Context.AUDIO_SERVICE);
		// Starting brightness is the system setting, or 80 when the setting cannot be read.
		light = Settings.System.getInt(getContext().getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS, 80);
		initView();
	}

	public SlideOverView(Context context) {
		this(context, null);
	}

	public SlideOverView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlideOverView(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	private void initView() {
		inflate(getContext(), R.layout.view_slide_video_view, this);
		unLockView = findViewById(R.id.video_unlock);
		unLockView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setClickLock(false);
			}
		});
	}

	/**
	 * Down time of the current gesture, compared with interTime to tell a tap from a press.
	 */
	long downTime;
	final long interTime = 100l;

	/**
	 * Hides the unlock view; posted 3000 ms after each touch made while locked.
	 */
	private Runnable dismissLockView = new Runnable() {

		@Override
		public void run() {
			unLockView.setVisibility(View.INVISIBLE);
		}
	};

	/**
	 * Used only when the host listener returns false for a vertical swipe.
	 */
	private GestureVideoListener defauletGestListener = new GestureVideoListener() {
		@Override
		public void right2Left(float percent) {
		}

		@Override
		public void left2Right(float percent) {

		}

		@Override
		public boolean onRight_up2Down(float percent) {
			mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		}

		@Override
		public boolean onRight_down2Up(float percent) {

			mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		}

		@Override
		public boolean onLeft_up2Down(float percent) {
			// Scales brightness down by the swipe fraction, e.g. 100 with 0.3 becomes 70; below
			// 0x14 it is set to 20.
			light *= 1f - percent;
			if (light < 0x14) {
				light = 20;
			}
			changeLight(light);
			return true;
		}

		@Override
		public boolean onLeft_down2Up(float percent) {
			// Scales up the same way, e.g. 100 with 0.3 becomes 130, capped at 255.
			light *= 1f + percent;
			if (light > 255) {
				light = 255;
			}
			changeLight(light);
			return true;
		}
	};

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handle = true;
		// With no gesture listener the touch goes to the normal RelativeLayout handling.
		if (mGestListener == null) {
			handle = super.onTouchEvent(event);
		} else if(clickLock){
			unLockView.setVisibility(View.VISIBLE);
			unLockView.removeCallbacks(dismissLockView);
			unLockView.postDelayed(dismissLockView, 3000);
		}else {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				preX = event.getX();
				preY = event.getY();
				downTime = event.getDownTime();
				break;
			case MotionEvent.ACTION_UP:
				distanceX = preX - event.getX();
				distanceY = preY - event.getY();
				// 左右滑动
				if (Math.abs(distanceY) <= Y_DEVIATION && Math.abs(distanceX) >= X_MIN) {
					if (distanceX >= X_MIN) {
						mGestListener.right2Left(distanceX / getWidth());
						break;
					} else if (distanceX <= -X_MIN) {
						mGestListener.left2Right(-distanceX / getWidth());
						break;
					}
				} else if (Math.abs(distanceX) <= X_DEVIATION
						&& preX < getWidth() / 2) {
					// 左侧上下滑动
					if (distanceY >= Y_MIN) {
						// distanceY is positive when the finger moves up; on an 800 px tall view,
						// rising 200 px on the left half gives onLeft_down2Up(0.25).
						if (!mGestListener.onLeft_down2Up(distanceY
								/ getHeight())) {
							defauletGestListener.onLeft_down2Up(distanceY
									/ getHeight());
						}
						break;
					} else if (distanceY <= -Y_MIN) {
						if (!mGestListener.onLeft_up2Down(-distanceY
								/ getHeight())) {
							defauletGestListener
									.onLeft_up2Down(-distanceY / getHeight());
						}
						break;
					}
				} else if (Math.abs(distanceX) <= X_DEVIATION
						&& preX > getWidth() / 2) {
					// 右上下滑动
					if (distanceY >= Y_MIN) {
						if (!mGestListener.onRight_down2Up(distanceY
								/ getHeight())) {
							defauletGestListener.onRight_down2Up(distanceY
									/ getHeight());
						}
						break;
					} else if (distanceY <= -Y_MIN) {
						if (!mGestListener.onRight_up2Down(-distanceY
								/ getHeight())) {
							defauletGestListener.onRight_up2Down(-distanceY
									/ getHeight());
						}
						break;
					}
				}
				// Reached only when no swipe matched.
				if (mOnClickListener != null) {
					if (event.getEventTime() - downTime < interTime) {
						mOnClickListener.onClick(this);
						break;
					}
				}
			 // An up event that was neither a swipe nor a tap falls through here, as do move
			 // events, and returns false; ACTION_DOWN and matched swipes return true.
			 default:
				handle = false;
				break;
			}
		}

		return handle;
	}

	AudioManager mAudioManager;
	private int light;

	/**
	 * Writes the system brightness, reads it back, and applies it to this Activity's window as a
	 * fraction of 255; the context must be an Activity.
	 */
	private void changeLight(int light) {

		Settings.System.putInt(getContext().getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS, light);
		this.light = Settings.System.getInt(getContext().getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS, 255);
		WindowManager.LayoutParams wl = ((Activity) getContext()).getWindow()
				.getAttributes();

		// For example 128 gives about 0.5; a value outside (0, 1] leaves the window brightness
		// unchanged.
		float tmpFloat = (float) this.light / 255;
		if (tmpFloat > 0 && tmpFloat <= 1) {
			wl.screenBrightness = tmpFloat;
		}
		((Activity) getContext()).getWindow().setAttributes(wl);

	}

	public void setGestViewListener(GestureVideoListener gestListener) {
		this.mGestListener = gestListener;
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		// Kept so onTouchEvent can call it for short taps, and also passed on to the default View
		// handling.
		this.mOnClickListener = l;
		super.setOnClickListener(l);
	}

	/**
	 * Unlocking also hides the unlock view at once instead of waiting for the delayed hide.
	 */
	public void setClickLock(boolean clickLock) {
		this.clickLock = clickLock;
		if(!clickLock){
			unLockView.setVisibility(View.INVISIBLE);
		}
	}

	public boolean getClickLock(){
		return clickLock;
	}
}
