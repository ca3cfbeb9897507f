/*
 * Holds state for a product details screen. On construction it requests the CMS config, builds the
 * spinner option lists, and fills display lists with fixed drawable ids and numbered strings.
 * getProductInfoAndImg and getCmsConfig each launch a coroutine in viewModelScope, read the use
 * case's result and branch on its runtime type. A success is published to a SingleLiveData, and
 * any other result is logged with Timber. The remaining fields hold the customer's choices and
 * flags that the screen reads and writes directly.
 */
package com.dorritor.ja.catalogue.presentation.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities.HttpHomePageAndImgResponse
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import java.io.IOException
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 商品詳情頁面 VM
 */
class DetailsViewModel @Inject constructor(
	private val productsRequestUseCase: ProductsRequestSitUseCase
) : ViewModel() {
	/**
	 * 是否售罄
	 */
	var sellout: Boolean = false

	/**
	 * Filled in init with the strings "1" through "20", so it holds 20 entries.
	 */
	var detailsRecList: MutableList<String> = mutableListOf()

	/**
	 * 视频图片
	 */
	var detailsVideoImg: MutableList<Int> = mutableListOf()

	/**
	 * 详情图片
	 */
	var detailsImg by Delegates.notNull<Int>()

	/**
	 * 推薦圖片
	 */
	var detailsRecommendImgs: MutableList<Int> = mutableListOf()

	/**
	 * Receives Constant.FAILURE for every non-success result of getProductInfoAndImg, whatever the
	 * cause.
	 */
	val pageHomeFailure = SingleLiveData<String>()
	var productInfoAndImgList: SingleLiveData<List<HttpHomePageAndImgResponse.Resp>> =
		SingleLiveData()

	/**
	 * 版面資料
	 */
	var data: LinkedTreeMap<String, CommonSectionDataBinResponse.Section> =
		LinkedTreeMap()

	val l2DataResponseLive = SingleLiveData<CommonSectionDataBinResponse?>()

	/**
	 * 取消收藏
	 */
	val removeCollectResponseListLive = SingleLiveData<HttpRemoveCollectBinResponse?>()

	/**
	 * 加入収藏
	 */
	val insetCollectResponseListLive = SingleLiveData<HttpRemoveCollectBinResponse?>()

	/**
	 * 產品id
	 */
	var pid: String = "00"

	var commentListFlag: Boolean = true

	/**
	 * 尺寸spinner參數
	 */
	var spinnerHash: HashMap<Int, MutableList<String>> = hashMapOf()

	/**
	 * 第五spinner參數
	 */
	var sizeList: MutableList<String> = mutableListOf()

	/**
	 * spinner title
	 */
	val spinnerList: MutableList<String> = mutableListOf()

	/**
	 * Cms_key資料
	 */
	val cmsConfigData: SingleLiveData<HttpCmsConfigBean?> = SingleLiveData()

	/** 客戶選的顏色id */
	var color: String = ""

	/** 客戶選的尺寸id */
	var size: String = ""

	/** 傳真模式 */
	var mode: String = "1"

	/** 傳真數量 */
	var num: String = "1"

	/**
	 * Read from preferences once, when the ViewModel is constructed, so later preference changes
	 * are not reflected here.
	 */
	var loginState: Boolean = DefaultAppConfig.shared.getLoginStateSp("loginState", false)

	/**
	 * detailsImg uses a notNull delegate and throws if read before it is set, so addAnOtherImg
	 * must run here before any caller reads it. playCms only launches a coroutine, so
	 * cmsConfigData is filled later, not by the time init ends.
	 */
	init {
		//取得 cms key值
		playCms()
		//設定spinner
		setSpinner()
		for (i in 1..20) {
			detailsRecList.add("$i")
		}
		addVideoImg()
		addAnOtherImg()
		addRecommendImg()
	}

	private fun playCms() {
		getCmsConfig(System.currentTimeMillis())
	}

	private fun setSpinner() {
		spinnerList.add("選擇條件")
		spinnerList.add("身高")
		spinnerList.add("體重")
		spinnerList.add("年齡")
		spinnerList.add("尺寸")

		val selectTitle = mutableListOf<String>()
		val heightTitle = mutableListOf<String>()
		val weightTitle = mutableListOf<String>()
		val ageTitle = mutableListOf<String>()

		selectTitle.add("請選擇")
		ageTitle.add("所有")
		ageTitle.add("0~6個月")
		ageTitle.add("7~12個月")
		ageTitle.add("1~2歲")
		ageTitle.add("2~3歲")
		ageTitle.add("4~6歲")
		ageTitle.add("7~9歲")
		ageTitle.add("10~14歲")
		ageTitle.add("15~19歲")
		ageTitle.add("20~24歲")
		ageTitle.add("25~34歲")
		ageTitle.add("35~44歲")
		ageTitle.add("45~54歲")
		ageTitle.add("55~64歲")
		ageTitle.add("65歲以上")

		heightTitle.add("所有")
		heightTitle.add("50cm以下")
		// With 51..141 step 10, i runs 51, 61, …, 141, giving ten labels from "51~60cm" to
		// "141~150cm".
		for (i in 51..141 step 10) {
			val s: String = i.toString() + "~" + (i + 9).toString() + "cm"
			heightTitle.add(s)
		}
		// With 151..190 step 5, i runs 151, 156, …, 186, giving eight labels that end at
		// "186~190cm" before the "190cm以上" bucket.
		for (i in 151..190 step 5) {
			val s: String = i.toString() + "~" + (i + 4).toString() + "cm"
			heightTitle.add(s)
		}
		heightTitle.add("190cm以上")

		weightTitle.add("所有")
		weightTitle.add("5kg以下")
		weightTitle.add("5~8kg")
		weightTitle.add("9~12kg")
		weightTitle.add("13~15kg")
		// With 16..90 step 5, i runs 16, 21, …, 86, giving fifteen labels that end at "86~90kg".
		for (i in 16..90 step 5) {
			val s: String = i.toString() + "~" + (i + 4).toString() + "kg"
			weightTitle.add(s)
		}
		weightTitle.add("91kg以上")

		// Keys 0 to 4 match the positions of the titles in spinnerList. Key 4 stores the sizeList
		// object itself, so anything added to sizeList later also shows up under key 4.
		spinnerHash[0] = selectTitle
		spinnerHash[1] = heightTitle
		spinnerHash[2] = weightTitle
		spinnerHash[3] = ageTitle
		spinnerHash[4] = sizeList
	}

	/**
	 * 根据pid获取头部信息和图片
	 */
	fun getProductInfoAndImg(pid: String) {
		viewModelScope.launch {
			// The returned value is matched by its runtime type: HttpHomePageAndImgResponse means
			// success, and IOException or FailureResponse mean a failure.
			val result = productsRequestUseCase.getProductsInfoAndImgPage(pid).value
			when (result) {
				is HttpHomePageAndImgResponse -> {
					//Success
					result.let {
						productInfoAndImgList.value = it.resp
					}
				}
				is IOException -> {
					// Network error happened
					pageHomeFailure.value = Constant.FAILURE
					Timber.d("  Network error: ${result.message}")
				}
				is FailureResponse -> {
					// Request not successful
					pageHomeFailure.value = Constant.FAILURE
					Timber.d("  Request error: code: ${result.code}, body:${result.body}")
				}
				else -> {
					// Catches every other type, including a null value, and still reports a
					// failure to observers.
					pageHomeFailure.value = Constant.FAILURE
					Timber.d("  Unknown error: $result")
				}
			}
		}
	}

	/** 獲取CMS配置 **/
	fun getCmsConfig(timestamp: Long) {
		viewModelScope.launch {
			// Unlike getProductInfoAndImg, failures here are only logged, so cmsConfigData
			// receives no value and its observers are not notified.
			val result = productsRequestUseCase.getCmsConfig(timestamp).value
			when (result) {
				is HttpCmsConfigBean -> {
					//Success
					cmsConfigData.value = result
				}
				is IOException -> {
					// Network error happened
					Timber.d(" Network error: ${result.message}")
				}
				is FailureResponse -> {
					// Request not successful
					Timber.d(" Request error: code: ${result.code}, body:${result.body}")
				}
				else -> Timber.d("  Unknown error: $result")
			}
		}
	}

	private fun addRecommendImg() {
		// The same drawable is added three times, giving three recommendation entries.
		detailsRecommendImgs.add(R.drawable.details_another_details)
		detailsRecommendImgs.add(R.drawable.details_another_details)
		detailsRecommendImgs.add(R.drawable.details_another_details)
	}

	private fun addVideoImg() {
		detailsVideoImg.add(R.drawable.videoimg)
	}

	private fun addAnOtherImg() {
		detailsImg = R.drawable.details_another_details
	}

	/**
	 * A plain class rather than a data class, so equality is by reference; toString is overridden
	 * to print both fields.
	 */
	class MsgCodeData(
		val msgCode: String?, val success: Boolean?
	) {
		override fun toString(): String {
			return "msgCodeData(msgCode='$msgCode', success=$success)"
		}
	}
}
