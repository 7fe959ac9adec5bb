/*
 * Carried by SecKillCallbackEvent so a purchase can report back.
 */
package com.cydefen.phoenix.event

interface SecKillCallback {
    /** [count] pieces of the flash-sale product at [itemPosition] were bought. */
    fun secKillCallback(itemPosition: Int, count: Int)
}
