/*
 * Draws an angle ruler, either a semicircular 0–180 protractor or a full 0–360 dial, and lets the
 * user set the angle by dragging. updatePaths derives every radius and the fixed outline paths
 * from the view size and the ruler type. updateIndicator rebuilds the shapes that follow the
 * value, and onDraw strokes both sets plus the ticks and labels it computes on every frame. Most
 * points come from polarToPoint and are negated when drawn, so 0° lies left of the centre, 90°
 * above and 180° right. Touches turn the finger position back into that angle and report it
 * through onScaleValueListener, as the value and ruler setters also do.
 */
package com.fenvaro.ruler.rounded

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import geometry.PolarPoint
import listener.OnScaleValueListener
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin

class RoundedRulerView : View {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Backing angle in degrees. onTouchEvent writes it directly and skips updatePaths, while the
     * value setter also rebuilds the fixed paths.
     */
    private var currentValue = 0f

    var value: Float
        get() = currentValue
        set(value) {
            // updatePaths runs before updateIndicator because the arrowheads and needle tail read
            // the radii it recomputes. The value is stored and reported exactly as given.
            currentValue = value; updatePaths(); updateIndicator(); invalidate(); onScaleValueListener?.onScaleValue(
            value
        )
        }

    /**
     * Each switch swaps currentValue with pendingValue, so each ruler type gets back the angle it
     * last had; -1 means nothing is stored yet. Example: SEMI at 60 switched to ALL keeps 60 and
     * stores 60. If ALL is then dragged to 200 and switched back, SEMI gets 60 and 200 is stored
     * for the next switch.
     */
    var ruler = CircleType.SEMI //半圆/圆盘
        set(value) {
            field = value
            val savedValue = currentValue
            val newVal = if (pendingValue == -1f) savedValue else pendingValue
            currentValue = newVal
            // updatePaths must come first because the style methods read radius and pointerRadius.
            // Re-applying the current style then resets indicatorRadius and needleEnd for the new
            // ruler type.
            updatePaths()
            when (style) {
                Style.NORMAL -> applyNormalStyle()
                Style.TRANSPARENT -> applyTransparentStyle()
            }
            updateIndicator(); invalidate()
            pendingValue = savedValue
            onScaleValueListener?.onScaleValue(newVal)
        }
    /**
     * Only applyNormalStyle and applyTransparentStyle change it, and each also sets the colours
     * and needle end that go with that style.
     */
    var style = Style.NORMAL // 正常风格/透明风格
        private set


    /**
     * When true, onTouchEvent consumes every event without changing the angle. Setting value in
     * code still works.
     */
    var locked: Boolean = false
    /**
     * Receives the angle in degrees from the value setter, the ruler setter and every DOWN or MOVE
     * touch.
     */
    var onScaleValueListener: OnScaleValueListener? = null

    /**
     * updatePaths reassigns these three for each ruler type. They are declared above the paints
     * because property initializers run in order, and textPaint and gradientPaint read them at
     * construction; declared later, they would still read 0.
     */
    private var textSize = spToPx(16f)
    private var tickLength = dpToPx(22f)
    private var knobRadius = dpToPx(12f)

    private val smallTextSize: Float = spToPx(12f)
    private val tickInset: Float = dpToPx(8f)
    private val indicatorWidth: Float = dpToPx(6f)

    /**
     * Outline paths built by updatePaths from the view size. sectorPath is the exception and is
     * rebuilt inside onDraw on every frame.
     */
    private val sectorPath: Path = Path()
    private val outerPath: Path = Path()
    private val innerArcPath: Path = Path()
    private val minorTickPath: Path = Path()
    private val scalePath: Path = Path()

    /**
     * indicatorPath, secondIndicatorPath and rightArrowPath follow the value and are rebuilt by
     * updateIndicator. indicatorArcPath is rebuilt by drawIndicator. leftArrowPath, a fixed marker
     * at 0°, is built only by the semicircle branch of updatePaths.
     */
    private val innerScalePath: Path = Path()
    private val tickArcPath: Path = Path()
    private val indicatorArcPath: Path = Path()
    private val indicatorPath: Path = Path()
    private val secondIndicatorPath: Path = Path()
    private val leftArrowPath: Path = Path()
    private val rightArrowPath: Path = Path()

    private val backgroundPaint: Paint = Paint().apply {
        isAntiAlias = true; color = Color.parseColor("#F8F2D9"); style = Paint.Style.FILL
    }

    init {
        Paint().apply {
            isAntiAlias = true; color = Color.parseColor("#F2F2F2"); style = Paint.Style.FILL
        }
    }

    private val tickPaint: Paint = Paint().apply {
        isAntiAlias = true; color = Color.BLACK; strokeWidth = dpToPx(1f); style = Paint.Style.STROKE
    }
    /**
     * updatePaths overwrites the text size of this paint and highlightTextPaint for each ruler
     * type. smallTextPaint keeps 12sp.
     */
    private val textPaint: Paint = Paint().apply {
        isAntiAlias = true; textSize = this@RoundedRulerView.textSize; color =
            Color.parseColor("#231815"); typeface = Typeface.DEFAULT_BOLD
    }
    private val highlightTextPaint: Paint = Paint().apply {
        isAntiAlias = true; textSize = this@RoundedRulerView.textSize; color =
            Color.parseColor("#E83818"); typeface = Typeface.DEFAULT_BOLD
    }
    private val smallTextPaint: Paint = Paint().apply {
        isAntiAlias = true; textSize = smallTextSize; color =
            Color.parseColor("#231815"); typeface = Typeface.DEFAULT_BOLD
    }
    /**
     * The gradient runs horizontally from -knobRadius to +knobRadius in canvas coordinates. Those
     * ends are fixed at construction (12dp), and later changes to knobRadius do not move them.
     * CLAMP repeats the end colours outside that span.
     */
    private val gradientPaint: Paint = Paint().apply {
        val colors = intArrayOf(Color.parseColor("#83F3FF"), Color.parseColor("#FF9552"))
        val positions = floatArrayOf(0f, 1f)
        val shader =
            LinearGradient(-knobRadius, 0f, knobRadius, 0f, colors, positions, Shader.TileMode.CLAMP)
        isAntiAlias = true; setShader(shader); strokeWidth = dpToPx(5f); style = Paint.Style.STROKE
    }

    private val centerPaint: Paint =
        Paint().apply { isAntiAlias = true; color = Color.BLACK; style = Paint.Style.FILL }
    private val sectorPaint: Paint = Paint().apply {
        isAntiAlias = true; color = Color.parseColor("#2053FFDE"); strokeWidth =
            dpToPx(1f); style = Paint.Style.FILL
    }
    private val indicatorPaint: Paint = Paint().apply {
        isAntiAlias = true; color = Color.parseColor("#04C000"); strokeWidth =
            dpToPx(1f); style = Paint.Style.STROKE
    }
    private val needlePaint: Paint = Paint().apply {
        isAntiAlias = true; color = Color.parseColor("#1ECAA9"); strokeWidth =
            dpToPx(1f); style = Paint.Style.STROKE
    }
    private val accentPaint: Paint =
        Paint().apply { isAntiAlias = true; color = Color.parseColor("#FF0C0C"); style = Paint.Style.FILL }

    /**
     * Derived by updatePaths from the padded content size, so these stay 0 until the view has a
     * size.
     */
    private var centerY = 0f
    private var radius = 0f

    /**
     * indicatorRadius sizes the value arc and chevrons, labelRadius places the second, inner
     * scale, and pointerRadius places the arrow markers outside the scale.
     */
    private var indicatorRadius = 0f
    private var labelRadius = 0f
    private var pointerRadius = 0f
    /**
     * tailPoint is stored already negated, ready to draw. needleEnd is stored as polarToPoint
     * returns it and is negated at draw time.
     */
    private val tailPoint: PolarPoint = PolarPoint()
    private val needleEnd: PolarPoint = PolarPoint()

    private var pendingValue: Float = -1f
    /**
     * Horizontal distance between the 90° and 185° points of the outer rim, about 0.996 × radius.
     * onDraw and onTouchEvent both divide it by 5.2 to get the semicircle centre's x, so the two
     * must change together.
     */
    private var centerOffset = 0f
    /**
     * In NORMAL style the needle lines are drawn only while this is true.
     */
    private var touching = false // 手开始触摸
    private val bounds = RectF()

    /**
     * Sets the normal colours, resets indicatorRadius for the current ruler type and puts
     * needleEnd at 0° on the scale radius. It then rebuilds the value shapes. It reads radius, so
     * updatePaths must already have run. Example: content height 600 in semicircle mode gives
     * indicatorRadius 100.
     */
    fun applyNormalStyle() {
        style = Style.NORMAL
        backgroundPaint.color = Color.parseColor("#F8F2D9")
        needlePaint.color = Color.parseColor("#1ECAA9")
        when (ruler) {
            CircleType.SEMI -> indicatorRadius =
                (height - paddingTop - paddingBottom).toFloat() * 1f / 6f

            CircleType.ALL -> {
                indicatorRadius = dpToPx(93f)
                centerPaint.color = Color.BLACK
            }
        }
        val cp = polarToPoint(0.0, radius)
        needleEnd.x = cp.x
        needleEnd.y = cp.y
        updateIndicator(); invalidate()
    }

    /**
     * Works like applyNormalStyle, but needleEnd goes out to pointerRadius at 0°, so the reference
     * needle reaches the fixed arrow marker. In full-circle mode indicatorRadius sits 8dp outward
     * from the inner edge of the scale band.
     */
    fun applyTransparentStyle() {
        style = Style.TRANSPARENT
        backgroundPaint.color = Color.parseColor("#20F8F2D9")
        needlePaint.color = Color.parseColor("#FF0C0C")
        when (ruler) {
            CircleType.SEMI -> indicatorRadius = (height - paddingTop - paddingBottom).toFloat() * 1f / 6f
            CircleType.ALL -> {
                indicatorRadius =
                    radius - dpToPx(63f) + dpToPx(8f) //dpToPx(8f) 扇形起点到圆心距离值 = 圆心到刻度指针起点距离, (radius - dpToPx(63f)) 为刻度指针起点到圆心距离值
                centerPaint.color = Color.parseColor("#FF0C0C")
            }
        }
        val cp = polarToPoint(0.0, pointerRadius)
        needleEnd.x = cp.x
        needleEnd.y = cp.y
        updateIndicator(); invalidate()
    }

    /**
     * Strokes an arc of indicatorRadius that starts at 180° in canvas terms (the left point) and
     * sweeps value degrees clockwise, which matches polarToPoint's negated angles. It then strokes
     * the two chevrons from updateIndicator. Because arcTo starts a new contour, no line joins the
     * centre to the arc.
     */
    private fun drawIndicator(canvas: Canvas?) {
        indicatorArcPath.reset()
        indicatorArcPath.moveTo(0f, 0f)
        indicatorArcPath.arcTo(-indicatorRadius, -indicatorRadius, indicatorRadius, indicatorRadius, 180f, value, true)
        canvas?.drawPath(indicatorArcPath, indicatorPaint)
        canvas?.drawPath(indicatorPath, indicatorPaint)
        canvas?.drawPath(secondIndicatorPath, indicatorPaint)
    }

    /**
     * Draws the angle tangentially just inside its long tick, highlighted at 90°. It also draws a
     * smaller second label, |degrees − 180|, further in at labelRadius, which gives the reading
     * measured from the 180° end. Example: 40 gets an inner 140, and 90 gets 90.
     */
    private fun drawLabel(canvas: Canvas?, text: String, degrees: Int) {
        val textPath = textPathAt(text, textPaint, degrees.toDouble(), radius - tickLength - textSize * 5f / 4f)
        canvas?.drawTextOnPath(text, textPath, 0f, 0f, if (degrees == 90) highlightTextPaint else textPaint)
        val smallText: String = abs(degrees - 180).toString()
        val smallPath: Path = textPathAt(smallText, smallTextPaint, degrees.toDouble(), labelRadius - tickLength * 1.3f - smallTextSize * 5f / 4f)
        canvas?.drawTextOnPath(smallText, smallPath, 0f, 0f, smallTextPaint)
    }

    /**
     * Draws a long radial line out to radius / 1.8, the inner scale arc. In NORMAL style the line
     * starts 12sp from the centre; in TRANSPARENT style it starts at the centre.
     */
    private fun drawTickMark(canvas: Canvas?, degrees: Int) {
        val outerPoint = polarToPoint(degrees.toDouble(), radius / 1.8f)
        when (style) {
            Style.NORMAL -> {
                val innerPoint = polarToPoint(degrees.toDouble(), spToPx(12f))
                canvas?.drawLine(-innerPoint.x, -innerPoint.y, -outerPoint.x, -outerPoint.y, tickPaint)
            }

            Style.TRANSPARENT -> {
                canvas?.drawLine(0f, 0f, -outerPoint.x, -outerPoint.y, tickPaint)
            }
        }
    }

    /**
     * Rebuilds two open chevrons on the indicator arc: one with its tip at 0° and arms at start,
     * one with its tip at value and arms at end. It also rebuilds the needle tail and the filled
     * triangle outside the scale. start is min(value, 3), and end is value − start, floored at 0.
     * Example: for value 60 the arms sit at 3° and 57°, for value 2 at 2° and 0°, and value 0
     * draws neither chevron.
     */
    private fun updateIndicator() {
        var start = value.toDouble()
        // the first indicator arrow is placed at most 3° from the start
        if (!(3.0 > start)) start = 3.0
        indicatorPath.reset()
        run {
            val offset = indicatorWidth
            if (start != 0.0) {
                var cp = polarToPoint(start, indicatorRadius - offset)
                indicatorPath.moveTo(-cp.x, -cp.y)
                cp = polarToPoint(0.0, indicatorRadius)
                indicatorPath.lineTo(-cp.x, -cp.y)
                cp = polarToPoint(start, indicatorRadius + offset)
                indicatorPath.lineTo(-cp.x, -cp.y)
            }
            var end = value - start
            if (end < 0) end = 0.0
            secondIndicatorPath.reset()
            if (this.value != 0f) {
                var cp: PolarPoint = polarToPoint(end, indicatorRadius - offset)
                secondIndicatorPath.moveTo(-cp.x, -cp.y)
                cp = polarToPoint(this.value.toDouble(), indicatorRadius)
                secondIndicatorPath.lineTo(-cp.x, -cp.y)
                cp = polarToPoint(end, indicatorRadius + offset)
                secondIndicatorPath.lineTo(-cp.x, -cp.y)
            }
        }
        // The tail uses the same radius that the style methods give needleEnd, so both needle
        // lines have the same length.
        val cp = polarToPoint(value.toDouble(), when (style) {
            Style.NORMAL -> radius
            Style.TRANSPARENT -> pointerRadius
        })
        tailPoint.x = -cp.x
        tailPoint.y = -cp.y
        // A triangle whose base spans value ± 0.8° on pointerRadius and whose apex points 8dp
        // outward. It mirrors leftArrowPath at 0°.
        rightArrowPath.reset()
        val toPolar1 = polarToPoint(value - 0.8, pointerRadius)
        rightArrowPath.moveTo(-toPolar1.x, -toPolar1.y)
        val toPolar2 = polarToPoint(value + 0.8, pointerRadius)
        rightArrowPath.lineTo(-toPolar2.x, -toPolar2.y)
        val toPolar3 = polarToPoint(value.toDouble(), pointerRadius + dpToPx(8f))
        rightArrowPath.lineTo(-toPolar3.x, -toPolar3.y)
        rightArrowPath.close()
    }


    /**
     * 绘制扇形区域
     *
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Ticks and labels are computed on every frame from polarToPoint instead of being cached;
        // only the outlines depend on updatePaths.
        val DEGREES = 180
        when (ruler) {
            CircleType.SEMI -> {
                canvas?.save()
                // Moves the origin to the semicircle centre and rotates 90° clockwise, so 0°
                // appears at the top, 90° at the right and 180° at the bottom. Example: content
                // height 1000 gives radius 440, centerOffset about 438.3 and a centre x of about
                // 84.3.
                canvas?.translate(centerOffset / 5.2f, centerY)
                canvas?.rotate(90f)
                canvas?.drawPath(outerPath, backgroundPaint)
                canvas?.drawPath(minorTickPath, backgroundPaint)
                canvas?.drawPath(scalePath, tickPaint)
                canvas?.drawPath(innerScalePath, tickPaint)
                canvas?.drawPath(tickArcPath, tickPaint)
                var degrees = 0
                while (true) {
                    if (!(degrees < DEGREES + 1)) break
                    val outerPoint = polarToPoint(degrees.toDouble(), radius)
                    val innerPoint: PolarPoint = polarToPoint(degrees.toDouble(), labelRadius)
                    var outerLength: Float = radius - tickLength / 2
                    var innerLength: Float = labelRadius - tickLength / 2
                    // Every degree gets half-length ticks on both the rim and the label scale.
                    // This test passes only for multiples of 10, which get full-length ticks and
                    // labels. The five marked angles also get a long line to the inner arc; the
                    // others get a short tick, tickInset long, ending at radius / 4.
                    if (degrees % 5 == 0 && degrees and 1 == 0) {
                        outerLength = radius - tickLength
                        innerLength = labelRadius - tickLength
                        val text = degrees.toString()
                        if (degrees == 0 || degrees == 40 || degrees == 90 || degrees == 140 || degrees == DEGREES) {
                            drawLabel(canvas, text, degrees)
                            drawTickMark(canvas, degrees)
                        } else {
                            drawLabel(canvas, text, degrees)
                            val outer: PolarPoint = polarToPoint(degrees.toDouble(), radius / 4f)
                            val inner: PolarPoint = polarToPoint(degrees.toDouble(), radius / 4f - tickInset)
                            canvas?.drawLine(-inner.x, -inner.y, -outer.x, -outer.y, tickPaint)
                        }
                    }
                    val outer: PolarPoint = polarToPoint(degrees.toDouble(), outerLength)
                    canvas?.drawLine(-outerPoint.x, -outerPoint.y, -outer.x, -outer.y, tickPaint)
                    val inner: PolarPoint = polarToPoint(degrees.toDouble(), innerLength)
                    canvas?.drawLine(-innerPoint.x, -innerPoint.y, -inner.x, -inner.y, tickPaint)
                    degrees++
                }

                // NORMAL draws the knob, sector and indicator, and returns before the needles
                // unless a finger is down. TRANSPARENT always draws both arrow markers and both
                // needles.
                when (style) {
                    Style.NORMAL -> {
                        canvas?.drawCircle(0f, 0f, knobRadius, gradientPaint)
                        sectorPath.reset()
                        sectorPath.moveTo(0f, 0f)
                        sectorPath.arcTo(-radius, -radius, radius, radius, 180f, this.value, true)
                        sectorPath.lineTo(0f, 0f)
                        sectorPath.close()
                        canvas?.drawPath(sectorPath, sectorPaint)
                        drawIndicator(canvas)
                        if (!touching) return
                        canvas?.drawLine(0f, 0f, -needleEnd.x, -needleEnd.y, needlePaint)
                        canvas?.drawLine(0f, 0f, tailPoint.x, tailPoint.y, needlePaint)
                    }
                    Style.TRANSPARENT -> {
                        canvas?.drawCircle(0f, 0f, dpToPx(3f), accentPaint)
                        sectorPath.reset()
                        sectorPath.moveTo(0f, 0f)
                        sectorPath.arcTo(-radius, -radius, radius, radius, 180f, this.value, true)
                        sectorPath.lineTo(0f, 0f)
                        sectorPath.close()
                        canvas?.drawPath(sectorPath, sectorPaint)
                        drawIndicator(canvas)
                        canvas?.drawPath(leftArrowPath, accentPaint)
                        canvas?.drawLine(0f, 0f, -needleEnd.x, -needleEnd.y, needlePaint)
                        canvas?.drawPath(rightArrowPath, accentPaint)
                        canvas?.drawLine(0f, 0f, tailPoint.x, tailPoint.y, needlePaint)
                    }
                }
                return
            }

            CircleType.ALL -> {
                // The full dial is drawn unrotated about the horizontal middle of the view: 0° is
                // left, 90° up, 180° right and 270° down.
                canvas?.translate((getWidth() / 2).toFloat(), this.centerY)
                canvas?.drawPath(outerPath, backgroundPaint)
                canvas?.drawPath(innerArcPath, backgroundPaint)
                canvas?.drawPath(scalePath, tickPaint)
                canvas?.drawPath(innerScalePath, tickPaint)
                var degrees = 0
                while (true) {
                    if (!(degrees < DEGREES * 2 + 1)) break
                    val outerPoint = polarToPoint(degrees.toDouble(), radius)
                    var outerLength: Float = radius - tickLength / 2
                    // Multiples of 10 get full ticks and labels, highlighted at the four quarter
                    // angles. Other multiples of 5 get three-quarter ticks, and every remaining
                    // degree gets a half tick.
                    if (degrees % 5 == 0) {
                        if (degrees and 1 == 0) {
                            outerLength = radius - tickLength
                            // 360° coincides with 0°, so neither label nor tick is drawn again
                            if (degrees == DEGREES * 2) {
                                degrees++
                                continue
                            }
                            val text = degrees.toString()
                            when (degrees) {
                                0, 90, DEGREES, DEGREES * 3 / 2 -> {
                                    val textPath = textPathAt(text, highlightTextPaint, degrees.toDouble(), radius - tickLength - textSize * 5f / 4f)
                                    canvas?.drawTextOnPath(text, textPath, 0f, 0f, highlightTextPaint)
                                }
                                else -> {
                                    val textPath = textPathAt(text, textPaint, degrees.toDouble(), radius - tickLength - textSize * 5f / 4f)
                                    canvas?.drawTextOnPath(text, textPath, 0f, 0f, textPaint)
                                }
                            }
                        } else {
                            outerLength = radius - tickLength * 3f / 4f
                        }
                    }
                    val polarPoint: PolarPoint = polarToPoint(degrees.toDouble(), outerLength)
                    canvas?.drawLine(-outerPoint.x, -outerPoint.y, -polarPoint.x, -polarPoint.y, tickPaint)
                    degrees++
                }

                canvas?.drawCircle(0f, 0f, knobRadius, gradientPaint)
                canvas?.drawCircle(0f, 0f, dpToPx(3f), centerPaint)
                drawIndicator(canvas)

                when (style) {
                    Style.NORMAL -> {
                        sectorPath.reset()
                        sectorPath.moveTo(0f, 0f)
                        // -180° is the same start point as 180°, so the sector sweeps clockwise
                        // from the left point, as the indicator arc does.
                        sectorPath.arcTo(-radius, -radius, radius, radius, -180f, this.value, true)
                        sectorPath.lineTo(0f, 0f)
                        sectorPath.close()
                        canvas?.drawPath(sectorPath, sectorPaint)

                        if (!touching) return
                        canvas?.drawLine(0f, 0f, -this.needleEnd.x, -this.needleEnd.y, this.needlePaint)
                        canvas?.drawLine(0f, 0f, tailPoint.x, tailPoint.y, needlePaint)
                    }
                    Style.TRANSPARENT -> {
                        // The 0° marker and its needle go beneath the sector; the value arrow and
                        // its needle go above it.
                        canvas?.drawPath(leftArrowPath, accentPaint)
                        canvas?.drawLine(0f, 0f, -this.needleEnd.x, -this.needleEnd.y, this.needlePaint)
                        sectorPath.reset()
                        sectorPath.moveTo(0f, 0f)
                        sectorPath.arcTo(-radius, -radius, radius, radius, -180f, this.value, true)
                        sectorPath.lineTo(0f, 0f)
                        sectorPath.close()
                        canvas?.drawPath(sectorPath, sectorPaint)
                        canvas?.drawPath(rightArrowPath, accentPaint)
                        canvas?.drawLine(0f, 0f, tailPoint.x, tailPoint.y, needlePaint)
                    }                }
                return
            }
        }
    }

    /**
     * Recomputes text size, tick sizes, radii and outlines for the current ruler type from the
     * padded content size. The semicircle branch also empties the chevron paths, so
     * updateIndicator has to follow before they show again.
     */
    private fun updatePaths() {
        when (ruler) {
            CircleType.SEMI -> {
                textSize = spToPx(16f); tickLength = dpToPx(22f); textPaint.textSize =
                    textSize; highlightTextPaint.textSize = textSize; knobRadius =
                    dpToPx(12f)  // 内圆半径
                val DEGREES = 180
                // Example: content height 1000 gives centerY 500, radius 440, indicatorRadius
                // about 166.7, and labelRadius 330 plus 8dp.
                centerY = ((height - paddingTop - paddingBottom) / 2).toFloat()
                radius = ((height - paddingTop - paddingBottom).toFloat() * 2.2f / 5.0f)  //刻盘半径(外圈半圆)
                indicatorRadius =
                    (height - paddingTop - paddingBottom).toFloat() * 1f / 6f  //扇形半径(内圈半圆)
                labelRadius = radius * 3 / 4f + dpToPx(8f) //数字刻度距圆心的距离
                pointerRadius = radius + dpToPx(20f) //外箭头刻度线
                val i = when (style) {
                    Style.NORMAL -> radius
                    Style.TRANSPARENT -> pointerRadius
                }
                var cp: PolarPoint = polarToPoint(0.0, i)
                needleEnd.x = cp.x
                needleEnd.y = cp.y
                val centerPoint: PolarPoint = polarToPoint(90.0, radius)
                val p2: PolarPoint = polarToPoint(DEGREES + 5.0, radius)
                centerOffset = centerPoint.x - p2.x //左右偏移量

                // Fixed triangle at 0°: its base runs from 0.8° to 359.2° on pointerRadius, and
                // its apex points 8dp further out.
                leftArrowPath.reset()
                var point: PolarPoint = polarToPoint(0.8, pointerRadius)
                leftArrowPath.moveTo(-point.x, -point.y)
                point = polarToPoint(360 - 0.8, pointerRadius)
                leftArrowPath.lineTo(-point.x, -point.y)
                point = polarToPoint(0.0, pointerRadius + dpToPx(8f))
                leftArrowPath.lineTo(-point.x, -point.y)
                leftArrowPath.close()

                cp = polarToPoint(value.toDouble(), when (style) {
                    Style.NORMAL -> radius
                    Style.TRANSPARENT -> pointerRadius
                })
                tailPoint.x = -cp.x
                tailPoint.y = -cp.y

                outerPath.reset()
                innerArcPath.reset()
                minorTickPath.reset()
                scalePath.reset()
                innerScalePath.reset()
                tickArcPath.reset()
                indicatorPath.reset()
                secondIndicatorPath.reset()
                // The rim starts at 355°, which is −5°, and later runs through 0–180 on to 185°,
                // so it extends 5° past each end of the scale. scalePath is closed with a chord.
                var degrees = 350 + 5
                while (degrees < 360 + 1) {
                    val point: PolarPoint = polarToPoint(degrees.toDouble(), radius)
                    if (degrees == 350 + 5) {
                        outerPath.moveTo(-point.x, -point.y)
                        scalePath.moveTo(-point.x, -point.y)
                    }
                    outerPath.lineTo(-point.x, -point.y)
                    scalePath.lineTo(-point.x, -point.y)
                    degrees++
                }

                // In one pass this builds the rim on radius, the inner scale arc on radius / 1.8,
                // and two identical arcs on radius / 4 for the minor background and the tick arc.
                degrees = 0
                while (degrees < DEGREES + 1) {
                    val p: PolarPoint = polarToPoint(degrees.toDouble(), radius)
                    val innerPoint: PolarPoint = polarToPoint(degrees.toDouble(), radius / 1.8f)
                    val smallArcPoint: PolarPoint = polarToPoint(degrees.toDouble(), radius / 4f)
                    if (degrees == 0) {
                        innerScalePath.moveTo(-innerPoint.x, -innerPoint.y)
                        minorTickPath.moveTo(-smallArcPoint.x, -smallArcPoint.y)
                        tickArcPath.moveTo(-smallArcPoint.x, -smallArcPoint.y)
                    }
                    outerPath.lineTo(-p.x, -p.y)
                    scalePath.lineTo(-p.x, -p.y)
                    innerScalePath.lineTo(-innerPoint.x, -innerPoint.y)
                    minorTickPath.lineTo(-smallArcPoint.x, -smallArcPoint.y)
                    tickArcPath.lineTo(-smallArcPoint.x, -smallArcPoint.y)
                    degrees++
                }

                degrees = 180
                while (degrees < 180 + 5 + 1) {
                    val p: PolarPoint = polarToPoint(degrees.toDouble(), radius)
                    outerPath.lineTo(-p.x, -p.y)
                    scalePath.lineTo(-p.x, -p.y)
                    degrees++
                }
                scalePath.close()

                // outerPath then comes back along the inner arc from 180° to 0°, crosses the
                // diameter to 180° on that arc, and goes out to the rim at 185° and back to 355°.
                // The result is the filled background shape.
                degrees = DEGREES
                while (-1 < degrees) {
                    val innerPoint: PolarPoint = polarToPoint(degrees.toDouble(), radius / 1.8f)
                    outerPath.lineTo(-innerPoint.x, -innerPoint.y)
                    if (degrees == 0) {
                        val innerEnd: PolarPoint = polarToPoint(180.0, radius / 1.8f)
                        outerPath.lineTo(-innerEnd.x, -innerEnd.y)
                    }
                    degrees--
                }

                var p: PolarPoint = polarToPoint(185.0, radius)
                outerPath.lineTo(-p.x, -p.y)

                p = polarToPoint(350 + 5.0, radius)
                outerPath.lineTo(-p.x, -p.y)
            }
            CircleType.ALL -> {
                // The full dial uses smaller text and knob sizes and a fixed 93dp indicator
                // radius. tickLength keeps its last value.
                textSize = spToPx(9f); knobRadius = dpToPx(10f); indicatorRadius = dpToPx(93f);  /* 半圆内的扇形半径 */ textPaint.textSize =
                    textSize; highlightTextPaint.textSize = textSize

                val centerOutset = dpToPx(5f)
                centerY = ((height - paddingTop - paddingBottom) / 2).toFloat()
                // radius is half the content width minus 5dp, and pointerRadius is the full half
                // width, so the arrow markers reach the edge. Example: content width 800 at
                // density 2 gives radius 390 and pointerRadius 400.
                radius = ((width - paddingStart - paddingEnd).toFloat() / 2.0f - centerOutset)
                pointerRadius = (width - paddingStart - paddingEnd).toFloat() / 2.0f
                val pointer: PolarPoint = polarToPoint(value.toDouble(), pointerRadius)
                tailPoint.x = -pointer.x
                tailPoint.y = -pointer.y

                outerPath.reset()
                innerArcPath.reset()
                scalePath.reset()
                innerScalePath.reset()
                val DEGREES = 180
                var degrees = 0
                // outerPath traces the inner band circle at radius − 63dp from 0° to 360°, steps
                // out to the rim, and returns from 360° to 0°. The two circles run in opposite
                // directions, so Path's default non-zero winding fill leaves the inside of the
                // band empty and paints only the ring. Points are not negated here; for full
                // circles that only mirrors where the trace starts.
                while (degrees < DEGREES * 2 + 1) {
                    val bandPoint: PolarPoint = polarToPoint(degrees.toDouble(), radius - dpToPx(63f))
                    val hubPoint: PolarPoint = polarToPoint(degrees.toDouble(), dpToPx(25f))
                    if (degrees == 0) {
                        outerPath.moveTo(bandPoint.x, bandPoint.y)
                        scalePath.moveTo(bandPoint.x, bandPoint.y)
                        innerArcPath.moveTo(hubPoint.x, hubPoint.y)
                        innerScalePath.moveTo(hubPoint.x, hubPoint.y)
                    }
                    outerPath.lineTo(bandPoint.x, bandPoint.y)
                    scalePath.lineTo(bandPoint.x, bandPoint.y)
                    innerArcPath.lineTo(hubPoint.x, hubPoint.y)
                    innerScalePath.lineTo(hubPoint.x, hubPoint.y)
                    if (degrees == DEGREES * 2) {
                        val outerPoint: PolarPoint = polarToPoint(degrees.toDouble(), radius)
                        outerPath.lineTo(outerPoint.x, outerPoint.y)
                    }
                    degrees++
                }

                degrees = DEGREES * 2
                while (-1 < degrees) {
                    val outerPoint: PolarPoint = polarToPoint(degrees.toDouble(), radius)
                    // The moveTo starts a new contour, so the stroked scale draws the two circles
                    // with no line joining them.
                    if (degrees == DEGREES * 2) scalePath.moveTo(outerPoint.x, outerPoint.y)
                    outerPath.lineTo(outerPoint.x, outerPoint.y)
                    scalePath.lineTo(outerPoint.x, outerPoint.y)
                    degrees--
                }
                bounds.top = ((height - paddingTop - paddingBottom) / 2 - (width - paddingStart - paddingEnd) / 2) + centerOutset
                bounds.left = centerOutset
                val halfHeight = (height - paddingTop - paddingBottom) / 2
                bounds.bottom = ((width - paddingStart - paddingEnd) / 2 + halfHeight) - centerOutset
                bounds.right = (width - paddingStart - paddingEnd) - centerOutset
            }
        }
    }

    /**
     * Every radius and outline scales with the view, so all are rebuilt on each size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePaths()
        invalidate()
    }

    /**
     * Returns true for every event, even when locked, so the view keeps receiving the rest of the
     * gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (locked) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                touching = true
                val centerX: Float = when (ruler) {
                    CircleType.SEMI -> centerOffset / 5.2f
                    CircleType.ALL -> (width / 2).toFloat()
                }
                // This is the same centre onDraw translates to, in view coordinates.
                val centerY = ((height - paddingTop - paddingBottom) / 2).toFloat()
                var x = event.x
                val y = event.y

                if (ruler == CircleType.SEMI) {
                    // Touches left of the centre are moved onto the vertical line through it, so x
                    // is never negative afterwards. When x is 0, dy / 0 is ±infinity and atan
                    // gives 0° above the centre or 180° below it.
                    if (event.x < centerX) x = centerX
                }
                x -= centerX
                val dy = y - centerY
                val hypot = Math.sqrt((x * x + dy * dy).toDouble()).toFloat()
                var angle = when (ruler) {
                    CircleType.SEMI -> {
                        // atan(dy / x) in degrees runs from −90 to 90, so subtracting 90 and
                        // adding 180 maps up to 0°, right to 90° and down to 180°, matching the
                        // rotated canvas. Example: x 100, dy −100 gives −45 + 90 = 45°.
                        var result: Float = ((atan((dy / x).toDouble()).toFloat() / PI) * 180f).toFloat() - 90f
                        if (x >= 0) {
                            result += 180f
                        }
                        result
                    }

                    CircleType.ALL -> {
                        (((atan((dy / x).toDouble()).toFloat() / PI) * 180f)).toFloat() + (if (x >= 0) {
                            180f
                        } else if (x <= 0 && dy > 0) {
                            360f
                        } else {
                            0f
                        })
                    }
                }
                // Only the value shapes depend on the angle, so updatePaths is not run here. The
                // sector is rebuilt in onDraw anyway.
                currentValue = angle
                updateIndicator()
                invalidate()
                onScaleValueListener?.onScaleValue(angle)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lifting the finger hides NORMAL style's needles on the next draw; the angle is
                // kept.
                touching = false
                invalidate()
            }
            else -> {}
        }
        return true
    }

    enum class Style {
        NORMAL, TRANSPARENT
    }

    /**
     * SEMI is the 0–180 protractor; ALL is the 0–360 dial.
     */
    enum class CircleType {
        SEMI, ALL
    }

    /**
     * Only View's own state passes through here; value, ruler and style are not written into it.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
    }

    companion object {

        /**
         * Standard polar-to-Cartesian conversion. Callers negate both coordinates when drawing,
         * which on the y-down canvas puts 0° left, 90° up and 180° right. Example: 90° at radius
         * 100 gives about (0, 100), drawn at (0, −100).
         */
        private fun polarToPoint(degrees: Double, radius: Float): PolarPoint {
            val x = (cos(degrees / 180 * PI) * radius).toFloat()
            val y = (sin(degrees / 180 * PI) * radius).toFloat()
            return PolarPoint(x, y)
        }

        /**
         * 生成角度对应起点坐标与终点坐标的路径
         *
         * @param text      文字
         * @param paint     文字画笔
         * @param degrees   度数
         * @param radius    距离圆心的半径
         */
        private fun textPathAt(text: String, paint: Paint, degrees: Double, radius: Float): Path {
            // Builds a straight segment, as long as the text is wide and centred on the point at
            // degrees and radius, for drawTextOnPath to follow. p1 and p0 are its horizontal and
            // vertical extents. Each quadrant branch orders the ends so the segment runs clockwise
            // around the centre as drawn, so labels below the centre read right to left. Example:
            // at 0° the segment runs upward, and at 90° it runs left to right. Values of 360 or
            // more match no branch and give a zero-length segment at the origin.
            val angle = abs(90 - degrees)
            val textWidth = paint.measureText(text)
            val p0 = abs((textWidth * sin(angle / 180 * PI)).toFloat())
            val p1 = abs((textWidth * cos(angle / 180 * PI)).toFloat())
            val p: PolarPoint = polarToPoint(degrees, radius)
            val rx: Float = p.x
            val ry: Float = p.y
            var stopX = 0f
            var stopY = 0f
            var moveX = 0f
            var moveY = 0f
            when {
                degrees < 90 -> {
                    stopX = -rx + p1 / 2f
                    stopY = -ry - p0 / 2f
                    moveX =  -rx - p1 / 2f
                    moveY =  -ry + p0 / 2f
                }
                degrees <= 180 -> {
                    stopX = -rx + p1 / 2f
                    stopY = -ry + p0 / 2f
                    moveX =  -rx - p1 / 2f
                    moveY =  -ry - p0 / 2f
                }
                degrees <= 270 -> {
                    stopX = -rx - p1 / 2f
                    stopY = -ry + p0 / 2f
                    moveX = -rx + p1 / 2f
                    moveY = -ry - p0 / 2f
                }
                degrees < 360 -> {
                    stopX = -rx - p1 / 2f
                    stopY = -ry - p0 / 2f
                    moveX = -rx + p1 / 2f
                    moveY = -ry + p0 / 2f
                }
            }
            val textPath = Path()
            textPath.moveTo(moveX, moveY)
            textPath.lineTo(stopX, stopY)
            return textPath
        }

        /**
         * Both conversions use the display metrics of Resources.getSystem(), not those of the
         * view's context.
         */
        private fun dpToPx(dp: Float): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
        }

        private fun spToPx(sp: Float): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)
        }
    }
}
