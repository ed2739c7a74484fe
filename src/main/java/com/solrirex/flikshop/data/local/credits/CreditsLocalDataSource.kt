/*
 * Declares product storage: a non-suspending read and a suspending bulk insert.
 */
package com.solrirex.flikshop.data.local.credits

import com.solrirex.flikshop.data.model.credits.Product

interface CreditsLocalDataSource {
    fun getProducts(): List<Product>

    suspend fun insert(products: List<Product>)
}
