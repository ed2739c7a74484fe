package com.solrirex.flikshop.data.repository.home

/**
 * A single stateless instance serves every flow, so no allocation happens per collector.
 */
internal object UserDetailsAwaitClose : Function0<Unit> {
    // Nothing to release when the flow is closed.
    override fun invoke() {}
}
