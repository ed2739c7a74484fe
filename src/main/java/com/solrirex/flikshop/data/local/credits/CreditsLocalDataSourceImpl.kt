/*
 * Forwards product reads and inserts to ProductDao. getProducts returns a List rather than a Flow,
 * so the DAO call completes synchronously on whichever thread invokes it.
 */
package com.solrirex.flikshop.data.local.credits

import com.solrirex.flikshop.data.db.ProductDao
import com.solrirex.flikshop.data.model.credits.Product
import javax.inject.Inject

class CreditsLocalDataSourceImpl @Inject constructor(
    private val productDao: ProductDao
) : CreditsLocalDataSource {

    override fun getProducts(): List<Product> {
        return productDao.getProducts()
    }

    override suspend fun insert(products: List<Product>) {
        productDao.insert(products)
    }
}
