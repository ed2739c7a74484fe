/*
 * Declares a class with an empty companion object and no other members.
 */
package com.solrirex.flikshop.ui.flikbook

class RequestUtil {

    companion object
}
