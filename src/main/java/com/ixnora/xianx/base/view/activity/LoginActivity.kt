/*
 * Runs the login screen, offering SMS-code login or account/password login, and passes the entered
 * data to the injected presenter. The activity collects and checks input, then calls presenter
 * methods; the presenter answers through the contract callbacks (onSendSmsCodeSuccess,
 * loginSuccess, bandingSettingInfo, onGetHotlineSuccess). Two values are fetched once at startup
 * and cached in fields: the setting info with the agreement URLs, and the hotline number. A tap
 * that needs one of them before it has arrived starts a fetch whose flags tell the callback to
 * finish the action. A Timer drives the 60-second resend countdown for SMS codes, and sticky
 * EventBus messages are shown as success toasts.
 */
package com.ixnora.xianx.base.view.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerLoginComponent
import com.ixnora.xianx.base.contract.LoginContract
import com.ixnora.xianx.base.databinding.ActivityLoginBinding
import com.ixnora.xianx.base.module.LoginModule
import com.ixnora.xianx.base.presenter.LoginPresenter
import com.ixnora.xianx.base.utils.showKeyBoard
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.core.ApplicationRuntime
import com.norterix.baselib.entity.businessbean.AliYunWebTrackingEntity
import com.norterix.baselib.model.MessageEvent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.plugins.setOnTextChange
import com.norterix.baselib.plugins.textColor
import com.norterix.baselib.router.RouterUtils
import com.norterix.baselib.utils.MD5Encode
import com.norterix.baselib.utils.isPhone

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_login.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements LoginContract.IView, so the presenter's results come back through the overridden
 * callbacks below, usually after asynchronous requests.
 */
class LoginActivity : BaseActivity<LoginPresenter>(), LoginContract.IView {


    /**
     * The countdown task currently scheduled on timer; it cancels itself when time reaches zero.
     */
    var task: TimerTask? = null

    /**
     * True means SMS-code mode. It decides which input rows showLoginStyle shows and which branch
     * the login button runs, and tv_change_login_type flips it.
     */
    var isLoginWithCode = true
    /**
     * Seconds left on the resend countdown. The timer task reads and decrements it on the UI
     * thread, and timeCheckCode resets it before each countdown starts.
     */
    var time = 60

    override fun getLayout(): Int {
        return R.layout.activity_login
    }

    /**
     * Injection must happen before setContentView, because the binding reads
     * mPresenter.mPageModel. The content view must be set before initView, because the synthetic
     * view references need the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerLoginComponent.builder()
            .appComponent(mAppComponent)
            .loginModule(LoginModule(this))
            .repositoryModule(RepositoryModule(this))
            .build()
            .inject(this)

        var rootView = DataBindingUtil.setContentView<ActivityLoginBinding>(this, layout)
        rootView.pageModel = mPresenter!!.mPageModel
        rootView.lifecycleOwner = this

        // Registering here delivers any sticky MessageEvent already posted straight to showMsg, on
        // the main thread.
        EventBus.getDefault().register(this)
        initView()
        initData()
    }

    /**
     * The login button starts disabled and is enabled only while iv_service is selected. The
     * send-code button starts disabled until the phone field passes isPhone.
     */
    fun initView() {
        btn_login.isEnabled = false
        showGetCode(false)
        btn_login.setOnClickListener {
            if (isLoginWithCode) {

                //code login
                val inputPhone = input_phonenumber.text.toString()
                // Each check returns from the click lambda only, shows a failure message and makes
                // no presenter call.
                if (!inputPhone.isPhone()) {
                    fail(getString(R.string.login_phone_is_not_correct))
                    return@setOnClickListener
                }
                val inputCodeStr = input_code.text.toString()

                if (TextUtils.isEmpty(inputCodeStr)) {
                    fail(getString(R.string.login_account_code))
                    return@setOnClickListener
                }
                // The phone number is sent as typed, while the code is trimmed; isPhone has
                // already accepted the untrimmed text.
                mPresenter?.loginWithSMS(inputPhone, inputCodeStr.trim())


            } else {
                //pwd login
                val accountStr = input_account.text.toString().trim()
                val pwdStr = input_password.text.toString().trim()

                if (TextUtils.isEmpty(accountStr)) {
                    fail(getString(R.string.login_account_empty))
                    return@setOnClickListener
                }

                if (TextUtils.isEmpty(pwdStr)) {
                    fail(getString(R.string.login_account_password))
                    return@setOnClickListener
                }
                // Only the MD5 hash of the trimmed password reaches the presenter, never the plain
                // text.
                mPresenter?.loginWithPwd(accountStr, MD5Encode.encode(pwdStr))
            }
        }

        // Applies the starting mode (SMS code, since isLoginWithCode starts true) before any
        // toggle happens.
        showLoginStyle()
        setService()
        tv_change_login_type.setOnClick {
            isLoginWithCode = !isLoginWithCode
            showLoginStyle()
        }

        get_code.setOnClick {

            // The field text is sent unchecked here, because get_code is enabled only after the
            // watcher below has seen text that passes isPhone.
            mPresenter?.sendSmsCode("${input_phonenumber.text}")
        }

        input_phonenumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so deleting one digit from a valid number disables the
                // send-code button again.
                val check = s.toString().isPhone()
                showGetCode(check)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        layout_phone.setOnClick {
            input_phonenumber.showKeyBoard()
        }
        layout_password.setOnClick {
            input_password.showKeyBoard()
        }
        layout_account.setOnClick {
            input_account.showKeyBoard()
        }
        layout_code.setOnClick {
            input_code.showKeyBoard()
        }

        iv_service.setOnClickListener {
            // The login button's enabled state always follows this toggle: selecting enables login
            // and deselecting disables it.
            iv_service.isSelected = !iv_service.isSelected

            btn_login.isEnabled = iv_service.isSelected
        }
        iv.setOnClick {
            // With a cached number the dialer opens at once. Otherwise the number is fetched with
            // isOnclick true, so onGetHotlineSuccess opens the dialer when it arrives.
            if (hotlinPhonenmber.isNullOrEmpty()) {
                showLoading()
                mPresenter?.getDefaultHotline(true)
            } else {
                onGetHotlineSuccess(hotlinPhonenmber, true)
            }

        }

        /**
         *
         * 以下为按钮删除密码切换功能
         *
         */

        input_account.setOnTextChange { s, start, before, count ->
            input_account_clear.visibility =
                if (s.toString().isEmpty()) View.GONE else View.VISIBLE
        }
        input_account_clear.setOnClick {
            input_account.setText("")
        }

        input_password_clear.setOnClick {
            input_password.setText("")
        }
        input_password_visible.setOnClick {
            // The image and transformation are swapped together. Any state other than HideReturns
            // (including the layout default) counts as hidden, so the first tap reveals the
            // password.
            if (input_password.transformationMethod is HideReturnsTransformationMethod) {
                input_password_visible.setImageResource(R.drawable.ic_eyeclosed)//密码不可见
                input_password.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                input_password_visible.setImageResource(R.drawable.ic_eyeopen)//密码可见
                input_password.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }
        input_password.setOnTextChange { s, start, before, count ->
            input_password_clear.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * The countdown starts only after the presenter confirms the code was sent, so a failed
     * request leaves the button usable.
     */
    override fun onSendSmsCodeSuccess() {
        timeCheckCode()
    }

    /**
     * Sets the enabled state and the text color of the send-code button together, so a disabled
     * button always shows the grey color.
     */
    fun showGetCode(isEnable: Boolean) {
        if (isEnable) {
            get_code.isEnabled = true

            get_code.textColor = Color.parseColor("#03b8df")
        } else {
            get_code.isEnabled = false

            get_code.textColor = Color.parseColor("#808080")
        }
    }


    /**
     * Exactly one pair of rows is visible at a time: phone and code in SMS mode, account and
     * password otherwise. The toggle text names the other mode.
     */
    private fun showLoginStyle() {
        if (isLoginWithCode) {

            layout_phone.visibility = View.VISIBLE
            layout_account.visibility = View.GONE
            layout_password.visibility = View.GONE
            layout_code.visibility = View.VISIBLE
            tv_change_login_type.text = resources.getString(R.string.use_password_login)

        } else {
            layout_phone.visibility = View.GONE
            layout_account.visibility = View.VISIBLE
            layout_password.visibility = View.VISIBLE
            layout_code.visibility = View.GONE
            tv_change_login_type.text = resources.getString(R.string.use_code_login)
        }
    }

    /**
     * Both prefetches pass false flags, so their callbacks only fill the caches and open no page
     * or dialer.
     */
    fun initData() {
        mPresenter?.getSettingInfo(false, false)
        mPresenter?.getDefaultHotline(false)
    }

    /**
     * Builds the terms text with clickable ranges at fixed character offsets, so the ranges are
     * only right if the login_describefull resource keeps that exact layout. setSpan end offsets
     * are exclusive, so 10 to 16 covers characters 10 through 15.
     */
    private fun setService() {
        var spannableString: SpannableString =
            SpannableString(resources.getString(R.string.login_describefull))

        val colorSpan: ForegroundColorSpan =
            ForegroundColorSpan(Color.parseColor("#808080"))
        // Colors the first 8 characters grey (offsets 0 to 7).
        spannableString.setSpan(colorSpan, 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val agends: ClickableSpan = object : ClickableSpan() {
            // Clears the tap highlight. If settingInfo is not cached yet, it fetches with
            // fromService true, so bandingSettingInfo opens the user agreement once the data
            // arrives. Otherwise it opens the page at once.
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    widget.highlightColor = resources.getColor(android.R.color.transparent)
                }
                if (settingInfo == null) {
                    showLoading()
                    mPresenter?.getSettingInfo(true, false)
                }
                settingInfo?.let {
                    CommonWebViewActivity.startWebView(
                        this@LoginActivity,
                        it.agreementUrl,
                        getString(R.string.user_agreement)
                    )
                }
            }

        }

        val agendsSpan: UnderlineSpan = object : UnderlineSpan() {
            // Applies the link color and turns off underlining; it is paired with the clickable
            // span over the same range.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#03b8df")
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(agends, 10, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(agendsSpan, 10, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val privacyPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    widget.highlightColor = resources.getColor(android.R.color.transparent)
                }
                if (settingInfo == null) {
                    showLoading()
                    mPresenter?.getSettingInfo(false, false)
                }
                settingInfo?.let {
                    CommonWebViewActivity.startWebView(
                        this@LoginActivity,
                        it.privacyPolicyUrl,
                        getString(R.string.login_describepara2)
                    )
                }
            }
        }

        val privacyPolicySpan: UnderlineSpan = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#03b8df")
                ds.isUnderlineText = false
            }
        }
        // Characters 18 to 21 link to the privacy policy, and 24 to 27 to the after-sales
        // agreement.
        spannableString.setSpan(privacyPolicy, 18, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(privacyPolicySpan, 18, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val afterSales: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    widget.highlightColor = resources.getColor(android.R.color.transparent)
                }
                if (settingInfo == null) {
                    showLoading()
                    mPresenter?.getSettingInfo(false, false)
                }

                settingInfo?.let {
                    CommonWebViewActivity.startWebView(
                        this@LoginActivity,
                        it.afterSalesAgreementUrl,
                        getString(R.string.login_afterSalesAgreementUrl)
                    )
                }
            }
        }

        val afterSalesSpan: UnderlineSpan = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#03b8df")
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(afterSales, 24, 28, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(afterSalesSpan, 24, 28, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val corporateLicense: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    widget.highlightColor = resources.getColor(android.R.color.transparent)
                }
                if (settingInfo == null) {
                    showLoading()
                    // The fetch passes fromCorporateLicense true, so the callback opens the
                    // license page after loading.
                    mPresenter?.getSettingInfo(false, true)
                }
                settingInfo?.let {
                    CommonWebViewActivity.startWebView(
                        this@LoginActivity,
                        it.corporateLicenseUrl,
                        getString(R.string.enterprise_qualification)
                    )
                }
            }

        }

        val corporateLicenseSpan: UnderlineSpan = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#03b8df")
                ds.isUnderlineText = false
            }
        }
        // The license link always covers the last 6 characters. For a 40-character string that is
        // offsets 34 to 39.
        spannableString.setSpan(
            corporateLicense,
            spannableString.length - 6,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            corporateLicenseSpan,
            spannableString.length - 6,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        login_des.text = spannableString
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        login_des.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Cache for the URLs of the agreement pages. It stays null until a getSettingInfo request
     * answers through bandingSettingInfo.
     */
    private var settingInfo: AliYunWebTrackingEntity? = null

    fun getSettingInfo(): AliYunWebTrackingEntity? = this.settingInfo

    fun setSettingInfo(settingInfo: AliYunWebTrackingEntity?) {
        this.settingInfo = settingInfo
    }

    /**
     * Always stores the result, including null. When it is non-null, a license request takes
     * priority over a service request, and with both flags false nothing opens.
     */
    override fun bandingSettingInfo(
        settingInfo: AliYunWebTrackingEntity?,
        fromService: Boolean,
        fromCorporateLicense: Boolean
    ) {
        this.settingInfo = settingInfo
        settingInfo?.let {
            if (fromCorporateLicense) {
                CommonWebViewActivity.startWebView(
                    this@LoginActivity,
                    it.corporateLicenseUrl,
                    getString(R.string.enterprise_qualification)
                )
            } else if (fromService) {
                CommonWebViewActivity.startWebView(
                    this@LoginActivity,
                    it.agreementUrl,
                    getString(R.string.user_agreement)
                )
            }
        }
    }

    /**
     * A single Timer for the whole activity, cancelled in onDestroy. A cancelled Timer cannot
     * schedule new tasks.
     */
    private val timer = Timer()

    /**
     * Disables the button, then ticks once per second starting immediately. The first tick shows
     * 59 and the sixtieth tick sees time at 0, so it restores the button text, re-enables it and
     * cancels the task.
     */
    private fun timeCheckCode() {

        showGetCode(false)
        task = object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the timer's background thread, so changes to views and
                // to time are posted to the UI thread.
                this@LoginActivity.runOnUiThread {
                    if (time <= 0) {
                        get_code.text = getString(R.string.get_code_again)
                        showGetCode(true)
                        task?.cancel()
                    } else {
                        val tvCode = get_code?: return@runOnUiThread
                        get_code.text = getString(R.string.get_code_sec, time)
                    }
                    time -= 1
                }
            }
        }
        // Resetting here lets a new countdown start from 59 after an earlier one has ended with
        // time below zero.
        time = 59
        // No delay and a 1000 ms period, so the first label shows as soon as the send succeeds.
        timer.schedule(task, 0, 1000)
    }

    override fun loginSuccess() {
        //更新推送token
        mPresenter?.updatePushToken(ApplicationRuntime.umengToken ?: "")

        //跳转主页
        RouterUtils()
            .activity(this)
            .host("main")
            .scheme("xianx")
            .exec()


        finish()
    }


    /**
     * Sticky delivery means an event posted before this screen opened is still shown when
     * registration happens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun showMsg(msg: MessageEvent) {
        success(msg.msg)
    }

    override fun getViewTag(): String {
        return "LoginActivity"
    }


    /**
     * Cancelling the timer stops ticks that would otherwise touch views after destruction.
     * Unregistering matches the register call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Cached hotline number. The startup fetch fills it, and the iv click reads it.
     */
    private var hotlinPhonenmber: String? = null
    fun getHotlinPhonenmber(): String? = this.hotlinPhonenmber

    fun setHotlinPhonenmber(hotlinPhonenmber: String?) {
        this.hotlinPhonenmber = hotlinPhonenmber
    }


    /**
     * Always caches the number. The dialer opens only for a click-triggered call with a non-null
     * number, and ACTION_DIAL pre-fills the number without placing the call.
     */
    override fun onGetHotlineSuccess(winchainDefaultHotline: String?, isOnclick: Boolean) {
        if (isOnclick) {
            hotlinPhonenmber = winchainDefaultHotline
            winchainDefaultHotline?.let {
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:$winchainDefaultHotline")
                intent.data = data
                startActivity(intent)
            }
        } else {
            hotlinPhonenmber = winchainDefaultHotline
        }


    }

    private fun initQa() {
        tv_change_login_type.performClick()
        input_account.setText("demo_account")
        input_password.setText("<password>")
        iv_service.performClick()
    }


}
