package start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import backend.ShopBackend
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Properties
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The program's start, with Robolectric as the host: backend replacement, Remote Config pointing
 * the app at it, the launcher activity from the manifest, then whatever it starts, until the home
 * tab shows; prints the texts on screen by view id and writes a PNG of the window.
 * Run: mvn -B -o test -Dtest=StartApp [-Dstart.png=start-screen.png]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val backend = ShopBackend.start(0)
        try {
            Host.remoteConfig(Host.fieldTest(backend.baseUrl()))
            val main = Host.follow(Host.launch(), "MainActivity")
            val loaded = Host.runUntil(30_000) { Host.homeLoaded(main) }
            println("home tab loaded: $loaded")
            // The page's pictures load after its sections show; give them a moment to arrive.
            Host.runUntil(2_000) { false }
            Host.texts(main.window.decorView).forEach { (id, text) -> println("$id = $text") }
            val png = File(System.getProperty("start.png", "start-screen.png")).absoluteFile
            Host.png(main.window.decorView, png)
            println("window written to $png")
        } finally {
            backend.stop()
        }
    }
}

/** The host's part of the start, shared with the start tests. */
object Host {

    fun fieldTest(baseUrl: String) = mapOf(
        "field_test_enabled" to "true",
        "field_test_version" to "0",
        "field_test" to baseUrl,
        "field_test_json" to baseUrl,
        "field_test_h5" to baseUrl
    )

    /** Writes the values the Remote Config stand-in fetches, and names the file for it. */
    fun remoteConfig(values: Map<String, String>) {
        val file = File.createTempFile("remote-config", ".properties")
        file.deleteOnExit()
        val properties = Properties()
        properties.putAll(values)
        FileOutputStream(file).use { properties.store(it, null) }
        System.setProperty("remote.config.values", file.path)
    }

    /** The controllers of the activities started since the last launch, the latest last. */
    val started = mutableListOf<ActivityController<Activity>>()

    /** Points the app at [baseUrl], starts it as the launcher does and runs until the home tab has loaded. */
    fun startAtHome(baseUrl: String): MainActivity {
        remoteConfig(fieldTest(baseUrl))
        val main = follow(launch(), "MainActivity") as MainActivity
        runUntil(30_000) { homeLoaded(main) }
        return main
    }

    /** Starts the activity the manifest names for MAIN/LAUNCHER, as the launcher would, after pausing an earlier start's activities. */
    fun launch(): Activity {
        started.filter { (it.get() as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }.forEach { it.pause() }
        started.clear()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Android creates the manifest's content providers when the process starts (Firebase's
        // init provider among them); Robolectric creates them only on first use.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        intent.setClassName(info.packageName, info.name)
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().also { started += it }.get()

    /** Runs the main looper until [from] starts another activity, then starts that one. */
    fun follow(from: Activity, expected: String): Activity {
        var next: Intent? = null
        runUntil(30_000) { next = shadowOf(from).nextStartedActivity; next != null }
        val intent = next ?: error("${from.javaClass.simpleName} started no activity")
        check(intent.component!!.className.endsWith(".$expected")) { "started ${intent.component}" }
        return start(intent)
    }

    fun runUntil(timeoutMs: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The home tab has loaded when its page pager (home_vp) has pages. */
    fun homeLoaded(main: Activity): Boolean {
        val home = (main as MainActivity).bottomHomeFragment?.view ?: return false
        val pager = home.findViewById<View>(main.resources.getIdentifier("home_vp", "id", main.packageName))
        return pager is ViewPager2 && pager.isShown && (pager.adapter?.itemCount ?: 0) > 0
    }

    /** A finger's tap at the centre of [view]: DOWN and UP sent to its window, so whatever view lies on top there gets it. */
    fun tap(view: View) {
        check(view.isShown && view.width > 0 && view.height > 0) { "$view is not on screen" }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens a product page as a product card does, until its colour and size pickers are filled. */
    fun openProduct(main: Activity, productCode: String) {
        MainActivity.navHostFragment()!!.navController.navigate(R.id.productDetailFragment, bundleOf("productCode" to productCode))
        runUntil(30_000) { main.findViewById<RecyclerView>(R.id.product_select_size_rec)?.let { it.isShown && it.childCount > 0 } == true }
    }

    /** The view of the page now shown in the current tab; the pages beneath it keep theirs, hidden, with the same ids. */
    fun page(): View = MainActivity.navHostFragment()!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The product list now shown, once its current page has products. */
    fun shownProductList(): CommodityListFragment {
        var list: CommodityListFragment? = null
        runUntil(30_000) {
            list = MainActivity.navHostFragment()?.childFragmentManager?.primaryNavigationFragment as? CommodityListFragment
            list?.mFragmentList?.getOrNull(list!!.currentIndex)?.storageList?.isNotEmpty() == true
        }
        return list!!
    }

    /** Taps the colour at position [colour] and the size labelled [size] in the product page's pickers. */
    fun choose(main: Activity, colour: Int, size: String) {
        tapOnProductPage(main, main.findViewById<RecyclerView>(R.id.details_select_color_rec).getChildAt(colour).findViewById(R.id.selectColor))
        tapOnProductPage(main, views(main.findViewById(R.id.product_select_size_rec)).first { it.id == R.id.product_size_textView && (it as TextView).text == size })
    }

    /** Scrolls [view] clear of the add-to-cart bar that lies over the product page's foot, as a swipe would, then taps it. */
    fun tapOnProductPage(main: Activity, view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height + main.findViewById<View>(R.id.details_add_to_car).height * 2), true)
        shadowOf(Looper.getMainLooper()).idle()
        tap(view)
    }

    /** The count on the title bar's cart icon, null while it is hidden. */
    fun cartBadge(main: Activity): String? =
        main.findViewById<View>(R.id.main_cart_icon).findViewById<TextView>(R.id.homeBtnDotCarNum).takeIf { it.isShown }?.text?.toString()

    /** A finger's drag across [view] from its left end to its right end at mid height (a slider pushed to its end). */
    fun drag(view: View) {
        check(view.isShown && view.width > 0) { "$view is not on screen" }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to at[0] + 1f, MotionEvent.ACTION_MOVE to at[0] + view.width / 2f, MotionEvent.ACTION_MOVE to at[0] + view.width.toFloat(), MotionEvent.ACTION_UP to at[0] + view.width.toFloat())) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A finger's drag up across [view], from three quarters of its height to one quarter, sent to its window; with
     * [hold] the finger rests before it lifts, so the page doesn't fling on past what the drag brought up.
     */
    fun swipeUp(view: View, hold: Boolean = false) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val time = SystemClock.uptimeMillis()
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Held, the finger moves in the looper's time and rests half a second before it lifts.
            if (hold) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (step == 10) 500L else 16L))
            val event = MotionEvent.obtain(time, if (hold) SystemClock.uptimeMillis() else time + step * 16L, action, x, at[1] + view.height * (0.75f - 0.05f * step), 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Swipes the home page up until a view that [matches] shows its centre, where a tap lands; that view. */
    fun swipeHomeTo(main: Activity, matches: (View) -> Boolean): View {
        val home = (main as MainActivity).bottomHomeFragment!!.requireView()
        fun centreShown(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { at -> Rect().let { r -> v.getGlobalVisibleRect(r) && r.contains(at[0] + v.width / 2, at[1] + v.height / 2) } }
        fun found() = views(home).firstOrNull { matches(it) && it.isShown && centreShown(it) }
        repeat(10) { if (found() == null) swipeUp(home, hold = true) }
        return found() ?: error("not on the home page")
    }

    /** The home banner's slide now on screen. */
    fun bannerSlide(main: MainActivity): View =
        views(main.bottomHomeFragment!!.requireView()).first { it.id == R.id.image && it.getGlobalVisibleRect(Rect()) }

    /** The messages Timber logs while [run] runs (CMSNavUtils.nav logs each link it is given, whether or not the CMS config has a page for it). */
    fun logged(run: () -> Unit): List<String> {
        val messages = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                messages += message
            }
        }
        Timber.plant(tree)
        try {
            run()
        } finally {
            Timber.uproot(tree)
        }
        return messages
    }

    /** The texts the latest toast shows (the app's toasts are layouts of their own). */
    fun toast(): String =
        ShadowToast.getLatestToast()?.view?.let { views(it).filterIsInstance<TextView>().joinToString(" ") { it.text } } ?: ""

    /** Registers [mobile] and [email] with the backend as the register screen does (mobile check, slider, SMS code, register); its tokens. */
    fun register(backend: ShopBackend, mobile: String, email: String = "box@example.com"): JsonObject {
        val key = post(backend, "a/member/mobile/check", """{"mobile":"$mobile","t":"1"}""")["key"].asString
        val trace = """{"b":0,"e":900,"p":[0,40,120],"l":120,"w":300}"""
        post(backend, "a/foundation/slider-check", """{"account":"$mobile","sliderPass":"${encrypt(key, trace)}"}""")
        post(backend, "a/member/mobile/send", """{"mobile":"$mobile","type":"REGISTER","countryCode":"+886","t":"1"}""")
        return post(
            backend, "a/member/email-register",
            """{"email":"$email","mobileNumber":"$mobile","smsCode":"${backend.lastSmsCode(mobile)}",""" +
                """"clientId":"ec-app","clientKey":"ec-app","t":"1","password":"Secret123","countryCode":"+886"}"""
        )
    }

    /**
     * A member session as the app keeps one: [register]s the member, stores its tokens, user name and
     * login state as RegisterTwRegisteredHandler does, and binds this install's app member id, if the
     * app has one yet, as the register screen goes on to do.
     */
    fun signIn(backend: ShopBackend, mobile: String, email: String = "box@example.com") {
        val tokens = register(backend, mobile, email)
        DefaultAppConfig.shared.saveTokenForHeadTokenSP("token", tokens["access_token"].asString)
        DefaultAppConfig.shared.saveTokenForHeadRefreshTokenSP("refreshToken", tokens["refresh_token"].asString)
        DefaultAppConfig.shared.saveUserNameSP("userName", mobile)
        DefaultAppConfig.shared.setLoginStateSp("loginState", true)
        val appMemberId = DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appMemberId", "")
        if (appMemberId.isNotEmpty()) post(backend, "a/member/global/app-member-id/bind", """{"appMemberId":"$appMemberId"}""", tokens["access_token"].asString)
    }

    /** A member [signIn]ed after a first start (which gives this install its app member id), the app started again and its Account tab tapped. */
    fun memberOnAccountTab(backend: ShopBackend, mobile: String, email: String): MainActivity {
        startAtHome(backend.baseUrl())
        signIn(backend, mobile, email)
        val main = startAtHome(backend.baseUrl())
        tap(main.binding.homeBottomTabLayout.getTabAt(3)!!.view)
        return main
    }

    /** The first entry of a successful answer of the backend. */
    fun post(backend: ShopBackend, path: String, body: String, token: String? = null): JsonObject {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "bearer $it") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        val answer = connection.inputStream.bufferedReader().use { JsonParser.parseString(it.readText()).asJsonObject }
        check(answer["success"].asBoolean) { "$path: $answer" }
        val resp = answer["resp"]
        return if (resp != null && resp.isJsonArray && resp.asJsonArray.size() > 0) resp.asJsonArray[0].asJsonObject else JsonObject()
    }

    /** The slider's AES/ECB encryption of its trace with the hex key from the mobile check. */
    private fun encrypt(hexKey: String, data: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(hexKey.chunked(2).map { it.toInt(16).toByte() }.toByteArray(), "AES"))
        return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(data.toByteArray()))
    }

    /** Scrolls [view] into the window, as a swipe would, then taps it. */
    fun scrollAndTap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        tap(view)
    }

    /** Shows [adapter] one item to a page, at [from], past [to] and back to it; gives the holder that showed [from], now bound at [to]. */
    fun reusedHolder(activity: Activity, adapter: RecyclerView.Adapter<*>, from: Int, to: Int): RecyclerView.ViewHolder {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); setItemViewCacheSize(0); this.adapter = adapter }
        activity.addContentView(list, ViewGroup.LayoutParams(300, 300))
        fun show(position: Int) = list.scrollToPosition(position).also { runUntil(300) { false } }
        show(from)
        val holder = list.findViewHolderForAdapterPosition(from)!!
        show(to + 1)
        show(to)
        assertSame(holder, list.findViewHolderForAdapterPosition(to))
        return holder
    }

    fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    /** Shown texts by view id name. */
    fun texts(root: View): List<Pair<String, String>> = views(root)
        .filter { it is TextView && it.isShown && it.id != View.NO_ID && !it.text.isNullOrBlank() }
        .map { (runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault(it.id.toString())) to (it as TextView).text.toString() }
        .toList()

    fun png(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** The backend replacement for one test: started before it on a free port, stopped after it. */
class BackendRule : ExternalResource() {
    lateinit var server: ShopBackend
        private set

    fun baseUrl(): String = server.baseUrl()

    override fun before() {
        server = ShopBackend.start(0)
    }

    override fun after() = server.stop()
}
