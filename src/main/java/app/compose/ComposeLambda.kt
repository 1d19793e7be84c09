/*
 * Packs several unrelated three-argument lambda bodies into one class: kind picks the body in
 * invoke, and target and extra carry that body's captured values. Bodies 0, 1 and 4 work directly
 * on their arguments, setting a typeface span, adding navigation argument values to a builder, and
 * forwarding drag deltas. The other bodies run inside composition with p2 as the composer, caching
 * objects through rememberedValue and updateRememberedValue, and return Unit, a modifier or an
 * indication element. Arguments are cast only when invoke runs, so a wrong type shows up then as
 * ClassCastException.
 */
package app.compose

import android.graphics.Typeface
import android.text.Spannable
import animation.AnimatedValue
import animation.AnimationState
import animation.StateReader
import animation.VectorConverter
import callable.TriFunction
import chain.ChainNode
import collections.ListHelpers
import com.google.firebase.messaging.s_2
import core.MotionTracker
import coroutines.ContextScopeRef
import drag.DragDeltaEvent
import drag.DragJob
import drag.DragNode
import font.FontFamilyResolver
import font.FontWeightSpec
import font.ResolvedTypeface
import geometry.PackedOffset
import indication.IndicationElement
import indication.IndicationSource
import indication.ScopeOutline
import interaction.InteractionFeed
import interaction.MutableInteractionFeed
import jobs.Launcher
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import layout.ColumnRules
import layout.DisposeAction
import layout.MeasureRules
import layout.Spacings
import layout.VerticalSpacing
import layoutmod.Materializer
import lazy.ItemCollector
import lazy.ItemScopeHost
import motion.TrackerUpdates
import navigation.ArgType
import navigation.CollectionArgType
import node.HashSetter
import node.NodeFactory
import node.NodeSetters
import outlines.ComposeOutlines
import paragraph.ParagraphHolder
import paragraph.ParagraphIntrinsics
import platform.Locals
import pointer.InputModifiers
import pointer.PointerChange
import pointer.TextOutlines
import pressgesture.PressHandler
import runtime.ComposerConstants
import runtime.ComposerHandle
import runtime.Effects
import runtime.EmptyMarker
import runtime.LocalsMap
import runtime.ObservedValue
import runtime.ScopeHolder
import runtime.SkippableComposer
import runtime.StateCell
import selection.MagnifierAnimation
import selection.MagnifierDefaults
import serial.SerializerRef
import spans.TypefaceSpanCompat
import styled.ResolvedStyle
import styled.StyleResolver
import styled.StyleScope
import styled.StyledText
import support.SwitchMaps
import text.TextSpanStyle
import ui.Alignments
import ui.EmptyModifier
import ui.UiModifier
import units.DensityScope
import units.SizeValue

/**
 * Both constructors pass 3 to Lambda as the arity; bodies 2, 3, 7 and the default branch ignore
 * p1.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda : Lambda<Any?>, TriFunction {
    // Selects which lambda body invoke() runs.
    @JvmField
    val kind: Int

    /**
     * What target and extra hold depends on kind: for example a Spannable and a ParagraphHolder
     * for kind 0, an argument map and a builder for kind 1, a DragNode and a MotionTracker for
     * kind 4.
     */
    @JvmField
    val target: Any?

    @JvmField
    val extra: Any?

    constructor(kind: Int, target: Any?, extra: Any?) : super(3) {
        // Nothing here checks that target and extra match what the chosen kind later casts them
        // to.
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    /**
     * Fixes kind to 3, so the function must fill an ItemCollector, and host is the scope passed to
     * the collector's render call.
     */
    constructor(function: Function1<*, *>, host: ItemScopeHost) : super(3) {
        this.kind = 3
        this.target = function as Lambda<*>
        this.extra = host
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            // Sets a typeface span over start..end of target, resolving the font from the span
            // style with defaults for missing parts: weight NORMAL, style value 0 and synthesis
            // value 1.
            0 -> {
                val spanStyle = p1 as TextSpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val fontFamily = spanStyle.fontFamily
                val weight = spanStyle.fontWeight
                val fontWeight: FontWeightSpec = weight ?: FontWeightSpec.NORMAL
                val style = spanStyle.fontStyle
                val fontStyle = if (style != null) style.value else 0
                val synthesis = spanStyle.fontSynthesis
                val fontSynthesis = if (synthesis != null) synthesis.value else 1
                // The font resolver and the chain of resolved typefaces both live on the
                // ParagraphIntrinsics behind extra.
                val bound = (extra as ParagraphHolder).intrinsics as ParagraphIntrinsics
                val resolved = (bound.fontResolver as FontFamilyResolver)
                    .resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // A result that is not already a ResolvedTypeface is pushed onto the front of
                // resolvedTypefaces as a new ChainNode, keeping it referenced from the intrinsics,
                // and the typeface is then read back from that node.
                if (resolved !is ResolvedTypeface) {
                    val previous = bound.resolvedTypefaces
                    val node = ChainNode(resolved, previous)
                    bound.resolvedTypefaces = node
                    typeface = node.value as Typeface
                } else {
                    typeface = resolved.value as Typeface
                }
                val typefaceSpan = TypefaceSpanCompat(typeface, 1)
                (target as Spannable).setSpan(typefaceSpan, start, end, 33)
                Unit
            }
            // Adds the values listed for one navigation argument to the builder in extra; argName
            // must be a key of the target map, or the !! throws NullPointerException.
            1 -> {
                val index = (p1 as Number).toInt()
                val argName = p2 as String
                val navType = p3 as ArgType
                val values = (target as Map<*, *>)[argName]!! as List<*>
                val builder = extra as s_2
                // The selector is 1 only when the argument type is not a CollectionArgType and the
                // descriptor from builder.c marks index as not optional; otherwise it is 2, and
                // SwitchMaps.indexOf maps it to the placement tested below.
                val placement = SwitchMaps.indexOf(
                    if (navType !is CollectionArgType &&
                        !(builder.c as SerializerRef).getDescriptor().isOptionalAt(index)
                    ) 1 else 2
                )
                // Placement 1 passes every value to builder.k one by one, any other nonzero
                // placement adds nothing, and placement 0 requires exactly one value.
                if (placement != 0) {
                    if (placement == 1) {
                        for (value in values as List<String>) {
                            builder.k(argName, value)
                        }
                    }
                } else {
                    // Zero values or several values both throw IllegalArgumentException naming the
                    // argument and the count.
                    if (values.size != 1) {
                        val message = TextOutlines.builderOf("Expected one value for argument ", argName, ", found ")
                            .append(values.size)
                            .append("values instead.")
                            .toString()
                        throw IllegalArgumentException(message)
                    }
                    val value = ListHelpers.firstItem(values) as String
                    // The single value is appended to builder.d after a slash, so "item" with
                    // value "42" becomes "item/42".
                    builder.d = (builder.d as String) + "/" + value
                }
                Unit
            }
            // Makes a new IndicationElement only when the instance that target remembers for the
            // feed in extra changes, or when nothing is remembered yet, so recompositions with the
            // same instance get the same element.
            2 -> {
                val composer = p2 as ComposerHandle
                composer.startReplaceGroup(-353972293)
                val instance = (target as IndicationSource).rememberInstance(extra as InteractionFeed, composer)
                val changed = composer.changed(instance)
                var remembered = composer.rememberedValue()
                if (changed || remembered === ComposerConstants.EMPTY) {
                    remembered = IndicationElement(instance)
                    composer.updateRememberedValue(remembered)
                }
                val element = remembered as IndicationElement
                composer.end(false)
                element
            }
            // p3 holds change flags: when its bits under 0x11 equal exactly 16 and the composer
            // allows skipping, the whole body is skipped; for example 16 can skip, while 17 or 1
            // always runs.
            3 -> {
                val composer = p2 as ComposerHandle
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // One ItemCollector is remembered for this call site and cleared before target
                    // refills it, so items from the previous composition do not carry over.
                    var remembered = composer.rememberedValue()
                    if (remembered === ComposerConstants.EMPTY) {
                        remembered = ItemCollector()
                        composer.updateRememberedValue(remembered)
                    }
                    val collector = remembered as ItemCollector
                    collector.items.clear()
                    (target as Function1<Any?, Any?>).invoke(collector)
                    collector.render(extra as ItemScopeHost, composer, 0)
                }
                Unit
            }
            // Handles a drag callback; nothing happens unless canDrag accepts the change.
            4 -> {
                val change = p1 as PointerChange
                val previousChange = p2 as PointerChange
                val dragAmount = (p3 as PackedOffset).packed
                val node = target as DragNode
                if ((node.canDrag as Function1<Any?, Any?>).invoke(change) as Boolean) {
                    // The first accepted change while not listening creates the events channel if
                    // absent and launches one DragJob in the node's scope; while listening stays
                    // true, later changes skip the launch and only feed the tracker and the
                    // channel.
                    if (!node.listening) {
                        if (node.events == null) {
                            node.events = ChannelFactory.create(Int.MAX_VALUE, 6, null)
                        }
                        node.listening = true
                        Launcher.launch(node.nodeScope(), null, null, DragJob(node, null), 3)
                    }
                    TrackerUpdates.add(extra as MotionTracker, change)
                    // The delta comes from PackedOffset.subtract on the previous change's position
                    // and dragAmount, and is dropped without error if no channel exists.
                    val delta = PackedOffset.subtract(previousChange.position, dragAmount)
                    val events = node.events
                    if (events != null) {
                        events.offer(DragDeltaEvent(delta))
                    }
                }
                Unit
            }
            // Emits a layout node measured as a column whose vertical spacing comes from the
            // resolved style, with content from the target modifier followed by the extra block
            // called with the same scope.
            5 -> {
                val scope = p1 as StyleScope
                val composer = p2 as ComposerHandle
                var flags = (p3 as Number).toInt()
                // When the scope bits under 0xe are unset, 4 is added if the scope changed and 2
                // if not; for example incoming flags 16 with an unchanged scope become 18, which
                // masked with 0x5b is still 18 and so may skip.
                if ((flags and 0xe) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                if ((flags and 0x5b) == 18 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the scope bits of the flags are forwarded to the extra block.
                    val scopeFlags = flags and 0xe
                    val style: ResolvedStyle = StyleResolver.resolve(StyleResolver.current(scope, composer))
                    val density = composer.consume(Locals.DENSITY) as DensityScope
                    // style.spacing must be set; a null spacing throws NullPointerException here.
                    val spacing: SizeValue = style.spacing!!
                    val arrangement: VerticalSpacing = Spacings.spaced(density.toDp(spacing.value))
                    composer.startReplaceableGroup(-483455358)
                    val measureRules: MeasureRules = ColumnRules.column(arrangement, Alignments.START, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundKey = composer.compoundKeyHash
                    val locals: LocalsMap = composer.currentLocals()
                    val factory: NodeFactory = NodeSetters.CONSTRUCTOR
                    val content: ComposableBlock = Materializer.materializerOf(target as UiModifier)
                    composer.startReusableNode()
                    // A new node is created from the factory only while inserting; otherwise the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Effects.applyUpdate(measureRules, NodeSetters.SET_MEASURE_POLICY, composer)
                    Effects.applyUpdate(locals, NodeSetters.SET_LOCALS, composer)
                    val setHash: HashSetter = NodeSetters.SET_HASH
                    // The hash setter runs only when inserting or when the remembered value
                    // differs from the compound key.
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        ComposeOutlines.applyHash(compoundKey, composer, compoundKey, setHash)
                    }
                    content.invoke(SkippableComposer(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    (extra as TriFunction).invoke(scope, composer, scopeFlags)
                    // The four end calls close, innermost first, the group started at 2058660585,
                    // the reusable node (the only call passing true), and the two replaceable
                    // groups; they must stay paired with the starts above or the group structure
                    // breaks.
                    composer.end(false)
                    composer.end(true)
                    composer.end(false)
                    composer.end(false)
                }
                Unit
            }
            // Renders one line of the extra array with target as the style scope, using the same
            // flag rule as kind 5 but keyed on index.
            6 -> {
                val index = (p1 as Number).toInt()
                val composer = p2 as ComposerHandle
                val flags = (p3 as Number).toInt()
                if (((if ((flags and 0xe) == 0) flags or (if (composer.changed(index)) 4 else 2) else flags) and 0x5b) == 18 &&
                    composer.shouldSkip()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val lines = extra as Array<String>
                    // The index wraps around the array, so index 5 with three lines shows
                    // lines[2]; an empty array makes the modulo throw ArithmeticException.
                    val line = lines[index % lines.size]
                    StyledText.render(target as StyleScope, line, null, null, 0, false, 0, composer, 0)
                }
                Unit
            }
            // Builds a pointer-input modifier that reports presses from a coroutine scope holder,
            // a press state cell starting at null, the latest onPress from target, and a dispose
            // action tied to the feed in extra; each rememberedValue call takes the next
            // remembered value in turn, so their order must stay the same between compositions.
            7 -> {
                val composer = p2 as ComposerHandle
                composer.startReplaceGroup(-102778667)
                val remembered = composer.rememberedValue()
                val empty: EmptyMarker = ComposerConstants.EMPTY
                val holder = if (remembered === empty) {
                    ScopeOutline.rememberScopeHolder(Effects.compositionScope(EmptyCoroutineContext, composer), composer)
                } else {
                    remembered
                }
                val scope: ContextScopeRef = (holder as ScopeHolder).scope
                var pressValue = composer.rememberedValue()
                if (pressValue === empty) {
                    pressValue = Effects.newMutableState(null, EmptyMarker.STRUCTURAL)
                    composer.updateRememberedValue(pressValue)
                }
                val pressState = pressValue as StateCell
                val onPress: StateCell = Effects.rememberLatest(target as Function1<*, *>, composer)
                val interactions = extra as MutableInteractionFeed
                val changed = composer.changed(interactions)
                var disposer = composer.rememberedValue()
                // The dispose action is rebuilt when the feed changes, and disposableEffect is
                // keyed on that same feed.
                if (changed || disposer === empty) {
                    disposer = DisposeAction(9, pressState, interactions)
                    composer.updateRememberedValue(disposer)
                }
                Effects.disposableEffect(interactions, disposer as Function1<*, *>, composer)
                val modifier = EmptyModifier.INSTANCE
                // The PressHandler is rebuilt when the scope instance, the feed or the onPress
                // cell changes, so it does not keep an outdated scope or callback.
                val invalid = composer.changedInstance(scope) or composer.changed(interactions) or composer.changed(onPress)
                var handler = composer.rememberedValue()
                if (invalid || handler === empty) {
                    val pressHandler = PressHandler(scope, pressState, extra as MutableInteractionFeed, onPress, null)
                    composer.updateRememberedValue(pressHandler)
                    handler = pressHandler
                }
                val result: UiModifier = InputModifiers.withPointerInput(modifier, interactions, handler as Function2<*, *, *>)
                composer.end(false)
                result
            }
            else -> {
                // Handles every kind above 7 and any negative kind: animates a magnifier position
                // toward the derived value of target and returns the modifier extra builds from a
                // function that reads the animated position.
                val composer = p2 as ComposerHandle
                composer.startReplaceGroup(759876635)
                var remembered = composer.rememberedValue()
                val empty: EmptyMarker = ComposerConstants.EMPTY
                if (remembered === empty) {
                    remembered = Effects.derivedState(target as Function0<*>)
                    composer.updateRememberedValue(remembered)
                }
                val targetPosition = remembered as ObservedValue
                var animated = composer.rememberedValue()
                if (animated === empty) {
                    // The animation starts at the target's value at first composition, with
                    // MagnifierDefaults.UNSPECIFIED as the threshold offset.
                    val initial = (targetPosition.getValue() as PackedOffset).packed
                    val initialOffset = PackedOffset(initial)
                    val threshold = MagnifierDefaults.UNSPECIFIED
                    val thresholdOffset = PackedOffset(threshold)
                    val converter: VectorConverter = MagnifierDefaults.CONVERTER
                    animated = AnimatedValue(initialOffset, converter, thresholdOffset, 8)
                    composer.updateRememberedValue(animated)
                }
                val animatedValue = animated as AnimatedValue
                val changed = composer.changedInstance(animatedValue)
                var effect = composer.rememberedValue()
                if (changed || effect === empty) {
                    effect = MagnifierAnimation(targetPosition, animatedValue, null)
                    composer.updateRememberedValue(effect)
                }
                // The effect key is the constant Unit, so the key itself never changes between
                // compositions; a new MagnifierAnimation is remembered only when the AnimatedValue
                // instance changes.
                Effects.launchedEffect(Unit, effect as Function2<*, *, *>, composer)
                val state: AnimationState = animatedValue.state
                val stateChanged = composer.changed(state)
                var reader = composer.rememberedValue()
                // The reader is recreated only when the animation state object changes, so
                // otherwise extra receives the same function across recompositions.
                if (stateChanged || reader === empty) {
                    reader = StateReader(2, state)
                    composer.updateRememberedValue(reader)
                }
                val position = reader as Function0<*>
                val result = (extra as Function1<Any?, Any?>).invoke(position) as UiModifier
                composer.end(false)
                result
            }
        }
}
