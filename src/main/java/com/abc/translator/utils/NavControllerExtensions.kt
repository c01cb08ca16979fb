/*
 * Fragment extensions that route navigation through the fragment's NavController. The guarded
 * variants act only when the controller's current destination id equals the one the caller
 * expects, so a second tap or a late call after the screen has moved on is ignored instead of
 * navigating from the wrong place.
 */
package com.abc.translator.utils

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

fun Fragment.rootFindNavController(): NavController = findNavController()
fun Fragment.navigateUp() {
    rootFindNavController().navigateUp()
}

fun Fragment.popBackStack(destId: Int, inclusive: Boolean) {
    rootFindNavController().popBackStack(destId, inclusive)
}

fun Fragment.popBackStack(currentDestinationId:Int) {
    // If there is no current destination, or its id differs, nothing happens and no error is
    // raised.
    rootFindNavController().currentDestination?.run{
        if (this.id == currentDestinationId) {
            rootFindNavController().popBackStack()
        }
    }
}
fun Fragment.navigateToFragment(currentDestinationId:Int,destinationId:Int) {
    rootFindNavController().currentDestination?.run{
        if (this.id == currentDestinationId) {
            rootFindNavController().navigate(destinationId)
        }
    }
}
fun Fragment.navigateOnParticularAction(currentDestinationId:Int, destinationId:NavDirections) {
    rootFindNavController().currentDestination?.run{
        if (this.id == currentDestinationId) {
            rootFindNavController().navigate(destinationId)
        }
    }
}
fun Fragment.isInFront(): Boolean {
    return isAdded && isVisible && !isDetached
}
