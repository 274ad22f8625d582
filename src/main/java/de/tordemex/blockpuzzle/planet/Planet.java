package de.tordemex.blockpuzzle.planet;

/**
 * A planet of the cluster: its number and its position on the cluster map.
 */
public class Planet {
    private final int number;
    private final int x;
    private final int y;

    public Planet(int number, int x, int y) {
        this.number = number;
        this.x = x;
        this.y = y;
    }

    public int getNumber() {
        return number;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
