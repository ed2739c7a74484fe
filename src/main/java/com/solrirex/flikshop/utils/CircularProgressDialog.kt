/*
 * Full-screen, transparent, non-cancelable dialog that shows a percentage text, a ProgressBar
 * animated toward a running total and a decorative CustomProgressBar. Callers go through the
 * companion. show creates a new instance, stores it in one shared field and displays it. setMax
 * then sizes the bar and starts the percentage fade, each increaseProgress adds to the total, and
 * hide dismisses the dialog. Views are looked up on every call, so setMax and increaseProgress
 * only find them after show has run onCreate.
 */
package com.solrirex.flikshop.utils

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solrirex.flikshop.R

class CircularProgressDialog(context: Context) : Dialog(context) {

    /**
     * Running total of increments for this instance; each show creates a fresh instance, so the
     * total restarts at 0.
     */
    private var currentProgress = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_circular_progress)

        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            // The window fills the screen with a transparent background and status bar, so the
            // layout draws over the whole display.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(context, android.R.color.transparent)
        }
    }

    fun setMax(max: Int) {
        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.max = max

        val customProgressBar = findViewById<CustomProgressBar>(R.id.custom_progress_bar)
        val percentageTextView = findViewById<TextView>(R.id.percentage_text_view)

        // A fraction of 0.1 places the custom bar's dot 36 degrees clockwise from the top.
        customProgressBar.setProgress(0.1f)

        val fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_out).apply {
            repeatCount = Animation.INFINITE
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    percentageTextView.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
        percentageTextView.startAnimation(fadeAnimation)
    }

    fun increaseProgress(value: Int) {
        currentProgress += value
        val percentageTextView = findViewById<TextView>(R.id.percentage_text_view)
        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        // Example: max 4 and total 3 give 75.0, shown as "75%". A total of 6 gives 150.0, which is
        // clamped to 100 for the text, while the bar target below stays at 6.
        val progressPercentage = (currentProgress.toDouble() / progressBar.max) * 100
        val percentage = progressPercentage.coerceIn(0.0, 100.0).toInt()

        percentageTextView.text = "$percentage%"

        // Animates the bar's progress property from its current value to the new total over 300
        // ms.
        val animator = ObjectAnimator.ofInt(progressBar, "progress", currentProgress)
        animator.duration = 300
        animator.start()
    }

    companion object {
        /**
         * Holds only the most recently shown dialog. setMax, increaseProgress and hide need show
         * to have run first, since this field is lateinit.
         */
        private lateinit var progressDialog: CircularProgressDialog

        fun show(context: Context) {
            progressDialog = CircularProgressDialog(context)
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)

            try {
                if (!progressDialog.isShowing) {
                    progressDialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun setMax(max: Int) {
            progressDialog.setMax(max)
        }

        fun increaseProgress(value: Int = 1) {
            progressDialog.increaseProgress(value)
        }

        fun hide() {
            try {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
