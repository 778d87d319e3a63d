/*
 * Pages through the videos of one plate. Refresh always asks PlateManager for page 1, and
 * load-more asks for the stored page. Each success sets page to the requested page plus one and
 * hands the list to the caller's VideoResponseHand. A failure leaves page as it was, so the next
 * load-more asks for the same page again.
 */
package cross.run.app.tucaoweb.ui.video;

import cross.run.app.common.bean.ResultDes;
import cross.run.app.common.component.Logger;
import cross.run.app.common.hand.BaseResponseHand;
import cross.run.app.tucaoc.bean.PlateInfo;
import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoc.manager.PlateManager;

import java.util.List;

public class PlateVideoRequest implements VideoRequestHand {
	private PlateInfo plate;
	/**
	 * Next page to fetch. Refresh loads 1 and sets 2, then load-more loads 2 and sets 3. A
	 * load-more before any refresh fetches page 1.
	 */
	private int page = 1;
	private int pageSize = 10;
	private String order = "date";

	
	public PlateVideoRequest(PlateInfo plate) {
		super();
		this.plate = plate;
	}

	public PlateVideoRequest(PlateInfo plate, int page, int pageSize,
			String order) {
		super();
		this.plate = plate;
		this.page = page;
		this.pageSize = pageSize;
		this.order = order;
	}

	public PlateInfo getPlate() {
		return plate;
	}

	public void setPlate(PlateInfo plate) {
		this.plate = plate;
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

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	@Override
	public void getVideoRefresh(final VideoResponseHand hand) {
		getVideoList(1,hand);
	}

	@Override
	public void getVideoMore(final VideoResponseHand hand) {
		getVideoList(page,hand);
	}
	
	private void getVideoList(final int ipage,final VideoResponseHand hand){
		PlateManager manager = new PlateManager();
		// plate.id is read on every request, so plate must be set before either fetch runs.
		manager.getVideoList(plate.id, ipage, pageSize, order, new BaseResponseHand() {

			@Override
			public void onSuccess(ResultDes succ) {
				@SuppressWarnings("unchecked")
				List<VideoInfo> list = (List<VideoInfo>) succ.obj;
				page = ipage+1;
				hand.onSuccess(list);
				Logger.d("PlateVideoRequest", "page = "+page);
			}

			@Override
			public void onFailed(ResultDes fail) {
				hand.onFailed(fail.des);
			}
			
		});
	}
	

}
