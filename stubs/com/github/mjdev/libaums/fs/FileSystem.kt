// Stand-in for libaums' file system types (USB mass storage, not served): only the members the app calls.
package com.github.mjdev.libaums.fs

import java.io.InputStream
import java.nio.ByteBuffer

interface FileSystem {
    val rootDirectory: UsbFile
    val volumeLabel: String
}

interface UsbFile {
    val name: String
    val isDirectory: Boolean
    val length: Long
    val parent: UsbFile?
    /** The file at [path] below this directory, or null. */
    fun search(path: String): UsbFile?
    fun listFiles(): Array<UsbFile>
    fun read(offset: Long, destination: ByteBuffer)
    fun close()
}

/** Reads a [UsbFile] from its start. */
class UsbFileInputStream(private val file: UsbFile) : InputStream() {
    private var position = 0L

    override fun read(): Int {
        val one = ByteArray(1)
        return if (read(one, 0, 1) < 0) -1 else one[0].toInt() and 0xff
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (position >= file.length) return -1
        val n = minOf(len.toLong(), file.length - position).toInt()
        file.read(position, ByteBuffer.wrap(b, off, n))
        position += n
        return n
    }

    override fun available(): Int = (file.length - position).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

    override fun close() = file.close()
}
