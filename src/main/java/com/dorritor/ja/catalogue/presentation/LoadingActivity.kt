/*
 * Splash screen that shows a region-specific logo, fetches Firebase Remote Config and then either
 * opens a maintenance or force-update screen or proceeds to MainActivity. onCreate passes a render
 * callback into initFirebaseRemoteConfig; that callback shows the onboarding fragment first on a
 * first Gu launch, otherwise it calls init, which forwards push extras to MainActivity and
 * finishes. A 5-second fallback Runnable on a main-looper Handler runs the callback if the fetch
 * has not succeeded by then. The isStart flag, cleared by that Runnable, stops a late fetch result
 * from rendering a second time.
 */
package com.dorritor.ja.catalogue.presentation

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceActivity
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode
import com.dorritor.ja.catalogue.presentation.onboarding.OnboardingFragment
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CacheUtil
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import timber.log.Timber

class LoadingActivity : BaseAppCompatActivity() {
    /**
     * Default Firebase instance; it is read only inside the fetch completion listener.
     */
    var remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    /**
     * Main-looper handler, so the timeout Runnable and the default Task listener both run on the
     * main thread and share isStart without locking.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Stays true until the timeout Runnable runs; every render path after a successful fetch
     * checks it.
     */
    private var isStart = true //是否是刚启动

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)

        resetTickerStatus()
        //导航栏设为透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This call exists only from API 29, so it is guarded; without it the system may draw
            // a contrast scrim behind the transparent navigation bar.
            window.isNavigationBarContrastEnforced = false
        }
        window.navigationBarColor = Color.TRANSPARENT

        //对启动页面做国别化处理
        val logoUq = findViewById<ImageView>(R.id.logo_uq)
        val logoGu = findViewById<ImageView>(R.id.logo_gu)
        // The two checks are independent, so both logos can show, or neither.
        logoGu.visibility = if (AppUtils.isGu()) VISIBLE else GONE
        logoUq.visibility = if (AppUtils.isUq()) VISIBLE else GONE
        // The callback runs at most once, either from the timeout or from a successful fetch,
        // because each path removes or checks the other.
        initFirebaseRemoteConfig {
            if (!AppUtils.isHK()) {
                // Onboarding is shown only for a non-HK, Gu build whose first-state flag is still
                // true; commit() is skipped once state is saved because it would throw.
                if (
                    DefaultAppConfig.shared.getFirstStateSp("firstState", true) &&
                    AppUtils.isGu() &&
                    !supportFragmentManager.isStateSaved
                ) {
                    val transaction = supportFragmentManager.beginTransaction()
                    val onBoardingFragment = OnboardingFragment()
                    transaction.replace(R.id.on_boarding, onBoardingFragment)
                    transaction.commit()
                    val onBoardingView = findViewById<View>(R.id.on_boarding)
                    onBoardingView.visibilityOrGone(true)
                    // The listener is attached after commit; commit is asynchronous, so the
                    // fragment is not yet attached at this point.
                    onBoardingFragment.setFinishListener {
                        val onBoardingView1 = findViewById<View>(R.id.on_boarding)
                        onBoardingView1.visibilityOrGone(false)
                        init()
                    }
                }else{
                    init()
                }
            }else{
                init()
            }
        }
    }

    /**
     * Opens MainActivity and then finishes, so Back does not return to the splash screen.
     */
    fun init() {
        var mIntent = Intent(this, MainActivity::class.java)
        // The four keys are copied only when the launch intent has extras; a missing key puts a
        // null string extra.
        if (intent.extras != null) {
            val extras = intent.extras
            // cSpell:disable
            mIntent.putExtra("push_id", extras?.getString("push_id"))
            mIntent.putExtra("click_type", extras?.getString("click_type"))
            mIntent.putExtra("click_event", extras?.getString("click_event"))
            mIntent.putExtra("click_utm", extras?.getString("click_utm"))
            // cSpell:enable
        }
        startActivity(mIntent)
        finish()
    }

    /**
    @startRender 超时或获取配置后调用
     */
    private fun initFirebaseRemoteConfig(startRender: () -> Unit = {}) {
        /*延迟5秒，等请求超时后，渲染UI*/
        val thisActivity = this
        // Skips rendering if the activity is finishing or destroyed; clearing isStart makes a
        // later fetch result skip startRender.
        val renderTask = Runnable {
            if (!thisActivity.isFinishing && !thisActivity.isDestroyed) {
                isStart = false
                startRender()
            }
        }
        if (isStart) {
            // Example: a fetch that succeeds at 3 s removes this task and renders from the
            // listener. If it succeeds at 7 s, this task has already rendered at 5 s and cleared
            // isStart, so the listener can only open maintenance or force update.
            mHandler.postDelayed(renderTask, 5000)
            Timber.d("renderTask start")
        }

        // An interval of 0 means each fetch goes to the network; fetch(0) below also passes 0.
        val configSettings = remoteConfigSettings {
            //不需要缓存
            minimumFetchIntervalInSeconds = 0
        }
        // Both setters are asynchronous and are not awaited before fetch starts.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        //立即刷新
            remoteConfig.fetch(0)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) mHandler.removeCallbacks(renderTask)
                // Runs whether or not the fetch succeeded; on failure the timeout stays scheduled
                // and handles rendering.
                Timber.d("renderTask quit")
                // Field-test values are reset on every completion and are set again only in the
                // field-test branch.
                BaseRemoteRepository.fieldTest = ""
                BaseRemoteRepository.fieldTestJson = ""
                if (task.isSuccessful) {
                    Timber.d("Remote config fetch succeeded. ${thisActivity.remoteConfig.all}")
                    Timber.d("checkVersion. ${thisActivity.remoteConfig.getString("forceupdate_version")}")
                    thisActivity.remoteConfig.activate()
                    //判断优先级（维护模式 > 强制更新）
                    if (thisActivity.remoteConfig.getBoolean("maintenance_enabled") &&
                        AppUtils.checkVersion(thisActivity.remoteConfig.getString("maintenance_version"))
                    ) {
                        // Maintenance is checked before force update. This branch does not call
                        // startRender, so MainActivity is not opened from here.
                        MaintenanceActivity.startActivity(
                            thisActivity,
                            MaintenanceMode.maintenance,
                            thisActivity.remoteConfig.getString("maintenance_url"),
                            thisActivity.remoteConfig.getString("maintenance_text")
                        )
                    } else {
                        //维护模式取消后 才能执行强制更新等其他操作
                        //阻塞式的“强制更新”
                        val versionFilter = thisActivity.remoteConfig.getString("forceupdate_version")
                        //强制更新的版本范围
                        if (AppUtils.checkVersion(versionFilter)) {
                            //清理所有图片video缓存
                            CacheUtil.clearImageAndVideoAllCache(thisActivity)
                            //记录清理时间
                            DefaultAppConfig.shared.setImageAndVideoCleanTime(System.currentTimeMillis())
                            // Image and video caches are cleared and the clean time is saved
                            // before the force-update screen opens.
                            MaintenanceActivity.startActivity(
                                thisActivity,
                                MaintenanceMode.forceUpdate,
                                thisActivity.remoteConfig.getString("forceupdate_url"),
                                thisActivity.remoteConfig.getString("forceupdate_text")
                            )
                        } else {
                            val isFieldTestEnabled =
                                thisActivity.remoteConfig.getBoolean("field_test_enabled")
                            //为了保证在请求超时后启动时不跳陈列页，需要判断isStart = true
                            if (isFieldTestEnabled && isStart) {
                                val versionFilterFieldTest =
                                    thisActivity.remoteConfig.getString("field_test_version")
                                // Field-test mode is entered when checkVersion returns false, the
                                // opposite of the maintenance and force-update checks.
                                if (!AppUtils.checkVersion(versionFilterFieldTest)) {
                                    //处于陈列模式
                                    Timber.d("field_test:${thisActivity.remoteConfig.getString("field_test")}")
                                    Timber.d("field_test_json:${thisActivity.remoteConfig.getString("field_test_json")}")
                                    BaseRemoteRepository.fieldTest =
                                        thisActivity.remoteConfig.getString("field_test")
                                    BaseRemoteRepository.fieldTestJson =
                                        thisActivity.remoteConfig.getString("field_test_json")
                                    //覆盖field test的图片资源路径
                                    DefaultAppConfig.shared.imgBaseUrl =
                                        thisActivity.remoteConfig.getString("field_test_json")
                                    //覆盖 H5资源路径
                                    DefaultAppConfig.shared.accountToH5BaseUrl =
                                        thisActivity.remoteConfig.getString("field_test_h5")
                                    //陈列模式
                                    startRender()
                                }else{
                                    // isStart is always true here, because the outer condition
                                    // required it.
                                    if (isStart) {
                                        startRender()
                                    }
                                }
                            } else {
                                // Both branches render only when isStart is true, so after a
                                // successful fetch startRender runs exactly when the timeout has
                                // not fired.
                                if (isStart && !isFieldTestEnabled) {
                                    startRender()
                                } else if (isStart){
                                    //为了保证在超时后的启动不跳陈列页，需要判断isStart = true
                                    startRender()
                                }
                            }
                        }
                    }
                }
            }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending renderTask so it cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null)
    }
}
