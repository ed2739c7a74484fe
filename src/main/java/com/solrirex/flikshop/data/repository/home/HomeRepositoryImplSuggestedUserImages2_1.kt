/*
 * Requests suggested user images for the stored account id and page index.
 */
package com.solrirex.flikshop.data.repository.home

import retrofit2.Response

private suspend inline fun HomeRepositoryImpl.loadSuggestedUserImages(index: Int): Response<*> =
        homeRemoteDataSource.suggestedUserImages(
                authTokenLocalDataSource.id_!!,
                index
        )
