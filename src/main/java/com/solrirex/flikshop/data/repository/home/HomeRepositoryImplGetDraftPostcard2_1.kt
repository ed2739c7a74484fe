/*
 * An empty no-argument callback whose invoke does nothing and returns Unit.
 */
package com.solrirex.flikshop.data.repository.home

class HomeRepositoryImplGetDraftPostcard2_1 : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {}
}
