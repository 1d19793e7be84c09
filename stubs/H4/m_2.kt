// Stands for Coil's NullRequestDataException (coil.request.NullRequestDataException): a request whose data is null.
package H4

typealias m_2 = coil.request.NullRequestDataException
