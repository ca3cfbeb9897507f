/*
 * Lets the user filter a product search by price, either by typing low and high bounds into two
 * fields or by tapping one of the preset ranges shown in a two-column grid. Both paths update num1
 * and num2, write a PriceRange into the search body held by the shared activity ScreenViewModel,
 * and rerun the search through chengeViewmodel. viewModel.flag together with the notify callback
 * tells the host whether a price filter is active. priceFlag lets a preset tap fill the fields
 * without the text watchers starting searches of their own.
 */
package com.dorritor.ja.catalogue.presentation.screen.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.search.ClassifySearchBody
import com.dorritor.ec.app.domain.domain.entities.search.PriceRange
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.PriceFragmentBinding
import com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.screen.adapter.PriceAdapter
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import timber.log.Timber

class PriceFragment(private var notify: () -> Unit) : Fragment(){
    var pcadapter: PriceAdapter? = null
    private var rc: RecyclerView? = null
    private val viewModel: ScreenViewModel by activityViewModels()
    /**
     * Current low and high bounds; num2 becomes 10000 when the high field is emptied, and the
     * watchers treat 10000 or 0 as no upper limit.
     */
    var num1: Int = 0
    var num2: Int = 0
    var view1: EditText? = null
    var view2: EditText? = null
    /**
     * Set by a preset tap so the text watchers skip their own search while the fields are being
     * filled; chengeViewmodel clears it again.
     */
    var priceFlag: Boolean = false

    /**
     * The framework re-creates fragments through a no-argument constructor; an instance made that
     * way gets a notify that does nothing.
     */
    constructor() : this({})

    companion object{
        fun newInstance(notify: () -> Unit) = PriceFragment(notify)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = PriceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    //    设置适配器等操作
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        rc = view?.findViewById(R.id.price_rc)
        view1 = view?.findViewById(R.id._price_low)
        view2 = view?.findViewById(R.id._price_height)

//        从视图模型中获取数据
        if (viewModel.priceNum1 != null) {
            view1?.setText(viewModel.priceNum1)
            num1 = Integer.parseInt(viewModel.priceNum1.toString())
        }
        if (viewModel.priceNum2 != null) {
            view2?.setText(viewModel.priceNum2)
            num2 = Integer.parseInt(viewModel.priceNum2.toString())
        }

        // Counts touch events on the field and, on every second one, clears all preset selections;
        // returning false lets the EditText still handle the touch.
        view1?.setOnTouchListener(object :View.OnTouchListener{
            var touch_flag: Int = 0
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                touch_flag++;
                if (touch_flag == 2)  {
                    touch_flag = 0
                    chengePrice()
                }
                return false
            }
        })
        view2?.setOnTouchListener(object :View.OnTouchListener{
            var touch_flag: Int = 0
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                touch_flag++;
                if (touch_flag == 2)  {
                    touch_flag = 0
                    chengePrice()
                }
                return false
            }
        })

//        用户选择的最低价格
        view1?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                Timber.d("addTextChangedListener - >beforeTextChanged")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Any non-empty text must parse as an integer; an empty field sets num1 to 0 and
                // drops the saved low bound.
                if (s.toString() != "") {
                    num1 = Integer.parseInt(s.toString())
                    viewModel.priceNum1 = s.toString()
                    viewModel.flag = true
                    notify()
                } else {
                    num1 = 0
                    viewModel.priceNum1 = null
                }
                if (view2?.text == null) {
                    num2 = 0
                } else {
                    // The high bound is passed first and the low bound second, the same order the
                    // preset tap uses.
                    chengeViewmodelPrice(this@PriceFragment.num2, this@PriceFragment.num1)
                }
                // Skipped while a preset tap is filling the fields, so that tap runs only one
                // search.
                if (!priceFlag) {
                    chengeViewmodel(false)
                }
                // When there is no upper limit and no lower bound, the host is told the price
                // filter is off.
                if (num2 == 10000 || num2 == 0) {
                    if (num1 != 0) {
                        num1
                    } else {
                        viewModel.flag = false
                        notify()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

//        用户选择的最高价格
        view2?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                Timber.d("addTextChangedListener - >beforeTextChanged")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() != "") {
                    num2 = Integer.parseInt(s.toString())
                    viewModel.priceNum2 = s.toString()
                    viewModel.flag = true
                    notify()
                } else {
                    // An empty high field stands for no upper limit, stored as 10000 rather than
                    // 0.
                    num2 = 10000
                    viewModel.priceNum2 = null
                }
                if (view1?.text == null) {
                    num1 = 0
                } else {
                    chengeViewmodelPrice(this@PriceFragment.num2, this@PriceFragment.num1)
                }
                if (!priceFlag) {
                    chengeViewmodel(false)
                }
                // Both fields at their defaults (low 0, high 10000) means no price filter, so the
                // host is told it is off.
                if (num2 == 10000 && num1 == 0) {
                    viewModel.flag = false
                    notify()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Timber.d("addTextChangedListener - >afterTextChanged")
            }
        })

        if (rc != null) {
//            布局管理器 2列
            rc?.layoutManager = GridLayoutManager(context, 2)

//            把数据写入适配器
            pcadapter = PriceAdapter(viewModel.pricelist,notify)
            rc?.adapter = pcadapter
            pcadapter!!.setOnKotlinItemClickListener(object : PriceAdapter.IKotlinItemClickListener {
                override fun onItemClickListener(position: Int) {
                    // priceFlag is raised first because the setText calls below fire the text
                    // watchers, which must not search on their own.
                    viewModel.flag = true
                    priceFlag = true
//                    如果取消点击的四个价格区间
                    if (viewModel.pricelist[position].boolean) {
                        viewModel.flag = false
                        viewModel.pricelist[position].boolean = false
                        pcadapter!!.notifyDataSetChanged()
                        chengeViewmodelPrice(0, 0)
                        view1?.setText(null)
                        view2?.setText(null)
                        chengeViewmodel(true)
                        return
                    }
                    // Only one preset may be selected, so the one stored in viewModel.index is
                    // cleared before the new one is marked.
                    if (viewModel.index != null) {
                        viewModel.pricelist[viewModel.index!!].boolean = false
                    }

                    viewModel.pricelist[position].boolean = !viewModel.pricelist[position].boolean
                    pcadapter!!.notifyDataSetChanged()
                    viewModel.index = position
                    // A bound of "0" marks an open end and is shown as an empty field.
                    if (viewModel.pricelist[position].lowprice == "0") {
                        view1?.setText(null)
                    } else {
                        view1?.setText(viewModel.pricelist[position].lowprice)
                    }

                    if (viewModel.pricelist[position].heightprice == "0") {
                        view2?.setText(null)
                        num2 = 0
                    } else {
                        view2?.setText(viewModel.pricelist[position].heightprice)
                    }
                    // For an item with lowprice "100" and heightprice "200", num1 is 100, num2 is
                    // 200, and the range is set through chengeViewmodelPrice(200, 100).
                    num1 = Integer.parseInt(viewModel.pricelist[position].lowprice)
                    num2 = Integer.parseInt(viewModel.pricelist[position].heightprice)
                    chengeViewmodelPrice(this@PriceFragment.num2, this@PriceFragment.num1)
                    chengeViewmodel(true)
                }
            })
        }

    }

    //    改变视图模型中的最高、最低价
    fun chengeViewmodelPrice(number1: Int, number2: Int) {
        if (!viewModel.jumpflag) {
            viewModel.userLiveData.value?.priceRange =
                PriceRange(
                    number1,
                    number2
                )
        } else {
            viewModel.classifyuserLiveData.value?.priceRange =
                com.dorritor.ec.app.domain.domain.entities.search.PriceRange(number1, number2)
        }
    }

    //    提交视图模型中的内容
    fun chengeViewmodel(isLoading: Boolean) {
        if (!viewModel.jumpflag) {
            viewModel.doSearch(viewModel.userLiveData.value!!)
        } else {
            viewModel.doClassifySearch(viewModel.classifyuserLiveData.value!!)
        }
        if (isLoading) {
            LoadingDialog.show(context)
        }

        priceFlag = false
    }

    // 取消所有价格区间的选中状态
    fun chengePrice() {
        for (item in viewModel.pricelist) {
            item.boolean = false
            rc?.adapter?.notifyDataSetChanged()
        }
    }

    // 清空选中状态和输入框，刷新布局
    fun notifyDataSetChangedForAdapter() {
        for (item in viewModel.pricelist) {
            item.boolean = false
        }
        viewModel.index = null
        pcadapter!!.notifyDataSetChanged()
        view1?.setText(null)
        view2?.setText(null)
    }
}
