/*
 * Sets up the start screen by linking a ClusterView to its parent layout and its select-target
 * button, then giving it a ClusterViewModel built from stored planet data. The button's click only
 * hands off to the view's selectTarget.
 */
package de.tordemex.blockpuzzle

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import de.tordemex.blockpuzzle.cluster.ClusterView
import de.tordemex.blockpuzzle.cluster.ClusterViewModel
import de.tordemex.blockpuzzle.persistence.Persistence
import de.tordemex.blockpuzzle.persistence.PlanetAccess

class StartActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        // The view also keeps a reference to the button, besides the click listener set below.
        findViewById<ClusterView>(R.id.clusterView).setClusterViewParent(findViewById<LinearLayout>(R.id.clusterViewParent))
        findViewById<ClusterView>(R.id.clusterView).setSelectTargetButton(findViewById<Button>(R.id.selectTarget))
        findViewById<Button>(R.id.selectTarget).setOnClickListener { findViewById<ClusterView>(R.id.clusterView).selectTarget() }

        // One Persistence instance is shared by PlanetAccess and the view model.
        val persistence = Persistence(this)
        val planetAccess = PlanetAccess(persistence)
        // Both planet lookups run once, when the activity is created.
        findViewById<ClusterView>(R.id.clusterView).setModel(
            ClusterViewModel(planetAccess.getPlanets(), planetAccess.getPlanet(), persistence, resources))
    }
}
