package app.ui5

/** What one markdown node is (a paragraph, a heading, a run of text …), as the note page's markdown tree holds it. */
interface MarkdownElement
