package cross.run.app.tucaoweb.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class IAutoCompleteTextView extends AutoCompleteTextView {
	public IAutoCompleteTextView(Context context) {
		this(context, null);
	}

	public IAutoCompleteTextView(Context context, AttributeSet attrs) {
		// Passing the platform auto-complete style attribute keeps the stock look when no other
		// style is given.
		super(context, attrs, android.R.attr.autoCompleteTextViewStyle);
	}
}
