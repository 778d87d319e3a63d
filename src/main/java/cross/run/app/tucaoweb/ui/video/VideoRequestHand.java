/*
 * Defines paged video sources: refresh starts paging over, and more continues it.
 */
package cross.run.app.tucaoweb.ui.video;

public interface VideoRequestHand {
	public void getVideoRefresh(VideoResponseHand hand);
	public void getVideoMore(VideoResponseHand hand);
}
