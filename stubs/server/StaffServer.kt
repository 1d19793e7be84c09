// Stand-in for the staff-coordinate REST API (the app's Ktor client, client.ApiClientProvider.client(), as
// app.dranebex.screen.ScreenDestination calls it with the query that app/request/QueryEncoder encodes from the app's
// requests): staff list and detail, coordinate (snap) list and detail, coordinate labels, filtered by those query
// parameters (lists comma-joined, enums in lower case); JSON field names as the app's kotlinx-serialization classes
// name them (staff.StaffListResult, app.solsano.StaffDetailResponse, SolsaNoResponse, SolsaNoDetailResponse,
// LabelResponse). The data ships below.
// Endpoints under `url` (http://127.0.0.1:PORT/api/v1): GET staffs (requests.StaffSearchRequest), staff?user_id=
// (requests.PageLoadingState), coordinates (app.solsano.SolsaNoRequest), coordinate?cid= (requests.CidRequest),
// labels?coordinate_label_id= (app.solsano.LabelApiRequest). Start: StubServers.start() (or `StaffServer(0).start()`).
package server

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class StaffServer(port: Int = 0) {
    val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val base: String get() = "http://127.0.0.1:${http.address.port}"
    val url: String get() = "$base/api/v1"

    class Label(val id: Int, val code: String, val name: String, val nameKana: String)
    class Staff(val id: Int, val name: String, val nameKana: String, val code: String, val gender: String, val height: Int?,
                val age: Int?, val shopId: Int, val shopCode: String, val shopName: String, val labelId: Int,
                val department: String, val title: String, val note: String, val tags: List<String>, val pv: Int)
    class Snap(val cid: Int, val staffId: Int, val comment: String, val genre: String, val createdAt: String, val pv: Int,
               val tags: List<String>, val productIds: List<Long>, val hasVideo: Boolean = false)

    val labels = listOf(Label(1, "garrerex", "Garrerex", "ガレレックス"), Label(2, "goods", "Garrerex Goods", "ガレレックスグッズ"))
    val staff = listOf(
        Staff(101, "Aoi Sato", "サトウ アオイ", "S101", "WOMEN", 158, 27, 11, "shibuya", "Shibuya store", 1, "Sales", "Store staff",
            "Likes linen and loose fits.", listOf("casual", "linen"), 320),
        Staff(102, "Ren Kato", "カトウ レン", "S102", "MEN", 176, 31, 12, "umeda", "Umeda store", 1, "Sales", "Store manager",
            "Denim every day.", listOf("denim", "street"), 540),
        Staff(103, "Mio Ito", "イトウ ミオ", "S103", "WOMEN", 163, 24, 11, "shibuya", "Shibuya store", 2, "Press", "Press",
            "Bags and small goods.", listOf("goods", "minimal"), 210),
    )
    val snaps = listOf(
        Snap(5001, 101, "A linen shirt for early summer.", "CASUAL", "2024-05-20T10:00:00+09:00", 120, listOf("linen", "summer"), listOf(8001, 8003)),
        Snap(5002, 102, "Straight denim with a wool coat.", "STREET", "2024-05-18T10:00:00+09:00", 310, listOf("denim", "outer"), listOf(8002, 8004)),
        Snap(5003, 103, "The canvas tote goes with everything.", "MINIMAL", "2024-05-25T10:00:00+09:00", 90, listOf("goods"), listOf(8003), hasVideo = true),
        Snap(5004, 101, "Navy linen and denim.", "CASUAL", "2024-06-01T10:00:00+09:00", 60, listOf("linen", "denim"), listOf(8001, 8002)),
    )

    init {
        http.createContext("/api/v1/") { ex ->
            handle(ex) {
                val q = queryString(ex.requestURI.rawQuery)
                val body = when (ex.requestURI.path.removePrefix("/api/v1/").trimEnd('/')) {
                    "staffs" -> staffList(q)
                    "staff" -> staff.firstOrNull { it.id.toString() == q["user_id"] }?.let { staffDetail(it) }
                    "coordinates" -> snapList(q)
                    "coordinate" -> mapOf("item" to snaps.filter { it.cid.toString() == q["cid"] }.map { snap(it) })
                    "labels" -> labels.filter { l -> q["coordinate_label_id"]?.let { it.split(',').contains(l.id.toString()) } ?: true }
                        .let { mapOf("code" to 200, "item" to it.map { l -> label(l) }, "total" to it.size) }
                    else -> null
                }
                if (body == null) Http(404, "application/json", toJson(mapOf("code" to 404, "message" to "not found")).toByteArray())
                else Http(200, "application/json", toJson(body).toByteArray())
            }
        }
        http.createContext("/images/") { ex -> handle(ex) { Http(200, "image/png", Images.png(ex.requestURI.path)) } }
    }

    fun start() = http.start()
    fun stop() = http.stop(0)

    private fun label(l: Label) = mapOf("id" to l.id, "code" to l.code, "name" to l.name, "nameKana" to l.nameKana)
    private fun labelOf(s: Staff) = labels.first { it.id == s.labelId }
    private fun image(path: String) = "$base/images/$path"

    private fun list(q: Map<String, String>, key: String) = q[key]?.split(',')?.filter { it.isNotBlank() }
    private fun int(q: Map<String, String>, key: String) = q[key]?.toIntOrNull()

    private fun staffMatches(s: Staff, q: Map<String, String>): Boolean {
        val label = labelOf(s)
        return (list(q, "label_code")?.contains(label.code) ?: true) &&
            (list(q, "label_id")?.contains("${label.id}") ?: true) &&
            (list(q, "shop_code")?.contains(s.shopCode) ?: true) &&
            (list(q, "shop_id")?.contains("${s.shopId}") ?: true) &&
            (list(q, "user_id")?.contains("${s.id}") ?: true) &&
            (q["user_name"]?.let { s.name.contains(it, true) || s.nameKana.contains(it) } ?: true) &&
            (q["gender"]?.let { it.equals(s.gender, true) } ?: true) &&
            (int(q, "from_height")?.let { (s.height ?: 0) >= it } ?: true) && (int(q, "to_height")?.let { (s.height ?: Int.MAX_VALUE) <= it } ?: true) &&
            (int(q, "from_age")?.let { (s.age ?: 0) >= it } ?: true) && (int(q, "to_age")?.let { (s.age ?: Int.MAX_VALUE) <= it } ?: true) &&
            (q["content_type"]?.let { type -> if (type.equals("video", true)) snaps.any { it.staffId == s.id && it.hasVideo } else true } ?: true)
    }

    private fun <T> window(items: List<T>, q: Map<String, String>): List<T> =
        items.drop(int(q, "offset") ?: 0).take(int(q, "count") ?: 20)

    private fun staffList(q: Map<String, String>): Map<String, Any?> {
        val found = staff.filter { staffMatches(it, q) }.let { list ->
            when (q["sort"]?.lowercase()) { "pv" -> list.sortedByDescending { it.pv }; else -> list.sortedBy { it.id } }
        }
        return mapOf("totalCount" to found.size, "staffList" to window(found, q).map { s ->
            mapOf("uid" to s.code, "id" to s.id, "name" to s.name, "shopName" to s.shopName, "labelName" to labelOf(s).name,
                "height" to s.height, "staffImageURL" to image("staff/${s.id}.png"))
        })
    }

    private fun staffDetail(s: Staff) = mapOf(
        "id" to s.id, "uid" to s.code, "name" to s.name, "nameKana" to s.nameKana, "department" to s.department, "code" to s.code,
        "title" to s.title, "age" to s.age, "height" to s.height, "gender" to s.gender, "note" to s.note, "tags" to s.tags,
        "shopName" to s.shopName, "labelName" to labelOf(s).name, "staffImageURL" to image("staff/${s.id}.png"),
        "items" to listOf(mapOf("type" to "M", "value" to s.shopName), mapOf("type" to "H", "value" to "${s.height ?: ""}")))

    private fun snapMatches(c: Snap, q: Map<String, String>): Boolean {
        val s = staff.first { it.id == c.staffId }
        val label = labelOf(s)
        val products = c.productIds.mapNotNull { id -> ShopData.products.firstOrNull { it.id == id } }
        val keywords = list(q, "keyword")
        return (list(q, "user_id")?.contains("${s.id}") ?: true) &&
            (list(q, "user_code")?.contains(s.code) ?: true) &&
            (list(q, "shop_code")?.contains(s.shopCode) ?: true) &&
            (list(q, "cid")?.contains("${c.cid}") ?: true) &&
            (list(q, "label")?.contains(label.code) ?: true) &&
            (list(q, "coordinate_label_id")?.contains("${label.id}") ?: true) &&
            (list(q, "base_product_code")?.let { codes -> products.any { it.handle in codes || "${it.id}" in codes } } ?: true) &&
            (list(q, "product_code")?.let { codes -> products.any { p -> p.variants.any { "${p.handle}-${it.id}" in codes } } } ?: true) &&
            (list(q, "category")?.takeIf { it.isNotEmpty() }?.let { cats -> products.any { p -> cats.any { it.equals(p.productType, true) } } } ?: true) &&
            (list(q, "tag")?.let { tags -> tags.any { it in c.tags } } ?: true) &&
            (q["gender"]?.let { it.equals(s.gender, true) } ?: true) && (q["user_gender"]?.let { it.equals(s.gender, true) } ?: true) &&
            (q["coordinate_genre"]?.let { it.equals(c.genre, true) } ?: true) &&
            (int(q, "from_height")?.let { (s.height ?: 0) >= it } ?: true) && (int(q, "to_height")?.let { (s.height ?: Int.MAX_VALUE) <= it } ?: true) &&
            (int(q, "from_age")?.let { (s.age ?: 0) >= it } ?: true) && (int(q, "to_age")?.let { (s.age ?: Int.MAX_VALUE) <= it } ?: true) &&
            (q["from_date"]?.let { c.createdAt >= it } ?: true) && (q["to_date"]?.let { c.createdAt <= it } ?: true) &&
            (q["has_video"]?.let { it.toBoolean() == c.hasVideo } ?: true) &&
            (keywords?.let { words -> words.all { w -> c.comment.contains(w, true) || c.tags.any { it.contains(w, true) } || products.any { it.titleEn.contains(w, true) } } } ?: true)
    }

    private fun snapList(q: Map<String, String>): Map<String, Any?> {
        val found = snaps.filter { snapMatches(it, q) }.let { list ->
            when (q["sort"]?.lowercase()) { "pv" -> list.sortedByDescending { it.pv }; else -> list.sortedByDescending { it.createdAt } }
        }
        return mapOf("code" to 200, "total" to found.size, "item" to window(found, q).map { snap(it) })
    }

    private fun snap(c: Snap): Map<String, Any?> {
        val s = staff.first { it.id == c.staffId }
        val label = labelOf(s)
        return mapOf(
            "cid" to c.cid, "comment" to c.comment, "coordinateHeight" to 1280, "coordinateGenre" to c.genre,
            "createdAt" to c.createdAt, "acceptAt" to c.createdAt, "accept" to true, "labelId" to label.id,
            "userId" to s.id, "userName" to s.name, "userNameKana" to s.nameKana, "userCode" to s.code,
            "userImageUrl" to image("staff/${s.id}.png"), "userGender" to s.gender, "userHeight" to s.height,
            "shopId" to s.shopId, "shopCode" to s.shopCode, "shopName" to s.shopName, "pv" to c.pv,
            "userResizedImages" to listOf(mapOf("width" to 240, "url" to image("staff/${s.id}.png"))),
            "userAttributes" to listOf(mapOf(
                "userAttributeType" to mapOf("slug" to "height", "displayValue" to "Height", "unit" to "cm"),
                "userAttributeValue" to mapOf("slug" to "${s.height}", "displayValue" to "${s.height}", "otherDisplayValue" to null))),
            "userAge" to s.age, "labelName" to label.name, "labelNameKana" to label.nameKana, "labelCode" to label.code,
            "sns" to mapOf("instagram" to "$base/staff/${s.id}"),
            "tags" to c.tags,
            "attachments" to listOf(mapOf("type" to if (c.hasVideo) "VIDEO" else "IMAGE", "url" to image("snaps/${c.cid}.png"),
                "width" to 960, "height" to 1280)),
            "products" to c.productIds.mapNotNull { id -> ShopData.products.firstOrNull { it.id == id } }.map { p ->
                mapOf("productCode" to "${p.handle}-${p.variants.first().id}", "baseProductCode" to p.handle, "name" to p.titleEn,
                    "price" to p.variants.first().price, "imageUrl" to image(p.images.first()), "shopifyProductID" to p.gid)
            },
        )
    }
}
