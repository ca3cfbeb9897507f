/*
 * Shows and edits the account's profile: name (one full-name field for HK, first and last name
 * otherwise), gender, birth date, city and masked phone. On creation it requests the profile from
 * PersonalDataViewModel and observes the result. An incomplete profile opens the form in edit
 * mode, while a complete one fills the fields and resolves the stored state, city and district
 * codes to names through CMSNavUtils.address, fetching that list through MainBottomTabViewModel
 * first when it is null. isEdit and isShow switch the same views between editable and read-only
 * looks, and Save checks the inputs before sending a map built from the fields plus the codes held
 * in state, city and district. The date picker stores the chosen day as UTC-midnight milliseconds
 * in birthday, and the address picker writes the codes and the wheel indexes that later reopen it
 * on the same choice.
 */
package com.dorritor.ja.catalogue.presentation.personalData

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.PersonalDataFragmentBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.encryptionPhone
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.dorritor.ja.catalogue.view.wheelview.view.WheelView
import com.dorritor.ec.app.domain.domain.entities.personalData.PersonalDataResponse
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.ranges.coerceAtLeast

/**
 * Form state lives in plain fields rather than in the view model: the address codes and names, the
 * picker wheel indexes, the gender string and the birth-date millis string are written by the
 * pickers, listeners and load observer, and read back when Save builds its request.
 */
@AndroidEntryPoint
class PersonalDataFragment : Hilt_PersonalDataFragment() {
    private val viewModel: PersonalDataViewModel by viewModels()


    /**
     * Gender sent on save: FEMALE, MALE or NONE when set by the radio group, otherwise the loaded
     * profile's gender turned into a string, so a null gender becomes the text null.
     */
    var sex: String = "FEMALE"


    /**
     * The four subscription flags go into the save request's extension object under their own
     * names, except the limited-time one, which is sent as weeklyLimitedFlag.
     */
    private var weeklyNewProductFlag: String = "0"
    private var weeklyLimitedTimePremiumFlag: String = "0"
    private var memberSubscriptionsFlag: String = "0"
    private var onlineExclusiveSizeFlag: String = "0"

    private var cancelFlag = false
    private var nameIsOk = false
    private var birthIsOk = false
    private var cityIsOk = false
    /**
     * True between isEdit and the next isShow.
     */
    private var editFlag = false

    lateinit var binding: PersonalDataFragmentBinding

    private var num = 0
    //地址选择器
    private lateinit var pvOptions: OptionsPickerView<Any>
    /**
     * Wheel positions for state, city and district, passed to setSelectOptions so the address
     * picker opens on the current choice. city() and the picker callback set them, clamping
     * not-found lookups to 0.
     */
    private var indexState = 0
    private var indexCity = 0
    private var indexDistrict = 0
    /**
     * state, city and district hold the codes (entry value) sent on save; the matching Name fields
     * hold the display names used for the text field and for finding wheel indexes.
     */
    private var state = ""
    private var stateName = ""
    private var city = ""
    private var cityName = ""
    private var districtName = ""
    private var district = ""

    /**
     * Assigned only in the address picker callback.
     */
    private lateinit var address: String

    /**
     * Formats the loaded birth date for display in the device's default zone.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Taken from the loaded profile and passed to the account deletion screen; empty until a load
     * succeeds.
     */
    private var account = ""
    private var countryCode = ""

    /**
     * Birth date as a string of epoch milliseconds, either from the loaded profile or from the
     * date picker at UTC midnight of the chosen day; sent unchanged as birthDate on save.
     */
    private var birthday = ""
    /**
     * Scoped to the activity; supplies the address list when CMSNavUtils.address is still null.
     */
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()

    companion object {
        fun newInstance(): PersonalDataFragment {
            return PersonalDataFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before getPersonalData, whose observer writes into it.
        binding = PersonalDataFragmentBinding.inflate(inflater, container, false)
        getPersonalData()
        // Leaves the screen by popping it, then calls toAccount on the host; the safe cast gives
        // null for any other activity, which skips that step.
        binding.backAccountBtn.setOnClickListener {
            findNavController()?.popBackStack()
            (activity as? MainActivity)?.let {
                it.toAccount()
            }
        }

        // HK uses one full-name field instead of first and last name, plus its own city label; the
        // save check and the load branch follow the same split.
        if (DefaultAppConfig.shared.isHK()) {
            visibilityOrGone(binding.editAllName, true)
            visibilityOrGone(binding.editFirstName, false)
            visibilityOrGone(binding.editLastName, false)
            binding.cityTitle.text = resources.getString(R.string.city_hk)
        }


        // Only swaps drawables and the phone label; no handlers change.
        if (AppUtils.isGu()) {
            binding.bottom.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.copyright,
                    null
                )
            )
            binding.backBtn.background = ResourcesCompat.getDrawable(
                resources, R.drawable.account_logout_btn_bg,
                null
            )
            binding.backAccountBtn.background = ResourcesCompat.getDrawable(
                resources, R.drawable.account_logout_btn_bg,
                null
            )
            binding.save.background = ResourcesCompat.getDrawable(
                resources, R.drawable.finish_button_gu,
                null
            )
            binding.edit.background =
                ResourcesCompat.getDrawable(resources, R.drawable.account_edit, null)
            binding.phoneTitle.text = resources.getString(R.string.phone_placeholder)
        }
        binding.backBtn.setOnClickListener {

            // Cancel: requests the profile again so the fields are refilled from the server, and
            // switches to read-only at once without waiting for the reply.
            cancelFlag = true
            getPersonalData()
            isShow();

        }

        binding.edit.setOnClickListener {
            cancelFlag = false
            isEdit()
        }

        // All three checks run on every press, so each missing field shows its error together
        // rather than stopping at the first.
        binding.save.setOnClickListener {
            val updatedUserBirth = binding.birthEdit.text.toString()
            val firstName = binding.editFirstName.text.toString()
            val lastName = binding.editLastName.text.toString()
            val nickName = binding.editAllName.text.toString()
            // This local city is the visible text and is only checked for emptiness; the request
            // below uses this.city, the code picked in the address picker or resolved by city().
            val city = binding.cityEdit.text.toString()

            // HK checks only the nickname and shows or hides the error; in the other branches the
            // error is only made visible here, and hiding it is left to the name fields' focus
            // listeners.
            if (DefaultAppConfig.shared.isHK()) {
                nameIsOk = nickName.isNotEmpty()
                visibilityOrGone(binding.nameErrorText, !nameIsOk)
            } else if (firstName == "" || lastName == "") {
                nameIsOk = false
                binding.nameErrorText.visibility = View.VISIBLE
            } else {
                nameIsOk = true
            }


            if (updatedUserBirth == "") {

                birthIsOk = false
                binding.birthErrorText.visibility = View.VISIBLE
            } else {
                birthIsOk = true
            }


            if (city == "") {

                cityIsOk = false
                binding.cityErrorText.visibility = View.VISIBLE
            } else {
                cityIsOk = true
            }

            // cardIsOk from the view model must also hold; if any check fails nothing is sent and
            // the errors stay visible.
            if (nameIsOk && birthIsOk && cityIsOk && viewModel.cardIsOk) {
                // Both name variants are always sent; the one whose field is hidden goes as that
                // field's current text.
                val map = HashMap<String, Any>()
                // birthday is the millis string, not the yyyy-MM-dd text shown in birthEdit.
                map["birthDate"] = birthday;
                map["firstName"] = firstName;
                map["surname"] = lastName;
                map["nickName"] = nickName;
                map["gender"] = sex;
                map["city"] = this.city;
                map["state"] = this.state;
                map["district"] = this.district;

                // LinkedHashMap keeps the four keys in insertion order.
                val extensionObj = LinkedHashMap<String, String>()
                extensionObj["weeklyNewProductFlag"] = weeklyNewProductFlag;
                extensionObj["weeklyLimitedFlag"] = weeklyLimitedTimePremiumFlag;
                extensionObj["memberSubscriptionsFlag"] = memberSubscriptionsFlag;
                extensionObj["onlineExclusiveSizeFlag"] = onlineExclusiveSizeFlag;
                map["extension"] = extensionObj;
                viewModel.updatePersonalData(map)

                // The loading dialog opens after the request is made; OnCreateViewUpdateCallback
                // receives this fragment and each update result.
                LoadingDialog.show(activity)
                viewModel.updatePersonalDataResult.observe(viewLifecycleOwner, OnCreateViewUpdateCallback(this))
            }


        }
        // Closes the keyboard, then opens the date picker, which writes its choice back into this
        // view.
        binding.birthEdit.setOnClickListener {  //设置生日
            KeyBoardUtil.closeKeyboard(it)
            getDate(it)
        }


        // Any selection clears focus from the three name fields, which runs the blur check of
        // whichever field had focus.
        binding.sexRadioGroup.setOnCheckedChangeListener { sexRadioGroup, checkId ->
            binding.editFirstName.clearFocus()
            binding.editLastName.clearFocus()
            binding.editAllName.clearFocus()
            KeyBoardUtil.closeKeyboard(sexRadioGroup)
            // sex follows the checked button and genderText mirrors it, so the read-only view
            // shows the new value after leaving edit mode.
            if (checkId == R.id.femalButtonId) {
                sex = "FEMALE"
                binding.genderText.text = activity?.getText(R.string.female)
            } else if (checkId == R.id.maleButtonId) {
                sex = "MALE"
                binding.genderText.text = activity?.getText(R.string.male)
            } else if (checkId == R.id.none) {
                sex = "NONE"
                binding.genderText.text = activity?.getText(R.string.confidential)
            }
        }

        // Blur check for the full-name field: empty shows the name error and the error background,
        // non-empty hides the error; gaining focus only switches to the focus background. The
        // three name fields share nameErrorText, so filling one can hide an error raised for
        // another.
        binding.editAllName.setOnFocusChangeListener { view, focus ->
            val editText = view as EditText
            if (!focus) {
                if (editText.text.isEmpty()) {
                    binding.nameErrorText.visibility = View.VISIBLE
                    editText.background = resources.getDrawable(R.drawable.bg_edit_error)
                } else {
                    binding.nameErrorText.visibility = View.GONE
                    editText.background = resources.getDrawable(R.drawable.bg_edit_normal)
                }

            } else {
                editText.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }

        // Same blur check as the full-name field, for the first name.
        binding.editFirstName.setOnFocusChangeListener { view, focus ->
            val editText = view as EditText
            if (!focus) {
                if (editText.text.isEmpty()) {
                    binding.nameErrorText.visibility = View.VISIBLE
                    editText.background = resources.getDrawable(R.drawable.bg_edit_error)
                } else {
                    binding.nameErrorText.visibility = View.GONE
                    editText.background = resources.getDrawable(R.drawable.bg_edit_normal)
                }

            } else {
                editText.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        // Same blur check as the full-name field, for the last name.
        binding.editLastName.setOnFocusChangeListener { view, focus ->
            val editText = view as EditText
            if (!focus) {
                if (editText.text.isEmpty()) {
                    binding.nameErrorText.visibility = View.VISIBLE
                    editText.background = resources.getDrawable(R.drawable.bg_edit_error)
                } else {
                    binding.nameErrorText.visibility = View.GONE
                    editText.background = resources.getDrawable(R.drawable.bg_edit_normal)
                }

            } else {
                editText.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        return binding.root
    }

    /**
     * Turns the profile's stored state, city and district codes into names by scanning
     * CMSNavUtils.address, which must be non-null here because of the !!. It then writes the
     * display text, recomputes the wheel indexes so the address picker opens on the stored choice,
     * and closes the loading dialog that getPersonalData left open.
     */
    internal fun city(result: PersonalDataResponse) {
        //获取city所有数据用于弹框的picker点击
        viewModel.initAddress()
        // Each entry is compared against all three codes, and for each field the last match in
        // list order wins.
        for (mutableEntry in CMSNavUtils.address!!) {
            if (mutableEntry.value == result.resp[0].state) {
                state = mutableEntry.value ?: ""
                stateName = mutableEntry.name ?: ""
            }
            if (mutableEntry.value == result.resp[0].city) {
                cityName = mutableEntry.name ?: ""
                city = mutableEntry.value ?: ""
            }

            if (mutableEntry.value == result.resp[0].district) {
                district = mutableEntry.value ?: ""
                districtName = mutableEntry.name ?: ""
            }
        }

        // HK shows state, city and district; other regions show city and district only.
        binding.cityEdit.setText(
            if (DefaultAppConfig.shared.isHK()) "$stateName $cityName $districtName" else "$cityName $districtName"
        );

        // indexOf(null) gives -1 when no state has this name, and coerceAtLeast turns that into 0,
        // so a missing state selects the first wheel entry. Example: names [A, B, C] with
        // stateName B give 1.
        indexState = viewModel.options1Items.indexOf(viewModel.options1Items.find { it.name == stateName })
            .coerceAtLeast(0)
        // The city index is looked up by name in the chosen state's list, clamped to 0; the
        // district index is recomputed only when the city index is above 0 and both lists are long
        // enough, otherwise it keeps its earlier value.
        if (indexState >= 0 && indexState < viewModel.options2Items.size) {
            indexCity = (viewModel.options2Items[indexState])
                .indexOf(cityName)
                .coerceAtLeast(0)
            if (indexCity > 0 && indexState < viewModel.options3Items.size &&
                indexCity < viewModel.options3Items[indexState].size) {
                indexDistrict = (viewModel.options3Items[indexState])[indexCity].indexOf(districtName)
                    .coerceAtLeast(0)
            }

        }
        LoadingDialog.dismiss(activity)
    }


    /**
     * Requests the profile, shows the loading dialog and observes the result with the view's
     * lifecycle. A success with a missing name (TW: first or last name; HK: nickname) switches to
     * edit mode, hides Cancel, which isEdit had just shown, and dismisses the dialog here. For a
     * complete profile the dialog is left for city() to dismiss once the address names are
     * resolved.
     */
    private fun getPersonalData() {
        viewModel.getPersonalData()
        LoadingDialog.show(activity)
        viewModel.personalDataResultBean.observe(viewLifecycleOwner) {
            if (it.success) {
                // Clears the view model's family list before filling from the new result.
                viewModel.personalData.familyData?.value?.clear()
                // A template, so a null mobile number becomes the text null.
                account = "${it.resp[0].mobileNumber}"
                countryCode = it.resp[0].countryCode ?: ""
                if ((DefaultAppConfig.shared.isTW() && (it.resp[0].firstName.isNullOrEmpty() || it.resp[0].lastName.isNullOrEmpty()))
                    || (DefaultAppConfig.shared.isHK() && it.resp[0].nickName.isNullOrEmpty())
                ) {
                    isEdit();
                    binding.backBtn.visibility = View.GONE;
                    num = 0;
                    sex = "FEMALE";
                    binding.phoneText.text = it.resp[0].mobileNumber.encryptionPhone();
                    LoadingDialog.dismiss(activity)
                } else {
                    // Resolving the address needs CMSNavUtils.address; when it is null the list is
                    // fetched and GetPersonalDataAddressCallback receives this fragment and the
                    // result, otherwise city() runs at once.
                    if (CMSNavUtils.address == null) {
                        mainBottomTabViewModal.getAddress()
                        mainBottomTabViewModal.addressLD.observe(viewLifecycleOwner, GetPersonalDataAddressCallback(this, it))
                    } else {
                        city(it)
                    }
                    birthday = it.resp[0].birthDate ?: ""
                    sex = "${it.resp[0].gender}"
                    if (DefaultAppConfig.shared.isHK()) {
                        binding.editAllName.setText(it.resp[0].nickName)
                    } else {
                        binding.editFirstName.setText(it.resp[0].firstName)
                        binding.editLastName.setText(it.resp[0].lastName)
                    }
                    // Values other than MALE, NONE or FEMALE leave the radio group and genderText
                    // as they were.
                    when ("${it.resp[0].gender}") {
                        "MALE" -> {
                            binding.genderText.text = activity?.getText(R.string.male)
                            binding.sexRadioGroup.check(binding.maleButtonId.id)
                        }
                        "NONE" -> {
                            binding.genderText.text = activity?.getText(R.string.confidential)
                            binding.sexRadioGroup.check(binding.none.id)
                        }
                        "FEMALE" -> {
                            binding.genderText.text = activity?.getText(R.string.female)
                            binding.sexRadioGroup.check(binding.femalButtonId.id)

                        }
                    }

                    // The birth date arrives as epoch millis in a string; toLong throws
                    // NumberFormatException if it isn't a number. Example: 631152000000 is
                    // 1990-01-01 00:00 UTC.
                    val birthDate: Long =
                        if (it.resp[0].birthDate.isNullOrEmpty()) 0L else it.resp[0].birthDate!!.toLong()

                    // Formats the millis with the device zone, so a UTC-midnight value can show as
                    // the day before in zones west of UTC. An empty birth date leaves the field
                    // blank.
                    val dateFormat = if (it.resp[0].birthDate.isNullOrEmpty()) "" else format.format(birthDate)
                    binding.birthEdit.setText(dateFormat)

                    binding.phoneText.text = it.resp[0].mobileNumber.encryptionPhone()
                }


            } else {
                // On failure the message code is turned into text and shown as a centred toast;
                // the toast is skipped when the fragment has no context.
                LoadingDialog.dismiss(activity)
                context?.let { context ->
                    ToastUtils.showCenterToastWithIcon(
                        context,
                        MessageCodeUtils.transformContent("${it.msgCode}")
                    )
                }
            }
        }

    }


    /**
     * Read-only mode: disables the inputs, shows genderText in place of the radio group, hides the
     * edit icons and picker arrows, and shows Edit and the back-to-account button. isEdit sets the
     * same views to the opposite state, so a view added to one needs adding to the other. Both
     * reset backgrounds to normal, clearing any error background left by the focus listeners.
     */
    internal fun isShow() {
        editFlag = false
        binding.backAccountBtn.visibility = View.VISIBLE
        binding.backBtn.visibility = View.GONE
        binding.editFirstName.isEnabled = false
        binding.editLastName.isEnabled = false
        binding.editAllName.isEnabled = false
        binding.edit.visibility = View.VISIBLE
        binding.save.visibility = View.GONE
        binding.genderText.visibility = View.VISIBLE
        binding.sexRadioGroup.visibility = View.GONE
        binding.cityEdit.isEnabled = false
        binding.birthEdit.isEnabled = false
        binding.nameIcon.visibility = View.GONE
        binding.genderIcon.visibility = View.GONE
        binding.birthIcon.visibility = View.GONE
        binding.cityIcon.visibility = View.GONE
        binding.nameTitle.setTextColor(resources.getColor(R.color.black))
        binding.cityTitle.setTextColor(resources.getColor(R.color.black))
        binding.genderTitle.setTextColor(resources.getColor(R.color.black))
        binding.phoneTitle.setTextColor(resources.getColor(R.color.black))
        binding.birthTitle.setTextColor(resources.getColor(R.color.black))

        binding.editLastName.background = resources.getDrawable(R.drawable.bg_edit_normal)
        binding.editFirstName.background = resources.getDrawable(R.drawable.bg_edit_normal)
        binding.editAllName.background = resources.getDrawable(R.drawable.bg_edit_normal)
        binding.genderText.background = resources.getDrawable(R.drawable.bg_edit_normal)
        binding.birthEdit.background = resources.getDrawable(R.drawable.bg_edit_normal)
        binding.cityEdit.background = resources.getDrawable(R.drawable.bg_edit_normal)
        binding.phoneText.background = resources.getDrawable(R.drawable.bg_edit_normal)

        binding.birthEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.cityEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

    }

    /**
     * Edit mode, the mirror of isShow, with hint-coloured titles and a down arrow on the birth and
     * city fields to mark them as pickers.
     */
    private fun isEdit() {
        editFlag = true
        binding.backAccountBtn.visibility = View.GONE
        binding.backBtn.visibility = View.VISIBLE
        binding.editFirstName.isEnabled = true
        binding.editLastName.isEnabled = true
        binding.editAllName.isEnabled = true
        binding.edit.visibility = View.GONE
        binding.save.visibility = View.VISIBLE
        binding.genderText.visibility = View.GONE
        binding.sexRadioGroup.visibility = View.VISIBLE

        binding.cityEdit.isEnabled = true
        binding.birthEdit.isEnabled = true
        binding.nameIcon.visibility = View.VISIBLE
        binding.genderIcon.visibility = View.VISIBLE
        binding.birthIcon.visibility = View.VISIBLE
        binding.cityIcon.visibility = View.VISIBLE
        binding.nameTitle.setTextColor(resources.getColor(R.color.hint_text))
        binding.cityTitle.setTextColor(resources.getColor(R.color.hint_text))
        binding.genderTitle.setTextColor(resources.getColor(R.color.hint_text))
        binding.phoneTitle.setTextColor(resources.getColor(R.color.hint_text))
        binding.birthTitle.setTextColor(resources.getColor(R.color.hint_text))

        binding.editLastName.background = resources.getDrawable(R.drawable.bg_edit_normal)
        binding.editFirstName.background = resources.getDrawable(R.drawable.bg_edit_normal)
        binding.editAllName.background = resources.getDrawable(R.drawable.bg_edit_normal)
        binding.genderText.background = resources.getDrawable(R.drawable.bg_edit_normal)
        binding.birthEdit.background = resources.getDrawable(R.drawable.bg_edit_normal)
        binding.cityEdit.background = resources.getDrawable(R.drawable.bg_edit_normal)
        binding.phoneText.background = resources.getDrawable(R.drawable.bg_edit_normal)
        binding.birthEdit.setCompoundDrawablesWithIntrinsicBounds(null,
            null,
            resources.getDrawable(R.drawable.ic_icons_arrow_down),
            null)

        binding.cityEdit.setCompoundDrawablesWithIntrinsicBounds(null,
            null,
            resources.getDrawable(R.drawable.ic_icons_arrow_down),
            null)
    }


    /**
     * Sends the membership edit analytics event each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.birthEdit.setTypeface(null, Typeface.NORMAL)
        binding.phoneText.setTypeface(null, Typeface.NORMAL)
        context?.let { it ->
            FirebaseHelper(it).sendAnEvent(
                FirebaseHelper(it).EVENT_MEMBERSHIP_EDIT,
              "membership_edit", ""
            )
        }

        if (AppUtils.isHK()) {
            binding.cancellation.text = resources.getString(R.string.cancellation_hk)
        }
        binding.cancellation.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Tapping the background clears focus from the name fields, which runs their blur checks,
        // and closes the keyboard.
        binding.wrap.setOnClickListener {
            binding.editFirstName.clearFocus()
            binding.editLastName.clearFocus()
            binding.editAllName.clearFocus()
            KeyBoardUtil.closeKeyboard(it)
        }

        // Opens the address picker; when the address list is not loaded yet it is fetched first
        // and OnViewCreatedAddressCallback receives this fragment.
        binding.cityEdit.setOnClickListener {
            KeyBoardUtil.closeKeyboard(it)
            if (CMSNavUtils.address == null) {
                LoadingDialog.show(requireContext())
                mainBottomTabViewModal.getAddress()
                mainBottomTabViewModal.addressLD.observe(viewLifecycleOwner, OnViewCreatedAddressCallback(this))
            } else {
                this.getOption()
            }


        }

        // Passes the account and country code from the loaded profile; both are empty strings if
        // no load has succeeded.
        binding.cancellation.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("account", account)
            bundle.putString("countryCode", countryCode)
            findNavController()?.let {
                it.navigateWithoutCrash(R.id.accountDeletedFragment,bundle)
            }
        }


    }

    // 选择日期
    private fun getDate(view: View) {
        //时间选择器弹框
        val startDate = Calendar.getInstance()
        // The picker is rebuilt on each opening: its range runs from 1900-01-01 to today, and it
        // preselects the date in birthEdit, or today when the field is empty.
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        val str: String = binding.birthEdit.text.toString()
        if (str.isNotEmpty()) {
            // Parses yyyy-MM-dd; Calendar months are zero-based, so 1990-05-20 sets year 1990,
            // month 4, day 20. Text in another shape throws on toInt or on the index.
            val arr = str.split("-")
            selectedDate[arr[0].toInt(), arr[1].toInt() - 1] = arr[2].toInt()
        }
        startDate[1900, 0] = 1
        // Sets the end to the current year, month and day, making today the latest selectable
        // date.
        endDate[endDate[Calendar.YEAR], endDate[Calendar.MONTH]] = endDate[Calendar.DATE]
        // On confirm, the picked day becomes UTC-midnight millis, stored in birthday for saving
        // and shown in the field through getTime, and the birth error is hidden.
        val pvTime = TimePickerBuilder(
            context
        ) { date, v ->
            birthday = formatTime2UTC(date).toString();
            (view as EditText).setText(
                getTime(formatTime2UTC(date))
            )//view 为触发该TimePicker的视图
            binding.birthErrorText.visibility = View.GONE
        }
            .setRangDate(startDate, endDate)
            .setDate(selectedDate)
            .setCancelColor(context?.resources!!.getColor(R.color.remove))
            .setSubmitColor(context?.resources!!.getColor(R.color.barcord_cursor_blue))
            .setTitleText(resources.getString(R.string.remove))
            .setSubmitText(resources.getString(R.string.submit))
            .setTitleColor(context?.resources!!.getColor(R.color.remove))
            .setDecorView(activity?.window?.decorView?.findViewById(android.R.id.content))
            .build()
        pvTime.show()
        // The title slot shows the remove text and acts as a clear action: it closes the picker
        // and empties the field, so a later Save reports a missing birth date.
        pvTime.findViewById<View>(R.id.tvTitle).setOnClickListener {
            pvTime.dismiss()
            binding.birthEdit.setText(null)
        }

    }

    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format1 = SimpleDateFormat("yyyy-MM-dd")
        return format1.format(date)
    }

    /**
     * Long overload, used by the date picker with UTC-midnight millis; formats in the device zone.
     */
    private fun getTime(long: Long): String { //可根据需要自行截取数据显示
        val format1 = SimpleDateFormat("yyyy-MM-dd")
        return format1.format(long)
    }

  /**
   * Builds and shows the three-level address picker (state, city, district) from the view model's
   * options lists. It returns without showing anything if addressIsInit is still false after
   * initAddress. The picker is rebuilt on every call and opens at indexState, indexCity and
   * indexDistrict.
   */
  internal  fun getOption() {
        viewModel.initAddress()
        if (!viewModel.addressIsInit) {
            return;
        }
        //条件选择器
        pvOptions =
            OptionsPickerBuilder(
                context
            ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                val stateText: String = if (viewModel.options1Items.size > 0)
                    // Each level falls back to an empty string when its list is empty, so an
                    // address with fewer levels still yields text.
                    viewModel.options1Items[options1].pickerViewText else ""

                val cityText: String = if (viewModel.options2Items.size > 0 && viewModel.options2Items[options1].size > 0)
                    viewModel.options2Items[options1][option2] else ""

                val districtText: String = if (viewModel.options2Items.size > 0 && viewModel.options3Items[options1].size > 0 && viewModel.options3Items[options1][option2].size > 0)
                    viewModel.options3Items[options1][option2][options3] else ""

                // HK text starts with the state and a space; others begin at the city. Example:
                // city X and district Y give "X Y" outside HK.
                address = (if (DefaultAppConfig.shared.isHK()) "$stateText " else "") + "$cityText $districtText"
                binding.cityEdit.setText(address)
                binding.cityErrorText.visibility = View.GONE

                //获取city用于上传并检索索引
                for (item in CMSNavUtils.address!!) {
                    // Maps the picked names back to codes and wheel indexes. A state-name match
                    // skips the city and district checks for that entry, and a district is taken
                    // only when its parent equals the city code, which may be the one set earlier
                    // in this loop or a previous choice.
                    if (item.name == stateText) {
                        state = item.value ?: ""
                        indexState = viewModel.options1Items.indexOf(viewModel.options1Items.find { it.name == stateText }).coerceAtLeast(0)
                    } else {
                        if (item.name == cityText) {
                            city = item.value ?: ""
                            cityName = item.name ?: ""
                            // Searches the chosen state's city list, clamping not-found to 0.
                            indexCity = (viewModel.options2Items[indexState]).indexOf(cityName).coerceAtLeast(0)
                        } else if (item.name == districtText && item.parent == city) {
                            district = item.value ?: ""
                            districtName = item.name ?: ""
                            indexDistrict = (viewModel.options3Items[indexState])[indexCity].indexOf(districtName).coerceAtLeast(0)
                        }
                    }
                }
                // Closes the dialog after a confirmed choice; the layout's cancel button dismisses
                // without reaching this listener.
                pvOptions.dismiss()

            }
                .isDialog(true)
                .setLayoutRes(
                    R.layout.picker_view
                ) { v ->
                    val tvSubmit = v.findViewById<TextView>(R.id.tv_submit)
                    val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
                    // returnData reads the current wheel positions and invokes the select listener
                    // above.
                    tvSubmit.setOnClickListener { pvOptions.returnData() }
                    ivCancel.setOnClickListener { pvOptions.dismiss() }
                }
                .setSelectOptions(indexState, indexCity, indexDistrict)
                .build<Any>()

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the picker spans the width and sits at
        // the bottom.
        pvOptions.dialogContainerLayout.layoutParams = FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM)

        val dialog = pvOptions.dialog
        if (dialog.window != null) {
           dialog.window?.setWindowAnimations(R.style.picker_view_slide_anim)
            dialog.window?.setGravity(Gravity.BOTTOM)
        }
        // Linked lists: options2Items[i] holds the cities of state i and options3Items[i][j] the
        // districts of city j in state i; the callback indexes them the same way.
        pvOptions.setPicker(viewModel.options1Items, viewModel.options2Items, viewModel.options3Items)
        // For TW the state wheel is hidden, so the user picks only city and district; the hidden
        // first wheel still has a position that selects the state.
        if (DefaultAppConfig.shared.isTW()) {
            pvOptions.findViewById<View>(R.id.optionspicker).
            findViewById<WheelView>(R.id.options1).visibility = View.GONE
        }
        pvOptions.show()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Keeps the calendar day the picker showed in the device zone and returns midnight of that day
     * in UTC, so the stored value doesn't depend on the device zone. Example: picking 1990-01-01
     * on any device returns 631152000000. The millisecond field is cleared because getInstance
     * starts from the current time.
     */
    private fun formatTime2UTC(date: Date): Long {
        val selectedDate = Calendar.getInstance()
        selectedDate.setTime(date)
        val year = selectedDate.get(Calendar.YEAR)
        val month = selectedDate.get(Calendar.MONTH)
        val day = selectedDate.get(Calendar.DAY_OF_MONTH)
        val tempCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        tempCalendar.set(year, month, day, 0, 0, 0)
        tempCalendar.set(Calendar.MILLISECOND, 0)
        return tempCalendar.getTimeInMillis()
    }
}
