/*
 * Serializable menu item that changeFragement passes on to choose a fragment; the three-argument
 * constructor sets tag, url and type.
 */
package cross.run.app.common.bean;

import java.io.Serializable;

public class MenuItemInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String tag;
	public String url;
	public int type;
	public Object info;
	public Class<?> target;
	public MenuItemInfo() {

	}

	public MenuItemInfo(String tag, String url,int type) {
		super();
		this.tag = tag;
		this.url = url;
		this.type = type;

	}

}
