/*
 * Holds twenty-six C8.a_2 values, each made by A.t_2.c from the same three strings, plus a P4.F_2
 * named Mutation with three empty lists. As properties of an object, they are all built together,
 * in declaration order, the first time MutationType is accessed. After that they are shared by
 * every caller.
 */
package app.graphql.schema

object MutationType {
    /**
     * All arguments from A through Z receive the identical strings input, name, input. Only the
     * property name tells one from another, so callers must pick the property they mean.
     */
    val inputArgumentA: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentB: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentC: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentD: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentE: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentF: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentG: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentH: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentI: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentJ: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentK: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentL: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentM: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentN: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentO: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentP: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentQ: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentR: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentS: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentT: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentU: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentV: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentW: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentX: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentY: C8.a_2 = A.t_2.c("input", "name", "input")
    val inputArgumentZ: C8.a_2 = A.t_2.c("input", "name", "input")

    /**
     * MUTATION is built after the arguments, but none of its three lists refers to them.
     */
    val MUTATION: P4.F_2 = P4.F_2(
        "Mutation",
        listOf(),
        listOf(),
        listOf()
    )
}
