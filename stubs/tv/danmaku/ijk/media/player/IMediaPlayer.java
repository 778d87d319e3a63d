/*
 * Stand-in for ijkplayer's IMediaPlayer, which no registry serves: the members this app calls, for
 * the plain stand-in player IjkMediaPlayer beside it.
 */
package tv.danmaku.ijk.media.player;

import android.view.SurfaceHolder;

public interface IMediaPlayer {
	interface OnPreparedListener {
		void onPrepared(IMediaPlayer mp);
	}

	interface OnErrorListener {
		boolean onError(IMediaPlayer mp, int what, int extra);
	}

	void setOnPreparedListener(OnPreparedListener listener);

	void setOnErrorListener(OnErrorListener listener);

	void setDataSource(String path);

	String getDataSource();

	void setDisplay(SurfaceHolder holder);

	void prepareAsync();

	void start();

	boolean isPlaying();

	void seekTo(long msec);

	long getCurrentPosition();

	long getDuration();

	void stop();

	void release();
}
