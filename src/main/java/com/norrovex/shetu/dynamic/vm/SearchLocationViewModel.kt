/*
 * Declares an empty ViewModel with only what BaseViewModel provides.
 */
package com.norrovex.shetu.dynamic.vm

import com.norrovex.shetu.common.base.BaseViewModel

class SearchLocationViewModel : BaseViewModel() {
}
