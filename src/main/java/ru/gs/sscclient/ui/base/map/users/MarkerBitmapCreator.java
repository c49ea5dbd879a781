/*
 * Draws the bitmaps that stand for users on the map: a coloured drop (a circle with a pointed
 * tail) or a plain circle, topped with either the user's initials or a photo cut into a circle.
 * The two createDefault drop methods paint the base shape in a colour that moves from the rule's
 * start colour to its end colour as the user's last location ages. The marker variant uses a
 * larger square and turns the tail toward the user's direction. The public get methods read sizes
 * from dimension resources, take that base and paint text or a photo into it. A user without a
 * rule yields null from every method built on a drop.
 */
package ru.gs.sscclient.ui.base.map.users;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import ru.gs.sscclient.R;

public class MarkerBitmapCreator {

    public static Bitmap getDefaultDropBitmapForMarkerIcon(Context context, MapUser user) {

        int userDropIconSize = context.getResources().getDimensionPixelSize(R.dimen.user_drop_icon_size);
        int userMarkerIconSize = context.getResources().getDimensionPixelSize(R.dimen.user_marker_icon_size);
        return getDefaultDropBitmapForMarkerIcon(context, user, userDropIconSize, userMarkerIconSize);
    }

    public static Bitmap getDefaultDropBitmapForAvatarIcon(Context context, MapUser user) {
        int iconSize = context.getResources().getDimensionPixelSize(R.dimen.user_drop_icon_size);
        return getDefaultDropBitmapForAvatarIcon(context, user, iconSize);
    }

    /**
     * Paints initials onto the marker drop. Before splitting, runs of spaces collapse to one, the
     * first '+' is removed and the ends are trimmed, so "  +ivan  petrov " gives the words ivan
     * and petrov and the text "IP". A single word gives one letter. A name that cleans down to
     * nothing, such as "+", leaves [""] and draws no text.
     */
    public static Bitmap getDefaultDropBitmapForMarkerIcon(Context context, MapUser user, int dropIconSize, int markerIconSize) {
        Bitmap defaultBitmap = createDefaultDropBitmapForMarker(user, dropIconSize, markerIconSize);
        // An empty name returns the bare coloured drop. A missing rule has already produced null
        // here.
        if (defaultBitmap == null || user.getName().isEmpty()) {
            return defaultBitmap;
        }
        Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        // Text size is a third of the user_drop_icon_size resource, so 48 px gives 16 px. The size
        // arguments do not affect it.
        mTextPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.user_drop_icon_size) / 3);
        Canvas canvas = new Canvas(defaultBitmap);

        String mAvatarString = null;

        if (user != null && user.getName() != null) {
            String[] words = user.getName().replaceAll("(\\ )\\1+", " ").replaceFirst("\\+", "").trim().split(" ");

            if (words.length == 1 && !words[0].isEmpty()) mAvatarString = words[0].substring(0, 1);
            if (words.length >= 2)
                mAvatarString = words[0].substring(0, 1) + words[words.length - 1].substring(0, 1);
        }

        if (mAvatarString != null) {
            mAvatarString = mAvatarString.toUpperCase(Locale.getDefault());
            Rect textRect = new Rect();
            mTextPaint.getTextBounds(mAvatarString, 0, mAvatarString.length(), textRect);
            float width = mTextPaint.measureText(mAvatarString);
            float height = textRect.height();
            // The x start is the bitmap centre minus half the measured width, and the baseline is
            // the centre plus half the glyph bounds' height, which centres the letters both ways.
            // For example, on a 96 px bitmap with text 30 wide and 20 high, drawing starts at (33,
            // 58).
            canvas.drawText(mAvatarString, ((defaultBitmap.getWidth() / 2) - width / 2), ((defaultBitmap.getHeight() / 2) + height / 2), mTextPaint);
        }

        return defaultBitmap;
    }

    /**
     * Uses the same initials drawing as the marker variant, but on the plain drop of dropIconSize,
     * whose tail points to the top-left corner and is not rotated.
     */
    public static Bitmap getDefaultDropBitmapForAvatarIcon(Context context, MapUser user, int dropIconSize) {
        Bitmap defaultBitmap = createDefaultDropBitmap(user, dropIconSize);
        if (defaultBitmap == null || user.getName().isEmpty()) {
            return defaultBitmap;
        }
        Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        mTextPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.user_drop_icon_size) / 3);
        Canvas canvas = new Canvas(defaultBitmap);

        String mAvatarString = null;

        if (user != null && user.getName() != null) {
            String[] words = user.getName().replaceAll("(\\ )\\1+", " ").replaceFirst("\\+", "").trim().split(" ");

            if (words.length == 1 && !words[0].isEmpty()) mAvatarString = words[0].substring(0, 1);
            if (words.length >= 2)
                mAvatarString = words[0].substring(0, 1) + words[words.length - 1].substring(0, 1);
        }

        if (mAvatarString != null) {
            mAvatarString = mAvatarString.toUpperCase(Locale.getDefault());
            Rect textRect = new Rect();
            mTextPaint.getTextBounds(mAvatarString, 0, mAvatarString.length(), textRect);
            float width = mTextPaint.measureText(mAvatarString);
            float height = textRect.height();
            canvas.drawText(mAvatarString, ((defaultBitmap.getWidth() / 2) - width / 2), ((defaultBitmap.getHeight() / 2) + height / 2), mTextPaint);
        }

        return defaultBitmap;
    }

    /**
     * Paints the photo as a circle into the marker-sized drop. The circle's radius is half the
     * drop icon size minus the stroke, centred in the larger marker bitmap, so a ring of drop
     * colour stays around it. CLAMP stretches the photo's edge pixels instead of tiling them.
     */
    public static Bitmap getMarkerBitmap(Context context, MapUser user, Bitmap bitmap) {
        Bitmap defaultBitmap = createDefaultDropBitmapForMarker(user,
                context.getResources().getDimensionPixelSize(R.dimen.user_drop_icon_size),
                context.getResources().getDimensionPixelSize(R.dimen.user_marker_icon_size));
        if (defaultBitmap == null) return null;
        Canvas defaultCanvas = new Canvas(defaultBitmap);

        int avatarStroke = context.getResources().getDimensionPixelSize(R.dimen.user_bitmap_stroke);
        int mRenderedSize = bitmap.getHeight();
        final BitmapShader mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitmapPaint.setShader(mBitmapShader);

        final Matrix mShaderMatrix = new Matrix();
        final RectF mDrawableRect = new RectF();

        mDrawableRect.set(0, 0, defaultBitmap.getWidth(), defaultBitmap.getHeight());
        // Each side shrinks by the stroke less 0.3 px. A 4 px stroke on a 100 px bitmap leaves a
        // rect from 3.7 to 96.3, which is 92.6 wide.
        mDrawableRect.inset(((float) avatarStroke - 0.3f), ((float) avatarStroke - 0.3f));

        float mDrawableRadius = context.getResources().getDimensionPixelSize(R.dimen.user_drop_icon_size) / 2f;

        // set(null) resets the matrix to identity before any scale is applied.
        mShaderMatrix.set(null);
        float scale;
        float dx = 0;
        float dy = 0;

        // Photos that are not squares of the icon's own size get a matrix. It centre-crops them:
        // the shorter side is scaled to fill the rect and the overflow is split evenly. A square
        // photo of the icon's size is drawn unscaled from the origin.
        if (bitmap.getWidth() != mRenderedSize || mRenderedSize != defaultBitmap.getHeight()) {
            // Compares aspect ratios by cross-multiplying. A photo relatively wider than the rect
            // is scaled to the rect's height and shifted left by half its overflow. For example, a
            // 200x100 photo in a 100x100 rect gives 200*100 > 100*100, so scale is 1 and dx is
            // (100 - 200) / 2 = -50.
            if (bitmap.getWidth() * mDrawableRect.height() > mDrawableRect.width() * mRenderedSize) {
                scale = mDrawableRect.height() / (float) mRenderedSize;
                dx = (mDrawableRect.width() - bitmap.getWidth() * scale) * 0.5f;
            } else {
                // Otherwise the photo is at least as tall in shape as the rect, so it is scaled to
                // the rect's width and dy centres it vertically.
                scale = mDrawableRect.width() / (float) bitmap.getWidth();
                dy = (mDrawableRect.height() - mRenderedSize * scale) * 0.5f;
            }

            mShaderMatrix.setScale(scale, scale);
            // Offsets become whole pixels by adding 0.5 and truncating toward zero, so -50 becomes
            // -49. They are then moved to the inset rect's top-left corner.
            mShaderMatrix.postTranslate((int) (dx + 0.5f) + mDrawableRect.left, (int) (dy + 0.5f) + mDrawableRect.top);
            mBitmapShader.setLocalMatrix(mShaderMatrix);
        }

        defaultCanvas.drawCircle(defaultBitmap.getWidth() / 2f, defaultBitmap.getHeight() / 2f, mDrawableRadius - avatarStroke, mBitmapPaint);
        return defaultBitmap;
    }


    /**
     * Draws the same photo-in-circle on the plain drop. Here the radius is half the shorter side
     * of the inset rect, so only a rim about a stroke wide and the tail keep the drop colour.
     */
    public static Bitmap getDropAvatarBitmap(Context context, MapUser user, Bitmap bitmap) {
        Bitmap defaultBitmap = createDefaultDropBitmap(user, context.getResources().getDimensionPixelSize(R.dimen.user_drop_icon_size));
        if (defaultBitmap == null) return null;
        Canvas defaultCanvas = new Canvas(defaultBitmap);

        int avatarStroke = context.getResources().getDimensionPixelSize(R.dimen.user_bitmap_stroke);
        int mRenderedSize = bitmap.getHeight();
        final BitmapShader mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitmapPaint.setShader(mBitmapShader);

        final Matrix mShaderMatrix = new Matrix();
        final RectF mDrawableRect = new RectF();

        mDrawableRect.set(0, 0, defaultBitmap.getWidth(), defaultBitmap.getHeight());
        mDrawableRect.inset(((float) avatarStroke - 0.3f), ((float) avatarStroke - 0.3f));
        float mDrawableRadius = Math.min(mDrawableRect.height() / 2f, mDrawableRect.width() / 2f);

        mShaderMatrix.set(null);
        float scale;
        float dx = 0;
        float dy = 0;

        if (bitmap.getWidth() != mRenderedSize || mRenderedSize != defaultBitmap.getHeight()) {
            if (bitmap.getWidth() * mDrawableRect.height() > mDrawableRect.width() * mRenderedSize) {
                scale = mDrawableRect.height() / (float) mRenderedSize;
                dx = (mDrawableRect.width() - bitmap.getWidth() * scale) * 0.5f;
            } else {
                scale = mDrawableRect.width() / (float) bitmap.getWidth();
                dy = (mDrawableRect.height() - mRenderedSize * scale) * 0.5f;
            }

            mShaderMatrix.setScale(scale, scale);
            mShaderMatrix.postTranslate((int) (dx + 0.5f) + mDrawableRect.left, (int) (dy + 0.5f) + mDrawableRect.top);
            mBitmapShader.setLocalMatrix(mShaderMatrix);
        }

        defaultCanvas.drawCircle(defaultBitmap.getWidth() / 2f, defaultBitmap.getHeight() / 2f, mDrawableRadius, mBitmapPaint);
        return defaultBitmap;
    }


    /**
     * Draws the drop on a square of userDropIconSize: a circle filling the square plus a small
     * polygon reaching toward the top-left corner, all in one colour.
     */
    public static Bitmap createDefaultDropBitmap(MapUser user, int userDropIconSize) {
        if (user.getRule() == null) return null;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap bitmap = Bitmap.createBitmap(userDropIconSize, userDropIconSize, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        Path path = new Path();

        // Rule colours are read as hex digits without '#', so the '#' is prefixed here.
        // Color.parseColor throws IllegalArgumentException on a string it cannot read.
        int endColor = Color.parseColor(new StringBuffer().append("#").append(user.getRule().getEndColor()).toString());
        int startColor = Color.parseColor(new StringBuffer().append("#").append(user.getRule().getStartColor()).toString());
        float interpolation = 0;
        // A rule marked default, or a user with no location, keeps interpolation at 0 and so gets
        // the start colour.
        if (user.getUserLocation() != null && !user.getRule().isDefault()) {
            // The fraction of the rule's span that has passed since the location's date. For
            // example, 1,800,000 ms elapsed with a beforeTime of 3,600,000 gives 0.5, halfway from
            // the start colour to the end colour. Anything older clamps to 1, the end colour.
            interpolation = (float) (System.currentTimeMillis() - user.getUserLocation().getDate().getTime()) / (float) user.getRule().getBeforeTime();
            interpolation = interpolation > 1 ? 1 : interpolation;
        }
        paint.setColor(((Integer) (new ArgbEvaluator().evaluate(interpolation, startColor, endColor))).intValue());

        canvas.drawPath(path, paint);

        float mRadius = ((float) userDropIconSize) / 2;

        // The tail polygon's tips lie at (r, 0) and (0, r), where the circle added next touches
        // the edges. The circle covers the polygon's inner part, so only a point toward the
        // top-left corner shows.
        path.moveTo(mRadius / 17, mRadius / 17);
        path.lineTo(mRadius / 3, mRadius / 20);
        path.lineTo(mRadius, 0);
        path.lineTo(0, mRadius);
        path.lineTo(mRadius / 20, mRadius / 3);
        path.close();
        path.addCircle(mRadius, mRadius, mRadius, Path.Direction.CW);

        canvas.drawPath(path, paint);
        return bitmap;
    }

    /**
     * Works like createDefaultDropBitmap but on a userMarkerIconSize square. The circle keeps the
     * drop's radius and sits at the centre. The canvas is rotated before drawing so the tail
     * follows the user's direction.
     */
    public static Bitmap createDefaultDropBitmapForMarker(MapUser user, int userDropIconSize, int userMarkerIconSize) {
        if (user.getRule() == null) return null;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap bitmap = Bitmap.createBitmap(userMarkerIconSize, userMarkerIconSize, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        Path path = new Path();

        int endColor = Color.parseColor(new StringBuffer().append("#").append(user.getRule().getEndColor()).toString());
        int startColor = Color.parseColor(new StringBuffer().append("#").append(user.getRule().getStartColor()).toString());
        float interpolation = 0;
        if (user.getUserLocation() != null && !user.getRule().isDefault()) {
            interpolation = (float) (System.currentTimeMillis() - user.getUserLocation().getDate().getTime()) / (float) user.getRule().getBeforeTime();
            interpolation = interpolation > 1 ? 1 : interpolation;
        }
        paint.setColor(((Integer) (new ArgbEvaluator().evaluate(interpolation, startColor, endColor))).intValue());

        float mRadius = ((float) userMarkerIconSize) / 2;

        // The tail tips lie at (r, r/3.85) and (r/3.85, r), pointing toward the top-left corner,
        // 45 degrees left of straight up.
        path.moveTo(mRadius / 3.3f, mRadius / 3.3f);
        path.lineTo(mRadius / 1.85f, mRadius / 3.36f);
        path.lineTo(mRadius, mRadius / 3.85f);
        path.lineTo(mRadius / 3.85f, mRadius);
        path.lineTo(mRadius / 3.36f, mRadius / 1.85f);
        path.close();

        // Canvas.rotate turns clockwise in degrees about the centre. The extra 45 brings the
        // top-left tail to straight up, so direction 0 points up and 90 points right.
        canvas.rotate(user.getDirection() + 45, mRadius, mRadius);

        path.addCircle(mRadius, mRadius, ((float) userDropIconSize) / 2, Path.Direction.CW);

        canvas.drawPath(path, paint);
        return bitmap;
    }


    //дефолтная круглая иконка с инициалами пользователя
    public static Bitmap getDefaultBitmapForAvatar(Context context, String userName) {
        return getDefaultBitmapForMarkerIcon(context, userName, context.getResources().getDimensionPixelSize(R.dimen.user_marker_icon_size));
    }

    /**
     * Draws initials on a plain circle of the primary colour. Unlike the drop variants, the name
     * is upper-cased before cleaning, and text size follows the argument: 96 px gives 32 px text.
     */
    public static Bitmap getDefaultBitmapForMarkerIcon(Context context, String userName, int userMarkerIconSize) {
        Bitmap defaultBitmap = createDefaultCircleBitmap(context, userMarkerIconSize);
        // userName must not be null. An empty name returns the bare circle.
        if (userName.isEmpty()) {
            return defaultBitmap;
        }
        Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        mTextPaint.setTextSize(userMarkerIconSize / 3f);
        Canvas canvas = new Canvas(defaultBitmap);
        String[] words = userName.toUpperCase(Locale.getDefault()).replaceAll("(\\ )\\1+", " ").replaceFirst("\\+", "").trim().split(" ");
        String mAvatarString = null;
        if (words.length == 1 && !words[0].isEmpty()) mAvatarString = words[0].substring(0, 1);
        if (words.length >= 2)
            mAvatarString = words[0].substring(0, 1) + words[words.length - 1].substring(0, 1);

        if (mAvatarString != null) {
            Rect textRect = new Rect();
            mTextPaint.getTextBounds(mAvatarString, 0, mAvatarString.length(), textRect);
            float width = mTextPaint.measureText(mAvatarString);
            float height = textRect.height();
            canvas.drawText(mAvatarString, ((defaultBitmap.getWidth() / 2) - width / 2), ((defaultBitmap.getHeight() / 2) + height / 2), mTextPaint);
        }
        return defaultBitmap;
    }

    private static Bitmap createDefaultCircleBitmap(Context context, int userMarkerIconSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Passing the theme resolves color_primary for the context's current theme.
        paint.setColor(context.getResources().getColor(R.color.color_primary, context.getTheme()));
        Bitmap bitmap = Bitmap.createBitmap(userMarkerIconSize, userMarkerIconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float mRadius = ((float) userMarkerIconSize) / 2;

        canvas.drawCircle(mRadius, mRadius, mRadius, paint);
        return bitmap;
    }
}
