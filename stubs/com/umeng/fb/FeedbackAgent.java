/*
 * Stand-in for umeng's feedback SDK, a remote feedback service that no registry serves: the agent
 * opens a plain screen of its own in place of the service's conversation.
 */
package com.umeng.fb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class FeedbackAgent {
	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void startFeedbackActivity() {
		context.startActivity(new Intent(context, FeedbackScreen.class));
	}

	/** The plain screen: the feedback service itself is not here. */
	public static class FeedbackScreen extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			TextView text = new TextView(this);
			text.setText("Feedback");
			setContentView(text);
		}
	}
}
