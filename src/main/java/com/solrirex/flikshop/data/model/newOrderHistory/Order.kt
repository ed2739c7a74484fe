/*
 * An Order is a mutable ArrayList of OrderItem entries.
 */
package com.solrirex.flikshop.data.model.newOrderHistory

class Order : ArrayList<OrderItem>()
