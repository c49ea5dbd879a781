/*
 * Runs ComparePhotosWorker.doWork directly on the test thread, with WorkerParameters built by hand
 * and executors that run inline. TFLite's Interpreter and Tensor are replaced by Robolectric
 * shadows. The interpreter reports an input of 1x32x32x3 and an output of 48 values: the mean of
 * each colour channel over each cell of a 4x4 grid, divided by 255. Two photos of the same colour
 * therefore give equal features, while different colours do not. The tests check the match
 * percentage in the success data and the error text in the failure data.
 */
package com.draralor.photoeditorviewlibrary.workers

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.WorkerParameters
import com.draralor.photoeditorviewlibrary.photoeditor.PhotoEditorFragment
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.Tensor

/**
 * TFLite's native part does not load under Robolectric, so the interpreter is a stand-in whose
 * features are the mean colour of each cell of a 4x4 grid of the input image.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    application = Application::class,
    shadows = [ComparePhotosWorkerTest.ShadowInterpreter::class, ComparePhotosWorkerTest.ShadowTensor::class],
    instrumentedPackages = ["org.tensorflow.lite"]
)
/**
 * instrumentedPackages makes Robolectric instrument org.tensorflow.lite, which it does not by
 * default. Without it, the two shadows would never be applied.
 */
class ComparePhotosWorkerTest {

    /**
     * The no-op constructor keeps the native handle unused, and shape() returns whatever
     * ShadowInterpreter stored on this instance.
     */
    @Implements(Tensor::class)
    class ShadowTensor {
        var shape: IntArray = IntArray(0)

        @Implementation
        protected fun __constructor__(handle: Long) = Unit

        @Implementation
        protected fun shape(): IntArray = shape
    }

    @Implements(Interpreter::class)
    class ShadowInterpreter {
        /**
         * The model buffer is ignored, so any existing file of any content works as a model here.
         */
        @Implementation
        protected fun __constructor__(model: java.nio.MappedByteBuffer) = Unit

        /**
         * The Tensor constructor is called with handle 0 and runs the shadow's no-op constructor.
         * The shape is then stored on that Tensor's shadow.
         */
        private fun tensor(vararg shape: Int): Tensor =
            ReflectionHelpers.callConstructor(Tensor::class.java, ClassParameter.from(Long::class.javaPrimitiveType, 0L))
                .also { Shadow.extract<ShadowTensor>(it).shape = shape }

        @Implementation
        protected fun getInputTensor(index: Int): Tensor = tensor(1, SIZE, SIZE, 3)

        @Implementation
        protected fun getOutputTensor(index: Int): Tensor = tensor(1, 3 * GRID * GRID)

        @Implementation
        protected fun run(input: Any, output: Any) {
            // duplicate() keeps the worker's own buffer position untouched. Floats are read in
            // native order, which the worker's input must also use.
            val pixels = (input as ByteBuffer).duplicate().order(ByteOrder.nativeOrder()).apply { rewind() }.asFloatBuffer()
            val out = (output as ByteBuffer)
            // 32 / 4 = 8, so each cell averages 8 * 8 = 64 pixels.
            val cell = SIZE / GRID
            for (gy in 0 until GRID) for (gx in 0 until GRID) for (c in 0 until 3) {
                var sum = 0f
                for (y in gy * cell until (gy + 1) * cell) for (x in gx * cell until (gx + 1) * cell) sum += pixels.get((y * SIZE + x) * 3 + c)
                // If the worker feeds raw 0–255 values, a red channel of 200 gives 200 / 255 ≈
                // 0.784. Values go out cell by cell in row-major order, in R, G, B order within
                // each cell, through the output buffer's own position.
                out.putFloat(sum / (cell * cell) / 255f)
            }
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * PNG is lossless, so every pixel of the saved 64x64 photo keeps exactly the given colour.
     */
    private fun photo(name: String, color: Int): String {
        val file = File(context.cacheDir, name)
        FileOutputStream(file).use {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return file.path
    }

    private fun compare(output: String, pattern: String, model: String): ListenableWorker.Result {
        // The string keys have to match the ones the worker reads. Only the output path key comes
        // from a shared constant.
        val input = Data.Builder()
            .putString(PhotoEditorFragment.OUTPUT_PATH, output)
            .putString("PATTERN_PATH", pattern)
            .putString("NEURON_FILE_PATH", model)
            .build()
        // The run attempt is 0, and both executors run tasks at once, so nothing is left queued
        // when doWork returns.
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            { it.run() }, WorkManagerTaskExecutor { it.run() }, WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        return ComparePhotosWorker(context, params).doWork()
    }

    @Test
    fun samePhotoMatchesFullyAndADifferentOneDoesNot() {
        // 16 bytes are enough, because only the file's existence is needed for the model to load.
        val model = File(context.cacheDir, "model.tflite").apply { writeBytes(ByteArray(16)) }.path
        val pattern = photo("pattern.png", Color.rgb(200, 120, 40))

        val same = compare(photo("same.png", Color.rgb(200, 120, 40)), pattern, model)
        assertTrue(same is ListenableWorker.Result.Success)
        // Same colour, same 48 features, so the match is 100 within ±0.5.
        assertEquals(100f, same.outputData.getFloat(ComparePhotosWorker.SUCCESS_DATA, -1f), 0.5f)

        val other = compare(photo("other.png", Color.rgb(20, 220, 240)), pattern, model)
        val percent = other.outputData.getFloat(ComparePhotosWorker.SUCCESS_DATA, -1f)
        // rgb(20, 220, 240) against rgb(200, 120, 40) must score at most 50. A missing key gives
        // the default of -1, which fails the range too.
        assertTrue("match $percent", percent in 0f..50f)
    }

    @Test
    fun aMissingModelFailsWithTheReason() {
        // The model path names a file that does not exist. Opening it fails with the system's "No
        // such file or directory" message, which the worker passes into its failure data.
        val result = compare(photo("a.png", Color.RED), photo("b.png", Color.RED), File(context.cacheDir, "none.tflite").path)
        assertTrue(result is ListenableWorker.Result.Failure)
        assertTrue(result.outputData.getString(ComparePhotosWorker.FAILURE_DATA)!!.contains("No such file or directory"))
    }

    companion object {
        /**
         * SIZE has to divide evenly by GRID, or run would skip the pixels left over at the edges.
         */
        const val SIZE = 32
        const val GRID = 4
    }
}
