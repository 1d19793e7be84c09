// Stands for Compose's ComposeUiNode.Companion members (Constructor, SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier), the object k1.j_2 already hands on to.
package layout

typealias NodeSetters = k1.j_2
