// Stands for Coil 3's disk cache (coil3.disk.RealDiskCache, internal to Coil): h_2(maxSize, fileSystem, directory, cleanupContext). Coil 2.7 is on the class path, so this hands on to its DiskCache with the same settings.
package x4

import coil.disk.DiskCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class h_2(maxSize: Long, fileSystem: FileSystem, directory: Path, cleanupContext: CoroutineContext) :
    DiskCache by DiskCache.Builder()
        .directory(directory)
        .fileSystem(fileSystem)
        .maxSizeBytes(maxSize)
        .cleanupDispatcher(cleanupContext[ContinuationInterceptor] as? CoroutineDispatcher ?: Dispatchers.IO)
        .build()
