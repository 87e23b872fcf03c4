/*
 * Draws a vertical journey of lessons inside a CustomScrollView, with one PathView per segment of
 * a BezierCurve and two stacked EndPointView labels at each curve end point. Setting labels works
 * out positionReached and asks for layout. onMeasure sizes the view from the viewport height and
 * the point count, and sizeChanged rebuilds every child when that height changes. onLayout stacks
 * the paths upward from the bottom and places the labels at the end points. scrollObserver snaps
 * scrolling to the nearest label, and nextAnimation advances positionReached, then runs the path
 * and label animations in turn.
 */
package com.garsarel.controllers.customViews.journeyAnimation

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.getDimensionPixelSizeOrThrow
import androidx.core.content.res.getStringOrThrow
import com.garsarel.R
import com.garsarel.controllers.customViews.CustomScrollView
import com.garsarel.controllers.customViews.EllipsizingTextView
import com.garsarel.controllers.customViews.ScrollViewListener
import com.garsarel.controllers.customViews.journeyAnimation.PathView.Companion.LessonStage
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.util.extensions.setClickListener
import timber.log.Timber

/**
 * Needs a grandparent that is a CustomScrollView; onAttachedToWindow throws otherwise.
 */
class JourneyViewContainer : ViewGroup {

    var labels: List<UiLesson>? = null
        /**
         * The JVM name differs because setLabels below would otherwise clash with the property's
         * generated setter signature.
         */
        @JvmName("putLabels") set(value) {
            // positionReached counts the unbroken run of completed lessons from the start, minus
            // one. For [done, done, open, done] it ends at 1, and the later completed lesson is
            // ignored. A null list, like an empty one, gives zero points.
            field = value
            noOfPoints = labels?.size ?: 0
            // Starting at -1 runs the positionReached setter, so currentLesson becomes null until
            // the loop reaches a completed lesson.
            positionReached = -1
            labels?.let {
                for (label in it) {
                    if (!label.isCompleted) {
                        break
                    }

                    positionReached++
                }
            }
            // Children are rebuilt only if the new point count changes the measured height (see
            // onMeasure).
            requestLayout()
        }

    /**
     * Written by the positionReached setter, so it follows every change to the reached index.
     */
    var currentLesson: UiLesson? = null

    /**
     * True while a label swap or path animation runs; label clicks are ignored meanwhile.
     */
    var isAnimating = false

    var mColor: Int
    private var mFillTextColor: Int
    private var mPassedTextColor: Int
    private var mReachingTextColor: Int
    private var passedTypeFace: Typeface
    private var notReachedTypeface: Typeface
    var textMilestoneDrawable: Drawable? = null
    private val textSize: Float
    private val lineSpacing: Float
    private val letterSpacing: Float
    var milestoneDrawable: Drawable? = null

    /**
     * One pair per label index: first is the plain "reaching" label, second is the "reached" label
     * with the milestone background.
     */
    private val journeyTextViews = arrayListOf<Pair<EndPointView, EndPointView>>()

    /**
     * Receives the text of a lesson that is tapped while neither completed nor current.
     */
    private var incompleteLessonCallback : ((String) -> Unit)? = null

    fun setLabels(labels: List<UiLesson>?) {
        this.labels = labels
    }

    fun setIncompleteLessonCallback(callback: (String) -> Unit) {
        incompleteLessonCallback = callback
    }

    /**
     * Set by nextAnimation and invoked when a completed or current lesson's label is tapped.
     */
    private var endPointCallback: ((UiLesson) -> Unit)? = null

    private var lastMeasuredHeight = 0

    /**
     * Viewport height, captured on the first non-zero measure and then kept; it drives the content
     * height and the centring of scroll targets.
     */
    private var heightByParent: Float? = null

    private var noOfPoints = 0

    private var bezier: BezierCurve? = null

    private var parentScrollView: CustomScrollView? = null

    /**
     * Sum of all PathView heights, used to centre the drawn paths vertically.
     */
    private var totalChildHeight = 0
    /**
     * Vertical offset already added to labelEndPoints, so that repeated layouts do not shift the
     * points twice.
     */
    private var unusedContainerHeight = 0
    /**
     * Copies of the curve end points, in this view's coordinates after the centring offset.
     */
    private val labelEndPoints = mutableListOf<PointF>()

    // Keeps the current lesson in step with the reached position
    private var positionReached = -1
        set(value) {
            field = value
            // Out-of-range indexes, such as -1, throw inside get and give a null current lesson.
            currentLesson = try {
                labels?.get(value)
            } catch (e: Exception) {
                null
            }
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Get the declared attribute values, or default values if not declared
        val arr: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.JourneyView, 0, 0
        )
        // Attributes are read by their index in R.styleable.JourneyView, each with the default
        // shown.
        try {
            // Path line color
            mColor = arr.getColor(
                8,
                Color.parseColor("#ffffff")
            )

            mFillTextColor = arr.getColor(
                0,
                Color.parseColor("#ffffff")
            )

            mPassedTextColor = arr.getColor(
                7,
                Color.parseColor("#ffffff")
            )

            mReachingTextColor = arr.getColor(
                10,
                Color.parseColor("#ffffff")
            )

            val textMilestoneId = arr.getResourceId(
                5,
                R.drawable.bg_comp_journey_bio_text_milestone
            )

            val milestoneId = arr.getResourceId(
                4,
                R.drawable.bg_comp_journey_bio_milestone
            )

            // Typeface for labels that have been passed
            val fillTypefaceName = arr.getStringOrThrow(6)
            // getStringOrThrow fails when the attribute is absent, and the font must exist under
            // assets/fonts with a .ttf extension.
            passedTypeFace =
                Typeface.createFromAsset(context.assets, "fonts/$fillTypefaceName.ttf")

            // Typeface for labels that have not been reached yet
            val reachingTypefaceName =
                arr.getStringOrThrow(9)
            notReachedTypeface =
                Typeface.createFromAsset(context.assets, "fonts/$reachingTypefaceName.ttf")

            textSize = arr.getDimensionPixelSizeOrThrow(
                11
            ).toFloat()
            // Used as the extra spacing added to each line, with a multiplier of 1; it defaults to
            // 1 px.
            lineSpacing = arr.getDimensionPixelSize(
                3, 1
            ).toFloat()
            letterSpacing = arr.getFloat(2, 0.025f)

            textMilestoneDrawable = ContextCompat.getDrawable(context, textMilestoneId)
            milestoneDrawable = ContextCompat.getDrawable(context, milestoneId)


        } finally {
            // The TypedArray is recycled even when a required attribute throws.
            arr.recycle()
        }
    }

    private val scrollObserver = object : ScrollViewListener {
        // Set when this observer issues its own snap scroll, so that the scroll event it causes is
        // skipped once rather than snapped again.
        var isScrolledFromRunnable = false
        // Held true for a whole animation, so no snapping happens until animateTextEndPoints
        // clears it.
        var isScrolledByAnimation = false

        override fun onScrollChanged(
            scrollView: CustomScrollView,
            x: Int,
            y: Int,
            oldx: Int,
            oldy: Int
        ) {
            if (isScrolledFromRunnable || isScrolledByAnimation) {
                isScrolledFromRunnable = false
                return
            }

            // The distance from the bottom of the scroll content to the bottom of the viewport;
            // zero means scrolled fully down.
            val viewBottom = scrollView.getChildAt(scrollView.childCount - 1).bottom
            val diff = viewBottom - (scrollView.height + scrollView.scrollY)


            /**
             * If the view is scrolled to it's bottom, the scrollY value is not a valid position
             * or the parent height is unknown then do not snap to a label
             * */
            if (diff == 0 || y < 0 || heightByParent == null) return

            // Scroll offset plus half the viewport, which is the content y at the viewport's
            // centre, the point compared with label y values.
            val anchorToY = y + (heightByParent!! / 2)
            var upper: Float
            var lower: Float

            // Ends as a Float when a single target is found, or as a Pair of the two label y
            // values that bracket the anchor.
            var roundedY: Any? = null
            var startPos = 0
            var lastPos = labelEndPoints.size

            // The binary search treats labelEndPoints as ordered by falling y, with index 0 lowest
            // on screen; a larger y means a lower index.
            while (startPos < lastPos) {
                val middlePos = (startPos + lastPos) / 2
                val middleElement = labelEndPoints[middlePos]

                /**
                 * If anchored y position is at a label endPoint then set scroll position to it's y position
                 * */
                if (anchorToY == middleElement.y) {
                    roundedY = middleElement.y
                    break
                }

                when {
                    anchorToY > middleElement.y -> {
                        // The anchor lies below the lowest label, so the target becomes the bottom
                        // of this view.
                        if (middlePos - 1 < 0) {
                            roundedY = height.toFloat()
                            break
                        }

                        // The anchor lies between this point and the one before it, so both are
                        // kept for the nearest-label choice.
                        if (anchorToY < labelEndPoints[middlePos - 1].y) {
                            lower = middleElement.y
                            upper = labelEndPoints[middlePos - 1].y
                            roundedY = Pair(lower, upper)
                            break
                        }

                        // The anchorToY is greater than middleElement, so the middleElement is taken as lastPos
                        lastPos = middlePos
                    }
                    anchorToY < middleElement.y -> {
                        // The anchor lies above the highest label, so the target becomes the top.
                        if (middlePos + 1 >= labelEndPoints.size) {
                            roundedY = 0f
                            break
                        }

                        if (anchorToY > labelEndPoints[middlePos + 1].y) {
                            upper = middleElement.y
                            lower = labelEndPoints[middlePos + 1].y
                            roundedY = Pair(lower, upper)
                            break
                        }

                        // The anchorToY is less than middleElement, so the middleElement is taken as startPos
                        startPos = middlePos
                    }
                }
            }

            // Picks the nearer of the two bracketing labels, and ties go to the smaller y. For
            // lower 800, upper 1200 and anchor 950, 250 < 150 is false, so the result is 800.
            if (roundedY is Pair<*, *>) {
                val lower = roundedY.first as Float
                val upper = roundedY.second as Float
                roundedY =  if (upper - anchorToY < anchorToY - lower) {
                    upper
                } else {
                    lower
                }
            }

            var yPosition = 0f
            // Snapping to the lowest label scrolls to the content bottom, and snapping to the
            // highest scrolls to 0, so the edge labels are not centred.
            if (roundedY == labelEndPoints[0].y || roundedY == height.toFloat()) {
                yPosition = height.toFloat()
            }
            else if (roundedY == labelEndPoints[labelEndPoints.size - 1].y || roundedY == height.toFloat()) {
                yPosition = 0f
            }
            else {
                if (roundedY == null) {
                    yPosition = -1f
                } else  {
                    // A middle label is centred: for a label at y 1600 and a viewport of 800, the
                    // scroll goes to 1200.
                    yPosition = roundedY as Float

                    if (yPosition >= 0) {
                        yPosition -= (heightByParent!! / 2)
                    }

                }

                // Only middle-label snaps mark the next scroll event to be skipped.
                isScrolledFromRunnable = true
            }

            parentScrollView?.smoothScrollTo(0, yPosition.toInt())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The check reaches two levels up, so this view must sit inside one container that is the
        // scroll view's child.
        if (parent.parent !is CustomScrollView) throw IllegalAccessException(
            "This View should be the only direct child of a com.garsarel.controllers.customViews.CustomScrollView"
        )

        parentScrollView = parent.parent as CustomScrollView
        // The listener is attached after a 500 ms delay, so scrolls issued before then, such as
        // the one from onLayout, are not snapped.
        postDelayed(
            {
                parentScrollView?.setScrollViewListener(scrollObserver)
            },
            500
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var mHeightMeasureSpec = heightMeasureSpec

        // The stored height is a plain pixel count; read as a MeasureSpec with no mode bits,
        // getSize returns it unchanged.
        if (heightByParent != null && heightByParent != 0f) { mHeightMeasureSpec = heightByParent?.toInt() ?: 0 }

        val parentHeight = MeasureSpec.getSize(mHeightMeasureSpec)

        // A first measure with size 0 stores 0, so the next measure captures the height again.
        if (heightByParent == null || heightByParent == 0f) { heightByParent = parentHeight.toFloat() }

        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)

        // For a viewport of 1000 px, five points give 1000 * 5 * 0.6 = 3000 px, one point gives
        // 1000 px and none gives 0.
        val pathHeight = (parentHeight * (noOfPoints * (if (noOfPoints > 1) 0.6f else 1f ))).toInt()

        setMeasuredDimension(parentWidth, pathHeight)

        // Rebuilding is skipped when the height has not changed, which avoids recreating every
        // child on each measure pass.
        if (pathHeight != lastMeasuredHeight) {
            sizeChanged(parentWidth, pathHeight)
            lastMeasuredHeight = pathHeight
        }
    }

    private fun sizeChanged(w: Int, h: Int) {
        // The paths and labels of an earlier list, and their height and offset, give way to the
        // new ones.
        removeAllViews()
        totalChildHeight = 0
        unusedContainerHeight = 0
        // A BezierCurve is built only for at least one point; with none, no paths or labels are
        // created.
        if (noOfPoints > 0) {
            bezier = BezierCurve(w, h, noOfPoints)
        } else {
            bezier = null
        }

        labelEndPoints.clear()

        bezier?.let {
            val paths = it.paths
            // PathViews are added first, so child index i is path i; onLayout and
            // animateJourneyView rely on that order.
            for (i in paths.indices) {
                val path = bezier!!.paths[i]
                val pathView = PathView(path, mColor, context)

                // Paths before the reached index are complete, the path at it is started, and
                // later ones keep their default stage.
                if (i < positionReached) {
                    pathView.hasCompleted = LessonStage.COMPLETED
                } else if (i == positionReached) {
                    pathView.hasCompleted = LessonStage.STARTED
                }

                addView(pathView)
                totalChildHeight += pathView.viewHeight.toInt()
            }

            // Each entry pairs a label width (first) with an origin whose x sets the label's left
            // edge.
            val textWidthOrigins = bezier!!.textWidthAndOrigins
            for (point in bezier!!.endPoints) {
                labelEndPoints.add(PointF(point.x, point.y))
            }

            journeyTextViews.clear()

            for (textIndex in textWidthOrigins.indices) {
                val textStringOriginPair = textWidthOrigins[textIndex]
                // Assumes labels holds at least as many lessons as the curve has label entries.
                val textLabel = createTextView(labels!![textIndex], textStringOriginPair.first)
                val textViewBg = textLabel.second

                // Raw pixel sizes passed as specs carry no mode bits, so both views are measured
                // unconstrained up to those sizes.
                textViewBg.measure(w, h)
                val textView = textLabel.first
                // The reaching label is given the height of the background label, so both stack to
                // the same size.
                textView.height = textViewBg.measuredHeight
                textView.measure(w, h)

                // The side padding makes the background's text area as wide as the label: a 300 px
                // background with 200 px text gets 50 px on each side.
                val padding = ((textViewBg.measuredWidth - textStringOriginPair.first) / 2).toInt()
                textViewBg.setPadding(padding, textViewBg.paddingTop, padding, textViewBg.paddingBottom)

                // The reached label is added last, so it draws above its reaching twin.
                addView(textLabel.first)
                addView(textLabel.second)

                journeyTextViews.add(textLabel)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val h = b

        if (totalChildHeight > 0) {
            // Half of the height not used by paths becomes the top offset; only the change from
            // the last offset is added to the end points.
            val unusedTop = ((h - totalChildHeight) / 2)

            for (point in labelEndPoints) {
                point.y += (unusedTop - unusedContainerHeight).toFloat()
            }
            unusedContainerHeight = unusedTop
        }
        // Paths are stacked upward from the bottom of the centred area, with the first path
        // lowest.
        var padding = h - unusedContainerHeight

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child is PathView) {
                val childHeight = child.viewHeight.toInt()
                child.topInParent = (padding - childHeight).toInt()

                // Reads as (no lesson reached and first path) or (path at the reached index);
                // after a layout change the viewport scrolls to that path's top.
                if (positionReached == -1 && i == 0 || i == positionReached) {
                    if (changed && parentScrollView != null) {
                        parentScrollView!!.smoothScrollTo(0, child.topInParent)
                    }
                }

                child.layout(l, padding - childHeight, r, padding)
                padding -= childHeight
            }
        }

        val textWidthOrigins = bezier?.textWidthAndOrigins?.size ?: 0
        for (i in 0 until textWidthOrigins) {
            val chunkOrigin = bezier?.textWidthAndOrigins?.get(i)

            chunkOrigin?.let { locationTagPair ->
                val textView = journeyTextViews[i].first
                // Labels are placed 25 px above their end point's y.
                val top = labelEndPoints[i].y.toInt() - 25
                val left = locationTagPair.second.x.toInt()

                // Labels up to the reached index take the passed typeface and colour.
                if (i <= positionReached) {
                    textView.setTypeface(passedTypeFace)
                    textView.setTextColor(mPassedTextColor)
                }

                textView.visibility = View.VISIBLE
                textView.layout(
                    left,
                    top,
                    left + textView.measuredWidth,
                    top + textView.measuredHeight
                )

                val textBg = journeyTextViews[i].second
                val bgTop = top
                // The background label is centred horizontally on its end point, and only the
                // current one is made visible here.
                val bgLeft = (labelEndPoints[i].x - (textBg.measuredWidth / 2)).toInt()

                // At the current lesson the plain label is scaled to zero, so only the milestone
                // background label shows.
                if (i == positionReached) {
                    val baseTextView = journeyTextViews[i].first
                    baseTextView.scaleX = 0f
                    baseTextView.scaleY = 0f
                    textBg.visibility = View.VISIBLE
                }
                textBg.layout(bgLeft, bgTop, bgLeft + textBg.measuredWidth, bgTop + textBg.measuredHeight)
            }
        }
    }

    /**
     * Scroll the parent so that the given y position sits in the middle of the parent's height
     * */
    fun scroll(y: Int) {
        // Subtracts half the viewport so y lands at its centre: y 2000 in an 800 px viewport
        // scrolls to 1600.
        var finalYPos = y.toFloat()
        heightByParent?.let { finalYPos -= it / 2 }
        parentScrollView?.smoothScrollTo(0, finalYPos.toInt())
    }

    fun nextAnimation(callback: ((UiLesson) -> Unit)? = null) {
        this.endPointCallback = callback
        // Advances the reached index, which also updates currentLesson, then animates; once done,
        // it hands the new lesson to the callback and marks it completed.
        val runnable = {
            isAnimating = false
            positionReached += 1

            animateJourneyView {
                try {
                    // Errors here, such as an index past the end or null labels, are logged and
                    // not rethrown.
                    callback?.invoke(labels!![positionReached])
                    labels!![positionReached].isCompleted = true
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        // When a lesson is currently shown, its background label is hidden and the runnable is
        // passed to the plain label's show; otherwise the runnable runs at once.
        if (positionReached >= 0 && positionReached < (labels?.size ?: 0)) {
            isAnimating = true

            if (journeyTextViews.isNotEmpty()) {
                journeyTextViews[positionReached].second.hide()
                journeyTextViews[positionReached].first.show(runnable)
            }
        } else {
            runnable()
        }
    }

    private fun animateJourneyView(callback: (() -> Unit)? = null) {
        isAnimating = true

        // Out-of-range positions skip all animation but still invoke the callback.
        if (positionReached < 0 || positionReached > (labels?.size ?: 0)) {
            isAnimating = false
            callback?.invoke()
            return
        }

        // Snapping stays off for the whole animation so the scroll view does not fight the
        // animated scroll.
        scrollObserver.isScrolledByAnimation = true

        // The first lesson has no path leading to it, so only its label is animated.
        if (positionReached == 0) {
            animateTextEndPoints {
                isAnimating = false
                callback?.invoke()
            }
            return
        }

        // The path leading into the new label sits at index positionReached - 1, because paths are
        // the first children.
        var currentPath: PathView? = getChildAt(positionReached - 1) as? PathView
        currentPath?.startJourneyAnimation {
            currentPath = getChildAt(positionReached) as? PathView
            animateTextEndPoints {
                isAnimating = false
                callback?.invoke()
            }
        }


        // When no PathView is at that index, the flags are cleared and the callback runs directly.
        if (currentPath == null) {
            scrollObserver.isScrolledByAnimation = false
            isAnimating = false
            callback?.invoke()
        }

    }

    internal fun animateTextEndPoints(callback: (() -> Unit)? = null) {
        // Without labels this returns before invoking the callback.
        if (journeyTextViews.size == 0) return

        // The plain label is restyled as passed and hidden, and the background label is shown; its
        // completion lambda re-enables snapping and reports back.
        val textView = journeyTextViews[positionReached].first
        textView.setTypeface(passedTypeFace)
        textView.setTextColor(mPassedTextColor)
        textView.hide()

        journeyTextViews[positionReached].second.show(
            lambda = {
                scrollObserver.isScrolledByAnimation = false
                callback?.invoke()
            }
        )
    }

    /**
     * Builds two labels with the same text, width, two-line ellipsizing and centring; they differ
     * in typeface, colour, background and click handling.
     */
    private fun createTextView(lesson: UiLesson, width: Float): Pair<EndPointView, EndPointView> {
        val reachingTextView = EndPointView(context)
        reachingTextView.apply {
            typeface = notReachedTypeface
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@JourneyViewContainer.textSize)
            letterSpacing = this@JourneyViewContainer.letterSpacing
            setLineSpacing(lineSpacing, 1f)

            text = lesson.toString()
            setWidth(width.toInt())
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END

            textAlignment = TextView.TEXT_ALIGNMENT_CENTER

            gravity = Gravity.CENTER

            setTextColor(mReachingTextColor)

            visibility = View.INVISIBLE

            compoundDrawablePadding = 30

            // Taps are ignored while an animation runs.
            setClickListener {
                if (isAnimating) {
                    return@setClickListener
                }

                // Equality follows UiLesson's equals; a missing list or an index of -1 counts as
                // not current.
                val isCurrentLesson = try {
                    labels!![positionReached] == lesson
                } catch (e: Exception) {
                    false
                }

                // Completed or current lessons go to endPointCallback, and any other lesson's text
                // goes to incompleteLessonCallback.
                if (lesson.isCompleted || isCurrentLesson) {
                    endPointCallback?.invoke(lesson)
                } else {
                    incompleteLessonCallback?.invoke(lesson.toString())
                }
            }
        }
        val reachedTextView = EndPointView(context)
        reachedTextView.apply {
            typeface = passedTypeFace
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@JourneyViewContainer.textSize)
            letterSpacing = this@JourneyViewContainer.letterSpacing
            setLineSpacing(lineSpacing, 1f)

            text = lesson.toString()
            setWidth(width.toInt())
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END

            textAlignment = TextView.TEXT_ALIGNMENT_CENTER

            gravity = Gravity.CENTER

            setTextColor(mFillTextColor)

            visibility = View.INVISIBLE

            // Uses the shared Drawable instance from the constructor as this label's background.
            background = textMilestoneDrawable

            // Taps on the background label go to the plain label's handler, so both behave the
            // same.
            setOnClickListener {
                reachingTextView.callOnClick()
            }
        }


        return Pair(reachingTextView, reachedTextView)
    }

}
