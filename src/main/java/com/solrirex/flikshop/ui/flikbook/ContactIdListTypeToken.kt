/*
 * Lets Gson read a JSON array into a typed List<Int>.
 */
package com.solrirex.flikshop.ui.flikbook

import com.google.gson.reflect.TypeToken

class ContactIdListTypeToken : TypeToken<List<Int>>()
