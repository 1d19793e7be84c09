/*
 * Holds a collection's typename, id, title, JP and EN meta titles, and products; title and both
 * meta titles override CollectionFragment.
 */
package app.storefront3

import app.fragment.CollectionFragment
import app.storefront3.SelectedOption as MetaTitleJP
import app.storefront3.SelectedOption as MetaTitleEN

data class Collection2(
  val __typename: String,
  val id: String,
  override val title: String,
  override val metaTitleJP: MetaTitleJP?,
  override val metaTitleEN: MetaTitleEN?,
  val products: ProductConnection,
) : CollectionFragment
