/*
 * Pairs a slide title with the drawable resource id that getDrawable loads.
 */
package com.solrirex.flikshop.ui.guest

class SlidingModel(
    var title : String,
    var imageUrl : Int
)
