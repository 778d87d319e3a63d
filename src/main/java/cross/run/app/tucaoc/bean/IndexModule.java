/*
 * Pairs a plate header with a list of video entries. It is serializable, so a whole index module
 * can be passed or stored as one object.
 */
package cross.run.app.tucaoc.bean;

import java.io.Serializable;
import java.util.List;

public class IndexModule implements Serializable{
	private static final long serialVersionUID = 3031579345115234747L;
	/**
	 * 模块头
	 */
	public PlateInfo index;
	/**
	 * 前三个视频引用
	 */
	public List<VideoInfo> eg;

	public IndexModule(PlateInfo index, List<VideoInfo> eg) {
		super();
		this.index = index;
		this.eg = eg;
	}

	public IndexModule() {
		super();
	}

}
