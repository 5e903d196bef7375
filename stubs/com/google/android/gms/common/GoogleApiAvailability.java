// Stand-in for Google Play services' availability check: there is no Play services app here, so
// the answer is the code in 'available', SUCCESS unless a test sets another.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability {

	public static int available = ConnectionResult.SUCCESS;

	private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

	public static GoogleApiAvailability getInstance() {
		return INSTANCE;
	}

	public int isGooglePlayServicesAvailable(Context context) {
		return available;
	}

	/**
	 * Any failing code counts as resolvable, unlike Play services.
	 */
	public boolean isUserResolvableError(int code) {
		return code != ConnectionResult.SUCCESS;
	}

	public Dialog getErrorDialog(Activity activity, int code, int requestCode) {
		return new AlertDialog.Builder(activity)
				.setMessage("Google Play services is not available (" + code + ").")
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
