package preview

/**
 * An image the previewer can show; [id] identifies it across the list and the viewer.
 */
interface PreviewImage {
    fun id(): Long

    /**
     * Defaults to false; an implementation overrides it to opt in.
     */
    fun subsampling(): Boolean = false
}
