/*
 * Shows one image tab: it inflates its layout through data binding into itself and sizes the image
 * background from the screen width. Setters for title, description and image fill the bound views,
 * and callers switch between a selected and an unselected look.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.tabImg

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.TabItemWithImgViewBinding
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.loadStringUrlImage

class TabItemWithImgView: LinearLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * This null initializer runs before each constructor body, so it does not overwrite the
     * binding assigned in init.
     */
    private var binding: TabItemWithImgViewBinding? = null

    fun init(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.tab_item_with_img_view,
            this,
            true
        )
        // Width is the related screen width divided by 3.8, and height is 1.34 times that. For
        // example, 1080 gives 284 by 380.
        val tempWidth = (
             ScreenUtil.getRealScreenRelatedWidth(context) / 3.8F
        ).toInt()

        val tempHeight = (tempWidth * 1.34F).toInt()

        // The cast needs tabImgBg's layout params to be a non-null LinearLayout.LayoutParams;
        // otherwise it throws.
        val imgLayoutParams = binding?.tabImgBg?.layoutParams as LayoutParams
        imgLayoutParams.width = tempWidth
        imgLayoutParams.height = tempHeight
        binding?.tabImgBg?.layoutParams = imgLayoutParams

    }

    fun setTitle(title:String){
        // An empty title hides the view instead of showing a blank line.
        if(title.isEmpty()){
            binding?.tabTitle?.visibility = GONE
        }else{
            binding?.tabTitle?.visibility = VISIBLE
            binding?.tabTitle?.text = title
        }
    }


    fun setDesc(desc:String){
        if(desc.isEmpty()){
            binding?.tabDesc?.visibility = GONE
        }else{
            binding?.tabDesc?.visibility = VISIBLE
            binding?.tabDesc?.text = desc
        }
    }

    fun setImg(url :String){
        // tabImgError is made visible from the callback passed to loadStringUrlImage.
        loadStringUrlImage(binding?.tabImg, url){
            binding?.tabImgError?.visibility = VISIBLE
        }
    }

    /**
     * Takes no argument, so it is an overload beside View.setSelected(Boolean) and leaves the
     * view's selected state unchanged. Only the background and typefaces switch.
     */
    fun setSelected(){
        binding?.tabImgBg?.setBackgroundResource(R.drawable.border_line_black)
        binding?.tabTitle?.typeface = Typeface.DEFAULT_BOLD
        binding?.tabDesc?.typeface = Typeface.DEFAULT_BOLD
    }

    fun setUnSelected(){
        binding?.tabImgBg?.setBackgroundColor(Color.TRANSPARENT)
        binding?.tabTitle?.typeface = Typeface.DEFAULT
        binding?.tabDesc?.typeface = Typeface.DEFAULT
    }
}
