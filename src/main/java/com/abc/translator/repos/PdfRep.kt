/*
 * Renders one page of a PDF, picked by content Uri and zero-based index, into a white-backed
 * bitmap scaled to fit a square box taken from a dimension resource. fetchBitmaps first takes
 * persistable read permission, then opens a read-only descriptor and builds a PdfRenderer on it.
 * It checks the index against the page count, renders the page, and closes the page and then the
 * renderer. It returns SUCCESS with a list of at most one page; an exception or an out-of-range
 * index gives ERROR with null data and a message.
 */
package com.abc.translator.repos

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log

import com.abc.translator.model.Resource
import com.abc.translator.model.Status
import com.intuit.sdp.R

import java.io.FileNotFoundException
import java.io.IOException

import kotlin.math.roundToInt

class PdfRep(var context: Context) {

    suspend fun fetchBitmaps(pageNo: Int, openedDoc: Uri?): Resource<ArrayList<PdfPage>> {
        val listOfPages = arrayListOf<PdfPage>()
        var message: String? = null
        var fileDescriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        try {
            if (openedDoc != null) {
                // A Uri that was not granted persistably makes this throw SecurityException, which
                // the catch below turns into an ERROR result.
                context.contentResolver.takePersistableUriPermission(
                    openedDoc,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            fileDescriptor = if (openedDoc != null) {
                // Both branches open the file read-only, so only reads happen here.
                if (Build.VERSION.SDK_INT >= 29) {
                    context.contentResolver.openFile(openedDoc, "r", null)
                } else {
                    context.contentResolver.openFileDescriptor(openedDoc, "r")
                }
            } else {
                null
            }
            // Only a null Uri or a null descriptor lands here; message stays null and the ERROR
            // return below carries no text.
            if (fileDescriptor == null) {
                // could not open PDF
            } else {
                renderer = PdfRenderer(fileDescriptor)
                val pageCount = renderer.pageCount
                // For a 5-page file, indexes 0 to 4 render and 5 gives "No More Pages!". A
                // negative index passes this check, but openPage then throws
                // IllegalArgumentException, which is caught below.
                if (pageNo >= pageCount) {
                    message = "No More Pages!"
                    renderer.close()
                } else {
                    var page: PdfRenderer.Page? = renderer.openPage(pageNo)
                    var bitmap: Bitmap? = null
                    if (page != null) {
                        // Width and height come from the same dimension, so the target box is
                        // always square.
                        val desiredWidth =
                            context.resources.getDimension(R.dimen._599sdp).roundToInt()
                        val desiredHeight =
                            context.resources.getDimension(R.dimen._599sdp).roundToInt()

                        val actualWidth = page.width
                        val actualHeight = page.height

                        val widthRatio = desiredWidth.toFloat() / actualWidth.toFloat()
                        val heightRatio = desiredHeight.toFloat() / actualHeight.toFloat()

                        // The smaller ratio keeps the page's aspect ratio inside the box: for a
                        // 1000-pixel box and a 612x792 page, the ratios are 1.634 and 1.263,
                        // giving about 772x1000.
                        val scaleFactor = widthRatio.coerceAtMost(heightRatio)

                        val scaledWidth = (actualWidth * scaleFactor).toInt()
                        val scaledHeight = (actualHeight * scaleFactor).toInt()

                        bitmap = Bitmap.createBitmap(
                            scaledWidth,
                            scaledHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bitmap)
                        // Without this fill, parts of the page that draw nothing would stay
                        // transparent.
                        canvas.drawColor(Color.WHITE)
                        canvas.drawBitmap(bitmap, 0f, 0f, null)

                        // With a null clip and a null transform, the page is stretched over the
                        // whole bitmap, which already has the page's proportions.
                        page.render(
                            bitmap,
                            null,
                            null,
                            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                        )
                    }
                    // The page is closed before the renderer, because PdfRenderer will not close
                    // while a page is still open.
                    page?.close()
                    renderer.close()
                    if (bitmap != null) {
                        // The second field gets the total page count, not pageNo.
                        listOfPages.add(PdfPage(bitmap, pageCount))
                    }
                    return Resource(Status.SUCCESS, listOfPages, "")
                }
            }
        } catch (e: SecurityException) {
            // toString() turns a null exception message into the text "null".
            message = e.message.toString()
            Log.v("dsds", "${e.message}")
        } catch (e: FileNotFoundException) {
            message = e.message.toString()
            Log.v("dsds", "${e.message}")
        } catch (e: IOException) {
            message = e.message.toString()
            Log.v("dsds", "${e.message}")
        } catch (e: IllegalArgumentException) {
            message = e.message.toString()
            Log.v("dsds", "${e.message}")
        } catch (e: Exception) {
            message = e.message.toString()
            Log.v("dsds", "${e.message}")
        } finally {
            // The renderer closes the descriptor with itself; this closes it when no renderer was
            // made or an exception skipped that close. Closing it twice does nothing.
            fileDescriptor?.close()
        }
       // This is reached after an out-of-range index, a null descriptor, or any caught exception.
       return Resource(Status.ERROR, null, message)
    }

}
