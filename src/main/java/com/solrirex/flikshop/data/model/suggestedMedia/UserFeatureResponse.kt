/*
 * Four independent feature on/off flags; implementing Serializable lets Java serialization write
 * and read the whole object.
 */
package com.solrirex.flikshop.data.model.suggestedMedia

import java.io.Serializable

data class UserFeatureResponse(
    val flikbookEnabled: Boolean,
    val letterEnabled: Boolean,
    val photoPackageEnabled: Boolean,
    val postCardEnabled: Boolean
):Serializable
