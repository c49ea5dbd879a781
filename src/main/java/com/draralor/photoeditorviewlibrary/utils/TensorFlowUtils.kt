package com.draralor.photoeditorviewlibrary.utils

import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.support.image.TensorImage
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Runs the model over the image and returns its output tensor 0 (the image's features) as floats.
 */
fun getFeatures(interpreter: Interpreter, image: TensorImage): FloatArray {
    val size = interpreter.getOutputTensor(0).shape().fold(1) { acc, dim -> acc * dim }
    val output = ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder())
    interpreter.run(image.buffer, output)
    output.rewind()
    return FloatArray(size) { output.float }
}

fun subtract(first: FloatArray, second: FloatArray): FloatArray =
    FloatArray(first.size) { first[it] - second[it] }

/**
 * The largest element, or [floor] when every element is below it.
 */
fun maxVal(values: FloatArray, floor: Float): Float =
    values.fold(floor) { acc, value -> maxOf(acc, value) }

/**
 * Similarity from the largest difference each way: 1 for equal features, lower as they part.
 */
fun result(aMoreThanB: Float, bMoreThanA: Float): Float = 1f - maxOf(aMoreThanB, bMoreThanA)
