// Stand-in for libaums' partition (USB mass storage, not served): only the members the app calls.
package com.github.mjdev.libaums.partition

import com.github.mjdev.libaums.fs.FileSystem

class Partition(val fileSystem: FileSystem)
