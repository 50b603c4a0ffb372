/*
 * Lets the user set or change a password in one of three modes chosen by the "type" extra: new
 * password only, old plus new, or new plus an SMS verification code. initView shows the rows that
 * mode needs and wires every field to validateBtn, which enables submit only when the required
 * fields are filled. Submit runs checkValue, then hands the presenter the raw new password along
 * with MD5Encode.encode values. The presenter calls back through updateSmsHint, which starts a
 * countdown thread on the get-code button, and through closeWindow, which returns RESULT_OK to the
 * caller.
 */
package com.ixnora.xianx.base.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerModifyPassComponent
import com.ixnora.xianx.base.contract.ModifyPassContract
import com.ixnora.xianx.base.module.ModifyPassModule
import com.ixnora.xianx.base.presenter.ModifyPassPresenter
import com.ixnora.xianx.coreservice.CoreDataShareRequired
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnTextChange
import com.norterix.baselib.plugins.setTextColor as setPluginTextColor
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.utils.MD5Encode
import com.norterix.baselib.widget.autolayout.AutoLinearLayout
import com.norterix.baselib.widget.dialog.MessageBox

import java.util.regex.Pattern

@CoreDataShareRequired
class ModifyPassActivity : BaseActivity<ModifyPassPresenter>(),
    ModifyPassContract.IView {

  companion object {
    /**
     * Mode values stored in the "type" extra; they decide which rows initView shows and which
     * storeValue call submit makes.
     */
    const val TYPE_NEWPASS = 0
    const val TYPE_OLDPASS = 1
    const val TYPE_WITHPHONE = 2

    /**
     * Starts the screen for a result under request code code, so the caller learns of success
     * through the RESULT_OK set in closeWindow. The mode is stored under "type", the key onCreate
     * reads.
     */
    fun startModify(activity: Activity, type: Int, code: Int, mobile: String? = "") {
      val intent = Intent()
      intent.putExtra("type", type)
      intent.setClass(activity, ModifyPassActivity::class.java)
      activity.startActivityForResult(intent, code)
    }
  }

  private var type = TYPE_NEWPASS

  /**
   * Holds the running countdown, or null when none is active; it is set back to null when the
   * count reaches zero.
   */
  var countDownTaskRunnable: CountDownTask? = null

  /**
   * Disables the get-code button, starts its countdown, and shows the hint text with the mobile
   * number appended.
   */
  override fun updateSmsHint(mobile: String) {
    setGetCodeEnable(false)
    performCountDown()
    findViewById<TextView>(R.id.modifypass_verifycodehint).visibility = View.VISIBLE
    findViewById<TextView>(R.id.modifypass_verifycodehint).text =
        getString(R.string.modifypass_verifycodehint) + mobile
  }

  /**
   * RESULT_OK tells the startModify caller that the change went through before the screen closes.
   */
  override fun closeWindow() {
    setResult(Activity.RESULT_OK)
    finish()
  }

  override fun getLayout(): Int {
    return R.layout.activity_modifypass
  }

  override fun showLoadingView() {
    showLoading()
  }

  override fun hideLoadingView() {
    hideLoading()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    DaggerModifyPassComponent.builder()
        .appComponent(mAppComponent)
        .modifyPassModule(ModifyPassModule(this))
        .repositoryModule(RepositoryModule(this))
        .build().inject(this)
    setOnNewVersion { a, b, c, d, e, f ->

    }
    val bundle = intent
    // The screen must be started with an Int "type" extra, as startModify does; a missing extras
    // bundle or a non-Int value throws here.
    type = bundle.extras!!.get("type") as Int
    // The layout is set before initView, whose findViewById calls need it.
    setContentView(getLayout())
    initView()
  }

  fun initView() {
    findViewById<TextView>(R.id.page_title).text = getString(R.string.modifypass_title)
    findViewById<ImageView>(R.id.page_back).setOnClick { finish() }
    // The verification-code and old-password rows start hidden and are shown only for
    // TYPE_WITHPHONE and TYPE_OLDPASS respectively.
    findViewById<AutoLinearLayout>(R.id.modifypass_verifycode).visibility = View.GONE
    if (type == TYPE_WITHPHONE) {
      findViewById<AutoLinearLayout>(R.id.modifypass_verifycode).visibility = View.VISIBLE
    }
    findViewById<AutoLinearLayout>(R.id.modifypass_oldpass).visibility = View.GONE
    if (type == TYPE_OLDPASS) {
      findViewById<AutoLinearLayout>(R.id.modifypass_oldpass).visibility = View.VISIBLE
    }

    // Every edit in any of the four fields re-runs validateBtn, so the submit state and clear
    // icons follow the text as it is typed.
    findViewById<EditText>(R.id.modifypass_oldpass_edit).setOnTextChange { s, i1, i2, i3 ->
      this@ModifyPassActivity.validateBtn()
    }
    findViewById<EditText>(R.id.modifypass_newpass_edit).setOnTextChange { s, i1, i2, i3 ->
      validateBtn()
    }
    findViewById<EditText>(R.id.modifypass_confirmnewpass_edit).setOnTextChange { s, i1, i2, i3 ->
      validateBtn()
    }
    findViewById<EditText>(R.id.modifypass_verifycode_edit).setOnTextChange { s, i1, i2, i3 ->
      validateBtn()
    }
    findViewById<ImageView>(R.id.oldpass_visible_clear).setOnClick {
      findViewById<EditText>(R.id.modifypass_oldpass_edit)
          .setText("")
    }
    findViewById<ImageView>(R.id.newpass_visible_clear).setOnClick {
      findViewById<EditText>(R.id.modifypass_newpass_edit)
          .setText("")
    }
    findViewById<ImageView>(R.id.confirmnewpass_visible_clear).setOnClick {
      findViewById<EditText>(R.id.modifypass_confirmnewpass_edit)
          .setText("")
    }
    // Each eye icon toggles its field between plain and masked text and swaps the icon to match;
    // the field's current transformation method is the state being checked.
    findViewById<ImageView>(R.id.oldpass_visible).setOnClick {
      if (findViewById<EditText>(R.id.modifypass_oldpass_edit)
              .transformationMethod is HideReturnsTransformationMethod) {
        findViewById<ImageView>(R.id.oldpass_visible).setImageResource(R.drawable.ic_eyeclosed)
        findViewById<EditText>(R.id.modifypass_oldpass_edit)
            .transformationMethod =
            PasswordTransformationMethod.getInstance()
      } else {
        findViewById<ImageView>(R.id.oldpass_visible).setImageResource(R.drawable.ic_eyeopen)
        findViewById<EditText>(R.id.modifypass_oldpass_edit)
            .transformationMethod =
            HideReturnsTransformationMethod.getInstance()
      }
    }
    findViewById<ImageView>(R.id.newpass_visible).setOnClick {
      if (findViewById<EditText>(R.id.modifypass_newpass_edit)
              .transformationMethod is HideReturnsTransformationMethod) {
        findViewById<ImageView>(R.id.newpass_visible).setImageResource(R.drawable.ic_eyeclosed)
        findViewById<EditText>(R.id.modifypass_newpass_edit)
            .transformationMethod =
            PasswordTransformationMethod.getInstance()
      } else {
        findViewById<ImageView>(R.id.newpass_visible).setImageResource(R.drawable.ic_eyeopen)
        findViewById<EditText>(R.id.modifypass_newpass_edit)
            .transformationMethod =
            HideReturnsTransformationMethod.getInstance()
      }
    }
    findViewById<ImageView>(R.id.confirmnewpass_visible).setOnClick {
      if (findViewById<EditText>(R.id.modifypass_confirmnewpass_edit)
              .transformationMethod is HideReturnsTransformationMethod) {
        findViewById<ImageView>(R.id.confirmnewpass_visible).setImageResource(
            R.drawable.ic_eyeclosed)
        findViewById<EditText>(R.id.modifypass_confirmnewpass_edit)
            .transformationMethod =
            PasswordTransformationMethod.getInstance()
      } else {
        findViewById<ImageView>(R.id.confirmnewpass_visible).setImageResource(R.drawable.ic_eyeopen)
        findViewById<EditText>(R.id.modifypass_confirmnewpass_edit)
            .transformationMethod =
            HideReturnsTransformationMethod.getInstance()
      }
    }
    // storeValue gets the new password both raw and through MD5Encode.encode. It also gets the
    // encoded old password for TYPE_OLDPASS or the verification code for TYPE_WITHPHONE, with null
    // where a mode has neither. Nothing is sent if checkValue fails.
    findViewById<TextView>(R.id.btn_submit).setOnClick {
      val newpwd = findViewById<EditText>(R.id.modifypass_newpass_edit).text.toString()
      val oldpwd = findViewById<EditText>(R.id.modifypass_oldpass_edit).text.toString()
      val verify = findViewById<EditText>(R.id.modifypass_verifycode_edit).text.toString()
      if (checkValue()) {
        when (type) {
          TYPE_NEWPASS -> mPresenter?.storeValue(type, null, newpwd, MD5Encode.encode(newpwd), null)
          TYPE_OLDPASS -> mPresenter?.storeValue(type, MD5Encode.encode(oldpwd), newpwd,
                                                 MD5Encode.encode(newpwd))
          TYPE_WITHPHONE -> mPresenter?.storeValue(type, null, newpwd, MD5Encode.encode(newpwd),
                                                   verify)
        }
      }
    }
    findViewById<TextView>(R.id.modifypass_getcode).setOnClick {
      mPresenter?.getVerifyCode()
    }
  }

  /**
   * Accepts passwords of at least 6 characters made only of ASCII letters and digits. For example,
   * "abc123" passes, "abc12" fails on length and "abc 123" fails the pattern.
   */
  private fun checkPatternNLength(password: String): Boolean {
    if (password.length < 6) {
      return false
    }
    val p = Pattern.compile("^[a-z0-9A-Z]+$")
    return p.matcher(password).matches()
  }

  /**
   * Checks the match before the format, so a mismatched pair reports only the confirmation error;
   * each failure shows one message and returns false.
   */
  private fun checkValue(): Boolean {
    val newpwd = findViewById<EditText>(R.id.modifypass_newpass_edit).text.toString()
    val affirmpwd = findViewById<EditText>(R.id.modifypass_confirmnewpass_edit).text.toString()
    if (affirmpwd != newpwd) {
      MessageBox.failedMessage(this, getString(R.string.modifypass_passconfirmerror), 0).show()
      return false
    }
    if (!checkPatternNLength(newpwd)) {
      MessageBox.failedMessage(this, getString(R.string.modifypass_malformat), 0).show()
      return false
    }
    return true
  }

  /**
   * Starts from enabled and lets each empty required field disable the button. The verification
   * code counts only for TYPE_WITHPHONE and the old password only for TYPE_OLDPASS. For example,
   * in TYPE_NEWPASS with a new password typed but the confirmation empty, submit stays disabled.
   * Clear icons are hidden first, then shown per field by the checks below.
   */
  private fun validateBtn() {
    enableBtn(true)
    findViewById<ImageView>(R.id.oldpass_visible_clear).visibility = View.GONE
    findViewById<ImageView>(R.id.newpass_visible_clear).visibility = View.GONE
    findViewById<ImageView>(R.id.confirmnewpass_visible_clear).visibility = View.GONE

    if (findViewById<EditText>(R.id.modifypass_verifycode_edit).length() <= 0 &&
        type == TYPE_WITHPHONE) {
      enableBtn(false)
    }
    if (findViewById<EditText>(R.id.modifypass_oldpass_edit).length() <= 0 &&
        type == TYPE_OLDPASS) {
      enableBtn(false)
      enableVisible(findViewById<ImageView>(R.id.oldpass_visible_clear), false)
    } else {
      enableVisible(findViewById<ImageView>(R.id.oldpass_visible_clear), true)
    }
    if (findViewById<EditText>(R.id.modifypass_newpass_edit).length() <= 0) {
      enableBtn(false)
      enableVisible(findViewById<ImageView>(R.id.newpass_visible_clear), false)
    } else {
      enableVisible(findViewById<ImageView>(R.id.newpass_visible_clear), true)
    }
    if (findViewById<EditText>(R.id.modifypass_confirmnewpass_edit).length() <= 0) {
      enableBtn(false)
      enableVisible(findViewById<ImageView>(R.id.confirmnewpass_visible_clear), false)
    } else {
      enableVisible(findViewById<ImageView>(R.id.confirmnewpass_visible_clear), true)
    }
  }

  private fun enableVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * Sets the enabled flag, text color and background together, so the button's look matches
   * whether it can be pressed.
   */
  private fun enableBtn(enable: Boolean) {
    if (!enable) {

      findViewById<TextView>(R.id.btn_submit).isEnabled = false
      findViewById<TextView>(R.id.btn_submit).setTextColor(Color.parseColor("#999999"))
      findViewById<TextView>(R.id.btn_submit).setBackgroundResource(R.drawable.shape_button_bg_gray_stroke)
    } else {

      findViewById<TextView>(R.id.btn_submit).isEnabled = true
      findViewById<TextView>(R.id.btn_submit).setTextColor(Color.parseColor("#ffffff"))
      findViewById<TextView>(R.id.btn_submit).setBackgroundResource(
          R.drawable.selected_button_blue_enable)
    }
  }

  /**
   * The enabled and disabled states use different text colors, so the get-code button looks
   * inactive during the countdown.
   */
  @JvmName("setGetCodeEnable")
  internal fun setGetCodeEnable(isEnable: Boolean) {
    if (isEnable) {
      findViewById<TextView>(R.id.modifypass_getcode).isEnabled = true
      findViewById<TextView>(R.id.modifypass_getcode).setPluginTextColor(Color.parseColor("#03b8df"))
    } else {
      findViewById<TextView>(R.id.modifypass_getcode).isEnabled = false
      findViewById<TextView>(R.id.modifypass_getcode).setPluginTextColor(Color.parseColor("#808080"))
    }
  }

  // Shows the remaining seconds on the get-code button, and re-enables it with the resend label at zero.
  private fun performCountDown() {
    // CountDownTask calls back with the remaining seconds on the thread started below, so view
    // updates go through runOnUiThread. At 0 the button is re-enabled with the resend label and
    // countDownTaskRunnable is set to null. Otherwise the button shows the count followed by the
    // countdown string; for example, 30 becomes "30" plus that string.
    countDownTaskRunnable = CountDownTask({ second ->
                                            if (second == 0) {
                                              runOnUiThread {
                                                setGetCodeEnable(true)
                                                findViewById<TextView>(R.id.modifypass_getcode)
                                                    .text = getString(R.string.modifypass_resend)
                                              }
                                              countDownTaskRunnable = null
                                            } else {
                                              runOnUiThread {
                                                findViewById<TextView>(R.id.modifypass_getcode)
                                                    .text =
                                                    String.format("%d%s", second,
                                                                  getString(R.string.modifypass_countdown))
                                              }
                                            }
                                          })
    Thread(countDownTaskRunnable).start()
  }

  override fun onDestroy() {
    // The field is null once a countdown finishes, so only an active countdown is touched; its
    // countDown is set to 0 before the activity is torn down.
    countDownTaskRunnable?.countDown = 0
    super.onDestroy()
  }

  override fun getViewTag(): String {
    return "main"
  }
}
