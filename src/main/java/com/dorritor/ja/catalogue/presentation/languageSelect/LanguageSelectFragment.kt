/*
 * Lets the user switch the app between two language codes, using one of two layouts picked by the
 * "isFromAccount" argument. The account layout holds a choice in radio buttons and applies it only
 * on submit. The other layout applies a change as soon as the tapped option differs from the
 * stored language. Every apply path does the same steps in the same order: it writes the code to
 * DefaultAppConfig.shared, sets the CMS config update time to -1, pushes the locale to the
 * platform, pops the back stack and posts a LanguageEvent on the default EventBus.
 */
package com.dorritor.ja.catalogue.presentation.languageSelect

import android.app.LocaleManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.common.event.LanguageEvent
import com.dorritor.ja.catalogue.databinding.LanguageSelectFragmentBinding
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.popBackStackWithoutCrash
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LanguageSelectFragment : Hilt_LanguageSelectFragment() {

    /**
     * The two codes compared against LanguageUtil.getLanguage(). If the stored value is any other
     * code, the account layout leaves both radio buttons unchecked but still bolds the Chinese
     * one, and the other layout marks Chinese.
     */
    private val EN_GB = "en_GB"
    private val ZH_HK = "zh_HK"

    private val viewModel by activityViewModels<LanguageSelectViewModel>()
    private lateinit var binding: LanguageSelectFragmentBinding

    /**
     * Defaults to true, so a missing argument bundle or a missing key selects the account layout.
     */
    private var isFromAccount: Boolean =true

    companion object {
        fun newInstance() = LanguageSelectFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set only here, so onViewCreated depends on this running first.
        binding = LanguageSelectFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            isFromAccount = it.getBoolean("isFromAccount",true)
        }
        // The listeners below capture this variable. In the account layout it holds the pending
        // choice, starting from the stored language, so submitting without a change writes the
        // current value again.
        var language = LanguageUtil.getLanguage()
        if (isFromAccount){
            binding.layoutFromAccount.visibility = View.VISIBLE
            binding.layoutFromClassify.visibility = View.GONE
            binding.submitLayout.visibility = View.VISIBLE
            binding.rbZh.isChecked = language==ZH_HK
            binding.rbEn.isChecked = language==EN_GB

            if (binding.rbEn.isChecked){
                binding.rbEn.setTypeface(null, Typeface.BOLD)
                binding.rbZh.setTypeface(null, Typeface.NORMAL)
            }else{
                binding.rbZh.setTypeface(null, Typeface.BOLD)
                binding.rbEn.setTypeface(null, Typeface.NORMAL)
            }
            // Only records the selection and restyles the buttons; nothing is saved until submit.
            binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb_en -> {
                        language = EN_GB
                        binding.rbEn.setTypeface(null, Typeface.BOLD)
                        binding.rbZh.setTypeface(null, Typeface.NORMAL)
                    }
                    R.id.rb_zh -> {
                        language = ZH_HK
                        binding.rbZh.setTypeface(null, Typeface.BOLD)
                        binding.rbEn.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
            binding.submit.setOnClickListener {
                DefaultAppConfig.shared.setAppLanguage(language)
                DefaultAppConfig.shared.setCmsConfigUpdateTime(-1)
                setAppLanguage()
                // findNavController() may return null, in which case nothing is popped but the
                // event is still posted afterwards.
                findNavController()?.popBackStackWithoutCrash()
                EventBus.getDefault().post(LanguageEvent())
            }
        }else{
            binding.layoutFromAccount.visibility = View.GONE
            binding.layoutFromClassify.visibility = View.VISIBLE
            binding.submitLayout.visibility = View.GONE
            // In this layout the current language is shown by bold text plus a visible icon, and
            // any value other than EN_GB is shown as Chinese.
            if (language==EN_GB){
                binding.enTv.setTypeface(null, Typeface.BOLD)
                binding.zhTv.setTypeface(null, Typeface.NORMAL)
                binding.enIv.visibility = View.VISIBLE
                binding.zhIv.visibility = View.GONE
            }else{
                binding.enTv.setTypeface(null, Typeface.NORMAL)
                binding.zhTv.setTypeface(null, Typeface.BOLD)
                binding.enIv.visibility = View.GONE
                binding.zhIv.visibility = View.VISIBLE
            }
            binding.enBtn.setOnClickListener {
                // Checks the stored language rather than the local variable, so tapping the option
                // that is already active does nothing. If the stored value is neither code,
                // neither button responds.
                if (LanguageUtil.getLanguage() == ZH_HK) {
                    binding.enTv.setTypeface(null, Typeface.BOLD)
                    binding.zhTv.setTypeface(null, Typeface.NORMAL)
                    binding.enIv.visibility = View.VISIBLE
                    binding.zhIv.visibility = View.GONE
                    language = EN_GB
                    DefaultAppConfig.shared.setAppLanguage(language)
                    DefaultAppConfig.shared.setCmsConfigUpdateTime(-1)
                    setAppLanguage()
                    findNavController()?.popBackStackWithoutCrash()
                    EventBus.getDefault().post(LanguageEvent())
                }
            }
            binding.zhBtn.setOnClickListener {
                if (LanguageUtil.getLanguage() == EN_GB) {
                    binding.enTv.setTypeface(null, Typeface.NORMAL)
                    binding.zhTv.setTypeface(null, Typeface.BOLD)
                    binding.enIv.visibility = View.GONE
                    binding.zhIv.visibility = View.VISIBLE
                    language = ZH_HK
                    DefaultAppConfig.shared.setAppLanguage(language)
                    DefaultAppConfig.shared.setCmsConfigUpdateTime(-1)
                    setAppLanguage()
                    findNavController()?.popBackStackWithoutCrash()
                    EventBus.getDefault().post(LanguageEvent())
                }
            }
        }
    }


    // Per-app locales on Android 13+, otherwise recreate the activity to apply the language
    private fun setAppLanguage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // requireActivity() throws if the fragment is not attached; here it is reached only
            // from click handlers on this fragment's own views.
            requireActivity().getSystemService(LocaleManager::class.java).applicationLocales =
                LocaleList(LanguageUtil.getAppLocale())
        }else{
            requireActivity().recreate()
        }
    }
}
