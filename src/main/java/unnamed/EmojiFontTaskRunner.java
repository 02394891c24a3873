/*
 * Runs one of many small jobs on the payload. run() chooses the job by taskId and casts payload to
 * the type that job needs. The jobs include recreating an activity, layout and content-capture
 * checks, reference counting, WorkManager constraint tracking, lifecycle events, keyboard control,
 * surface release, starting a VPN packet tunnel and executor upkeep. Case 16 hands off to
 * loadEmojiMetadata, which fetches an emoji font and delivers its metadata to a callback under the
 * loader's lock. Case 10 creates another instance with id 11 so that its constraint-monitor job is
 * cancelled when the worker's future completes, and every id outside 0 to 28 reaches the default
 * branch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.util.Log;
import android.view.ActionMode;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.media3.ui.PlayerView;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpecDao;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import tv.dalrimex.app.data.net.warp.TunnelVpnService;
import tv.dalrimex.tunnel.mobile.Mobile;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlinx.coroutines.Job;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.NoWhenBranchMatchedException;

public final /* synthetic */ class EmojiFontTaskRunner implements Runnable {
    /**
     * Picks the branch run() takes, and with it the type payload is cast to; ids 5 and 6 expect
     * the same type, and any id other than 0 to 28 casts payload to io.sentry.i2.
     */
    public final /* synthetic */ int taskId;
    public final /* synthetic */ Object payload;

    /**
     * Takes the payload first and the id second. Nothing is checked here, so a payload of the
     * wrong type fails only with ClassCastException when run() reaches its cast.
     */
    public /* synthetic */ EmojiFontTaskRunner(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Builds emoji metadata for a FontMetadataLoader and hands it to the loader's callback. The
     * callback is checked under the lock first; when none is set the method returns without
     * fetching and without calling cleanUp. Any Throwable from fetching, building or delivering
     * goes to onFailed instead, and cleanUp runs after either outcome.
     */
    private final void loadEmojiMetadata() {
        FontMetadataLoader loader = (FontMetadataLoader) this.payload;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            // This one fetched entry supplies both the result code checked next and the URI that
            // is memory-mapped further down.
            FontsContractCompat.FontInfo fontEntry = loader.fetchFont();
            int resultCode = fontEntry.getResultCode();
            // Whatever the wait under the lock achieves, a code of 2 still fails the check below,
            // because only 0 passes it.
            if (resultCode == 2) {
                // Only waits for the current holder of the lock
                synchronized (loader.lock) {
                }
            }
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontBuildHelper fontHelper = loader.fontHelper;
                Context context = loader.context;
                fontHelper.getClass();
                // createFromFontInfo takes an array, so the single fetched entry is wrapped in a
                // one-element array.
                FontsContractCompat.FontInfo[] fontEntries = new FontsContractCompat.FontInfo[]{fontEntry};
                TraceCompat.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceCompat.createFromFontInfo(context, null, fontEntries, 0);
                } finally {
                    // Closes the section opened by TraceCompat just above. The outer buildTypeface
                    // section is closed by the finally further down.
                    Trace.endSection();
                }
                // The font file is memory-mapped from the fetched entry's URI. The metadata is
                // read from this buffer, while the typeface comes from createFromFontInfo above.
                MappedByteBuffer buffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(loader.context, null, fontEntry.getUri());
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    // The resulting object pairs the typeface with the metadata read from the
                    // mapped buffer.
                    metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                // Closes the buildTypeface section opened at the top of this block, also when
                // building throws, so every beginSection here has a matching endSection.
                Trace.endSection();
            }
            // The callback is read again under the lock, so if it was cleared while the font
            // loaded nothing is delivered, though cleanUp still runs.
            synchronized (loader.lock) {
                LoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            // If onLoaded throws, the catch below passes that error to onFailed as well, and
            // cleanUp then runs only from the catch.
            loader.cleanUp();
        } catch (Throwable error) {
            synchronized (loader.lock) {
                LoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        Object target = this.payload;
        switch (taskId) {
            case 0:
                // Recreates the activity unless it is already finishing. From API 28 a plain
                // recreate is used. Below that, a relaunch through ActivityThread is tried first,
                // and every path that cannot use it ends in the plain recreate at the bottom.
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        Class<?> activityThreadClass = ActivityRecreator.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class<?> activityThreadClass = ActivityRecreator.activityThreadClass;
                        boolean isApi26Or27 = sdkInt == 26 || sdkInt == 27;
                        Method requestRelaunchMethod = ActivityRecreator.requestRelaunchMethod;
                        // On API 26 and 27 the reflective path needs the requestRelaunch method.
                        // On every level below 28 it also needs at least one of the two stop
                        // methods; otherwise control goes straight to recreate().
                        if ((!isApi26Or27 || requestRelaunchMethod != null)
                                && (ActivityRecreator.performStopMethod != null || ActivityRecreator.performStopLegacyMethod != null)) {
                            try {
                                // The token and the main thread read here must both be non-null;
                                // if either is null, control skips to the plain recreate below.
                                Object token = ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // The watcher is registered, and step 1 is posted to the
                                        // main handler with the watcher and token, before the
                                        // relaunch is requested.
                                        RecreationWatcher watcher = new RecreationWatcher(activity);
                                        application.registerActivityLifecycleCallbacks(watcher);
                                        Handler mainHandler = ActivityRecreator.mainHandler;
                                        mainHandler.post(new RecreateStep(1, watcher, token, false));
                                        try {
                                            if (isApi26Or27) {
                                                requestRelaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Step 2, carrying the application and the watcher, is
                                            // posted even when the relaunch call throws. That
                                            // exception then reaches the catch below, and
                                            // recreate() is called after all.
                                            mainHandler.post(new RecreateStep(2, application, watcher, false));
                                        }
                                        // Returning here skips the fallback recreate, so a
                                        // reflective path that succeeds recreates the activity
                                        // once.
                                        return;
                                    }
                                }
                            } catch (Throwable reflectionError) {
                                // reflective relaunch failed; fall back to a plain recreate below
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            case 1:
                ((kotlin.jvm.functions.Function0) target).invoke();
                return;
            case 2:
                // Measures and lays out the owner, then checks for semantics changes, each in its
                // own trace section. layoutCheckPending is cleared only after both finish, so an
                // exception in either leaves the flag set.
                LayoutHost layoutHost = (LayoutHost) target;
                Trace.beginSection("measureAndLayout");
                try {
                    layoutHost.owner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    layoutHost.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                layoutHost.layoutCheckPending = false;
                return;
            case 3:
                // Does nothing, and leaves checkPending as it is, when hasChanges() is false.
                // Otherwise it forces a layout and sends a disappear event for each stored id that
                // is no longer current. It then sends appear events from the semantics root,
                // updates the known ids and notifies.
                ContentCaptureHandler contentCaptureHandler = (ContentCaptureHandler) target;
                if (contentCaptureHandler.hasChanges()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        ComposeHostView composeContext = contentCaptureHandler.composeContext;
                        composeContext.measureAndLayout(true);
                        IdStorage idStorage = contentCaptureHandler.storage;
                        int[] keys = idStorage.keys;
                        long[] control = idStorage.control;
                        // Control words are scanned one group of eight slots at a time. With fewer
                        // than two words, lastGroup is negative and no slot is scanned.
                        int lastGroup = control.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = control[group];
                                // scan the packed control bytes for occupied slots
                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Gives 8 for every group before the last and 7 for the last.
                                    // For group 3 and lastGroup 5 the difference is -2, its
                                    // complement is 1 and the shift gives 0. At group 5 the
                                    // complement of 0 is -1 and the shift gives 1.
                                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotsInGroup; slot++) {
                                        // A low control byte below 128 marks a slot whose key is
                                        // read. Shifting the word right by 8 after each slot
                                        // brings the next slot's byte down.
                                        if ((255 & word) < 128) {
                                            int id = keys[(group << 3) + slot];
                                            if (!contentCaptureHandler.currentIds().contains(id)) {
                                                // Each stored id missing from currentIds() adds one
                                                // VIEW_DISAPPEAR event stamped with the handler's
                                                // timestamp and sends one signal on the channel;
                                                // trySend does not suspend.
                                                contentCaptureHandler.events.add(new ContentCaptureEvent(id, contentCaptureHandler.timestamp, ContentCaptureType.VIEW_DISAPPEAR, null));
                                                contentCaptureHandler.channel.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so this ends
                                    // the scan once that group is done.
                                    if (slotsInGroup != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are gathered from the semantics root only after the
                            // disappear scan, using rootCache.
                            contentCaptureHandler.captureSemantics(composeContext.getSemanticsOwner().rootNode(), contentCaptureHandler.rootCache);
                        } finally {
                            Trace.endSection();
                        }
                        contentCaptureHandler.updateKnownIds(contentCaptureHandler.currentIds());
                        contentCaptureHandler.notifyChanges();
                        // Cleared only when every step above completes. An exception leaves it
                        // set, while the outer trace section is still closed.
                        contentCaptureHandler.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                    return;
                } else {
                    return;
                }
            case 4:
                ActionMode actionMode = ((ActionModeHost) target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            // Ids 5 and 6 do the same work on a ScheduledAction.
            case 5:
                ((ScheduledAction) target).execute();
                return;
            case 6:
                ((ScheduledAction) target).execute();
                return;
            case 7:
                ReferenceCounter referenceCounter = (ReferenceCounter) target;
                // Under the lock, decrements the count unless the counter is closed. From 1 the
                // count reaches 0, and onZeroReferences runs while the lock is still held. From 0
                // it becomes -1, and an IllegalStateException is stored as failure instead. A
                // closed counter is left unchanged.
                synchronized (referenceCounter.lock) {
                    if (!referenceCounter.closed) {
                        long newCount = referenceCounter.count - 1;
                        referenceCounter.count = newCount;
                        if (newCount <= 0) {
                            if (newCount < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Taking the same lock again does not block, because Java monitors
                                // are reentrant.
                                synchronized (referenceCounter.lock) {
                                    referenceCounter.failure = illegalStateException;
                                }
                            } else {
                                referenceCounter.onZeroReferences();
                            }
                        }
                    }
                }
                return;
            case 8:
                DrawSyncExecutor drawSyncExecutor = (DrawSyncExecutor) target;
                Checks.checkNotNullParameter(drawSyncExecutor, "this$0");
                // The pending task is cleared only after it returns, so if it throws it stays set.
                Runnable runnable = drawSyncExecutor.pendingTask;
                if (runnable != null) {
                    runnable.run();
                    drawSyncExecutor.pendingTask = null;
                    return;
                }
                return;
            case 9:
                TaskDispatcher.dispatch((TaskDispatcher) target);
                return;
            case 10:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                Checks.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // Nothing is done when the worker's future is already cancelled.
                if (constraintTrackingWorker.future.isCancelled()) {
                    return;
                }
                // A missing, non-string or empty class name under this key ends with "No worker to
                // delegate to." and a failure result.
                Object className = constraintTrackingWorker.getInputData().getKeyValueMap().get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                String workerClassName = className instanceof String ? (String) className : null;
                Logger logTags = Logger.get();
                Checks.checkNotNullExpressionValue(logTags, "get()");
                String tag = ConstraintTrackingWorker.TAG;
                if (workerClassName != null && workerClassName.length() != 0) {
                    // The factory resolves the class name with its default fallback. The result is
                    // kept in delegate, where the null check, startWork and the catch below read
                    // it.
                    WorkerFactory workerLoader = constraintTrackingWorker.getWorkerFactory();
                    Context context = constraintTrackingWorker.getApplicationContext();
                    WorkerParameters workerParameters = constraintTrackingWorker.workerParameters;
                    workerLoader.getClass();
                    constraintTrackingWorker.delegate = workerLoader.createWorkerWithDefaultFallback(context, workerClassName, workerParameters);
                    // A null delegate or a missing work spec both complete the future with a failure.
                    if (constraintTrackingWorker.delegate == null) {
                        SettableFuture missingDelegateFuture = constraintTrackingWorker.future;
                        Checks.checkNotNullExpressionValue(missingDelegateFuture, "future");
                        missingDelegateFuture.set(ListenableWorker.Result.failure());
                        return;
                    }
                    WorkManagerProvider workManagerProvider = WorkManagerProvider.getInstance(constraintTrackingWorker.getApplicationContext());
                    WorkSpecDao workSpecDao = workManagerProvider.database.workSpecDao();
                    // The work spec is looked up by this worker's own id, so the delegate is gated
                    // on the constraints of the spec being run.
                    String workSpecId = constraintTrackingWorker.getId().toString();
                    Checks.checkNotNullExpressionValue(workSpecId, "id.toString()");
                    WorkSpec workSpec = workSpecDao.getWorkSpec(workSpecId);
                    if (workSpec == null) {
                        SettableFuture missingSpecFuture = constraintTrackingWorker.future;
                        Checks.checkNotNullExpressionValue(missingSpecFuture, "future");
                        missingSpecFuture.set(ListenableWorker.Result.failure());
                        return;
                    }
                    Trackers epgDao = workManagerProvider.trackers;
                    Checks.checkNotNullExpressionValue(epgDao, "workManagerImpl.trackers");
                    // A fresh tracker over the app's constraint trackers serves both the listening
                    // job below and the one-off check that gates startWork.
                    WorkConstraintsTracker trackerRuleSet = new WorkConstraintsTracker(epgDao);
                    ExecutorDispatcher executorDispatcher = (ExecutorDispatcher) workManagerProvider.taskExecutor.getTaskCoroutineDispatcher();
                    Checks.checkNotNullExpressionValue(executorDispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                    // listen starts a job on the task dispatcher that reports constraint changes
                    // for this spec to the worker passed as the last argument.
                    Job launchMonitor = WorkConstraintsTrackerKt.listen(trackerRuleSet, workSpec, executorDispatcher, constraintTrackingWorker);
                    // Case 11 cancels the monitor job once the future finishes, whatever its outcome.
                    constraintTrackingWorker.future.addListener(new EmojiFontTaskRunner(launchMonitor, 11), new SwitchingExecutor(1));
                    // The delegate is started only when all constraints of the spec are met.
                    // Otherwise the future is completed with retry and the delegate never runs.
                    if (trackerRuleSet.areAllConstraintsMet(workSpec)) {
                        try {
                            ListenableWorker workerDelegate = constraintTrackingWorker.delegate;
                            Checks.checkNotNull(workerDelegate);
                            ListenableFuture startWork = workerDelegate.startWork();
                            Checks.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                            // When the delegate's future completes, FutureCallbackTask with id 6
                            // runs on the background executor with the worker and that future.
                            // This branch leaves the worker's own future unset.
                            startWork.addListener(new FutureCallbackTask(constraintTrackingWorker, 6, startWork), constraintTrackingWorker.getBackgroundExecutor());
                            return;
                        } catch (Throwable startError) {
                            // When startWork throws, the outcome depends on areConstraintsUnmet,
                            // read under the lock: set gives retry, unset gives failure.
                            synchronized (constraintTrackingWorker.lock) {
                                if (constraintTrackingWorker.areConstraintsUnmet) {
                                    SettableFuture unmetFuture = constraintTrackingWorker.future;
                                    Checks.checkNotNullExpressionValue(unmetFuture, "future");
                                    unmetFuture.set(ListenableWorker.Result.retry());
                                    return;
                                }
                                SettableFuture failedFuture = constraintTrackingWorker.future;
                                Checks.checkNotNullExpressionValue(failedFuture, "future");
                                failedFuture.set(ListenableWorker.Result.failure());
                                return;
                            }
                        }
                    }
                    SettableFuture notMetFuture = constraintTrackingWorker.future;
                    Checks.checkNotNullExpressionValue(notMetFuture, "future");
                    notMetFuture.set(ListenableWorker.Result.retry());
                    return;
                }
                logTags.warning(tag, "No worker to delegate to.");
                SettableFuture noWorkerFuture = constraintTrackingWorker.future;
                Checks.checkNotNullExpressionValue(noWorkerFuture, "future");
                noWorkerFuture.set(ListenableWorker.Result.failure());
                return;
            case 11:
                ((Job) target).cancel((CancellationException) null);
                return;
            case 12:
                CoroutineWorker coroutineWorker = (CoroutineWorker) target;
                // The job is cancelled only when the worker's future was cancelled. Otherwise this
                // task has no effect.
                if (coroutineWorker.getFuture$work_runtime_release().isCancelled()) {
                    coroutineWorker.getJob$work_runtime_release().cancel((CancellationException) null);
                    return;
                }
                return;
            case 13:
                SessionTracker sessionTracker = (SessionTracker) target;
                // The event with code 1028 is dispatched from a fresh state snapshot before the
                // dispatcher is released.
                sessionTracker.dispatchEvent(sessionTracker.snapshotState(), 1028, new EventCallback(1));
                sessionTracker.dispatcher.release();
                return;
            case 14:
                KeepAliveTimer keepAliveTimer = (KeepAliveTimer) target;
                // Pings only once idleMillis reaches 300000 ms, five minutes, and then resets it
                // to 0. A shorter idle time does nothing, and this task never adds to the count.
                if (keepAliveTimer.idleMillis >= 300000) {
                    keepAliveTimer.controller.ping();
                    keepAliveTimer.idleMillis = 0L;
                    return;
                }
                return;
            case 15:
                ((android.media.session.MediaSession) target).setActive(false);
                return;
            case 16:
                loadEmojiMetadata();
                return;
            case 17:
                ((ModelRefresher) target).refresh();
                return;
            case 18:
                ((CountedTask) target).pendingCount--;
                return;
            case 19:
                ((BufferedFlusher) target).flush();
                return;
            case 20:
                ((PlayerView) target).invalidate();
                return;
            case 21:
                // pauseSent is set before ON_PAUSE is dispatched, and stopSent only after ON_STOP.
                // With 0 resumed and 1 started, only ON_PAUSE goes out; with 0 and 0 both go out,
                // PAUSE first. With 1 resumed and 0 started, ON_STOP still goes out if an earlier
                // run already sent the pause.
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) target;
                int resumeCount = processLifecycleOwner.resumedCounter;
                LifecycleRegistry lifecycleRegistry = processLifecycleOwner.registry;
                // ON_PAUSE is dispatched only when no activity is resumed. ON_STOP additionally needs
                // none started and the pause sent, so from this path STOP never precedes the PAUSE.
                if (resumeCount == 0) {
                    processLifecycleOwner.pauseSent = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.stopSent = true;
                    return;
                }
                return;
            case 22:
                ((HandlerThread) target).quit();
                return;
            case 23:
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 24:
                // Detaches every listener's video surface first, but only while a surface exists.
                // Then the texture and the surface are released and both fields cleared. Running
                // it again finds both fields null and only clears them.
                SurfaceState surfaceState = (SurfaceState) target;
                Surface surface = surfaceState.surface;
                if (surface != null) {
                    for (SurfaceListener surfaceListener : (CopyOnWriteArrayList<SurfaceListener>) surfaceState.listeners) {
                        surfaceListener.videoSurface.setOutputSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceState.texture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                surfaceState.texture = null;
                surfaceState.surface = null;
                return;
            case 25:
                ((ScrollableTask) target).execute();
                return;
            case 26:
                FocusHandler focusHandler = (FocusHandler) target;
                Boolean restartRequest = null;
                // Cleared before any check, so it is null on every exit from this branch.
                focusHandler.pendingRequest = null;
                View focusView = focusHandler.view;
                // When this view has lost focus to another text editor in the same window, the
                // queued actions are committed without being applied, so no keyboard change or
                // input restart happens.
                if (!focusView.isFocused()) {
                    View rootView = focusView.getRootView();
                    View findFocus = rootView.findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        focusHandler.list.commit();
                        return;
                    }
                }
                Boolean keyboardVisible = null;
                Object[] actions = focusHandler.list.content;
                int actionCount = focusHandler.list.size;
                // Folds the actions in order. Ordinal 0 sets both values true and ordinal 1 sets
                // both false. Ordinals 2 and 3 set keyboardVisible to whether the action is
                // ShowKeyboard, unless an earlier ordinal 1 made restartRequest false. Example:
                // ordinal 1 then ShowKeyboard ends false and false, so the keyboard is hidden and
                // then input restarts. Ordinal 0 then the non-ShowKeyboard one of ordinals 2 and 3
                // ends true and false, so input restarts first and then the keyboard is hidden.
                for (int index = 0; index < actionCount; index++) {
                    InputAction inputAction = (InputAction) actions[index];
                    int ordinal = inputAction.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2 || ordinal == 3) {
                                if (!Checks.areEqual(restartRequest, Boolean.FALSE)) {
                                    keyboardVisible = Boolean.valueOf(inputAction == InputAction.ShowKeyboard);
                                }
                            } else {
                                // Any other ordinal throws before the commit, so the list is left
                                // uncommitted.
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            keyboardVisible = Boolean.FALSE;
                            restartRequest = keyboardVisible;
                        }
                    } else {
                        keyboardVisible = Boolean.TRUE;
                        restartRequest = keyboardVisible;
                    }
                }
                focusHandler.list.commit();
                boolean restartFirst = Checks.areEqual(restartRequest, Boolean.TRUE);
                InputMethodBridge loader = focusHandler.loader;
                // A restart requested by ordinal 0 happens before the show or hide; one requested
                // by ordinal 1 happens after it, at the end.
                if (restartFirst) {
                    ((InputMethodManager) ((kotlin.Lazy) loader.inputMethodState).getValue()).restartInput((View) loader.view);
                }
                if (keyboardVisible != null) {
                    if (keyboardVisible.booleanValue()) {
                        ((KeyboardController) ((ControllerRef) loader.controllerRef).controller).show();
                    } else {
                        ((KeyboardController) ((ControllerRef) loader.controllerRef).controller).hide();
                    }
                }
                if (Checks.areEqual(restartRequest, Boolean.FALSE)) {
                    ((InputMethodManager) ((kotlin.Lazy) loader.inputMethodState).getValue()).restartInput((View) loader.view);
                    return;
                }
                return;
            case 27:
                // Starts the packet tunnel for the warp directory under the app's files.
                // Registration runs only when that path is not yet registered, and the state is
                // set to REGISTERING first.
                TunnelVpnService tunnelVpnService = (TunnelVpnService) target;
                kotlinx.coroutines.flow.MutableStateFlow stateFlowImpl = TunnelVpnService.connectionState;
                try {
                    File file = new File(tunnelVpnService.getFilesDir(), "warp");
                    file.mkdirs();
                    String absolutePath = file.getAbsolutePath();
                    Checks.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    if (!Mobile.registered(absolutePath)) {
                        TunnelVpnService.connectionState.setValue(ConnectionState3.REGISTERING);
                        Mobile.register(absolutePath);
                    }
                    Object ipv4Result;
                    try {
                        ipv4Result = Mobile.tunnelIPv4(absolutePath);
                    } catch (Throwable ipv4Error) {
                        ipv4Result = ResultKt.createFailure(ipv4Error);
                    }
                    // A failed lookup becomes the empty string, which fails the blank check below
                    // just as a blank address would.
                    String ipv4 = (String) (ipv4Result instanceof Failure ? "" : ipv4Result);
                    Object ipv6Result;
                    try {
                        ipv6Result = Mobile.tunnelIPv6(absolutePath);
                    } catch (Throwable ipv6Error) {
                        ipv6Result = ResultKt.createFailure(ipv6Error);
                    }
                    // the IPv6 address is read but not used for the tunnel
                    String ipv6 = (String) (ipv6Result instanceof Failure ? "" : ipv6Result);
                    if (ipv4 != null && !StringUtil.isBlank(ipv4)) {
                        VpnService.Builder builder = tunnelVpnService.new Builder().setSession("Streamhub").setMtu(1280).setBlocking(true).addAddress(ipv4, 32).addRoute("0.0.0.0", 0).addDnsServer("1.1.1.1").addDnsServer("1.0.0.1");
                        Checks.checkNotNullExpressionValue(builder, "addDnsServer(...)");
                        try {
                            // Limits the VPN to this app's own package. A failure is wrapped and
                            // discarded, and the builder is used as it stands.
                            builder.addAllowedApplication(tunnelVpnService.getPackageName());
                        } catch (Throwable allowError) {
                            ResultKt.createFailure(allowError);
                        }
                        // A null descriptor is reported, and the method returns without storing
                        // anything on the service.
                        ParcelFileDescriptor descriptor = builder.establish();
                        if (descriptor == null) {
                            tunnelVpnService.reportError("establish() devolvi\u00f3 null (\u00bfsin permiso VPN?)");
                            return;
                        }
                        // The descriptor and the packet flow built on it are stored on the
                        // service, and the protector is set, before startPacketTunnel runs.
                        tunnelVpnService.tunnelFd = descriptor;
                        Mobile.setProtector(new TmdbMediaSource(tunnelVpnService, 7));
                        TunnelPacketFlow tunnelPacketFlow = new TunnelPacketFlow(descriptor);
                        tunnelVpnService.tunnelStreams = tunnelPacketFlow;
                        Mobile.startPacketTunnel(absolutePath, tunnelPacketFlow);
                        // ACTIVE is set only after startPacketTunnel returns. Any Throwable in
                        // this branch is logged and reported with its message, or with "error"
                        // when it has none.
                        TunnelVpnService.connectionState.setValue(ConnectionState3.ACTIVE);
                        Log.i("TunnelVpn", "VPN de sistema ACTIVA (packet tunnel, IP " + ipv4 + ")");
                        return;
                    }
                    tunnelVpnService.reportError("sin IPv4 del t\u00fanel");
                    return;
                } catch (Throwable error) {
                    Log.e("TunnelVpn", "startTunnel fall\u00f3", error);
                    String message = error.getMessage();
                    tunnelVpnService.reportError(message != null ? message : "error");
                    return;
                }
            case 28:
                File directory = (File) target;
                // listFiles gives null when the path is not a directory or cannot be read, and
                // then nothing is done.
                File[] listFiles = directory.listFiles();
                if (listFiles != null) {
                    for (File entry : listFiles) {
                        // Entries whose last-modified time is more than five minutes before
                        // io.sentry.P1.f are passed to io.sentry.util.b.f, and newer ones are
                        // skipped.
                        if (entry.lastModified() < io.sentry.P1.f - TimeUnit.MINUTES.toMillis(5L)) {
                            io.sentry.util.b.f(entry);
                        }
                    }
                    return;
                }
                return;
            default:
                // Schedules c on a with a 365-day delay and cancels it at once, forty times over.
                // A RejectedExecutionException on any attempt ends the task without the purge
                // below.
                for (int attempt = 0; attempt < 40; attempt++) {
                    try {
                        io.sentry.i2 sentryExecutor = (io.sentry.i2) target;
                        sentryExecutor.a.schedule(sentryExecutor.c, 365L, TimeUnit.DAYS).cancel(true);
                    } catch (RejectedExecutionException rejected) {
                        return;
                    }
                }
                io.sentry.i2 purgeTarget = (io.sentry.i2) target;
                try {
                    purgeTarget.a.purge();
                } catch (RejectedExecutionException rejected) {
                    // the executor no longer accepts work; nothing to purge
                }
        }
    }
}
