// Stand-in for Umeng's feedback SDK: it starts the SDK's conversation screen by name; the screen
// itself is not here.
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

public class FeedbackAgent {

	private final Context mContext;

	public FeedbackAgent(Context context) {
		mContext = context;
	}

	public void startFeedbackActivity() {
		mContext.startActivity(new Intent().setClassName(mContext, "com.umeng.fb.ConversationActivity"));
	}
}
