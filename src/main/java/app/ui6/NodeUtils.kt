package app.ui6

import cache.CacheRecord
import cache.KeyGenerator
import cache.RecordKey
import collection.NodeVector
import helpers.OperationVariables
import json.MapWriter
import layout.DelegatableNodes
import layout.DelegatingElement
import layout.LayoutElement
import layout.SemanticsElement
import modifier.ModifierElement
import normalize.Normalizer
import operation.OperationData
import operation.OperationSpec
import operation.ScalarAdapters
import semantics.SemanticsTreeNode

/**
 * Utility object for working with nodes.
 */

object NodeUtils {
	/**
     * Creates a semantics node for the given layout node from the first semantics element of its
     * modifier chain, also looking into the delegates of delegating elements.
     *
     * @param node the layout node
     * @param shouldAttach whether merging is enabled for the created semantics node
     * @return the created semantics node
     * @throws NullPointerException if the node has no semantics element or no collapsed semantics
     */

	@JvmStatic
	fun attachNode(
        node: LayoutElement,
        shouldAttach: Boolean,
    ): SemanticsTreeNode {
        // The chain head is cast to ModifierElement; a head of any other type throws
        // ClassCastException.
        val head = node.nodes.head as ModifierElement
        var outerSemanticsNode: SemanticsElement? = null
        // Only elements whose kind set has bit 8 can be semantics elements.
        if ((head.aggregateChildKindSet and 8) != 0) {
            // Walks the chain through child links, looking inside only those elements whose own
            // kind set has bit 8.
            var elementNode: ModifierElement? = head
            search@ while (elementNode != null) {
                if ((elementNode.kindSet and 8) != 0) {
                    var current: ModifierElement? = elementNode
                    // Allocated lazily, only when one delegating element has two or more matching
                    // delegates.
                    var stack: NodeVector? = null
                    while (current != null) {
                        if (current is SemanticsElement) {
                            outerSemanticsNode = current
                            break@search
                        }
                        if ((current.kindSet and 8) != 0 && current is DelegatingElement) {
                            var delegate: ModifierElement? = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 8) != 0) {
                                    // A single matching delegate replaces current directly, so the
                                    // common case needs no stack.
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierElement>(16))
                                        }
                                        // On the second match the first one is pushed before it,
                                        // so both wait on the stack and current is cleared.
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // With exactly one match, loop again on that delegate without popping.
                            // With zero or several matches, the next element comes from the stack.
                            if (count == 1) {
                                continue
                            }
                        }
                        current = DelegatableNodes.pop(stack)
                    }
                }
                // Once the aggregate set lacks bit 8, the walk stops without visiting later
                // children.
                if ((elementNode.aggregateChildKindSet and 8) == 0) {
                    break
                }
                elementNode = elementNode.child
            }
        }
        // Throws NullPointerException when no semantics element was found in the chain.
        val modifierNode = (outerSemanticsNode!! as ModifierElement).node
        // Also throws when the node has no collapsed semantics.
        val modifierLocalMap = node.collapsedSemantics()!!
        return SemanticsTreeNode(modifierNode, shouldAttach, node, modifierLocalMap)
    }

	/**
     * Collects the field keys of all given records into a Set.
     *
     * @param cacheHeaders The records to collect the keys of. Can be null.
     * @return The set of keys, or an empty set if the collection is null.
     */

    @JvmStatic
    fun flattenToSet(cacheHeaders: Collection<CacheRecord>?): Set<Any?> {
        // Null or empty input gives an empty set, and keys shared by several records appear once.
        return cacheHeaders?.flatMap { it.fieldKeys() }?.toSet() ?: emptySet()
    }

	/**
     * Finds the first semantics element in the modifier chain of the given node that merges its
     * descendants, also looking into the delegates of delegating elements.
     *
     * @param node The layout node to search.
     * @return The first matching semantics element, or null if there is none.
     */

    @JvmStatic
    fun findFirstMatchingNode(node: LayoutElement): SemanticsElement? {
        var outerSemanticsNode: SemanticsElement? = null
        val head = node.nodes.head as ModifierElement

        if ((head.aggregateChildKindSet and 8) != 0) {
            var elementNode: ModifierElement? = head
            search@ while (elementNode != null) {
                if ((elementNode.kindSet and 8) != 0) {
                    var current: ModifierElement? = elementNode
                    var stack: NodeVector? = null
                    while (current != null) {
                        if (current is SemanticsElement) {
                            // A semantics element that does not merge is passed over, and its
                            // delegates are not searched; the next element comes from the stack.
                            if (current.mergesDescendants()) {
                                outerSemanticsNode = current
                                break@search
                            }
                        } else if ((current.kindSet and 8) != 0 && current is DelegatingElement) {
                            var delegate: ModifierElement? = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierElement>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = DelegatableNodes.pop(stack)
                    }
                }
                if ((elementNode.aggregateChildKindSet and 8) == 0) {
                    break
                }
                elementNode = elementNode.child
            }
        }

        return outerSemanticsNode
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <D : OperationData> OperationSpec<D>.normalizeToMap(
        data: D,
        adapters: ScalarAdapters,
        keyGenerator: KeyGenerator,
    ): LinkedHashMap<String, Any?> {
        val rootKey = RecordKey.root.key
        val backingData = MapWriter()
        // Serializes data into a map tree first, because the normalizer reads that tree rather
        // than the typed data.
        adapter().toJson(backingData, adapters, data)
        val fieldMerger = OperationVariables.variables(this, adapters)
        val fieldNormalizer = Normalizer(fieldMerger, rootKey, keyGenerator)
        // root() must be a Map here; any other root type makes this cast throw.
        val fromJson = backingData.root() as Map<String, Any?>
        val rootField = rootField()
        val rootTypename = rootField().type.rawType().name
        fieldNormalizer.normalize(fromJson, rootKey, rootField.selections, rootTypename)
        return fieldNormalizer.records as LinkedHashMap<String, Any?>
    }
}
