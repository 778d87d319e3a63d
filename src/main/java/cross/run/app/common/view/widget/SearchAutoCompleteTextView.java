/*
 * Autocomplete text field whose constructors both pass the platform autoCompleteTextViewStyle
 * attribute, so the widget keeps the stock autocomplete look.
 */
package cross.run.app.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class SearchAutoCompleteTextView extends AutoCompleteTextView {
	public SearchAutoCompleteTextView(Context context) {
		this(context, null);
	}

	public SearchAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.autoCompleteTextViewStyle);
	}
}
