package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ja.catalogue.common.DefaultAppConfig

/**
 * Singleton lambda that dismisses the size tip: marks `closeSizeTip` and
 * records the current app version as `lastVersionName`.
 */
internal object SizeTipDismisser : () -> Unit {
    override fun invoke() {
        // Both values are written together so the tip stays closed until the stored version
        // differs from the current one.
        DefaultAppConfig.shared.setCloseSizeTip(true)
        DefaultAppConfig.shared.setLastVersionName(DefaultAppConfig.shared.version)
    }
}
