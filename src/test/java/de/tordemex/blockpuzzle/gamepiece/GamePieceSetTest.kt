/*
 * Checks that each listed game piece set returns exactly 1600 entries, each made of three pieces.
 */
package de.tordemex.blockpuzzle.gamepiece

import de.tordemex.blockpuzzle.gamepiece.sets.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GamePieceSetTest {
    @Test
    fun everySetHands1600EntriesOfThreePieces() {
        val sets: List<IGamePieceSet> = listOf(GamePieceSet0004(), GamePieceSet0016(), GamePieceSet0017(),
            GamePieceSet0019(), GamePieceSet0024(), GamePieceSet0026(), GamePieceSet0027(), GamePieceSet0031(),
            GamePieceSet0032(), GamePieceSet0034(), GamePieceSet0040())
        // A piece is '#' and a nonempty name, or ':' and exactly 25 cells, and neither part may
        // hold '#' or ':', so pieces cannot run together; matches needs the whole entry to fit.
        val entry = Regex("(#[^#:]+|:[^#:]{25}){3}")
        for (set in sets) {
            val entries = set.gamePieceSet
            assertEquals(set.javaClass.simpleName, 1600, entries.size)
            entries.forEach { assertTrue("${set.javaClass.simpleName}: $it", entry.matches(it)) }
        }
    }
}
