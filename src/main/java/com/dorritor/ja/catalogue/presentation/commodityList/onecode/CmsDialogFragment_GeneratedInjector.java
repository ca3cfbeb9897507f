/*
 * Declares the one method that fills in dependencies on a given CmsDialogFragment.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode;

public interface CmsDialogFragment_GeneratedInjector {
  void injectCmsDialogFragment(CmsDialogFragment cmsDialogFragment);
}
