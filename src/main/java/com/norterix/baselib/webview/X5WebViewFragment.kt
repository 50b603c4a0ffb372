/*
 * Hosts a web page in a bridge-enabled X5 WebView inside a pull-to-refresh layout and lets the
 * page call native features by name. onViewCreated runs initView (URL check, header visibility),
 * then initWebView (view, URL interception, load callbacks, settings), then injectJSNative
 * (handler registration), and then loads the URL. onPageStarted shows a spinner and posts a
 * failure timer on a shared Handler. onPageFinished cancels the timer and injects a JS alert
 * carrying document.title, which onJsAlert turns into the header title. Bridge handlers, header
 * buttons and back handling share titleText, canBack, isRefreshLayoutEnabled and the stored
 * callbacks.
 */
package com.norterix.baselib.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.TbsVideo
import com.tencent.smtt.sdk.WebView
import com.norterix.baselib.R
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.base.LowerBaseFragment
import com.norterix.baselib.jsbridge.BridgeHandler
import com.norterix.baselib.jsbridge.BridgeWebView
import com.norterix.baselib.jsbridge.CallBackFunction
import com.norterix.baselib.jsbridge.DefaultHandler
import com.norterix.baselib.jsbridge.HeaderInterface
import com.norterix.baselib.jsbridge.MyWebClient
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.router.RouterUtils
import com.norterix.baselib.widget.dialog.MessageBox

import java.io.File
import java.io.FileInputStream
import java.net.URLDecoder

import lib.PictureSelector
import lib.config.PictureMimeType
import lib.tools.PictureFileUtils

import org.json.JSONObject

class X5WebViewFragment : LowerBaseFragment(), BaseView, View.OnClickListener {
    /**
     * Set only by the setpageproperty call. While false, page loads show the activity loading
     * dialog instead of the refresh spinner, and scrolling never enables pull-to-refresh.
     */
    private var isRefreshLayoutEnabled = false
    /**
     * Header bar that the page drives through setnavbar. It must be set before onViewCreated for
     * initView's visibility choice to reach it, and every use tolerates null.
     */
    private var headerInterface: HeaderInterface? = null
    //是否为Activity模式，为true时返回或关闭页面会结束当前Activity
    private var isActivityModel = true
    /**
     * Callback from the latest imageupload or takephoto call; each new call overwrites it.
     */
    private var picFunction: CallBackFunction? = null
    /**
     * Created in initWebView, so any lifecycle method that reads it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webView: BridgeWebView
    /**
     * Filled from the PAGE_URL argument in initView; it is nullable because the argument may be
     * absent.
     */
    private var url: String? = ""
    /**
     * Callback from the latest setnavbar call; the right header buttons reply through it.
     */
    private var titleFunction: CallBackFunction? = null
    /**
     * Becomes false when setnavbar sends fullscreenges true. onBackPressed then consumes the back
     * key without navigating or closing.
     */
    private var canBack = true
    /**
     * Current header title. Both setnavbar and the document.title alert write it, and setnavbar
     * reuses it when navbartitle is missing.
     */
    private var titleText = ""
    /**
     * Milliseconds from page start until the failure runnable fires.
     */
    private var timeout = 10000L //10s
    /**
     * Built without a looper argument, so it posts to the looper of the thread that creates the
     * fragment. Its only task is the load timeout.
     */
    private val handler = Handler()
    //超时显示失败页面
    private val runnable = Runnable {
        // Runs once timeout has passed unless onPageFinished removed it first, and does nothing if
        // the fragment is no longer attached.
        if (activity == null) {
            return@Runnable
        }
        if (activity != null && activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).hideLoading()
        }
        // Stops any refresh spinner and shows the failure layout; tapping that layout (set up in
        // initView) hides it and reloads.
        requireView().findViewById<SmartRefreshLayout>(R.id.web_view_smart_refresh_layout).finishRefresh()
        requireView().findViewById<View>(R.id.webpage_failed_layout).visibility = View.VISIBLE
    }

    /**
     * Order matters here. initView reads the arguments and needs the view, initWebView adds the
     * WebView and uses url, and the handlers are registered before loadUrl so they exist when the
     * page starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        //初始化WebView，并拦截H5访问
        initWebView()
        //注册JS监听
        injectJSNative()
        //加载页面开始
        webView.loadUrl(url)

    }

    /**
     * Tells the page it is visible through the onpageshow bridge event, with no reply callback,
     * before resuming the WebView.
     */
    override fun onResume() {
        // 页面加载开始
        webView.callHandler(
            EBridgeFunName.ON_PAGE_SHOW, "页面加载开始", null
        )
        webView.onResume()
        super.onResume()
    }

    /**
     * Empties the container and sends onpagestop while the WebView still exists, then destroys it.
     */
    override fun onDestroy() {
        val frameLayout = view?.findViewById<FrameLayout>(R.id.webView_frameLayout)
        frameLayout?.removeAllViews()
        webView.callHandler(EBridgeFunName.ON_PAGE_STOP, "页面停止加载", null)
        webView.destroy()
        super.onDestroy()
    }

    /**
     * On every pause the WebView is paused and its cache cleared; true also removes disk files.
     */
    override fun onPause() {
        webView.onPause()
        webView.clearCache(true)
        super.onPause()
    }

    /**
     * Short toast through MessageBox; it needs an attached activity.
     */
    fun showShortText(message: String) {
        MessageBox.message(activity!!, message, Toast.LENGTH_SHORT).show()
    }


    private fun initView() {
        // Defaults to false when the key is missing, so the one-argument getInstance yields
        // non-Activity mode even though the field starts as true.
        isActivityModel = arguments!!.getBoolean(PAGE_URL_IS_ACTIVITY_MODEL, false)

        url = arguments?.getString(PAGE_URL)
        if (TextUtils.isEmpty(url)) {
            if (isActivityModel) {
                showShortText("网址信息有误")
                if (activity != null) {
                    activity?.finish()
                }
            } else {
                showShortText("网址信息有误，请尝试重启APP")
            }
            return
        }
        if (url == null || !url!!.startsWith("https://") && !url!!.startsWith("http://") && !url!!.startsWith(
                "ftp://"
            )
        ) {
            if (isActivityModel) {
                showShortText("网址信息有误")
                if (activity != null) {
                    activity?.finish()
                }
            } else {
                showShortText("网址信息有误，请尝试重启APP")
            }
            return
        }
        // In Activity mode the header is shown unless the URL contains hidenavbar=1. Outside
        // Activity mode it is hidden. Nothing changes while headerInterface is still null.
        if (isActivityModel) {
            if (url!!.contains("hidenavbar=1")) {
                if (headerInterface != null) {
                    headerInterface!!.setTitleVisibility(View.GONE)
                }
            } else {
                if (headerInterface != null) {
                    headerInterface!!.setTitleVisibility(View.VISIBLE)
                }
            }
        } else {
            if (headerInterface != null) {
                headerInterface!!.setTitleVisibility(View.GONE)
            }
        }


        // Tapping the failure overlay hides it and reloads, which runs onPageStarted again and
        // re-arms the timeout.
        requireView().findViewById<View>(R.id.webpage_failed_layout).setOnClick {
            requireView().findViewById<View>(R.id.webpage_failed_layout).visibility = View.GONE
            webView.reload()
        }
    }

    /**
     * Builds the WebView and wires every callback the page load depends on. It runs after initView
     * and relies on url being non-null.
     */
    private fun initWebView() {
        webView = BridgeWebView(activity)
        this.requireView().findViewById<FrameLayout>(R.id.webView_frameLayout)
            .addView(webView)
        // Any URL whose text contains hardware, in the path or the query, switches the WebView to
        // a hardware layer.
        if (url!!.contains("hardware")) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        webView.setDefaultHandler(DefaultHandler())

        val settings = webView.settings
        settings.loadsImagesAutomatically = true
        // Pull-to-refresh is allowed only when the page enabled it and the WebView sits at scrollY
        // 0. Any scroll away from the top turns it off again.
        webView.setOnWebViewScrollChangedListener(object : BridgeWebView.OnWebViewScrollChanged {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                if (isRefreshLayoutEnabled) {
                    if (webView.getView().scrollY == 0) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.web_view_smart_refresh_layout)
                            .setEnableRefresh(true)
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.web_view_smart_refresh_layout)
                            .setEnableRefresh(false)
                    }
                }
            }
        })
        //拦截第三方网页跳转
        webView.setOnWebViewClientListener(object :
            BridgeWebView.OnWebViewClientListener {
            // Returns true when the app handles the URL itself and false to let the WebView load
            // it. The checks run in order. An alipays: URL is launched by the first branch when a
            // handler app exists and is blocked with a toast when not. A plain alipay URL with no
            // handler falls through and loads.
            override fun shouldOverrideUrlLoading(view: WebView?, str: String?): Boolean {
                var intent: Intent? = null
                //支付宝跳转时唤起支付宝，否则不处理
                if (str == null) {
                    throw NullPointerException()
                }
                if (str.startsWith("alipay")) {

                    if (checkAliPayInstalled(activity!!)) {
                        intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(str))
                        activity?.startActivity(intent)
                        return true
                    }
                }
                if (str.startsWith("alipays:")) {
                    if (!checkAliPayInstalled(activity!!)) {
                        showShortText("请先安装支付宝客户端！")
                        return true
                    }
                }

                if (str.startsWith("tel:")) {
                    // Keeps everything after the first colon and rebuilds the tel: URI. For
                    // example, tel:123 yields number 123 and opens the dialer without placing a
                    // call.
                    val number = str.substring(str.indexOf(":") + 1)
                    val uri = "tel:$number"
                    val intent1 = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
                    startActivity(intent1)
                    return true
                }

                // Launched only when the named package has a launch intent. True is returned
                // either way, so the WebView never loads this URL.
                if (str.startsWith("mbspay:")) {
                    val manager = activity?.packageManager
                    val info = manager?.getLaunchIntentForPackage("com.chinamworld.main")
                    if (info != null) {
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse(str))
                        startActivity(intent)
                    }
                    return true
                }

                return false
            }

            // Cancels the failure timer, hides loading, and runs a script that alerts the marker
            // plus document.title so onJsAlert can set the header. The cast assumes the host is a
            // BaseActivity.
            override fun onPageFinished(view: WebView?, str: String?) {
                handler.removeCallbacks(runnable)
                (activity as BaseActivity<*>).hideLoading()
                webView.loadUrl("javascript:alert(\"app_yiguotransform:\"+document.title);")
                if (!webView.settings.loadsImagesAutomatically) {
                    //让webView能够加载图片资源
                    webView.settings.loadsImagesAutomatically = true
                }
            }

            // Shows the refresh spinner when page refresh is enabled, otherwise the activity
            // loading dialog, then arms the failure timer for timeout ms.
            override fun onPageStarted(
                webView: WebView?,
                str: String?,
                favicon: Bitmap?
            ) {
                if (isRefreshLayoutEnabled) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.web_view_smart_refresh_layout)
                        .autoRefresh()
                } else {
                    if (activity != null && activity is BaseActivity<*>) {
                        (activity as BaseActivity<*>).showLoading()
                    }
                }
                // A second start before the finish adds another post; removeCallbacks in
                // onPageFinished clears every pending copy.
                handler.postDelayed(
                    runnable,
                    timeout
                )
            }

            // A reported load error shows the failure layout at once and stops both spinners,
            // without waiting for the timer.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                if (activity != null && activity is BaseActivity<*>) {
                    (activity as BaseActivity<*>).hideLoading()
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.web_view_smart_refresh_layout)
                    .finishRefresh()
                requireView().findViewById<View>(R.id.webpage_failed_layout).visibility = View.VISIBLE
            }

            // HTTP error statuses show the failure layout only for main-frame requests, so a
            // failing image or script inside the page leaves it hidden.
            override fun onReceiveHttpError(
                webView: WebView?,
                webResourceRequest: WebResourceRequest?,
                webResourceResponse: WebResourceResponse?
            ) {
                //判断是否是主页面的请求
                if (webResourceRequest != null && webResourceRequest.isForMainFrame) {
                    if (activity != null && activity is BaseActivity<*>) {
                        (activity as BaseActivity<*>).hideLoading()
                    }
                    requireView().findViewById<SmartRefreshLayout>(R.id.web_view_smart_refresh_layout)
                        .finishRefresh()
                    requireView().findViewById<View>(R.id.webpage_failed_layout).visibility = View.VISIBLE
                }
            }
        })
        // The mixed content setting exists from API 21; older systems keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0及以上以兼容模式加载混合内容
            webView.settings.setMixedContentMode(
                android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            )
        }

        val webSettings = webView.settings
        // From API 17 on, media may start playing without a user tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.mediaPlaybackRequiresUserGesture = false
        }
        webSettings.setDatabaseEnabled(true)

        // The geolocation database goes in the app's private database directory, or the path is
        // null when the activity is gone.
        var dir: String? = null
        val cacheDir = activity?.applicationContext?.getDir("database", Context.MODE_PRIVATE)
        if (cacheDir != null) {
            dir = cacheDir.path
        }
        webSettings.setGeolocationDatabasePath(dir)
        val appCacheDir = AppUtils.app.cacheDir
        webSettings.setAppCachePath(appCacheDir.absolutePath)
        webSettings.allowFileAccess = true
        webSettings.setAppCacheEnabled(true)
        webSettings.setGeolocationEnabled(true)
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        // Appends a fixed suffix to the default user agent string sent with each request.
        webSettings.userAgentString =
            webView.settings.userAgentString + " XianXiang/"
        // The back key is handled on key down only. A true result from onBackPressed marks it
        // consumed; false lets the host handle it.
        webView.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return@OnKeyListener onBackPressed()
                }
            }
            false
        })

        // Pull-to-refresh reloads the page. Its spinner is stopped by the hideloading call, a load
        // error or the timeout runnable.
        requireView().findViewById<SmartRefreshLayout>(R.id.web_view_smart_refresh_layout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    webView.reload()
                }
            })

        // Load-more is never used, and refresh starts disabled until setpageproperty and the
        // scroll listener enable it.
        requireView().findViewById<SmartRefreshLayout>(R.id.web_view_smart_refresh_layout)
            .setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.web_view_smart_refresh_layout)
            .setEnableRefresh(false)
        // When BridgeWebView reports the page end, the page receives the onpageloaded event with
        // no reply callback.
        webView.setPageState(object : BridgeWebView.IPageState {
            override fun start(str: String?) {}
            override fun end() {
                // 页面加载完成
                webView.callHandler(
                    EBridgeFunName.ON_PAGE_LOADED,
                    "页面加载完成",
                    null
                )
            }
        })
        // Chrome client that overrides alerts and geolocation prompts; all other callbacks come
        // from MyWebClient.
        webView.setWebChromeClient(object : MyWebClient(activity) {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                str: String?,
                jsResult: JsResult?
            ): Boolean {
                // Catches the title alert injected in onPageFinished. The marker is 19 characters
                // long, so only longer text carries a title; for example, app_yiguotransform:Home
                // sets titleText to Home. The alert is confirmed silently and never shown.
                if (str != null && str.contains("app_yiguotransform:")) {
                    if (str.length > 19) {
                        titleText = str.substring(str.indexOf(":") + 1)
                        headerInterface?.changeTitleText(titleText)
                    }
                    jsResult?.confirm()
                    return true
                }
                // Every other alert gets MyWebClient's handling.
                return super.onJsAlert(view, url, str, jsResult)
            }

            override fun onGeolocationPermissionsShowPrompt(
                str: String?,
                geolocationPermissionsCallback: GeolocationPermissionsCallback?
            ) {
                // A page is refused the location; the default (super) would allow every origin and remember it.
                geolocationPermissionsCallback?.invoke(str, false, false)
            }
        })
    }

    /**
     * Registers each bridge call by its EBridgeFunName string. Most handlers reply through the
     * call's CallBackFunction, while setnavbar, imageupload and takephoto store it for later.
     */
    private fun injectJSNative() {
        webView.registerHandler(
            EBridgeFunName.SHOW_KEY_BOARD,
            ShowKeyboardHandler(this)
        )

        webView.registerHandler(
            EBridgeFunName.SET_NAV_BAR,
            object : BridgeHandler {

                // Applies only the options whose key names appear in the JSON text, so a missing
                // key leaves that setting unchanged. The title is always re-sent, so a call
                // without navbartitle shows the previous title. Right text wins over a right image
                // when both are present. The callback is kept for the header button clicks.
                override fun handler(data: JSONObject, function: CallBackFunction?) {
                    if (data.toString().contains("navbartitle")) {

                        titleText = data.optString("navbartitle")
                    }
                    headerInterface?.changeTitleText(titleText)
                    if (data.toString().contains("navbarhidden")) {
                        headerInterface?.setTitleVisibility(if (data.optBoolean("navbarhidden")) View.GONE else View.VISIBLE)
                    }
                    if (data.toString().contains("fullscreenges")) {
                        // fullscreenges true makes onBackPressed swallow the back key.
                        canBack = !data.optBoolean("fullscreenges")
                    }

                    if (data.toString().contains("rightbuttontext")) { //显示文字
                        if (headerInterface != null) {
                            headerInterface!!.changeRightText(data.optString("rightbuttontext"))
                        }
                        headerInterface?.setRightTvVisibility(View.VISIBLE)
                        headerInterface?.setRightBtnVisibility(View.GONE)
                    } else if (data.toString().contains("rightbuttonimgurl")) { //显示图片
                        if (headerInterface != null) {
                            headerInterface!!.setRightImgRes(data.optString("rightbuttonimgurl"))
                        }
                        headerInterface?.setRightBtnVisibility(View.VISIBLE)
                        headerInterface?.setRightTvVisibility(View.GONE)
                    }

                    titleFunction = function
                }
            })

        webView.registerHandler(
            EBridgeFunName.OPEN_ROUTER,
            object : BridgeHandler {

                // Opens routerurl through RouterUtils and replies at once, without waiting for the
                // target screen.
                override fun handler(data: JSONObject, function: CallBackFunction?) {
                    RouterUtils.execUrl(activity!!, data.optString("routerurl"))
                    function!!.onCallBack("已经跳转路由")
                }
            })

        // 关闭窗口，Activity模式下直接结束当前页面
        webView.registerHandler(
            EBridgeFunName.CLOSE_WINDOW, object : BridgeHandler {

                // Finishes the activity only in Activity mode, and replies to the page in both
                // modes.
                override fun handler(data: JSONObject?, function: CallBackFunction?) {
                    if (isActivityModel) {
                        activity?.finish()
                    }
                    function!!.onCallBack("返回上一页成功")
                }
            }
        )

        webView.registerHandler(
            EBridgeFunName.GET_DEVICE_INFO,
            DeviceInfoHandler
        )

        /**
         * 设置网下拉刷新
         */
        webView.registerHandler(
            EBridgeFunName.SET_PAGEP_ROPERTY,
            object : BridgeHandler {

                // canrefresh sets both the flag read by the load and scroll callbacks and the
                // layout's current refresh state. A missing key reads as false.
                override fun handler(
                    data: JSONObject,
                    function: CallBackFunction?
                ) {
                    isRefreshLayoutEnabled = data.optBoolean("canrefresh")
                    requireView().findViewById<SmartRefreshLayout>(R.id.web_view_smart_refresh_layout)
                        .setEnableRefresh(data.optBoolean("canrefresh"))
                }
            }
        )

        /**
         * 显示分享菜单，目前不处理
         */
        webView.registerHandler(
            EBridgeFunName.SHOW_SHARE_MENU,
            ShowShareMenuHandler
        )
        // 分享到
        webView.registerHandler(
            EBridgeFunName.SHARED_TO, SharedToHandler
        )

        webView.registerHandler(
            EBridgeFunName.IMAGE_UPLOAD,
            object : BridgeHandler {

                // Saves the callback and opens the gallery; the pick comes back through
                // onActivityResult with request code 188.
                override fun handler(data: JSONObject, function: CallBackFunction?) {

                    picFunction = function
                    showPicSelector(
                        data.optInt("maxselect"),
                        data.optInt("croptype"),
                        data.optBoolean("allowvideo"),
                        data.optBoolean("allowimage")
                    )
                }
            })

        webView.registerHandler(
            EBridgeFunName.PLAY,
            object : BridgeHandler {

                // Passes url to play; no reply is sent.
                override fun handler(data: JSONObject, function: CallBackFunction?) {
                    play(data.optString("url"))
                }
            })

        webView.registerHandler(
            EBridgeFunName.TAKE_PHOTO,
            object : BridgeHandler {

                override fun handler(data: JSONObject, function: CallBackFunction?) {
                    // croptype 1 gives a circular 1:1 crop after the photo is taken, and any other
                    // value skips cropping. The result returns with request code 909.
                    val isVertical = data.optInt("croptype")==1
                    picFunction = function
                    val pictureSelectionModel = PictureSelector.create(this@X5WebViewFragment)
                        .openCamera(PictureMimeType.ofImage())
                        .previewImage(true)
                        .hideBottomControls(false)
                        .enableCrop(isVertical)
                        .compress(true)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(isVertical)
                        .openClickSound(false)
                        .previewEggs(true)
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)
                        .synOrAsy(true)
                        .isDragFrame(true)
                    if (isVertical) {

                        pictureSelectionModel.withAspectRatio(1, 1)
                    }
                    // 拍照结果请求码
                    pictureSelectionModel.forResult(909)
                }
            })

        webView.registerHandler(
            EBridgeFunName.IMAGE_BROWSER,
            ImageBrowserHandler
        )

        webView.registerHandler(EBridgeFunName.SHOW_LOADING, object : BridgeHandler {
            // Shows the loading dialog only when the host is a BaseActivity; no reply is sent.
            override fun handler(data: JSONObject?, function: CallBackFunction?) {
                if (activity is BaseActivity<*>) {
                    (activity as BaseActivity<*>).showLoading()
                }
            }
        })

        webView.registerHandler(EBridgeFunName.HIDE_LOADING, object : BridgeHandler {
            // Hides the loading dialog and, when page refresh is enabled, stops the
            // pull-to-refresh spinner.
            override fun handler(data: JSONObject?, function: CallBackFunction?) {
                if (activity is BaseActivity<*>) {
                    (activity as BaseActivity<*>).hideLoading()
                }
                if (isRefreshLayoutEnabled) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.web_view_smart_refresh_layout)
                        .finishRefresh()
                }
            }
        })

        /**
         * 浏览器打开外链
         */
        webView.registerHandler(
            EBridgeFunName.DOWNLOAD, object : BridgeHandler {
                // Hands downloadurl to an external app through openBrowser; no reply is sent.
                override fun handler(data: JSONObject, function: CallBackFunction?) {
                    openBrowser(data.optString("downloadurl"))
                }
            }
        )
    }

    //用浏览器打开外链
     fun openBrowser(url: String) {
        // Builds a VIEW intent for the URL-decoded address, so %3A becomes a colon before parsing.
        // It offers a chooser when some app can handle the intent, and shows a toast otherwise.
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val content_url = Uri.parse(URLDecoder.decode(url))
        intent.data = content_url
        if (intent.resolveActivity(activity?.packageManager) != null) {//有浏览器
            startActivity(Intent.createChooser(intent, "请选择浏览器"))
        } else {//没有浏览器
            Toast.makeText(activity?.applicationContext, "请下载浏览器", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Returns true when the back press is consumed. A visible loading dialog is closed first.
     * Then, if canBack is set, the WebView goes back in its history, or in Activity mode the
     * activity finishes. Only a non-Activity fragment with no history returns false. With canBack
     * false it does nothing and returns true.
     */
    fun onBackPressed(): Boolean {
        if (activity is BaseActivity<*>) {
            if ((activity as BaseActivity<*>).isLoading()) {
                (activity as BaseActivity<*>).hideLoading()
                //如果在loading动画，返回时不是返回上一页，而是先关掉loading
                return true
            }
        }

        if (canBack) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                if (isActivityModel) {
                    if (activity != null) {
                        activity?.finish()
                    }
                } else {
                    return false
                }
            }
        }

        return true
    }

    override fun getViewTag() = "x5webview"

    /**
     * Bridge call names; registerHandler and callHandler match the page's calls by these exact
     * strings.
     */
    object EBridgeFunName {
        val ON_PAGE_SHOW = "onpageshow"
        val ON_PAGE_STOP = "onpagestop"
        val ON_PAGE_LOADED = "onpageloaded"

        val SHOW_KEY_BOARD = "showkeyboard" // 键盘显示

        val SET_NAV_BAR = "setnavbar" // 设置导航
        val OPEN_ROUTER = "openrouter" //界面跳转
        val CLOSE_WINDOW = "closewindow" // 关闭界面
        val GET_DEVICE_INFO = "getdeviceinfo" // 获取设备信息

        val SET_PAGEP_ROPERTY = "setpageproperty" // 设置页面属性
        val SHOW_SHARE_MENU = "showsharemenu" // 显示分享菜单
        val SHARED_TO = "sharedto" // 分享到

        val IMAGE_UPLOAD = "imageupload" // 上传图片
        val TAKE_PHOTO = "takephoto" // 拍摄图片
        val PLAY = "play" // 播放视频
        val IMAGE_BROWSER = "imagebrowser" // 图片浏览
        val SHOW_LOADING = "showloading" // 显示Loading
        val HIDE_LOADING = "hideloading" // 隐藏Loading
        val DOWNLOAD = "download" // 用浏览器打开下载链接

        /**
         * Builds a reply by string templating. For example, (1, "x", "") gives
         * {"code":"1","msg":"x","data":""}, with code written as a string.
         */
        fun getCallBack(code: Int, msg: String, data: String): JSONObject {
            return JSONObject("{\"code\":\"$code\",\"msg\":\"$msg\",\"data\":\"$data\"}")
        }
    }

    /**
     * True when any installed app resolves the fixed alipays URI; the alipay branches of
     * shouldOverrideUrlLoading rely on it.
     */
    private fun checkAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }

    /**
     * Only RESULT_OK results are handled: 188 from the gallery picker and 909 from the camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                188 // 图片、视频、音频选择结果回调
                -> {
                    val resultList: ArrayList<Any> = ArrayList()
                    if (activity is BaseActivity<*>) {
                        (activity as BaseActivity<*>).showLoading()
                    }
                    // For a single video pick, a file whose stream reports more than 300 * 1024 *
                    // 1024 = 314572800 available bytes triggers a message and a return.
                    if (null != PictureSelector.obtainMultipleResult(data)) {
                        if (PictureSelector.obtainMultipleResult(data).size == 1) {
                            // 2 为视频类型
                            if (PictureMimeType.pictureToVideo(PictureSelector.obtainMultipleResult(data)[0].pictureType) == 2) {

                                val path = PictureSelector.obtainMultipleResult(data)[0].path
                                val file = File(path)
                                try {
                                    if (file.exists() && FileInputStream(file).use { it.available() } > 300 * 1024 * 1024) {
                                        MessageBox.message(activity!!, "视频文件过大", Toast.LENGTH_SHORT).show()
                                        return
                                    }
                                } catch (e: Exception) {
                                    // A failure while reading the file is reported with a toast,
                                    // and the method goes on.
                                    MessageBox.message(activity!!, "获取视频异常", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }

                }

                909// 相机
                -> {
                    if (activity is BaseActivity<*>) {
                        (activity as BaseActivity<*>).showLoading()

                    }
                    // Takes the compressed path when the first result was compressed, otherwise
                    // the original path.
                    if (PictureSelector.obtainMultipleResult(data)[0] != null) {
                        val cutPath =
                            if (PictureSelector.obtainMultipleResult(data)[0].isCompressed) PictureSelector.obtainMultipleResult(data)[0].compressPath else PictureSelector.obtainMultipleResult(data)[0].path//原始图片
                    }

                }
            }
        }
    }

    /**
     * 图片选择器
     */
    private fun showPicSelector(maxSelect: Int, croptype: Int, allowVideo: Boolean, allowImage: Boolean) {
        // 清除缓存后进入相册
        PictureFileUtils.deleteCacheDirFile(activity)
        // Picks the media filter. Both flags give all types, video alone gives video, and every
        // other case, including neither flag, gives images.
        val mimeType =  if (allowVideo && allowImage) PictureMimeType.ofAll()
        else if (allowVideo && !allowImage) PictureMimeType.ofVideo()
        else if (!allowVideo && allowImage) PictureMimeType.ofImage()
        else PictureMimeType.ofImage()
        // maxSelect 0 becomes 1, and croptype 1 enables a circular 1:1 crop. The selector's cache
        // directory is cleared before it opens, and results arrive in onActivityResult under 188.
        val pictureSelectionModel = PictureSelector.create(this)
            .openGallery(mimeType)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .maxSelectNum(if (maxSelect == 0) 1 else maxSelect)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(2)// 多选
            .previewImage(true)// 是否可预览图片
            .previewVideo(true)// 是否可预览视频
            .isCamera(true)// 是否显示拍照按钮
            .hideBottomControls(false)
            .enableCrop(croptype == 1)// 是否裁剪
            .compress(true)// 是否压缩
            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
            .circleDimmedLayer(croptype == 1)// 是否圆形裁剪
            .openClickSound(false)
            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张图是否选中)
            .cropCompressQuality(90)// 裁剪压缩质量
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .synOrAsy(true)//同步true或异步false 压缩
            .recordVideoSecond(60)
            .isDragFrame(false)
        if (croptype == 1) {
            pictureSelectionModel.withAspectRatio(1, 1)
        }

        pictureSelectionModel.forResult(188)
    }

    //设置WebView顶部导航栏
    fun setOnHeaderInterface(headerInterface: HeaderInterface) {
        // Stores the header; it must be called before onViewCreated for the initial visibility to
        // apply.
        this.headerInterface = headerInterface
    }

    fun getHeaderInterface(): HeaderInterface? {
        return headerInterface
    }

    /**
     * Same effect as setOnHeaderInterface, and it also accepts null.
     */
    fun setHeaderInterface(headerInterface: HeaderInterface?) {
        this.headerInterface = headerInterface
    }

    //左键返回点击事件
    fun onLeftBtnClick(view: View) {
        // Left header button. It goes back in history or, in Activity mode, finishes the activity;
        // unlike onBackPressed it ignores canBack and the loading dialog.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            if (isActivityModel) {
                if (activity != null) {
                    activity?.finish()
                }
            }
        }
    }

    //右侧图片按钮点击事件
    fun onRightBtnClick(view: View) {
        // Replies with code 1 to the callback saved by the latest setnavbar; before any setnavbar
        // it does nothing.
        titleFunction?.onCallBack(
            EBridgeFunName.getCallBack(
                1,
                "右边图片按钮点击",
                ""
            )
        )
    }

    //右侧文字按钮点击事件
    fun onRightTvClick(view: View) {
        // Same reply as the image button, with the text-button message.
        titleFunction?.onCallBack(
            EBridgeFunName.getCallBack(
                1,
                "右边文字按钮点击",
                ""
            )
        )
    }

    //三方库播放视频
    fun play(url: String) {
        // Uses the TBS player when it is available, full screen by stretching with no small
        // window; otherwise it shows a message.
        if (TbsVideo.canUseTbsPlayer(activity)) {
            val myBundle = Bundle()
            myBundle.putBoolean("standardFullScreen", false) // true表示标准全屏，false表示伪全屏。
            myBundle.putBoolean("supportLiteWnd", false) // false：关闭小窗；true：开启小窗。
            myBundle.putInt("DefaultVideoScreen", 1) // 1为以拉伸方式全屏，2为以原始比例方式全屏
            TbsVideo.openVideo(activity, url, myBundle)
        } else {
            MessageBox.message(activity!!, "视频播放暂不可用", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        val PAGE_URL = "page_url"
        val PAGE_URL_IS_ACTIVITY_MODEL = "is_activity_model"

        /**
         * Stores the URL and the mode in the arguments that initView reads.
         */
        fun getInstance(url: String, isActivityModel: Boolean): X5WebViewFragment {
            val X5WebViewFragment = X5WebViewFragment()
            val bundle = Bundle()
            bundle.putString(PAGE_URL, url)
            bundle.putBoolean(
                PAGE_URL_IS_ACTIVITY_MODEL,
                isActivityModel
            )
            X5WebViewFragment.arguments = bundle
            return X5WebViewFragment
        }

        /**
         * Leaves out the mode key, so initView reads false and the page runs in non-Activity mode.
         */
        fun getInstance(url: String): X5WebViewFragment {
            val X5WebViewFragment = X5WebViewFragment()
            val bundle = Bundle()
            bundle.putString(PAGE_URL, url)
            X5WebViewFragment.arguments = bundle
            return X5WebViewFragment
        }
    }

    /**
     * The layout must contain webView_frameLayout, web_view_smart_refresh_layout and
     * webpage_failed_layout, since they are all looked up by id.
     */
    override fun getLayout(): Int {
       return R.layout.fragment_x5_web
    }

    override fun onClick(view: View) {
    }
}
