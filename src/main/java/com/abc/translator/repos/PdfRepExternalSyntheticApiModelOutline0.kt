/*
 * Sets layoutInDisplayCutoutMode on the given window params; @JvmStatic exposes it as a static
 * method.
 */
package com.abc.translator.repos

import android.view.WindowManager

class PdfRepExternalSyntheticApiModelOutline0 {
    companion object {
        @JvmStatic
        fun m(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
            params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
        }
    }
}
