/*
 * A zero-argument function object runs one of fifteen unrelated bodies, chosen by caseIndex. Those
 * bodies open shared preferences, build a preferences store file path, compute selection-handle
 * positions, drive sheets, transitions, listeners and drags, and merge qualifiers. Both receiver
 * and argument are untyped and cast inside the chosen case, so a caller must pair each caseIndex
 * with objects of the expected types, or invoke throws ClassCastException. Nothing is kept between
 * calls: each invoke acts only on the objects it was built with.
 */
package prefs.migration

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.collection.ScatterSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import annotations.AnnotationSet
import builders.launch
import compat.ListenerCasts
import components.ResolverHolder
import composition.ChangeRecorder
import composition.StateValue
import elements.AnnotatedOwner
import geometry.Point
import java.io.File
import javamodel.JavaPackageSource
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import packages.LazyPackageFragment
import packages.PackageScope
import points.PointPacking
import prefs.store.PreferencesStoreDelegate
import refs.ClassRef
import resolve.ResolveContext
import scopes.TaskScope
import selection.ContainerSelectionManager
import selection.FieldSelectionManager
import selection.handlePosition
import sheets.FadeTransitionState
import sheets.MessageData
import sheets.ModalSheetState
import sheets.SheetPosition
import sizes.PackedSize
import textfield.SelectionHandle
import uisupport.AccessibilityListeners
import uisupport.DraggableState
import uisupport.ServicesListenerApi33

/**
 * caseIndex is fixed at construction, so every invoke of one instance runs the same body on the
 * same receiver and argument.
 */
class MultiCaseLambda (val caseIndex: Int, val receiver: Any?, val argument: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Indexes 0 to 13 have their own bodies. Any other value, negative ones included, falls to
        // the else branch.
        return when (caseIndex) {
            /**
             * @see SharedPreferencesMigration
             */
            0 -> { (receiver as Context).getSharedPreferences(argument as String, Context.MODE_PRIVATE) }


            // File of a preferences store: <files>/datastore/<name>.preferences_pb
            1 -> {
                val context = receiver as Context
                val fileName = (argument as PreferencesStoreDelegate).name + ".preferences_pb"
                // The path is resolved against the application context's files directory. For
                // example, a store named "settings" maps to datastore/settings.preferences_pb
                // there.
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }


            2 -> {
                val size = ((argument as StateValue<*>).value as PackedSize).packedValue
                val manager = receiver as ContainerSelectionManager
                // packed unspecified position
                var position = 9205357640488583168L
                val selection = manager.selection()
                if (selection != null) {
                    // The position stays unspecified when there is no selection or no handle is
                    // being dragged. Dragging a Cursor handle is rejected with an exception.
                    position = when (manager.draggingHandle()) {
                        null -> position
                        SelectionHandle.SelectionStart -> handlePosition(manager, size, selection.start)
                        SelectionHandle.SelectionEnd -> handlePosition(manager, size, selection.end)
                        SelectionHandle.Cursor -> throw IllegalStateException("SelectionContainer does not support cursor")
                    }
                }
                Point(position)
            }


            3 -> {
                val size = ((argument as StateValue<*>).value as PackedSize).packedValue
                val manager = receiver as FieldSelectionManager
                // packed unspecified position
                var position = 9205357640488583168L
                val dragPosition = manager.currentDragPosition()
                if (dragPosition != null) {
                    val text = manager.state?.textDelegate?.text
                    if (text != null && text.text.length != 0) {
                        // The selection is packed into one Long, with the start in the high 32
                        // bits and the end in the low 32 bits. The Cursor and SelectionStart
                        // handles both read the start.
                        val rawOffset: Int? = when (manager.draggingHandle.value) {
                            null -> null
                            SelectionHandle.Cursor, SelectionHandle.SelectionStart -> (manager.value().selection shr 32).toInt()
                            SelectionHandle.SelectionEnd -> (manager.value().selection and 0xffffffffL).toInt()
                        }
                        if (rawOffset != null) {
                            val layoutResult = manager.state?.layoutResult()
                            if (layoutResult != null) {
                                val fullText = manager.state?.textDelegate?.text
                                if (fullText != null) {
                                    // The raw offset is mapped into the transformed text, then
                                    // clamped to the text length so that lineForOffset gets a
                                    // valid index.
                                    val offset = manager.offsetMapping.originalToTransformed(rawOffset).coerceIn(0, fullText.text.length)
                                    val dragX = Point.x(layoutResult.toInnerPosition(dragPosition.packedValue))
                                    val textLayout = layoutResult.value
                                    val line = textLayout.lineForOffset(offset)
                                    val lineLeft = textLayout.lineLeft(line)
                                    val lineRight = textLayout.lineRight(line)
                                    // Taking the min and max means the clamp works whichever of
                                    // lineLeft and lineRight is larger.
                                    val x = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                    // Unless the size is zero, the drag must stay within half the width of the line bounds
                                    if (PackedSize.areEqual(size, 0L) || !(abs(dragX - x) > (size shr 32).toInt() / 2)) {
                                        val paragraphs = textLayout.paragraphs
                                        val lineTop = paragraphs.lineTop(line)
                                        // vertical middle of the line
                                        position = PointPacking.pack(x, (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop)
                                    }
                                }
                            }
                        }
                    }
                }
                Point(position)
            }


            4 -> { (receiver as ResolveContext).components.module.builtIns.classFor((argument as ClassRef).classId).defaultType() }


            5 -> {
                val sheetState = receiver as ModalSheetState
                // The partial expand runs only if the draggable state accepts PartiallyExpanded.
                // It is launched in the given scope rather than awaited. The case returns true
                // whether or not the change was accepted.
                if (sheetState.draggableState.confirmValueChange(SheetPosition.PartiallyExpanded)) {
                    (argument as TaskScope).launch { sheetState.partialExpand() }
                }
                true
            }


            6 -> {
                val state = argument as FadeTransitionState
                val current = state.current
                val message = receiver as MessageData
                // When the message is no longer the current one, its entries are dropped and the
                // scope is invalidated, if there is one.
                if (message != current) {
                    state.items.removeAll { it.key == message }
                    state.scope?.invalidate()
                }
                Unit
            }


            7 -> {
                val annotations = (argument as AnnotatedOwner).annotations
                val context = receiver as ResolveContext
                // This merges the context's default qualifiers with the annotations read from the
                // owner. Case 8 does the same with an annotation set passed in directly.
                context.components.qualifierResolver.merge(context.defaultQualifiers.value, annotations)
            }


            8 -> {
                val context = receiver as ResolveContext
                context.components.qualifierResolver.merge(context.defaultQualifiers.value, argument as AnnotationSet)
            }



            // Builds a package scope from the holder's context and the given Java package source.
            9 ->             { PackageScope((receiver as ResolverHolder).context, argument as JavaPackageSource) }



            10 -> {
                val listeners = receiver as AccessibilityListeners
                val manager = argument as AccessibilityManager
                // The accessibility-state listener is always removed. The touch-exploration and
                // services listeners are removed only when they are present.
                manager.removeAccessibilityStateChangeListener(listeners)
                listeners.touchExplorationListener?.let { manager.removeTouchExplorationStateChangeListener(it) }

                // The services listener is removed only on API level 33 and above.
                if (Build.VERSION.SDK_INT >= 33) { listeners.servicesListener?.let { ServicesListenerApi33.remove(manager, ListenerCasts.toServicesListener(it)) } }
                Unit
            }


            11 -> {
                val state = receiver as DraggableState<Any?>
                val dragScope = state.dragScope
                val position = state.anchors().positionOf(argument)
                // When the anchors give a real position for the value, the drag snaps there:
                // offset set, velocity zeroed, drag target cleared. On NaN the offset is left as
                // it is.
                if (!position.isNaN()) {
                    val target = dragScope.state
                    target.offset.set(position)
                    target.lastVelocity.set(0.0f)
                    state.setDragTarget(null)
                }
                // The current value is updated in both branches.
                state.setCurrentValue(argument)
                Unit
            }


            12 -> {
                val classFinder = (receiver as ResolveContext).components.classFinder
                val packageFqName = (argument as LazyPackageFragment).source.fqName
                // No class names are known for the package
                null
            }


            13 -> {
                // The callback runs only when the lifecycle is RESUMED. In any earlier state it is
                // skipped and not queued.
                if ((receiver as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    (argument as () -> Unit)()
                }
                Unit
            }


            else -> {
                (receiver as ScatterSet<*>).forEach { (argument as ChangeRecorder).record(it) }
                Unit
            }
        }
    }
}
