package cross.run.app.common.view.widget;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An ArrayAdapter over a growable copy of the array, so that insert and add work.
 */
public class SearchArrayAdapter<T> extends ArrayAdapter<T> {
	public SearchArrayAdapter(Context context, int resource, T[] objects) {
		super(context, resource, new ArrayList<T>(Arrays.asList(objects)));
	}
}
