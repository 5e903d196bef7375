// Stand-in for Google Play services' ConnectionResult: a code and the resolution that can fix it.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ConnectionResult {

	public static final int SUCCESS = 0;
	public static final int SERVICE_MISSING = 1;

	private final int mCode;
	private final PendingIntent mResolution;

	public ConnectionResult(int code, PendingIntent resolution) {
		mCode = code;
		mResolution = resolution;
	}

	public boolean hasResolution() {
		return mCode != SUCCESS && mResolution != null;
	}

	public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
		if (hasResolution())
			activity.startIntentSenderForResult(mResolution.getIntentSender(), requestCode, null, 0, 0, 0);
	}
}
