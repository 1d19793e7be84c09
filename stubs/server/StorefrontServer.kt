// Stand-in for the shop's Storefront GraphQL API (the app's `storefrontClient`; documents carry
// `@inContext(country:, language:)`), for the checkout page at a cart's checkoutUrl (a billing service: it never
// reports an order as paid unless a test's own call, markPaid, says so) and for the shop's web pages.
// Schema: storefront.graphqls; data: ShopData; state (carts, customers, access tokens, sent emails) in memory.
// Start: StubServers.start() (or `StorefrontServer(0).start()`); POST {"query", "variables"} to `url`.
package server

import java.util.Base64
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

class StorefrontServer(port: Int = 0) : GraphQLServer("server/storefront.graphqls", port) {

    class Line(val id: String, val variantId: String, var quantity: Int, var attributes: List<Pair<String, String>>)

    class Cart(val token: String) {
        val createdAt: String = Instant.now().toString()
        var updatedAt: String = createdAt
        val lines = mutableListOf<Line>()
        val attributes = LinkedHashMap<String, String>()
        var note: String? = null
        var discountCodes = listOf<String>()
        var email: String? = null
        var phone: String? = null
        var countryCode: String? = null
        var customerId: Long? = null
        /** Set only by a test's own call (markPaid): the checkout stand-in never takes a payment. */
        var paid = false
        val gid get() = "gid://shopify/Cart/$token"
    }

    class Address(val id: Long, var fields: Map<String, String?>) {
        val gid get() = "gid://shopify/MailingAddress/$id?model_name=CustomerAddress"
    }

    class Customer(val id: Long, var email: String, var password: String, var firstName: String?, var lastName: String?,
                   var phone: String?, var acceptsMarketing: Boolean) {
        val createdAt: String = Instant.now().toString()
        val addresses = mutableListOf<Address>()
        var defaultAddressId: Long? = null
        var tags: List<String> = emptyList()
        val gid get() = "gid://shopify/Customer/$id"
    }

    class Token(val token: String, val customerId: Long, val expiresAt: Instant)

    val carts = LinkedHashMap<String, Cart>()
    val customers = LinkedHashMap<Long, Customer>()
    val tokens = LinkedHashMap<String, Token>()
    /** What the shop would have e-mailed (password recovery): address to message. */
    val sentEmails = mutableListOf<Pair<String, String>>()
    private var nextId = 100000L

    init {
        for (c in ShopData.customers) {
            val customer = Customer(c.id, c.email, c.password, c.firstName, c.lastName, c.phone, false)
            for (a in c.addresses) customer.addresses += Address(nextId++, addressFields(a))
            customer.defaultAddressId = customer.addresses.firstOrNull()?.id
            customer.tags = c.tags
            customers[c.id] = customer
        }
        http.createContext("/checkouts/") { ex -> handle(ex) { Http(200, "text/html; charset=utf-8", checkoutPage(ex.requestURI.path).toByteArray()) } }
        // The shop's pages and its policies (terms of service, privacy policy, legal notice).
        for (prefix in listOf("/pages/", "/policies/")) http.createContext(prefix) { ex ->
            handle(ex) { Http(200, "text/html; charset=utf-8", page(ex.requestURI.path.removePrefix(prefix)).toByteArray()) }
        }
        // Multipass sign-in: the token names the customer and the page; the customer's session cookie is set on the way there.
        http.createContext("/account/login/multipass/") { ex ->
            val (id, url) = String(Base64.getUrlDecoder().decode(ex.requestURI.path.substringAfterLast('/'))).split('|', limit = 2)
            ex.responseHeaders.add("Set-Cookie", "customer_session=$id; Path=/")
            ex.responseHeaders.add("Location", url)
            ex.sendResponseHeaders(302, -1)
            ex.close()
        }
    }

    /**
     * A real Multipass token is encrypted and signed. Here it is only URL-safe Base64 of
     * "customerId|url" with no secret, and the handler above splits it back at the first '|'.
     */
    fun multipassUrl(customerId: Long, url: String): String =
        "$base/account/login/multipass/" + Base64.getUrlEncoder().withoutPadding().encodeToString("$customerId|$url".toByteArray())

    /** A test's own call: marks the cart's order as paid (nothing in the stand-in ever does). */
    fun markPaid(cartIdOrToken: String) = synchronized(StubServers) { cart(cartIdOrToken)?.paid = true }

    fun customerByToken(token: String?): Customer? = synchronized(StubServers) {
        val t = tokens[token ?: return null] ?: return null
        if (t.expiresAt.isBefore(Instant.now())) null else customers[t.customerId]
    }

    private fun cart(id: String): Cart? = carts[id.substringBefore('?').substringAfterLast('/')]

    private fun addressFields(a: AddressSeed) = mapOf("firstName" to a.firstName, "lastName" to a.lastName, "company" to null,
        "address1" to a.address1, "address2" to a.address2, "city" to a.city, "province" to a.province,
        "country" to a.country, "zip" to a.zip, "phone" to a.phone)

    // ---------------------------------------------------------------- rendering of the data as schema objects

    private fun lang(call: Call) = call.context("language") ?: "JA"
    private fun money(yen: Long) = mapOf("amount" to "$yen.0", "currencyCode" to ShopData.CURRENCY)
    /**
     * Every image here reports 240 by 240 and an id made from the path's hash, whereas the
     * Storefront API reports each image's own width and height.
     */
    private fun image(path: String, alt: String? = null) = mapOf(
        "id" to "gid://shopify/ProductImage/${path.hashCode() and 0x7fffffff}", "altText" to alt,
        "url" to Field { "$base/images/$path" }, "width" to 240, "height" to 240)
    private fun metafield(ownerId: String, fields: Map<String, String>) = Field { call ->
        val key = "${call.str("namespace") ?: "custom"}.${call.str("key")}"
        // The type is always single_line_text_field, even for values such as the badge lists,
        // whereas the Storefront API reports the type each metafield was defined with.
        fields[key]?.let { mapOf("id" to "gid://shopify/Metafield/${(ownerId + key).hashCode() and 0x7fffffff}",
            "namespace" to key.substringBefore('.'), "key" to key.substringAfter('.'), "value" to it, "type" to "single_line_text_field") }
    }
    private val pageInfoEnd = mapOf("hasNextPage" to false, "hasPreviousPage" to false, "endCursor" to null, "startCursor" to null)

    /** A page of a list: first/after as the Storefront API reads them (after is an index cursor). */
    private fun <T> page(items: List<T>, call: Call, render: (T) -> Any?): Map<String, Any?> {
        // The Storefront API hands out opaque cursors, but this stub's cursors are just "cursor:"
        // and the item's index, and paging resumes one past it. For example, after "cursor:1" the
        // page starts at index 2.
        val from = call.str("after")?.removePrefix("cursor:")?.toIntOrNull()?.plus(1) ?: 0
        // When first is missing, this stub returns up to 250 items. The Storefront API answers
        // with an error when a connection is asked for with neither first nor last. The last and
        // before arguments are never read here, so paging backwards is not imitated.
        val first = call.int("first") ?: 250
        val slice = items.drop(from).take(first)
        val nodes = slice.map(render)
        return mapOf("nodes" to nodes, "totalCount" to items.size,
            "edges" to nodes.mapIndexed { i, n -> mapOf("cursor" to "cursor:${from + i}", "node" to n) },
            "pageInfo" to mapOf("hasNextPage" to (from + slice.size < items.size), "hasPreviousPage" to (from > 0),
                "startCursor" to if (slice.isEmpty()) null else "cursor:$from",
                "endCursor" to if (slice.isEmpty()) null else "cursor:${from + slice.size - 1}"))
    }

    private fun product(p: Product): Map<String, Any?> = mapOf(
        "__typename" to "Product", "id" to p.gid, "handle" to p.handle,
        "title" to Field { if (lang(it) == "JA") p.titleJa else p.titleEn },
        "description" to p.description, "descriptionHtml" to "<p>${p.description}</p>", "vendor" to p.vendor,
        "productType" to p.productType, "tags" to p.tags, "createdAt" to p.createdAt,
        "availableForSale" to p.variants.any { it.stock > 0 },
        "priceRange" to mapOf("minVariantPrice" to money(p.variants.minOf { it.price }), "maxVariantPrice" to money(p.variants.maxOf { it.price })),
        "compareAtPriceRange" to mapOf("minVariantPrice" to money(p.variants.minOf { it.compareAt ?: 0 }),
            "maxVariantPrice" to money(p.variants.maxOf { it.compareAt ?: 0 })),
        "featuredImage" to image(p.images.first(), p.titleEn),
        "images" to Field { call -> page(p.images, call) { image(it, p.titleEn) } },
        "media" to Field { call -> page(p.images, call) { mapOf("__typename" to "MediaImage", "id" to "gid://shopify/MediaImage/${it.hashCode() and 0x7fffffff}", "mediaContentType" to "IMAGE", "image" to image(it, p.titleEn), "alt" to p.titleEn) } },
        "options" to p.variants.flatMap { it.options }.groupBy({ it.first }, { it.second }).entries.map { (name, values) ->
            mapOf("id" to "gid://shopify/ProductOption/${(p.gid + name).hashCode() and 0x7fffffff}", "name" to name, "values" to values.distinct(),
                "optionValues" to values.distinct().map { mapOf("id" to "gid://shopify/ProductOptionValue/${(p.gid + name + it).hashCode() and 0x7fffffff}", "name" to it) })
        },
        "variants" to Field { call -> page(p.variants, call) { variant(p, it) } },
        "collections" to Field { call -> page(ShopData.collections.filter { p.id in it.productIds }, call) { collection(it) } },
        "metafield" to metafield(p.gid, p.metafields),
    )

    private fun stockLeft(v: Variant) = v.stock

    private fun variant(p: Product, v: Variant): Map<String, Any?> = mapOf(
        "__typename" to "ProductVariant", "id" to v.gid, "title" to v.title, "sku" to "${p.handle}-${v.id}",
        "availableForSale" to (stockLeft(v) > 0), "quantityAvailable" to stockLeft(v),
        "price" to money(v.price), "compareAtPrice" to v.compareAt?.let { money(it) }, "image" to image(v.image, v.title),
        "selectedOptions" to v.options.map { mapOf("name" to it.first, "value" to it.second) },
        "product" to Field { product(p) }, "metafield" to metafield(v.gid, v.metafields),
    )

    private fun collection(c: Collection): Map<String, Any?> = mapOf(
        "__typename" to "Collection", "id" to c.gid, "handle" to c.handle,
        "title" to Field { if (lang(it) == "JA") c.titleJa else c.titleEn }, "description" to c.description,
        "image" to image(c.image, c.titleEn), "metafield" to metafield(c.gid, emptyMap()),
        "products" to Field { call ->
            val list = c.productIds.mapNotNull { id -> ShopData.products.firstOrNull { it.id == id } }
            page(sortProducts(list.filter { filtered(it, call.list("filters")) }, call.str("sortKey"), call.args["reverse"] == true), call) { product(it) }
        },
    )

    private fun sortProducts(list: List<Product>, key: String?, reverse: Boolean): List<Product> {
        // BEST_SELLING ranks by favoriteCount, not by sales. Any key not listed, such as RELEVANCE
        // or a collection's own default order, keeps the order of the list passed in. For a
        // collection, that is its productIds order: 8003, 8001, 8005 for new-arrivals.
        val sorted = when (key) {
            "TITLE" -> list.sortedBy { it.titleEn }
            "PRICE" -> list.sortedBy { p -> p.variants.minOf { it.price } }
            "CREATED", "CREATED_AT" -> list.sortedBy { it.createdAt }
            "BEST_SELLING" -> list.sortedByDescending { it.favoriteCount }
            "ID" -> list.sortedBy { it.id }
            else -> list
        }
        return if (reverse) sorted.reversed() else sorted
    }

    /** Whether the product passes every ProductFilter (a filter's fields all hold; price on any variant's price). */
    private fun filtered(p: Product, filters: List<Any?>): Boolean = filters.filterIsInstance<Map<*, *>>().all { f ->
        val price = f["price"] as? Map<*, *>
        val option = f["variantOption"] as? Map<*, *>
        val meta = f["productMetafield"] as? Map<*, *>
        (f["available"] == null || p.variants.any { it.stock > 0 } == f["available"]) &&
            (option == null || p.variants.any { v -> v.options.any { it.first == option["name"] && it.second == option["value"] } }) &&
            (f["productType"] == null || p.productType == f["productType"]) &&
            (f["productVendor"] == null || p.vendor == f["productVendor"]) &&
            (f["tag"] == null || f["tag"] in p.tags) &&
            (meta == null || p.metafields["${meta["namespace"]}.${meta["key"]}"] == meta["value"]) &&
            (price == null || p.variants.any { v ->
                v.price >= ((price["min"] as? Number)?.toDouble() ?: 0.0) && v.price <= ((price["max"] as? Number)?.toDouble() ?: Double.MAX_VALUE)
            })
    }

    /** Whether the product passes every filter of a search (SearchProductFilter): on sale is its card's sale flag
     *  (the facts.show_only_sale_price metafield is "true"), a title word is in either title; the rest is checked as the
     *  ProductFilter that says the same (category as product type, brand as vendor). */
    private fun searchFiltered(p: Product, filters: List<Any?>): Boolean = filters.filterIsInstance<Map<*, *>>().all { f ->
        val price = f["price"] as? Map<*, *>
        val option = f["variantOptions"] as? Map<*, *>
        (f["onSale"] == null || (p.metafields["facts.show_only_sale_price"] == "true") == f["onSale"]) &&
            (f["title"] == null || listOf(p.titleJa, p.titleEn).any { it.contains(f["title"].toString(), ignoreCase = true) }) &&
            filtered(p, listOf(mapOf("productType" to f["productCategoryId"], "productVendor" to f["productBrandId"],
                "variantOption" to option?.let { mapOf("name" to it["key"], "value" to it["value"]) }, "productMetafield" to f["attributes"],
                "price" to price?.let { mapOf("min" to it["from"], "max" to it["to"]) })))
    }

    /** The Storefront search syntax, as far as the app writes it: words that must all occur; a `-word` or
     *  `-Namespace:Tag` term excludes the products tagged so; a `vendor:` term asks for a word of the vendor. */
    private fun matches(p: Product, query: String): Boolean {
        // This is much simpler than the Storefront API's query syntax. There are no OR, no quotes
        // and no grouping. Each plain word only has to occur as a substring somewhere in the
        // joined text, so "shirt" matches "Linen Shirt" and would also match "shirts".
        val terms = query.lowercase().split(' ').filter { it.isNotBlank() }
        if (terms.any { it.startsWith("-") && it.removePrefix("-") in p.tags.map { t -> t.lowercase() } }) return false
        // A vendor page's `vendor:NAME` term: the vendor's name has that word.
        if (terms.any { it.startsWith("vendor:") && it.removePrefix("vendor:") !in p.vendor.lowercase().split(' ') }) return false
        // Field prefixes other than vendor are dropped here, so "tag:linen" is treated as the bare
        // word "linen" and matches it in any field. In the Storefront API, a fielded term only
        // looks in that field.
        val words = terms.filterNot { it.startsWith("-") }.map { it.substringAfter(':') }
        val text = listOf(p.titleJa, p.titleEn, p.vendor, p.productType, p.description, p.handle).joinToString(" ").lowercase() +
            " " + p.tags.joinToString(" ")
        return words.all { it in text }
    }

    // ---------------------------------------------------------------- carts

    private fun subtotal(c: Cart) = c.lines.sumOf { l -> (ShopData.variant(l.variantId)?.second?.price ?: 0) * l.quantity }

    private fun discount(c: Cart, subtotal: Long): Long = c.discountCodes.sumOf { code ->
        val d = ShopData.discounts.firstOrNull { it.code.equals(code, true) }
        when {
            d == null || subtotal < d.minimumSubtotal -> 0L
            d.percent > 0 -> subtotal * d.percent / 100
            else -> minOf(d.amount, subtotal)
        }
    }

    private fun cartMap(c: Cart): Map<String, Any?> {
        val subtotal = subtotal(c)
        val total = subtotal - discount(c, subtotal)
        return mapOf(
            "__typename" to "Cart", "id" to c.gid, "createdAt" to c.createdAt, "updatedAt" to c.updatedAt,
            "lines" to Field { call -> page(c.lines, call) { line(it) } },
            "cost" to mapOf("subtotalAmount" to money(subtotal), "totalAmount" to money(total),
                // prices include Japan's 10% consumption tax
                "totalTaxAmount" to money(total - Math.round(total / 1.1)), "checkoutChargeAmount" to money(total)),
            "totalQuantity" to c.lines.sumOf { it.quantity },
            "attributes" to c.attributes.map { mapOf("key" to it.key, "value" to it.value) },
            "attribute" to Field { call -> c.attributes[call.str("key")]?.let { mapOf("key" to call.str("key"), "value" to it) } },
            "note" to c.note, "checkoutUrl" to "$base/checkouts/cn/${c.token}",
            "discountCodes" to c.discountCodes.map { code ->
                val d = ShopData.discounts.firstOrNull { it.code.equals(code, true) }
                mapOf("code" to code, "applicable" to (d != null && subtotal >= d.minimumSubtotal))
            },
            "buyerIdentity" to mapOf("email" to c.email, "phone" to c.phone, "countryCode" to c.countryCode,
                "customer" to c.customerId?.let { customers[it] }?.let { customer(it) }),
        )
    }

    private fun line(l: Line): Map<String, Any?> {
        val (p, v) = ShopData.variant(l.variantId)!!
        return mapOf("__typename" to "CartLine", "id" to l.id, "quantity" to l.quantity, "merchandise" to variant(p, v),
            "attributes" to l.attributes.map { mapOf("key" to it.first, "value" to it.second) },
            "cost" to mapOf("amountPerQuantity" to money(v.price), "subtotalAmount" to money(v.price * l.quantity),
                "totalAmount" to money(v.price * l.quantity), "compareAtAmountPerQuantity" to v.compareAt?.let { money(it) }))
    }

    private fun cartError(field: List<String>, message: String, code: String) =
        mapOf("__typename" to "CartUserError", "field" to field, "message" to message, "code" to code)

    private fun attrs(list: List<Any?>): List<Pair<String, String>> =
        list.filterIsInstance<Map<*, *>>().map { it["key"].toString() to it["value"].toString() }

    /** Adds lines to the cart: the same variant with the same attributes merges into one line; stock is checked. */
    private fun addLines(c: Cart, lines: List<Any?>, path: String): List<Map<String, Any?>> {
        val errors = mutableListOf<Map<String, Any?>>()
        lines.filterIsInstance<Map<*, *>>().forEachIndexed { i, input ->
            val id = input["merchandiseId"] as? String
            val quantity = (input["quantity"] as? Number)?.toInt() ?: 1
            val found = ShopData.variant(id)
            val attributes = attrs(input["attributes"] as? List<Any?> ?: emptyList())
            val existing = c.lines.firstOrNull { it.variantId == id && it.attributes == attributes }
            when {
                found == null -> errors += cartError(listOf(path, "$i", "merchandiseId"), "The merchandise with id $id does not exist.", "INVALID")
                quantity < 1 -> errors += cartError(listOf(path, "$i", "quantity"), "The quantity must be at least 1.", "INVALID")
                (existing?.quantity ?: 0) + quantity > found.second.stock ->
                    errors += cartError(listOf(path, "$i", "quantity"),
                        if (found.second.stock == 0) "${found.first.titleEn} (${found.second.title}) is sold out."
                        else "Only ${found.second.stock} of ${found.first.titleEn} (${found.second.title}) are available.",
                        "NOT_ENOUGH_IN_STOCK")
                existing != null -> existing.quantity += quantity
                else -> c.lines += Line("gid://shopify/CartLine/${UUID.randomUUID()}?cart=${c.token}", id!!, quantity, attributes)
            }
        }
        return errors
    }

    private fun setBuyer(c: Cart, buyer: Map<*, *>): List<Map<String, Any?>> {
        (buyer["email"] as? String)?.let { c.email = it }
        (buyer["phone"] as? String)?.let { c.phone = it }
        (buyer["countryCode"] as? String)?.let { c.countryCode = it }
        val token = buyer["customerAccessToken"] as? String ?: return emptyList()
        val customer = customerByToken(token)
            ?: return listOf(cartError(listOf("buyerIdentity", "customerAccessToken"), "Customer access token is invalid.", "INVALID"))
        c.customerId = customer.id
        if (c.email == null) c.email = customer.email
        return emptyList()
    }

    /** Runs a change on an existing cart and answers {cart, userErrors}; an unknown cart id is a user error. */
    private fun onCart(call: Call, change: (Cart) -> List<Map<String, Any?>>): Map<String, Any?> {
        val c = cart(call.str("cartId") ?: "")
            ?: return mapOf("cart" to null, "userErrors" to listOf(cartError(listOf("cartId"), "The specified cart does not exist.", "INVALID")))
        val errors = change(c)
        c.updatedAt = Instant.now().toString()
        return mapOf("cart" to cartMap(c), "userErrors" to errors)
    }

    // ---------------------------------------------------------------- customers

    private fun customer(c: Customer): Map<String, Any?> = mapOf(
        "id" to c.gid, "email" to c.email, "firstName" to c.firstName, "lastName" to c.lastName,
        "displayName" to listOfNotNull(c.firstName, c.lastName).joinToString(" ").ifBlank { c.email },
        "phone" to c.phone, "acceptsMarketing" to c.acceptsMarketing, "createdAt" to c.createdAt,
        "defaultAddress" to c.addresses.firstOrNull { it.id == c.defaultAddressId }?.let { address(it) },
        "addresses" to Field { call -> page(c.addresses, call) { address(it) } },
        "tags" to c.tags,
        "metafield" to metafield(c.gid, customerMetafields(c.id)),
    )

    /** A customer's metafields by id (the platform stand-in keeps the profile's, job 19). */
    var customerMetafields: (Long) -> Map<String, String> = { emptyMap() }

    private fun address(a: Address): Map<String, Any?> = a.fields + mapOf(
        "id" to a.gid, "countryCodeV2" to ShopData.countries.firstOrNull { it.second == a.fields["country"] }?.first,
        "formatted" to Field { call ->
            val f = a.fields
            listOfNotNull(
                if (call.args["withName"] == true) listOfNotNull(f["lastName"], f["firstName"]).joinToString(" ").ifBlank { null } else null,
                if (call.args["withCompany"] != false) f["company"] else null,
                f["address1"], f["address2"],
                listOfNotNull(f["city"], f["province"], f["zip"]).joinToString(" ").ifBlank { null },
                f["country"])
        })

    private fun customerError(field: List<String>?, message: String, code: String) =
        mapOf("__typename" to "CustomerUserError", "field" to field, "message" to message, "code" to code)

    private fun newToken(c: Customer): Map<String, Any?> {
        val t = Token(UUID.randomUUID().toString().replace("-", ""), c.id, Instant.now().plus(30, ChronoUnit.DAYS))
        tokens[t.token] = t
        return mapOf("accessToken" to t.token, "expiresAt" to t.expiresAt.toString())
    }

    private val emailPattern = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    private fun checkProfile(input: Map<String, Any?>, self: Customer?, arg: String): List<Map<String, Any?>> {
        val errors = mutableListOf<Map<String, Any?>>()
        (input["email"] as? String)?.let { email ->
            if (!emailPattern.matches(email)) errors += customerError(listOf(arg, "email"), "Email is invalid", "INVALID")
            else if (customers.values.any { it.email.equals(email, true) && it !== self })
                errors += customerError(listOf(arg, "email"), "Email has already been taken", "TAKEN")
        }
        (input["password"] as? String)?.let {
            if (it.length < 5) errors += customerError(listOf(arg, "password"), "Password is too short (minimum is 5 characters)", "TOO_SHORT")
        }
        return errors
    }

    /** Runs a change for the customer of the access token; a bad token is a user error, as the Storefront API says. */
    private fun asCustomer(call: Call, empty: Map<String, Any?>, change: (Customer) -> Map<String, Any?>): Map<String, Any?> {
        val c = customerByToken(call.str("customerAccessToken"))
            ?: return empty + ("customerUserErrors" to listOf(customerError(listOf("customerAccessToken"), "Customer access token is invalid.", "TOKEN_INVALID")))
        return change(c)
    }

    /** The address's fields; a country given by its ISO code is kept under its name, as the Storefront answers it. */
    private fun addressInput(input: Map<String, Any?>, old: Map<String, String?> = emptyMap()): Map<String, String?> =
        listOf("firstName", "lastName", "company", "address1", "address2", "city", "province", "country", "zip", "phone")
            .associateWith { if (input.containsKey(it)) input[it] as? String else old[it] }
            .let { f -> f + ("country" to f["country"]?.let { c -> ShopData.countries.firstOrNull { it.first == c }?.second ?: c }) }

    // ---------------------------------------------------------------- the root

    override fun root(): Map<String, Any?> = mapOf(
        "product" to Field { call -> ShopData.product(call.str("id") ?: call.str("handle"))?.let { product(it) } },
        "products" to Field { call ->
            val list = ShopData.products.filter { p -> call.str("query")?.let { matches(p, it) } ?: true }
            page(sortProducts(list, call.str("sortKey"), call.args["reverse"] == true), call) { product(it) }
        },
        "collection" to Field { call -> ShopData.collection(call.str("id") ?: call.str("handle"))?.let { collection(it) } },
        "node" to Field { call -> ShopData.variant(call.str("id"))?.let { (p, v) -> variant(p, v) } },
        "cart" to Field { call -> cart(call.str("id") ?: "")?.let { cartMap(it) } },
        "customer" to Field { call -> customerByToken(call.str("customerAccessToken"))?.let { customer(it) } },
        "search" to Field { call ->
            val list = ShopData.products.filter { matches(it, call.str("query") ?: "") && searchFiltered(it, call.list("productFilters")) }
            // Only PRICE is honoured as a search sort key. RELEVANCE, or no key at all, keeps
            // ShopData's own product order rather than ranking by how well each product matches.
            val sorted = if (call.str("sortKey") == "PRICE") sortProducts(list, "PRICE", call.args["reverse"] == true) else list
            page(sorted, call) { product(it) }
        },
        "productRecommendations" to Field { call ->
            val p = ShopData.product(call.str("productId")) ?: return@Field null
            // The Storefront API picks recommendations with its own model. This stub takes up to
            // four other products that share a tag or a product type, in ShopData order. Only when
            // none share either does it fall back to any four others. For the tote (tags new and
            // goods), that gives the shirt and the belt.
            ShopData.products.filter { o -> o !== p && (o.tags.intersect(p.tags.toSet()).isNotEmpty() || o.productType == p.productType) }
                .ifEmpty { ShopData.products.filter { it !== p } }.take(4).map { product(it) }
        },
        // The search categories page (job 7): the shop's product types and its collections.
        "productTypes" to Field { mapOf("nodes" to ShopData.products.map { it.productType }.distinct()) },
        "collections" to Field { mapOf("nodes" to ShopData.collections.map { collection(it) }) },
        // The favourites' products and variants by id.
        "nodes" to Field { call -> call.list("ids").map { id -> ShopData.product(id as String)?.let { product(it) } ?: ShopData.variant(id)?.let { (p, v) -> variant(p, v) } } },
        "localization" to Field { call ->
            fun language(l: Triple<String, String, String>) = mapOf("isoCode" to l.first, "name" to l.second, "endonymName" to l.third)
            fun country(c: Pair<String, String>) = mapOf("isoCode" to c.first, "name" to c.second,
                "currency" to mapOf("isoCode" to ShopData.CURRENCY, "name" to "Japanese Yen", "symbol" to "¥"),
                "availableLanguages" to ShopData.languages.map { language(it) })
            val countryCode = call.context("country") ?: "JP"
            val lang = lang(call)
            mapOf("country" to country(ShopData.countries.firstOrNull { it.first == countryCode } ?: ShopData.countries.first()),
                "language" to language(ShopData.languages.firstOrNull { it.first == lang } ?: ShopData.languages.first()),
                "availableCountries" to ShopData.countries.map { country(it) },
                "availableLanguages" to ShopData.languages.map { language(it) })
        },

        "cartCreate" to Field { call ->
            val input = call.map("input")
            val c = Cart("c1-" + UUID.randomUUID().toString().replace("-", ""))
            val errors = mutableListOf<Map<String, Any?>>()
            errors += addLines(c, input["lines"] as? List<Any?> ?: emptyList(), "lines")
            attrs(input["attributes"] as? List<Any?> ?: emptyList()).forEach { c.attributes[it.first] = it.second }
            c.note = input["note"] as? String
            c.discountCodes = (input["discountCodes"] as? List<*>)?.map { it.toString() } ?: emptyList()
            (input["buyerIdentity"] as? Map<*, *>)?.let { errors += setBuyer(c, it) }
            c.countryCode = c.countryCode ?: call.context("country")
            carts[c.token] = c
            mapOf("cart" to cartMap(c), "userErrors" to errors)
        },
        "cartLinesAdd" to Field { call -> onCart(call) { c -> addLines(c, call.list("lines"), "lines") } },
        "cartLinesUpdate" to Field { call ->
            onCart(call) { c ->
                call.list("lines").filterIsInstance<Map<*, *>>().mapIndexedNotNull { i, input ->
                    val line = c.lines.firstOrNull { it.id == input["id"] }
                        ?: return@mapIndexedNotNull cartError(listOf("lines", "$i", "id"), "The cart line with id ${input["id"]} does not exist.", "INVALID")
                    val quantity = (input["quantity"] as? Number)?.toInt() ?: line.quantity
                    val stock = ShopData.variant(line.variantId)!!.second.stock
                    (input["attributes"] as? List<Any?>)?.let { line.attributes = attrs(it) }
                    when {
                        quantity <= 0 -> { c.lines.remove(line); null }
                        quantity > stock -> cartError(listOf("lines", "$i", "quantity"), "Only $stock are available.", "NOT_ENOUGH_IN_STOCK")
                        else -> { line.quantity = quantity; null }
                    }
                }
            }
        },
        "cartLinesRemove" to Field { call ->
            onCart(call) { c ->
                call.list("lineIds").mapIndexedNotNull { i, id ->
                    if (c.lines.removeIf { it.id == id }) null
                    else cartError(listOf("lineIds", "$i"), "The cart line with id $id does not exist.", "INVALID")
                }
            }
        },
        "cartNoteUpdate" to Field { call -> onCart(call) { c -> c.note = call.str("note"); emptyList() } },
        "cartAttributesUpdate" to Field { call ->
            // as the Storefront API does, the list replaces the cart's attributes; an empty value removes a key
            onCart(call) { c -> c.attributes.clear(); attrs(call.list("attributes")).filter { it.second.isNotEmpty() }.forEach { c.attributes[it.first] = it.second }; emptyList() }
        },
        "cartDiscountCodesUpdate" to Field { call ->
            onCart(call) { c -> c.discountCodes = call.list("discountCodes").map { it.toString() }.filter { it.isNotBlank() }.distinct(); emptyList() }
        },
        "cartBuyerIdentityUpdate" to Field { call -> onCart(call) { c -> setBuyer(c, call.map("buyerIdentity")) } },

        "customerCreate" to Field { call ->
            val input = call.map("input")
            val errors = checkProfile(input, null, "input")
            if (errors.isNotEmpty()) return@Field mapOf("customer" to null, "customerUserErrors" to errors)
            val c = Customer(nextId++, input["email"] as String, input["password"] as String, input["firstName"] as? String,
                input["lastName"] as? String, input["phone"] as? String, input["acceptsMarketing"] == true)
            customers[c.id] = c
            mapOf("customer" to customer(c), "customerUserErrors" to emptyList<Any>())
        },
        "customerAccessTokenCreate" to Field { call ->
            val input = call.map("input")
            val c = customers.values.firstOrNull { it.email.equals(input["email"] as? String, true) && it.password == input["password"] }
            if (c == null) mapOf("customerAccessToken" to null,
                "customerUserErrors" to listOf(customerError(null, "Unidentified customer", "UNIDENTIFIED_CUSTOMER")))
            else mapOf("customerAccessToken" to newToken(c), "customerUserErrors" to emptyList<Any>())
        },
        "customerAccessTokenDelete" to Field { call ->
            val token = call.str("customerAccessToken")
            if (tokens.remove(token) != null) mapOf("deletedAccessToken" to token, "userErrors" to emptyList<Any>())
            else mapOf("deletedAccessToken" to null, "userErrors" to listOf(customerError(null, "Access token does not exist", "TOKEN_INVALID")))
        },
        "customerRecover" to Field { call ->
            val email = call.str("email") ?: ""
            val c = customers.values.firstOrNull { it.email.equals(email, true) }
            if (c == null) mapOf("customerUserErrors" to listOf(customerError(listOf("email"), "Could not find customer", "UNIDENTIFIED_CUSTOMER")))
            else {
                sentEmails += c.email to "Reset your password: $base/account/reset/${c.id}/${UUID.randomUUID()}"
                mapOf("customerUserErrors" to emptyList<Any>())
            }
        },
        "customerUpdate" to Field { call ->
            asCustomer(call, mapOf("customer" to null, "customerAccessToken" to null)) { c ->
                val input = call.map("customer")
                val errors = checkProfile(input, c, "customer")
                if (errors.isNotEmpty()) return@asCustomer mapOf("customer" to null, "customerAccessToken" to null, "customerUserErrors" to errors)
                if (input.containsKey("firstName")) c.firstName = input["firstName"] as? String
                if (input.containsKey("lastName")) c.lastName = input["lastName"] as? String
                if (input.containsKey("phone")) c.phone = input["phone"] as? String
                (input["email"] as? String)?.let { c.email = it }
                (input["acceptsMarketing"] as? Boolean)?.let { c.acceptsMarketing = it }
                // a new password ends every session of the customer and hands back a new token
                val token = (input["password"] as? String)?.let { pw ->
                    c.password = pw; tokens.values.removeIf { it.customerId == c.id }; newToken(c)
                }
                mapOf("customer" to customer(c), "customerAccessToken" to token, "customerUserErrors" to emptyList<Any>())
            }
        },
        "customerAddressCreate" to Field { call ->
            asCustomer(call, mapOf("customerAddress" to null)) { c ->
                val a = Address(nextId++, addressInput(call.map("address")))
                c.addresses += a
                if (c.defaultAddressId == null) c.defaultAddressId = a.id
                mapOf("customerAddress" to address(a), "customerUserErrors" to emptyList<Any>())
            }
        },
        "customerAddressUpdate" to Field { call ->
            asCustomer(call, mapOf("customerAddress" to null)) { c ->
                val a = c.addresses.firstOrNull { it.gid == call.str("id") }
                    ?: return@asCustomer mapOf("customerAddress" to null, "customerUserErrors" to listOf(customerError(listOf("id"), "Address does not exist", "NOT_FOUND")))
                a.fields = addressInput(call.map("address"), a.fields)
                mapOf("customerAddress" to address(a), "customerUserErrors" to emptyList<Any>())
            }
        },
        "customerAddressDelete" to Field { call ->
            asCustomer(call, mapOf("deletedCustomerAddressId" to null)) { c ->
                val a = c.addresses.firstOrNull { it.gid == call.str("id") }
                    ?: return@asCustomer mapOf("deletedCustomerAddressId" to null, "customerUserErrors" to listOf(customerError(listOf("id"), "Address does not exist", "NOT_FOUND")))
                c.addresses.remove(a)
                if (c.defaultAddressId == a.id) c.defaultAddressId = c.addresses.firstOrNull()?.id
                mapOf("deletedCustomerAddressId" to a.gid, "customerUserErrors" to emptyList<Any>())
            }
        },
        "customerDefaultAddressUpdate" to Field { call ->
            asCustomer(call, mapOf("customer" to null)) { c ->
                val a = c.addresses.firstOrNull { it.gid == call.str("addressId") }
                    ?: return@asCustomer mapOf("customer" to null, "customerUserErrors" to listOf(customerError(listOf("addressId"), "Address does not exist", "NOT_FOUND")))
                c.defaultAddressId = a.id
                mapOf("customer" to customer(c), "customerUserErrors" to emptyList<Any>())
            }
        },
    )

    // ---------------------------------------------------------------- HTML pages

    private fun esc(s: String?) = (s ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /** The checkout page of a cart: its lines and costs; the payment status stays "not paid" (billing is not here). */
    private fun checkoutPage(path: String): String = synchronized(StubServers) {
        val c = cart(path.removePrefix("/checkouts/").removePrefix("cn/").substringBefore('/'))
            ?: return "<!doctype html><html><head><title>Checkout</title></head><body><h1>Checkout</h1><p>This cart does not exist.</p></body></html>"
        val subtotal = subtotal(c)
        val off = discount(c, subtotal)
        val rows = c.lines.joinToString("") { l ->
            val (p, v) = ShopData.variant(l.variantId)!!
            "<tr><td>${esc(p.titleEn)} (${esc(v.title)})</td><td>${l.quantity}</td><td>¥${v.price * l.quantity}</td></tr>"
        }
        """<!doctype html><html><head><meta charset="utf-8"><title>Checkout - ${ShopData.SHOP_NAME}</title></head><body>
<h1>Checkout</h1>
<table id="lines"><tr><th>Item</th><th>Quantity</th><th>Price</th></tr>$rows</table>
<p id="subtotal">Subtotal: ¥$subtotal</p>
<p id="discount">Discount (${esc(c.discountCodes.joinToString(", "))}): ¥$off</p>
<p id="total">Total: ¥${subtotal - off}</p>
<p id="note">Note: ${esc(c.note)}</p>
<ul id="attributes">${c.attributes.entries.joinToString("") { "<li>${esc(it.key)}: ${esc(it.value)}</li>" }}</ul>
<p id="email">Contact: ${esc(c.email)}</p>
<p id="status">Payment status: ${if (c.paid) "paid" else "not paid"}</p>
<p>Payment is a billing service that this stand-in does not offer.</p>
</body></html>"""
    }

    /**
     * Any handle or policy name gets a status-200 page with a title made from the handle, for
     * example "refund-policy" becomes "Refund policy". The shop would answer 404 for a page that
     * does not exist.
     */
    private fun page(handle: String) = """<!doctype html><html><head><meta charset="utf-8"><title>${esc(handle)} - ${ShopData.SHOP_NAME}</title></head>
<body><h1>${esc(handle.replace('-', ' ').replaceFirstChar { it.uppercase() })}</h1><p>A page of the ${ShopData.SHOP_NAME} shop.</p>
<img src="$base/images/pages/${esc(handle)}.png" alt=""></body></html>"""
}
