/*
 * Hosts an injected product-list fragment and drives its query from a keyword box and an optional
 * row of third-level category tabs. Intent extras supply the second-level id, the preselected
 * third-level id and the tab list. onCreate injects first, then loads the fragment, wires the
 * listeners and only then builds the tabs, because adding a selected tab fires the listener that
 * runs the search. Event-bus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.cydefen.phoenix.modules.main.classify.second.search

import android.annotation.SuppressLint
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.view.View
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityClassifyThirdBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.modules.search.products.ProductsFragment
import com.cydefen.phoenix.pojo.ClasThird
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassifyThirdActivity : BaseActivity<ClassifyThirdContract.View, ClassifyThirdPresenter>(), ClassifyThirdContract.View {

    @Inject
    lateinit var presenter: ClassifyThirdPresenter

    override var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var fragment: ProductsFragment

    private lateinit var binding: ActivityClassifyThirdBinding

    override fun createPresent(): ClassifyThirdPresenter {
        return presenter
    }

    /**
     * Missing extras default to 0, so with no clasThirdId the inserted "all" tab (id 0) is the one
     * preselected.
     */
    val clasSecondId: Int by lazy { intent.getIntExtra("clasSecondId", 0) }
    val clasThirdId: Int by lazy { intent.getIntExtra("clasThirdId", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter and fragment are set before any
        // base-class code reads them.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_classify_third)
        TitleBarHelper.setup(this, binding.llSearch)
        EventBusHelper.register(this)
        // The endpoint is set before the fragment is attached; keyword and category ids are pushed
        // in later.
        fragment.url = "product/queryProductList"
        loadRootFragment(R.id.fl_container, fragment)
        bindListeners()
        initTabs()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    @SuppressLint("CheckResult", "AutoDispose")
    private fun bindListeners() {
        // After 200 ms without typing, the text overwrites the fragment's keyword without
        // searching; the subscription ends at DESTROY.
        RxTextView.textChanges(binding.etKeyword)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribe {
                    fragment.keyword = it.toString()
                }
        binding.tvSearch.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // isBlank rejects both empty and whitespace-only input.
                    if (binding.etKeyword.text.isBlank()) {
                        showMsg("请输入搜索关键词")
                        return
                    }
                    // The debounced keyword may not have caught up with the last keystrokes yet.
                    fragment.keyword = binding.etKeyword.text.toString()
                    fragment.search()
                }
            })
        }
        binding.ivBack.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        }
        binding.ivClear.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The cleared text goes through the debounced stream, so the fragment's
                    // keyword empties about 200 ms later.
                    binding.etKeyword.setText("")
                }
            })
        }

    }

    private fun initTabs() {
        val list: ArrayList<ClasThird>? = intent.getParcelableArrayListExtra("clasThird")
        // Without a tab list the row is hidden and one search runs with a null third-level id.
        if (list == null || list.isEmpty()) {
            binding.tabLayout.visibility = View.GONE
            search()
            return
        }
        // Leading "all" tab with id 0
        list.add(0, ClasThird(0, 0, 0, "全部", 0, 0))
        // The listener is attached before the tabs are added, so the tab added as selected
        // triggers the first search.
        bindTabSelection(list)
        addTabs(list)
    }

    private fun bindTabSelection(list: ArrayList<ClasThird>) {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Positions index the list including the leading "all" item, so tab 0 searches
                    // with id 0.
                    search(list[tab.position].id)
                }
            }
        })
    }

    private fun addTabs(list: ArrayList<ClasThird>) {
        for (item in list) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item.name), item.id == clasThirdId)
        }
    }

    private fun search(clasThirdId: Int? = null) {
        // A null third-level id (no tab row) is kept distinct from the "all" tab's 0.
        fragment.refreshClasId(clasSecondId, clasThirdId)
        fragment.search()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun getProdType(event: ProdTypeEvent?) {
        // Only opens the loading dialog; the event's content is not read.
        showLoadingDialog(this)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
