package de.tordemex.blockpuzzle.persistence;

import java.util.Arrays;
import java.util.List;

import de.tordemex.blockpuzzle.planet.Planet;

/**
 * The planets of the cluster, and the player's planet.
 */
public class PlanetAccess {
    /** Planet numbers with their positions on a cluster map of 100 x 100. */
    private static final List<Planet> PLANETS = Arrays.asList(
            new Planet(1, 20, 20),
            new Planet(2, 50, 15),
            new Planet(3, 80, 25),
            new Planet(4, 35, 50),
            new Planet(5, 70, 55),
            new Planet(6, 20, 80),
            new Planet(7, 60, 85));
    private final Persistence persistence;

    public PlanetAccess(Persistence persistence) {
        this.persistence = persistence;
    }

    public List<Planet> getPlanets() {
        return PLANETS;
    }

    /** @return the planet whose number is saved, or the first planet where none is saved */
    public Planet getPlanet() {
        int number = persistence.loadPlanetNumber();
        for (Planet planet : PLANETS) {
            if (planet.getNumber() == number) {
                return planet;
            }
        }
        return PLANETS.get(0);
    }
}
