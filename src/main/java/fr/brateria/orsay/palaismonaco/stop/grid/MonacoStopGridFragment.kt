package fr.brateria.orsay.palaismonaco.stop.grid

import com.aldenor.orpheodroidui.stop.list.ListAdapter
import com.aldenor.orpheodroidui.stop.list.grid.StopGridFragment

/**
 * Overrider du comportement de StopGridFragment
 */
open class MonacoStopGridFragment: StopGridFragment() {

    /**
     * Remplacer la fabrique d'items de l'adaptateur par GridItemHolderFactory
     */
    override fun buildAdapter(): ListAdapter {
        val adapter = super.buildAdapter()
        // Replaced after super builds the adapter so its other settings are kept.
        adapter.itemHolderFactory = GridItemHolderFactory()
        return adapter
    }

    /**
     * Mettre à jour la taille des items de manière différée,
     * via un post sur la vue
     */
    override fun updateItemsSize(onConfigurationChanged: Boolean) {
        // The resize runs later on the UI thread. If there is no view, nothing is resized.
        this.view?.post {
            super.updateItemsSize(onConfigurationChanged)
        }
    }
}
