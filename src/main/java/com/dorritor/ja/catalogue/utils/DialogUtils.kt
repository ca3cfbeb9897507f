/*
 * Builds and shows one-off confirmation dialogs: full-width bottom panels and centered pop-ups
 * with a title, a message and one or two buttons. Each full show method inflates its own layout,
 * finds the views by id, fills in the text, and wires each button to run the caller's listener
 * with the clicked view and then dismiss the dialog. Window placement is set on the dialog's
 * window around show(). Nothing is kept between calls, so each call creates an independent dialog.
 * The wrapper methods only choose defaults and forward to a full method, and getString supplies
 * the default labels.
 */
package com.dorritor.ja.catalogue.utils

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorritor.ja.catalogue.R

object DialogUtils {

    /**
     * The full overload puts leftBtnText and rightBtnText before the required listeners, so a
     * positional call cannot skip them; this overload lets callers pass only the listeners and get
     * the cancel and determine labels.
     */
    fun showBottomDialog(
        context: Context,
        title: String,
        text: String,
        leftBtnClickListener: View.OnClickListener,
        rightBtnClickListener: View.OnClickListener
    ) {
        showBottomDialog(
            context,
            title,
            text,
            getString(context, R.string.cancel),
            getString(context, R.string.determine),
            leftBtnClickListener,
            rightBtnClickListener
        )
    }

    fun showBottomDialog(
        context: Context,
        title: String,
        text: String,
        leftBtnText: String = getString(context, R.string.cancel),
        rightBtnText: String = getString(context, R.string.determine),
        leftBtnClickListener: View.OnClickListener,
        rightBtnClickListener: View.OnClickListener
    ) {
        // Inflating with a null parent leaves the root without parent layout params, so the
        // dialog's size and position come from the window settings below.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(R.layout.evaluate_cancel_fragment, null)
        val dialog = Dialog(context, R.style.bottom_dialog)
        val tvTitle = root.findViewById<TextView>(R.id.evaluate_hint_text)
        val tvMsg = root.findViewById<TextView>(R.id.evaluate_hint_msg)
        // "Right" maps to the evaluateConfirm button and "left" to evaluateCancel, so a swapped
        // layout would also swap which listener each visible button fires.
        val btnOK = root.findViewById<Button>(R.id.evaluateConfirm)
        val btnCancel = root.findViewById<Button>(R.id.evaluateCancel)
        tvTitle.text = title
        tvMsg.text = text
        btnOK.text = rightBtnText
        btnCancel.text = leftBtnText
        // The caller's listener runs before dismiss(), so it still sees the dialog showing; if the
        // listener throws, dismiss() is never reached.
        btnOK.setOnClickListener {
            rightBtnClickListener.onClick(btnOK)
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            leftBtnClickListener.onClick(btnCancel)
            dialog.dismiss()
        }
        dialog.setContentView(root)
        //获取Dialog当前的布局，改变其默认布局
        val dialogWindow = dialog.window

        // The attributes are read, edited to bottom gravity and full width, and written back
        // through the attributes setter so the window applies them; this happens after
        // setContentView and before show().
        val lp = dialogWindow?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = lp
        dialog.show()
        // Back-key cancel closes the dialog without calling either button listener.
        dialog.setCancelable(true)
    }

    /**
     * 读取字符串资源，为空时返回空字符串
     */
    fun getString(context: Context, resId: Int): String {
        // Backs the default title and button labels used throughout this object; an id with no
        // matching resource makes Resources throw rather than return.
        return context.resources.getString(resId) ?: ""
    }

    /**
     * 中心弹窗 不包含标题 确定按钮
     */
    fun showCenterDialogWithContentWithoutCloseWithoutTitle(
        context: Context,
        content: String,
        submitBtnClickListener: View.OnClickListener
    ) {
        // Forwards with the close icon and title hidden, the content aligned to the start edge,
        // and the layout's own button background; the title still defaults to warm_reminder but is
        // not shown.
        showCenterDialogWithContent(
            context = context,
            content = content,
            submitBtnClickListener = submitBtnClickListener,
            hideCancel = true,
            hideTitle = true,
            contentGravity = Gravity.START,
            isFilletCorner = false
        )
    }

    /**
     * 中心弹窗 可隐藏标题和关闭按钮 确定按钮
     */
    fun showCenterDialogWithContent(
        context: Context,
        title: String = getString(context, R.string.warm_reminder),
        content: String,
        submitBtnText: String = getString(context, R.string.determine),
        closeBtnClickListener: View.OnClickListener = View.OnClickListener { },
        submitBtnClickListener: View.OnClickListener,
        hideCancel: Boolean = false,
        hideTitle: Boolean = false,
        contentGravity: Int = Gravity.CENTER,
        isFilletCorner: Boolean = false
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(R.layout.center_dialog_with_content_layout, null)
        val dialog = Dialog(context, R.style.center_dialog)
        val tvTitle = root.findViewById<TextView>(R.id.center_dialog_title)
        val tvContent = root.findViewById<TextView>(R.id.center_dialog_content)
        val btnClose = root.findViewById<ImageView>(R.id.center_dialog_close)
        val btnSubmit = root.findViewById<Button>(R.id.center_dialog_submit_btn)
        // When true, the submit button's background is replaced with the enable_button_black
        // drawable; otherwise the background from the layout is kept.
        if (isFilletCorner) {
            btnSubmit.setBackgroundResource(R.drawable.enable_button_black)
        }
        if (hideTitle) {
            tvTitle.visibilityOrGone(false)
        }
        // The title text is set even when hideTitle passed false to visibilityOrGone above.
        tvTitle.text = title
        tvContent.text = content
        // contentGravity is a Gravity flag, for example Gravity.START from the no-title wrapper or
        // the default Gravity.CENTER.
        tvContent.gravity = contentGravity
        btnSubmit.text = submitBtnText
        if (hideCancel) {
            btnClose.visibilityOrGone(false)
        }
        // closeBtnClickListener defaults to an empty lambda, so tapping the close icon then only
        // dismisses.
        btnClose.setOnClickListener {
            closeBtnClickListener.onClick(btnClose)
            dialog.dismiss()
        }
        btnSubmit.setOnClickListener {
            submitBtnClickListener.onClick(btnSubmit)
            dialog.dismiss()
        }
        dialog.setContentView(root)
        //获取Dialog当前的布局，改变其默认布局
        val dialogWindow = dialog.window

        val lp = dialogWindow?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = lp
        dialog.show()
        dialog.setCancelable(true)
    }


    /**
     * 中心弹窗 圆角按钮 隐藏取消按钮
     */
    fun showCenterDialogRadiusBtnWithoutCancel(
        context: Context,
        title: String = getString(context, R.string.warm_reminder),
        content: String,
        submitBtnText: String = getString(context, R.string.dialog_agree_text),
        closeBtnClickListener: View.OnClickListener = View.OnClickListener { },
        submitBtnClickListener: View.OnClickListener,
        canceledOnTouchOutside: Boolean = true
    ) {
        // Forwards with hideCancel true, which leaves the submit button and close icon;
        // cancelBtnClickListener keeps its no-op default, and the submit label defaults to
        // dialog_agree_text instead of determine.
        showCenterDialogRadiusBtn(
            context = context,
            title = title,
            content = content,
            submitBtnText = submitBtnText,
            closeBtnClickListener = closeBtnClickListener,
            submitBtnClickListener = submitBtnClickListener,
            hideCancel = true,
            canceledOnTouchOutside = canceledOnTouchOutside

        )
    }

    /**
     * 中心弹窗 有标题，有确认，有取消按钮
     */
    fun showCenterDialogRadiusBtn(
        context: Context,
        title: String = getString(context, R.string.warm_reminder),
        content: String,
        submitBtnText: String = getString(context, R.string.determine),
        closeBtnClickListener: View.OnClickListener = View.OnClickListener { },
        submitBtnClickListener: View.OnClickListener,
        cancelBtnClickListener: View.OnClickListener = View.OnClickListener { },
        hideCancel: Boolean = false,
        canceledOnTouchOutside: Boolean = true
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(R.layout.center_dialog_with_radius_btn, null)
        // Uses the AppCompat dialog theme instead of this object's center_dialog style.
        val dialog = Dialog(context, R.style.Theme_AppCompat_Dialog)
        val tvTitle = root.findViewById<TextView>(R.id.center_dialog_title)
        val tvContent = root.findViewById<TextView>(R.id.center_dialog_content)
        val btnClose = root.findViewById<ImageView>(R.id.center_dialog_close)
        val btnSubmit = root.findViewById<Button>(R.id.center_dialog_submit_btn)
        val btnCancel = root.findViewById<Button>(R.id.center_dialog_cancel_btn)
        if (hideCancel) {
            btnCancel.visibilityOrGone(false)
        }
        // With the default true, a tap outside cancels without calling any listener; passing false
        // leaves back-key cancel as the only way out besides the buttons.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        tvTitle.text = title
        // content is parsed as HTML, so markup such as <b> is rendered and a literal angle bracket
        // must be escaped; the other dialogs set plain text.
        tvContent.text = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
        btnSubmit.text = submitBtnText
        btnClose.setOnClickListener {
            closeBtnClickListener.onClick(btnClose)
            dialog.dismiss()
        }
        btnSubmit.setOnClickListener {
            submitBtnClickListener.onClick(btnSubmit)
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            cancelBtnClickListener.onClick(btnCancel)
            dialog.dismiss()
        }
        dialog.setContentView(root)
        //获取Dialog当前的布局，改变其默认布局
        dialog.show()
        // Size and gravity are set after show(), using the width ScreenUtil.getScreenWidth returns
        // and a wrapped height.
        dialog.window?.setLayout(ScreenUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)

        dialog.setCancelable(true)
    }

    /**
     * 底部弹窗 有标题，有内容，有确认，有取消按钮
     */
    fun showBottomDialogRadiusBtn(
        context: Context,
        title: String = getString(context, R.string.warm_reminder),
        content: String,
        submitBtnText: String = getString(context, R.string.determine),
        submitBtnClickListener: View.OnClickListener,
        cancelBtnClickListener: View.OnClickListener = View.OnClickListener { },
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(R.layout.bottom_dialog_with_radius_btn, null)
        // BottomSheetDialog places itself at the bottom, so unlike showBottomDialog no window
        // gravity or width is set here.
        val dialog = BottomSheetDialog(context)
        val tvTitle = root.findViewById<TextView>(R.id.bottom_dialog_title)
        val tvContent = root.findViewById<TextView>(R.id.bottom_dialog_content)
        val btnSubmit = root.findViewById<Button>(R.id.bottom_dialog_submit_btn)
        val btnCancel = root.findViewById<Button>(R.id.bottom_dialog_cancel_btn)
        tvTitle.text = title
        tvContent.text = content
        btnSubmit.text = submitBtnText
        btnSubmit.setOnClickListener {
            submitBtnClickListener.onClick(btnSubmit)
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            cancelBtnClickListener.onClick(btnCancel)
            dialog.dismiss()
        }
        dialog.setContentView(root)
        dialog.show()
        // Cancelling by back key or another cancel action closes the sheet without calling
        // cancelBtnClickListener.
        dialog.setCancelable(true)
    }
}
