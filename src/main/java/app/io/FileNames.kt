package app.io

import java.io.File

/**
 * 不带扩展名的文件名称
 */
val File.nameWithoutExtension
    get() = name.substringBeforeLast(".")

/**
 * 不带[.]分隔符的文件扩展名
 */
val File.extension
    get() = name.substringAfterLast('.', "")
