/*
 * Shows top-level classification names in a single-choice list and embeds a second-level fragment
 * that shows the children of the selected row. Injection runs in onCreate. The views, title bar,
 * embedded fragment, list and search button are set up in onCreateView. Data is only requested
 * when lazyLoadData calls presenter.start. The presenter then calls loadClassifications with the
 * row names and the full entries. Tapping a row refreshes the embedded fragment with that entry's
 * second-level items.
 */
package com.cydefen.phoenix.modules.main.classify

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.FragmentClassifyFirstBinding
import com.cydefen.phoenix.modules.main.classify.second.ClassifySecondFragment
import com.cydefen.phoenix.modules.search.SearchActivity
import com.cydefen.phoenix.pojo.ClasFirst
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import dagger.Lazy
import javax.inject.Inject

class ClassifyFirstFragment @Inject constructor() : BaseFragment<ClassifyFirstContract.View, ClassifyFirstPresenter>(), ClassifyFirstContract.View {

    @Inject
    lateinit var presenter: ClassifyFirstPresenter
    @Inject
    lateinit var secondFragment: Lazy<ClassifySecondFragment>

    private lateinit var mBinding: FragmentClassifyFirstBinding
    private lateinit var  classifyFirstAdapter:ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that presenter and secondFragment are set
        // before any base-class code reads them; createPresent returns the lateinit presenter.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun lazyLoadData() {
        presenter.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentClassifyFirstBinding.inflate(inflater, container, false)
        activity?.let {
            TitleBarHelper.setup(it,mBinding.llSearch)
        }
        // dagger.Lazy returns the same instance on every get(), so the fragment placed here is the
        // one that loadClassifications refreshes later.
        replaceFragment(R.id.fl_container,secondFragment.get())
        initListView()
        initListener()
        return mBinding.root
    }
    private fun initListener(){
        mBinding.tvSearch.setOnClickListener {
            // The extra key "keyword" carries whatever text the field holds at click time,
            // including an empty string.
            val searchIntent = Intent().putExtra("keyword",mBinding.etKeyword.text.toString())
            context?.let {
                ActivityUtils.startActivity(it,SearchActivity::class.java,searchIntent)
            }
        }
    }
    private fun initListView(){
        context?.let {
            classifyFirstAdapter = ArrayAdapter(it, R.layout.item_classify_first)
            mBinding.lvClassifyFirst.adapter = classifyFirstAdapter
            mBinding.lvClassifyFirst.choiceMode = ListView.CHOICE_MODE_SINGLE
            // Row 0 is checked up front to match loadClassifications, which first shows the
            // children of entry 0.
            mBinding.lvClassifyFirst.setItemChecked(0,true)
        }
    }


    override fun loadClassifications(clasFirst: List<String>?,data:List<ClasFirst>?) {
        clasFirst?.let{
            // addAll appends rather than replaces, so a second callback would list the names
            // twice.
            classifyFirstAdapter.addAll(clasFirst)
            classifyFirstAdapter.notifyDataSetChanged()
        }
        data?.let {
            if (it.isNotEmpty()){
                secondFragment.get().refreshData(it[0].secondClassifyMains)
                // The row index position is used directly as an index into data, so clasFirst and data
                // are expected to share order and length.
                mBinding.lvClassifyFirst.setOnItemClickListener { _, _, position, _ ->
                    secondFragment.get().refreshData(data[position].secondClassifyMains)
                }
            }
        }

    }


    override fun createPresent(): ClassifyFirstPresenter {
        return presenter
    }

    /**
     * Uses rxlifecycle's bindToLifecycle, so presenter streams composed with it end with this
     * fragment's lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return this.bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }
}
