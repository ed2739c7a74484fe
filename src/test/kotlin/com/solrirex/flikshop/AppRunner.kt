package com.solrirex.flikshop

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.net.ServerSocket

/**
 * Robolectric as the app's host, the way Android starts an app: the content providers the merged
 * manifest declares (Facebook's and Firebase's initializers, androidx.startup) are created before
 * FlikshopApp.onCreate. Robolectric leaves them out unless its environment is told otherwise.
 * The app builds its HTTP client while it starts, so the address of the backend stand-in for this
 * test (a free loopback port, see AppHarness) is set before that.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("flikshop.api.base", "http://localhost:$port")
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
