/*
 * Shows a bottom-sheet dialog for choosing a pickup store: it finds a starting location, turns it
 * into a region, asks the view model for matching stores, and shows them as a list and as map
 * markers. onViewCreated starts the chain. getAddress loads the region table, then getLocation
 * tries the device fix and falls back to a cached store selection, then the logged-in user's
 * address, then app defaults. Coordinates go through getCity for reverse geocoding, and
 * setStoreNameAndOpt turns the region into a label and picker indices before requestStoreListData
 * sends the search. cityCode, latitude, longitude, searchParams and opt hold state shared by the
 * automatic chain, the search box and the region picker.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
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
import com.dorritor.ja.catalogue.databinding.StoreSelectDialogFragmentBinding
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.presentation.personalData.PersonalDataViewModel
import com.dorritor.ja.catalogue.presentation.store.StoreViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dorritor.ja.catalogue.view.wheelview.view.WheelView
import org.greenrobot.eventbus.Subscribe

/**
 * Observers are registered on fragment.viewLifecycleOwner, so they follow the host fragment's view
 * lifecycle rather than this dialog's; click receives the store the user picks, just before the
 * dialog dismisses itself.
 */
class StoreSelectDialogFragment constructor(private val viewModel: ScreenViewModel, private val viewModelAddress: StoreViewModel, private val fragment: CommodityItemFragment,internal val click: (resp: HttpStorePickupBinResponse.Resp) -> Unit = {}) : DialogFragment() {
    private lateinit var binding: StoreSelectDialogFragmentBinding
    private lateinit var pvOptions: OptionsPickerView<Any>
    // Region value of the city last resolved or picked; an empty string means no city is known,
    // and the search box then sends that empty value as "city".
    private var cityCode = ""
    // Coordinates are kept as strings; they stay empty until a location source fills them, and the
    // map camera moves only when both are non-empty.
    private var longitude = ""
    private var latitude = ""
    private lateinit var address: String
    private lateinit var mainBottomTabViewModal: MainBottomTabViewModel
    private lateinit var personalDataViewModel: PersonalDataViewModel
    @Subscribe
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the style to apply.
        setStyle(STYLE_NO_TITLE, R.style.CustomDatePickerDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both view models are scoped to the host fragment, so they share state with it rather
        // than with this dialog.
        mainBottomTabViewModal = ViewModelProvider(fragment).get(
            MainBottomTabViewModel::class.java)
        personalDataViewModel = ViewModelProvider(fragment).get(
            PersonalDataViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.store_select_dialog_fragment, container, false)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = LinearLayout.LayoutParams.MATCH_PARENT
        // The window is five sixths of the screen height, using integer division: a 2340 px screen
        // gives 2340 / 6 = 390, then 390 * 5 = 1950 px.
        attributes?.height =  ScreenUtil.getRealScreenRelatedHeight(context) / 6 * 5
        window?.attributes = attributes
        return binding.root
    }

    // Reused by every automatic and search-box request and never cleared, so a key set earlier,
    // such as "district", stays in later requests until it is overwritten.
    private val searchParams = HashMap<String, Any>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val mapFragment = SupportMapFragment()
        // The map fragment only takes its place when the transaction is committed at the end of
        // this method; getMapAsync callbacks run once the map is ready.
        fragmentTransaction.replace(R.id.store_pickup_map_include, mapFragment)
        // Starts the location chain that ends in the first store-list request.
        getAddress()
        cityCode = ""
        binding.storeAddress.setOnClickListener {
            // CMSNavUtils.address is the cached region list that the picker resolves names
            // against; when it is absent, it is fetched first and the picker opens once it
            // arrives.
            if (CMSNavUtils.address == null) {
                LoadingDialog.show(activity)
                mainBottomTabViewModal.getAddress()
                mainBottomTabViewModal.addressLD.observe(fragment.viewLifecycleOwner, {
                    LoadingDialog.dismiss(activity)
                    CMSNavUtils.address = it
                    getOption()
                })
            }else{
                getOption()
            }
        }
        // A search uses the current cityCode, the coordinates and the typed text as siteName;
        // returning false leaves the editor action unconsumed.
        binding.storeSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchParams["city"] = cityCode
                searchParams["latitude"] = latitude
                searchParams["longitude"] = longitude
                searchParams["siteName"] = binding.storeSearch.text.toString()
                LoadingDialog.show(activity)
                viewModel.doRequestStoreListData(searchParams)
            }
            false
        }
        // Takes the address components of the first result of the first response from reverse
        // geocoding, and maps them by name to a label and picker indices.
        viewModel.addressData.observe(fragment.viewLifecycleOwner, {
            val addressComponents = it?.resp?.firstOrNull()?.results?.firstOrNull()?.address_components
            val addressData = viewModelAddress.getOptionsByName(addressComponents?.filterNotNull())
            setStoreNameAndOpt(addressData)
        })
        // If reverse geocoding fails, the store list is still requested with no region, using only
        // the coordinates and any keys left in searchParams.
        viewModel.addressFail.observe(fragment.viewLifecycleOwner, {
            requestStoreListData()
        })
        // Each result clears the old markers and builds an adapter that highlights the currently
        // selected store code; tapping row th passes data[th] to click and closes the dialog.
        viewModel.storeListLiveData.observe(fragment.viewLifecycleOwner, {
            LoadingDialog.dismiss(activity)
            mapFragment.getMapAsync {
                it.clear()
            }
            val adapter = it.resp?.let { data ->
                StoreSelectAdapter(data, viewModel.storeData.value?.code ?: "",click = { th: Int ->
                    click(data[th])
                    dismiss()
                })
            }
            // A non-empty list shows the RecyclerView and one marker per store; a store without
            // coordinates is placed at 0.0, 0.0.
            if (it.resp != null && it.resp!!.isNotEmpty()) {
                binding.storeRv.visibility = View.VISIBLE
                binding.storeNo.visibility = View.GONE
                binding.storeRv.layoutManager = LinearLayoutManager(context)
                binding.storeRv.adapter = adapter
                it.resp?.forEach {
                    mapFragment.getMapAsync { googleMap ->
                        googleMap.addMarker(MarkerOptions()
                            .position(LatLng(it.latitude?.toDouble() ?: 0.0, it.longitude?.toDouble() ?: 0.0))
                            .title(it.displayName)
                            .icon(BitmapDescriptorFactory.fromResource( if(AppUtils.isGu()) R.drawable.gu_location_map else R.drawable.uq_location_map)))
                    }
                }
                // The camera centres on the first store, with a minimum zoom of 15, only when the
                // dialog's own coordinates are known.
                mapFragment.getMapAsync {mapS ->
                    if(latitude!= "" && longitude!= "") {
                        val x = it.resp?.get(0)?.latitude?.toFloat()?.toDouble() ?: 0.0
                        val y = it.resp?.get(0)?.longitude?.toFloat()?.toDouble() ?: 0.0
                        val ll = LatLng(x, y)
                        mapS.setMinZoomPreference(15.0f)
                        mapS.moveCamera(CameraUpdateFactory.newLatLng(ll))
                    }
                }
            }else{
                // A null or empty response hides the list and shows the no-store view.
                binding.storeRv.visibility = View.GONE
                binding.storeNo.visibility = View.VISIBLE
                adapter?.notifyDataSetChanged()
            }
        })
        fragmentTransaction.commit()
    }

    // An explicit city and district take precedence. Otherwise an address string of the form
    // "A&&&&B&&&&C" is matched by name against CMSNavUtils.address: part B gives the city value
    // and, for HK, part C gives the district. For example "S&&&&C&&&&D" sets city to the value of
    // the entry named C. With neither input, only the coordinates and any leftover keys are sent.
    private fun requestStoreListData(city: String = "", district: String = "", address: String = "") {
        if (city.isNotEmpty() && district.isNotEmpty()) {
            cityCode = city
            searchParams["city"] = city
            if (AppUtils.isHK()) {
                searchParams["district"] = district
            }

        } else {
            if (address.isNotEmpty()) {
                val addressNames = address.split("&&&&")
                // An address string that splits into any other number of parts leaves city and
                // district unchanged.
                if (addressNames.size == 3) {
                    if (AppUtils.isHK()) {
                        CMSNavUtils.address?.firstOrNull { item ->
                            item.name == addressNames[1]
                        }?.let { it1 ->
                            it1.value?.let {
                                cityCode = it
                                searchParams["city"] = it
                            }
                        }
                        CMSNavUtils.address?.firstOrNull { item ->
                            item.name == addressNames[2]
                        }?.let { it1 ->
                            it1.value?.let {
                                searchParams["district"] = it
                            }
                        }
                    } else {
                        CMSNavUtils.address?.firstOrNull { item ->
                            item.name == addressNames[1]
                        }?.let { it1 ->
                            it1.value?.let {
                                cityCode = it
                                searchParams["city"] = it
                            }
                        }
                    }
                }
            }
        }
        // These lines run on every path: the current coordinates are added, siteName is blanked
        // and the request is sent.
        searchParams["latitude"] = latitude
        searchParams["longitude"] = longitude
        searchParams["siteName"] = ""
        LoadingDialog.show(activity)
        viewModel.doRequestStoreListData(searchParams)
    }

    // Loads the region list, builds the picker tables in viewModelAddress, and only then tries the
    // location, because the later steps resolve names against those tables; every emission of
    // addressLD runs this again.
    private fun getAddress() {
        LoadingDialog.show(activity)
        mainBottomTabViewModal.getAddress()
        mainBottomTabViewModal.addressLD.observe(fragment.viewLifecycleOwner) {
            CMSNavUtils.address = it
            viewModelAddress.initAddress()
            getLocation()
        }
    }

    // Asks for reverse geocoding of "lat,lng", limited to administrative_area_level_2 in the app
    // language; the answer arrives through viewModel.addressData or viewModel.addressFail.
    private fun getCity() {
        val map = HashMap<String, Any>()
        map["latitudeAndLongitude"] = "$latitude,$longitude"
        map["language"] = LanguageUtil.getLanguage()
        map["resultType"] = "administrative_area_level_2"
        viewModel.getAddress(map)
    }

    // Collects the location permissions still missing, and counts a null context as missing so
    // requireContext is never reached without a context; request code 2 is matched in
    // onRequestPermissionsResult.
    private fun getLocation() {
        val permissionArray: MutableList<String> = ArrayList()
        if (context == null || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionArray.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (context == null || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionArray.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (permissionArray.size == 0) {
            getLocationLL()
        } else {
            requestPermissions(permissionArray.toTypedArray(), 2)
        }
    }

    // Uses the best last-known fix when one exists; otherwise falls back to getCacheAddress.
    private fun getLocationLL() {
        val location = lastKnownLocation
        if (location != null) {
            if (location.longitude.toString().isEmpty() || location.latitude.toString().isEmpty()) {
                getCacheAddress()
            } else {
                longitude = location.longitude.toString()
                latitude = location.latitude.toString()
                getCity()
            }
        } else {
            getCacheAddress()
        }
    }

    // A stored store selection with state, city and district codes supplies both the coordinates
    // and the region, with no geocoding round-trip; anything less falls through to the user's
    // address.
    private fun getCacheAddress() {
        val pickup = DefaultAppConfig.shared.getStoreSelected("")
        if (pickup.length > 0) {
            val json = pickup.toStoreJson()
            if (json != null && !json.state.isNullOrEmpty() && !json.city.isNullOrEmpty() && !json.district.isNullOrEmpty()) {
                longitude = json.longitude.toString()
                latitude = json.latitude.toString()
                getOptionsById(json.state!!, json.city!!, json.district!!)
            }else{
                getUserAddress()
            }
        }else{
            getUserAddress()
        }
    }

    // A logged-in user's saved address gives the region codes. Its coordinates replace the current
    // ones only when both lat and lng are present. A missing code, a null address or a logged-out
    // user leads to the app defaults.
    private fun getUserAddress() {
        if (DefaultAppConfig.shared.getLoginStateSp(
                "loginState", false)) {
            personalDataViewModel.getUserAddress()
            personalDataViewModel.userAddressLD.observe(fragment.viewLifecycleOwner) {
                if (it != null) {
                    val state = it.stateCode
                    val city = it.cityCode
                    val county = it.districtCode
                    if (!it.lat.isNullOrEmpty() && !it.lng.isNullOrEmpty()) {
                        latitude = it.lat.toString()
                        longitude = it.lng.toString()
                    }
                    if (state.isNullOrEmpty() || city.isNullOrEmpty() || county.isNullOrEmpty()) {
                        getDefaultAddress()
                    } else {
                        getOptionsById(state, city, county)
                    }
                } else {
                    getDefaultAddress()
                }
            }
        } else {
            getDefaultAddress()
        }
    }

    // The last fallback: the app's default coordinates, which are then reverse geocoded like a
    // device fix.
    private fun getDefaultAddress() {
        longitude = AppUtils.defaultLongitude
        latitude = AppUtils.defaultLatitude
        getCity()
    }


    private fun getOptionsById(state: String, city: String, district: String) {
        val addressData = viewModelAddress.getOptionsById(state, city, district)
        setStoreNameAndOpt(addressData)
    }

    // HK shows every name followed by a space; other regions show the middle name only when there
    // are exactly three parts. The three indices go into opt so the picker can open at them, and
    // the store list is requested by name. A null result sends an unfiltered request.
    private fun setStoreNameAndOpt(addressData: Pair<String, IntArray>?) {
        if (addressData != null) {
            if (AppUtils.isHK()) {
                val builder = StringBuilder()
                val names = addressData.first.split("&&&&")
                for (s in names) {
                    builder.append(s).append(" ")
                }
                binding.storeAddress.text = builder.toString()
            } else {
                val names = addressData.first.split("&&&&")
                if (names.size == 3) {
                    binding.storeAddress.text = names[1]
                }
            }
            // Indices of the three picker levels; getOption reads opt[0], opt[1] and opt[2] to
            // preselect the wheels.
            opt.add(addressData.second[0])
            opt.add(addressData.second[1])
            opt.add(addressData.second[2])
            requestStoreListData(address = addressData.first)
        } else {
            requestStoreListData()
        }
    }

    // Among the enabled providers, picks the last-known fix with the smallest accuracy radius, and
    // returns null when no provider has a fix.
    private val lastKnownLocation: Location?
        @SuppressLint("MissingPermission")
        get() {
            val locMgr = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val providers = locMgr.getProviders(true)
            var bestLocation: Location? = null
            for (provider in providers) {
                val l = locMgr.getLastKnownLocation(provider) ?: continue
                if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                    bestLocation = l
                }
            }
            return bestLocation
        }

    // Only the first result is checked; getLocationLL runs whether or not permission was granted,
    // and a denial also shows a toast.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == 2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocationLL()
            } else {
                getLocationLL()
                CommonToastUtils.show(resources.getString(R.string.unable_access_location_permission))
            }
        }
    }
    // Picker indices for the three region levels, filled either by setStoreNameAndOpt or by the
    // user's last confirmed choice.
    private var opt = ArrayList<Int>()
    // Returns early until the region tables exist. On confirm, the chosen names are resolved to
    // region values and a fresh map is sent, so searchParams and siteName are not part of that
    // request.
    internal fun getOption() {
        if(!viewModelAddress.addressIsInit){
            return
        }
        val builder = OptionsPickerBuilder(context) { options1, option2, options3, v ->
            val tx = if (viewModelAddress.options1Items.size > 0) viewModelAddress.options1Items[options1].pickerViewText else ""
            // Each level falls back to an empty string when its list is empty, so an empty list is
            // never indexed.
            val txt = if (viewModelAddress.options2Items.size > 0 && viewModelAddress.options2Items[options1].size > 0) viewModelAddress.options2Items[options1][option2] else ""
            val txt2 = if (viewModelAddress.options2Items.size > 0 && viewModelAddress.options3Items[options1].size > 0 && viewModelAddress.options3Items[options1][option2].size > 0) viewModelAddress.options3Items[options1][option2][options3] else ""
            opt.clear()
            opt.add(options1)
            opt.add(option2)
            opt.add(options3)
            // HK shows all three names as the label; other regions show only the city name.
            address = if ( DefaultAppConfig.shared.isHK() ) tx + " " + txt + " " + txt2 else txt
            val map = HashMap<String, Any>()
            if (AppUtils.isHK()) {
                map["district"] = CMSNavUtils.address?.firstOrNull { it.name == txt2 }?.value?: ""
                map["city"] = CMSNavUtils.address?.firstOrNull { it.name == txt }?.value?: ""
            }else{
                map["city"] = CMSNavUtils.address?.firstOrNull { it.name == txt }?.value ?: ""
            }
            // cityCode becomes an empty string when no region entry matches the chosen city name.
            cityCode = map["city"] as String
            map["latitude"] = latitude
            map["longitude"] = longitude
            LoadingDialog.show(activity)
            viewModel.doRequestStoreListData(map)
            binding.storeAddress.text = address
            pvOptions.dismiss()
        }.isDialog(true)
                .setLayoutRes(R.layout.picker_view) { v ->
                    val tv_submit = v.findViewById<TextView>(R.id.tv_submit)
                    val iv_cancel = v.findViewById<TextView>(R.id.iv_cancel)
                    // returnData calls the builder's selection callback above with the current
                    // wheel positions.
                    tv_submit.setOnClickListener { pvOptions.returnData() }
                    iv_cancel.setOnClickListener { pvOptions.dismiss() }
                }
        // Attaching the picker to rootLayout keeps it inside this dialog's layout instead of the
        // activity's.
        pvOptions = builder
                .setDecorView(binding.rootLayout as ViewGroup)
                .build()
        pvOptions.dialogContainerLayout.setLayoutParams(
            FrameLayout.LayoutParams(ScreenUtil.getRealScreenRelatedWidth(requireContext()), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        )
        val dialog = pvOptions.dialog
        if (dialog.window != null) {
            dialog.window!!.setWindowAnimations(R.style.picker_view_slide_anim)
            dialog.window!!.setGravity(Gravity.BOTTOM)
        }
        pvOptions.setPicker(viewModelAddress.options1Items, viewModelAddress.options2Items, viewModelAddress.options3Items)
        // For TW, the first and third wheels are hidden, so only the middle level can be seen.
        if (DefaultAppConfig.shared.isTW()) {
            pvOptions.findViewById<View>(R.id.optionspicker).findViewById<WheelView>(R.id.options1).visibility = View.GONE
            pvOptions.findViewById<View>(R.id.optionspicker).findViewById<WheelView>(R.id.options3).visibility = View.GONE
        }

        // Reopens the picker at the last resolved or confirmed indices.
        if (opt.isNotEmpty()) {
            pvOptions.setSelectOptions(opt[0], opt[1], opt[2])
        }

        //条件选择器
        pvOptions.show()

    }
}
