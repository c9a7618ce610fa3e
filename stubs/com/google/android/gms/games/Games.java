// Stand-in for Google Play Games, which no registry serves: there is no player, and the last
// score submitted stays in Leaderboards where a test can read it.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

public final class Games {

    public static final Api API = new Api();
    public static final Scope SCOPE_GAMES = new Scope();
    public static final Leaderboards Leaderboards = new Leaderboards();
    public static final Players Players = new Players();

    private Games() {
    }

    public static final class Leaderboards {
        public String lastLeaderboardId;
        public long lastScore;

        public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            lastLeaderboardId = leaderboardId;
            lastScore = score;
        }
    }

    public static final class Players {
        public Player getCurrentPlayer(GoogleApiClient client) {
            return null;
        }
    }
}
