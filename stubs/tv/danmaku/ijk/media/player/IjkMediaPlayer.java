/*
 * Stand-in for ijkplayer's IjkMediaPlayer, a native media player that no registry serves. It
 * decodes and shows nothing: prepareAsync opens the data source (a file that exists, or a URL that
 * answers) and reports prepared, or an error when it can't be opened, on the main looper as the
 * real player does. It keeps the position that seekTo sets and knows no duration (0).
 */
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

public class IjkMediaPlayer implements IMediaPlayer {
	private OnPreparedListener preparedListener;
	private OnErrorListener errorListener;
	private String dataSource;
	private long position;
	private boolean playing;

	public void setAvFormatOption(String name, String value) {
	}

	@Override
	public void setOnPreparedListener(OnPreparedListener listener) {
		preparedListener = listener;
	}

	@Override
	public void setOnErrorListener(OnErrorListener listener) {
		errorListener = listener;
	}

	@Override
	public void setDataSource(String path) {
		dataSource = path;
	}

	@Override
	public String getDataSource() {
		return dataSource;
	}

	@Override
	public void setDisplay(SurfaceHolder holder) {
	}

	@Override
	public void prepareAsync() {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread() {
			public void run() {
				final boolean opened = canOpen(dataSource);
				main.post(new Runnable() {
					public void run() {
						if (opened && preparedListener != null) {
							preparedListener.onPrepared(IjkMediaPlayer.this);
						} else if (!opened && errorListener != null) {
							errorListener.onError(IjkMediaPlayer.this, 1, 0);
						}
					}
				});
			}
		}.start();
	}

	private static boolean canOpen(String source) {
		if (source == null) {
			return false;
		}
		if (!source.startsWith("http://") && !source.startsWith("https://")) {
			return new File(source).isFile();
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(source).openConnection();
			conn.setConnectTimeout(2000);
			conn.setReadTimeout(2000);
			int code = conn.getResponseCode();
			conn.disconnect();
			return code == 200;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public void start() {
		playing = true;
	}

	@Override
	public boolean isPlaying() {
		return playing;
	}

	@Override
	public void seekTo(long msec) {
		position = msec;
	}

	@Override
	public long getCurrentPosition() {
		return position;
	}

	@Override
	public long getDuration() {
		return 0;
	}

	@Override
	public void stop() {
		playing = false;
	}

	@Override
	public void release() {
		playing = false;
	}
}
