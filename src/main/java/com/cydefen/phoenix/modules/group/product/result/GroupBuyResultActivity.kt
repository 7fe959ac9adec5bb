/*
 * Shows the result of a group purchase, choosing a success or a failure layout in onCreate from
 * intent extras. On success it asks the presenter for the group result by pay code. The presenter
 * answers through loadGroupResult, which starts a countdown to the group's end, shows how many
 * people are still missing and fills the member grid. That call also stores the order code the
 * share button needs, and sharing returns content through toShare. Each instance inflates one
 * layout, so success-only methods must not touch mFailedBinding's screen or the reverse.
 */
package com.cydefen.phoenix.modules.group.product.result

import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.GridLayoutManager
import com.cydefen.basecore.custom.view.recyclerview.DividerGridItemDecoration
import com.cydefen.basecore.utils.SpanUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityGroupBuyFailedBinding
import com.cydefen.phoenix.databinding.ActivityGroupBuySuccessBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.pojo.GroupResult
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.utils.ColorResources
import com.cydefen.phoenix.utils.CountDownHelper
import com.cydefen.phoenix.utils.ShareHelper
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.Lazy
import java.text.NumberFormat
import javax.inject.Inject

class GroupBuyResultActivity : BaseActivity<GroupBuyResultContract.View, GroupBuyResultPresenter>(), GroupBuyResultContract.View {

    @Inject
    lateinit var  presenter : GroupBuyResultPresenter
    @Inject
    lateinit var  mAdapter: Lazy<SuccessAdapter>
    private  var  timer : CountDownTimer?=null
    private var  orderCode : String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because createPresent returns the lateinit
        // presenter, which would throw if read before injection.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        if (this.isSuccess){
            initSuccessView();
        }else {
            initFailedView();
        }
        EventBusHelper.notifyUpdate();
    }
  override  fun  onDestroy()
  {
      // The timer exists only after a success result arrived; cancelling it stops ticks from
      // writing into views of a destroyed activity.
      if(timer!=null) timer!!.cancel()
      super.onDestroy()

  }




    private fun  initSuccessView()
    {
        mSuccessBinding = DataBindingUtil.setContentView(this@GroupBuyResultActivity,R.layout.activity_group_buy_success)
        initSuccessTitle()
        initRv()
        initNumberFormat()
        initClick()
        // payCode comes from the intent extra and may be null if the caller did not supply it.
        presenter.getGroupResult(payCode)

    }
    private  fun  initSuccessTitle(){
        var title : String = if (this.isCreate)  "发起拼团成功"else  "参与拼团成功"
        TitleBarHelper.initTitleBar(mSuccessBinding.title.root,title,this@GroupBuyResultActivity)
        mSuccessBinding.tvStatus.text=title
    }
    private  fun  initClick()
    {
        mSuccessBinding.btnShare.setOnClickListener {
            // orderCode stays null until loadGroupResult has run, so a tap before the result
            // arrives only shows a waiting message.
            if (orderCode!=null) presenter.shareOrder(4,orderCode!!)
            else showMsg("获取团购信息中")

        }

    }
    private fun  initFailedView()
    {
        mFailedBinding = DataBindingUtil.setContentView(this@GroupBuyResultActivity,R.layout.activity_group_buy_failed)
        initFailedTitle()
        mFailedBinding.btnBack.setOnClickListener {
            finish()
        }
    }
    private  fun  initFailedTitle(){
        var title : String = if (this.isCreate)  "发起拼团失败"else  "参与拼团失败"
        TitleBarHelper.initTitleBar(mFailedBinding.title.root,title,this@GroupBuyResultActivity)
        mFailedBinding.tvStatus.text=title
    }

    private  fun  initRv(){
        // Dagger's Lazy creates the adapter on the first get and returns that same instance later,
        // so loadMembers fills the adapter attached here.
        mSuccessBinding.recyclerView.adapter=mAdapter.get()
        val drawableRes : Int = R.drawable.divider_transparent_5
        val itemDecoration : DividerGridItemDecoration = DividerGridItemDecoration( this@GroupBuyResultActivity)
        itemDecoration.setDrawable(ResourcesCompat.getDrawable(resources, drawableRes, null))
        mSuccessBinding.recyclerView.addItemDecoration(itemDecoration)
    }
    /**
     * Pads each countdown field to two digits, e.g. 7 minutes formats as "07".
     */
    private  fun  initNumberFormat(){
        mNumberFormat.isGroupingUsed=true
        mNumberFormat.maximumIntegerDigits=2
        mNumberFormat.minimumIntegerDigits=2

    }
    override  fun  toShare( data : ShareContent?)
    {
        if(data!=null) ShareHelper.share(this@GroupBuyResultActivity,data.title,data.imgUrl,data.linkUrl,data.desc,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)


    }
    override fun loadGroupResult(data: GroupResult?) {
        if(data!=null){
        initTimer(data)
        initTips(data)
        loadMembers(data)
            }
    }

    private  fun  loadMembers(data: GroupResult)
    {

        orderCode=data.orderCode
        mAdapter.get().setData(data.groupCus)

        // More than five members gives five columns, so eight members wrap into two rows.
        // Otherwise there is one column per member, e.g. three members give three columns. A null
        // or empty list still gets one column, since a grid needs at least one span.
        if((data.groupCus?.size ?: 0)>5) mSuccessBinding.recyclerView.layoutManager=GridLayoutManager(this@GroupBuyResultActivity, 5)
        else  mSuccessBinding.recyclerView.layoutManager=GridLayoutManager(this@GroupBuyResultActivity, maxOf(data.groupCus.orEmpty().size, 1))
    }
    private  fun  initTips(data: GroupResult)
    {
        // Only the missing-member count sxNum takes the highlight color; the text around it is
        // drawn dark.
        mSuccessBinding.tvRemainNum.text= SpanUtils().append("还差").setForegroundColor(Color.parseColor("#020202")).append(String.format("%d",data.sxNum)).setForegroundColor(ColorResources.numberColor()).append("人，赶快邀请好友来拼单吧").setForegroundColor(Color.parseColor("#020202")).create()
    }

    private  fun  initTimer(data: GroupResult)
    {
        // Remaining time is overTime minus the current wall-clock millis, so overTime is read as
        // epoch milliseconds.
        timer= CountDownHelper.start(data.overTime-System.currentTimeMillis(),object :CountDownHelper.CountDownCallback{
            override fun onTick(hour: Int, minute: Int, second: Int) {

                mSuccessBinding.tvCountDown.text=String.format("%s:%s:%s",mNumberFormat.format(hour),mNumberFormat.format(minute),mNumberFormat.format(second))
            }

            override fun onFinish() {

                // Sets the display to zero explicitly when the countdown ends.
                mSuccessBinding.tvCountDown.text="00:00:00"
            }
        })
    }







    override fun createPresent(): GroupBuyResultPresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return  bindToLifecycle<T>();
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this@GroupBuyResultActivity,msg)
    }



    private lateinit var mSuccessBinding: ActivityGroupBuySuccessBinding
    private lateinit var mFailedBinding: ActivityGroupBuyFailedBinding
    /**
     * Lazy delegates read the intent extras on first access and cache the value; missing booleans
     * default to false, which selects the failed view.
     */
    private val payCode by lazy { intent.getStringExtra("payCode") }
    private val isSuccess : Boolean  by lazy { intent.getBooleanExtra("isSuccess",false) }
    private val isCreate : Boolean  by lazy { intent.getBooleanExtra("isCreate",false)}
    private var mNumberFormat: NumberFormat = NumberFormat.getNumberInstance();

}
