/*
 * Runs a TensorFlow Lite model in the background to score how far a captured photo differs from a
 * pattern photo. comparePhotos puts the output, pattern and model paths into the work's input data
 * and enqueues it as unique work named after an id. doWork reads those paths back, memory-maps the
 * model, scales both images to the model's input size and gets a feature vector for each. It then
 * combines the differences taken in both directions into one score. The score, times 100 and not
 * below zero, is returned under SUCCESS_DATA; any exception is broadcast to the host app and
 * returned under FAILURE_DATA.
 */
package com.draralor.photoeditorviewlibrary.workers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.draralor.photoeditorviewlibrary.photoeditor.PhotoEditorFragment;
import com.draralor.photoeditorviewlibrary.utils.TensorFlowUtilsKt;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.support.image.TensorImage;

public class ComparePhotosWorker extends Worker {
    /**
     * Input-data key for the model path; the output path uses a key shared from
     * PhotoEditorFragment instead.
     */
    private static final String NEURON_FILE_PATH  = "NEURON_FILE_PATH";
    public static final String WORK_NAME  = "COMPARE_PHOTO_WORK_NAME";

    public static final String SUCCESS_DATA = "COMPARE_PHOTO_WORK_SUCCESS_DATA";
    public static final String FAILURE_DATA = "COMPARE_PHOTO_WORK_FAILURE_DATA";

    public ComparePhotosWorker(@NonNull Context context,
                               @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static void comparePhotos(Context context, long staffCopyRepId, Uri pathOutput, Uri pathPattern, Uri neuronFileName) {
        // The request is tagged with the output path, so WorkManager queries by tag can find it by
        // that file.
        OneTimeWorkRequest compressionWork =
                new OneTimeWorkRequest.Builder(ComparePhotosWorker.class)
                        .setInputData(
                                new Data.Builder()
                                        .putString(PhotoEditorFragment.OUTPUT_PATH, pathOutput.getPath())
                                        .putString("PATTERN_PATH", pathPattern.getPath())
                                        .putString(NEURON_FILE_PATH, neuronFileName.getPath())
                                        .build()
                        )
                        .addTag(pathOutput.getPath())
                        .build();

        // For id 42 the unique name is "COMPARE_PHOTO_WORK_NAME42"; REPLACE cancels any unfinished
        // comparison with that name before this one runs.
        String workName = WORK_NAME + staffCopyRepId;
        WorkManager.getInstance(context)
                .beginUniqueWork(workName, ExistingWorkPolicy.REPLACE, compressionWork).enqueue();
    }

    @NonNull
    @Override
    public Result doWork() {
        String outputPathFile = getInputData().getString(PhotoEditorFragment.OUTPUT_PATH);
        String patternPathFile = getInputData().getString("PATTERN_PATH");
        String neuronFileName = getInputData().getString(NEURON_FILE_PATH);

        try {
            // Only the model path is checked here; a null or unreadable image path fails later and
            // ends in the same catch.
            if (neuronFileName == null) {
                throw new IllegalArgumentException("file path doesn't exist");
            }

            File neuronDir = new File(neuronFileName);
            FileInputStream inputStream = new FileInputStream(neuronDir);
            FileChannel fileChannel = inputStream.getChannel();
            long startOffset = 0;
            long declaredLength = neuronDir.length();

            // The whole model file, from offset 0 to its length, is mapped read-only and handed to
            // the Interpreter without copying it into a heap array.
            MappedByteBuffer mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
            Interpreter tflite = new Interpreter(mappedByteBuffer);

            int[] tensorShape = tflite.getInputTensor(0).shape();
            // The width is read from index 2 and the height from index 1 of the input shape, so a
            // shape of [1, 224, 224, 3] gives a 224 x 224 target.
            Size imageSize = new Size(tensorShape[2], tensorShape[1]);

            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap realImage = BitmapFactory.decodeFile(outputPathFile, options);
            // decodeFile returns null for a file it cannot decode, and createScaledBitmap then
            // throws into the catch below.
            Bitmap patternImage = BitmapFactory.decodeFile(patternPathFile, options);

            // Both images are stretched to the exact input size, ignoring aspect ratio, with
            // filtering for smoother downscaling.
            Bitmap scaledPatternImage = Bitmap.createScaledBitmap(patternImage, imageSize.getWidth(), imageSize.getHeight(), true);
            Bitmap scaledRealImage = Bitmap.createScaledBitmap(realImage, imageSize.getWidth(), imageSize.getHeight(), true);

            // FLOAT32 images hold the loaded pixels as float values, which getFeatures passes to
            // the model.
            TensorImage tensorImagePattern = new TensorImage(DataType.FLOAT32);
            TensorImage tensorImageReal = new TensorImage(DataType.FLOAT32);

            tensorImagePattern.load(scaledPatternImage);
            tensorImageReal.load(scaledRealImage);

            float[] firstFeatures = TensorFlowUtilsKt.getFeatures(tflite, tensorImagePattern);
            float[] secondFeatures = TensorFlowUtilsKt.getFeatures(tflite, tensorImageReal);

            // The difference is taken both ways, pattern minus real and real minus pattern, and
            // each is reduced by maxVal with 0f before result combines the two.
            float aMoreThanBresult = TensorFlowUtilsKt.maxVal(TensorFlowUtilsKt.subtract(firstFeatures, secondFeatures), 0f);
            float bMoreThanAresult = TensorFlowUtilsKt.maxVal(TensorFlowUtilsKt.subtract(secondFeatures, firstFeatures), 0f);
            float result = TensorFlowUtilsKt.result(aMoreThanBresult, bMoreThanAresult);

            // A result of 0.37 is stored as 37.0, and a negative result such as -0.05 is stored as
            // 0.
            return Result.success(new Data.Builder().putFloat(SUCCESS_DATA, Math.max(0F, result * 100)).build());
        } catch (Exception e) {
            // Every exception ends here, including the missing-path check above and any I/O or
            // model error; the broadcast is limited to this app's own package.
            e.printStackTrace();
            // The host logs the model's failures through this broadcast.
            getApplicationContext().sendBroadcast(new Intent("com.draralor.photoeditorviewlibrary.NEURON_MODEL_FAILURE_DATA")
                    .setPackage(getApplicationContext().getPackageName()).putExtra("NEURON_MODEL_FAILURE_DATA", e));
            // Result.failure makes WorkManager stop this work rather than retry it, and the
            // message is stored under FAILURE_DATA for observers.
            return Result.failure(new Data.Builder().putString(FAILURE_DATA, e.getMessage()).build());
        }
    }
}
