/*
 * Copies all remaining bytes from an InputStream to out in bufferSize chunks until read returns a
 * negative count, then returns the total. Neither stream is closed.
 */
package app.io

import java.io.InputStream
import java.io.OutputStream

/**
 * 将InputStream中的全部数据复制到[out]中
 * @param bufferSize 缓冲区大小
 * @return 总获取的数据量
 */
fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}
