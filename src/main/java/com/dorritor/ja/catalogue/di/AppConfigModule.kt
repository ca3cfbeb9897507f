/*
 * Dagger module that supplies the shared DefaultAppConfig wherever AppConfig is injected.
 */
package com.dorritor.ja.catalogue.di

import com.dorritor.ec.app.domain.common.AppConfig
import com.dorritor.ja.catalogue.common.DefaultAppConfig

import dagger.Module
import dagger.Provides

@Module
object AppConfigModule {

    @Provides
    fun bindAppConfig(

    ): AppConfig {
        return DefaultAppConfig.shared
    }
}
