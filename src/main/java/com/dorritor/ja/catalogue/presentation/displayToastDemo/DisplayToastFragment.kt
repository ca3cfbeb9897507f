/*
 * Demo screen that inflates a layout with four buttons and wires each one to a toast or dialog
 * helper so they can be tried out. Each handler runs only while the fragment is attached, and
 * passes the hosting activity to the helper as its context.
 */
package com.dorritor.ja.catalogue.presentation.displayToastDemo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.ToastUtils

class DisplayToastFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_display_toast, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btn1).setOnClickListener {
            // The activity is null once the fragment is detached, so a late click does nothing
            // instead of crashing.
            activity?.let {
                ToastUtils.showCenterToast(it, "请输入退货数量")
            }
        }
        view.findViewById<Button>(R.id.btn2).setOnClickListener {
            activity?.let {
                ToastUtils.showCenterToastWithIcon(it, "订单查询未能成功")
            }
        }
        view.findViewById<Button>(R.id.btn3).setOnClickListener {
            activity?.let {
                // This passes an empty title and a fixed message. The first lambda handles cancel
                // and the trailing lambda handles confirm, and each shows its own toast using the
                // context of the lambda's argument.
                DialogUtils.showBottomDialog(it, "", "123", {
                    ToastUtils.showCenterToast(it.context, "取消")
                }){
                    ToastUtils.showCenterToast(it.context, "确定")
                }
            }

        }
        view.findViewById<Button>(R.id.btn4).setOnClickListener {
            activity?.let {
                // Named arguments pick the content, close and submit callbacks, and all other
                // dialog parameters keep their defaults.
                DialogUtils.showCenterDialogWithContent(it, content = "撒娇的毫无愧疚和定期往返是女款境外期货，大叔控JFK境外旅客，萨芬大数据库低级趣味离开空间群为旅客大叫起来我看见低级趣味打开我仅靠父亲未来可能，从小就看了潜伏", closeBtnClickListener = {
                    ToastUtils.showCenterToastWithIcon(it.context, "关闭")
                }, submitBtnClickListener = {
                    ToastUtils.showCenterToast(it.context, "确定")
                })
            }
        }
    }
}
