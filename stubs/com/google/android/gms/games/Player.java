// Stand-in for Google Play Games, which no registry serves: a signed-in player.
package com.google.android.gms.games;

public interface Player {
    String getDisplayName();
}
