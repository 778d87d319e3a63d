/*
 * Reads the part from the intent and asks VideoManager for its play URLs. Both answers are moved
 * onto the main thread before they touch any view. play builds an IjkMediaPlayer for the first
 * segment only. That segment's length scales the horizontal swipes that SlideOverView reports into
 * seeks. The player exists only after a non-empty answer, so the gesture handlers and onDestroy
 * check it for null.
 */
package cross.run.app.tucaoweb.ui.play;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cross.run.app.common.view.base.BaseActivity;
import cross.run.app.common.view.widget.SlideOverView;
import cross.run.app.tucaoc.bean.PlayInfo;
import cross.run.app.tucaoc.bean.VideoPartInfo;
import cross.run.app.tucaoc.manager.Hand;
import cross.run.app.tucaoc.manager.VideoManager;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.base.BaseActivityWithUmeng;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Plays the part handed in under "part": resolves its URLs, plays the first and turns horizontal
 * swipes over the picture into seeks.
 */
public class VideoPlayActivity extends BaseActivityWithUmeng implements SlideOverView.GestureVideoListener {
	/**
	 * Null until a non-empty PlayInfo arrives; each handler that uses it checks for null first.
	 */
	IjkMediaPlayer player;
	private SlideOverView slideView;
	private View loadView;
	/** The length of the segment playing, which a swipe across the whole width spans. */
	private int length;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_videoplay);
		// Precondition: the intent carries a VideoPartInfo under "part"; its title is read at
		// once, with no check.
		VideoPartInfo part = (VideoPartInfo) getIntent().getSerializableExtra("part");
		((TextView) findViewById(R.id.video_title)).setText(part.title);
		loadView = findViewById(R.id.video_load);
		slideView = (SlideOverView) findViewById(R.id.contrall);
		slideView.setGestViewListener(this);
		findViewById(R.id.lock_screen).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The lock button only sets the slide view's lock; nothing here clears it again.
				slideView.setClickLock(true);
			}
		});
		new VideoManager().getPlayURL(part, new Hand.VideoAnalysisHand() {
			@Override
			public void success(final PlayInfo playInfo) {
				// runOnUiThread makes play and showError run on the main thread, whatever thread
				// VideoManager calls back on.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						play(playInfo);
					}
				});
			}

			@Override
			public void failed() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showError();
					}
				});
			}
		});
	}

	private void play(PlayInfo playInfo) {
		// An answer with no segments is shown as a play error, and no player is created.
		if (playInfo.size() < 1) {
			showError();
			return;
		}
		// Only segment 0 is played; later segments in playInfo are not used here.
		length = playInfo.getLength(0);
		// A new player per call; onDestroy releases whichever one is held last.
		player = new IjkMediaPlayer();
		player.setDisplay(((SurfaceView) findViewById(R.id.surface_view)).getHolder());
		player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(IMediaPlayer mp) {
				// Runs once preparation ends: the loading view goes and playback starts.
				loadView.setVisibility(View.GONE);
				mp.start();
			}
		});
		player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(IMediaPlayer mp, int what, int extra) {
				// Returning true tells the player the error is handled; the user sees the same
				// toast as for a failed lookup.
				showError();
				return true;
			}
		});
		player.setDataSource(playInfo.getUrl(0));
		// Preparation runs in the background, and onPrepared above starts playback when it ends.
		player.prepareAsync();
	}

	private void showError() {
		loadView.setVisibility(View.GONE);
		Toast.makeText(this, R.string.error_play, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void left2Right(float percent) {
		if (player != null) {
			// For example, with a length of 300000 and a swipe over 0.1 of the width, the seek
			// lands 30000 past the current position; the cast drops any fraction.
			player.seekTo(player.getCurrentPosition() + (long) (percent * length));
		}
	}

	@Override
	public void right2Left(float percent) {
		if (player != null) {
			// The mirror of left2Right: the same share of the length, taken off the current
			// position.
			player.seekTo(player.getCurrentPosition() - (long) (percent * length));
		}
	}

	@Override
	public boolean onLeft_up2Down(float percent) {
		// The four vertical swipes return false, so none of them does anything in this screen.
		return false;
	}

	@Override
	public boolean onLeft_down2Up(float percent) {
		return false;
	}

	@Override
	public boolean onRight_up2Down(float percent) {
		return false;
	}

	@Override
	public boolean onRight_down2Up(float percent) {
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is released only if one was built, as a failed lookup leaves it null.
		if (player != null) {
			player.release();
		}
	}

	@Override
	public boolean isDoubleBack() {
		return false;
	}

	@Override
	public byte activityId() {
		// ActivityManager.getActivity finds this screen by this identifier.
		return BaseActivity.PLAY_ID;
	}

	@Override
	public String activityMark() {
		return "VideoPlayActivity";
	}
}
