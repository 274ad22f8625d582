/*
 * Drives StartActivity under Robolectric and checks the cluster screen through its ClusterView,
 * its model and the select target button. Each test starts the activity with start(), taps planets
 * by map coordinates through tap(), and then reads the model and the button state. A test may call
 * start() again to see what a new start loads from the saved planet number.
 */
package de.tordemex.blockpuzzle

import android.os.Looper
import android.view.MotionEvent
import android.widget.Button
import de.tordemex.blockpuzzle.cluster.ClusterView
import de.tordemex.blockpuzzle.persistence.Persistence
import de.tordemex.blockpuzzle.planet.Planet
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private lateinit var activity: StartActivity

    private fun start(): ClusterView {
        activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Runs the work posted to the main looper, so the layout is done and the view has a size
        // before taps are scaled.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById(R.id.clusterView)
    }

    private fun button(): Button = activity.findViewById(R.id.selectTarget)

    /** Touch down and up at a point of the 100 x 100 cluster map. */
    private fun tap(view: ClusterView, x: Float, y: Float) {
        // Pixels per map unit, from the view's smaller side: at 1000 x 800 px the scale is 8, so a
        // tap at (50, 35) lands at (400, 280).
        val scale = minOf(view.width, view.height) / 100f
        // The down event comes first because onTouchEvent returns true for it, so the view also
        // gets the up event, which is the only one that selects.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * scale, y * scale, 0))
        }
    }

    private fun tap(view: ClusterView, planet: Planet) = tap(view, planet.x.toFloat(), planet.y.toFloat())

    @Test
    fun startShowsClusterWithFirstPlanetAsPlayersPlanet() {
        val model = start().model
        assertTrue(model.planets.size > 1)
        assertSame(model.planets[0], model.planet)
        assertFalse(button().isEnabled)
    }

    @Test
    fun savedPlanetIsPlayersPlanet() {
        Persistence(RuntimeEnvironment.getApplication()).savePlanetNumber(3)
        assertEquals(3, start().model.planet.number)
    }

    @Test
    fun tappedPlanetBecomesPlayersPlanetAcrossStarts() {
        val view = start()
        val model = view.model
        val first = model.planets[4]
        val second = model.planets[2]
        tap(view, first)
        tap(view, second)
        assertSame(second, model.selectedPlanet)
        assertTrue(button().isEnabled)
        // The own planet, the planet tapped before and the selected planet get three different
        // colours, so the first tap's selection was replaced.
        assertEquals(3, setOf(model.getColor(model.planet), model.getColor(first), model.getColor(second)).size)

        button().performClick()
        assertSame(second, model.planet)
        assertNull(model.selectedPlanet)
        assertFalse(button().isEnabled)
        // A new start reads the saved number back, so the choice lasts beyond the activity.
        assertEquals(second.number, start().model.planet.number)
    }

    @Test
    fun tapOnEmptySpaceOrOwnPlanetSelectsNothing() {
        val view = start()
        val model = view.model
        val own = model.planet
        tap(view, model.planets[2])
        // Map point (50, 35) is 20 units from planet 2 and about 21 from planet 4, both beyond the
        // radius of 8, so this tap clears the selection.
        tap(view, 50f, 35f)
        assertNull(model.selectedPlanet)
        assertFalse(button().isEnabled)
        // With nothing selected, selectTarget keeps the player's planet.
        button().performClick()
        assertSame(own, model.planet)

        tap(view, model.planets[2])
        tap(view, own)
        assertNull(model.selectedPlanet)
        assertFalse(button().isEnabled)
    }
}
