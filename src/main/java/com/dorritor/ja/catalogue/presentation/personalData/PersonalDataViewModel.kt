/*
 * Loads the user's personal data and saved address, sends profile updates, and builds the
 * three-level address picker lists. Each network call launches a coroutine in viewModelScope,
 * reads the use case result's value and branches on its runtime type. Only success types are
 * posted to the matching live data; IOException, FailureResponse and anything else are just
 * logged, so observers hear nothing on failure. initAddress reads CMSNavUtils.address, so it
 * builds nothing until that list is filled, and it builds only once because of addressIsInit.
 */
package com.dorritor.ja.catalogue.presentation.personalData

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.personalData.PersonalDataResponse
import com.dorritor.ec.app.domain.domain.entities.personalData.UpdatePersonalDataResponse
import com.dorritor.ec.app.domain.domain.entities.useraddress.UserAddressResponse
import com.dorritor.ec.app.domain.domain.usecases.PersonalDataUseCase
import com.dorritor.ec.app.domain.domain.usecases.UpdatePersonalDataUseCase
import com.dorritor.ja.catalogue.presentation.familyCard.FamilyCardFragment
import com.dorritor.ja.catalogue.presentation.store.data.JsonBean
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import java.io.IOException
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class PersonalDataViewModel @Inject constructor(
    private val personalDataUseCase: PersonalDataUseCase,
    private val updatePersonalDataUseCase: UpdatePersonalDataUseCase
) : ViewModel() {
    /**
     * Set to true only after all three option lists are filled, so a call made while the address
     * list is still null or empty leaves it false and a later call can still build the lists.
     */
    var addressIsInit: Boolean = false
    /**
     * Posted with postValue from the coroutine, and only when the result is a
     * PersonalDataResponse.
     */
    val personalDataResultBean = SingleLiveData<PersonalDataResponse>()
    /**
     * Nullable because getUserAddress posts a null result the same way as a real address.
     */
    val userAddressLD = SingleLiveData<UserAddressResponse?>()
    val updatePersonalDataResult = SingleLiveData<UpdatePersonalDataResponse>()
    var cardIsOk = true

    // One entry per family card ("flag", "sex", "birthday"), kept in the same order as cardFragmentList.
    val childrenJson: MutableList<Map<String, String>> = ArrayList()
    val cardFragmentList: MutableList<FamilyCardFragment> = ArrayList()
    /**
     * Starting form state: no message or code, no items, an empty family map, success true and
     * totsl "1".
     */
    val personalData: PersonalDataListResponse =
        PersonalDataListResponse(
            null,
            null,
            emptyList(),
            MutableLiveData<MutableMap<String, MutableLiveData<Any>>>().apply {
                // postValue hands the value to the main thread, so reading familyData.value
                // straight after construction can still return null; the LinkedHashMap keeps
                // family entries in insertion order.
                postValue(LinkedHashMap())
            },
            true,
            "1"
        )

    fun getPersonalData() {
        viewModelScope.launch {
            // The use case result is read once through .value, and the when picks a branch by its
            // type; a null value lands in the else branch and is only logged.
            when (val result = personalDataUseCase.getPersonalData().value) {
                is PersonalDataResponse -> {
                    personalDataResultBean.postValue((result))
                    Timber.d("getPersonalData success")
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    fun getUserAddress() {
        viewModelScope.launch {
            when (val result = personalDataUseCase.getUserAddress().value) {
                // Unlike the other two requests, null is matched together with the success type,
                // so a null value is posted to userAddressLD and observers receive null.
                null, is UserAddressResponse -> {
                    userAddressLD.postValue(result)
                    Timber.d("getPersonalData success")
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * The params map goes to the use case unchanged; on success the response is posted without a
     * log line, and errors are only logged.
     */
    fun updatePersonalData(params: Map<String, Any?>) {
        viewModelScope.launch {
            when (val result = updatePersonalDataUseCase.updatePersonalData(params).value) {
                is UpdatePersonalDataResponse -> {
                    updatePersonalDataResult.postValue((result))
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * Inner class, so each instance holds a reference to this ViewModel; every list item is
     * wrapped in its own MutableLiveData so it can be observed on its own.
     */
    inner class PersonalDataListResponse(
        val msg: String?,
        val msgCode: String?,
        val resp: List<MutableLiveData<PersonalDataListItemResponse>>,
        val familyData: MutableLiveData<MutableMap<String, MutableLiveData<Any>>>?,
        var success: Boolean,
        var totsl: String?
    ) : Serializable

    inner class PersonalMessage(
        val msg: Any?,
        val msgCode: Any?,
        val resp: List<Resp>,
        val success: Boolean,
        val total: Int
    )

    inner class Resp(
        val birthDate: String,
        val birthday: String,
        val blackListFlag: String,
        val channelKey: String,
        val childrenJson: MutableLiveData<ChildrenJsonItem>,
        val creationTime: Long,
        val customerId: String,
        val district: String,
        val districtCode: String,
        val email: String,
        val encrypLevel: Int,
        val encrypMobile: String,
        val firstName: String,
        val gender: String,
        val groups: Int,
        val isBlackList: String,
        val lastLoginDate: Long,
        val lastName: String,
        val lastPaymentRecord: Any,
        val marriage: String,
        val memberId: String,
        val memberSubscriptionsFlag: String,
        val mobileNumber: String,
        val name: String,
        val nickName: String,
        val objectVersionNumber: Int,
        val onlineExclusiveSizeFlag: String,
        val preferLanguage: String,
        val registrationTime: Long,
        val sex: String,
        val userGroup: Int,
        val userName: String,
        val weeklyLimitedTimePremiumFlag: String,
        val weeklyNewProductFlag: String
    )

    /**
     * Nested rather than inner, so it can be created without a ViewModel instance.
     */
    class ChildrenJsonItem(
        var birthday: String,
        var sex: String
    ) {
        override fun toString(): String =
            "ChildrenJsonItem(birthday='$birthday', sex='$sex')"
    }

    inner class PersonalDataListItemResponse(
        val lastName: String?,
        val firstName: String?,
        val gender: String?,
        val encrypMobile: String,
        val district: String,
        val birthday: String,
    )

    inner class FamilyDataListItemResponse(
        val sex: String?,
        val birthday: String?
    )

    /**
     * Top level of the picker; options2Items[i] holds the city names of options1Items[i], and
     * options3Items[i][j] holds the area names of city j in that entry, so the three lists must
     * stay index-aligned.
     */
    val options1Items = ArrayList<JsonBean>()

    val options2Items = ArrayList<ArrayList<String>>()

    val options3Items = ArrayList<ArrayList<ArrayList<String>>>()

    // Builds the three-level picker options from the flat address list, linked by parent values.
    fun initAddress() {
        /**
         * A null or empty address list skips everything, including setting addressIsInit.
         */
        CMSNavUtils.address.run {
            if (!this.isNullOrEmpty()) {
                if (addressIsInit) return
                for (i in 0 until this.size) {
                    // Entries with a null parent are top-level; any null entry in the list throws
                    // here because of !!.
                    if (this[i]!!.parent == null) {
                        val jsonBean = JsonBean(this[i]!!.name ?: "", ArrayList())
                        jsonBean.value = this[i]!!.value
                        for (j in 0 until this.size) {
                            // Children are matched by comparing parent to the parent's value,
                            // case-sensitively; for example, A(value "1"), B(value "11", parent
                            // "1") and C(name "X", parent "11") give options1Items [A], A.cityList
                            // [B] and B.area ["X"]. Each level scans the whole list again, so the
                            // work grows with the cube of its size.
                            if (this[j]!!.parent != null && this[j]!!.parent.equals(
                                    this[i]!!.value,
                                    false
                                )
                            ) {
                                val cityBean =
                                    JsonBean.CityBean(this[j]!!.name ?: "", ArrayList(), this[j]!!.value ?: "")
                                jsonBean.cityList.add(
                                    cityBean
                                )
                                for (k in 0 until this.size) {
                                    if (this[k]!!.parent != null && this[k]!!.parent.equals(
                                            this[j]!!.value,
                                            false
                                        )
                                    ) {
                                        cityBean.area.add(this[k]!!.name ?: "")
                                    }
                                }
                            }
                        }
                        options1Items.add(jsonBean)
                    }
                }
                // Second pass flattens the nested beans into the parallel name lists that the
                // picker expects.
                for (i in 0 until options1Items.size) {
                    val CityList = ArrayList<String>()
                    val areData = ArrayList<ArrayList<String>>()
                    for (j in 0 until options1Items[i].cityList.size) {
                        CityList.add(options1Items[i].cityList[j].name)
                        val areaList: MutableList<String> = ArrayList()
                        areaList.addAll(options1Items[i].cityList[j].area)
                        // The cast succeeds because areaList was created as an ArrayList, and it
                        // is a copy, so later changes to cityBean.area do not reach the picker
                        // lists.
                        areData.add(areaList as ArrayList<String>)
                    }
                    options2Items.add(CityList)
                    options3Items.add(areData)
                }
                addressIsInit = true
            }
        }
    }

}
