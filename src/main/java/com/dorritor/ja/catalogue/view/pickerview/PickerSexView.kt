/*
 * A singleton helper that builds a new options picker of the three sex labels on each get call and
 * shows it over the activity's content view. When the user picks an option, the chosen label is
 * stored in sex, written into the given view if that view is a TextView, and the picker is
 * dismissed.
 */
package com.dorritor.ja.catalogue.view.pickerView

import android.app.Activity
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import android.widget.TextView

object PickerSexView {
    private lateinit var pvOptions: OptionsPickerView<Any>
    private val sexList = listOf("男", "女", "保密")
    private var sex: String = ""

    /*定义一个选性别的工具类*/
    fun get(context: Activity, view: View) {
        // Each call replaces pvOptions, and the listener dismisses whichever picker the field
        // holds when an option is selected.
        pvOptions = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                // options1 indexes sexList: index 1 gives the second label.
                sex = if (sexList.isNotEmpty()) sexList[options1] else ""
                if (view is TextView) {
                    view.text = sex
                }
                pvOptions.dismiss()
            }
        }).setDecorView(context.window?.decorView?.findViewById(android.R.id.content)).build()
        pvOptions.setPicker(sexList)
        pvOptions.show()
    }
}
