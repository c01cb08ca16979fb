/*
 * Pairs a rendered page bitmap with an int that PdfRep fills with the document's page count.
 */
package com.abc.translator.repos

import android.graphics.Bitmap

data class PdfPage(
    var bitmap: Bitmap? = null,
    var numOfPage: Int = 0
)
