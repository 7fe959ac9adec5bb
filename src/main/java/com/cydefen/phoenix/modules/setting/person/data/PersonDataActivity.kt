package com.cydefen.phoenix.modules.setting.person.data

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.cydefen.basecore.custom.view.dialog.ChooseImageDialog
import com.cydefen.basecore.listener.SimpleTitleBarClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityPersonDataBinding
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.bumptech.glide.Glide
import com.trello.rxlifecycle2.LifecycleTransformer
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import java.io.File
import javax.inject.Inject

/**
 * 个人资料
 */
class PersonDataActivity : BaseActivity<PersonDataContract.View, PersonDataPresenter>(), PersonDataContract.View, ChooseImageDialog.OnDialogClickListener {

    @Inject
    lateinit var presenter: PersonDataPresenter
    @Inject
    lateinit var mImageDialog: ChooseImageDialog//修改头像的对话框

    override var loadingDialog: LoadingDialog?=null

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    override fun createPresent(): PersonDataPresenter {
        return presenter
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    private lateinit var binding: ActivityPersonDataBinding

    private var headUrl : String? = null    //修改后的头像图片路径

    private var newRefereeName = "" //推荐人的真实姓名

    override fun getNewRefereeName(): String {
        return newRefereeName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is already set if the base class
        // calls createPresent there. Reading an unset lateinit throws.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_person_data)
        initTitle()
        initData()
        initListener()
    }

    private fun initTitle(){
        TitleBarHelper.setup(this,binding.title)
        binding.title.setOnTitleBarClickListener(object : SimpleTitleBarClickListener(){
            override fun onLeftClick(view: View) {
                finish()
            }

            override fun onRightClick(view: View) {
                val referee = binding.tvReferee.text.toString()
                // Only an 11-digit referee is sent. Any other text, such as an already-saved
                // referee name, is sent as an empty string.
                if(referee.matches(Regex("[0-9]{11}"))){
                    presenter.updateUserInfo(headUrl,binding.etNickname.text.toString(),binding.tvReferee.text.toString())
                }else{
                    presenter.updateUserInfo(headUrl,binding.etNickname.text.toString(),"")
                }
            }
        })
    }

    private fun initData(){
        val user = UserHelper.getUser()
        loadImage(user?.headurl)
        binding.etNickname.setText(user?.nickName)
        binding.tvReferee.setText(user?.refereeName)

        // A null user or a null refereeName also counts as having a referee, so the field is
        // locked.
        if(!user?.refereeName.equals("")){
            //已经有推荐人的
            binding.tvReferee.isFocusable = false
            binding.tvReferee.isClickable = false
        }else{
            //没有推荐人的
            binding.tvReferee.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                validateReferee(hasFocus)
            }

            binding.tvReferee.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    //当键盘点击完成按钮的时候，如果内容不为空则进行验证，不用判断是否含有焦点
                    val referee = binding.tvReferee.text.toString()
                    // On Done, blank input is not validated, so no error toast appears. Leaving
                    // the field still validates it.
                    if(referee.isNotBlank()){
                        validateReferee(false)
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default Done
                // handling still runs.
                return@setOnEditorActionListener false
            }

            binding.tvReferee.addTextChangedListener(object:TextWatcher{
                override fun afterTextChanged(s: Editable) {

                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Every edit first clears any red error colour. A lookup runs only once
                    // exactly 11 characters are entered.
                    binding.tvReferee.setTextColor(ContextCompat.getColor(applicationContext, R.color.textBlackColor3))
                    if(s.length == 11){
                        validateReferee(false)
                    }else{
                        binding.llRefereeNickname.visibility = View.GONE
                    }
                }
            })
        }

        // Throws if no user is stored.
        binding.tvInviteCode.text = user!!.inviteCode
    }

    /**
     * Checks run only when focus is lost. With focus, only the text colour is reset. The referee
     * must be 11 digits and must not be the user's own phone number.
     */
    private fun validateReferee(hasFocus:Boolean){
        if(!hasFocus){
            val referee = binding.tvReferee.text.toString()
            val user = UserHelper.getUser()
            if(referee.length == 11 && referee.matches(Regex("[0-9]+"))){
                if (referee==user!!.phone){
                    binding.tvReferee.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_red))
                    showMsg("不能输入自己的电话号码")
                    return
                }else{
                    // A passing number keeps the normal colour. The lookup result arrives in
                    // showRefererNickname.
                    presenter.queryReferee(referee)
                }
            }else{
                binding.tvReferee.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_red))
                showMsg("请填写推荐人的电话号码")
                return
            }
        }
        binding.tvReferee.setTextColor(ContextCompat.getColor(applicationContext, R.color.textBlackColor3))
    }

    override fun showRefererNickname(user: User?) {
        // A null nickName means the lookup failed. Otherwise the real name is shown, falling back
        // to the nickname when the real name is blank.
        if(user?.nickName!=null){
            newRefereeName = user.realName
            binding.llRefereeNickname.visibility = View.VISIBLE
            if(!user.realName.isBlank()){
                binding.tvRefereeNickname.text = user.realName
            }else{
                binding.tvRefereeNickname.text = user.nickName
            }
        }else{
            binding.llRefereeNickname.visibility = View.GONE
            binding.tvReferee.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_red))
            showMsg("错误的电话号码")
        }
    }

    private fun initListener(){
        mImageDialog.listener = this
        binding.llHead.setOnClickListener {
            mImageDialog.show(supportFragmentManager,"imageChoose")
        }
    }

    private fun loadImage(url:String?){
        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .into(binding.ivHead)
    }

    /**
     * Camera results take the same upload path as album results.
     */
    override fun onImageTakenFromCamera(images: Array<out Any>?) {
        onImageTakenFromAlbum(images)
    }

    override fun onImageTakenFromAlbum(images: Array<out Any>?) {
        showLoadingDialog(this)
        // Only the first image is uploaded. A null or empty array, or a first item that is not a
        // File, throws here.
        presenter.uploadHead((images?.get(0)) as File)
        mImageDialog.dismiss()
    }

    override fun uploadSuccessful(headUrl: String?) {
        // headUrl changes only after a successful upload. Until then, saving sends null for the
        // head image.
        if(headUrl != null){
            loadImage(headUrl)
            this.headUrl = headUrl
        }
    }

    override fun editSuccessful() {
        finish()
    }
}
