package com.dorritor.ja.catalogue.presentation.messageBox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo.DeliveryIdHelper
import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.databinding.MessageBoxFragmentBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsViewModel
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MessageBoxFragment : Hilt_MessageBoxFragment() {
    lateinit var binding: MessageBoxFragmentBinding
    private var isShowMessageNew = false
    private var messageBoxAdapter: MessageBoxAdapter? = null
    var needRefresh = false
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()

    private val viewModel: MessageBoxViewModel by activityViewModels()

    private val threeDaysTime: Int = 3 * 24 * 60 * 60 * 1000

    private val historyMessageIds = ArrayList<Int>()

    private val messageList = ArrayList<HttpMessageBoxBinResponse.Message>()

    private val cmsViewModel: CmsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: MessageBoxFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.message_box_fragment,
            container,
            false
        )
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        initView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topTickerChange(topTickerEvent: TopTickerEvent) {
        if (topTickerEvent.type == "A_allPage" || topTickerEvent.currentPage == "A_message" && topTickerEvent.type == "A_message") {
            val param = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
            if (topTickerEvent.showing) {
                param.setMargins(0, AppUtils.dp2px(36), 0, 0)
            } else {
                param.setMargins(0, AppUtils.dp2px(68), 0, 0)
            }
            binding.scrollView.layoutParams = param
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && needRefresh) {
            initView()
            needRefresh = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        /**
         * 设置cms相关内容
         */
        // 获取配置数据
        cmsViewModel.getCmsConfig(System.currentTimeMillis())
        val configLiveData = cmsViewModel.cmsConfigData
        configLiveData.removeObservers(viewLifecycleOwner)
        configLiveData.observe(viewLifecycleOwner) {
            CMSNavUtils.setConfigBean(it)
            // 取得 LTwo 位置的 url来获取具体的里面的数据信息
            val mapInfo = CMSNavUtils.getLTwoJson("/wechat/notification")
            val openUrl: String? = mapInfo["path"] as String?
            if (!openUrl.isNullOrEmpty()) {
                cmsViewModel.getCommonSection(openUrl)
                val cmsLiveData = cmsViewModel.commonSectionData
                cmsLiveData.removeObservers(viewLifecycleOwner)
                cmsLiveData.observe(viewLifecycleOwner) { cmsListData ->
                    val cmsRV = binding.cmsRv
                    val fragment = this
                    val cmsAdapter = GroupieAdapter()
                    cmsRV.layoutManager =
                        GridLayoutManager(fragment.requireContext(), 6, RecyclerView.VERTICAL, false)
                    cmsRV.adapter = cmsAdapter
                    (cmsRV.layoutManager as GridLayoutManager).spanSizeLookup =
                        cmsAdapter.spanSizeLookup

                    for (item in cmsListData.dataList) {
                        CMSNavUtils.drawCMSData(
                            item,
                            cmsAdapter,
                            fragment,
                            recyclerView = cmsRV
                        )
                    }
                }
            }
        }


        val rv = view?.findViewById<RecyclerView>(R.id.message_recycler_view)
        val appMemberId = DefaultAppConfig.shared.getEcRegisterSP(
            "ecRegisterMsg",
            "appMemberId",
            ""
        )
        val param = HashMap<String, Any>()
        LoadingDialog.show(requireActivity())
        param["appMemberId"] = appMemberId
        param["clientId"] = "YOUR_CLIENT_ID"
        param["channelKey"] = "YOUR_CHANNEL_KEY"
        viewModel.responseListLive.removeObservers(viewLifecycleOwner)
        viewModel.doRequestMessageData(param)

        viewModel.responseListLive.observe(viewLifecycleOwner) {
            it?.resp?.let { value ->
                if (value.isNotEmpty()) {
                    messageList.clear()
                    messageList.addAll(value)

                    if (messageBoxAdapter != null && rv?.adapter === messageBoxAdapter) {
                        messageBoxAdapter?.notifyDataSetChanged()
                    } else {
                        messageBoxAdapter = MessageBoxAdapter(messageList, viewModel, param, this)
                        if (rv != null) {
                            rv.layoutManager = LinearLayoutManager(rv.context)
                            rv.adapter = messageBoxAdapter
                        }
                    }

                    val deliveryIdHelper =
                        DeliveryIdHelper(AndroidKotlinCleanMVVMApp.instance())
                    val deliveryId = deliveryIdHelper.getDao().getAll()
                    historyMessageIds.clear()
                    if (!deliveryId.isNullOrEmpty()) {
                        for (item in deliveryId) {
                            if (item != null) {
                                item.deliveryId?.let { id -> historyMessageIds.add(id) }
                            }
                        }
                    }

                    val nowTime = Date().time

                    isShowMessageNew = false

                    for (item in value) {
                        if (nowTime - (item.delivery_datetime.toString() + "000").toLong() < threeDaysTime
                            && !historyMessageIds.contains(item.delivery_id)
                        ) {
                            mainBottomTabViewModal.setMessageRedCircle(true)
                            isShowMessageNew = true
                            break
                        }
                    }

                    if (!isShowMessageNew) {
                        mainBottomTabViewModal.setMessageRedCircle(false)
                    }
                }
            }
            LoadingDialog.dismiss(requireActivity())
        }

        context?.apply {
            FirebaseHelper(this).sendAnEvent(FirebaseHelper(this).EVENT_MESSAGEBOX, "message", "")
        }
    }

    fun refresh() {
        initView()
    }


}
