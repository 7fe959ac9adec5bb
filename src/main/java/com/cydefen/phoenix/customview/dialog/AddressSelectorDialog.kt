/*
 * Walks a tree of LocalArea nodes one level at a time. chosen holds the index tapped at each
 * depth, and the list always shows the children reached by following those indices from the top.
 * Each tap either opens the next level or, after three picks or at a node with no children,
 * reports the names and ids and closes the dialog. initView resets the path, so every showing
 * starts at the top.
 */
package com.cydefen.phoenix.customview.dialog

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.R
import com.cydefen.phoenix.databinding.DialogAddressSelectBinding
import com.cydefen.phoenix.pojo.LocalArea
import javax.inject.Inject

/** Bottom sheet that picks a province, then its city, then its area. */
class AddressSelectorDialog @Inject constructor() : BaseDialogFragment2() {

    interface OnAddressSelectListener {
        fun onAddressSelected(province: String, city: String, area: String, provinceId: Int, cityId: Int, areaId: Int)
    }

    private var listener: OnAddressSelectListener? = null
    private var areas: List<LocalArea> = emptyList()
    /**
     * Holds the index picked at each depth, so its size is the current depth. For example, [3, 1]
     * means the second child of the fourth top-level area.
     */
    private val chosen = mutableListOf<Int>()
    private lateinit var mBinding: DialogAddressSelectBinding

    fun setOnAddressSelectListener(listener: OnAddressSelectListener) {
        this.listener = listener
    }

    fun setLocalAreas(areas: List<LocalArea>?) {
        this.areas = areas.orEmpty()
        // The binding exists only once initView has run. Before that the data is just stored, and
        // it is shown when the view is created.
        if (view != null) showLevel()
    }

    fun showDialog(fm: FragmentManager) {
        // Adding a fragment that is already added would throw, so a second call while the dialog
        // is open does nothing.
        if (!isAdded) show(fm, "addressSelector")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These placement flags are rebuilt on every create and replace any arguments set earlier.
        arguments = Bundle().apply {
            putBoolean("is_full_width", true)
            putInt("pop_direction", Gravity.BOTTOM)
            putInt("pop_animation", R.style.SelectAddressStyle)
        }
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogAddressSelectBinding.inflate(inflater, parent, false)
        chosen.clear()
        mBinding.close.setOnClickListener { dismiss() }
        mBinding.listView.setOnItemClickListener { _, _, position, _ -> choose(position) }
        showLevel()
        return mBinding.root
    }

    /**
     * Follows chosen down the tree and treats a null children list as empty. With chosen empty it
     * returns the top level.
     */
    private fun level(): List<LocalArea> = chosen.fold(areas) { list, i -> list[i].children.orEmpty() }

    private fun showLevel() {
        // The title lists the names picked so far, each followed by a space. Before the first pick
        // it falls back to a fixed prompt.
        mBinding.tvTitle.text = chosen.foldIndexed("") { depth, path, i -> path + pick(depth, i).name + " " }.ifEmpty { "请选择" }
        mBinding.listView.adapter = ArrayAdapter(mBinding.root.context, android.R.layout.simple_list_item_1, level().map { it.name })
    }

    /**
     * Looks up index on the level reached after the first depth picks. So pick(0, i) is a
     * top-level area and pick(1, j) is a child of the first pick.
     */
    private fun pick(depth: Int, index: Int) = chosen.take(depth).fold(areas) { list, i -> list[i].children.orEmpty() }[index]

    private fun choose(position: Int) {
        chosen.add(position)
        // Stops early when the tapped node has no children. For example, a province without cities
        // finishes with chosen of size 1.
        if (chosen.size < 3 && level().isNotEmpty()) return showLevel()
        val picked = chosen.indices.map { pick(it, chosen[it]) }
        val names = picked.map { it.name ?: "" }
        // Missing levels are reported as empty names and id 0. With chosen [3], only the province
        // name and id are real.
        listener?.onAddressSelected(names[0], names.getOrElse(1) { "" }, names.getOrElse(2) { "" },
                picked[0].id, picked.getOrNull(1)?.id ?: 0, picked.getOrNull(2)?.id ?: 0)
        dismiss()
    }
}
