/*
 * Saves a bitmap to the given path as a JPEG at quality 80 on the IO dispatcher, then gives that
 * path to the view model.
 */
package ru.gs.sscclient.ui.editaccount

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class NewPhotoPathWriter(private val path: String, private val bitmap: Bitmap,  private val viewModel: EditAccountViewModel) {
    suspend fun write() = withContext(Dispatchers.IO) {
            val fileOutputStream = FileOutputStream(File(path))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)
            fileOutputStream.close()
                // This runs only after the stream is closed, so the view model gets a path whose
                // file is already written.
                viewModel.setNewPhotoPath(path)
        }
}
