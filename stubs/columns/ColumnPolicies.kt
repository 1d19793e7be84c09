// Stands for Compose's ColumnKt (columnMeasurePolicy), the object d0.y already hands on to (columnPolicy).
package columns

typealias ColumnPolicies = d0.y
