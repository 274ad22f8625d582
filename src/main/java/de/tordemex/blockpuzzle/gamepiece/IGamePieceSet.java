package de.tordemex.blockpuzzle.gamepiece;

/**
 * A game piece set: a fixed list of entries, each holding three game pieces, written as '#' and a
 * piece name, or ':' and a 5x5 grid of 25 characters.
 */
public interface IGamePieceSet {

    String[] getGamePieceSet();
}
