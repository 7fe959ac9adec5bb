package com.cydefen.phoenix.event

/** The end of a payment; [source] is the screen that started it. */
class PayResultEvent(val isSuccess: Boolean, val source: Any? = null)
