/*
 * Holds a media node's type name, id, content type and optional image, and implements two fragment
 * interfaces.
 */
package app.storefront3

import app.graphql.fragment.MediaNode
import app.graphql.type.MediaContentType
import app.storefront3.Image3 as MediaImage

data class MediaImageNode(
  val __typename: String,
  val id: String,
  val mediaContentType: MediaContentType,
  override val image: MediaImage?,
) : MediaImageNodeFragment, MediaNode
