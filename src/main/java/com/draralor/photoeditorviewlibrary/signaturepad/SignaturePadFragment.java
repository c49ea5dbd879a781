/*
 * Lets the user draw a signature and returns it as a file. onCreateView builds the layout in code,
 * with the drawing view above a row of Clear and Save buttons. Touches build one Path in the view,
 * which is both drawn on screen and replayed onto a fresh bitmap when Save writes the PNG.
 */
package com.draralor.photoeditorviewlibrary.signaturepad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.draralor.photoeditorviewlibrary.R;
import com.draralor.photoeditorviewlibrary.common.widget.AndroidUtilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A pad to sign on. Save writes the signature as a PNG and finishes the activity with RESULT_OK
 * and the file's Uri as the result data; Clear wipes the pad.
 */
public class SignaturePadFragment extends Fragment {

    private SignatureView signatureView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        signatureView = new SignatureView(context);
        // Zero height with weight 1 gives the pad all the height left after the button row.
        root.addView(signatureView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(context);
        Button clear = new Button(context);
        clear.setText(R.string.gs_photoeditor_lib_clear);
        clear.setOnClickListener(v -> signatureView.clear());
        Button save = new Button(context);
        save.setText(R.string.gs_photoeditor_lib_save);
        save.setOnClickListener(v -> save());
        buttons.addView(clear, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(save, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        return root;
    }

    SignatureView getSignatureView() {
        return signatureView;
    }

    void save() {
        Activity activity = requireActivity();
        // The millisecond timestamp gives each save its own file in the app's cache directory.
        File file = new File(activity.getCacheDir(), "signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            signatureView.getSignatureBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure the user is told and the fragment stays open, with no result set.
            Toast.makeText(activity, R.string.gs_photoeditor_lib_error_by_save, Toast.LENGTH_LONG).show();
            return;
        }
        // Uri.fromFile yields a file: Uri for the cached PNG.
        activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        activity.finish();
    }

    /**
     * Black strokes on white, following the finger.
     */
    static class SignatureView extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SignatureView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // Measured in dp, so the width depends on AndroidUtilities.density being set first; at
            // density 2 it is 6 px.
            paint.setStrokeWidth(AndroidUtilities.dp(3));
        }

        void clear() {
            path.reset();
            invalidate();
        }

        Bitmap getSignatureBitmap() {
            // Bitmap.createBitmap rejects zero sizes, so a view that has not been laid out still
            // yields a 1x1 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The view's background is not part of the path, so white is painted here to keep the
            // PNG from being transparent behind the strokes.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            return bitmap;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each down starts a new stroke without a line from the previous one, so
                    // separate strokes stay apart.
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    break;
                default:
                    // Other actions, such as cancel, are refused and leave the path as it is.
                    return false;
            }
            invalidate();
            // Returning true for the down is what makes the view receive the following moves.
            return true;
        }
    }
}
