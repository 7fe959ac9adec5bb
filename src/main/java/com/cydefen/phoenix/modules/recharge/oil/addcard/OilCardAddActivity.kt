/*
 * Collects an oil card number, its confirmation, a remark, a phone number and one of two card
 * types, then passes them to the injected presenter. The type field records which of the two
 * toggle views is chosen. initClick paints both views from type, and each toggle click updates
 * type and repaints them. The presenter replies through showMsg with a message or through
 * loadOilCardSuccess, which closes the screen.
 */
package com.cydefen.phoenix.modules.recharge.oil.addcard

import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityOilCardBinding
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class OilCardAddActivity : BaseActivity<OilCardAddContract.View, OilCardAddPresenter>(), OilCardAddContract.View {

    @Inject
    lateinit var presenter: OilCardAddPresenter
    /**
     * Set to 1 or 2 by the two toggles and sent as the card type. The default of 1 opens the
     * screen with the first option highlighted.
     */
    var type : Int = 1
    private var phone : String = ""


    /**
     * The first access inflates the layout and makes it the content view. That first access is the
     * title bar setup in onCreate.
     */
    private val mBinding by lazy { DataBindingUtil.setContentView<ActivityOilCardBinding>(this, R.layout.activity_oil_card) }
    override fun createPresent(): OilCardAddPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is already set whenever the base
        // class calls createPresent. Reading it earlier would throw
        // UninitializedPropertyAccessException.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.titleBar,"添加加油卡",this)
        initClick()
        initData()
        initListener()
    }


    private fun initData() {

    }

    private fun initClick() {
        // Paints the starting state from type. With type = 1, the first view gets the yellow
        // background and white text, and the second gets the plain background and black text.
        mBinding.tvOilTypeOne.setBackgroundResource(if (type == 1)  R.drawable.ic_oil_type_bg_yellow else R.drawable.ic_oil_type_bg)
        mBinding.tvOilTypeTwo.setBackgroundResource(if (type == 2)  R.drawable.ic_oil_type_bg_yellow else R.drawable.ic_oil_type_bg)
        mBinding.tvOilTypeOne.setTextColor(if (type == 1) Color.WHITE else Color.BLACK)
        mBinding.tvOilTypeTwo.setTextColor(if (type == 2) Color.WHITE else Color.BLACK)
        mBinding.tvOilTypeOne.setOnClickListener (object  :View.OnClickListener{
            override fun onClick(view: View) {
                type = 1
                mBinding.tvOilTypeOne.setBackgroundResource(R.drawable.ic_oil_type_bg_yellow)
                mBinding.tvOilTypeOne.setTextColor(Color.WHITE)

                mBinding.tvOilTypeTwo.setBackgroundResource(R.drawable.ic_oil_type_bg)
                mBinding.tvOilTypeTwo.setTextColor(Color.BLACK)

            }

        })

        mBinding.tvOilTypeTwo.setOnClickListener (object  :View.OnClickListener{
            override fun onClick(view: View) {
                type = 2
                mBinding.tvOilTypeOne.setBackgroundResource(R.drawable.ic_oil_type_bg)
                mBinding.tvOilTypeOne.setTextColor(Color.BLACK)
                mBinding.tvOilTypeTwo.setBackgroundResource(R.drawable.ic_oil_type_bg_yellow)
                mBinding.tvOilTypeTwo.setTextColor(Color.WHITE)

            }

        })
        mBinding.btnSubmit.setOnClickListener (object  :View.OnClickListener{
            override fun onClick(view: View) {
                var cardNum = mBinding.etOilCardNum.text.toString()
                var confirmCardNum = mBinding.etConfirmationOilCardNum.text.toString()
                var remark  = mBinding.etRemark.text.toString()
                phone = mBinding.etPhoneNum.text.toString()
                // Only blankness is checked here. Both card numbers go to addOilCard, so any check
                // that they match happens there.
                if (cardNum.isNullOrBlank() || confirmCardNum.isNullOrBlank()) {
                    ToastUtils.showToast(this@OilCardAddActivity,"请正确输入加油卡号")
                    return
                }
                if (phone.isNullOrBlank()) {
                    ToastUtils.showToast(this@OilCardAddActivity,"手机号不能为空")
                    return
                }
                presenter.addOilCard(cardNum,confirmCardNum,type,remark,phone)
            }

        })

    }


    override fun loadOilCardSuccess() {
        finish()
    }

    private fun initListener() {

    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }

    /**
     * Uses RxLifecycle's bindToLifecycle so streams the presenter composes with this transformer
     * end with this activity.
     */
    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }


}
