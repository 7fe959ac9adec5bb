/*
 * Shows a form that edits the identification object of the host IdentificationActivity through
 * data binding. Injected pickers for ID type, sex and region, plus a date picker for the expiry
 * date, write their choices straight into that shared object. Injection in onCreate must come
 * before onCreateView, which wires the listeners and asks the presenter for local areas. The
 * presenter answers through loadLocalAreas, which fills the region dialog. A chosen ID type is
 * also passed on through identifyChangeCallback.
 */
package com.cydefen.phoenix.modules.identification.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.utils.ActivityUtils
import com.cydefen.basecore.utils.TimeUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.customview.CustomDatePicker
import com.cydefen.phoenix.customview.dialog.AddressSelectorDialog
import com.cydefen.phoenix.customview.dialog.IdentifyChooseDialog
import com.cydefen.phoenix.customview.dialog.SexChooseDialog
import com.cydefen.phoenix.databinding.FragmentIdentifyMsgBinding
import com.cydefen.phoenix.modules.identification.IdentificationActivity
import com.cydefen.phoenix.pojo.LocalArea
import com.trello.rxlifecycle2.LifecycleTransformer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class IdentifyMsgFragment @Inject constructor() : BaseFragment<IdentifyMsgContract.View, IdentifyMsgPresenter>(), IdentifyMsgContract.View {
    @Inject
    lateinit var presenter: IdentifyMsgPresenter
    @Inject
    lateinit var mIdentifyChooseDialog: IdentifyChooseDialog
    @Inject
    lateinit var mSexChooseDialog: SexChooseDialog
    @Inject
    lateinit var mAreaDialog: AddressSelectorDialog
    private lateinit var mDatePicker: CustomDatePicker
    private lateinit var mBinding: FragmentIdentifyMsgBinding
    /**
     * Set by the host; it gets the same type value that is written into authType, and nothing is
     * sent if it is null.
     */
    var identifyChangeCallback: ((Int) -> Unit)? = null
    /**
     * Today's date as "yyyy-MM-dd", computed once when the fragment object is built; the expiry
     * picker opens on it.
     */
    private var now = TimeUtils.format(Date(), SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter and the dialogs are set by the
        // time base-class code may ask for them; reading a lateinit field earlier throws.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentIdentifyMsgBinding.inflate(inflater, container, false)
        ActivityUtils.setTransparentStatusBar(activity)
        // If activity is null, identification stays null, and every ?. write below does nothing.
        mBinding.identification = (activity as IdentificationActivity?)?.identification
        initDateDialog()
        initListener()
        presenter.loadLocalAreas()
        return mBinding.root
    }

    private fun initDateDialog() {
        // Dates can be picked from 1950-01-01 00:00 to 2090-01-01 00:00, and the picker hands back
        // "yyyy-MM-dd HH:mm".
        mDatePicker = CustomDatePicker(context, object : CustomDatePicker.OnDateSelectedListener {
            override fun onDateSelected(data: String) {
                // keep only the date part of "yyyy-MM-dd HH:mm"
                mBinding.identification?.expiryDate = data.split(" ")[0]
            }
        }, "1950-01-01 00:00", "2090-01-01 00:00")
        mDatePicker.setShowTime(false)
        mDatePicker.setLoop(false)
    }

    private fun initListener() {
        mIdentifyChooseDialog.setIdentifyChooseCallback {
            type -> mBinding.identification?.authType = type
            identifyChangeCallback?.invoke(type)
        }
        mSexChooseDialog.setSexChooseCallback {
            sex -> mBinding.identification?.sex = sex
        }
        mAreaDialog.setOnAddressSelectListener(object : AddressSelectorDialog.OnAddressSelectListener {
            // Only the ids are stored in the model; the names appear only in tvArea, joined by
            // single spaces.
            override fun onAddressSelected(province: String, city: String, area: String, provinceId: Int, cityId: Int, areaId: Int) {
                mBinding.identification?.proId = provinceId
                mBinding.identification?.cityId = cityId
                mBinding.identification?.areaId = areaId
                mBinding.tvArea.text = "%s %s %s".format(province, city, area)
            }
        })
        mBinding.tvIdentify.setOnClickListener {
            mIdentifyChooseDialog.show(childFragmentManager, "identify")
        }
        mBinding.tvArea.setOnClickListener {
            mAreaDialog.showDialog(childFragmentManager)
        }
        mBinding.tvExpiryDate.setOnClickListener {
            // Each opening starts from the date captured in now, not from an expiry date already
            // chosen.
            mDatePicker.show(now)
        }
    }

    override fun loadLocalAreas(areas: List<LocalArea>?) {
        // The list is handed over as received, null included.
        mAreaDialog.setLocalAreas(areas)
    }

    override fun createPresent(): IdentifyMsgPresenter {
        return presenter
    }

    /**
     * Gives the presenter the RxLifecycle transformer of this fragment, so its streams can be tied
     * to the fragment's lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }
}
