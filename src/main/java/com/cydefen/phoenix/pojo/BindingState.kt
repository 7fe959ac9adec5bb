/*
 * Holds two nullable flags, bindQq and bindWx; null means not set.
 */
package com.cydefen.phoenix.pojo

class BindingState {
    var bindQq: Boolean? = null
    var bindWx: Boolean? = null
}
