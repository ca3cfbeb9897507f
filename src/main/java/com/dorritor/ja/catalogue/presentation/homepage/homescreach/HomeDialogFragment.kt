/*
 * Shows a full-width search dialog pinned to the top of the screen. It offers the saved search
 * history, up to five hot search words and a horizontal row of recommended products, and it starts
 * a product search from typed text, a history chip or a hot word. The host calls setHomeFragment,
 * and optionally isCallBack and SetEdText, before the view is created. onViewCreated reads
 * searchEdText, and the search and recommendation paths use navFragment. History is one preference
 * string joined by a separator, read once into listSp (newest first) and sbSp, and postSearch
 * records each new term through distoryEdtxt. AutoLineFeedLayoutManager wraps the history and
 * hot-word chips into rows.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListFragment
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendAdapter
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendViewModel
import com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainViewModel
import com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class HomeDialogFragment : Hilt_HomeDialogFragment() {
    /**
     * The fragment used for navigation and handed to the recommendation adapter. postSearch and
     * the product list observer assert that it is non-null, and when isBack is true it is cast to
     * CommodityListFragment.
     */
    var navFragment: Fragment? = null
    /**
     * When true, postSearch reruns the search inside the commodity list that is already open
     * instead of navigating to it.
     */
    var isBack: Boolean = false
    /**
     * Maps a hot word to its verification entries, and postSearch looks up the "APP" key to decide
     * whether the word opens a page directly. The whole map is replaced each time hotVerifyList
     * emits.
     */
    var hotverifychMap: LinkedHashMap<String, LinkedHashMap<String, String>> = linkedMapOf()

    private val viewModel: HomeDialogViewModel by viewModels()


    private val homeViewModel: HomeMainViewModel by activityViewModels()
    private val commodityViewModel: ScreenViewModel by activityViewModels()


    private var diaLog_hos: RecyclerView? = null
    private var diaLog_history: RecyclerView? = null
    private var dialog_Txt: TextView? = null
    private var dialog_RelaLout: RelativeLayout? = null
    private val personalRecommendViewModel: PersonalRecommendViewModel by viewModels()
    private var diaLog_img: ImageView? = null
    private var diaLog_Editext: EditText? = null
    private var searchEdText: String? = null
    /**
     * History terms with the newest first, as split from historyString. It is not updated when a
     * new term is recorded, so distoryEdtxt only checks for duplicates among terms that were
     * present when the view was created.
     */
    private var listSp: MutableList<String> = ArrayList()
    /**
     * A mutable copy of the stored history string with the oldest term first; distoryEdtxt edits
     * it and writes it back to preferences.
     */
    private var sbSp = StringBuilder()
    private var historyString: String = ""

    companion object {
        fun newInstance(): HomeDialogFragment {
            return HomeDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }


    /**
     * Call this before a search runs or recommendations arrive, since postSearch and the
     * recommendation adapter both depend on navFragment.
     */
    fun setHomeFragment(homeFragment: Fragment) {
        navFragment = homeFragment
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.home_dialog_fragment, container, false)


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val searchDialogView = this.view?.findViewById<RecyclerView>(R.id.search_dialog)


        // The dialog is themed, has no title and closes on a touch outside it. Its window is then
        // pinned to the top of the screen at full width.
        val dialog: Dialog? = activity?.let { Dialog(it, R.style.CustomDatePickerDialog) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog?.apply {
            setContentView(R.layout.alert_dialog_fragment)
            setCanceledOnTouchOutside(true)
        }
        val dialogWindow: Window = dialog?.window!!
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.gravity = Gravity.TOP
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow.setAttributes(lp)
        return dialog!!
    }

    fun isCallBack(boolean: Boolean) {
        isBack = boolean
    }

    /**
     * Takes effect only if called before onViewCreated, which copies this text into the edit field
     * once.
     */
    fun SetEdText(searchText: String) {
        searchEdText = searchText
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        diaLog_hos = this.view?.findViewById<RecyclerView>(R.id.dialog_rc_hos)
        diaLog_history = this.view?.findViewById<RecyclerView>(R.id.dialog_rc_history)
        dialog_RelaLout = this.view?.findViewById<RelativeLayout>(R.id.dialog_late)
        dialog_Txt = this.view?.findViewById<TextView>(R.id.history_Dele)
        diaLog_Editext = this.view?.findViewById<EditText>(R.id.dialog_Edtxt)
        diaLog_img = this.view?.findViewById<ImageView>(R.id.dialog_imgButoon)

        dialog_RelaLout?.visibility = View.GONE
        historyString = DefaultAppConfig.shared.getEcRegisterSP("historySearch", "list", "")
        // Terms are stored oldest first, so reversing puts the newest first; for example "a", "b",
        // "c" stored in that order become [c, b, a]. An empty stored string splits into a single
        // empty entry, which the history click handler skips.
        listSp = historyString.split("%~@$&%").reversed().toMutableList()

        sbSp.append(historyString)
        Timber.d("---mysp---historyString" + historyString)
        Timber.d("---mysp---sbSp" + sbSp)
        Timber.d("---mysp---listSp" + listSp)
        Timber.d("---mysp---listSp.size" + listSp.size)

        if (searchEdText != null) {
            diaLog_Editext?.setText(searchEdText)
        }
        // Returning false leaves the key event to the default editor handling after a search is
        // started.
        diaLog_Editext?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    var edtxread = diaLog_Editext!!.text.toString().trim().toString()
                    if (edtxread != "") {
                        postSearch(edtxread)
                    }
                }
                return false
            }
        })

        viewModel.getHotVerify()
        // Each emission replaces hotverifychMap, and verify is asserted to be non-null.
        viewModel.hotVerifyList.observe(this.viewLifecycleOwner, {
            hotverifychMap = it.verify!!
        })


        val title = this.view?.findViewById<TextView>(R.id.dialog_certona_title)
        val certonaRecycler = this.view?.findViewById<RecyclerView>(R.id.dialog_certona_rv)

        viewModel.getCertonaProductId("APPSEARCH/", "nosearch1_rr")
        // Collects every item ID across all schemes, keeping a missing ID as an empty string. It
        // then loads the products with the token-bearing request or the anonymous one, depending
        // on the saved login state. If no IDs are found, the recommendation block is hidden.
        viewModel.certonaProductIdList.observe(this.viewLifecycleOwner) { it ->
            val certonaIDList = ArrayList<String>()
            it?.resonance?.schemes?.forEach {
                val list = it.items
                list?.forEach {
                    certonaIDList.add(it.ID ?: "")
                }
            }
            if (certonaIDList.isNotEmpty()) {
                if (DefaultAppConfig.shared.getLoginStateSp("loginState", false)!!) {
                    viewModel.getCertonaProductList(certonaIDList)

                } else {
                    viewModel.getCertonaProductListNoToken(certonaIDList)
                }
            } else {
                title?.visibility = View.GONE
                certonaRecycler?.visibility = View.GONE
            }
        }

        // A missing or empty response hides the title and the list; otherwise both are shown and a
        // fresh horizontal adapter is attached.
        viewModel.certonaProductList.observe(viewLifecycleOwner) {
            if (it?.resp.isNullOrEmpty()) {
                title?.visibility = View.GONE
                certonaRecycler?.visibility = View.GONE
            } else {
                title?.visibility = View.VISIBLE
                certonaRecycler?.visibility = View.VISIBLE
                certonaRecycler?.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Clicking a recommended product closes this dialog; the adapter receives
                // navFragment, so it must be set by this point.
                val recommendAdapter = PersonalRecommendAdapter(
                    it?.resp!!.toMutableList(), "page", personalRecommendViewModel, navFragment!!
                )
                recommendAdapter.setClick {
                    dismiss()
                }
                certonaRecycler?.adapter = recommendAdapter
            }


        }

        val historyAdapter = HistroyAdapter(listSp)
        // With no saved history, the history section stays hidden and no adapter is attached, so
        // the chip list exists only for a non-empty stored string.
        if (historyString.isNullOrEmpty()) {
            dialog_RelaLout?.visibility = View.GONE
        } else {
            distoryRc(listSp)
            var layoutManager = AutoLineFeedLayoutManager()
            diaLog_history!!.layoutManager = layoutManager
            diaLog_history!!.adapter = historyAdapter
        }


        // The search button behaves like the keyboard search action: blank or whitespace-only
        // input is ignored.
        diaLog_img?.setOnClickListener {

            var edtxread = this.diaLog_Editext?.text.toString().trim().toString()
            if (edtxread != "") {
                postSearch(edtxread)
            }

        }

        // The adapter shares viewModel.hotList by reference, so the observer below refills that
        // list in place and only notifies the adapter.
        diaLog_hos!!.layoutManager = AutoLineFeedLayoutManager()
        diaLog_hos!!.adapter = HomeDialogAdapter(viewModel.hotList)
        viewModel.getHotSearch()
        viewModel.hotsearchList.observe(viewLifecycleOwner) {
            viewModel.hotList.clear()
            // Copies at most the first five hot words; for example, eight results leave five
            // chips.
            for (resp in it.resp) {
                viewModel.hotList.add(resp)
                if ((viewModel.hotList.size == 5)) {
                    break
                }

            }
            if (diaLog_hos != null && diaLog_history != null) {
                diaLog_hos!!.adapter?.notifyDataSetChanged()
            }
        }
        historyAdapter.setOnKotlinItemClickListener(object : HistroyAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                // Clicks on the empty placeholder entry are ignored.
                if (listSp[position] != null && listSp[position] != "") {
                    postSearch(listSp[position])
                }
            }
        })

        // Memory and the stored preference are emptied together, so the next distoryEdtxt starts a
        // fresh history string with no leading separator.
        dialog_Txt?.setOnClickListener {
            listSp.clear()
            sbSp.clear()
            historyString = ""
            diaLog_history!!.adapter?.notifyDataSetChanged()

            DefaultAppConfig.shared.setEcRegisterSP("historySearch", "list", "")
            dialog_RelaLout?.visibility = View.GONE
            diaLog_history?.visibility = View.GONE

        }


    }


    /**
     * Closes the dialog and the keyboard, then either opens the page bound to a verified hot word
     * or runs a product search. Only the search path records the term in history.
     */
    private fun postSearch(string: String) {
        dismiss()
        activity?.let { KeyBoardUtil.closeKeyboard(it.window.decorView) }
        val bundle = Bundle()


        bundle.putString(
            "searchName", string
        )

        // a hot word verified with an app target opens that page directly
        var app = hotverifychMap[string]?.get("APP")
        if (app != null) {
            CMSNavUtils.nav(app, navFragment!!)
        } else {
            LoadingDialog.show(requireContext())
            // Reuses the open list: the search restarts from page 1 with the new term as both
            // descriptions. It passes the current query state, which must already exist.
            if (isBack) {
                (navFragment as CommodityListFragment).SetSearchText(string)
                commodityViewModel.page = 1
                commodityViewModel.userLiveData.value?.pageInfo?.page = 1
                commodityViewModel.userLiveData.value?.description = string
                commodityViewModel.userLiveData.value?.insiteDescription = string
                commodityViewModel.doSearch(commodityViewModel.userLiveData.value!!) //检索

            } else {
                // The commodity list reads the term from the "searchName" argument.
                navFragment?.findNavController()?.navigate(R.id.commodityListFragment, bundle)
            }
            distoryEdtxt(string)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Appends a new term to the stored history unless it matches a term already loaded. The first
     * term is written bare and later ones get the separator in front. From ten entries on, the
     * oldest entry is cut from the front before appending, so the count does not grow past that.
     */
    fun distoryEdtxt(string: String) {
        for (it in listSp) {
            if (it == string) { //和已读取历史记录相同，此操作不进行记录入库
                return
            }
        }

        if (historyString.isNullOrEmpty()) {
            sbSp.append(string)
        } else if (listSp.size < 10) {
            sbSp.append("%~@$&%$string")
        } else if (listSp.size >= 10) {
            // drop the oldest entry, stored at the start of the history string
            var leg = (listSp[listSp.lastIndex] + "%~@$&%").length
            sbSp = sbSp.removeRange(0, leg) as StringBuilder
            sbSp.append("%~@$&%$string")
        }
        DefaultAppConfig.shared.setEcRegisterSP("historySearch", "list", sbSp.toString())

    }

    /**
     * Shows the history header only when the given list is non-empty.
     */
    fun distoryRc(histroySet: List<String>) {
        if (histroySet.isEmpty()) {
            dialog_RelaLout?.visibility = View.GONE
        } else {
            dialog_RelaLout?.visibility = View.VISIBLE
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Lays out children from left to right and starts a new row whenever the next child would
     * overflow the width. Auto measure is enabled so that a RecyclerView with wrap_content height
     * can size itself from this layout.
     */
    class AutoLineFeedLayoutManager : RecyclerView.LayoutManager() {

        init {
            isAutoMeasureEnabled = true
        }

        override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
            return RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * Every pass scraps all items and re-adds them from position 0. For example, with width
         * 300 and chips 120 wide and 40 high, the first two end at x 120 and 240. The third would
         * reach 360, so it moves to x 0 at offset 40 and the row width restarts at 120.
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            detachAndScrapAttachedViews(recycler)

            val itemCount = itemCount

            // 当前行宽度
            var currentLineWidth = 0
            // 当前行高度
            var currentLineHeight = 0
            // 竖直方向偏移量
            var verticalOffset = 0

            for (i in 0 until itemCount) {
                val view = recycler.getViewForPosition(i)
                val lp = view.layoutParams as RecyclerView.LayoutParams
                addView(view)

                measureChildWithMargins(view, 0, 0)

                // 获取itemView实际占有的宽高，包括边距
                val childWidth =
                    getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
                val childHeight =
                    getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin

                // 累加宽度
                currentLineWidth += childWidth

                // 当前行宽度不超过布局宽度时则放置当前itemView
                if (currentLineWidth <= width) {
                    // 放置当前item，注意计算偏移量
                    layoutDecorated(
                        view,
                        currentLineWidth - childWidth + lp.leftMargin,
                        verticalOffset + lp.topMargin,
                        currentLineWidth - lp.rightMargin,
                        verticalOffset + childHeight - lp.bottomMargin
                    )

                    // 获取当前行中最高的item高度，作为计算下行的偏移量
                    currentLineHeight = currentLineHeight.coerceAtLeast(childHeight)
                } else {
                    // 如果这个是换行后的第一个itemView，则将高度赋予当前行高度
                    if (currentLineHeight == 0) {
                        // Reached when nothing has set the row height yet, for example when the
                        // very first item is wider than the layout. The offset then advances by
                        // this item's own height before it is placed.
                        currentLineHeight = childHeight
                    }

                    // 否则将已经累加的高度作为偏移量，放置当前item，计算下行偏移量
                    verticalOffset += currentLineHeight

                    layoutDecorated(
                        view,
                        0 + lp.leftMargin,
                        verticalOffset + lp.topMargin,
                        0 + childWidth - lp.rightMargin,
                        verticalOffset + childHeight - lp.bottomMargin
                    )

                    // The new row starts with this item's width and height.
                    currentLineWidth = childWidth
                    currentLineHeight = childHeight
                }
            }
        }
    }


}
