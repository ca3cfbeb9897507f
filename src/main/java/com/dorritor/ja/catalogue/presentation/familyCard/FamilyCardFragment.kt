/*
 * Shows one family member's card with a gender field and a birthday field, backed by one map in
 * the activity-scoped view model's childrenJson list. The card finds its map by matching the map's
 * "flag" value to the string form of the position argument. Each picker then rewrites the whole
 * map with the new value and keeps the other fields. The isEnable argument and changeStatus switch
 * between an editable state, with a delete button and dropdown arrows, and a read-only state.
 * Deleting drops the card's entry from familyData, childrenJson and cardFragmentList, and
 * checkFamilyMsg flags an empty birthday.
 */
package com.dorritor.ja.catalogue.presentation.familyCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FamilyCardFragmentBinding
import com.dorritor.ja.catalogue.presentation.personalData.PersonalDataViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FamilyCardFragment : Fragment() {

    private lateinit var binding:FamilyCardFragmentBinding
    companion object {
        /**
         * Passes no arguments, so the arguments block in onViewCreated is skipped: no prefill, no
         * delete listener, and position stays null.
         */
        fun newInstance() = FamilyCardFragment()
    }

    /**
     * Index of this card's map in childrenJson. It stays 0 when no "flag" matches, and it is
     * searched again before each write because deleting other cards shifts the list.
     */
    private var dataIndex:Int = 0
    private var isEnable = false
    /**
     * Its string form is both the "flag" value in childrenJson and the key removed from
     * familyData. When it is null, that string is "null".
     */
    private var position: Int? = null
    /**
     * Reassigned on every getSex call so that the selection callback can dismiss the current
     * picker.
     */
    private lateinit var pvOptions:OptionsPickerView<Any>
    private val viewModel: PersonalDataViewModel by activityViewModels()
    /**
     * List order sets the picker indexes 0 to 2 used by getSex and by the preselection.
     */
    private val sexList= listOf("男", "女", "保密")
    private var sex:String = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FamilyCardFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so a missing position matches flag
            // "0".
            position = it.getInt("position")
            isEnable = it.getBoolean("isEnable")
            // Scans every entry, so if several maps share the flag, the last one wins.
            viewModel.childrenJson.forEachIndexed { index, childJson ->
                childJson.forEach { (key, value) ->
                    when(key) {
                        "flag"-> {
                            if (value == position.toString()) {
                                dataIndex = index
                            }
                        }
                    }
                }
            }
            // Same toggle as changeStatus, except that this branch sets no edit-border background.
            if (isEnable){
                view?.findViewById<TextView>(R.id.delete)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.family_birth_text)?.isEnabled = true
                view?.findViewById<TextView>(R.id.family_gender_text)?.isEnabled = true
                view?.findViewById<TextView>(R.id.gender_icon)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.birth_icon)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.family_gender_text)?.
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, resources.getDrawable(R.drawable.ic_icons_arrow_down),null)
                view?.findViewById<TextView>(R.id.family_birth_text)?.
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, resources.getDrawable(R.drawable.ic_icons_arrow_down),null)
            } else {
                view?.findViewById<TextView>(R.id.delete)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.family_birth_text)?.isEnabled = false
                view?.findViewById<TextView>(R.id.family_gender_text)?.isEnabled = false
                view?.findViewById<TextView>(R.id.gender_icon)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.birth_icon)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.family_gender_text)?.
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null)
                view?.findViewById<TextView>(R.id.family_birth_text)?.
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null,null)
            }
            // Guards the indexed read; with an empty list the fields keep their layout text.
            if (viewModel.childrenJson.isNotEmpty()){
                // Stored codes map to labels: "1" to 女, "0" to 男 and "" to 保密. A missing "sex" key
                // yields null, which falls to else and shows an empty label.
                when((viewModel.childrenJson[dataIndex])["sex"]){
                    "1"->binding.familyGenderText.text = "女"
                    "0"->binding.familyGenderText.text = "男"
                    ""->binding.familyGenderText.text = "保密"
                    else->binding.familyGenderText.text = ""
                }
                binding.familyBirthText.text = (viewModel.childrenJson[dataIndex])["birthday"]
            }
            binding.delete.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v:View?) {
                    // Recomputed at click time because earlier deletions of other cards may have
                    // moved this card's map.
                    viewModel.childrenJson.forEachIndexed { index, childJson ->
                        childJson.forEach { (key, value) ->
                            when (key) {
                                "flag" -> {
                                    if (value == position.toString() ) {
                                        dataIndex = index
                                    }
                                }
                            }
                        }
                    }
                    // commit only schedules the removal; the model updates below run at once.
                    parentFragmentManager.beginTransaction().remove(this@FamilyCardFragment).commit()
                    viewModel.personalData.familyData?.value?.remove(position.toString())
                    // Re-posts the same mutated collection so that LiveData observers run again
                    // after the key removal.
                    viewModel.personalData.familyData?.postValue(viewModel.personalData.familyData?.value)
                    // childrenJson and cardFragmentList are removed at one index, so this relies
                    // on both lists sharing the same order.
                    viewModel.childrenJson.removeAt(dataIndex)
                    viewModel.cardFragmentList.removeAt(dataIndex)
                }
            })
        }
        binding.familyGenderText.setOnClickListener {
            getSex(it)
        }
        binding.familyBirthText.setOnClickListener{
            getDate(it)
        }
    }

    /**
     * Works through view lookups, so it changes nothing while the fragment has no view.
     */
    fun changeStatus(isEnable:Boolean){
        if (isEnable){
            view?.findViewById<TextView>(R.id.delete)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.family_birth_text)?.isEnabled = true
            view?.findViewById<TextView>(R.id.family_gender_text)?.isEnabled = true
            view?.findViewById<TextView>(R.id.gender_icon)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.birth_icon)?.visibility = View.VISIBLE
            // The edit border is set only here; the read-only branch leaves any border already
            // applied.
            view?.findViewById<TextView>(R.id.family_gender_text)?.
            setBackgroundResource(R.drawable.border_edit_line)
            view?.findViewById<TextView>(R.id.family_birth_text)?.
            setBackgroundResource(R.drawable.border_edit_line)
            view?.findViewById<TextView>(R.id.family_gender_text)?.
            setCompoundDrawablesWithIntrinsicBounds(
                null, null, resources.getDrawable(R.drawable.ic_icons_arrow_down),null)
            view?.findViewById<TextView>(R.id.family_birth_text)?.
            setCompoundDrawablesWithIntrinsicBounds(
                null, null, resources.getDrawable(R.drawable.ic_icons_arrow_down),null)
        } else {
            view?.findViewById<TextView>(R.id.delete)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.family_birth_text)?.isEnabled = false
            view?.findViewById<TextView>(R.id.family_gender_text)?.isEnabled = false
            view?.findViewById<TextView>(R.id.gender_icon)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.birth_icon)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.family_gender_text)?.
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            view?.findViewById<TextView>(R.id.family_birth_text)?.
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    //提交时验证信息
    fun checkFamilyMsg(){
        //生日检测
        if (binding.familyBirthText.text.toString() == "") {
            // Every card writes this one shared flag, so when several cards are checked in turn,
            // the last call decides its value.
            viewModel.cardIsOk = false
            binding.birthErrorText.visibility = View.VISIBLE
        }else {
            viewModel.cardIsOk = true
            binding.birthErrorText.visibility = View.GONE
        }
    }


    private fun getDate(view: View) {
        val calendar = Calendar.getInstance()
        val preDate = binding.familyBirthText.text.toString()
        // Prefills the picker from text such as "2015-03-09", which becomes calendar.set(2015, 2,
        // 9).
        if (preDate.isNotEmpty()) {
            var date = preDate.split("-")
            // Calendar months start at 0, hence the minus one.
            calendar.set(date[0].toInt(), date[1].toInt()-1, date[2].toInt())
        }

        // On confirm, shows the date and stores it in childrenJson, keeping the existing sex and
        // flag.
        val pickerView = TimePickerBuilder(context,object :OnTimeSelectListener{
            override fun onTimeSelect(date: Date?, v: View?) {
                (view as TextView).text = getTime(date!!)
                binding.birthErrorText.visibility = View.GONE
                // The new map holds "birthday", "sex" and "flag". The !! throws if the entry has no
                // "sex" key.
                val current = viewModel.childrenJson.indexOfFirst { it["flag"] == position.toString() }
                // If no map has this card's flag, the previous dataIndex is reused.
                if (current >= 0) dataIndex = current
                viewModel.childrenJson[dataIndex] = mapOf("birthday" to getTime(date),
                    "sex" to (viewModel.childrenJson[dataIndex])["sex"]!!,
                    "flag" to position.toString())
            }
        })
            .setCancelColor(binding.familyBirthText.context.getColor(R.color.remove))
            .setSubmitColor(binding.familyBirthText.context.getColor(R.color.barcord_cursor_blue))
            .setTitleText(resources.getString(R.string.remove))
            .setSubmitText(resources.getString(R.string.submit))
            .setDate(calendar)
            .setTitleColor(binding.familyBirthText.context.getColor(R.color.remove))
            .setDecorView(activity?.window?.decorView?.findViewById(android.R.id.content))
            .build()

        pickerView.show()
        // Clicking the title acts as a clear: it dismisses the picker and empties the text, but
        // childrenJson keeps the earlier birthday, while checkFamilyMsg will now flag the card.
        pickerView.findViewById<View>(R.id.tvTitle).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                pickerView.dismiss()
                binding.familyBirthText.setText(null)
            }
        })
    }
    private fun getTime(date:Date):String{
        // Same "yyyy-MM-dd" shape that getDate splits on "-" to prefill the picker.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
    private fun getSex(view: View){
        pvOptions = OptionsPickerBuilder(context) { option1, _, _, _ ->
            sex = if (sexList.isNotEmpty()) sexList[option1] else ""
            if (view is TextView) {
                (view as TextView).text = sex
                val current = viewModel.childrenJson.indexOfFirst { it["flag"] == position.toString() }
                // Re-locates this card's map by flag so that a write after other deletions hits
                // the right entry.
                if (current >= 0) dataIndex = current
                // Labels map back to codes: 男 to "0", 女 to "1" and 保密 to "". The birthday is
                // copied over, and the !! throws if the map has no "birthday" key.
                when(sex){
                    "男"-> viewModel.childrenJson[dataIndex] = mapOf("sex" to "0",
                        "birthday" to (viewModel.childrenJson[dataIndex])["birthday"]!!,
                        "flag" to position.toString())
                    "女"-> viewModel.childrenJson[dataIndex] = mapOf("sex" to "1",
                        "birthday" to (viewModel.childrenJson[dataIndex])["birthday"]!!,
                        "flag" to position.toString())
                    "保密"-> viewModel.childrenJson[dataIndex] = mapOf("sex" to "",
                        "birthday" to (viewModel.childrenJson[dataIndex])["birthday"]!!,
                        "flag" to position.toString())
                }
            }
            // Closes the picker through the field assigned by this call.
            pvOptions.dismiss()
        }
            .setCancelColor(binding.familyGenderText.context.getColor(R.color.remove))
            .setSubmitColor(binding.familyGenderText.context.getColor(R.color.barcord_cursor_blue))
            .setDecorView(activity?.window?.decorView?.findViewById(android.R.id.content))
            .setSelectOptions(sexList.indexOf(binding.familyGenderText.text.toString()))
            .build()
        // Loads the labels after build and before show, so the picker has rows to display.
        pvOptions.setPicker(sexList)
        pvOptions.show()
    }

}
