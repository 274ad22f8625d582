package de.tordemex.blockpuzzle.persistence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the number of the player's planet in the SharedPreferences.
 */
public class Persistence {
    private static final String NAME = "blockpuzzle";
    private static final String PLANET_NUMBER = "planetNumber";
    private final SharedPreferences preferences;

    public Persistence(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** @return the saved planet number, or 0 where none is saved */
    public int loadPlanetNumber() {
        return preferences.getInt(PLANET_NUMBER, 0);
    }

    public void savePlanetNumber(int planetNumber) {
        preferences.edit().putInt(PLANET_NUMBER, planetNumber).apply();
    }
}
