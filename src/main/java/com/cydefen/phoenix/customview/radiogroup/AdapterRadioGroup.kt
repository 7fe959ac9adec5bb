/*
 * Fills a RadioGroup with one child view per adapter item. Assigning an adapter registers this
 * group as its data-change listener and rebuilds the children, and each later onChanged call
 * rebuilds them again.
 */
package com.cydefen.phoenix.customview.radiogroup

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * 由 RadioGroupAdapter 提供子项的 RadioGroup，数据变化时重建全部子项
 */

class AdapterRadioGroup<T> : RadioGroup,RadioGroupAdapter.OnDataChangedListener{
    override fun onChanged() {
        refreshViews()
    }

    constructor(context: Context)
            :super(context,null)

    constructor(context: Context, attributeSet: AttributeSet?)
            :super(context,attributeSet)

    var adapter:RadioGroupAdapter<T>? = null
    set(value) {
        field=value
        value?.setMOnDataChangedListener(this)
        refreshViews()
    }

    private fun refreshViews(){
        // Every refresh removes all existing children first, so a null adapter leaves the group
        // empty.
        removeAllViews()
        val currentAdapter=adapter
        if (currentAdapter!=null){
            (0 until currentAdapter.getCount()).forEach {i ->
                addView(currentAdapter.getView(this,i,currentAdapter.getItem(i)))
            }
        }
    }
}
