package com.cydefen.phoenix.event

/** Held for the purchase that follows a flash-sale row tap, so it can report back to the row. */
class SecKillCallbackEvent(val itemPosition: Int, val callback: SecKillCallback)
