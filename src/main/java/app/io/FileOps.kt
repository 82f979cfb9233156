/*
 * Open subclass of BaseFileOps with no members, extended by ExtendedFileOps.
 */
package app.io

open class FileOps : BaseFileOps()
