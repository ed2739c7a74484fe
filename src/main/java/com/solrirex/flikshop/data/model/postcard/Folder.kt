/*
 * Groups images under one bucket id and name; images starts as an empty list.
 */
package com.solrirex.flikshop.data.model.postcard

data class Folder(var bucketId: Long, var name: String, var images: ArrayList<Image> = arrayListOf())
