/*
 * Builds screen content from up to four captured values, with the integer kind choosing one branch
 * of invoke. The secondary constructors place their arguments into first, second, third and
 * callback in the layout each branch later reads back by casting, so a constructor and a kind must
 * agree or invoke throws ClassCastException. Most branches take a lazy list or grid scope and
 * register items whose content is wrapped in TrackedLambda. Others build a camera preview view,
 * forward a toggle and launch a coroutine, or read from a byte channel. Any kind outside 0 to 11
 * runs the paged-list branch.
 */
package app.actions

import app.action.ActionHandler

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.u_2

import camerause.AnalysisUseCase
import camerause.CameraLambda
import camerause.CameraRuntime
import camerause.InitTask
import camerause.PreviewUseCase
import camerause.UseCaseBuilder

import cameraconfig.AnalysisConfig
import cameraconfig.ConfigChecks
import cameraconfig.PreviewSettings
import cameraconfig.ReadOnlyOptions

import cards.CardLambda

import catalog.CategoryPage
import catalog.Entry
import catalog.EntryPage
import catalog.GridActions
import catalog.GridPage
import catalog.ItemEntry
import catalog.ListResponse
import catalog.SectionResponse

import composition.TrackedLambda

import coroutine.CoroutineUtils
import coroutine.ExecutorAdapter

import errors.TimeoutErrors

import feed.FeedState
import feed.GridCellLambda
import feed.RowContentLambda

import footers.FooterLambda

import futures.CallbackFutures
import futures.FutureExecutors

import gridcells.GridItemLambda

import gridsections.GridSectionLambda
import gridsections.GridSpanLambda
import gridsections.GridStaticContent

import headers.HeaderLambda
import headers.SpanLambda

import io.ChannelSource

import layout.LayoutInfo

import lazygrid.ItemGridScope

import lazylist.ItemListScope

import listitems.ContentTypeLambda
import app.ui.list.ItemContentLambda

import lists.ListSettings

import models.ColumnItemModel
import models.GridFooter
import models.ListFooter
import models.PagedList
import models.RowItemModel
import models.SectionFooter

import placeholders.PlaceholderRow
import placeholders.StaticContent

import preview.CameraPreviewView

import provider.CameraProviderHolder

import requests.RequestData

import results.Failed
import results.Idle
import results.Loaded
import results.Loading
import results.SuspendTrigger

import rowlambdas.ListKeyLambda
import rowlambdas.RowCellLambda

import rows.TypeKeyLambda

import scanner.FrameAnalyzer

import scheduling.BackgroundScheduler

import scopes.ScopeHandle

import screendata.ScreenData

import sections.SectionLambda

import selection.SelectionState

import setup.ProviderLambda

import sheets.RowState

import tasks.ToggleTask

import transform.Transforms

import uistate.LoadState

import wrappers.FunctionWrapper

import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.Executor

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Shared lambda body; [kind] selects which content is built from the captured values.
 */
class ListContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val callback: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixed to kind 4. The parameter order differs from the field order: onOpen goes to second,
     * selection to third and onSelect to callback, which is where the grid branch reads them.
     */
    constructor(data: ScreenData, onSelect: Function1<*, *>, onOpen: Function1<*, *>, selection: SelectionState) :
        this(4, data, onOpen, selection, onSelect)

    /**
     * Fixed to kind 1, with arguments stored in field order so the list branch can read status,
     * handler, label and onAction back from first, second, third and callback.
     */
    constructor(status: FeedState, handler: ActionHandler, label: String, onAction: Function1<*, *>) :
        this(1, status, handler, label, onAction)

    /**
     * General form with a caller-chosen kind. The third parameter fills callback and the fourth
     * fills third, so swapping them silently changes what a branch casts.
     */
    constructor(first: Any?, second: Any?, callback: Any?, third: Any?, kind: Int) :
        this(kind, first, second, third, callback)

    /**
     * onRefresh goes to first and onAction to callback. This matches the layout read by kinds 5
     * and 8, which take a Function0 from first and a Function1 from callback.
     */
    constructor(second: Any?, onAction: Function1<*, *>, onRefresh: Function0<*>, third: Any?, kind: Int) :
        this(kind, onRefresh, second, third, onAction)

    /**
     * Fixed to kind 0. onReady goes to first, onTap to second, state to third and onState to
     * callback, matching the camera branch's casts.
     */
    constructor(onReady: Function0<*>, onState: Function1<*, *>, state: u_2, onTap: Function0<*>) :
        this(0, onReady, onTap, state, onState)

    /**
     * Fixed to kind 3. The scope goes to first and the two triggers to second and third, while
     * onToggle goes to callback and is called before the launch.
     */
    constructor(onToggle: Function1<*, *>, scope: ScopeHandle, primaryTrigger: SuspendTrigger, secondaryTrigger: SuspendTrigger) :
        this(3, scope, primaryTrigger, secondaryTrigger, onToggle)

    /**
     * arg is a Context for kind 0, a Boolean for kind 3 and a ByteBuffer for kind 7. Kinds 4, 6,
     * 9, 10 and 11 take a grid scope, and every other kind takes a list scope. Kind 0 returns the
     * view it builds, kind 12 returns null and the rest return Unit.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val onReady = first as Function0<*>
            val onState = callback as Function1<*, *>
            val state = third as u_2
            val onTap = second as Function0<*>
            val context = arg as Context
            // The view is returned at once, sized to fill its parent. Camera binding finishes
            // later, when the listener added below runs on the main executor.
            val previewView = CameraPreviewView(context)
            previewView.scaleType =
                previewView.scaleType
            previewView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )

            // Each use case config is read from its builder's options and validated before the use
            // case is built, so an invalid option set fails here rather than at binding.
            val previewBuilder = UseCaseBuilder(1)
            val previewSettings = PreviewSettings(ReadOnlyOptions.from(previewBuilder.options))
            ConfigChecks.validate(previewSettings)
            val preview = PreviewUseCase(previewSettings)
            preview.surfaceProviderExecutor = PreviewUseCase.DEFAULT_EXECUTOR
            preview.setSurfaceProvider(previewView.surfaceProvider)

            val analyzer = FrameAnalyzer(onReady, onState)
            val analysisBuilder = UseCaseBuilder(0)
            // The backpressure option is inserted before the options are copied into
            // AnalysisConfig; inserting it after the copy would not reach the config.
            analysisBuilder.options.insertOption(AnalysisConfig.BACKPRESSURE_STRATEGY, 0)
            val analysisConfig = AnalysisConfig(ReadOnlyOptions.from(analysisBuilder.options))
            ConfigChecks.validate(analysisConfig)
            val analysis = AnalysisUseCase(analysisConfig)

            // Frames are analysed on the background scheduler, wrapped when it is missing.
            val scheduler = BackgroundScheduler.INSTANCE
            val executor: Executor = scheduler ?: ExecutorAdapter(scheduler)
            // The outer analyzer lock and the holder's own lock are both held while the wrapped
            // analyzer and executor are swapped. This keeps holder and analysis consistent for any
            // thread reading under either lock.
            synchronized(analysis.analyzerLock) {
                val holder = analysis.analyzerHolder
                val wrapped = CameraLambda(analyzer, 0)
                synchronized(holder.lock) {
                    holder.subscribedAnalyzer = wrapped
                    holder.executor = executor
                }
                // notifyActive runs only on the first registration, when no analyzer was set yet;
                // replacing an existing analyzer does not call it again.
                if (analysis.analyzer == null) {
                    analysis.notifyActive()
                }
                analysis.analyzer = analyzer
            }

            // The provider future is created once and shared.
            val providerHolder = CameraProviderHolder.INSTANCE
            // The null check and the store happen under providerHolder.lock, so concurrent callers
            // get the same future and CameraRuntime is built at most once per holder.
            val providerFuture = synchronized(providerHolder.lock) {
                var future = providerHolder.future
                if (future == null) {
                    val runtime = CameraRuntime(context)
                    future = CallbackFutures.getFuture(InitTask(10, providerHolder, runtime, false))
                    providerHolder.future = future
                }
                future
            }
            val providerMapper = CameraLambda(ProviderLambda(context, 1), 28)
            val directExecutor = FutureExecutors.direct()
            // The mapping runs on the direct executor, on whichever thread completes the provider
            // future; only the bind task below is moved to the main thread.
            val cameraFuture = Transforms.transform(providerFuture, FunctionWrapper(providerMapper, 22), directExecutor)
            cameraFuture.addListener(
                CameraBindTask(cameraFuture, state, preview, analysis, onTap, 0),
                context.mainExecutor
            )
            previewView
        }

        1 -> {
            val lazyListScope = arg as ItemListScope
            val status = first as FeedState
            val handler = second as ActionHandler
            val label = third as String
            // Item order is fixed: a leading section, an optional header, one row per status item,
            // then a trailing item. Example: with no header and 3 items, 5 slots are added.
            ItemListScope.item(
                lazyListScope,
                null,
                TrackedLambda(-309833541, SectionLambda(status, handler, label, 1), true),
                3
            )

            val header = status.header

            val onAction = callback as Function1<*, *>

            // The header slot is added only when status.header is non-null, so the following rows
            // shift up by one when it is absent.
            if (header != null) {
                ItemListScope.item(
                    lazyListScope,
                    null,
                    TrackedLambda(1212457724, SectionLambda(onAction, status, header, 2), true),
                    3
                )
            }

            val list = status.items

            val size = list.size

            // The row count is read once here; each row's content looks up its element by index in
            // the same list.
            lazyListScope.items(
                size,
                null,
                ContentTypeLambda(list, 1),
                TrackedLambda(-632812321, ItemContentLambda(list, onAction, status, 2), true)
            )

            ItemListScope.item(
                lazyListScope,
                null,
                TrackedLambda(1224219826, HeaderLambda(3, status, onAction), true),
                3
            )
            Unit
        }

        2 -> {
            val lazyListScope = arg as ItemListScope

            // The leading static item is added for every load state, including Idle and Failed,
            // which add nothing after it.
            ItemListScope.item(lazyListScope, null, StaticContent.LEADING, 3)
            val payload = first as LoadState
            if (payload !is Idle && payload !is Failed) {
                val rowModel = callback as RowItemModel
                when (payload) {
                    is Loading -> {
                        // While loading, one placeholder row is shown per element of the list in
                        // second, so the skeleton's length follows that list rather than any
                        // loaded data.
                        val size = (second as ArrayList<*>).size
                        ItemListScope.itemsOfCount(
                            lazyListScope,
                            size,
                            TrackedLambda(-42899745, PlaceholderRow(rowModel, 0), true)
                        )
                    }

                    is Loaded -> {
                        val receiver =
                            (payload.data as EntryPage).entries
                        val target = ArrayList<ItemEntry>()
                        // Only ItemEntry elements are kept; nulls and other Entry types are
                        // dropped. Example: [ItemEntry, null, other Entry, ItemEntry] gives 2
                        // rows, keyed by the filtered list.
                        for (candidate in receiver as Iterable<Entry?>) {
                            val entry =
                                candidate as? ItemEntry

                            if (entry != null) {
                                target.add(entry)
                            }
                        }
                        val size = target.size
                        val keyLambda = ListKeyLambda(9, target)
                        val handler = third as ActionHandler
                        lazyListScope.items(
                            size,
                            null,
                            keyLambda,
                            TrackedLambda(-632812321, ItemContentLambda(target, handler, rowModel, 4), true)
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }

        3 -> {
            val enabled = arg as Boolean
            (callback as Function1<Any?, *>).invoke(enabled)
            val primaryTrigger = second as SuspendTrigger
            val secondaryTrigger = third as SuspendTrigger
            val task = ToggleTask(enabled, primaryTrigger, secondaryTrigger, null)
            CoroutineUtils.launch(first as ScopeHandle, null, null, task, 3)
            Unit
        }

        4 -> {
            val gridScope = arg as ItemGridScope
            // Four grid items are added in order: a header and a card with their own span lambdas,
            // then sections 0 and 1. Both sections share the same data, callbacks and selection
            // state.
            ItemGridScope.item(gridScope, SpanLambda(28), GridStaticContent.HEADER, 5)
            val fullSpan = SpanLambda(29)
            val data = first as ScreenData
            ItemGridScope.item(
                gridScope,
                fullSpan,
                TrackedLambda(-913849408, CardLambda(data, 8), true),
                5
            )
            val firstSectionSpan = GridSpanLambda(0)
            val onSelect = callback as Function1<*, *>
            val onOpen = second as Function1<*, *>
            val selection = third as SelectionState
            ItemGridScope.item(
                gridScope,
                firstSectionSpan,
                TrackedLambda(377621215, GridSectionLambda(data, onSelect, onOpen, selection, 0), true),
                5
            )
            val secondSectionSpan = GridSpanLambda(1)
            ItemGridScope.item(
                gridScope,
                secondSectionSpan,
                TrackedLambda(1669091838, GridSectionLambda(data, onSelect, onOpen, selection, 1), true),
                5
            )
            Unit
        }

        5 -> {
            val lazyListScope = arg as ItemListScope
            val category: ListResponse =
                this.second as ListResponse
            val list = category.body.items
            val size = list.size
            // Rows are keyed by ListKeyLambda over the same list that supplies the count, so keys
            // and content stay aligned by index.
            val keyLambda = ListKeyLambda(19, list)
            val onRefresh = first as Function0<*>
            val settings = third as ListSettings
            val onAction = callback as Function1<*, *>

            lazyListScope.items(
                size,
                null,
                keyLambda,
                TrackedLambda(-632812321, RowContentLambda(list, onAction, onRefresh, settings, 4), true)
            )

            Unit
        }

        6 -> {
            val gridScope = arg as ItemGridScope
            val list = first as List<*>
            val size = list.size
            val contentType = ContentTypeLambda(list, 8)
            val handler = second as ActionHandler
            gridScope.items(
                size,
                null,
                null,
                contentType,
                TrackedLambda(699646206, GridCellLambda(list, handler, 3), true)
            )
            val actions = third as GridActions
            val state = callback as LoadState
            // The footer is appended after the cells for every state and list size, including an
            // empty list.
            ItemGridScope.item(
                gridScope,
                null,
                TrackedLambda(-479472021, FooterLambda(state, actions, handler), true),
                7
            )
            Unit
        }

        7 -> {
            // second is a ChannelSource used as a ReadableByteChannel. first is an IntRef that
            // receives the read result, and callback carries the request data used when a timeout
            // is wrapped.
            val channel: ReadableByteChannel = second as ChannelSource
            val coroutineContext = third as CoroutineContext
            val buffer = arg as ByteBuffer
            val readCount = try {
                channel.read(buffer)
            } catch (cause: Throwable) {
                // A cancellation of the surrounding job is reported instead of the read failure.
                var error: Throwable = cause
                // If the context's job supplies a cancellation exception, that is thrown in place
                // of the read failure. If getting it throws, that failure replaces the read error
                // instead.
                val cancellation = runCatching { CoroutineUtils.job(coroutineContext).cancellationException() }
                    .onFailure { error = it }
                    .getOrNull()
                val thrown = cancellation ?: error
                // Only a SocketTimeoutException is wrapped together with the request data; any
                // other throwable is rethrown unchanged.
                throw if (thrown is SocketTimeoutException) TimeoutErrors.of(callback as RequestData, thrown) else thrown
            }
            (first as Ref.IntRef).element = readCount
            Unit
        }

        8 -> {
            val lazyListScope = arg as ItemListScope
            val responseResult = second as LoadState
            // Only a Loaded state adds rows. Every other state leaves the list empty at this point
            // and adds no placeholder.
            if (responseResult is Loaded) {
                val rows = (responseResult.data as SectionResponse).section.rows
                val count = rows.size
                val keyLambda = TypeKeyLambda(3, rows)
                val rowState = third as RowState
                val onAction = callback as Function1<*, *>
                val onRefresh = first as Function0<*>

                lazyListScope.items(
                    count,
                    null,
                    keyLambda,
                    TrackedLambda(-632812321, RowContentLambda(rows, onAction, onRefresh, rowState, 10), true)
                )
            }
            Unit
        }

        9 -> {
            val gridScope = arg as ItemGridScope
            // first must already be Loaded with a GridPage, otherwise the cast throws. second is a
            // separate state passed to each cell and to the footer.
            val list = ((first as Loaded).data as GridPage).items
            val size = list.size
            val keyLambda = TypeKeyLambda(9, list)
            val handler = callback as ActionHandler
            val state = second as LoadState
            gridScope.items(
                size,
                null,
                null,
                keyLambda,
                TrackedLambda(699646206, GridItemLambda(list, state, handler, 0), true)
            )
            val footer = third as GridFooter
            // This footer is added for every state in second, unlike kind 10, which adds its
            // footer only when loaded.
            ItemGridScope.item(
                gridScope,
                null,
                TrackedLambda(-1087714931, SectionLambda(state, footer, handler, 25), true),
                7
            )
            Unit
        }

        10 -> {
            val gridScope = arg as ItemGridScope
            val categories = ((first as Loaded).data as CategoryPage).items
            val categoryCount = categories.size
            val keyLambda = TypeKeyLambda(10, categories)
            val handler = callback as ActionHandler
            val selectedCategory = second as LoadState
            gridScope.items(
                categoryCount,
                null,
                null,
                keyLambda,
                TrackedLambda(699646206, GridItemLambda(categories, selectedCategory, handler, 1), true)
            )
            // The footer appears only when the selected category is Loaded. The category cells
            // above are added in every state.
            if (selectedCategory is Loaded) {
                val footer = third as SectionFooter
                ItemGridScope.item(
                    gridScope,
                    null,
                    TrackedLambda(-643895148, SectionLambda(selectedCategory, footer, handler, 26), true),
                    7
                )
            }
            Unit
        }

        11 -> {
            val gridScope = arg as ItemGridScope
            val entries = first as ArrayList<*>
            val size = entries.size
            val keyLambda = TypeKeyLambda(11, entries)
            val handler = second as ActionHandler
            gridScope.items(
                size,
                null,
                null,
                keyLambda,
                TrackedLambda(699646206, RowCellLambda(entries, handler, 13), true)
            )
            val footer = third as ListFooter
            val state = callback as LoadState
            // The footer is added after the entries for every state, even when the entries list is
            // empty.
            ItemGridScope.item(
                gridScope,
                null,
                TrackedLambda(-1961342354, SectionLambda(state, footer, handler, 27), true),
                7
            )
            Unit
        }

        else -> {
            val lazyListScope = arg as ItemListScope
            // All remaining kinds land here and expect a PagedList in first. Rows are keyed by
            // type over the current page's entries.
            val list = (first as PagedList).page.entries
            val size = list.size
            val keyLambda = TypeKeyLambda(13, list)
            val handler = second as ActionHandler
            val layoutInfo = callback as LayoutInfo
            val model = third as ColumnItemModel

            lazyListScope.items(
                size,
                null,
                keyLambda,
                TrackedLambda(-632812321, RowContentLambda(list, handler, layoutInfo, model, 11), true)
            )

            Unit
        }
    }
}
