/*
 * Pairs the username and password that a login request sends.
 */
package com.solrirex.flikshop.data.model.login

data class LoginRequest(val username: String, val password: String)
