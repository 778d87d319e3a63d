/*
 * Supplies a fixed plate tree and issues asynchronous HTTP GETs for rank lists and per-plate video
 * lists through the shared client from HttpConnect. Results reach the caller only through a
 * BaseResponseHand, wrapped in a ResultDes whose is flag marks the outcome. The rank call passes
 * back the unparsed response text in des, while the video-list call parses the body with
 * VideoAnalysis and places the list in obj. Both request methods return at once, and the handler
 * runs later when the response or error arrives.
 */
package cross.run.app.tucaoc.manager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cross.run.app.common.bean.ResultDes;
import cross.run.app.common.component.Logger;
import cross.run.app.common.hand.BaseResponseHand;
import cross.run.app.tucaoc.bean.PlateInfo;
import cross.run.app.tucaoc.bean.PlateTop;
import cross.run.app.tucaoc.bean.VideoInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class PlateManager {
	/**
	 * Base query for the rank endpoint. Callers append "&tid=..." and "&date=...", so the base
	 * already ends inside a query string.
	 */
	private final String RANK_LIST = "http://www.tucao.cc/api_v2/rank.php?apikey=YOUR_API_KEY&type=json";
	
	/**
	 * Base query for the plate list endpoint, to which tid, page, pagesize and order are appended
	 * as further parameters.
	 */
	private final String VIDEO_LIST="http://www.tucao.cc/api_v2/list.php?apikey=YOUR_API_KEY&type=json";
	public PlateManager() {
		super();
	}
	
	/**
	 * Builds a new list on each call, so callers may change it freely. It holds six top plates in
	 * fixed order, each with its child plates in the order added.
	 */
	public List<PlateTop> getPlateList(){
		List<PlateTop>list=new ArrayList<PlateTop>();
		PlateTop dm = new PlateTop("19", "动画");
		dm.addChild(new PlateInfo("28", "MAD·AMV·GMV"));
		dm.addChild(new PlateInfo("6", "MMD·3D"));
		dm.addChild(new PlateInfo("25", "原创·配音"));
		dm.addChild(new PlateInfo("29", "综合·周边·其他"));
		list.add(dm);
		PlateTop yl = new PlateTop("20","音乐");
		yl.addChild(new PlateInfo("7", "二次元音乐"));
		yl.addChild(new PlateInfo("31", "翻唱·原唱"));
		yl.addChild(new PlateInfo("37", "舞蹈"));
		yl.addChild(new PlateInfo("30", "VOCALOID·UTAU"));
		yl.addChild(new PlateInfo("40", "演奏·乐器"));
		yl.addChild(new PlateInfo("52", "Live·声优相关"));
		list.add(yl);
		PlateTop yx = new PlateTop("21", "游戏");
		yx.addChild(new PlateInfo("8", "游戏影像"));
		yx.addChild(new PlateInfo("34", "网络游戏"));
		yx.addChild(new PlateInfo("44", "单机游戏"));
		yx.addChild(new PlateInfo("33", "电子竞技"));
		yx.addChild(new PlateInfo("42", "家机·掌机·手机"));
		list.add(yx);
		PlateTop smci = new PlateTop("22", "三次元");
		smci.addChild(new PlateInfo("9", "喜闻乐见"));
		smci.addChild(new PlateInfo("32", "娱乐鬼畜"));
		smci.addChild(new PlateInfo("57", "科技"));
		smci.addChild(new PlateInfo("61", "体育"));
		smci.addChild(new PlateInfo("65", "军事情报"));
		smci.addChild(new PlateInfo("15", "宠物·猫·狗"));
		list.add(smci);
		PlateTop dying = new PlateTop("23", "影剧");
		dying.addChild(new PlateInfo("38", "电影"));
		dying.addChild(new PlateInfo("39", "电视剧"));
		dying.addChild(new PlateInfo("27", "完结影剧"));
		dying.addChild(new PlateInfo("16", "综艺娱乐"));
		list.add(dying);
		PlateTop xf = new PlateTop("24", "新番");
		xf.addChild(new PlateInfo("11", "连载新番"));
		xf.addChild(new PlateInfo("43", "天朝出品"));
		xf.addChild(new PlateInfo("26", "OAD·OVA·剧场版"));
		xf.addChild(new PlateInfo("10", "完结合集"));
		xf.addChild(new PlateInfo("24", "番剧大全"));
		list.add(xf);
		return list;
	}
	public void getRankList(final String tid,final BaseResponseHand hand) {
		// Convenience overload that always requests date 0.
		getRankList(tid, 0, hand);
	}
	/**
	 * 排行榜
	 * 
	 * @param tid 贴子所属分类
	 * @param date 日期
	 * @param hand
	 */
	public void getRankList(final String tid,int date,final BaseResponseHand hand) {
		// Parameters are concatenated without URL encoding, so tid must already be URL-safe; for
		// example, tid "19" with date 0 appends "&tid=19&date=0".
		String url = RANK_LIST + "&tid=" + tid+"&date="+date;
		Logger.d("PlateManager", "videolist = " + url);
		AsyncHttpClient client = HttpConnect.getConnection();
		// get returns immediately, and exactly one of the two callbacks below runs later.
		client.get(url, new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				ResultDes result = new ResultDes();
				result.is = true;
				// Decodes the body with the platform default charset; nothing is parsed here, and
				// the raw text is the payload.
				result.des = new String(responseBody);
				hand.onSuccess(result);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				ResultDes result = new ResultDes();
				result.is = false;
				// The failure text joins the status code and the exception, for example "http
				// code=404", a newline, then the error's string form.
				result.des = "http code=" + statusCode + "\n" + error.toString();
				hand.onSuccess(result);
			}
		});

	}

	/**
	 * 板块视频列表
	 * 
	 * @param tid 贴子所属分类
	 * @param page 页码
	 * @param pagesize 页面大小
	 * @param order 排序方式
	 * @param hand
	 */
	public void getVideoList(final String tid, final int page, final int pagesize, final String order,
			final BaseResponseHand hand) {
		// For example, tid "28", page 1 and pagesize 20 yield "&tid=28&page=1&pagesize=20&order="
		// followed by order, unencoded.
		String url = VIDEO_LIST + "&tid=" + tid + "&page=" + page + "&pagesize=" + pagesize + "&order=" + order;
		Logger.d("PlateManager", "videolist = " + url);
		AsyncHttpClient client = HttpConnect.getConnection();
		client.get(url, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String str = new String(responseBody);
				// fromPlate returns an empty or partial list on JSON errors, so an empty list here
				// may mean a malformed body or a plate with no videos.
				List<VideoInfo> list = new VideoAnalysis().fromPlate(str);
				// An empty list is reported through onFailed as "response error". A list cut short
				// by a parse error partway through the array still counts as success.
				if (list == null || list.size() < 1) {
					ResultDes result = new ResultDes();
					result.is = false;
					result.des = "response error";
					hand.onFailed(result);
				} else {
					ResultDes result = new ResultDes();
					result.is = true;
					result.obj=list;
					hand.onSuccess(result);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				ResultDes result = new ResultDes();
				result.is = false;
				// Only the status code is reported on this path; the exception text is not
				// included.
				result.des = "http " + statusCode;
				hand.onFailed(result);
			}
		});

	}

}
