package com.cydefen.phoenix.event

/** Asks the app to open a product, whose detail screen depends on the product's type. */
class ProdTypeEvent(val proCode: String?)
