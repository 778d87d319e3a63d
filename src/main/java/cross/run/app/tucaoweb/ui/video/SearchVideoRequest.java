/*
 * Pages through search results for one keyword. It calls VideoManager.searchVideo with the key,
 * the tid (null unless setTid was called), page size and order. Refresh asks for page 1 and
 * load-more asks for the stored page. A success sets page to the requested page plus one, and a
 * failure leaves it unchanged.
 */
package cross.run.app.tucaoweb.ui.video;

import cross.run.app.common.bean.ResultDes;
import cross.run.app.common.component.Logger;
import cross.run.app.common.hand.BaseResponseHand;
import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoc.manager.VideoManager;

import java.util.List;

public class SearchVideoRequest implements VideoRequestHand {
	private String key, tid;
	private int page = 1;
	private int pageSize = 10;
	private String order = "date";

	public SearchVideoRequest(String key) {
		super();
		this.key = analyKey(key);
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}
	
	/**
	 * Turns each run of whitespace into one plus sign, so "cat  video dance" becomes
	 * "cat+video+dance". Leading or trailing spaces also become a plus, and the key must be
	 * non-null.
	 */
	private String analyKey(String str){
		return str.replaceAll("\\s{1,}", "+");
	}

	@Override
	public void getVideoRefresh(final VideoResponseHand hand) {
		getVideoList(1, hand);
	}

	@Override
	public void getVideoMore(final VideoResponseHand hand) {
		getVideoList(page, hand);
	}
	
	private void getVideoList(final int ipage, final VideoResponseHand hand){
		VideoManager manager = new VideoManager();
		manager.searchVideo(key, tid, ipage, pageSize, order, new BaseResponseHand() {

			@Override
			public void onSuccess(ResultDes succ) {
				@SuppressWarnings("unchecked")
				List<VideoInfo> list = (List<VideoInfo>) succ.obj;
				// Setting page from the requested page instead of incrementing it means a refresh
				// always resets paging to 2.
				page = ipage+1;
				hand.onSuccess(list);
				Logger.d("SearchVideoRequest", "page = "+page);
			}

			@Override
			public void onFailed(ResultDes fail) {
				hand.onFailed(fail.des);
			}
			
		});
	}

}
