/*
 * Lets the user pick one of three video network preferences from a radio group, with the first
 * choice taken from the value stored in DefaultAppConfig. Each change is saved to DefaultAppConfig
 * with a timestamp. It is sent to the server through the activity-scoped view model only when the
 * stored login flag is true. Finally, videoSettingChange is set to true.
 */
package com.dorritor.ja.catalogue.presentation.videoSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.VideoSettingsFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap

@AndroidEntryPoint
class VideoSettingsFragment : Hilt_VideoSettingsFragment() {

    /**
     * Scoped to the host activity, so the same instance and its videoSettingChange are shared with
     * anything else there that uses activityViewModels.
     */
    private val viewModel: VideoSettingsViewModel by activityViewModels()

    private lateinit var binding: VideoSettingsFragmentBinding

    /**
     * These strings are both the stored preference values and the values matched against them, so
     * renaming one stops older stored settings from checking any button.
     */
    private val all = "ALL"
    private val wifi = "WIFI"
    private val no = "NO"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = VideoSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the stored value matches none of the three strings, every button stays unchecked.
        val videoSetting = DefaultAppConfig.shared.getVideoSetting(wifi)
        binding.all.isChecked = videoSetting == all
        binding.wifi.isChecked = videoSetting == wifi
        binding.no.isChecked = videoSetting == no

        // The listener is attached after the initial isChecked calls, so setting up the screen
        // does not save anything or call the server.
        binding.videoSettingsRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val selectValue: String? = when (checkedId) {
                R.id.all -> {
                    all
                }
                R.id.wifi -> {
                    wifi
                }
                R.id.no -> {
                    no
                }
                else -> {
                    // Unknown ids fall back to WIFI, so selectValue is never null here despite its
                    // nullable type.
                    wifi
                }
            }
            // Only a stored login flag of true sends the change to the server; the local save
            // below happens in either case.
            if (DefaultAppConfig.shared.getLoginStateSp("loginState", false)) {
                val map = HashMap<String, Any>()
            map["preferNetForVideo"] = selectValue ?: ""
            // Sent as a millisecond string; the local timestamp below is read separately and can
            // differ by a few milliseconds.
            map["netForVideoTime"] = System.currentTimeMillis().toString()
            viewModel.updateVideoSetting(map)
            }
            DefaultAppConfig.shared.setVideoSetting(selectValue ?: "")
            DefaultAppConfig.shared.setVideoTimeSetting(System.currentTimeMillis())
            // Set to true on every change and never reset here, so observers see a repeated true
            // rather than a toggle.
            viewModel.videoSettingChange.value = true
        }
    }

    companion object {
        fun newInstance(): VideoSettingsFragment {
            return VideoSettingsFragment()
        }
    }
}
