/*
 * Carries only the email address that a forgot-password request sends.
 */
package com.solrirex.flikshop.data.model.login

data class ForgotPasswordRequest(val email: String)
