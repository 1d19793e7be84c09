package app.navigation2;

import org.jetbrains.annotations.NotNull;

/**
 * Route carrying a flag and an announcement id. Two routes are equal exactly when their
 * backButtonEnabled values and ids match, and the hash follows both.
 */
@kotlinx.serialization.Serializable
public final class AnnouncementsRoute {

    @NotNull
    public static final AnnouncementsRouteSerializer Companion = new AnnouncementsRouteSerializer();

    public final boolean backButtonEnabled;

    // The announcement the page is opened for (its master id); null lists them all.
    public final String id;

    public AnnouncementsRoute(boolean backButtonEnabled) {
        this(backButtonEnabled, null);
    }

    public AnnouncementsRoute(boolean backButtonEnabled, String id) {
        this.backButtonEnabled = backButtonEnabled;
        this.id = id;
    }

    // Deserialization constructor: bit 0 of the mask tells whether backButtonEnabled was present.
    public AnnouncementsRoute(int i, boolean backButtonEnabled, String id) {
        // When the bit is clear, the passed value is ignored and the flag defaults to true. The
        // plain constructor has no such default.
        if ((i & 1) == 0) {
            this.backButtonEnabled = true;
        } else {
            this.backButtonEnabled = backButtonEnabled;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnouncementsRoute)) {
            return false;
        }

        AnnouncementsRoute announcementsRoute = (AnnouncementsRoute) other;

        return this.backButtonEnabled == announcementsRoute.backButtonEnabled && java.util.Objects.equals(this.id, announcementsRoute.id);
    }

    @Override
    public final int hashCode() {
        // This hash depends on the flag and the id, matching equals.
        return Boolean.hashCode(this.backButtonEnabled) * 31 + java.util.Objects.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "Announcements(backButtonEnabled=" + this.backButtonEnabled + ", id=" + this.id + ")";
    }
}
