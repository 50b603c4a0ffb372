// The view accessors that the kotlin-android-extensions plugin made for layout activity_login
// (written out: the plugin does not run on this Kotlin), for the ids the code uses.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixnora.xianx.base.R

/**
 * Each getter looks the view up again on every read, with no caching, and casts it to the declared
 * non-null type. A missing id throws a NullPointerException, and a view of another class fails the
 * cast.
 */
val Activity.btn_login: TextView get() = findViewById(R.id.btn_login)
val Activity.get_code: TextView get() = findViewById(R.id.get_code)
/**
 * input_account, input_code, input_password and input_phonenumber are typed EditText, so their
 * text is read from the view currently on screen.
 */
val Activity.input_account: EditText get() = findViewById(R.id.input_account)
val Activity.input_account_clear: ImageView get() = findViewById(R.id.input_account_clear)
val Activity.input_code: EditText get() = findViewById(R.id.input_code)
val Activity.input_password: EditText get() = findViewById(R.id.input_password)
val Activity.input_password_clear: ImageView get() = findViewById(R.id.input_password_clear)
val Activity.input_password_visible: ImageView get() = findViewById(R.id.input_password_visible)
val Activity.input_phonenumber: EditText get() = findViewById(R.id.input_phonenumber)
val Activity.iv: ImageView get() = findViewById(R.id.iv)
val Activity.iv_service: ImageView get() = findViewById(R.id.iv_service)
/**
 * These four groups are typed LinearLayout, so the layout may use LinearLayout or a subclass such
 * as AutoLinearLayout for these ids.
 */
val Activity.layout_account: LinearLayout get() = findViewById(R.id.layout_account)
val Activity.layout_code: LinearLayout get() = findViewById(R.id.layout_code)
val Activity.layout_password: LinearLayout get() = findViewById(R.id.layout_password)
val Activity.layout_phone: LinearLayout get() = findViewById(R.id.layout_phone)
val Activity.login_des: TextView get() = findViewById(R.id.login_des)
val Activity.tv_change_login_type: TextView get() = findViewById(R.id.tv_change_login_type)
