package app.header

/** The header card at the top of the my page's and the product list's membership lists: its title and, if any, a line below. */
data class HeaderData(val title: String, val subtitle: String?)
