/*
 * A mutable holder that the adapter edits in place and the presenter reads when submitting.
 */
package com.cydefen.phoenix.modules.order.evaluate

/** One order line to evaluate: its product image [url], the buyer's text and photo. */
class EvaluateItem {
    var url: String? = null
    var content: String? = null
    val image = Image()

    class Image {
        var url: String? = null
    }
}
