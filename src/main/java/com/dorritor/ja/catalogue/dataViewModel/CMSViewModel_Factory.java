/*
 * Supplies CMSViewModel objects: get() builds a fresh view model on every call through
 * newInstance(), while create() hands out one shared factory kept lazily in InstanceHolder.
 */
package com.dorritor.ja.catalogue.dataViewModel;

import dagger.internal.Factory;

public final class CMSViewModel_Factory implements Factory<CMSViewModel> {
  @Override
  public CMSViewModel get() {
    return newInstance();
  }

  public static CMSViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CMSViewModel newInstance() {
    return new CMSViewModel();
  }

  private static final class InstanceHolder {
    private static final CMSViewModel_Factory INSTANCE = new CMSViewModel_Factory();
  }
}
