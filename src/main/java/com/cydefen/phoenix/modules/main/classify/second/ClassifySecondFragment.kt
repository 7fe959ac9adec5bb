/*
 * Shows second-level categories in a three-column grid built in code, and opens the third-level
 * screen when a cell is tapped. Dagger injects the presenter and adapter in onCreate, and
 * onCreateView then wraps that adapter in a new RecyclerView. refreshData swaps the adapter's
 * list, and showMsg shows text as a toast.
 */
package com.cydefen.phoenix.modules.main.classify.second

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.DividerGridItemDecoration
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.modules.main.classify.second.search.ClassifyThirdActivity
import com.cydefen.phoenix.pojo.ClasSecond
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.DensityUtils
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class ClassifySecondFragment @Inject constructor() : BaseFragment<ClassifySecondContract.View, ClassifySecondPresenter>(),ClassifySecondContract.View{


    @Inject
    lateinit var presenter: ClassifySecondPresenter

    @Inject
    lateinit var mAdapter: ClassifySecondAdapter

    lateinit var recyclerView: RecyclerView

    override fun createPresent(): ClassifySecondPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter and mAdapter are already
        // assigned when base-class code runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without an attached context no view is built, null is returned and recyclerView stays
        // unassigned.
        context?.let {
            recyclerView = RecyclerView(it)
            initRv()
            return recyclerView
        }
        return null
    }

    private fun initRv() {
        // Padding is 12dp left, 12dp top, 15dp right and 0 bottom, and turning off clipToPadding
        // lets cells scroll through the padded edge.
        recyclerView.setPadding(DensityUtils.dp2px(12f),DensityUtils.dp2px(12f),DensityUtils.dp2px(15f),0)
        recyclerView.clipToPadding = false
        // Cells fill rows of three, so seven items lay out as 3, 3 and 1.
        val  manager = GridLayoutManager(context,3)
        recyclerView.layoutManager = manager
        recyclerView.adapter = mAdapter
        val itemDecoration = DividerGridItemDecoration(context)
        // A transparent divider spaces the cells without drawing visible lines.
        itemDecoration.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.divider_transparent_15, null))
        recyclerView.addItemDecoration(itemDecoration)
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {
                // The position indexes the adapter's current list, and null data gives a null
                // item.
                val item : ClasSecond? = mAdapter.data?.get(position)
                // Requires thirdClassifyMains to be a non-null ArrayList, or the cast throws. Once
                // the cast succeeds, item is known to be non-null, so item.id needs no safe
                // call.
                var intent = Intent().putParcelableArrayListExtra("clasThird",item?.thirdClassifyMains as ArrayList<out Parcelable>)
                        .putExtra("clasSecondId",item.id)
                // The extras carry the tapped item's third-level list under "clasThird" and its id
                // under "clasSecondId".
                context?.let { ActivityUtils.startActivity(it, ClassifyThirdActivity::class.java,intent) }
            }

        })
    }

    fun refreshData(data : List<ClasSecond>){
        // This only needs the injected adapter, so it can be called before the view exists.
        mAdapter.data = data
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        // Exposes the fragment's lifecycle binding to users of the View contract.
        return  bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context,msg)
    }


}
