/*
 * Lets the user pick a saved bankcard from a bottom, full-width list, reports the choice through
 * itemClickListener and offers a button to add a new card. onCreate injects the presenter and
 * adapter. initView wires the list and buttons and asks the presenter for cards, which arrive
 * through loadBankcard. An OK result reaching onActivityResult triggers a refetch, so a newly
 * added card shows up in the list.
 */
package com.cydefen.phoenix.modules.bankcard.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.base.BaseCoreDialog
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseDialog
import com.cydefen.phoenix.common.contract.BankCardListContract
import com.cydefen.phoenix.databinding.DialogBankcardBinding
import com.cydefen.phoenix.modules.bankcard.adding.BankcardAddingActivity
import com.cydefen.phoenix.pojo.Bankcard
import com.cydefen.phoenix.utils.ActivityUtils
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class BankcardDialog @Inject constructor()
    : BaseDialog<BankCardListContract.View, BankcardPresenter>(), BankCardListContract.View{
    @Inject
    lateinit var presenter: BankcardPresenter
    @Inject
    lateinit var mAdapter: BankcardAdapter
    var itemClickListener:((Bankcard)->Unit)? = null

    private lateinit var binding:DialogBankcardBinding
    override fun createPresent(): BankcardPresenter {
        return  presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede super.onCreate so that the lateinit presenter is set before
        // createPresent can return it.
        component.inject(this)
        super.onCreate(savedInstanceState)
        val args = Bundle()
        args.putBoolean("is_full_width", true)
        args.putInt("pop_direction", Gravity.BOTTOM)
        args.putInt("pop_animation", R.style.SelectAddressStyle)
        // A fresh Bundle overwrites any caller-supplied arguments, leaving only these display
        // options.
        arguments = args
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBankcardBinding.inflate(inflater,container,false)
        initRv()
        initListener()
        presenter.fetchBankcard()
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, not request code 4096, so any OK result delivered here
        // reloads the list.
        if (resultCode == Activity.RESULT_OK){
            presenter.fetchBankcard()
        }
    }

    private fun initRv() {
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter.setOnItemClickListener(object :SimpleItemClickListener(){
            override fun onItemClick(view: View?, position: Int) {
                // The listener is read at click time, so it may be assigned after the view is
                // built, and a null listener makes clicks do nothing. Because position indexes
                // mAdapter.data, it refers to the list last passed to setData.
                itemClickListener?.let {
                    it(mAdapter.data[position])
                }
            }
        })
    }
    private fun initListener() {
        binding.addBankcard.setOnClickListener {
            // The dialog itself is passed as the starter, along with request code 4096.
            ActivityUtils.startActivityForResult(this, BankcardAddingActivity::class.java, 4096)
        }
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    override fun loadBankcard(data: List<Bankcard>?) {
        // Replaces the adapter's rows on each fetch, including the refetch after a card is added.
        // data may be null.
        mAdapter.setData(data)
    }

    fun show(fragmentManager: FragmentManager) {
            this.show(fragmentManager, "bankcard")
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return this.bindToLifecycle<T>()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }

}
