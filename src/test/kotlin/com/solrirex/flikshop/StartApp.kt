/*
 * Launches the app under Robolectric and records the first screen a user would reach. The splash
 * starts, the looper runs past it, and whichever activity it started is drawn into a bitmap. That
 * bitmap is written to disk, and the texts it shows are printed.
 */
package com.solrirex.flikshop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): the app as Robolectric hosts it,
 * launched from its launcher with the backend stand-in running, its looper run past the splash,
 * the screen it shows saved as target/start.png and its visible texts printed.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppHarness() {
    @Test
    fun start() {
        var shown: Activity = launchSplash()
        idle(3000)
        // If the splash started nothing within those 3 s of looper time, the splash itself is what
        // gets drawn and reported.
        if (shadowOf(app).peekNextStartedActivity() != null) shown = followStartedActivity()
        idle(500)
        val root = shown.window.decorView
        // The bitmap takes the decor view's laid-out size, so the idle calls must come first;
        // createBitmap rejects a width or height of zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        // PNG is lossless, so the quality value 100 has no effect; use closes the stream even if
        // compress throws.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${shown.javaClass.simpleName} (saved ${png.path})")
        visibleTexts(root).forEach { println("  $it") }
    }
}
