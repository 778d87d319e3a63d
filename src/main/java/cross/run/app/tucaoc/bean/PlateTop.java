/*
 * Extends a plate with an ordered list of child plates. Every constructor creates that list, so
 * the accessors need no null check, and getChildList hands out the same list object, not a copy.
 */
package cross.run.app.tucaoc.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlateTop extends PlateInfo implements Serializable {
	private static final long serialVersionUID = 8305020136073123897L;
	List<PlateInfo> child;

	public PlateTop() {
		this("-1","不存在");
	}
	public PlateTop(String id, String tag) {
		// Runs the no-arg PlateInfo constructor, which sets an empty cover, then overwrites id and
		// tag.
		super();
		this.id = id;
		this.tag = tag;
		this.child = new ArrayList<PlateInfo>();
	}

	public void clearChild() {
		this.child.clear();
	}

	public PlateInfo getChild(int position) {
		return this.child.get(position);
	}

	public void addChild(PlateInfo child) {
		this.child.add(child);
	}

	public int getChildCount() {
		return child.size();
	}
	public List<PlateInfo> getChildList(){
		return child;
	}

}
