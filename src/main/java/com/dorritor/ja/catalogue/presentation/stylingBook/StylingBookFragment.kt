/*
 * Shows the inbox screen, which holds a CMS-driven grid section and a list of mail types, but only
 * when the stored login flag is true. Otherwise it shows a login prompt and hides the scroll view.
 * The login check runs on resume, when the fragment is shown again and through refresh(). Each
 * logged-in check rebuilds the content through initView. An EventBus subscription lives from
 * onCreate to onDestroy and moves the title when a ticker banner appears or disappears.
 * isFromNotification comes from the arguments and goes to the list adapter until the adapter's
 * callback clears it.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.databinding.StylingBookFragmentBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class StylingBookFragment : Hilt_StylingBookFragment() {
    private lateinit var binding: StylingBookFragmentBinding
    private val viewModel: StylingBookViewModel by viewModels()
    private val cmsViewModel: CmsViewModel by viewModels()

    // 点通知
    var isFromNotification = false

    //登录状态，false代表没登录
    private var loginState = false
    var needRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, paired with the unregister in onDestroy
        // rather than with view creation.
        EventBus.getDefault().register(this)
        arguments?.let {
            // getBoolean yields false when the key is absent, so a missing argument means not
            // opened from a notification.
            isFromNotification = it.getBoolean("isFromNotification")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.styling_book_fragment, container, false)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        checkLoginState()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topTickerChange(topTickerEvent: TopTickerEvent) {
        // Reacts only to events aimed at every page, or to message-page events while the current
        // page is the message page.
        if (topTickerEvent.type == "A_allPage"
            || (topTickerEvent.currentPage == "A_message" && topTickerEvent.type == "A_message")
        ) {
            (binding.stylingBookTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                if (topTickerEvent.showing) {
                    // The title sits 20dp from the top while the ticker shows and 48dp when it is
                    // hidden.
                    setMargins(0, AppUtils.dp2px(20), 0, 0)
                } else {
                    setMargins(0, AppUtils.dp2px(48), 0, 0)
                }
            }.also {
                // Assigning the params back makes the view lay itself out again with the new
                // margin.
                binding.stylingBookTitle.layoutParams = it
            }
        }
    }

    private fun checkLoginState() {
        // The default of false means a missing stored value counts as logged out.
        loginState =
            DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        if (!loginState) {
            view?.findViewById<TextView>(R.id.no_login_text)?.visibilityOrGone(true)
            view?.findViewById<TextView>(R.id.no_login_btn)?.visibilityOrGone(true)
            view?.findViewById<TextView>(R.id.no_login_btn)?.setOnClickListener {
                MainActivity.navHostFragment()?.findNavController()
                    ?.navigateWithoutCrash(R.id.loginFragment)
            }
            // While logged out, the content is hidden and no data is requested.
            binding.scrollView.visibilityOrGone(false)
        } else {
            // Runs on every logged-in check, so each resume, show or refresh requests the data
            // again.
            initView()
        }
    }

    private fun initView() {
        //获得cms数据
        binding.scrollView.visibilityOrGone(true)
        cmsViewModel.getCmsConfig(System.currentTimeMillis())
        cmsViewModel.cmsConfigData.observe(viewLifecycleOwner) {
            CMSNavUtils.setConfigBean(it)
            val lTwoModule = CMSNavUtils.getLTwoJson("/wechat/message")
            val pagePath = lTwoModule["path"] as String?
            if (pagePath.isNullOrEmpty()) {
                return@observe
            }

            cmsViewModel.getCommonSection(pagePath)
            cmsViewModel.commonSectionData.observe(viewLifecycleOwner) { list ->
                val rv = binding.cmsRv
                // A new adapter is made for each emission, so the grid shows only the latest
                // section list.
                val adapter = GroupieAdapter()

                // With 6 spans, the adapter's lookup lets each Groupie item choose its width; an
                // item spanning 3 fills half a row.
                rv.layoutManager = GridLayoutManager(requireContext(), 6, RecyclerView.VERTICAL, false)
                rv.adapter = adapter
                (rv.layoutManager as GridLayoutManager).spanSizeLookup = adapter.spanSizeLookup

                list.dataList.forEach {
                    CMSNavUtils.drawCMSData(it, adapter, this, recyclerView = rv)
                }
            }
        }

        context?.let { context ->
            FirebaseHelper(context).sendAnEvent(
                FirebaseHelper(context).EVENT_ACCOUNT_TO_INBOX,
                "message_box",
                ""
            )
        }
        // The mail-type list loads between the two analytics events, which are sent only while a
        // context is attached.
        getStationData()
        context?.let { context ->
            FirebaseHelper(context).sendAnEvent(
                FirebaseHelper(context).EVENT_MESSAGEBOX,
                "message",
                ""
            )
        }
    }

    private fun getStationData() {
        val map = HashMap<String, String>()
        viewModel.doGetMailType(map)
        // The dialog stays up until the first mail-type result reaches the observer below.
        LoadingDialog.show(requireContext())
        // Clears earlier observers so repeated calls leave only one observer that dismisses the
        // dialog and builds the list.
        viewModel.mailTypeLiveData.removeObservers(viewLifecycleOwner)
        viewModel.mailTypeLiveData.observe(viewLifecycleOwner) {
            view?.findViewById<TextView>(R.id.no_login_text)?.visibilityOrGone(false)
            view?.findViewById<TextView>(R.id.no_login_btn)?.visibilityOrGone(false)
            LoadingDialog.dismiss(requireContext())
            // The adapter receives the current flag, so a list rebuilt after the callback below
            // gets false.
            val adapter = StylingBookRecylerAdapter(it.resp, isFromNotification)
            val recyclerView =
                view?.findViewById<RecyclerView>(R.id.styling_book_recycler_view)
            recyclerView?.run {
                layoutManager = LinearLayoutManager(this@StylingBookFragment.context)
                this.adapter = adapter
                adapter.setOnNotificationListener {
                    // Cleared once the adapter reports the notification was handled, so later
                    // rebuilds no longer treat the screen as opened from one.
                    isFromNotification = false;
                }
            }
        }
    }


    /**
     * Show and hide transactions do not trigger onResume, so the login check and the unread-count
     * request are repeated here when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            checkLoginState()
            (activity as? MainActivity)?.requestNotificationNoRead()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Lets other code rebuild the screen; it runs the same login check as onResume.
     */
    fun refresh() {
        checkLoginState()
    }
}
