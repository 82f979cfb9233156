package app.image

import java.io.File

/**
 * @文件描述: 用于传递File数据
 */
class FileHolder(
    var file:File?=null
)
