package cross.run.app.tucaoc.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The segments a part plays, in order: each a length and its URL.
 */
public class PlayInfo implements Serializable {
	private static final long serialVersionUID = 4166372618543298751L;
	private final List<Integer> lengths = new ArrayList<Integer>();
	private final List<String> urls = new ArrayList<String>();

	public void addUrl(int length, String url) {
		lengths.add(length);
		urls.add(url);
	}

	public int size() {
		return urls.size();
	}

	public String getUrl(int index) {
		return urls.get(index);
	}

	public int getLength(int index) {
		return lengths.get(index);
	}
}
