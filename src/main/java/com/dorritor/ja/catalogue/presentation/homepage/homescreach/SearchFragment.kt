/*
 * A search screen fragment that autocompletes as the user types, shows hot words and recent
 * searches, and runs a search chosen from any of these. Typing calls viewModel.getAssociativeWord,
 * and the associativeWordList observer then shows either the suggestion chips or the default
 * panel. Every search path ends in postSearch, which opens a hot word's app link if it has one,
 * otherwise the product list, and then records the term in the history. The history lives in two
 * structures kept in step: listSp, which gains new entries at index 0, and sbSp, a
 * separator-joined string that gains them at its end and is persisted under
 * "historySearch"/"list".
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.SearchFragmentBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.overTurn
import com.dorritor.ja.catalogue.utils.popBackStackWithoutCrash
import com.dorritor.ja.catalogue.utils.setDrawableTop
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: SearchFragmentBinding
    /**
     * Built in onViewCreated over listSp, so list changes are shown by notifying this adapter.
     */
    private var historyAdapter: HistroyAdapter? = null

    /**
     * Kept in a field so a listener left from an earlier view can be removed before a new one is
     * added.
     */
    private var watcher: TextWatcher? = null
    /**
     * Initial query from the "searchText" argument; when non-empty it prefills the field and
     * requests suggestions.
     */
    private var searchText: String? = null
    private var isFromHome = false

    /**
     * Raw persisted history string; an empty value is what selects the "no history" state in
     * onViewCreated and addHistoryEdtxt.
     */
    private var historyString: String = ""
    private val viewModel: SearchViewModel by viewModels()

    /**
     * In-memory history, newest at index 0 and at most 10 entries after addHistoryEdtxt; shared
     * with the adapter and the click and delete listeners.
     */
    private var listSp: MutableList<String> = mutableListOf()
    /**
     * Persisted form of listSp, with the oldest entry first and each later entry preceded by the
     * separator "%~@\$&%", for example "a%~@\$&%b" after searching "a" and then "b".
     */
    private var sbSp = StringBuilder()
    /**
     * Current field text, set by the watcher; the suggestion observer hides results when it is
     * empty, so a late response after clearing shows nothing.
     */
    private var searchKey = ""
    /**
     * Hot words shown in the scroller, capped at 7 by the hotWordsList observer; click indexes
     * refer to this list.
     */
    var hotWordsList: MutableList<NewHotSearchEntity.Resp> = mutableListOf()

    /**
     * Hot words with optional app links; postSearch looks a term up here to decide between a link
     * and the product list.
     */
    private var hotWordsSkipList: MutableList<NewHotSearchEntity.Resp> = mutableListOf()

    /**
     * Reads launch arguments before the view is built, so searchText is ready when onViewCreated
     * prefills the field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            searchText = args.getString("searchText", "")
            isFromHome = args.getBoolean("isFromHome", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so focus and the keyboard are requested once the view is attached; the inner 10
        // ms delay lets the later-posted searchText setText run first, so the cursor lands at the
        // end of that text.
        binding.searchEdtxt.post {
            binding.searchEdtxt.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.searchEdtxt, InputMethodManager.SHOW_IMPLICIT)
            binding.searchEdtxt.postDelayed({
                binding.searchEdtxt.setSelection(binding.searchEdtxt.text.length)
            }, 10L)
        }
        // Loads the stored history, or an empty string if none was saved.
        historyString = DefaultAppConfig.shared.getEcRegisterSP("historySearch","list","")

        listSp.clear()
        sbSp.clear()
        // Splits on the separator and passes the pieces through overTurn to build the display
        // list; splitting an empty string gives one empty piece, which is removed further down.
        listSp = historyString.split("%~@\$&%").overTurn().toMutableList()
        sbSp.append(historyString)

        //输入框hint文本
        binding.searchEdtxt.hint = if (AppUtils.isHK()) {
            resources.getString(R.string.hint_inquire_hk)
        } else if (AppUtils.isGu()) {
            resources.getString(R.string.hint_inquire_gu)
        } else {
            resources.getString(R.string.hint_inquire)
        }

        //清空文本
        binding.searchClear.setOnClickListener {
            binding.searchEdtxt.setText("")
            changeSearchTitleIcon(true)
        }

        // isGu swaps the store and scan icons and relabels the FAQ button when isTW holds,
        // otherwise the IQ button.
        if (AppUtils.isGu()) {
            context?.let {
                binding.storeBtn.setDrawableTop(it, R.drawable.ic_store_gu)
                binding.scanBtn.setDrawableTop(it, R.drawable.ic_scan_gu)
            }

            if (DefaultAppConfig.shared.isTW()) {
                binding.faqBtn.text = "常見問題"
            } else {
                binding.iqBtn.text = "IQ Chat"
            }
        }

        // INVISIBLE rather than GONE keeps the button's space in the row, so the neighbouring
        // buttons do not shift.
        if (BigPromotionUtils.isShowService()) {
            binding.iqBtn.visibility = View.VISIBLE
        } else {
            binding.iqBtn.visibility = View.INVISIBLE
        }

        // Logs the open event, then picks a web page by region flags and, for isHK without isGu,
        // by whether the language is "en_GB", and opens it in webViewFragment.
        binding.iqBtn.setOnClickListener {
            FirebaseHelper.instance().sendOpenIQChatEvent("search")
            val bundle = Bundle()
            // isHK is tested before isGu, so when both hold the HK page set is used.
            when {
                AppUtils.isHK() -> {
                    when {
                        AppUtils.isGu() -> {
                            bundle.putString("url", "https://faq-hk.brand-b.example/")
                        }
                        LanguageUtil.getLanguage() == "en_GB" -> {
                            bundle.putString("url", "https://faq-hk.brand-a.example/pkb_Home_HK?l=en_US")
                        }
                        else -> {
                            bundle.putString("url", "https://faq-hk.brand-a.example/")
                        }
                    }
                }
                AppUtils.isGu() -> {
                    bundle.putString("url", "https://www.brand-b.example/tw/zh/iq")
                }
                else -> {
                    bundle.putString("url", "https://www.brand-a.example/tw/zh/iq")
                }
            }
            FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.webViewFragment, bundle)
        }

        // Logs the scan event when a context is available, then navigates to the scanner even if
        // it is not.
        binding.scanBtn.setOnClickListener {
            context?.let {
                FirebaseHelper(it).sendAnEvent(
                    FirebaseHelper(it).EVENT_PRODUCTSCAN_SCAN,
                    "product_scan",
                    ""
                )
            }
            FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.action_main_scanCodeFragment)
        }

        // Store page chosen by isHK and isGu; the non-Gu HK page inserts the current language into
        // its path.
        binding.storeBtn.setOnClickListener {
            val bundle = Bundle()
            when {
                AppUtils.isHK() -> {
                    if (AppUtils.isGu()) {
                        bundle.putString("url", "https://m.brand-b.example/hk/home/feature-shop")
                    } else {
                        bundle.putString("url", "https://m.brand-a-hk.example/${LanguageUtil.getLanguage()}/store_entrance")
                    }
                }
                AppUtils.isGu() -> {
                    bundle.putString("url", "https://m.brand-b.example/tw/home/feature_shop")
                }
                else -> {
                    bundle.putString("url", "https://m.brand-a.example/tw/home/stores")
                }
            }
            FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.webViewFragment, bundle)
        }

        // FAQ page choice follows the same order as the IQ button, differing only in the non-HK
        // pages.
        binding.faqBtn.setOnClickListener {
            val bundle = Bundle()
            when {
                AppUtils.isHK() -> {
                    when {
                        AppUtils.isGu() -> {
                            bundle.putString("url", "https://faq-hk.brand-b.example/")
                        }
                        LanguageUtil.getLanguage() == "en_GB" -> {
                            bundle.putString("url", "https://faq-hk.brand-a.example/pkb_Home_HK?l=en_US")
                        }
                        else -> {
                            bundle.putString("url", "https://faq-hk.brand-a.example/")
                        }
                    }
                }
                AppUtils.isGu() -> {
                    bundle.putString("url", "https://faq-tw.brand-b.example/")
                }
                else -> {
                    bundle.putString("url", "https://faq-tw.brand-a.example/")
                }
            }
            FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.webViewFragment, bundle)
        }

        binding.searchImgBack.setOnClickListener {
            FragmentExt.findNavController(this)?.popBackStackWithoutCrash()
        }
        //软键盘的搜索按钮
        binding.searchEdtxt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = binding.searchEdtxt.text.toString().trim()
                if (key != "") {
                    postSearch(key)
                }
            }
            false
        }
        // Same rule as the keyboard action: whitespace-only input never starts a search.
        binding.searchImgButoon.setOnClickListener {
            val key = binding.searchEdtxt.text.toString().trim()
            if (key != "") {
                postSearch(key)
            }

        }
        // Logs the category click, then asks the host to switch to its category view; nothing
        // happens if the host is not MainActivity.
        binding.classifyBtn.setOnClickListener {
            FirebaseHelper.instance().sendHomeCategoryMoreClickEvent("","search")
            val ac = requireActivity() as? MainActivity
            ac?.toCategory()
        }

        // Detaches a watcher left from an earlier view so text changes are not handled twice.
        if (watcher != null) {
            binding.searchEdtxt.removeTextChangedListener(watcher)
            watcher = null
        }
        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text resets the key, icon and default panel; otherwise it requests suggestions
            // and stores the key the observer compares against.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    searchKey = ""
                    changeSearchTitleIcon(true)
                    binding.searchAboutLayout.visibility = View.VISIBLE
                    binding.associativeWordListRv.visibility = View.GONE
                } else {
                    changeSearchTitleIcon(false)
                    viewModel.getAssociativeWord(s.toString())
                    searchKey = s.toString()
                }
            }

        }

        // Prefill is posted so it runs after the focus request queued above; it hides the default
        // panel and requests suggestions directly.
        if (!searchText.isNullOrEmpty()) {
            binding.searchEdtxt.post {
                binding.searchAboutLayout.visibility = View.GONE
                binding.searchEdtxt.setText(searchText)
                changeSearchTitleIcon(false)
                viewModel.getAssociativeWord(searchText.toString())
                searchKey  = searchText.toString()
            }
        }

        // Added after the prefill is queued; the posted setText runs later, so the watcher sees
        // that text too.
        binding.searchEdtxt.addTextChangedListener(watcher)


        // Dismisses the loading dialog and shows suggestions only when a key is set, the call
        // succeeded and resp is non-empty; otherwise it falls back to the default panel.
        viewModel.associativeWordList.observe(viewLifecycleOwner) {
            if(LoadingDialog.isShowing()) {
                LoadingDialog.dismiss(activity)
            }
            if (searchKey.isEmpty() || !it.success || it.resp.isNullOrEmpty()) {
                binding.searchAboutLayout.visibility = View.VISIBLE
                binding.associativeWordListRv.visibility = View.GONE
            } else {
                binding.searchAboutLayout.visibility = View.GONE
                binding.associativeWordListRv.visibility = View.VISIBLE
                // A fresh flow layout and adapter are set on every response; tapping a chip
                // restores the default panel and searches that word.
                binding.associativeWordListRv.layoutManager = AutoLineFeedLayoutManager()
                binding.associativeWordListRv.adapter = AssociativeAdapter(
                    it.resp!!, searchKey,
                    object : AssociativeAdapter.AssItemClickListener {
                        override fun onItemClickListener(position: Int) {
                            binding.searchAboutLayout.visibility = View.VISIBLE
                            binding.associativeWordListRv.visibility = View.GONE
                            postSearch(it.resp!![position])
                        }
                    }
                )
            }
        }

        // Removes one empty entry, so a stored "" gives an empty list instead of [""].
        listSp.remove("")
        historyAdapter = HistroyAdapter(
            listSp
        )
        // Labels vary by isHK and, inside HK, by isUq.
        if (AppUtils.isHK()) {
            binding.searchNone.text = resources.getString(R.string.noneSearch_hk)
            if (AppUtils.isUq()) {
                binding.classifyTitle.text = resources.getString(R.string.search_classify_title_hk)
                binding.classifyBtn.text = resources.getString(R.string.search_classify_btn_hk)
            } else {
                binding.classifyTitle.text = resources.getString(R.string.search_classify_title_hk_gu)
                binding.classifyBtn.text = resources.getString(R.string.search_classify_btn_hk_gu)
            }
        } else {
            binding.classifyTitle.text = resources.getString(R.string.search_classify_title_tw)
            binding.classifyBtn.text = resources.getString(R.string.search_classify_btn_tw)
        }
        // Chooses the empty-state view from the raw string rather than listSp.
        if (historyString.isNullOrEmpty()) {
            binding.searchNone.visibility = View.VISIBLE
            binding.searchRcHistory.visibility = View.GONE
        } else {
            historyRc(listSp)
            binding.searchNone.visibility = View.GONE
            binding.searchRcHistory.visibility = View.VISIBLE
            binding.searchRcHistory.layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.searchRcHistory.adapter = historyAdapter
        }

        // Shows the loading dialog only when newHotSearchData or hotWordsSkipListData is null; the
        // observers below dismiss it.
        if(newHotSearchData == null || hotWordsSkipListData == null) {
            LoadingDialog.show(activity)
        }

        viewModel.getNewHotVerify()

        // Replaces the link list with the non-null entries, so postSearch always checks the latest
        // data.
        viewModel.hotWordsSkipList.observe(viewLifecycleOwner) {
            if(LoadingDialog.isShowing()) {
                LoadingDialog.dismiss(activity)
            }
            hotWordsSkipList.clear()
            hotWordsSkipList.addAll(it.filterNotNull())
        }

        // Copies at most the first 7 hot words, for example 7 of 12, and hides the hot-word
        // section when none arrive.
        viewModel.hotWordsList.observe(viewLifecycleOwner) {
            hotWordsList.clear()
            for (byWordName in it.resp) {
                hotWordsList.add(byWordName)
                if(hotWordsList.size == 7) {
                    break
                }
            }
            if (hotWordsList.isNotEmpty()) {
                binding.searchTextHost.visibility = View.VISIBLE
                binding.hotSearchScrollLayout.visibility = View.VISIBLE
                val searchWords = mutableListOf<String>()
                hotWordsList.forEach { byWordName ->
                    searchWords.add(byWordName.wordName)
                }
                // A click runs postSearch before setting the field text, so the search uses the
                // hot word itself and the setText then triggers the watcher.
                binding.hotSearchScroll.setData(
                    tabs = searchWords,
                    click = { index ->
                        postSearch(hotWordsList[index].wordName)
                        binding.searchEdtxt.setText(hotWordsList[index].wordName)
                    }
                )
            } else {
                binding.searchTextHost.visibility = View.GONE
                binding.hotSearchScrollLayout.visibility = View.GONE
            }
        }

        viewModel.getCertonaProductId("APPSEARCH/", "nosearch1_rr")

        // Position is bounds-checked against listSp and empty entries are ignored.
        historyAdapter?.setOnKotlinItemClickListener(object : HistroyAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                if (position < listSp.size) {
                    if (!listSp[position].isNullOrEmpty()) {
                        postSearch(listSp[position])
                    }
                }
            }
        })

        // Removes the named entry, rebuilds sbSp from the remaining list through overTurn, updates
        // the empty-state view and persists the new string.
        historyAdapter?.setOnDeleteItemClickListener(object : HistroyAdapter.IKotlinItemDeleteClickListener {
            override fun onItemClickListener(positionName: String) {
                sbSp.clear()
                listSp.remove(positionName)
                for (item in listSp.overTurn()) {
                    if (item == listSp[listSp.lastIndex]) {
                        sbSp.append(item)
                    } else {
                        sbSp.append("%~@\$&%" + item)
                    }
                }
                historyRc(listSp)
                Timber.d("historyString  ---" + sbSp.toString())
                DefaultAppConfig.shared.setEcRegisterSP("historySearch","list",sbSp.toString())
            }
        })

        if (AppUtils.isGu()) {
            binding.historyDele.setImageResource(R.drawable.ic_delete_gu)
        }
        // Clears the list, the builder and the cached string together and stores an empty value,
        // so the next addHistoryEdtxt starts a new history.
        binding.historyDele.let { itView ->
            itView.setOnClickListener(View.OnClickListener {
                listSp.clear()
                sbSp.clear()
                historyString = ""
                (binding.searchRcHistory.adapter)?.notifyDataSetChanged()
                DefaultAppConfig.shared.setEcRegisterSP("historySearch","list","")
                binding.searchNone.visibility = View.VISIBLE
                binding.searchRcHistory.visibility = View.GONE
            })
        }
    }

    /**
     * When the screen is shown again, refreshes the history list and returns to the default panel;
     * any exception is printed rather than thrown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            try {
                historyAdapter?.notifyDataSetChanged()
                binding.searchAboutLayout.visibility = View.VISIBLE
                binding.associativeWordListRv.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    /**
     * Closes the keyboard, picks the destination, then records the term in the history in every
     * case.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun postSearch(searchName: String) {
        activity?.let { KeyBoardUtil.closeKeyboard(it.window.decorView) }
        val bundle = Bundle()
        bundle.putString("searchName", searchName)


        var skipUrl = ""

        // first hot word with this name that carries an app link
        for (resp in hotWordsSkipList) {
            if(resp.wordName == searchName) {
                val link = resp.wordAppLink
                if(!link.isNullOrEmpty()) {
                    skipUrl = link
                    break
                }
            }
        }
        // A linked hot word goes through CMSNavUtils; any other term opens the product list with
        // "searchName", showing the loading dialog first.
        if(skipUrl.isNotEmpty()) {
            CMSNavUtils.nav(skipUrl, this@SearchFragment)
        } else {
            LoadingDialog.show(activity)
            FragmentExt.findNavController(this@SearchFragment)?.navigateWithoutCrash(R.id.commodityListFragment, bundle)
        }
        addHistoryEdtxt(searchName)

    }

    /**
     * Each resume starts on the default panel, hiding suggestions from before the user left.
     */
    override fun onResume() {
        super.onResume()
        binding.searchAboutLayout.visibility = View.VISIBLE
        binding.associativeWordListRv.visibility = View.GONE
    }

    /**
     * 添加 搜索历史
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun addHistoryEdtxt(string: String) {
        // A repeated term is moved to the front: it is removed, sbSp is rebuilt from the rest, the
        // term is added at index 0 and at the end of sbSp, and the method returns before the loop
        // continues over the changed list.
        for (item in listSp) {
            if (item == string) {
                sbSp.clear()
                listSp.remove(item)
                val reversed = listSp.overTurn()
                for (i in reversed.indices) {
                    if (i == 0) {
                        sbSp.append(reversed[0])
                    } else {
                        sbSp.append("%~@\$&%" + reversed[i])
                    }
                }
                listSp.add(0, item)
                sbSp.append("%~@\$&%" + item)
                DefaultAppConfig.shared.setEcRegisterSP("historySearch","list",sbSp.toString())
                return
            }
        }

        // Re-reads the stored string so a cleared history starts a new one without a leading
        // separator.
        historyString = DefaultAppConfig.shared.getEcRegisterSP("historySearch","list","")
        if (historyString.isNullOrEmpty()) {
            listSp.add(0, string)
            sbSp.append(string)
        } else {
            // Below 10 entries the term is simply added; at 10 the oldest is dropped, which keeps
            // the history at 10.
            if (listSp.size < 10) {
                listSp.add(0, string)
                sbSp.append("%~@\$&%" + string)
            } else if (listSp.size >= 10) {
                // The oldest entry is the last in listSp and the first in sbSp. For oldest "a",
                // aaa is "a" plus the 6-character separator, so removing 7 characters from the
                // start drops it.
                val aaa = listSp[listSp.lastIndex] + "%~@\$&%"
                sbSp = sbSp.removeRange(0, aaa.length) as StringBuilder
                sbSp.append("%~@\$&%" + string)
                listSp.removeAt(listSp.lastIndex)
                listSp.add(0, string)
            }
        }
        DefaultAppConfig.shared.setEcRegisterSP("historySearch","list",sbSp.toString())
    }

    /**
     * 历史 记录 是否 显示
     */
    @SuppressLint("NotifyDataSetChanged")
    fun historyRc(historySet: List<String>) {
        // An empty list also clears the builder and cached string, so later additions start
        // without a separator.
        if (historySet.isEmpty()) {
            listSp.clear()
            sbSp.clear()
            historyString = ""
            binding.searchNone.visibility = View.VISIBLE
            binding.searchRcHistory.visibility = View.GONE
        } else {
            binding.searchRcHistory.visibility = View.VISIBLE
            binding.searchNone.visibility = View.GONE
        }
    }

    /**
     * 改变搜索框图标
     */
    fun changeSearchTitleIcon(hasNoTxt: Boolean) {
        if (hasNoTxt) {
            binding.searchImgButoon.setImageResource(R.drawable.ic_search_title_gray)
            binding.searchRectangle.visibility = View.GONE
            binding.searchClear.visibility = View.GONE
        } else {
            binding.searchImgButoon.setImageResource(R.drawable.ic_search_title_black)
            binding.searchRectangle.visibility = View.VISIBLE
            binding.searchClear.visibility = View.VISIBLE
        }
    }

    /**
     * Flow layout: children are placed left to right and wrap to a new row when the next one would
     * pass the width.
     */
    class AutoLineFeedLayoutManager : RecyclerView.LayoutManager() {
        init {
            isAutoMeasureEnabled = true
        }

        /**
         * New children default to wrap_content in both directions, so chips take their measured
         * size.
         */
        override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
            return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * Lays out every item at once with no recycling on scroll. Example with width 300 and chip
         * widths 120, 120, 100: the first two span 0–120 and 120–240; the third makes currentX
         * 340, so it wraps to the next row at 0–100.
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            detachAndScrapAttachedViews(recycler)
            var currentX = 0  // 当前横向位置
            var currentY = 0  // 当前纵向位置
            var lineHeight = 0  // 当前行的最大高度
            val itemCount = itemCount
            for (i in 0 until itemCount) {
                val view = recycler.getViewForPosition(i)
                val params = view.layoutParams as RecyclerView.LayoutParams
                // 添加子View到布局中
                addView(view)
                measureChildWithMargins(view, 0, 0)
                // 计算子View的实际宽度和高度，包括margin
                val childWidth = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
                val childHeight = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
                currentX += childWidth
                // Checked after adding the width, so a chip that ends exactly at the width still
                // fits on the row.
                if (currentX <= width) {
                    layoutDecorated(
                        view,
                        currentX - childWidth + params.leftMargin,
                        params.topMargin + currentY,
                        currentX - params.rightMargin,
                        currentY + childHeight - params.bottomMargin
                    )
                    // 更新当前行的最大高度
                    lineHeight = lineHeight.coerceAtLeast(childHeight)
                } else {
                    // 如果当前行放不下，则换行
                    if (lineHeight == 0) {
                        lineHeight = childHeight
                    }
                    currentY += lineHeight
                    layoutDecorated(
                        view,
                        params.leftMargin,
                        currentY + params.topMargin,
                        childWidth - params.rightMargin,
                        currentY + childHeight - params.bottomMargin
                    )
                    // The wrapped child starts the new row, so both the x position and the row
                    // height restart from it.
                    currentX = childWidth
                    lineHeight = childHeight
                }
            }
        }
    }

}
