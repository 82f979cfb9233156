/*
 * Open base class with no members, extended by FileOps.
 */
package app.io

open class BaseFileOps {



}
