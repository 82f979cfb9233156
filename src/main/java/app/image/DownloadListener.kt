/*
 * Callback for image downloads: onError carries a message, onSuccess has none.
 */
package app.image

interface DownloadListener {
    fun onError(msg:String)
    fun onSuccess()
}
