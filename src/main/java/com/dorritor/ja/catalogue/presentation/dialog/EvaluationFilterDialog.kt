/*
 * Shows review filters as seven single-choice grids in a bottom sheet and turns the current picks
 * into key/value request pairs. The host fills the grids through setDataList, stores the response
 * with setCommentData, and reads the selection with getCheckData. Each grid's select callback
 * updates one of seven flags. It then calls changeResetStatus, which enables or greys the reset
 * button and reports that state through filterSelectListener, and it notifies itemCheckListener
 * unless a reset caused the callback. While results reload, the host calls showLoading and then
 * setCommentNum to swap the result label.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorritor.ec.app.domain.domain.entities.commentData.CommentDataResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.DialogEvaluationFilterBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.visibilityOrGone

class EvaluationFilterDialog(context: Context) : BottomSheetDialog(context) {
    //未选中为false,反之
    private var status_1 = false
    /**
     * The flags status_1 to status_7 each record whether one grid holds a non-empty pick, in the
     * order rating, size, gender, age, height, weight, fits; changeResetStatus ORs all seven.
     */
    private var status_2 = false
    private var status_3 = false
    private var status_4 = false
    private var status_5 = false
    private var status_6 = false
    private var status_7 = false
    /**
     * Host callbacks default to no-ops, so they can be invoked without null checks.
     * itemCheckListener fires only on picks not caused by a reset, resetListener fires after the
     * reset button clears everything, and filterSelectListener receives the reset button's enabled
     * state.
     */
    var itemCheckListener: (() -> Unit) = {}
    var resetListener: (() -> Unit) = {}
    var filterSelectListener: ((Boolean) -> Unit) = {}
    /**
     * Used only as a gate: getCheckData returns an empty list until a non-null value is stored
     * here.
     */
    private var commentDataResponse: CommentDataResponse? = null

    private var binding: DialogEvaluationFilterBinding? = null

    fun setOnItemCheckListener(e: () -> Unit = {}) {
        this.itemCheckListener = e
    }

    fun setOnResetListener(e: () -> Unit = {}) {
        this.resetListener = e
    }

    fun setOnFilterSelectListener(e: (Boolean) -> Unit = {}) {
        this.filterSelectListener = e
    }


    /**
     * Inflation runs during construction, so binding exists before any setter such as setDataList
     * is called.
     */
    init {
        init(context)
    }

    private fun init(context: Context) {

        // Inflated with no parent; setContentView below attaches the root to the sheet.
        binding = DataBindingUtil.inflate<DialogEvaluationFilterBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_evaluation_filter, null, false
        )
        binding?.root?.let {
            setContentView(it)
            // After setContentView the root sits inside the sheet's container view, and that
            // container carries the BottomSheetBehavior that from() looks up.
            val cl = it.parent as View
            val bottomSheetBehavior =
                BottomSheetBehavior.from<View>(cl)

            it.measure(0, 0)
            // A peek height equal to the screen height makes the sheet open at full height rather
            // than partially; gravity TOP then pins it to the top of the coordinator.
            bottomSheetBehavior.peekHeight = ScreenUtil.getScreenHeight(context)
            val bh = cl.layoutParams as CoordinatorLayout.LayoutParams
            bh.gravity =
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            cl.layoutParams = bh
        }
        // In HK mode two section titles are replaced with region-specific strings, and the other
        // sections keep the titles from the layout.
        if (AppUtils.isHK()) {
            binding?.filterFitsLayout?.setTitle(context.resources.getString(R.string.evaluation_fits_hk))
            binding?.filterSizeLayout?.setTitle(context.resources.getString(R.string.evaluation_purchased_size_hk))

        }
        binding?.filterReset?.setOnClickListener {
            // The button is disabled and greyed first. The adapter resets that follow call back
            // with isReset true, which skips itemCheckListener but still re-runs
            // changeResetStatus, so the final button state follows the seven flags.
            binding?.filterReset?.let {
                if (it.isEnabled) {
                    binding?.filterReset?.isEnabled = false
                    binding?.filterReset?.setTextColor(context.resources.getColor(R.color.input_barcode_hint))
                }
            }

            //还原所有选择项
            (binding?.filterRatingRv?.adapter as? RadioAdapter)?.reset()
            (binding?.filterFitsRv?.adapter as? RadioAdapter)?.reset()
            (binding?.filterSizeRv?.adapter as? RadioAdapter)?.reset()
            (binding?.filterGenderRv?.adapter as? RadioAdapter)?.reset()
            (binding?.filterAgeRv?.adapter as? RadioAdapter)?.reset()
            (binding?.filterHeightRv?.adapter as? RadioAdapter)?.reset()
            (binding?.filterWeightRv?.adapter as? RadioAdapter)?.reset()
            // Fired once after all seven grids are cleared, so the host handles one reset event
            // instead of seven item events.
            resetListener.invoke()
        }

        // Apply only closes the sheet; the host reads the selection through getCheckData.
        binding?.evaluateFilterApply?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each grid is filled from one key of spinnerHash. A missing key leaves that grid's adapter
     * null, so the safe casts in reset and getCheckData skip it. Calling this again replaces every
     * adapter and listener.
     */
    fun setDataList(spinnerHash: HashMap<Int, List<String>>) {
        //6、评分列表
        val dataList1 = spinnerHash[6]
        binding?.filterRatingRv?.apply {
            layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(context, 2)

            adapter = dataList1?.let {
                RadioAdapter(it, true).apply {
                    // An empty string from the adapter means nothing is picked, so the flag
                    // becomes false and the header text is cleared.
                    setOnItemSelectListener { it, isReset ->
                        status_1 = it.isNotEmpty()
                        // 主动reset 不触发该事件
                        if (!isReset) itemCheckListener.invoke()
                        changeResetStatus()
                        // A non-empty rating gets the star suffix, so "4" shows as "4 " followed
                        // by the star_count string; an empty pick shows as empty.
                        binding?.filterRatingLayout?.setSelect(if (it.isNotEmpty()) it + " " + context.getString(
                            R.string.star_count
                        ) else it)
                    }
                }
            }
        }

        //4、购买尺码
        val dataList2 = spinnerHash[4]
        binding?.filterSizeRv?.apply {
            layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(context, 2)
            adapter = dataList2?.let {
                RadioAdapter(it).apply {
                    setOnItemSelectListener { it, isReset ->
                        status_2 = it.isNotEmpty()
                        // 主动reset 不触发该事件
                        if (!isReset) itemCheckListener.invoke()
                        changeResetStatus()
                        binding?.filterSizeLayout?.setSelect(it)
                    }
                }
            }
        }

        //5、性别
        val dataList5 = spinnerHash[5]
        binding?.filterGenderRv?.apply {
            layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(context, 2)
            adapter = dataList5?.let {
                RadioAdapter(it).apply {
                    setOnItemSelectListener { it, isReset ->
                        status_3 = it.isNotEmpty()
                        // 主动reset 不触发该事件
                        if (!isReset) itemCheckListener.invoke()
                        changeResetStatus()
                        binding?.filterGenderLayout?.setSelect(it)
                    }
                }
            }
        }

        //3、年龄
        val dataList6 = spinnerHash[3]
        binding?.filterAgeRv?.apply {
            layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(context, 2)
            adapter = dataList6?.let {
                RadioAdapter(it).apply {
                    setOnItemSelectListener { it, isReset ->
                        status_4 = it.isNotEmpty()
                        // 主动reset 不触发该事件
                        if (!isReset) itemCheckListener.invoke()
                        changeResetStatus()
                        binding?.filterAgeLayout?.setSelect(it)
                    }
                }
            }
        }


        //1、身高
        val dataList7 = spinnerHash[1]
        binding?.filterHeightRv?.apply {
            layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(context, 2)
            adapter = dataList7?.let {
                RadioAdapter(it).apply {
                    setOnItemSelectListener { it, isReset ->
                        status_5 = it.isNotEmpty()
                        // 主动reset 不触发该事件
                        if (!isReset) itemCheckListener.invoke()
                        changeResetStatus()
                        binding?.filterHeightLayout?.setSelect(it)
                    }
                }
            }
        }

        //2、体重
        val dataList8 = spinnerHash[2]
        binding?.filterWeightRv?.apply {
            layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(context, 2)
            adapter = dataList8?.let {
                RadioAdapter(it).apply {
                    setOnItemSelectListener { it, isReset ->
                        status_6 = it.isNotEmpty()
                        // 主动reset 不触发该事件
                        if (!isReset) itemCheckListener.invoke()
                        changeResetStatus()
                        binding?.filterWeightLayout?.setSelect(it)
                    }
                }
            }
        }

        //7、合身度设置
        val dataList9 = spinnerHash[7]
        binding?.filterFitsRv?.apply {
            layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(context, 2)
            adapter = dataList9?.let {
                RadioAdapter(it).apply {
                    setOnItemSelectListener { it, isReset ->
                        status_7 = it.isNotEmpty()
                        // 主动reset 不触发该事件
                        if (!isReset) itemCheckListener.invoke()
                        changeResetStatus()
                        // The fits header shows a resource string for known literals via
                        // getShowText, while getCheckData sends the numeric code from the second
                        // findKeyByValue instead.
                        binding?.filterFitsLayout?.setSelect(getShowText(it, context))
                    }
                }
            }
        }
    }

    /**
     * Values other than the six listed literals are returned unchanged and displayed as received.
     */
    private fun getShowText(value: String, context: Context): String {
        return when (value) {
            "所有" -> context.getString(R.string.evaluation_all)
            "太小" -> context.getString(R.string.evaluation_fits_too_small)
            "偏小" -> context.getString(R.string.evaluation_fits_small)
            "合適" -> context.getString(R.string.evaluation_fits_suit)
            "太大" -> context.getString(R.string.evaluation_fits_too_big)
            "偏大" -> context.getString(R.string.evaluation_fits_big)
            else -> value
        }
    }

    /**
     * 更换筛选状态
     */
    private fun changeResetStatus() {
        // Reset stays enabled while at least one grid has a pick, and is greyed once all seven
        // flags are false.
        if (status_1 || status_2 || status_3 || status_4 || status_5 || status_6 || status_7) {
            binding?.filterReset?.isEnabled = true
            binding?.filterReset?.setTextColor(context.resources.getColor(R.color.blue_005DB5))

        } else {
            binding?.filterReset?.isEnabled = false
            binding?.filterReset?.setTextColor(context.resources.getColor(R.color.input_barcode_hint))
        }
        // The enabled state is reported on every call, even when it did not change, so the host
        // gets one call per selection change.
        binding?.filterReset?.let {
            filterSelectListener.invoke(it.isEnabled)
        }
    }

    /**
     * Builds request pairs in a fixed order: score, sizeScore, sizeNo, sex, ageGroup, userHeight,
     * userWeight. Values equal to "所有" or "ALL" are left out.
     */
    fun getCheckData(): ArrayList<Pair<String, String>> {
        val result = ArrayList<Pair<String, String>>()
        // With no stored response, the method returns an empty list whatever is selected.
        if (commentDataResponse != null) {
            // 评分
            val score = (binding?.filterRatingRv?.adapter as? RadioAdapter)?.getCheckData()
            // When the grid has no adapter, score is null, passes both comparisons and is added as
            // an empty string.
            if (score != "所有" && score != "ALL") {
                result.add(Pair("score", score ?: ""))
            }
            // 合身度
            val result2 = findKeyByValue((binding?.filterFitsRv?.adapter as? RadioAdapter)?.getCheckData())
            // Fits goes through the code table: "偏小" yields "2" and is added as sizeScore, while
            // "所有" yields "", which is dropped along with null.
            if (!result2.isNullOrEmpty()) {
                result.add(Pair("sizeScore", result2))
            }
            // 购买Size
            val sizeNo = (binding?.filterSizeRv?.adapter as? RadioAdapter)?.getCheckData()
            if (sizeNo != "所有" && sizeNo != "ALL") {
                result.add(Pair("sizeNo", sizeNo ?: ""))
            }
            // 性别
            val sex = (binding?.filterGenderRv?.adapter as? RadioAdapter)?.getCheckData()
            if (sex != "所有" && sex != "ALL") {
                result.add(Pair("sex", sex ?: ""))
            }
            // 购买年龄
            val ageGroup = (binding?.filterAgeRv?.adapter as? RadioAdapter)?.getCheckData()
            if (ageGroup != "所有" && ageGroup != "ALL") {
                result.add(Pair("ageGroup", ageGroup ?: ""))
            }
            // 购买身高
            val userHeight = (binding?.filterHeightRv?.adapter as? RadioAdapter)?.getCheckData()
            if (userHeight != "所有" && userHeight != "ALL") {
                result.add(Pair("userHeight", userHeight ?: ""))
            }
            // 购买体重
            val userWeight = (binding?.filterWeightRv?.adapter as? RadioAdapter)?.getCheckData()
            if (userWeight != "所有" && userWeight != "ALL") {
                result.add(Pair("userWeight", userWeight ?: ""))
            }
        }

        return result
    }

    fun setCommentData(commentDataResponse: CommentDataResponse?) {
        this.commentDataResponse = commentDataResponse
    }

    /**
     * 按值查找对应的键
     */
    private fun findKeyByValue(hashMap: Map<String, String>?, value: String?): String? {
        // Returns the first key whose value equals value; a null or empty map, or no match, gives
        // null.
        if (hashMap?.isNullOrEmpty() == false) {
            for ((key, mapValue) in hashMap) {
                if (mapValue == value) {
                    return key
                }
            }
        }
        return null
    }

    /**显示筛选结果条数
     * */
    @SuppressLint("SetTextI18n")
    fun setCommentNum(num: Int) {
        // Hides the loading view and shows the count, so 12 becomes "12 " followed by the strip
        // string.
        binding?.evaluateFilterLoading?.visibilityOrGone(false)
        binding?.evaluateFilterItems?.visibilityOrGone(true)
        binding?.evaluateFilterItems?.text = num.toString() + " " + context.getString(R.string.strip)
    }

    /**
     * 更新中
     */
    fun showLoading() {
        // Reverses setCommentNum; the two methods toggle the same pair of views.
        binding?.evaluateFilterItems?.visibilityOrGone(false)
        binding?.evaluateFilterLoading?.visibilityOrGone(true)
    }

    /**
     * Maps the fits literals to codes from "5" for "太大" down to "1" for "太小". "所有" maps to an
     * empty string, and null, empty or any other text gives null.
     */
    private fun findKeyByValue(value: String?,): String?{
        if (value.isNullOrEmpty())return null
        return when(value){
            "太大"->"5"
            "偏大"->"4"
            "合適"->"3"
            "偏小"->"2"
            "太小"->"1"
            "所有"->""
            else-> null
        }
    }

    /**回显评分
     * */
    fun setSelectScore(position: Int) {
        (binding?.filterRatingRv?.adapter as? RadioAdapter)?.setSelect(position)
        //更换刷新状态
        status_1 = true
        // status_1 is set true whatever position is passed, and the reset button state is
        // refreshed to match.
        changeResetStatus()
        // The header shows 6 minus the position, so position 1 shows "5" and position 5 shows "1";
        // unlike the grid callback, no star suffix is added here.
        binding?.filterRatingLayout?.setSelect((6 - position).toString())
    }
}
