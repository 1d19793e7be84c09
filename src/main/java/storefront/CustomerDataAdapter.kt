package storefront

import app.storefront3.PanelItem

/** An offline store payment page's entries (app.mypage.ContentLambda kind 6): the panels its rows link to. */
class CustomerDataAdapter(val entries: Entries) {
    class Entries(val items: ArrayList<PanelItem>)
}
