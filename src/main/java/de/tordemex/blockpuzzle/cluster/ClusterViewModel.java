package de.tordemex.blockpuzzle.cluster;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import de.tordemex.blockpuzzle.R;
import de.tordemex.blockpuzzle.persistence.Persistence;
import de.tordemex.blockpuzzle.planet.Planet;

/**
 * The cluster's planets, the player's planet and the planet selected as target.
 */
public class ClusterViewModel {
    private final List<Planet> planets;
    private Planet planet;
    private Planet selectedPlanet;
    private final Persistence persistence;
    private final Resources resources;

    public ClusterViewModel(List<Planet> planets, Planet planet, Persistence persistence, Resources resources) {
        this.planets = planets;
        this.planet = planet;
        this.persistence = persistence;
        this.resources = resources;
    }

    public List<Planet> getPlanets() {
        return planets;
    }

    /** @return the player's planet */
    public Planet getPlanet() {
        return planet;
    }

    public Planet getSelectedPlanet() {
        return selectedPlanet;
    }

    /** Selects the tapped planet; null or the player's own planet selects nothing. */
    public void select(Planet tappedPlanet) {
        selectedPlanet = tappedPlanet == planet ? null : tappedPlanet;
    }

    /** Makes the selected planet the player's planet and saves it. */
    public void selectTarget() {
        if (selectedPlanet != null) {
            planet = selectedPlanet;
            persistence.savePlanetNumber(planet.getNumber());
            selectedPlanet = null;
        }
    }

    public int getColor(Planet p) {
        int color = p == planet ? R.color.planet_own : p == selectedPlanet ? R.color.planet_selected : R.color.planet;
        return ResourcesCompat.getColor(resources, color, null);
    }
}
