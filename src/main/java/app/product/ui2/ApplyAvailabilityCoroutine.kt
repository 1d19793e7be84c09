/*
 * Sends an enabled availability check for the given product and variant to the repository, but
 * only when the back-in-stock flag currently holds true.
 */
package app.product.ui2

import app.design.AvailabilityRepository
import app.design.AvailabilityRequest
import androidx.compose.runtime.MutableState as MutableState2

internal suspend fun applyAvailability(
  availabilityRepository: AvailabilityRepository,
  productId: String,
  variantId: String,
  backInStockFetched: MutableState2<Boolean>,
) {
  // When the flag is false the function returns at once and makes no repository call.
  if (!backInStockFetched.value) return

  availabilityRepository.check(
    AvailabilityRequest(
      productId = productId,
      type = 3,
      productVariantId = variantId,
      enable = true,
    ),
  )
}
