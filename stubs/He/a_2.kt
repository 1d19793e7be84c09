// Stands for okio's Buffer (okio.Buffer).
package He

typealias a_2 = okio.Buffer
