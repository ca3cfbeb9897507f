/*
 * Builds one filter panel as a vertical column: a store line, a min/max price row, a price track,
 * and a three-column grid of options fed through a GroupieAdapter. setType must run first, because
 * it stores the panel type that setScreenData switches on and shows only the header views that
 * type uses. setScreenData then rebuilds the grid from the search data and the current selection
 * flags. Option clicks are reported through the public callback properties, which default to doing
 * nothing until the owner assigns them.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.data.datamapping.search.CategoryEntity
import com.dorritor.ec.app.domain.domain.entities.search.PriceRange
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ItemScreenColor
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ItemScreenCondition
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ItemScreenPrice
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ItemScreenSize
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ItemScreenStock
import com.dorritor.ja.catalogue.utils.AppUtils
import com.google.gson.internal.LinkedTreeMap
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

/**
 * Body of one filter panel (stock, category, size, colour, price or other conditions, see
 * SCREEN_ALL): a grid of options whose clicks go to the matching callback.
 */
class ScreenItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var stockItemClick: (String) -> Unit = {}
    var storeSelect: () -> Unit = {}
    var classifyItemClick: (MutableList<LinkedTreeMap<String, String>>) -> Unit = {}
    var sizeItemClick: (String, String) -> Unit = { _, _ -> }
    var colorItemClick: (String) -> Unit = {}
    var priceItemClick: (ScreenViewModel.Pricelow) -> Unit = {}
    var conditionItemClick: (String) -> Unit = {}

    /**
     * The owner fills these lists. The stock and price grids are rebuilt from them on every fill,
     * so changes show only after the next fill.
     */
    var stockScreens: MutableList<ScreenViewModel.StockScreen> = mutableListOf()
    var prices: MutableList<ScreenViewModel.Pricelow> = mutableListOf()
    /**
     * A null range, or one where both ends are zero, makes the price panel reset the track to the
     * full 0 to 600 span.
     */
    var priceRange: PriceRange? = null

    var rangeBar: RangeBar? = null
    var minPrice: TextView? = null
    var maxPrice: TextView? = null

    private val storeText = TextView(context)
    private val adapter = GroupieAdapter()
    /**
     * Set only by setType. A type matching no SCREEN_ALL entry leaves the item list empty, so
     * setScreenData clears the grid.
     */
    private var type = ""
    private var categorySelectedList: MutableList<LinkedTreeMap<String, String>> = mutableListOf()
    private var categoryList: List<CategoryEntity> = listOf()

    /**
     * The setter pushes the value straight into storeText, so the label updates without a refill.
     */
    var store: String = ""
        set(value) {
            field = value
            storeText.text = value
        }

    init {
        orientation = VERTICAL
        storeText.setOnClickListener { storeSelect.invoke() }
        storeText.visibility = View.GONE
        addView(storeText)
        val priceRow = LinearLayout(context)
        minPrice = TextView(context)
        maxPrice = TextView(context)
        // With zero width and weight 1, minPrice takes the leftover space and pushes maxPrice to
        // the right end.
        priceRow.addView(minPrice, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        priceRow.addView(maxPrice)
        // Hidden until setType selects the price panel, which finds this row as minPrice's parent.
        priceRow.visibility = View.GONE
        addView(priceRow)
        rangeBar = RangeBar(context).also {
            it.visibility = View.GONE
            // The track is 24dp tall converted to pixels, so a density of 2.0 gives 48 px.
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, (24 * resources.displayMetrics.density).toInt()))
        }
        val list = RecyclerView(context)
        // The adapter's span count matches the grid's 3 columns, so its spanSizeLookup sizes items
        // against the same column count.
        adapter.spanCount = 3
        list.layoutManager = GridLayoutManager(context, 3).apply { spanSizeLookup = adapter.spanSizeLookup }
        list.adapter = adapter
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Must run before setScreenData. The store text shows only for SCREEN_ALL[0], and the price
     * row and track only for SCREEN_ALL[4].
     */
    fun setType(
        isShow: Boolean, type: String,
        categorySelectedList: MutableList<LinkedTreeMap<String, String>>, jumpflag: Boolean,
        specialFlag: Boolean, currentCategory: CategoryEntity?, data: SearchEntity, classifyScreenNum: Int
    ) {
        this.type = type
        this.categorySelectedList = categorySelectedList
        visibility = if (isShow) View.VISIBLE else View.GONE
        storeText.visibility = if (type == SCREEN_ALL[0]) View.VISIBLE else View.GONE
        val price = type == SCREEN_ALL[4]
        (minPrice?.parent as? View)?.visibility = if (price) View.VISIBLE else View.GONE
        rangeBar?.visibility = if (price) View.VISIBLE else View.GONE
    }

    fun setScreenData(
        data: SearchEntity,
        colorflag: LinkedTreeMap<String, Boolean>,
        styleflag: LinkedTreeMap<String, Boolean>,
        sizeflag: LinkedTreeMap<String, Boolean>,
        maxPrice: Int?, minPrice: Int?,
        categorySelectedList: MutableList<LinkedTreeMap<String, String>>, jumpflag: Boolean,
        specialFlag: Boolean, oneLevelCategoryName: String, categoryList: List<CategoryEntity>,
        currentCategory: CategoryEntity?, classifyScreenNum: Int
    ) {
        this.categorySelectedList = categorySelectedList
        this.categoryList = categoryList
        val items = mutableListOf<Group>()
        // The stock and price panels fill the adapter themselves and return early, so the empty
        // items list never overwrites them.
        when (type) {
            SCREEN_ALL[0] -> {
                setStockScreenData()
                return
            }
            SCREEN_ALL[1] -> categoryList.forEach { category ->
                val level = (category.level ?: 1).coerceIn(1, 3)
                val selected = categorySelectedList.getOrNull(level)?.get("code") == category.categoryCode
                val itemData = LinkedTreeMap<String, String>().apply {
                    put("name", category.categoryName.orEmpty())
                }
                items.add(ItemScreenCondition(itemData, selected) {
                    // Mutates the caller's list in place: it pads the list to four slots, clears
                    // the clicked level and every deeper one, and, unless the item was selected
                    // when built, stores it at its level. For example, tapping an unselected
                    // level-2 item clears slots 2 and 3 and then fills slot 2. Tapping a selected
                    // one only clears them.
                    while (categorySelectedList.size < 4) categorySelectedList.add(LinkedTreeMap())
                    for (i in level until 4) categorySelectedList[i] = LinkedTreeMap()
                    if (!selected) {
                        categorySelectedList[level] = LinkedTreeMap<String, String>().apply {
                            put("name", category.categoryName.orEmpty())
                            put("code", category.categoryCode.orEmpty())
                        }
                    }
                    classifyItemClick.invoke(categorySelectedList)
                })
            }
            SCREEN_ALL[2] -> data.sizeMap.flatten().forEach { size ->
                val code = size["sizeCode"]?.toString() ?: size["sizeValue"]?.toString().orEmpty()
                val name = size["sizeValue"]?.toString().orEmpty()
                items.add(ItemScreenSize(size, sizeflag[code] == true) { sizeItemClick.invoke(code, name) })
            }
            SCREEN_ALL[3] -> data.colorMap.forEach { color ->
                val name = color["colorName"]?.toString().orEmpty()
                // Colours are keyed by colorName in both colorflag and the callback.
                items.add(ItemScreenColor(color, colorflag[name] == true) { colorItemClick.invoke(name) })
            }
            SCREEN_ALL[4] -> {
                setPriceScreenData(maxPrice, minPrice)
                return
            }
            SCREEN_ALL[5] -> data.conditionList.forEach { condition ->
                val name = condition["name"].orEmpty()
                // Conditions are looked up by name in styleflag.
                items.add(ItemScreenCondition(condition, styleflag[name] == true) { conditionItemClick.invoke(name) })
            }
        }
        adapter.update(items)
    }

    fun setStockScreenData() {
        storeText.text = store
        // Each item's click handler receives the item, the whole list and this layout.
        adapter.update(stockScreens.map { stockScreen ->
            ItemScreenStock(stockScreen, SetStockScreenDataLambda(stockScreen, stockScreens, this))
        })
    }

    private fun setPriceScreenData(max: Int?, min: Int?) {
        val low = priceRange?.low ?: 0
        val high = priceRange?.high ?: 0
        // Labels are set only when a range exists. If only low is set, the track runs to 600. For
        // example, low 100 and high 300 draw the track from 100 to 300.
        if (low > 0 || high > 0) {
            rangeBar?.setProgress(low.toFloat(), if (high > 0) high.toFloat() else 600F)
            minPrice?.text = AppUtils.priceUnit + low
            maxPrice?.text = AppUtils.priceUnit + high
        } else {
            rangeBar?.setProgress(0F, 600F)
        }
        // The max and min values passed to setScreenData go to every price item unchanged.
        adapter.update(prices.map { price ->
            ItemScreenPrice(price, max, min, SetPriceScreenDataLambda(price, this, prices))
        })
    }

    /**
     * Track from 0 to 600 with the chosen price range drawn in black.
     */
    class RangeBar(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private var low = 0f
        private var high = 600f

        /**
         * Low is clamped into 0..600 and high into low..600, so high never falls below low. For
         * example, (700, 100) becomes (600, 600).
         */
        fun setProgress(low: Float, high: Float) {
            this.low = low.coerceIn(0f, 600f)
            this.high = high.coerceIn(this.low, 600f)
            invalidate()
        }

        /**
         * Positions scale by width/600. For example, a 300 px wide view places low 100 at x = 50.
         * The stroke is a sixth of the height and the knobs' radius is a third of it.
         */
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val y = height / 2f
            paint.strokeWidth = height / 6f
            paint.color = Color.LTGRAY
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
            paint.color = Color.BLACK
            canvas.drawLine(width * low / 600f, y, width * high / 600f, y, paint)
            canvas.drawCircle(width * low / 600f, y, height / 3f, paint)
            canvas.drawCircle(width * high / 600f, y, height / 3f, paint)
        }
    }
}
