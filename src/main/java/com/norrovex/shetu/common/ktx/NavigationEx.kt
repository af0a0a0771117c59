/*
 * Extension helpers for navigating with a shared slide-animation NavOptions default, navigating
 * up, finishing the host activity, replacing fragments in a container and installing a nav graph
 * with a chosen start destination. Fragment helpers resolve their NavController from the fragment
 * itself, activity helpers from a host view id.
 */
package com.norrovex.shetu.common.ktx

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.norrovex.shetu.common.R

/**
 * ================================================
 * 有关 [androidx.navigation.NavController] 的扩展函数
 * ================================================
 */

fun Fragment.navigateUpIfAdded() {
    // Skips the lookup when the fragment is not attached, where finding its NavController would
    // fail.
    if (isAdded) findNavController().navigateUp()
}

fun defaultNavOptions(): NavOptions {
    return navOptions {
        // Forward navigation slides the new screen in from the right and the old one out to the
        // left; popping runs the opposite direction.
        anim {
            enter = R.anim.common_slide_in_right
            exit = R.anim.common_slide_out_left
            popEnter = R.anim.common_slide_in_left
            popExit = R.anim.common_slide_out_right
        }
    }
}

fun Fragment.finishHostActivity() {
    requireActivity().finish()
}

fun Activity.navigateActivity(
    @IdRes hostId: Int, @IdRes destinationId: Int,
    bundle: Bundle? = null, options: NavOptions = defaultNavOptions()
) {
    findNavController(hostId).navigate(destinationId, bundle, options)
}

fun Fragment.navigateFragment(
    @IdRes id: Int, bundle: Bundle? = null,
    options: NavOptions = defaultNavOptions()
) {
    findNavController().navigate(id, bundle, options)
}

/**
 * 配合 replace 使用
 */
fun AppCompatActivity.replaceAndShow(@IdRes id: Int, fragment: Fragment) {
    // Replace removes whatever fragment is in the container first; commit only schedules the
    // transaction, so the fragment is not yet added when this returns.
    supportFragmentManager
        .beginTransaction()
        .replace(id, fragment)
        .show(fragment)
        .commit()
}

fun Fragment.replaceAndShowChild(@IdRes id: Int, fragment: Fragment) {
    childFragmentManager
        .beginTransaction()
        .replace(id, fragment)
        .show(fragment)
        .commit()
}

fun Activity.setNavGraph(
    @IdRes hostId: Int,
    @IdRes startDestination: Int,
    @NavigationRes graphId: Int,
    bundle: Bundle? = null) {
    val navController = findNavController(hostId)
    val navGraph = navController.navInflater.inflate(graphId)
    // The start destination is set on the freshly inflated graph before setGraph, so the bundle
    // reaches that destination as its arguments.
    navGraph.setStartDestination(startDestination)
    navController.setGraph(navGraph, bundle)
}
