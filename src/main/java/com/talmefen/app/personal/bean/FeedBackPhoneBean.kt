/*
 * Non-null photo key and URL, extending BaseImageBean through its no-argument constructor.
 */
package com.talmefen.app.personal.bean

data class FeedBackPhoneBean(
    var photoKey: String,
    var photoUrl: String
):BaseImageBean()
