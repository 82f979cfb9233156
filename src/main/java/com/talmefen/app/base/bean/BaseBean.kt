/*
 * Empty open base class whose subclasses become Java-serializable through Serializable.
 */
package com.talmefen.app.base.bean

import java.io.Serializable

open class BaseBean : Serializable
