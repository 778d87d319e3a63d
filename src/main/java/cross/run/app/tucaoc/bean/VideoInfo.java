package cross.run.app.tucaoc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Counts and times are kept as the strings the JSON gives. VideoAnalysis never sets part, so it
 * stays 0.
 */
public class VideoInfo implements Serializable {
	private static final long serialVersionUID = -6096200160901240955L;

	/** 特殊id */
	public String hid;
	/** 视频类型ID */
	public String typeid;
	/** 上传时间 */
	public String create;
	/** 弹幕数量 */
	public String mukio;
	/** 视频类型 */
	public String typename;
	/** 视频标题 */
	public String title;
	/** 播放数量 */
	public String play;
	/** 视频描述 */
	public String description;
	/** 缩略图地址 */
	public String thumb;
	/** 上传用户名称 */
	public String user;
	/** 用户ID */
	public String userid;
	/** 关键字 */
	public String keywords;
	/** 子视频数量 */
	public int part;
	/** 子视频信息 */
	public List<VideoPartInfo> videos;
}
