/*
 * Resolves playable stream URLs for a video part, and also searches videos, looks up a single
 * video, fetches danmu bytes and loads a daily recommendation list. Every result goes back through
 * handler callbacks rather than return values. For "video" parts with a direct file, a background
 * IjkMediaPlayer probe reads the duration. Other types reuse cached playUris or ask the remote
 * API, whose XML reply analysisPlayURL turns into a PlayInfo. Search, single-video and daily
 * replies are parsed by VideoAnalysis into VideoInfo lists. The only fields are constant URLs, so
 * calls share no mutable state.
 */
package cross.run.app.tucaoc.manager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cross.run.app.common.bean.ResultDes;
import cross.run.app.common.component.Logger;
import cross.run.app.common.engine.IManager;
import cross.run.app.common.hand.BaseResponseHand;
import cross.run.app.common.utils.StringUtils;
import cross.run.app.tucaoc.bean.PlayInfo;
import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoc.bean.VideoPartInfo;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Formatter;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.Header;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoManager implements IManager {
	/**
	 * Ends with '?', so getPlayURLNet can append "type=" directly as the first query parameter.
	 */
	private final String GET_VIDEO_PLAY = "http://www.tucao.cc/api/videourl.php?";
	private final String VIDEO_SEARCH = "http://www.tucao.cc/api_v2/search.php?apikey=YOUR_API_KEY&type=json";
	/**
	 * Filled by getDanmu with hid then part; the second placeholder is %S, so Formatter
	 * upper-cases the part argument.
	 */
	private final String DANMU_URL = "http://www.tucao.cc/index.php?m=mukio&c=index&a=init&playerID=11-%s-1-%S&r=93";
	private final String GET_VIDEO_INFO = "http://www.tucao.cc/api_v2/view.php?apikey=YOUR_API_KEY&type=json";
	private final String GET_DAILY_URL = "http://daily.example/tucao/daily.html";
	
	public VideoManager() {
	}
	
	//根据视频解析工具提供的类型和VID播放视频
	public void getPlayURL(final VideoPartInfo part, final Hand.VideoAnalysisHand hand) {
		// Comparing type with equals means part.type must be non-null here.
		if (part.type.equals("video")) {
			if (StringUtils.isEmpty(part.file)) {
				hand.failed();
			} else {
				// The thread owns the probe player; the two volatile flags are written by the
				// listener callbacks and polled by the loop in run, so writes must be visible
				// across threads.
				new Thread() {
					volatile boolean initError = false;
					volatile boolean wait = true;
					PlayInfo playInfo = null;
					public void run() {
						try {
							IjkMediaPlayer player = new IjkMediaPlayer();
							player.setAvFormatOption("user_agent", "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/36.0.1985.143 Safari/537.36");
							player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
								@Override
								public void onPrepared(IMediaPlayer mp) {
									// Preparing succeeded, so the duration is known and
									// getVideoLength can record it and clear wait.
									getVideoLength(mp);
								}
							});
							player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
								@Override
								public boolean onError(IMediaPlayer mp, int what, int extra) {
									Logger.d("VideoManager", "get type=video length error "+mp.getDataSource());
									// The player is released on error before the flag is set, so
									// run only has to report failure.
									mp.release();
									onInitError();
									return false;
								}
							});
							player.setDataSource(part.file);
							player.prepareAsync();
							while (wait && initError == false);//wait
							// playInfo is only assigned in getVideoLength, so a null value means
							// preparation never completed.
							if (initError == false && playInfo != null) {
								hand.success(playInfo);
							} else {
								hand.failed();
							}
						}catch (Exception e) {
							hand.failed();
						}
					};
					private void getVideoLength(IMediaPlayer mp) {
						Logger.d("VideoManager", "initPlayPath length = "+mp.getDuration());
						playInfo = new PlayInfo();
						// getDuration returns a long in milliseconds; it is cast to int and stored
						// as a single segment for part.file.
						playInfo.addUrl((int)mp.getDuration(), part.file);
						mp.stop();
						mp.release();
						// Cleared after playInfo is assigned; this volatile write publishes
						// playInfo to the polling loop.
						wait = false;
					}
					private void onInitError() {
						initError = true;
					}
				}.start();
			}
		} else {
			// Parts that already carry resolved playUris skip the network request entirely.
			if (part.playUris == null) {
				getPlayURLNet(part.type, part.vid, hand);
			} else {
				hand.success(part.playUris);
			}
		}
	}
	
	//从TuCao服务器直接获取播放视频URL
	public void getPlayURLNet(String type, String vid, final Hand.VideoAnalysisHand hand) {
		String url = GET_VIDEO_PLAY+"type="+type.trim()+"&vid="+vid.trim();
		if (type.equals("sina")) {
			// The time is fixed at 0, and the same value goes into both the r parameter and the
			// key; vid must parse as an int, otherwise NumberFormatException is thrown to the
			// caller before any request is made.
			int time = 0;
			url = url+"&r="+time+"&key="+getKey(Integer.parseInt(vid.trim()), time);
		}
		Logger.d("VideoManager", url);
		AsyncHttpClient client = HttpConnect.getConnection();
		client.get(url.trim(), new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,byte[] responseBody) {
				Logger.d("VideoManager", new String(responseBody));
				// analysisPlayURL never returns null, so a reply that fails to parse still reaches
				// success as an empty PlayInfo.
				hand.success(analysisPlayURL(responseBody));
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,byte[] responseBody, Throwable error) {
				hand.failed();
			}
		});
	}
	//解析视频播放URL
	private PlayInfo analysisPlayURL(byte[] responseBody) {
		PlayInfo urls = new PlayInfo();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Disables entity expansion, external entities and external DTD loading;
			// setParserFeature only logs a feature the parser lacks, so parsing continues anyway.
			factory.setExpandEntityReferences(false);
			setParserFeature(factory, "http://xml.org/sax/features/external-general-entities", false);
			setParserFeature(factory, "http://xml.org/sax/features/external-parameter-entities", false);
			setParserFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	        DocumentBuilder builder = factory.newDocumentBuilder();
	        // Any entity that is still resolved gets empty content instead of being loaded.
	        builder.setEntityResolver(new EntityResolver() {
	        	@Override
	        	public InputSource resolveEntity(String publicId, String systemId) {
	        		return new InputSource(new StringReader(""));
	        	}
	        });
	        Document doc = builder.parse(new ByteArrayInputStream(responseBody));
	       
	        Element rootElement = doc.getDocumentElement();
	        // Takes only the first result element; if it is missing, the NullPointerException is
	        // caught below and an empty PlayInfo is returned.
	        Node result = rootElement.getElementsByTagName("result").item(0);
	        if (result.getChildNodes().item(0).getNodeValue().contains("succ") 
	       		|| result.getChildNodes().item(0).getNodeValue().contains("suee")) {
	        	// Each durl holds length and url children. time and url live outside the loop, so
	        	// a durl missing one reuses the previous value: a second durl with only a url gets
	        	// the first durl's length.
	        	NodeList durls = rootElement.getElementsByTagName("durl");
	        	int time = 0;
	        	String url = "";
				for (int i = 0; i < durls.getLength(); i++) {
					NodeList durl = durls.item(i).getChildNodes();
					for (int j = 0; j < durl.getLength(); j++) {
	        			Node item = durl.item(j);
	        			if (item.getNodeName().equals("length")) {
	        				// A non-numeric length throws, and the segments already added are
	        				// still returned.
	        				time = Integer.valueOf(item.getFirstChild().getNodeValue());
	        			} else if (item.getNodeName().equals("url")) {
	        				url = item.getFirstChild().getNodeValue();
	        			}
	        		}
					urls.addUrl(time, url);
	        	}
	        }
		} catch (Exception e) {
			e.printStackTrace();
			Logger.e(this.getClass().getSimpleName(), e.toString());
		}
		return urls;
	}
	private static void setParserFeature(DocumentBuilderFactory factory, String feature, boolean value) {
		try {
			factory.setFeature(feature, value);
		} catch (ParserConfigurationException e) {
			Logger.d("VideoManager", "parser feature not supported: " + feature);
		}
	}
	//使用视屏解析工具获取播放URL
	public void getPlayURLSelf(String type, String vid, Hand.VideoAnalysisHand hand) {
		// Only the listed types are dispatched; any other type reports failure immediately.
		if (type.equals("sina")) {
			
		} else if (type.equals("youku")) {
			this.getYouku(vid, hand);
		} else if (type.equals("letv")) {
			
		} else if (type.equals("sohu")) {
			
		} else if (type.equals("tudou")) {
			
		} else if (type.equals("qq")) {
			
		} else {
			hand.failed();
		}
	}
	private void getYouku(String p, Hand.VideoAnalysisHand hand) {
	}
	
	//根据参数搜索视频
	public void searchVideo(String key, String tid, int page, int pagesize, String order, final BaseResponseHand hand) {
		// String.valueOf turns a null key into the text "null", which is then searched.
		String query = String.valueOf(key);
		try {
			// UTF-8 support is required on every Java platform; if encoding failed anyway, the raw
			// query would be used.
			query = URLEncoder.encode(query, "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = VIDEO_SEARCH+"&q="+query+"&page="+page+"&pagesize="+pagesize+"&order="+order;
		// The category filter is appended only when tid is non-empty.
		if (tid!=null && tid.length()>0) {
			url += "&tid="+tid;
		}
		Logger.d("VideoManager", "videoSearch = "+url);
		AsyncHttpClient client = HttpConnect.getConnection();
		client.get(url, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,byte[] responseBody) {
				String str = new String(responseBody);
				List<VideoInfo> list = new VideoAnalysis().fromPlate(str);
				Logger.d("VideoManager", list==null?"list=null":list.size()+"");
				// A null list from fromPlate becomes a failed ResultDes with a fixed message;
				// otherwise the list travels in obj.
				if (list == null) {
					ResultDes result = new ResultDes();
					result.is = false;
					result.des = "response error";
					hand.onFailed(result);
				} else {
					ResultDes result = new ResultDes();
					result.is = true;
					result.obj = list;
					hand.onSuccess(result);
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,byte[] responseBody, Throwable error) {
				ResultDes result = new ResultDes();
				result.is = false;
				// des carries the HTTP status, for example "http 404".
				result.des = "http "+statusCode;
				hand.onFailed(result);
			}
		});
	}
	
	//生成sina类型请求所需的key
	private String getKey(int key1, int key2) {
        // XORs key2 with a fixed mask and adds key1; the result is then negated and written in
        // hex.
        int a = (key2 + 0) ^ 0xa55aa5a5;
        int b = key1 + a;
        // toHexString of an int yields at most eight digits, so only the last replace can match,
        // when 0-b is -1, which leaves c empty.
        String c = Integer.toHexString(0-b).replace("ffffffff00", "").replace("ffffffff0", "").replace("ffffffff", "");
        return "tucao"+ c +".cc";
    }
	//从TuCao服务器获取弹幕
	public void getDanmu(String hid, String part, final Hand.VideoDanmuHand hand) {
		// The Formatter builds the URL and is closed as soon as the string is taken.
		Formatter fmt = new Formatter();
		fmt.format(DANMU_URL, hid, part);
		String url = fmt.toString();
		fmt.close();
		Logger.d("VideoManager", url);
		AsyncHttpClient client = HttpConnect.getConnection();
		client.get(url, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,byte[] responseBody) {
				// The danmu body is handed on as raw bytes with no parsing.
				hand.success(responseBody);
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,byte[] responseBody, Throwable error) {
				hand.failed();
			}
		});
	}
	//获取单个视频
	public void getSingleVideo(String hid, final Hand.VideoInfoHand hand) {
		String url = GET_VIDEO_INFO+"&hid="+hid;
		AsyncHttpClient client = HttpConnect.getConnection();
		client.get(url, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,byte[] responseBody) {
				List<VideoInfo> list = new VideoAnalysis().fromPlate(new String(responseBody));
				// An empty list is reported as failure; otherwise only the first entry is
				// delivered.
				if (list.isEmpty()) {
					hand.failed();
				} else {
					hand.success(list.get(0));
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,byte[] responseBody, Throwable error) {
				hand.failed();
			}
		});
	}
	//获取每日推荐视频
	public void getDailyRecommend(final Hand.DailyVideoHand hand) {
		AsyncHttpClient client = HttpConnect.getConnection();
		client.get(GET_DAILY_URL, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,byte[] responseBody) {
				String str = new String(responseBody);
				// Whatever fromDaily returns is passed to onSuccess without any check.
				List<VideoInfo> list = new VideoAnalysis().fromDaily(str);
				hand.onSuccess(list);
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,byte[] responseBody, Throwable error) {
				hand.onFailed();
			}
		});
	}

	@Override
	public byte managerId() {
		// VIDEO_ID is not declared in this class, so it comes from the IManager interface.
		return VIDEO_ID;
	}
}
