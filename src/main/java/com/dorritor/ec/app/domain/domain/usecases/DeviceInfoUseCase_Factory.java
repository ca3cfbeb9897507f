/*
 * Makes DeviceInfoUseCase objects: get constructs one through newInstance, then sets its
 * repository field with a DeviceInfoBinMethodRepository from the stored provider, using
 * DeviceInfoUseCase_MembersInjector.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.DeviceInfoBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoUseCase_Factory implements Factory<DeviceInfoUseCase> {
  private final Provider<DeviceInfoBinMethodRepository> deviceInfoBinMethodRepositoryProvider;

  public DeviceInfoUseCase_Factory(
      Provider<DeviceInfoBinMethodRepository> deviceInfoBinMethodRepositoryProvider) {
    this.deviceInfoBinMethodRepositoryProvider = deviceInfoBinMethodRepositoryProvider;
  }

  @Override
  public DeviceInfoUseCase get() {
    // The instance is created first and injected second, so any code in the constructor sees no
    // repository yet.
    DeviceInfoUseCase instance = newInstance();
    DeviceInfoUseCase_MembersInjector.injectDeviceInfoBinMethodRepository(instance, deviceInfoBinMethodRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the provider; the first repository lookup happens in get.
   */
  public static DeviceInfoUseCase_Factory create(
      Provider<DeviceInfoBinMethodRepository> deviceInfoBinMethodRepositoryProvider) {
    return new DeviceInfoUseCase_Factory(deviceInfoBinMethodRepositoryProvider);
  }

  public static DeviceInfoUseCase newInstance() {
    return new DeviceInfoUseCase();
  }
}
