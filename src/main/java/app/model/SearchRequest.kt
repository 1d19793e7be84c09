package app.model

import com.apollographql.apollo.api.Query

/**
 * The footer's unread count (`app.ui6.RaffleSectionHelper.countAnnouncements`): the my page's query, whose customer
 * carries announcementUnreadCount. The badge reads its path as page (viewer), data (application), notifications
 * (mobileApp), unread (the customer) and count (its unread announcements); a guest has no customer, so no count.
 */
typealias SearchRequest = GarrerexMyPageQuery

/** The viewer level of [SearchRequest]'s answer (null for another query's data). */
@Suppress("UNCHECKED_CAST")
val Query.Data.page: PlatformLevel<PlatformLevel<MyPageMobileApp>>?
    get() = (this as? PlatformLevelData<*>)?.viewer as PlatformLevel<PlatformLevel<MyPageMobileApp>>?
val PlatformLevel<PlatformLevel<MyPageMobileApp>>.data: PlatformLevel<MyPageMobileApp> get() = value
val PlatformLevel<MyPageMobileApp>.notifications: MyPageMobileApp get() = value
val MyPageMobileApp.unread: PointSummary? get() = customer
val PointSummary.count: Int get() = announcementUnreadCount

/**
 * [SearchRequest]'s data as `app.ui6.SearchComponents.SearchContainer` casts it (`SearchResponse` there) and reads its
 * path: data (viewer), session (application), cart (mobileApp), summary (the customer) and itemCount (its unread
 * announcements), the same path as [page] … [count] above.
 */
typealias SearchRequestData = PlatformLevelData<PlatformLevel<MyPageMobileApp>>
val SearchRequestData.data: PlatformLevel<PlatformLevel<MyPageMobileApp>> get() = viewer
val PlatformLevel<PlatformLevel<MyPageMobileApp>>.session: PlatformLevel<MyPageMobileApp> get() = value
val PlatformLevel<MyPageMobileApp>.cart: MyPageMobileApp get() = value
val MyPageMobileApp.summary: PointSummary? get() = customer
val PointSummary.itemCount: Int get() = announcementUnreadCount
