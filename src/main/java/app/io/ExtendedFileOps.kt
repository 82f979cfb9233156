/*
 * Open subclass of FileOps that adds no members.
 */
package app.io

open class ExtendedFileOps : FileOps()
