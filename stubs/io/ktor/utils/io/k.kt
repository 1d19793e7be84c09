// Stands for Ktor's ByteReadChannel (io.ktor.utils.io.ByteReadChannel).
package io.ktor.utils.io

typealias k = ByteReadChannel
