/*
 * Describes one part of a video. The no-arg constructor starts type, vid and title as empty
 * strings, while file, part, hid and playUris stay null until a parser or caller sets them.
 */
package cross.run.app.tucaoc.bean;

import java.io.Serializable;

public class VideoPartInfo implements Serializable{
	private static final long serialVersionUID = 2386371037482442085L;
	/**子视频类型*/
	public String type;
	/**子视频标题*/
	public String title;
	/**ID*/
	public String vid;
	public String hid;
	/**播放地址*/
	public String file;
	/**编号*/
	public String part;
	public PlayInfo playUris;
	public VideoPartInfo(){
		this.type="";
		this.vid="";
		this.title="";
	}
	public VideoPartInfo(String type, String vid, String title) {
		super();
		this.type = type;
		this.vid = vid;
		this.title = title;
	}
}
