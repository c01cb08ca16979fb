/*
 * Generic click callback that hands back the clicked item of type T and a name.
 */
package com.abc.translator.callbacks

interface OnClick<T> {
    fun itemClickResult(item: T, name: String)
}
