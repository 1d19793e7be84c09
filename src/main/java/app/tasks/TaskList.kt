package app.tasks

/** The tasks a screen lists (the renderer's kind 0): each task's title. */
data class TaskList(val titles: List<String>)
