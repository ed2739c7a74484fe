package com.solrirex.flikshop.data.repository.home

class HomeRepositoryImplSendPostCardImage2_1 : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {}
}
