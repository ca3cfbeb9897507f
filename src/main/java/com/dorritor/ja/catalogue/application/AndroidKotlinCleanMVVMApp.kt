/*
 * Application class that sets up app-wide services at launch and lends a lazily built video cache
 * proxy through its companion object. onCreate runs ShieldStatus.init, then the superclass, which
 * injects appConfig. It then stores the instance and sets up toasts, the config, the per-app
 * locale, AppsFlyer, the ExoPlayer-backed video player and, when AppUtils.isHK() holds, WeChat
 * login. Companion functions read the stored instance, so they work only after onCreate. Memory
 * callbacks pass memory pressure on to Glide.
 */
package com.dorritor.ja.catalogue.application

import android.app.LocaleManager
import android.content.ComponentCallbacks2
import android.os.Build
import android.os.LocaleList
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.danikula.videocache.HttpProxyCacheServer
import com.dorritor.ec.app.domain.common.AppConfig
import com.dorritor.ec.app.domain.utils.NetUtils
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ec.app.domain.utils.toast.style.WhiteToastStyle
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.helper.WeixinLoginHelper
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import dagger.hilt.android.HiltAndroidApp
import velronia.ShieldStatus
import javax.inject.Inject
import timber.log.Timber
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

@HiltAndroidApp
class AndroidKotlinCleanMVVMApp : Hilt_AndroidKotlinCleanMVVMApp() {

    /**
     * Null until the first getProxy call, then reused for the life of the process.
     */
    private var proxy: HttpProxyCacheServer? = null

    private fun newProxy(): HttpProxyCacheServer {
        return HttpProxyCacheServer(this)
    }

    @Inject
    lateinit var appConfig: AppConfig

    private val devKey = "YOUR_APPSFLYER_DEV_KEY"

    companion object {
        private var instance: AndroidKotlinCleanMVVMApp? = null

        /**
         * Throws NullPointerException if called before onCreate has assigned instance, so no
         * companion function may run earlier.
         */
        fun instance(): AndroidKotlinCleanMVVMApp {
            return instance!!
        }

        fun getProxy(): HttpProxyCacheServer {
            return instance().let {
                // Reuses the stored proxy, or builds one and stores it so later calls share the
                // same server.
                it.proxy ?: it.newProxy().also { p -> it.proxy = p }
            }
        }

        var showingBarrage: Int = -1


        /*
        *  从缓存中取url 如果取不到 就用实际的url
        * */
        fun getNetProxyUrl(url: String?, forceNeed: Boolean = false): String {
            if (url == null) {
                return ""
            }
            // With forceNeed true, the video setting and network type are ignored and any non-null
            // url gets a proxy url.
            if (!forceNeed) {
                val isMobile = NetUtils.isMobileConnected(instance())
                val setting = instance().appConfig.getVideoSetting("")
                // An empty string means no url is given. "NO" always blocks, "WIFI" blocks only on
                // a mobile connection, and any other value allows the url.
                if (setting == "NO") return ""
                if (setting == "WIFI" && isMobile) return ""
            }
            // Urls not starting with "http" (which also covers "https") count as relative, so
            // "/v/a.mp4" becomes imgBaseUrl + "/v/a.mp4".
            val uri = if (!url.startsWith("http")) {
                DefaultAppConfig.shared.imgBaseUrl + url
            } else url
            return getProxy().getProxyUrl(uri)
        }

        var firebaseToken: String = ""
    }

    override fun onCreate() {
        // Runs before super.onCreate(), so it must not touch injected fields.
        ShieldStatus.init(this)
        // Hilt injects appConfig here, and reading it earlier would throw
        // UninitializedPropertyAccessException.
        super.onCreate()
        // Set only after injection, so companion functions reading appConfig find it initialized.
        instance = this
        CommonToastUtils.init(this, WhiteToastStyle())
        if (appConfig is DefaultAppConfig) {
            (appConfig as DefaultAppConfig).init(applicationContext)
        }
        // LocaleManager exists only from API 33, so older versions skip setting the app locale
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val appLocale = LanguageUtil.getAppLocale()
            this.getSystemService(LocaleManager::class.java).applicationLocales =
                LocaleList(appLocale)
        }

        // init with the key and listener has to come before the start call below.
        initAppsFlyer()

        AppsFlyerLib.getInstance().start(this)

        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build()
        )
        if (AppUtils.isHK()) {
            WeixinLoginHelper.initWeixin(this)
        }
    }

    private fun initAppsFlyer() {
        AppsFlyerLib.getInstance()
            .init(devKey, object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                    // The callbacks only log, and null maps are skipped.
                    data?.let {
                        for ((key, value) in data) {
                            Timber.i("conversion_attribute:  $key = $value")
                        }
                    }
                }

                override fun onConversionDataFail(error: String?) {
                    Timber.e("error onAttributionFailure :  $error")
                }

                override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
                    data?.let {
                        for ((key, value) in data) {
                            Timber.d("onAppOpen_attribute: " + key + " = " + value);
                        }
                    }
                }

                override fun onAttributionFailure(error: String?) {
                    Timber.e("error onAttributionFailure :  $error");
                }
            }, this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        GlideApp.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // With UI_HIDDEN the whole memory cache is dropped, and then Glide also trims for the
        // given level.
        if(level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN){
            GlideApp.get(this).clearMemory()
        }
        GlideApp.get(this).trimMemory(level)
    }

}
