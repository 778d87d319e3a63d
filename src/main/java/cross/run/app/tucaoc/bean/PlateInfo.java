/*
 * Holds one plate's id, tag and cover as public strings. The shorter constructors chain down to
 * the full one, filling in an empty cover and, with no arguments, the placeholder id "-1".
 */
package cross.run.app.tucaoc.bean;

import java.io.Serializable;

public class PlateInfo implements Serializable{
	private static final long serialVersionUID = 6551655326814092689L;
	/**
	 * 板块ID
	 */
	public String id;
	/**
	 * 板块名称
	 */
	public String tag;
	/**
	 * 板块封面
	 */
	public String cover;
	public PlateInfo() {
		this("-1","不存在");
	}
	public PlateInfo(String id, String tag) {
		this(id, tag,"");
	}
	public PlateInfo(String id, String tag,String cover) {
		super();
		this.id = id;
		this.tag = tag;
		this.cover = cover;
	}
}
