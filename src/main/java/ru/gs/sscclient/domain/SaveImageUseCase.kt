/*
 * executeNow switches to Dispatchers.IO, creates the images directory under cacheDir, and opens a
 * file named after the current time. It then takes the given bitmap or decodes the uri and
 * compresses it into that stream. Any exception, including a null uri when the bitmap is null, is
 * logged and returned as Result.Error.
 */
package ru.gs.sscclient.domain

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclient.utils.logs.FileLog

/**
 * Writes a bitmap (or the image at a content uri) to a new JPEG file in the app's cache and gives back the file's path.
 */
class SaveImageUseCase @Inject constructor(private val context: Context) {

    suspend fun executeNow(parameters: SaveImageUseCaseParameters): Result<String> =
        withContext(Dispatchers.IO) {
            try {
                val dir = File(context.cacheDir, IMAGES_DIR)
                // mkdirs returns false when the directory already exists, so its result goes
                // unchecked; a real failure makes the stream open throw instead.
                dir.mkdirs()
                // A time of 12345 ms gives image_12345.jpg; a second save in the same millisecond
                // reuses the name and truncates the file.
                val file = File(dir, "image_${System.currentTimeMillis()}.jpg")
                FileOutputStream(file).use { output ->
                    val bitmap = parameters.bitmap ?: context.contentResolver.openInputStream(parameters.uri!!)
                        .use { BitmapFactory.decodeStream(it) }
                    // A false return means the data was not written, and throwing keeps an
                    // incomplete file's path from being returned.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, output)) {
                        throw IllegalStateException("bitmap was not written to ${file.path}")
                    }
                }
                Result.Success(file.path)
            } catch (e: Exception) {
                FileLog.e("SaveImageUseCase#executeNow:", e)
                Result.Error(e)
            }
        }

    companion object {
        private const val IMAGES_DIR = "images"
        /**
         * JPEG quality on Bitmap.compress's 0 to 100 scale.
         */
        private const val QUALITY = 90
    }
}
