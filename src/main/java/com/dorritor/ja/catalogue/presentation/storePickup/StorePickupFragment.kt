/*
 * Shows the stores where a product can be picked up, as markers on an embedded map and as a list,
 * filtered by a region chosen in a three-wheel picker, by search text, or by a location resolved
 * at start-up. On start, getAddress loads the shared region list into CMSNavUtils.address and then
 * looks for a position in this order: the device's last known fix, a cached store, the logged-in
 * user's address, then the AppUtils defaults. Coordinates go through getCity for reverse
 * geocoding, or ids go through getOptionsById, and both paths reach setStoreNameAndOpt and then
 * getStoreData. Every query goes to viewModel.doRequestStoreListData, and responseListLive redraws
 * the map and the list in refreshStorePickUp. The fields oriLatitude, oriLongitude, cityCode and
 * opt carry state between these steps and the picker.
 */
package com.dorritor.ja.catalogue.presentation.storePickup

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.entities.storePickUp.toStoreJson
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.StorePickupFragmentBinding
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.presentation.personalData.PersonalDataViewModel
import com.dorritor.ja.catalogue.presentation.store.StoreViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dorritor.ja.catalogue.view.wheelview.view.WheelView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StorePickupFragment : Hilt_StorePickupFragment() {

    /**
     * Scoped to this fragment; it delivers the reverse-geocode outcome through addressData or
     * addressFail, and store lists through responseListLive.
     */
    private val viewModel: StorePickupViewModel by viewModels()
    /**
     * Scoped to the activity, so the picker option lists and the addressIsInit flag are shared
     * with other fragments in the same activity.
     */
    private val viewModelAddress: StoreViewModel by activityViewModels()

    companion object {
        fun newInstance() = StorePickupFragment()
    }

    private lateinit var storeBinding: StorePickupFragmentBinding
    /**
     * Filled from the "productId" argument in onCreate, and can hold the literal text "null",
     * which each request builder checks for.
     */
    private var  skuCode = "" //尺码
    /**
     * Set only by getStoreData, and reused by the search box query.
     */
    private var  cityCode = "" //城市code
    private var  productId = "" //产品id
    private var pickupFlagV2 = ""
    private var pickupFlag = ""
    private var productCode = ""
    /**
     * These three stock values and clickNum are passed unchanged to every AddressAdapter built in
     * refreshStorePickUp.
     */
    private var lowStockMoreThan = 0
    private var highStockMoreThan = 0
    private var expressSkuStock = 0
    /**
     * Built in getOption. The submit and cancel buttons reach it through this field, so it must be
     * assigned before the picker's layout callbacks run.
     */
    private lateinit var pvOptions: OptionsPickerView<Any>
    private lateinit var address: String
    /**
     * Both coordinates start empty and are filled from whichever location source succeeds;
     * refreshStorePickUp moves the camera only when both are non-empty.
     */
    private var oriLongitude = ""
    private var oriLatitude = ""
    private var clickNum = 1L
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()
    private val personalDataViewModel: PersonalDataViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling toString on a null String? gives the text "null", so a missing argument or a
        // missing bundle leaves "null" in these fields rather than an empty string.
        productCode = arguments?.getString("productCode").toString()
        pickupFlag = arguments?.getString("pickupFlag").toString()
        pickupFlagV2 = arguments?.getString("pickupFlagV2").toString()
        productId = arguments?.getString("productId").toString()
        skuCode = arguments?.getString("productId").toString()
        // Bundle.getLong and Bundle.getInt return 0 for a missing key, so these fallbacks apply
        // only when arguments itself is null.
        clickNum = arguments?.getLong("clickNum")?:1
        expressSkuStock = arguments?.getInt("expressSkuStock")?:0
        highStockMoreThan = arguments?.getInt("highStockMoreThan")?:0
        lowStockMoreThan = arguments?.getInt("lowStockMoreThan")?:0

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot set to false, because the fragment manager attaches the
        // returned root view.
        val binding = DataBindingUtil.inflate<StorePickupFragmentBinding>(
            inflater,
            R.layout.store_pickup_fragment, container, false
        )
        storeBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transaction is committed at the end of this method, after all observers are
        // registered; the same mapFragment instance is later handed to refreshStorePickUp.
        val fragmentTransition = childFragmentManager.beginTransaction()
        val mapFragment = SupportMapFragment()
        fragmentTransition.replace(R.id.store_pickup_map_include, mapFragment)
        getAddress()
        storeBinding.storeAddress.setOnClickListener {

            // The region list is needed to map picker names to codes, so it is fetched on demand;
            // the picker opens only once the list arrives.
            if (CMSNavUtils.address == null){
                LoadingDialog.show(activity)
                mainBottomTabViewModal.getAddress()
                mainBottomTabViewModal.addressLD.observe(viewLifecycleOwner){
                    LoadingDialog.dismiss(activity)
                    CMSNavUtils.address = it
                    getOption()
                }
            } else{
                getOption()
            }
        }
        // Searches when the keyboard's search action fires, combining the typed site name with the
        // current city code and coordinates; returning false leaves the event unconsumed.
        storeBinding.storePickupSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val map  = hashMapOf<String,String>()
                map["siteName"] = storeBinding.storePickupSearch.text.toString()
                map["city"] = cityCode
                map["latitude"] = oriLatitude
                map["longitude"] = oriLongitude
                map["spuCode"] = productCode
                map["pickupSupportStoreFlag"] = pickupFlag
                map["pickupSupportWarehouseFlag"] = pickupFlagV2
                // Turns the "null" text left by onCreate into an empty skuCode parameter.
                if (skuCode != "null"){
                    map["skuCode"] = skuCode //sku编码
                }else{
                    map["skuCode"] = ""
                }

                LoadingDialog.show(activity)
                viewModel.doRequestStoreListData(map)
            }
            false
        }

        // Takes the address components of the first geocode result in the first response;
        // getOptionsByName turns them into a Pair of names joined by "&&&&" and three picker
        // indices, or null.
        viewModel.addressData.observe(viewLifecycleOwner) {
            setStoreNameAndOpt(
                viewModelAddress.getOptionsByName(
                    it?.resp?.firstOrNull()?.results?.getOrNull(
                        0
                    )?.address_components?.filterNotNull()
                )
            )
        }
        // When reverse geocoding fails, stores are still queried, using only the coordinates and
        // product filters.
        viewModel.addressFail.observe(viewLifecycleOwner) {
            getStoreData()
        }


        // Closes the loading dialog opened by whichever request started this load.
        viewModel.responseListLive.observe(viewLifecycleOwner){
            LoadingDialog.dismiss(activity)
            refreshStorePickUp(mapFragment, it.resp)
        }

        fragmentTransition.commit()
    }

    /**
     * The loading dialog shown here stays up through the whole location chain, because every
     * branch of that chain ends in doRequestStoreListData and its response dismisses the dialog.
     * Each emission stores the region list, lets viewModelAddress initialise its options, then
     * resolves a location.
     */
    private fun getAddress(){
        LoadingDialog.show(activity)
        mainBottomTabViewModal.getAddress()
        mainBottomTabViewModal.addressLD.observe(viewLifecycleOwner){
            CMSNavUtils.address = it
            viewModelAddress.initAddress()
            getLocationLL()
        }
    }

    /**
     * Clears old markers, then either shows an empty list with a toast or adds one marker per
     * store, fills the list and centres the camera on the first store.
     */
    private fun refreshStorePickUp(headFragment: SupportMapFragment, list: List<HttpStorePickupBinResponse.Resp>?) {

        headFragment.getMapAsync {
            // Without this clear, markers from earlier queries would stay on the map alongside the
            // new ones.
            it.clear()
        }
        // The adapter is null only when list is null; an empty list still yields an adapter, so
        // any previous rows are replaced by an empty list.
        val adapter = list?.let {
            AddressAdapter(
                it,
                highStockMoreThan,
                lowStockMoreThan,
                expressSkuStock,
                clickNum,
                skuCode
            )
        }
        if (list.isNullOrEmpty()) {
            storeBinding.storePickupAddressRecycler.layoutManager = LinearLayoutManager(context)
            storeBinding.storePickupAddressRecycler.adapter = adapter
            CommonToastUtils.show(resources.getString(R.string.no_found_stores))
            adapter?.notifyDataSetChanged()
        }else {
            list.forEach {
                headFragment.getMapAsync { googleMap ->
                     googleMap.addMarker(
                        MarkerOptions().position(LatLng(it.latitude?.toDouble() ?:0.0,it.longitude?.toDouble() ?: 0.0))
                            .title(
                                it.displayName
                            )
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    if (AppUtils.isGu()){
                                        R.drawable.gu_location_map
                                    } else {
                                        R.drawable.uq_location_map
                                    }
                                )
                            )

                    )

                }
            }
            storeBinding.storePickupAddressRecycler.layoutManager = LinearLayoutManager(context)
            storeBinding.storePickupAddressRecycler.adapter = adapter
            headFragment.getMapAsync {
                // The camera moves only when origin coordinates are known, but it centres on the
                // first store in the response, not on the origin.
                if (oriLatitude != "" && oriLongitude != "") {
                    val place = LatLng(
                        list[0]?.latitude?.toFloat()?.toDouble() ?: 0.0,
                        list[0]?.longitude?.toFloat()?.toDouble() ?: 0.0
                    )
                    // 缩放
                    it.setMinZoomPreference(15f)
                    //移动镜头
                    it.moveCamera(CameraUpdateFactory.newLatLng(place))
                }
            }
        }


    }

    /**
     * Holds the wheel indices of the last selection, which the next getOption call uses to
     * preselect the wheels. It is filled by the picker listener or by setStoreNameAndOpt.
     */
    private var opt = arrayListOf<Int>()
    /**
     * Does nothing until viewModelAddress reports its lists ready. Otherwise it rebuilds the
     * picker dialog on every call, so the listener always reads the current option lists.
     */
    fun getOption() {
        //地址选择器
        if (!viewModelAddress.addressIsInit){
            return
        }
        // On submit, the names at the chosen indices are turned into region codes, a store query
        // is sent, and the label and opt are updated.
        val listener = OnOptionsSelectListener { options1, options2, options3, view ->
            val tx1 = if (viewModelAddress.options1Items.size > 0) {
                viewModelAddress.options1Items[options1].pickerViewText
            } else {
                ""
            }

            val tx2 = if (viewModelAddress.options2Items.size > 0
                && viewModelAddress.options2Items[options1 as Int].size > 0
            ) {
                viewModelAddress.options2Items[options1][options2 as Int] as String
            } else {
                ""
            }

            val tx3 =
                if (viewModelAddress.options2Items.size > 0
                    && viewModelAddress.options3Items[options1].size > 0
                    && viewModelAddress.options3Items[options1][options2].size > 0
                ) {
                    viewModelAddress.options3Items[options1][options2][options3 as Int] as String
                } else {
                    ""
                }

            // Cleared first so opt holds exactly the three indices of this selection.
            opt.clear()
            opt.add(options1)
            opt.add(options2)
            opt.add(options3)

            // Example: picks "A", "B", "C" show "A B C" when isHK is true, and only "B" otherwise.
            address = if (DefaultAppConfig.shared.isHK()) {
                "$tx1 $tx2 $tx3"
            } else {
                tx2
            }

            val map = hashMapOf<String,String>()
            // Codes are found by matching picker names against CMSNavUtils.address; an unmatched
            // name sends "". Only the isHK branch sends a district.
            if (AppUtils.isHK()){
                map["district"] = CMSNavUtils.address?.firstOrNull {
                    it.name == tx3
                }?.value?:""
                map["city"] = CMSNavUtils.address?.firstOrNull {
                    it.name == tx2
                }?.value?:""
            }else{
                map["city"] = CMSNavUtils.address?.firstOrNull {
                    it.name == tx2
                }?.value?:""
            }
            map["siteName"] = storeBinding.storePickupSearch.text.toString()
            map["latitude"] = oriLatitude
            map["longitude"] = oriLongitude
            map["spuCode"] = productCode //spu编码
            map["pickupSupportStoreFlag"] = pickupFlag
            map["pickupSupportWarehouseFlag"] = pickupFlagV2

            // Unlike the search box path, this also sends "" when skuCode is empty.
            if (skuCode != "null" && skuCode.isNotEmpty()){
                map["skuCode"] = skuCode //sku编码
            }else{
                map["skuCode"] = ""
            }
            LoadingDialog.show(activity)
            viewModel.doRequestStoreListData(map)
            val tvAdress: TextView = storeBinding.storeAddress
            tvAdress.text = address
            pvOptions.dismiss()
        }

        // Builds the picker as a dialog with a custom layout whose own submit and cancel views are
        // wired by hand. Submit calls returnData, which hands the current wheel positions to the
        // listener above.
        pvOptions = OptionsPickerBuilder(context, listener)
            .isDialog(true)
            .setCancelText(resources.getString(R.string.cancel))
            .setSubmitText(resources.getString(R.string.confirm))
            .setLayoutRes(R.layout.picker_view) { v ->
                val tvSubmit = v.findViewById<TextView>(R.id.tv_submit)
                val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
                tvSubmit.setOnClickListener {
                    pvOptions.returnData()
                }
                ivCancel.setOnClickListener { pvOptions.dismiss() }
            }
            .setDecorView(
                activity?.window?.decorView
                    ?.findViewById<ViewGroup>(android.R.id.content)
            )
            .build()

        // Sizes the dialog container to the width from ScreenUtil and pins it to the bottom of the
        // screen.
        pvOptions.getDialogContainerLayout().layoutParams = FrameLayout.LayoutParams(
            ScreenUtil.getRealScreenRelatedWidth(requireContext()),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        val dialog = pvOptions.getDialog()
        val window = dialog.window
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim)
            window.setGravity(Gravity.BOTTOM)
        }
        // The three lists are nested by index: options2Items[i] belongs to entry i of
        // options1Items, and options3Items[i][j] belongs to options2Items[i][j].
        pvOptions.setPicker(
            viewModelAddress.options1Items,
            viewModelAddress.options2Items,
            viewModelAddress.options3Items
        )
        // When isTW is true, only the middle wheel stays visible, which fits the label built from
        // tx2 alone.
        if (DefaultAppConfig.shared.isTW()) {
            pvOptions.findViewById<View>(R.id.optionspicker)
                .findViewById<WheelView>(R.id.options1).visibility = View.GONE
            pvOptions.findViewById<View>(R.id.optionspicker)
                .findViewById<WheelView>(R.id.options3).visibility = View.GONE
        }
        // Restores the earlier choice: all three wheels when isHK is true, otherwise only the
        // first two indices.
        if (opt.isNotEmpty()){
            if (AppUtils.isHK()){
                pvOptions.setSelectOptions(opt.get(0),
                    opt.get(1),
                    opt.get(2))
            }else{
                pvOptions.setSelectOptions(opt.get(0),
                    opt.get(1))
            }
        }
        pvOptions.show()
    }

    /**
     * Requests reverse geocoding of the current coordinates, sent as "lat,lng" in the app language
     * and limited to the administrative_area_level_2 result type. The outcome arrives through
     * addressData or addressFail, and both lead to a store query.
     */
    private fun getCity(){
        val map = hashMapOf<String,String>()
        map["latitudeAndLongitude"] = "${oriLatitude},${oriLongitude}"
        map["language"] =  LanguageUtil.getLanguage()
        map["resultType"] = "administrative_area_level_2"
        viewModel.getAddress(map)
    }

    /**
     * Builds the query from one of three inputs: explicit city and district codes, a "&&&&"-joined
     * name string, or nothing, which gives a query filtered only by coordinates and product.
     */
    private fun getStoreData(city:String = "",district:String = "",address:String = ""){
        val map = hashMapOf<String,String>()
        // Both codes must be non-empty; the district is sent only when isHK is true.
        if(city.isNotEmpty() && district.isNotEmpty()){
            cityCode = city
            map["city"] = city
            if (AppUtils.isHK()){
                map["district"] = district
            }
        }else if (address.isNotEmpty()) {
            // Example: "X&&&&Y&&&&Z" splits into three parts; "Y" is looked up as the city and "Z"
            // as the district. Any other part count, or a name with no match, leaves that key out
            // and cityCode unchanged.
            val addresses = address.split("&&&&")
            if (addresses.size == 3)
                if (AppUtils.isHK()){
                    val city = CMSNavUtils.address?.firstOrNull {
                        it.name == addresses[1]
                    }?.value
                    if (city != null) {
                        cityCode = city
                        map["city"] = city
                    }
                    val district = CMSNavUtils.address?.firstOrNull {
                        it.name == addresses[2]
                    }?.value
                    if (district != null) {
                        map["district"] = district
                    }
                }else{
                    val city = CMSNavUtils.address?.firstOrNull {
                        it.name == addresses[1]
                    }?.value
                    if (city != null) {
                        cityCode = city
                        map["city"] = city
                    }
                }
        }
        // An empty siteName means the first query is not filtered by search text.
        map["siteName"] = ""
        map["latitude"] = oriLatitude
        map["longitude"] = oriLongitude
        map["spuCode"] = productCode
        map["pickupSupportStoreFlag"] = pickupFlag
        map["pickupSupportWarehouseFlag"] = pickupFlagV2

        if (skuCode != "null" && skuCode.isNotEmpty()){
            map["skuCode"] = skuCode //sku编码
        }else{
            map["skuCode"] = ""
        }

        LoadingDialog.show(activity)
        viewModel.doRequestStoreListData(map)
    }

    /**
     * Checks every enabled provider's last fix and keeps the one with the smallest accuracy
     * radius, meaning the most precise. It returns null when no provider has a fix. Lint's
     * permission warning is suppressed here.
     */
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider: String in providers) {
            val l = locationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                bestLocation = l
            }
        }
        return bestLocation
    }

    /**
     * The Pair holds region names joined by "&&&&" and three picker indices. The label shows the
     * names, the indices are added to opt for preselection, and stores are queried by name. A null
     * Pair gives an unfiltered query.
     */
    private fun setStoreNameAndOpt(addressData:Pair<String,IntArray>?){
       if (addressData != null){
           if (AppUtils.isHK()){
               val sb = StringBuilder()
               // Example: "A&&&&B&&&&C" is shown as "A B C " when isHK is true; otherwise only "B"
               // is shown, and only when there are exactly three parts.
               addressData.first.split("&&&&").forEach {
                   sb.append(it).append(" ")
               }
               storeBinding.storeAddress.text = sb.toString()
           }else{
               val addresses = addressData.first.split("&&&&")
               if (addresses.size == 3)
                   storeBinding.storeAddress.text = addresses[1]
           }
           opt.add(addressData.second[0])
           opt.add(addressData.second[1])
           opt.add(addressData.second[2])
           getStoreData(address = addressData.first)
       }else{
           getStoreData()
       }
    }

    /**
     * The device fix comes first; without one, the cached store and later fallbacks are tried.
     */
    private fun getLocationLL(){
        val location = getLastKnownLocation()
        if (location != null){
            if (location.longitude.toString().isEmpty() || location.latitude.toString().isEmpty()){
                getCacheAddress()
            }else{
                oriLongitude = location.longitude.toString()
                oriLatitude = location.latitude.toString()
                getCity()
            }
        } else{
            getCacheAddress()
        }
    }
    /**
     * A cached store is used only when its state, city and district are all non-empty. Its
     * coordinates and ids then drive the lookup; otherwise the user's saved address is tried.
     */
    private fun getCacheAddress(){

        val cacheStore = DefaultAppConfig.shared.getStoreSelected("")
        if (cacheStore.isNotEmpty()){
            val storeResponse = cacheStore.toStoreJson()
            if (storeResponse != null
                && storeResponse.state != null
                && storeResponse.state?.isNotEmpty() == true
                && storeResponse.city != null
                && storeResponse.city?.isNotEmpty() == true
                && storeResponse.district != null
                && storeResponse.district?.isNotEmpty() == true

            ){
                // toString on an absent coordinate gives "null", which is non-empty, so the camera
                // condition in refreshStorePickUp still passes.
                oriLongitude = storeResponse.longitude.toString()
                oriLatitude = storeResponse.latitude.toString()
                getOptionsById(
                    storeResponse.state.toString(),
                    storeResponse.city?.toString()?:"",
                    storeResponse.district?.toString()?:""
                )
            }else{
                getUserAddress()
            }

        }else{
            getUserAddress()
        }
    }

    /**
     * Only a logged-in user's address is used. Its lat and lng replace the coordinates only when
     * both are present, and all three region codes must be non-empty to use them. Every other case
     * falls back to getDefaultAddress.
     */
    private fun getUserAddress(){
        val loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        if (loginState == true){
            personalDataViewModel.getUserAddress()
            personalDataViewModel.userAddressLD.observe(viewLifecycleOwner) {
                if (it != null) {
                    var stateCode = it.stateCode
                    var cityCode = it.cityCode
                    var districtCode = it.districtCode
                    if (!it.lat.isNullOrEmpty() && !it.lng.isNullOrEmpty()){
                        oriLatitude = it.lat.toString()
                        oriLongitude = it.lng.toString()
                    }
                    if (stateCode != null
                        && stateCode.isNotEmpty()
                        && cityCode != null
                        && cityCode.isNotEmpty()
                        && districtCode != null
                        && districtCode.isNotEmpty()
                        ) {
                        getOptionsById(
                            stateCode.toString(),
                            cityCode.toString(),
                            districtCode.toString()
                        )
                    } else {
                        getDefaultAddress()
                    }

                } else {
                    getDefaultAddress()
                }
            }
        }else{
            getDefaultAddress()
        }

    }

    /**
     * Converts region ids into the same names-and-indices Pair that geocoding produces, so both
     * paths share setStoreNameAndOpt.
     */
    private fun getOptionsById(state: String, city: String, district: String) {
        setStoreNameAndOpt(
            viewModelAddress.getOptionsById(
                state,
                city,
                district
            )
        )
    }

    /**
     * The last fallback: it sets fixed default coordinates and geocodes them, so the start-up
     * chain always ends in a store query.
     */
    private fun getDefaultAddress(){
        oriLongitude = AppUtils.defaultLongitude
        oriLatitude = AppUtils.defaultLatitude
        getCity()
    }
}
