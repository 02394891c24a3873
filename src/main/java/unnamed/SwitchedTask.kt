/*
 * A single no-argument function performs one of many unrelated small jobs, chosen by
 * discriminator, and casts target to the type that job needs. The jobs include creating an input
 * connection, getting the input method manager, invalidating layout, dispatching positioned
 * callbacks, building a database helper and compiling a statement. Case 18 scans the class loader
 * for classpath roots, both directories and jar files, and readZipEntries reads each jar's central
 * directory into an indexed archive. A target that does not match its discriminator fails with a
 * cast exception.
 */
package unnamed

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.functions.Function0

class SwitchedTask(
    val target: Any?,
    val discriminator: Int
): Lambda<Any?>(0), Function0<Any?> {

    /**
     * The wrapped function becomes target with discriminator 9, whose case invokes it and expects
     * a List back.
     */
    constructor(function: Function0<*>) : this(function as Lambda<*>, 9)

    override fun invoke(): Any? {
        return when (discriminator) {
            21 -> {
                // A new BaseInputConnection is created on every call; false means it is not a full
                // editor.
                val view: View = (target as InputViewHolder).view
                BaseInputConnection(view, false)
            }
            18 -> {
                val resourceSystem = target as ClasspathFileSystem
                val classloader = resourceSystem.classLoader
                // Resources named "" give the class loader's root locations. Only file: URLs
                // become roots backed by systemFileSystem; mapNotNull skips the others.
                val enumResources: List<URL> = Collections.list(classloader.getResources(""))
                val claims = enumResources.mapNotNull { rootDir ->
                    val rootDirUrl: URL = rootDir
                val roots = if (rootDirUrl.protocol != "file") {
                    null
                } else {
                    val rootFile: File = File(rootDirUrl.toURI())
                    val rootZj: VfsPath = PathFactory.fromFile(rootFile)
                    FileSystemRoot(resourceSystem.systemFileSystem, rootZj)
                }
                roots
                }
                val context = resourceSystem.systemFileSystem
                // A manifest found inside a jar has a jar: URL that names the jar file, so each
                // such resource leads to one jar root.
                val resources: List<URL> = Collections.list(classloader.getResources("META-INF/MANIFEST.MF"))
                val claims2 = resources.mapNotNull { manifestPaths ->
                    val manifestUrl: URL = manifestPaths
                val path = manifestUrl.toString()
                val start = if (!path.startsWith("jar:file:", false)) {
                    null
                } else {
                    val end = path.lastIndexOf("!")
                    if (end == -1) {
                        null
                    } else {
                        // Example: for "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" the last !
                        // follows b.jar. substring(4, end) then gives "file:/a/b.jar", and
                        // URI.create turns that into the jar's File.
                        val jarFileName: String = path.substring(4, end)
                        val jarDir: File = File(URI.create(jarFileName))
                        val zipZj: VfsPath = PathFactory.fromFile(jarDir)
                        // The handle opened here is closed by readZipEntries whether reading
                        // succeeds or fails.
                        val zipVfs = context.openReadOnly(zipZj)
                        readZipEntries(zipVfs, zipZj, context)
                    }
                }
                start
                }
                // Directory roots come first, then jar roots.
                claims + claims2
            }
            20 -> {
                val messageObserverImpl = (target as ObserverHandle).observer()
                val mainLayoutNode = messageObserverImpl.layoutNode
                val alignmentLinesOwner = mainLayoutNode.alignmentLinesOwner() as AlignmentLinesOwner
                val nodeCoordinator = (alignmentLinesOwner.coordinator as NodeCoordinator).version
                // Work is done only when the coordinator's version differs from the last version
                // the observer recorded.
                if (messageObserverImpl.lastVersion != nodeCoordinator) {
                    val exitingSet = messageObserverImpl.exitingSet
                    val elements = exitingSet.elements
                    val metadata = exitingSet.metadata
                    val lastIndex = metadata.size - 2
                    // помечаем все занятые ячейки набора как недействительные
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex and 7 for the word at
                                // lastIndex. With i == lastIndex, (0).inv() is -1, and -1 ushr 31
                                // is 1.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A control byte below 128 marks a used slot. Its element sits
                                    // at index i * 8 + j, and shifting by 8 moves on to the next
                                    // byte.
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as ScreenInfo).invalid = true
                                    }
                                    slot = slot shr 8
                                }
                                // Only the word at lastIndex has a count other than 8, so the scan
                                // ends after it.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // A node with a lookahead root gets lookahead invalidation, skipped while its
                    // layout is pending. Any other node gets measure invalidation, skipped when it
                    // is deactivated.
                    if (mainLayoutNode.lookaheadRoot != null) {
                        val invalidateLayoutForOneMeasure = mainLayoutNode.delegate.layoutPending
                        if (!invalidateLayoutForOneMeasure) {
                            ScreenDetector.invalidateLookahead(mainLayoutNode, false, 7)
                        }
                    } else {
                        val invalidateMeasuresForOneLayout = mainLayoutNode.isDeactivated()
                        if (!invalidateMeasuresForOneLayout) {
                            ScreenDetector.invalidateMeasure(mainLayoutNode, false, 7)
                        }
                    }
                }
                Unit
            }
            2 -> {
                val history = target as PhaseTransition
                // True only when both the current and the target phase are PostExit.
                history.currentState() === TransitionPhase.PostExit && history.targetState.value === TransitionPhase.PostExit
            }
            22 -> {
                (target as RefreshTrigger).signal.value = Unit
                Unit
            }
            6 -> {
                (target as Refreshable).refresh()
                Unit
            }
            13 -> {
                val compositeKeyHashCode = (target as StoreOwner).holder.store as ManagedValuesStore
                // A released store is left alone. An unreleased store may enter only once; a
                // second attempt raises the error below.
                if (!compositeKeyHashCode.released) {
                    if (compositeKeyHashCode.entered) {
                        error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    compositeKeyHashCode.enter()
                    // entered is set only after enter() returns, so a throwing enter leaves the
                    // store enterable again.
                    compositeKeyHashCode.entered = true
                }
                Unit
            }
            10 -> {
                val value: View = (target as ViewReference).view as View
                val context: Context = value.context
                // This is Android's input method service name; a null service makes the cast
                // throw.
                val inputMethodManager = context.getSystemService("input_method")
                inputMethodManager as InputMethodManager
            }
            17 -> {
                val recompositeObserver1 = target as PositionedDispatcher
                // pending is cleared before dispatch, so a value stored during dispatch is not
                // wiped afterwards.
                recompositeObserver1.pending = null
                // The finally block ends the trace section even when dispatch throws, keeping
                // begin and end paired.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    recompositeObserver1.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            5 -> SourceAdapter(target as AdapterSource)
            16 -> {
                val coroutineScope = target as PopupHost
                val decoratedKey: Coordinates? = PopupHost.findCoordinates(coroutineScope)
                val element1 = if (decoratedKey != null && decoratedKey.isAttached()) {
                    decoratedKey
                } else {
                    null
                }
                // True only when attached coordinates exist and the popup content size is known.
                element1 != null && coroutineScope.getPopupContentSize_bOM6tXw() != null
            }
            0 -> {
                val attachedLatch = (target as AttachHandle).attachedLatch
                // Releases the attach latch with a null value.
                LatchUtils.release(attachedLatch, null)
                Unit
            }
            4 -> target as ResultHolder
            1 -> {
                val cursor = target as CallbackTarget
                Unit
            }
            8 -> target as List<*>
            15 -> {
                val jwtEncoder = target as ValueProducer
                jwtEncoder.produce()
            }
            12 -> {
                val screenInfo = target as ScreenInfo
                // The stored command runs only while disposed is false and a command exists.
                val drawHeightDp = screenInfo.disposed.value as Boolean
                val screenWidthDp = screenInfo.command
                if (!drawHeightDp && screenWidthDp != null) {
                    screenWidthDp.execute()
                }
                Unit
            }


            7 -> {
                val eglConfig = target as EglConfig
                (if (eglConfig.name != null && eglConfig.useNoBackupDirectory) {
                    // With a name and useNoBackupDirectory set, the database lives under
                    // noBackupFilesDir by absolute path. Otherwise the name is passed unchanged,
                    // including null.
                    val dirPath: File = File(eglConfig.context.noBackupFilesDir, eglConfig.name)
                    val dbPath: String = dirPath.absolutePath
                    EglSessionsDbHelper(eglConfig.context, dbPath, DbSessions(12), eglConfig.callback, eglConfig.allowRecovery)
                } else {
                    val context: Context = eglConfig.context
                    val dbName: String? = eglConfig.name
                    EglSessionsDbHelper(context, dbName, DbSessions(12), eglConfig.callback, eglConfig.allowRecovery)
                }).also {
                    // Write-ahead logging follows the config in both branches.
                    it.setWriteAheadLoggingEnabled(eglConfig.writeAheadLoggingEnabled)
                }
            }
            11 -> {
                val screenDetector = target as ScreenDetector
                val delegate = screenDetector.delegate
                // Marks measure as pending, and lookahead too when a lookahead state exists.
                delegate.measureState.pending = true
                val vpnService = delegate.lookaheadState
                if (vpnService != null) {
                    vpnService.pending = true
                }
                Unit
            }
            14 -> (target as ValueBox).value
            3 -> (target as LazyValue).compute()
            19 -> {
                val fileSystem = target as SharedStatement
                val it: String = fileSystem.createQuery()
                val database = fileSystem.database
                // Thread and transaction checks run before the writable database is opened and the
                // query compiled.
                database.verifyThread()
                database.verifyTransaction()
                database.openHelper().writableDatabase().compileStatement(it)
            }
            9 -> {
                val defaultFactory = target as Lambda<*>
                try {
                    (defaultFactory as Function0<*>).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    // Only a peer verification failure is turned into an empty list; any other
                    // exception propagates.
                    emptyList<Any?>()
                }
            }
            else -> arrayOfNulls<SegmentState>((target as Array<Segment>).size)
        }
    }

    // читает центральный каталог jar-архива и возвращает корень его файловой системы
    private fun readZipEntries(zipVfs: ReadHandle, zipZj: VfsPath, context: DiskFileSystem): FileSystemRoot {
        val archive: ZipArchiveFileSystem
        try {
            // In the ZIP format the end-of-central-directory record is at least 22 bytes, so it
            // can start no later than 22 bytes before the end. A shorter file cannot be a zip.
            var position = zipVfs.size() - 22
            if (position < 0L) {
                throw IOException("not a zip: size=" + zipVfs.size())
            }
            // The archive comment after that record is at most 65535 bytes, so the backward scan
            // stops 65536 bytes earlier, or at 0. Example: size 200000 gives start 199978 and stop
            // 134442.
            val stop = Math.max(position - 65536L, 0L)
            var eocd: BufferedInput
            var diskNumber = 0
            var directoryDisk = 0
            var diskEntries = 0L
            var totalEntries = 0L
            var found = false
            // ищем сигнатуру конца центрального каталога с конца файла
            do {
                // A new buffered source is opened at each candidate position and closed before
                // moving back one byte. On a match it stays open for the reads below.
                eocd = Sources.buffer(zipVfs.source(position))
                try {
                    // On a match, the four 16-bit fields are read as unsigned values by masking
                    // with 0xffff.
                    if (eocd.readIntLe() == 101010256) {
                        diskNumber = eocd.readShortLe().toInt() and 0xffff
                        directoryDisk = eocd.readShortLe().toInt() and 0xffff
                        diskEntries = (eocd.readShortLe().toInt() and 0xffff).toLong()
                        totalEntries = (eocd.readShortLe().toInt() and 0xffff).toLong()
                        found = true
                    }
                } catch (e: Throwable) {
                    eocd.close()
                    throw e
                }
                if (found) {
                    break
                }
                eocd.close()
                position += -1L
            } while (position >= stop)
            if (!found) {
                throw IOException("not a zip: end of central directory signature not found")
            }
            var record: CentralDirectoryRecord
            val commentLength: Int
            try {
                // Archives split over several disks are rejected: the two entry counts must match
                // and both disk numbers must be 0.
                if (diskEntries != totalEntries || diskNumber != 0 || directoryDisk != 0) {
                    throw IOException("unsupported zip: spanned")
                }
                // Skips the central directory size; only its offset is used.
                eocd.skip(4L)
                val directoryOffset = eocd.readIntLe().toLong() and 0xffffffffL
                commentLength = eocd.readShortLe().toInt() and 0xffff
                record = CentralDirectoryRecord(commentLength, diskEntries, directoryOffset)
                // The comment is read only to consume it; its text is not kept.
                eocd.readText(commentLength)
            } catch (e: Throwable) {
                eocd.close()
                throw e
            }
            eocd.close()
            // запись zip64, если перед концом каталога есть её локатор
            val locatorPosition = position - 20
            // The zip64 locator is 20 bytes and sits just before the record found above. When
            // present, its record replaces the 32-bit entry count and offset but keeps
            // commentLength.
            if (locatorPosition > 0L) {
                val locator = Sources.buffer(zipVfs.source(locatorPosition))
                try {
                    if (locator.readIntLe() == 117853008) {
                        val locatorDisk = locator.readIntLe()
                        val zip64Offset = locator.readLongLe()
                        // The total disk count must be exactly 1.
                        if (locator.readIntLe() != 1 || locatorDisk != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        val zip64 = Sources.buffer(zipVfs.source(zip64Offset))
                        val zip64Record: CentralDirectoryRecord
                        try {
                            val signature = zip64.readIntLe()
                            if (signature != 101075792) {
                                throw IOException("bad zip: expected " + ZipSupport.hex(101075792) + " but was " + ZipSupport.hex(signature))
                            }
                            // Skips the record size and the two version fields.
                            zip64.skip(12L)
                            val diskNumber64 = zip64.readIntLe()
                            val directoryDisk64 = zip64.readIntLe()
                            val diskEntries64 = zip64.readLongLe()
                            if (diskEntries64 != zip64.readLongLe() || diskNumber64 != 0 || directoryDisk64 != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            // Skips the directory size; only the offset follows into the record.
                            zip64.skip(8L)
                            val directoryOffset64 = zip64.readLongLe()
                            zip64Record = CentralDirectoryRecord(commentLength, diskEntries64, directoryOffset64)
                        } catch (e: Throwable) {
                            try {
                                zip64.close()
                            } catch (closeError: Throwable) {
                                e.addSuppressed(closeError)
                            }
                            throw e
                        }
                        zip64.close()
                        record = zip64Record
                    }
                } catch (e: Throwable) {
                    try {
                        locator.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                locator.close()
            }
            val entries = ArrayList<ZipEntryRecord>()
            val directory = Sources.buffer(zipVfs.source(record.directoryOffset))
            try {
                val count = record.entryCount
                var index = 0L
                while (index < count) {
                    val entry = ZipSupport.readEntry(directory)
                    // An entry whose local header would lie at or after the central directory is
                    // rejected as corrupt.
                    if (entry.offset >= record.directoryOffset) {
                        throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    // Every entry is read to keep the stream aligned, but only those that
                    // EntryFilter accepts are indexed.
                    if (EntryFilter.accepts(entry.path)) {
                        entries.add(entry)
                    }
                    index += 1L
                }
            } catch (e: Throwable) {
                try {
                    directory.close()
                } catch (closeError: Throwable) {
                    e.addSuppressed(closeError)
                }
                throw e
            }
            directory.close()
            val entryIndex = ZipSupport.buildIndex(entries)
            archive = ZipArchiveFileSystem(zipZj, context, entryIndex)
        } catch (e: Throwable) {
            try {
                zipVfs.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        // On success a close failure is ignored. On any failure above, a close error is added as
        // suppressed to the original exception.
        try {
            zipVfs.close()
        } catch (ignored: Throwable) {
        }
        // The archive is mounted with ClasspathFileSystem.root as its root path.
        return FileSystemRoot(archive, ClasspathFileSystem.root)
    }
}
