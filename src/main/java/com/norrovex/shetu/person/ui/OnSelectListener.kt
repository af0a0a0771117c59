/*
 * Callback contract that reports a selected item by its integer position.
 */
package com.norrovex.shetu.person.ui

interface OnSelectListener {
    fun onSelected(position: Int)
}
