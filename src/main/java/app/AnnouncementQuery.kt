package app

import app.model.GarrerexAnnouncementsQuery

/**
 * The announcements page's query: the signed-in customer's announcements, newest first (the first
 * [ANNOUNCEMENTS_PAGE_SIZE] of GarrerexAnnouncementsQuery). [masterId] is the route's announcement id (null from
 * every navigation of the app); the platform's announcements field takes no id, so the page lists them all.
 */
@Suppress("UNUSED_PARAMETER")
fun AnnouncementQuery(masterId: String?): GarrerexAnnouncementsQuery = GarrerexAnnouncementsQuery(first = ANNOUNCEMENTS_PAGE_SIZE)

const val ANNOUNCEMENTS_PAGE_SIZE = 20
