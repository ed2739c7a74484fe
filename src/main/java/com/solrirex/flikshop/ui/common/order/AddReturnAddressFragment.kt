/*
 * Declares one integer constant, DRAWABLE_RIGHT, set to 2 and visible only inside this file.
 */
package com.solrirex.flikshop.ui.common.order

private const val DRAWABLE_RIGHT = 2
