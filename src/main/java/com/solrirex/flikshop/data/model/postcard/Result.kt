package com.solrirex.flikshop.data.model.postcard

/**
 * State of a gallery scan and the images found so far.
 */
data class Result(var status: CallbackStatus, var images: ArrayList<Image>)
