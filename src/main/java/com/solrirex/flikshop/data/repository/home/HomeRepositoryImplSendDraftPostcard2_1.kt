package com.solrirex.flikshop.data.repository.home

class HomeRepositoryImplSendDraftPostcard2_1 : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {}
}
