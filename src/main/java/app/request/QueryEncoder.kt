/*
 * Turns an API request into a map of query parameter names to encoded values. The kind given at
 * construction decides which request type the request is cast to and which fields are written.
 * Kinds 0, 1 and 3 each write one field without a null check, kind 2 writes a long coordinate
 * search, and every other kind writes the staff search fields. The companion holds one shared
 * instance per kind, which EncoderRegistry hands out by request class.
 */
package app.request

import api.ApiRequest
import converter.RequestConverter
import query.QueryParams
import query.QueryValues
import requests.CidRequest
import app.solsano.SolsaNoRequest as CoordinateSearchRequest
import app.solsano.LabelApiRequest
import requests.PageLoadingState
import requests.StaffSearchRequest

/**
 * Converts a request object into its query parameter map; [kind] selects
 * which request type this instance handles.
 */
class QueryEncoder(@JvmField val kind: Int) : RequestConverter() {

    /**
     * The request is cast to the type its kind expects, so passing any other request type throws
     * ClassCastException before any parameter is built.
     */
    override fun convert(request: ApiRequest): Map<String, String> {
        return when (kind) {
            0 -> {
                // A LabelApiRequest yields one entry keyed coordinate_label_id, the same key that
                // kind 2 fills from its optional coordinateLabelId.
                val f = request as LabelApiRequest
                buildMap {
                    QueryParams.add(this, "coordinate_label_id", QueryValues.encode(f.labelId))
                }
            }
            1 -> {
                // Kind 1 encodes cid unconditionally; kind 2 also writes a cid key, but from a
                // nullable field.
                val f = request as CidRequest
                buildMap {
                    QueryParams.add(this, "cid", QueryValues.encode(f.cid))
                }
            }
            2 -> {
                val s = request as CoordinateSearchRequest
                buildMap {
                    // Core fields
                    QueryParams.add(this, "count", QueryValues.encode(s.count))
                    QueryParams.add(this, "offset", s.offset?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "sort", s.sort?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "add_fields", s.addFields?.let { QueryValues.encode(it) })

                    // Identity
                    QueryParams.add(this, "shop_code", s.shopCode?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "user_id", s.userId?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "user_code", s.userCode?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "staff_rank", s.staffRank?.let { QueryValues.encode(it) })

                    // Product identification
                    QueryParams.add(this, "base_product_code", s.baseProductCode?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "product_code", s.productCode?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "jan_code", s.janCode?.let { QueryValues.encode(it) })

                    // Category
                    QueryParams.add(this, "parent_category", s.parentCategory?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "category", s.category?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "cid", s.cid?.let { QueryValues.encode(it) })

                    // Gender/Genre
                    QueryParams.add(this, "gender", s.gender?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "user_gender", s.userGender?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "coordinate_genre", s.coordinateGenre?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "label", s.label?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "coordinate_label_id", s.coordinateLabelId?.let { QueryValues.encode(it) })

                    // Advanced
                    QueryParams.add(this, "from_height", s.fromHeight?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "to_height", s.toHeight?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "from_date", s.fromDate?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "to_date", s.toDate?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "tag_id", s.tagId?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "tag", s.tag?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "from_age", s.fromAge?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "to_age", s.toAge?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "keyword", s.keyword?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "has_video", s.hasVideo?.let { QueryValues.encode(it) })
                }
            }
            3 -> {
                // Kind 3 reads the user id from a PageLoadingState and encodes it without a null
                // check.
                val f = request as PageLoadingState
                buildMap {
                    QueryParams.add(this, "user_id", QueryValues.encode(f.userId))
                }
            }
            else -> {
                val r = request as StaffSearchRequest
                buildMap {
                    // Unlike kind 2, every staff search field here, count included, is nullable
                    // and passes through ?.let.
                    QueryParams.add(this, "count", r.count?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "offset", r.offset?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "sort", r.sort?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "label_code", r.labelCode?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "label_id", r.labelId?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "shop_code", r.shopCode?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "shop_id", r.shopId?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "user_name", r.userName?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "user_id", r.userId?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "gender", r.gender?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "from_height", r.fromHeight?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "to_height", r.toHeight?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "from_age", r.fromAge?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "to_age", r.toAge?.let { QueryValues.encode(it) })
                    QueryParams.add(this, "content_type", r.contentType?.let { QueryValues.encode(it) })
                }
            }
        }
    }

    companion object {
        /**
         * Each instance's kind must match the convert branch for the request class the registry
         * maps to it. For example, searchEncoder uses 2, the coordinate search branch.
         */
        @JvmField
        val searchEncoder = QueryEncoder(2)

        @JvmField
        val coordinateLabelEncoder = QueryEncoder(0)

        @JvmField
        val cidEncoder = QueryEncoder(1)

        @JvmField
        val userIdEncoder = QueryEncoder(3)

        /**
         * Kind 4 has no branch of its own and relies on the else case.
         */
        @JvmField
        val productSearchEncoder = QueryEncoder(4)
    }

}
