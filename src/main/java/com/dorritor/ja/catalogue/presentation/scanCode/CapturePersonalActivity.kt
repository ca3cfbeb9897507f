/*
 * A barcode scanning screen that runs a ZXing CaptureManager over a DecoratedBarcodeView and lets
 * the user switch between the live scanner and three overlay panels: function tab, manual code
 * input and scan history. On creation it may use the last GPS fix to find the region, match it in
 * a bundled region list and ask the view model for a store id, which replaces the default
 * fromSiteId. Manual entry queries the view model and, on a hit, returns the product code and site
 * id to the caller with result code 100. The isCanReturn flag records whether an overlay is
 * showing, so back closes the overlay and resumes the camera instead of leaving. Lifecycle
 * callbacks are forwarded to the CaptureManager.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo.ScanHistoryEntity
import com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo.ScanHistoryHelper
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.helper.JsonFileReader
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.scanCode.adapter.ScanHistoryAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class CapturePersonalActivity : com.dorritor.ja.catalogue.presentation.scanCode.Hilt_CapturePersonalActivity() {
    /**
     * Drives decoding on barcodeScannerView. It is paused while an overlay panel covers the
     * scanner and resumed when the scanner view returns.
     */
    private var capture: CaptureManager? = null
    private lateinit var barcodeScannerView: DecoratedBarcodeView
    /**
     * Set to this in onCreate and passed with !! to ScanHistoryAdapter and AlertDialog.Builder, so
     * it must not be read before onCreate runs.
     */
    private var that: CapturePersonalActivity? = null
    /**
     * True while the live scanner view is shown. Opening any overlay sets it to false, which makes
     * onKeyDown intercept the back key.
     */
    private var isCanReturn: Boolean = true
    /**
     * Sent to the history adapter and in the manual-entry result. It keeps this default unless the
     * location lookup returns a store id.
     */
    private var fromSiteId: String = "UQ01"
    /**
     * Shared by the location lookup and manual entry; each observes its own LiveData on this view
     * model.
     */
    internal val scanCodeViewModel: ScanCodeViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
        val locationManager:LocationManager=getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The location lookup runs only when the GPS provider is on and on API 23 or later.
        // Without fine-location permission it just shows a toast, and fromSiteId keeps its
        // default.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    CommonToastUtils.show(R.string.please_open_gps_service)
                } else {
                    // No cached GPS fix gives null here, so getAddress is skipped and the default
                    // site id stays.
                    var location:Location? = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    if(location!=null){
                        getAddress(location)
                    }
                }
            }
        }
            that = this
           // The layout must be inflated first, because the CaptureManager is built on the barcode
           // view found in it.
           setContentView(R.layout.activity_capture_personal)
           barcodeScannerView =
               findViewById<DecoratedBarcodeView>(R.id.zxing_qrcode_scanner) as DecoratedBarcodeView
           capture = CaptureManager(this, barcodeScannerView)
           // Scanner settings come from the launching intent and any saved state before decoding
           // starts.
           capture?.initializeFromIntent(intent, savedInstanceState)
           capture?.decode()
        var scanFun = findViewById<LinearLayout>(R.id.scan_fun)
        var scanHistory = findViewById<LinearLayout>(R.id.scan_history)
        var scanInput = findViewById<LinearLayout>(R.id.scan_input)
        var scanCodeMainView = findViewById<RelativeLayout>(R.id.detectable_layout)
        var scanCodeInputView = findViewById<ConstraintLayout>(R.id.scan_code_input)
        var scanCodeFunView = findViewById<ConstraintLayout>(R.id.scan_fun_tab)
        var scanCodeHistoryView = findViewById<ConstraintLayout>(R.id.scan_code_tab_history)
        var scanCodeHistoryBackTitle=findViewById<ImageView>(R.id.scan_code_history_back_title)
        var scanCodeInputBackTitle=findViewById<ImageView>(R.id.scan_code_input_back_title)
        var scanCodeFunBackTitle=findViewById<ImageView>(R.id.scan_code_fun_back_title)
        var scanCodeBackTitle=findViewById<ImageView>(R.id.scan_code_back_title)
        var scanHistoryClearButton=findViewById<TextView>(R.id.scan_history_clear_button)
        var historyNoData = findViewById<TextView>(R.id.scan_code_history_no_data)
        // Each overlay's back arrow restores the scanner view, hides the three panels, lets back
        // leave the screen again and resumes the camera, the same steps onKeyDown takes.
        scanCodeHistoryBackTitle.setOnClickListener {
            FirebaseHelper(this).sendAnEvent(FirebaseHelper(this).EVENT_PRODUCTSCAN_SCAN,"product_scan","")
            scanCodeMainView.visibility = View.VISIBLE
            scanCodeInputView.visibility = View.GONE
            scanCodeFunView.visibility = View.GONE
            scanCodeHistoryView.visibility = View.GONE
            isCanReturn = true
            capture?.onResume()
        }
        scanCodeInputBackTitle.setOnClickListener {
            FirebaseHelper(this).sendAnEvent(FirebaseHelper(this).EVENT_PRODUCTSCAN_SCAN,"product_scan","")
            scanCodeMainView.visibility = View.VISIBLE
            scanCodeInputView.visibility = View.GONE
            scanCodeFunView.visibility = View.GONE
            scanCodeHistoryView.visibility = View.GONE
            isCanReturn = true
            capture?.onResume()
        }
        scanCodeFunBackTitle.setOnClickListener {
            FirebaseHelper(this).sendAnEvent(FirebaseHelper(this).EVENT_PRODUCTSCAN_SCAN,"product_scan","")
            scanCodeMainView.visibility = View.VISIBLE
            scanCodeInputView.visibility = View.GONE
            scanCodeFunView.visibility = View.GONE
            scanCodeHistoryView.visibility = View.GONE
            isCanReturn = true
            capture?.onResume()
        }
        // The main back arrow closes the activity without setting a result.
        scanCodeBackTitle.setOnClickListener {
            FirebaseHelper(this).sendAnEvent(FirebaseHelper(this).EVENT_PRODUCTSCAN_SCAN,"product_scan","")
            this.finish()
        }
        val scanCodeInputConfirm = findViewById<TextView>(R.id.scan_code_input_confirm)
        val scanInputEditText = findViewById<PwdEditText>(R.id.et_pwd)
        var scanRecyclerView = findViewById<RecyclerView>(R.id.scan_history_recycler)
        // Every overlay opener clears isCanReturn and pauses capture, so the camera stops decoding
        // behind the panel.
        scanFun?.setOnClickListener {
            FirebaseHelper(this).sendAnEvent(FirebaseHelper(this).EVENT_PRODUCTSCAN_MANUAL,"product_scan","")
            isCanReturn = false
            scanCodeFunView.visibility = View.VISIBLE
            scanCodeMainView.visibility = View.GONE
            scanCodeInputView.visibility = View.GONE
            scanCodeHistoryView.visibility = View.GONE
            capture?.onPause()
        }
        scanHistory?.setOnClickListener {
            isCanReturn = false
            FirebaseHelper(this).sendAnEvent(FirebaseHelper(this).EVENT_PRODUCTSCAN_HISTORY,"product_scan","")
            scanCodeHistoryView.visibility = View.VISIBLE
            scanCodeMainView.visibility = View.GONE
            scanCodeInputView.visibility = View.GONE
            scanCodeFunView.visibility = View.GONE
            // History is re-read from the database each time the panel opens, so scans stored
            // since the last visit appear.
            val historyDB = ScanHistoryHelper(AndroidKotlinCleanMVVMApp.instance()).getDao()
            var historyEntity = historyDB?.getAll()
            if (historyEntity != null) {
                scanRecyclerView.adapter = ScanHistoryAdapter(
                    (historyEntity as ArrayList<ScanHistoryEntity>?)!!,
                    fromSiteId,
                    that!!
                )
                scanRecyclerView.layoutManager =
                    LinearLayoutManager(scanRecyclerView.context, LinearLayoutManager.VERTICAL, false)
            }
            // An empty history list shows the no-data label.
            if(historyEntity!=null)
            if (historyEntity.size == 0) {
            historyNoData.visibility=View.VISIBLE
            }
            capture?.onPause()
        }
        scanInput?.setOnClickListener {
            FirebaseHelper(this).sendAnEvent(FirebaseHelper(this).EVENT_PRODUCTSCAN_INPUTCODE,"product_scan","")
            isCanReturn = false
            scanCodeInputView.visibility = View.VISIBLE
            scanCodeFunView.visibility = View.GONE
            scanCodeMainView.visibility = View.GONE
            scanCodeHistoryView.visibility = View.GONE
            capture!!.onPause()
        }
        scanCodeInputConfirm?.setOnClickListener {
            var queryMap=HashMap<String,Any>();
            // Only input longer than 12 characters is sent. For example, a 13-digit code such as
            // 4710000000001 passes and is parsed to a Long, while a 12-digit one is ignored with
            // no message.
            if(scanInputEditText.text.toString().length>12) {
                queryMap["scanCode"] = scanInputEditText.text.toString().toLong()
                scanCodeViewModel.doRequestScanData(queryMap)
                // With a non-empty response, the first item's goods_num and the current fromSiteId
                // go back with result code 100 and the screen finishes. Otherwise a warning dialog
                // appears, and its button clears the input.
                scanCodeViewModel.scanCodeResultLive.observe(this,{
                    if(it?.resp!=null&&it.resp!!.size>0) {
                        var intent = Intent(this, MainActivity::class.java)
                        intent.putExtra("shProductCode", it.resp!![0]?.goods_num)
                        intent.putExtra("shFromSiteId", fromSiteId)
                        setResult(100, intent)
                        finish()
                    }else{
                        val alertDialog = AlertDialog.Builder(that).apply {
                            setTitle(getResources().getString(R.string.warm_reminder))
                            setMessage("未找到該商品或號碼錯誤")
                            setNegativeButton("確認") { dialog, which ->
                                scanInputEditText.setText(null)
                            }
                        }.create()
                        alertDialog.show()
                    }

                })
            }

        }
        // After deleting every row, the list is read again and the adapter rebuilt, so the view
        // shows the emptied result.
        scanHistoryClearButton.setOnClickListener {
            ScanHistoryHelper(AndroidKotlinCleanMVVMApp.instance()).getDao().deleteAllScanHistoryEntity()
            val historyDB = ScanHistoryHelper(AndroidKotlinCleanMVVMApp.instance()).getDao()
            var historyEntity = historyDB?.getAll()
            if (historyEntity != null) {
                scanRecyclerView.adapter = ScanHistoryAdapter(
                    (historyEntity as ArrayList<ScanHistoryEntity>?)!!,
                    fromSiteId,
                    that!!
                )
                scanRecyclerView.layoutManager =
                    LinearLayoutManager(scanRecyclerView.context, LinearLayoutManager.VERTICAL, false)
            }
        }

    }

    /**
     * While an overlay is showing, back restores the scanner view and resumes capture instead of
     * closing. Returning without calling super keeps the default back handling from running; with
     * the scanner view showing, the key goes to super as usual.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && isCanReturn == false) {
            var scanCodeMainView = findViewById<RelativeLayout>(R.id.detectable_layout)
            var scanCodeInputView = findViewById<ConstraintLayout>(R.id.scan_code_input)
            var scanCodeFunView = findViewById<ConstraintLayout>(R.id.scan_fun_tab)
            var scanCodeHistoryView = findViewById<ConstraintLayout>(R.id.scan_code_tab_history)
            scanCodeMainView.visibility = View.VISIBLE
            scanCodeInputView.visibility = View.GONE
            scanCodeFunView.visibility = View.GONE
            scanCodeHistoryView.visibility = View.GONE
            isCanReturn = true
            capture?.onResume()
            return false
        }
        return super.onKeyDown(keyCode, event);

    }
    override fun onResume() {
        super.onResume()
        // Resuming here and pausing in onPause keeps the camera open only while the activity is in
        // the foreground.
        capture?.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the CaptureManager release its resources when the activity goes away.
        capture?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the CaptureManager's state into the same bundle that initializeFromIntent reads
        // back on recreation.
        capture?.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed on so the CaptureManager can handle any camera permission
        // request it made.
        capture!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Reverse-geocodes the fix to at most one address; any geocoder exception gives an empty list.
     * The address's adminArea is compared with each region entry's "name", and the matching
     * entry's "value" becomes areaId. If several match, the last one wins; if none match, areaId
     * stays an empty string. The coordinates, type "3" and areaId are then sent to request a store
     * id.
     */
    private fun getAddress(location: Location?) {
        if (location != null) {
            var addressList: List<Address>?
            val geocoder = Geocoder(this, Locale.getDefault())
            try {
                addressList = geocoder.getFromLocation(
                    location.latitude, location.longitude, 1
                )
            } catch (e: Exception) {
                addressList = emptyList()
            }
            //城市列表
            var regionList=jsonToList<LinkedTreeMap<String,Any>>(JsonFileReader.getJson(AndroidKotlinCleanMVVMApp.instance(),"twRegion.json"))
            //定位结果
            var regionValue=""
            if(!addressList.isNullOrEmpty()){
                for (item in regionList){
                    if(item["name"] as String?==addressList.get(0).adminArea){
                        regionValue=item["value"].toString()
                    }
                }
            }
            //获取经纬度
            val latitude = location.latitude
            val longtitude = location.longitude
            val queryMap=HashMap<String,String>()
            //经纬度
            queryMap["oriLongitude"]= longtitude.toString()
            queryMap["oriLatitude"]= latitude.toString()
            queryMap["type"]="3"
            queryMap["areaId"]=regionValue
            queryMap["productId"]=""
            queryMap["productCode"]=""
            scanCodeViewModel.doGetStoreIdData(queryMap)
            // Only a non-empty response changes fromSiteId, taking the siteId of its first entry.
            scanCodeViewModel.scanGetStoreIdResultLive.observe(this,{
                if(it.resp!=null&&it.resp!!.size>0){
                    fromSiteId=it.resp!![0].siteId!!
                }
            })
        }
    }
    /**
     * Because T is erased at runtime, Gson cannot see the element type and builds each JSON object
     * as a LinkedTreeMap. That is why the caller asks for LinkedTreeMap<String, Any>.
     */
    private fun <T> jsonToList(jsonList: String?): List<T> {
        val gson = Gson()
        return gson.fromJson<List<T>>(jsonList,object : TypeToken<ArrayList<T>>() {}.type)
    }
}
