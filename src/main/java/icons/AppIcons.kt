package icons

/** The app's own vector icons, each an extension property built on first use (`AppIcons.confirmationNumberIcon`). */
object AppIcons
