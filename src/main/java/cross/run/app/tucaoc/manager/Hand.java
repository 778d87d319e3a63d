/*
 * Groups callback interfaces for asynchronous results. Each pairs a success method carrying its
 * payload (video list, video info, raw danmu bytes or play info) with a failure method.
 */
package cross.run.app.tucaoc.manager;

import cross.run.app.tucaoc.bean.PlayInfo;
import cross.run.app.tucaoc.bean.VideoInfo;

import java.util.List;

public class Hand {

	public interface DailyVideoHand {
		void onSuccess(List<VideoInfo> result);

		void onFailed();
	}

	public interface VideoInfoHand {
		void success(VideoInfo video);

		void failed();
	}

	public interface VideoDanmuHand {
		void success(byte[] danmu);

		void failed();
	}

	public interface VideoAnalysisHand {
		void success(PlayInfo playInfo);

		void failed();
	}
}
