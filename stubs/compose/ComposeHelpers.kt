// Stands for the compiled form's composite-key step of an inline Layout (Composer.updateRememberedValue + Composer.apply), the object M.d_2 already hands on to (applyKeyHash).
package compose

typealias ComposeHelpers = M.d_2
