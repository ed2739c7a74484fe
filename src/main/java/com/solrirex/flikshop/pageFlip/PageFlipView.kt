/*
 * The finger methods form one gesture. onFingerDown picks a direction and resets edge,
 * onFingerMove maps horizontal travel onto edge, and onFingerUp animates edge to one end, after
 * which settle moves index and clears direction. onDraw reads only pages, index, direction and
 * edge, so every change ends in invalidate(). A running animator blocks new gestures, and onPause
 * ends it so that settle still runs.
 */
package com.solrirex.flikshop.pageFlip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * Fallback used when no duration is saved, and it is the time of a full turn from flat to turned
 * over (a travel of 2·width).
 */
private const val DEFAULT_DURATION = 1000

/**
 * Shows a list of bitmaps as the pages of a book, one page at a time, each scaled to fit. A finger
 * put down on the right half and moved left turns to the next page; one put down on the left half
 * and moved right turns back. The page is turned along a vertical fold that follows the finger;
 * let go past the middle, the turn completes, otherwise it falls back. The pages come from
 * LoadBitmapTask when the view is resumed; the turn animation lasts the milliseconds stored under
 * Constants.PREF_DURATION in the default shared preferences.
 */
class PageFlipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var pages: List<Bitmap> = emptyList()
    /**
     * The page lying flat. While turning back it is the page beneath the one returning, so it must
     * be above 0 then.
     */
    private var index = 0

    /**
     * +1 while turning to the next page, -1 while turning back, 0 when no page is being turned.
     */
    private var direction = 0

    /**
     * Where the free edge of the turning page is, from -width (turned over) to width (lying flat).
     */
    private var edge = 0f
    /**
     * The x where the gesture began; each move is measured from it.
     */
    private var downX = 0f
    private var animator: ValueAnimator? = null

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(236, 236, 236) }
    private val foldPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dst = RectF()

    /**
     * Read again on every release, so a changed preference applies to the next turn without
     * recreating the view.
     */
    private val duration: Long
        get() = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getInt(Constants.PREF_DURATION, DEFAULT_DURATION).toLong()

    fun onFingerDown(x: Float, y: Float) {
        if (animator?.isRunning == true || pages.isEmpty()) return
        downX = x
        direction = when {
            // Each direction needs a page to go to. A touch on the right of the last page or the
            // left of the first gives 0, and the rest of the gesture is then ignored.
            x > width / 2f && index < pages.size - 1 -> 1
            x <= width / 2f && index > 0 -> -1
            else -> 0
        }
        // Going back starts with the previous page fully turned over (edge -width); going forward
        // starts flat (edge width).
        edge = if (direction == -1) -width.toFloat() else width.toFloat()
        invalidate()
    }

    fun onFingerMove(x: Float, y: Float) {
        if (direction == 0 || animator?.isRunning == true) return
        val start = if (direction == 1) width.toFloat() else -width.toFloat()
        // Edge moves twice as far as the finger, so the fold, (edge + width)/2, moves exactly with
        // it. Example: width 1000, forward, downX 900, x 600 gives edge 400 and fold 700, which is
        // 300 left of the side, just as the finger moved 300.
        edge = (start + 2 * (x - downX)).coerceIn(-width.toFloat(), width.toFloat())
        invalidate()
    }

    fun onFingerUp(x: Float, y: Float) {
        if (direction == 0 || animator?.isRunning == true) return
        // Applies the lift position first, so the decision uses where the finger actually left the
        // screen.
        onFingerMove(x, y)
        // edge below 0 is the same as the fold having passed the middle, since fold < width/2
        // exactly when edge < 0.
        val turnOver = edge < 0
        val target = if (turnOver) -width.toFloat() else width.toFloat()
        // Example: width 1000, duration 1000 ms, released at edge -200: target is -1000, 800 of
        // the 2000 travel remain, so the animation runs 400 ms.
        animator = ValueAnimator.ofFloat(edge, target).apply {
            // The rest of the turn takes its share of the full duration.
            setDuration((this@PageFlipView.duration * Math.abs(target - edge) / (2f * width)).toLong())
            addUpdateListener {
                edge = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Also reached when onPause calls end(), so index and direction are brought to
                    // rest even if the view pauses mid-turn.
                    settle(turnOver)
                }
            })
            start()
        }
    }

    /**
     * Stops a running turn where it would have ended.
     */
    fun onPause() {
        animator?.end()
        animator = null
    }

    /**
     * Takes the pages of a started LoadBitmapTask and shows the first of them.
     */
    fun onResume() {
        // The chain yields null while the task is stopped or not yet created, and then the current
        // pages and index stay as they were.
        LoadBitmapTask.current()?.pages()?.let {
            pages = it
            index = 0
            direction = 0
        }
        invalidate()
    }

    /**
     * turnedOver tells whether the turning page finished lying over to the left or lying flat, and
     * only the matching combination with direction changes index.
     */
    private fun settle(turnedOver: Boolean) {
        // Turning forward lays the current page over; turning back lays the previous page flat.
        if (direction == 1 && turnedOver) index++
        if (direction == -1 && !turnedOver) index--
        direction = 0
        animator = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // index is only meaningful while pages is non-empty, so nothing is drawn before pages
        // arrive.
        if (pages.isEmpty()) return
        val w = width.toFloat()
        val h = height.toFloat()
        if (direction == 0) {
            drawPage(canvas, pages[index], 0f, w)
            return
        }
        // The page turning is the current one going forward, or the previous one coming back.
        val turning = if (direction == 1) pages[index] else pages[index - 1]
        val under = if (direction == 1) pages[index + 1] else pages[index]
        // At edge width the fold sits at the right side and only the turning page shows; at edge
        // -width the fold is at 0 and only the page under shows.
        val fold = (edge + w) / 2
        drawPage(canvas, turning, 0f, fold)
        drawPage(canvas, under, fold, w)
        // The turned part shows its blank back between the free edge and the fold.
        val flapStart = edge.coerceAtLeast(0f)
        if (fold > flapStart) {
            canvas.drawRect(flapStart, 0f, fold, h, backPaint)
            // The shadow covers the quarter of the flap next to the fold and darkens toward it;
            // the gradient is rebuilt each frame because the fold moves.
            foldPaint.shader = LinearGradient(
                fold - (fold - flapStart) / 4, 0f, fold, 0f,
                Color.TRANSPARENT, Color.argb(90, 0, 0, 0), Shader.TileMode.CLAMP
            )
            canvas.drawRect(fold - (fold - flapStart) / 4, 0f, fold, h, foldPaint)
        }
    }

    /**
     * Draws page scaled to fit the view and centred, showing only its part between left and right.
     */
    private fun drawPage(canvas: Canvas, page: Bitmap, left: Float, right: Float) {
        if (right <= left) return
        // The smaller ratio keeps the whole bitmap visible. Example: a 500×1000 page in a
        // 1000×1000 view scales by 1 and is drawn 500 wide, from 250 to 750.
        val scale = minOf(width.toFloat() / page.width, height.toFloat() / page.height)
        val pw = page.width * scale
        val ph = page.height * scale
        dst.set((width - pw) / 2, (height - ph) / 2, (width + pw) / 2, (height + ph) / 2)
        canvas.save()
        // Clipping lets two pages share the screen at the fold, and the white fill covers the
        // letterbox bars only inside this strip.
        canvas.clipRect(left, 0f, right, height.toFloat())
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(page, null, dst, bitmapPaint)
        canvas.restore()
    }
}
