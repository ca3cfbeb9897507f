/*
 * Builds and shows a modal dialog from a fixed layout through a fluent chain. builder must be
 * called first, because it inflates the views, creates the dialog and captures the window's layout
 * params, and every other setter uses those lateinit fields. Setters return the same instance, and
 * their gravity, width and height changes go into the captured params object. Each button runs its
 * listener and then dismisses the dialog.
 */
package com.dorritor.ec.app.domain.utils.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dorritor.ec.app.domain.R
import com.dorritor.ec.app.domain.utils.DensityUtils

class DialogView {

  private lateinit var context: Context
  private lateinit var dialog: Dialog
  private lateinit var rlTitle: RelativeLayout
  private lateinit var tvTitle: TextView
  private lateinit var ivTitleClose: ImageView
  private lateinit var viewTitleDivider: View
  private lateinit var tvContent: TextView
  private lateinit var btnCancel: TextView
  private lateinit var btnEnsure: TextView
  /**
   * Holds the window's attributes object taken in builder. It stays null if the dialog has no
   * window, and then the size and gravity setters do nothing.
   */
  private var params: WindowManager.LayoutParams? = null

  /**
   * These start as no-ops so a button still works when no listener is set. initClick reads them at
   * click time, so setter calls made after builder still take effect.
   */
  private var leftClickListener: () -> Unit = {}
  private var rightClickListener: () -> Unit = {}
  private var closeClickListener: () -> Unit = {}

  fun builder(context: Context): DialogView {
    this.context = context
    val inflater = LayoutInflater.from(context)
    val layout = inflater.inflate(R.layout.domain_dialog_view, null)
    // 初始化控件
    rlTitle = layout.findViewById(R.id.rl_dv_title)
    tvTitle = layout.findViewById(R.id.tv_dv_title_text)
    ivTitleClose = layout.findViewById(R.id.tv_dv_title_cancel)
    viewTitleDivider = layout.findViewById(R.id.view_dv_title_divider)
    tvContent = layout.findViewById(R.id.tv_dv_content)
    btnCancel = layout.findViewById(R.id.btn_dv_cancel)
    btnEnsure = layout.findViewById(R.id.btn_dv_ensure)

    // 定义Dialog布局和参数
    dialog = Dialog(context, R.style.AlertDialogStyle).also { it.setCanceledOnTouchOutside(false) }
    // Together with the line above, this keeps back presses and outside taps from closing the
    // dialog until setIsCancel(true) is called.
    dialog.setCancelable(false)
    dialog.setContentView(layout)
    // 初始化点击事件
    initClick()
    // 调整dialog背景大小

    val dialogWindow = dialog.window
    dialogWindow?.attributes?.let { params = it }

    // The dialog fills the screen width unless setWidth is called.
    params?.width = WindowManager.LayoutParams.MATCH_PARENT
    // Writes the full-width params back once. Later setters change this same object without
    // calling setAttributes again.
    dialogWindow?.attributes = params
    return this
  }

  /**
   * 默认将Dialog设置在居中位置.
   *
   * @param dialogStyle Dialog提示框所在的位置
   */
  fun setDialogStyle(@DialogStyle dialogStyle: Int): DialogView {
    // Styles only hide views and never show them again, so a second style keeps whatever the first
    // one hid. An unlisted value changes nothing.
    when (dialogStyle) {
      DialogStyle.BASIC_BOTTOM -> params?.gravity = Gravity.BOTTOM
      DialogStyle.RIGHT_BOTTOM -> {
        params?.gravity = Gravity.BOTTOM
        btnCancel.visibility = View.GONE
      }
      DialogStyle.NO_TITLE_BOTTOM -> {
        params?.gravity = Gravity.BOTTOM
        rlTitle.visibility = View.GONE
        viewTitleDivider.visibility = View.GONE
      }
      DialogStyle.RIGHT_CENTER -> {
        params?.gravity = Gravity.CENTER
        btnCancel.visibility = View.GONE
      }
      DialogStyle.NO_TITLE_CENTER -> {
        params?.gravity = Gravity.CENTER
        rlTitle.visibility = View.GONE
        viewTitleDivider.visibility = View.GONE
      }
      DialogStyle.BASIC_CENTER -> {
        params?.gravity = Gravity.CENTER
      }
    }
    return this
  }

  fun setLeftClickListener(e: () -> Unit): DialogView {
    this.leftClickListener = e
    return this
  }

  fun setRightClickListener(e: () -> Unit): DialogView {
    this.rightClickListener = e
    return this
  }

  fun setCloseClickListener(e: () -> Unit): DialogView {
    this.closeClickListener = e
    return this
  }

  fun setTitleDividerIsShow(isShow: Boolean): DialogView {
    viewTitleDivider.visibility = if (isShow) View.VISIBLE else View.GONE
    return this
  }

  private fun initClick() {

    // Each handler calls its listener before dismissing, so the listener runs while the dialog is
    // still showing.
    ivTitleClose.setOnClickListener {
      closeClickListener.invoke()
      dialog.dismiss()
    }

    btnCancel.setOnClickListener {
      leftClickListener.invoke()
      dialog.dismiss()
    }

    btnEnsure.setOnClickListener {
      rightClickListener.invoke()
      dialog.dismiss()
    }
  }

  /**
   * 对话框以外点击，对话框是否消失
   *
   * @param isCancel 默认false
   */
  fun setIsCancel(isCancel: Boolean): DialogView {
    // The same flag sets both, so enabling it also lets the back key cancel the dialog, which runs
    // none of the click listeners.
    dialog.setCanceledOnTouchOutside(isCancel)
    dialog.setCancelable(isCancel)
    return this
  }

  /** 设置Dialog高度，默认自适应于内容.height 相对于屏幕的比率，范围 0 ~ 1 */
  fun setHeight(height: Double): DialogView {
    params?.let {
      val h = DensityUtils.getDisplayHeight(context)
      // Example: a 2000 px display with height 0.5 gives 1000 px. The fraction is not clamped, so
      // values above 1 exceed the screen.
      it.height = (h * height).toInt()
    }
    return this
  }

  /** 设置Dialog宽度，默认自适应于内容.width 相对于屏幕的比率，范围 0 ~ 1 */
  fun setWidth(width: Double): DialogView {
    params?.let {
      val w = DensityUtils.getDisplayWidth(context)
      // This replaces the full width set in builder; for example, a 1080 px display with 0.8 gives
      // 864 px.
      it.width = (w * width).toInt()
    }
    return this
  }

  fun setCloseShow(show: Boolean): DialogView {
    ivTitleClose.visibility = if (show) View.VISIBLE else View.GONE
    return this
  }

  /** 设置标题文字. */
  fun setTitle(title: String): DialogView {
    tvTitle.text = title
    return this
  }

  /** 设置标题文字颜色. */
  fun setTitleColor(@ColorRes color: Int): DialogView {
    tvTitle.setTextColor(ContextCompat.getColor(context, color))
    return this
  }

  /** 设置提示框文字. */
  fun setContent(content: String): DialogView {
    tvContent.text = content
    return this
  }
  /** 设置提示框文字颜色. */
  fun setContentColor(@ColorRes color: Int): DialogView {
    tvContent.setTextColor(ContextCompat.getColor(context, color))
    return this
  }

  /** Dialog展示. */
  fun show() {
    // Calling show twice still leaves a single dialog showing.
    if (!dialog.isShowing) {
      dialog.show()
    }
  }
}
