/*
 * Shows a row of face icons and marks one as selected by its alpha. setRatingScale or
 * initEmotionRating must run first to add three, four or five AppCompatImageView children.
 * chooseEmotion and setEmotion then dim every child and light one, and getEmotion reads back which
 * child is lit.
 */
package ru.gs.sscclient.rating.emotionalRating

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import ru.gs.sscclient.utils.toDip
import ru.gs.sscclient.R

class EmotionalRatingBar : LinearLayout {
    /**
     * This keeps the last value found by getEmotion, and it starts at 0.
     */
    private var emotionIndex: Int = 0
    private val stateThree: Array<Int> by lazy { stateThreeInit() }
    private val stateFour: Array<Int> by lazy { stateFourInit() }
    private val stateFive: Array<Int> by lazy { stateFiveInit() }

    companion object {
        /**
         * getEmotion finds the selection by comparing a child's alpha with this value exactly.
         */
        private const val ACTIVE_EMOTION = 1F
        private const val DISABLE_EMOTION = 0.4F

    }

    // Faces from the worst to the best; a shorter scale leaves out the in-between ones.
    private fun stateThreeInit() = arrayOf(R.drawable.ic_emotion_1, R.drawable.ic_emotion_3, R.drawable.ic_emotion_5)

    private fun stateFourInit() =
        arrayOf(R.drawable.ic_emotion_1, R.drawable.ic_emotion_2, R.drawable.ic_emotion_4, R.drawable.ic_emotion_5)

    private fun stateFiveInit() = arrayOf(
        R.drawable.ic_emotion_1, R.drawable.ic_emotion_2, R.drawable.ic_emotion_3,
        R.drawable.ic_emotion_4, R.drawable.ic_emotion_5
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)


    /**
     * ratingBarValue is 1-based and must be at least 1. With 3 faces, a value of 5 gives index 4,
     * which is at least childCount, so the last face is lit.
     */
    fun chooseEmotion(ratingBarValue: Int) {
        val emotionView = ratingBarValue - 1

        for (i in 0 until childCount) {
            (getChildAt(i) as AppCompatImageView).alpha = DISABLE_EMOTION
        }

        if (emotionView >= childCount)
            getChildAt(childCount - 1).alpha = ACTIVE_EMOTION
        else
            getChildAt(emotionView).apply {
                alpha = ACTIVE_EMOTION
                // The chosen face grows to 1.2 times its size over 300 ms, then shrinks back to
                // normal size.
                animate().scaleX(1.2f).scaleY(1.2f).setDuration(300)
                        .withEndAction { animate().scaleX(1f).scaleY(1f) }
            }
    }

    /**
     * Same selection rule as chooseEmotion but without the animation.
     */
    fun setEmotion(ratingBarValue: Int) {
        val emotionView = ratingBarValue - 1

        for (i in 0 until childCount) {
            (getChildAt(i) as AppCompatImageView).alpha = DISABLE_EMOTION
        }

        if (emotionView >= childCount)
            getChildAt(childCount - 1).alpha = ACTIVE_EMOTION
        else
            getChildAt(emotionView).alpha = ACTIVE_EMOTION
    }

    /**
     * Children are appended without removing the existing ones, so a second call doubles the row.
     * Faces added here are 48 dp and have no click handling.
     */
    fun setRatingScale(scale: Int) {
        val scaleValues = when (scale) {
            3 -> stateThree
            4 -> stateFour
            else -> stateFive
        }

        for (value in scaleValues) {
            val emotion = AppCompatImageView(context)
            emotion.setImageResource(value)
            emotion.alpha = DISABLE_EMOTION
            // The padding is in raw pixels, unlike the dp-converted size.
            emotion.setPadding(10, 10, 10, 10)
            emotion.layoutParams = LayoutParams(toDip(48), toDip(48))
            addView(emotion)
        }
    }

    /**
     * This is the interactive variant: each face is 60 dp and selects itself when tapped.
     */
    fun initEmotionRating(scale: Int) {
        val scaleValues = when (scale) {
            3 -> stateThree
            4 -> stateFour
            else -> stateFive
        }

        for (value in scaleValues) {
            val emotion = AppCompatImageView(context)
            emotion.setImageResource(value)
            emotion.alpha = DISABLE_EMOTION
            emotion.setPadding(10, 20, 10, 20)
            emotion.layoutParams = LayoutParams(toDip(60), toDip(60))
            emotion.setOnClickListener {
                // The index is looked up at click time, so it reflects the child's position when
                // it is tapped.
                val position = indexOfChild(emotion)
                chooseEmotion(position + 1)
            }
            addView(emotion)
        }
    }

    /**
     * A later lit child overwrites an earlier one. If no child is lit, the previous result is
     * returned again.
     */
    fun getEmotion(): Int {
        for (i in 0 until childCount) {
            if (getChildAt(i).alpha == ACTIVE_EMOTION)
                emotionIndex = i + 1
        }

        return emotionIndex
    }


}
