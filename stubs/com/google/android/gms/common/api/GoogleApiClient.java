// Stand-in for Google Play services' client: no sign-in service is reached; connect() succeeds at
// once and tells the callbacks.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static final class Builder {
		private final ConnectionCallbacks mCallbacks;

		public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
			mCallbacks = callbacks;
		}

		public Builder addApi(Object api, Object options) {
			return this;
		}

		public Builder addScope(Object scope) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(mCallbacks);
		}
	}

	private final ConnectionCallbacks mCallbacks;
	private boolean mConnected;

	private GoogleApiClient(ConnectionCallbacks callbacks) {
		mCallbacks = callbacks;
	}

	/**
	 * Sets the connection and calls onConnected before returning. The real client connects
	 * asynchronously and can report failure to a listener, which this stub's Builder ignores.
	 */
	public void connect() {
		if (!mConnected) {
			mConnected = true;
			mCallbacks.onConnected(null);
		}
	}

	public boolean isConnected() {
		return mConnected;
	}

	public void disconnect() {
		mConnected = false;
	}
}
