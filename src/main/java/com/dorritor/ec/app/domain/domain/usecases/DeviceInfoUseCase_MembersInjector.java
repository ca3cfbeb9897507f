/*
 * Writes a DeviceInfoBinMethodRepository into the DeviceInfoBinMethodRepository field of an
 * existing DeviceInfoUseCase. The value comes either from a held Provider in injectMembers or
 * directly as an argument to the static setter, which DeviceInfoUseCase_Factory also uses.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.DeviceInfoBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoUseCase_MembersInjector implements MembersInjector<DeviceInfoUseCase> {
  private final Provider<DeviceInfoBinMethodRepository> deviceInfoBinMethodRepositoryProvider;

  public DeviceInfoUseCase_MembersInjector(
      Provider<DeviceInfoBinMethodRepository> deviceInfoBinMethodRepositoryProvider) {
    this.deviceInfoBinMethodRepositoryProvider = deviceInfoBinMethodRepositoryProvider;
  }

  public static MembersInjector<DeviceInfoUseCase> create(
      Provider<DeviceInfoBinMethodRepository> deviceInfoBinMethodRepositoryProvider) {
    return new DeviceInfoUseCase_MembersInjector(deviceInfoBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(DeviceInfoUseCase instance) {
    injectDeviceInfoBinMethodRepository(instance, deviceInfoBinMethodRepositoryProvider.get());
  }

  /**
   * The parameter shares its name with its type, so inside this method
   * DeviceInfoBinMethodRepository refers to the parameter, and the left side names the use case's
   * field of that name.
   */
  public static void injectDeviceInfoBinMethodRepository(
      DeviceInfoUseCase instance,
      DeviceInfoBinMethodRepository DeviceInfoBinMethodRepository) {
    instance.DeviceInfoBinMethodRepository = DeviceInfoBinMethodRepository;
  }
}
