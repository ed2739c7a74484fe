// Stand-in for com.github.richimf:Alphabetik (not served by any registry here).
// Written for this project from its callers; it is not the library itself.
package com.alphabetik

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * The letters A to Z in a column. Touching a letter (or sliding onto another) tells the listener
 * the letter and its index; setLetterToBold highlights one letter.
 */
class Alphabetik(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    fun interface SectionIndexClickListener {
        fun onItemClick(view: View, position: Int, character: String)
    }

    private var listener: SectionIndexClickListener? = null
    private var boldIndex = -1
    private var touchedIndex = -1
    private val letterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        color = Color.GRAY
    }
    private val boldPaint = Paint(letterPaint).apply {
        typeface = Typeface.DEFAULT_BOLD
        color = Color.BLACK
    }

    fun onSectionIndexClickListener(listener: SectionIndexClickListener) {
        this.listener = listener
    }

    /** Highlights the given letter (any case); a string that is no letter here clears it. */
    fun setLetterToBold(letter: String) {
        boldIndex = LETTERS.indexOfFirst { it.equals(letter, ignoreCase = true) }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // sized from the text size alone: two letters wide, one and a half letters a line
        val width = paddingLeft + paddingRight + (letterPaint.textSize * 2).toInt()
        val height = paddingTop + paddingBottom + (letterPaint.textSize * 1.5f * LETTERS.size).toInt()
        setMeasuredDimension(
            resolveSize(maxOf(width, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(maxOf(height, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = cellHeight()
        if (cell <= 0f) return
        val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        LETTERS.forEachIndexed { index, letter ->
            val paint = if (index == boldIndex) boldPaint else letterPaint
            val centerY = paddingTop + cell * (index + 0.5f)
            canvas.drawText(letter, x, centerY - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val cell = cellHeight()
        if (!isEnabled || cell <= 0f) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = ((event.y - paddingTop) / cell).toInt().coerceIn(0, LETTERS.size - 1)
                if (index != touchedIndex) {
                    touchedIndex = index
                    listener?.onItemClick(this, index, LETTERS[index])
                }
            }
            MotionEvent.ACTION_UP -> {
                touchedIndex = -1
                performClick()
            }
            MotionEvent.ACTION_CANCEL -> touchedIndex = -1
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun cellHeight(): Float = (height - paddingTop - paddingBottom).toFloat() / LETTERS.size

    private companion object {
        val LETTERS = ('A'..'Z').map { it.toString() }
    }
}
