/*
 * Shows a message card that switches between two states: expanded, centred in its RelativeLayout
 * parent and sized to its content, and reduced, a fixed-height strip pushed toward the parent edge
 * chosen by the current orientation. fillFromParams fills the texts and action button and applies
 * an expand behaviour, while expand and reduce change layout params under a delayed transition and
 * animate translation. The expanded flag, currentOrientation, the summed angle and shiftX/shiftY,
 * which calculateShifts derives from the parent's size, are shared by these methods. Both expand
 * and reduce cast layoutParams and parent, so the card must sit in a RelativeLayout first.
 */
package ru.gs.cameralibrary.stockcamera.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import ru.gs.cameralibrary.R

class MessageCardView : CardView {

    private var titleContainer: LinearLayout? = null
    private var expandButton: Button? = null
    private var reduceButton: Button? = null
    private var titleTextSwitcher: TextSwitcher? = null
    private var contentTextSwitcher: TextSwitcher? = null
    private var actionButton: Button? = null

    /**
     * Height of the reduced card, also used as the strip thickness in the edge shift and the
     * off-edge distance.
     */
    private var reducedViewHeight: Int = 0
    private var expandAnimationDuration: Long = 0
    private var reduceAnimationDuration: Long = 0
    private var dismissAnimationDuration: Long = 0
    private var showAnimationDuration: Long = 0
    private var viewMargin: Int = 0

    private var expanded: Boolean = false

    private lateinit var expandTransitionSet: TransitionSet
    private lateinit var reduceTransitionSet: TransitionSet

    /**
     * Edge the reduced card docks against; starts at BOTTOM until changeOrientation changes it.
     */
    private var currentOrientation : OrientableView.Orientation = OrientableView.Orientation.BOTTOM
    /**
     * Translation that moves the centred card onto the docking edge; stays zero until
     * calculateShifts runs, and show and hide read it without recomputing it.
     */
    private var shiftX: Float = 0.toFloat()
    private var shiftY: Float = 0.toFloat()
    /**
     * Rotation in degrees summed over orientation changes and never wrapped, so each rotation
     * animation runs from the current value by just the step for that change.
     */
    private var angle : Float = 0f

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        elevation = context.resources.getDimensionPixelOffset(R.dimen.default_view_elevation).toFloat()

        val cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.corner_radius)
        viewMargin = context.resources.getDimensionPixelOffset(R.dimen.default_view_margin)
        reducedViewHeight = context.resources.getDimensionPixelOffset(R.dimen.default_view_size)

        expandAnimationDuration = context.resources.getInteger(R.integer.default_expand_animation_duration_ms).toLong()
        // Fade and bounds changes run together, so buttons that appear or vanish fade while the
        // card resizes.
        expandTransitionSet = TransitionSet().apply {
            setOrdering(TransitionSet.ORDERING_TOGETHER)
            addTransition(Fade())
                    .addTransition(ChangeBounds())
        }
        reduceAnimationDuration = context.resources.getInteger(R.integer.default_reduce_animation_duration_ms).toLong()
        reduceTransitionSet = TransitionSet().apply {
            setOrdering(TransitionSet.ORDERING_TOGETHER)
            addTransition(Fade())
                    .addTransition(ChangeBounds())
        }

        dismissAnimationDuration = context.resources.getInteger(R.integer.default_dismiss_animation_duration_ms).toLong()
        showAnimationDuration = context.resources.getInteger(R.integer.default_show_animation_duration_ms).toLong()

        // Inflated with no root, so the layout root's own layout_ attributes are not applied and
        // addView gives it the card's default params.
        LayoutInflater.from(context).inflate(R.layout.expandable_message, null, false).let {
            addView(it)
            radius = cornerRadius.toFloat()
        }

        titleContainer = findViewById(R.id.expandable_message_title_container)
        expandButton = findViewById<Button?>(R.id.expandable_message_expand_button)?.apply {
            setOnClickListener {
                if (!expanded)
                    expand()
            }
        }

        reduceButton = findViewById<Button?>(R.id.expandable_message_hide_button)?.apply {
            setOnClickListener {
                if (expanded)
                    reduce()
            }
        }

        titleTextSwitcher = findViewById<TextSwitcher?>(R.id.expandable_message_title)?.apply{
            setInAnimation(context, android.R.anim.fade_in)
            setOutAnimation(context, android.R.anim.fade_out)
            setFactory { TextView(context) }

            // Only the shown child is measured, so the switcher sizes to the current text rather
            // than the larger of its two views.
            measureAllChildren = false
        }

        contentTextSwitcher = findViewById<TextSwitcher?>(R.id.expandable_message_content)?.apply{
            setInAnimation(context, android.R.anim.fade_in)
            setOutAnimation(context, android.R.anim.fade_out)
            setFactory { TextView(context) }

            measureAllChildren = false
        }

        actionButton = findViewById(R.id.expandable_message_action_button)

        alpha = 0f
    }

    /**
     * setText moves to the switcher's other view and plays the fade in and out; setCurrentText
     * rewrites the shown view with no animation.
     */
    private fun setTextSwitcherText(textSwitcher: TextSwitcher?, text: String?, needToAnimate: Boolean) {
        if( needToAnimate)
            textSwitcher?.setText(text)
        else
            textSwitcher?.setCurrentText(text)
    }

    fun fillFromParams(params: MessageViewParams, needToAnimate: Boolean) {
        setTextSwitcherText(titleTextSwitcher, params.title, needToAnimate)

        // A null content leaves the content view's visibility and text as they were.
        if( params.content != null ) {
            contentTextSwitcher?.visibility = View.VISIBLE
            setTextSwitcherText(contentTextSwitcher, params.content, needToAnimate)
        }

        if( params.actionButtonTitle != null ){
            actionButton?.text = params.actionButtonTitle

            actionButton?.visibility = View.VISIBLE
            if( params.actionOnClickListener != null )
                actionButton?.setOnClickListener(params.actionOnClickListener)
        }else{
            actionButton?.visibility = View.GONE
            actionButton?.setOnClickListener(null)

        }

        when( params.expandBehavior ){
            MessageViewParams.ExpandBehavior.AlwaysExpanded -> {
                if( !expanded )
                    expand()
                expandButton?.visibility = View.GONE
                reduceButton?.visibility = View.GONE
            }
            MessageViewParams.ExpandBehavior.AlwaysReduced -> {
                // Called whether or not the card is already reduced, so the reduce transition and
                // edge shift run again each time.
                reduce()
                expandButton?.visibility = View.GONE
                reduceButton?.visibility = View.GONE
            }
            MessageViewParams.ExpandBehavior.Normal -> {
                // In Normal mode the expand button is shown only while reduced, and the hide
                // button is always visible.
                if( !expanded )
                    expandButton?.visibility = View.VISIBLE
                reduceButton?.visibility = View.VISIBLE
            }
        }
    }

    fun setMessage( title: String, content: String){
        titleTextSwitcher?.setText(title)
        contentTextSwitcher?.apply {
            setText(content)
            visibility = View.VISIBLE
        }
    }

    // Never let the card be taller than it is wide
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if(MeasureSpec.getSize(heightMeasureSpec) > MeasureSpec.getSize(widthMeasureSpec)){
            // Rebuilds the height spec from the width's size and the height's mode: a width of 400
            // with a height spec of 600 AT_MOST becomes a height spec of 400 AT_MOST.
            super.onMeasure(widthMeasureSpec, MeasureSpec.getSize(widthMeasureSpec) or MeasureSpec.getMode(heightMeasureSpec))
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun expand() {
        val params = layoutParams as RelativeLayout.LayoutParams
        params.apply {
            height = RelativeLayout.LayoutParams.WRAP_CONTENT
            addRule(RelativeLayout.CENTER_IN_PARENT)
            setMargins(viewMargin, viewMargin, viewMargin, viewMargin)
        }
        (parent as ViewGroup).apply { TransitionManager.beginDelayedTransition(this, expandTransitionSet)
        }

        expandButton?.visibility = View.GONE
        titleContainer?.gravity = Gravity.CENTER_HORIZONTAL

        // Assigned after beginDelayedTransition so the transition records the old bounds first and
        // then animates to the wrap-content size.
        layoutParams = params
        // Brings the card back from its edge shift to the centre.
        animate().translationY(0f).translationX(0f)
            .setDuration(expandAnimationDuration)
                .setInterpolator(DecelerateInterpolator())

        expanded = true
    }

    fun reduce( duration: Long = reduceAnimationDuration ) {
        val params = layoutParams as RelativeLayout.LayoutParams
        params.apply {
            height = reducedViewHeight
            addRule(RelativeLayout.CENTER_IN_PARENT)
            setMargins(viewMargin, viewMargin, viewMargin, viewMargin)
        }
        (parent as ViewGroup).apply { TransitionManager.beginDelayedTransition(this, reduceTransitionSet) }
        layoutParams = params

        expandButton?.visibility = View.VISIBLE
        titleContainer?.gravity = Gravity.START

        // For BOTTOM, a parent 1000 high, reducedViewHeight 100 and margin 16 give shiftY 500 -
        // (50 + 16) = 434, so the card's bottom moves from 550 to 984, 16 short of the parent's
        // edge.
        calculateShifts(currentOrientation)
        animate().translationY(shiftY).translationX(shiftX)
            .setDuration(duration)
                .setInterpolator(AccelerateInterpolator())

        expanded = false
    }

    // Position just beyond the parent's edge in the direction of the current shift
    private fun calculateNewPosition(): Pair<Float, Float> {
        val newX: Float
        val newY: Float

        newX = if( shiftX == 0f )
            shiftX
        else {
            var shiftValue = shiftX
            // Adds the card thickness and both margins in the shift's direction: with shiftY 434,
            // newY is 434 + 100 + 32 = 566, putting the card's top at 450 + 566 = 1016, past a
            // 1000-high parent. A zero axis stays zero, so under UNKNOWN show and hide do not move
            // the card.
            if(shiftX > 0f ) shiftValue += reducedViewHeight + viewMargin * 2
            if(shiftX < 0f ) shiftValue -= reducedViewHeight + viewMargin * 2
            shiftValue
        }

        newY = if( shiftY == 0f )
            shiftY
        else {
            var shiftValue = shiftY
            if( shiftY > 0f ) shiftValue += reducedViewHeight + viewMargin * 2
            if(shiftY < 0f ) shiftValue -= reducedViewHeight + viewMargin * 2
            shiftValue
        }
        return Pair(newX, newY)
    }

    fun show( duration: Long = showAnimationDuration ): ViewPropertyAnimator {
        val (newX, newY) = calculateNewPosition()

        // The rotation is applied at once while the card sits beyond the edge, then it slides in
        // to the shift; the animator is returned so callers can attach a listener.
        rotation = angle
        translationX = newX
        translationY = newY
        alpha = 1f

        return animate().translationX(shiftX).translationY(shiftY)
            .setDuration(duration)
                .setInterpolator(DecelerateInterpolator())
    }

    fun hide( duration: Long = dismissAnimationDuration ): ViewPropertyAnimator {
        val (newX, newY) = calculateNewPosition()

        // Slides out past the edge without changing alpha.
        return animate().translationY(newY).translationX(newX)
            .setDuration(duration)
            .setInterpolator(AccelerateInterpolator())
    }

    fun dismiss( duration: Long = dismissAnimationDuration ) {
        // Fades out only; the view stays attached and becomes unclickable once the fade starts.
        animate().alpha(0f).setDuration(duration)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    isClickable = false
                }
            })
    }

    private fun calculateShifts(orientation: OrientableView.Orientation) {
        val parentView = parent as View
        when (orientation) {
            // BOTTOM and TOP share the same downward shift; integer halving truncates odd sizes
            // before the float conversion.
            OrientableView.Orientation.BOTTOM, OrientableView.Orientation.TOP -> {
                shiftX = 0f
                shiftY = (parentView.height / 2 - (reducedViewHeight / 2 + viewMargin)).toFloat()
            }
            OrientableView.Orientation.RIGHT -> {
                shiftX = (parentView.width / 2 - (reducedViewHeight / 2 + viewMargin)).toFloat()
                shiftY = 0f
            }
            OrientableView.Orientation.LEFT -> {
                shiftX = (-parentView.width / 2 + (reducedViewHeight / 2 + viewMargin)).toFloat()
                shiftY = 0f
            }
            OrientableView.Orientation.UNKNOWN -> {
                shiftX = 0f
                shiftY = 0f
            }
        }
    }

    fun changeOrientation(orientation: OrientableView.Orientation, duration: Long) {
        val rotateAngle = OrientableView.Orientation.getAngleToRotateBetweenOrientations(currentOrientation, orientation)
        // The angle is updated even when the orientation is unchanged.
        angle += rotateAngle


        if( orientation != currentOrientation ){
            if( expanded ){
                // While expanded only the rotation changes; the shifts are recomputed so a later
                // reduce docks on the new edge, but translation stays at zero.
                calculateShifts(orientation)
                if( duration == 0L )
                    rotation = angle
                else
                    animate().rotation(angle).setDuration(duration)
            }else{
                if( duration == 0L ) {
                    rotation = angle

                    calculateShifts(orientation)
                    translationX = shiftX
                    translationY = shiftY
                }else{
                    // Half the duration slides the card out past the old edge, the other half
                    // brings it in at the new one.
                    hide( duration/2 ).setListener(object: Animator.AnimatorListener{
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            calculateShifts(orientation)
                            // show applies the new angle while the card is off screen;
                            // setListener(null) clears this listener from the view's shared
                            // animator so later animations do not fire it again.
                            show( duration/2 ).setListener(null)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }

                    })
                }
            }
            // Set before the hide finishes; the end callback uses its captured orientation, so
            // this is unaffected.
            currentOrientation = orientation
        }
    }

    fun onParentSizeChanged() {
        // Reduced cards jump at once to the shift for the new size; expanded ones keep zero
        // translation.
        calculateShifts(currentOrientation)
        if(!expanded)
            animate().translationY(shiftY).translationX(shiftX).setDuration(0)
    }

    /**
     * Settings read by fillFromParams; the defaults are an empty title, no content or action, and
     * Normal behaviour.
     */
    class MessageViewParams{

        enum class ExpandBehavior{
            AlwaysExpanded,
            AlwaysReduced,
            Normal
        }

        var title: String = ""
        var content: String? = null

        var expandBehavior: ExpandBehavior = ExpandBehavior.Normal

        var actionButtonTitle: String? = null
        var actionOnClickListener: View.OnClickListener? = null
    }
}
