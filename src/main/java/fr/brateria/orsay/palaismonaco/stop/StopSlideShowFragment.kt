package fr.brateria.orsay.palaismonaco.stop

class StopSlideShowFragment : com.aldenor.orpheodroidui.stop.slideshow.StopSlideShowFragment() {

    override fun loadData() {
        super.loadData()
        // On garde uniquement le texte situé avant le premier <hr /> de chaque description
        for (img in this.images) {
            // split always returns at least one element, so firstOrNull never yields null; "a<hr
            // />b" keeps "a".
            val texts = (img.description?:"").split("<hr */>".toRegex())
            img.description = texts.firstOrNull()?:""
        }
    }
}
