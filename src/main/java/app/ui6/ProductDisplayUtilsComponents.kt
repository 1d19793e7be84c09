/*
 * Checks component definitions for duplicate kind-0 providers and for dependency cycles, throwing
 * on either. Providers are indexed by output type and transient flag, linked through kind-0
 * dependencies, then peeled off from nodes with nothing pending; nodes never freed make up the
 * cycle report.
 */
package app.ui6

import app.components.ComponentDef
import app.components.CycleException
import app.components.MapKey
import app.components.Node
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet

/** firebase-components' CycleDetector (its dependency-graph check), which R8 merged into [ProductDisplayUtils]. */
object ProductDisplayUtilsComponents {

    fun validateDependencyGraph(components: ArrayList<ComponentDef>) {
        // Index provisions by their output type, rejecting a second provider
        // of a value of kind 0.
        val ordering = HashMap<MapKey, HashSet<Node>>(components.size)
        // One Node serves every type its definition provides, so a node can sit under several
        // keys.
        for (definition in components) {
            val node = Node(definition)
            for (provided in definition.provides) {
                val key = MapKey(
                    type = provided,
                    transient = definition.kind != 0,
                )
                if (!ordering.containsKey(key)) {
                    ordering[key] = HashSet()
                }
                val provisions = ordering[key]!!
                // Kind-0 keys always carry transient false, so this set holds only kind-0 nodes,
                // and a second one throws.
                if (provisions.isNotEmpty() && definition.kind == 0) {
                    val s = "Multiple components provide "
                    throw IllegalArgumentException(s + provided + "."
                    )
                }
                provisions.add(node)
            }
        }

        // Connect prerequisite nodes to their dependents.
        ordering.values.forEach { provisions: HashSet<Node> ->
            provisions.forEach { prerequisites: Node ->
                prerequisites.def.deps.forEach { dep ->
                    if (dep.kind == 0) {
                        val id = MapKey(
                            type = dep.key,
                            transient = dep.mode == 2,
                        )
                        // A dependency nobody provides is skipped; the label returns from this
                        // dependency's lambda only.
                        val dependents = ordering[id] ?: return@forEach
                        // The consumer lists each provider as a dependent and the provider waits
                        // on the consumer: for A needing B, A.dependents={B} and B.pending={A}.
                        dependents.forEach {
                            prerequisites.dependents.add(it)
                            it.pending.add(prerequisites)
                        }
                    }
                }
            }
        }

        // Discover all nodes with no prerequisites.
        val unordered = HashSet<Node>()
        for (chunk in ordering.values) {
            unordered.addAll(chunk)
        }
        val ordered = HashSet<Node>()
        for (node in unordered) {
            if (node.pending.isEmpty()) {
                ordered.add(node)
            }
        }

        // Iteratively find all components fully ordered by the previous pass.
        var initOrder = 0
        // Taking a node frees its dependents: A goes first, B.pending empties, B follows, and
        // initOrder reaches 2.
        while (ordered.isNotEmpty()) {
            val node = ordered.iterator().next()
            ordered.remove(node)
            initOrder++
            for (dependent in node.dependents) {
                dependent.pending.remove(node)
                if (dependent.pending.isEmpty()) {
                    ordered.add(dependent)
                }
            }
        }

        // Collect the components left over in a dependency cycle.
        if (initOrder != components.size) {
            val error = ArrayList<ComponentDef>()
            unordered.forEach { entry: Node ->
                if (entry.pending.isNotEmpty() && entry.dependents.isNotEmpty()) {
                    error.add(entry.def)
                }
            }
            throw CycleException("Dependency cycle detected: ${Arrays.toString(error.toTypedArray())}")
        }
    }
}
