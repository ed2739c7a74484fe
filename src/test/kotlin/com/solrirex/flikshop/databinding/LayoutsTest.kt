/*
 * Finds every generated view-binding class by listing the directory that holds
 * ActivityMainBinding's class file. It calls each class's static inflate with the inflater of a
 * created SignInActivity. Every inflation that throws is reported together.
 */
package com.solrirex.flikshop.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.ui.signIn.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every layout inflates through its binding class, which finds each view it binds. */
@RunWith(AppRunner::class)
class LayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // This works only when the classes sit in a directory on disk, because a URL inside a jar
        // cannot be turned into a File.
        val dir = File(ActivityMainBinding::class.java.getResource("ActivityMainBinding.class")!!.toURI()).parentFile
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName("${javaClass.`package`!!.name}.${it.removeSuffix(".class")}") }
        // Guards against a scan that finds few or no classes and would then pass vacuously.
        assertTrue(bindings.size > 150)

        // A created (not started) activity of the app: its theme, and a fragment manager for the nav hosts the layouts hold.
        val host = Robolectric.buildActivity(SignInActivity::class.java).create().get()
        // Reflection wraps whatever inflate throws in an InvocationTargetException, and the report
        // keeps that inner exception next to the class name.
        val failures = bindings.mapNotNull { binding ->
            try {
                val inflate = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                // With attachToRoot false, the FrameLayout only supplies layout parameters and
                // does not keep the inflated view.
                checkNotNull(inflate.invoke(null, host.layoutInflater, FrameLayout(host), false))
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${e.targetException}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
