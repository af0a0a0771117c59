/*
 * Adds nothing to ViewModel; it only gives subclasses a shared supertype.
 */
package com.norrovex.shetu.common.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
