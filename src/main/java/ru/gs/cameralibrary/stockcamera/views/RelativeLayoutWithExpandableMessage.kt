/*
 * Hosts at most one MessageCardView inside a RelativeLayout and keeps it in step with the layout's
 * size and orientation. A MessageBuilder from getBuilder gathers title, content, expand behaviour
 * and an action button into one MessageViewParams, and its show passes them to makeMessage. That
 * call refills the card already shown, or creates, adds, fills, reduces, orients and shows a new
 * one; either way the result is stored in message. changeOrientation records the orientation so a
 * card created later starts with it, and dismissMessage drops the reference so the next show
 * builds a fresh card.
 */
package ru.gs.cameralibrary.stockcamera.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.StringRes

class RelativeLayoutWithExpandableMessage : RelativeLayout, OrientableView {

    /**
     * Stays BOTTOM until changeOrientation is first called, and is what a newly created card is
     * rotated to.
     */
    private var currentOrientation = OrientableView.Orientation.BOTTOM

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    var message: MessageCardView? = null
        private set

    fun getBuilder(): MessageBuilder {
        return MessageBuilder()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Lets the card re-lay itself out against the new parent size; does nothing when no card
        // is shown.
        message?.onParentSizeChanged()
    }

    fun dismissMessage() {
        val messageToDismiss = message
        if (messageToDismiss != null) {
            messageToDismiss.dismiss()
            // Clearing the reference makes the next makeMessage create and add a new card instead
            // of refilling the dismissed one.
            message = null
        }
    }

    internal fun makeMessage(params: MessageCardView.MessageViewParams): MessageCardView {
        // Reuse path: an existing card is refilled with the flag set to true and is not added,
        // reduced, rotated or shown again.
        return with(message?.also {
            it.fillFromParams(params, true)
        } ?: MessageCardView(context).also {
            addView(it)
            it.fillFromParams(params, false)
            it.reduce()
            // A zero duration applies the layout's current orientation to the new card at once.
            it.changeOrientation(currentOrientation, 0)
            it.show()
        }) {
            // Both branches end here, so message always points at the card just returned.
            message = this
            this
        }
    }

    override fun changeOrientation(orientation: OrientableView.Orientation, duration: Long) {
        currentOrientation = orientation
        message?.changeOrientation(orientation, duration)
    }


    inner class MessageBuilder {
        val context: Context
            get() = this@RelativeLayoutWithExpandableMessage.context
        /**
         * Each getBuilder call gets fresh params, but repeated show calls on one builder pass the
         * same params object.
         */
        private var mParams = MessageCardView.MessageViewParams()

        fun setTitle(title: String): MessageBuilder {
            mParams.title = title
            return this
        }


        fun setExpandBehavior(expandBehavior: MessageCardView.MessageViewParams.ExpandBehavior): MessageBuilder {
            mParams.expandBehavior = expandBehavior
            return this
        }

        fun setTitle(@StringRes titleId: Int): MessageBuilder {
            return setTitle(context.getString(titleId))
        }

        fun addMessage(message: String): MessageBuilder {
            // Assignment, so a second addMessage replaces the content rather than appending to it.
            mParams.content = message
            return this
        }

        fun addMessage(@StringRes messageId: Int): MessageBuilder {
            return addMessage(context.getString(messageId))
        }

        fun addActionButton(text: String, listener: View.OnClickListener): MessageBuilder {
            // Only one action button is held; calling again overwrites both title and listener.
            mParams.actionButtonTitle = text
            mParams.actionOnClickListener = listener
            return this
        }

        fun addActionButton(@StringRes textId: Int, listener: View.OnClickListener): MessageBuilder {
            return addActionButton(context.getString(textId), listener)
        }


        fun show(): MessageCardView {
            return this@RelativeLayoutWithExpandableMessage.makeMessage(mParams)
        }
    }
}
