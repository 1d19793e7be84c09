// Stands for Compose's ComposedModifierKt (Composer.materialize), the object L0.a_2 already hands on to.
package modifier

typealias ModifierMaterializer = L0.a_2
