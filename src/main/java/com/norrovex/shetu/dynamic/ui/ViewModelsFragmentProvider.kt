/*
 * Returns the fragment captured at construction, on every call.
 */
package com.norrovex.shetu.dynamic.ui

import androidx.fragment.app.Fragment

public class ViewModelsFragmentProvider(private val thisViewModels: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = thisViewModels
}
