// Stand-in for Google Play Games: no games service is reached; submitted scores are kept here.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class Games {

	public static final Object API = "games";
	public static final Object SCOPE_GAMES = "https://www.googleapis.com/auth/games";

	public static final class GamesOptions {
		public static Builder builder() {
			return new Builder();
		}

		public static final class Builder {
			public GamesOptions build() {
				return new GamesOptions();
			}
		}
	}

	public static final class Leaderboards {
		/** The last score submitted to each leaderboard, by its id. */
		public static final Map<String, Long> scores = new HashMap<String, Long>();

		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
		}

		/**
		 * Only stores the score, where Play Games would submit it.
		 */
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			scores.put(leaderboardId, score);
		}
	}

	public static void signOut(GoogleApiClient client) {
		client.disconnect();
	}
}
