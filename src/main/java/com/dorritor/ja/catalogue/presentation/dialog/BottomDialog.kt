/*
 * Shows a bottom sheet holding either HTML-formatted text or an image loaded from a URL, with an
 * optional title bar whose close button dismisses it. All setup runs in the constructor: the
 * layout is inflated, set as content, and the sheet is sized and placed before any views are
 * filled. Callers only need to call show().
 */
package com.dorritor.ja.catalogue.presentation.dialog

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.DialogBottomBinding
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.loadGlideImage
import com.dorritor.ja.catalogue.utils.visibilityOrGone

class BottomDialog(context: Context,val url:String, val content:String? = "", val showTitle:Boolean? = false, val titleText:String? = ""):BottomSheetDialog(context){

    private var binding:DialogBottomBinding? = null

    init {
        init(context)
    }

    private fun init(context: Context){
        binding  = DataBindingUtil.inflate<DialogBottomBinding>(LayoutInflater.from(context),R.layout.dialog_bottom,null,false)
        // The root's parent only exists after setContentView, so the sheet-parent cast must come
        // after it.
        binding?.let {
            //设置布局
            setContentView(it.root)
            (it.root.parent as View).apply {
                //获取Behavior
                val behavior = BottomSheetBehavior.from(it.root.parent as View)
                //设置展开后的高度
                //先测量内容视图
                it.root.measure(0, 0)
                // A peek height of the full screen height makes the sheet open fully expanded
                // rather than partly shown.
                behavior.peekHeight = ScreenUtil.getScreenHeight(context)
                //获取底部弹出框的“外面全屏”布局
                val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
                //设置顶部水平居中对齐方式
                layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                //修改父view布局方式
                this.layoutParams = layoutParams
            }
        }

        // Non-empty content takes priority: the text is shown, the image is hidden and url is
        // ignored; null or empty content loads url instead.
        if(!content.isNullOrEmpty()){
            binding?.bottomText?.text =  Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
            binding?.bottomText?.visibilityOrGone(true)
            binding?.bottomImg?.visibilityOrGone(false)
        }else{
            binding?.bottomImg?.let { loadGlideImage(it, url) }
        }
        // showTitle is nullable, and only an explicit true shows the title bar and wires the close
        // button.
        if (showTitle == true) {
            binding?.titleLayout?.visibilityOrGone(true)
            // An empty title keeps whatever text the layout already has.
            if (!titleText.isNullOrEmpty()) {
                binding?.title?.text = titleText
            }
            binding?.close?.setOnClickListener {
                dismiss()
            }
        }
    }
}
