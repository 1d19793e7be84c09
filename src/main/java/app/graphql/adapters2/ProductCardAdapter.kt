/*
 * Maps a ProductCard of eight fields: id, title, vendor, productType and four optional nested
 * objects. Reading loops over the positions in fieldNames. Writing emits the fields in the same
 * order. The import aliases make three of the nested fields share one type and one adapter, so the
 * names do not describe distinct classes.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder
import app.storefront3.ProductBadges2 as BadgesColor
import app.storefront3.ProductBadges2 as BadgesFrame
import app.storefront3.ProductBadges2 as ProductBadges
import app.storefront3.ProductCard
import app.storefront3.IdValue3 as SalePriceFlag
import T4.X
import T4.e0
import app.graphql.adapters2.SelectedValueAdapter as BadgesAdapter
import app.graphql.adapters2.SelectedValueAdapter as ChannelWidgetContent
import app.graphql.adapters2.SelectedValueAdapter as BadgesFrameAdapter
import app.graphql.adapters2.IdValueAdapter2 as SalePriceFlagAdapter

/**
 * BadgesColor, BadgesFrame and ProductBadges all alias ProductBadges2. BadgesAdapter,
 * ChannelWidgetContent and BadgesFrameAdapter all alias SelectedValueAdapter.
 */
public object ProductCardAdapter : P4.a_2<ProductCard> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ProductCard {
    var id: String? = null
    var title: String? = null
    var vendor: String? = null
    var badges: ProductBadges? = null
    var badgesColor: BadgesColor? = null
    var badgesHasFrame: BadgesFrame? = null
    var showOnlySalePrice: SalePriceFlag? = null
    var productType: String? = null

    while (true) {
      // The branches follow fieldNames. For example, 6 is "showOnlySalePrice", which goes through
      // IdValueAdapter2 under its alias. Any index outside 0..7 ends the loop.
      when (reader.X(fieldNames)) {
        0 -> id = FieldBuilder.readNonNullString(reader, "reader", customScalarAdapters,
            "customScalarAdapters")
        1 -> title = P4.c_2.a.o(reader, customScalarAdapters)
        2 -> vendor = P4.c_2.a.o(reader, customScalarAdapters)
        // The three badge fields are parsed by the same adapter chain. Only the field name tells
        // them apart.
        3 -> badges = P4.c_2.b(P4.c_2.c(BadgesAdapter)).o(reader, customScalarAdapters)
        4 ->
            badgesColor =
                P4.c_2.b(P4.c_2.c(ChannelWidgetContent)).o(reader, customScalarAdapters)
        5 ->
            badgesHasFrame =
                P4.c_2.b(P4.c_2.c(BadgesFrameAdapter)).o(reader, customScalarAdapters)
        6 ->
            showOnlySalePrice =
                P4.c_2.b(P4.c_2.c(SalePriceFlagAdapter)).o(reader, customScalarAdapters)
        7 ->
            productType =
                P4.c_2.a.o(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only the four string fields are checked. The four nested objects may remain null in the
    // ProductCard.
    if (id == null) {
      id = app.ui5.I7_2.a(reader, "id")
    }

    if (title == null) {
      title = app.ui5.I7_2.a(reader, "title")
    }

    if (vendor == null) {
      vendor = app.ui5.I7_2.a(reader, "vendor")
    }

    if (productType == null) {
      productType = app.ui5.I7_2.a(reader, "productType")
    }

    return ProductCard(id, title, vendor, badges, badgesColor, badgesHasFrame, showOnlySalePrice,
        productType)
  }

  override fun b(
    writer: T4.f_2,
    customScalarAdapters: P4.s_2,
    value: ProductCard,
  ) {
    writer.e0("id")
    // writes the id, then the name of the next field
    FieldBuilder.writeNonNullString(value.id, "value", writer, value.id, "title")
    // No e0("title") precedes this, because the id write above was given "title" as the next field
    // name.
    P4.c_2.a.b(writer, customScalarAdapters, value.title)
    writer.e0("vendor")
    P4.c_2.a.b(writer, customScalarAdapters, value.vendor)
    writer.e0("badges")
    P4.c_2.b(P4.c_2.c(BadgesAdapter)).b(writer, customScalarAdapters, value.badges)
    writer.e0("badgesColor")
    P4.c_2.b(P4.c_2.c(ChannelWidgetContent)).b(writer, customScalarAdapters,
        value.badgesColor)
    writer.e0("badgesHasFrame")
    P4.c_2.b(P4.c_2.c(BadgesFrameAdapter)).b(writer, customScalarAdapters,
        value.badgesHasFrame)
    writer.e0("showOnlySalePrice")
    P4.c_2.b(P4.c_2.c(SalePriceFlagAdapter)).b(writer, customScalarAdapters,
        value.showOnlySalePrice)
    writer.e0("productType")
    P4.c_2.a.b(writer, customScalarAdapters, value.productType)
  }

  public val fieldNames: List<String> = listOf(
    "id",
    "title",
    "vendor",
    "badges",
    "badgesColor",
    "badgesHasFrame",
    "showOnlySalePrice",
    "productType"
  )
}
